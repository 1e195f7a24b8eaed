package edu.harvard.cda.cscgui.cscview.query.crossmatch;

import uk.ac.starlink.table.StarTable;

/**
 * A user table to upload for a crossmatch, with the names of its ra, dec and (optional) id
 * columns, the match radius and (optional) position error as typed or as a column name, the
 * coordinate system and the units of radius and sigma. The tasks send these values as the
 * upload fields of a catalog or limiting sensitivity request.
 */
public class CrossMatchClientUploadResource {
	private String name;
	private String ra;
	private String dec;
	private String id;
	private String radius;
	private String sigma;
	private String coordSys;
	private String radiusUnits;
	private String sigmaUnits;
	private StarTable starTable;

	/**
	 * Values are stored as given, without checks. radius and sigma each hold either a typed number
	 * or a column name.
	 */
	public CrossMatchClientUploadResource(String name, String ra, String dec, String id,
			String radius, String sigma, String coordSys, String radiusUnits, String sigmaUnits,
			StarTable starTable) {
		this.name = name;
		this.ra = ra;
		this.dec = dec;
		this.id = id;
		this.radius = radius;
		this.sigma = sigma;
		this.coordSys = coordSys;
		this.radiusUnits = radiusUnits;
		this.sigmaUnits = sigmaUnits;
		this.starTable = starTable;
	}

	public String getRa() {
		return ra;
	}

	public String getDec() {
		return dec;
	}

	/** The id column name, or null when the default row number is used. */
	public String getId() {
		return id;
	}

	/**
	 * The radius as typed or a column name, in radiusUnits.
	 */
	public String getRadius() {
		return radius;
	}

	/** The position error, or null when none was chosen. */
	public String getSigma() {
		return sigma;
	}

	/** The coordinate system, or null for the server's default. */
	public String getCoordSys() {
		return coordSys;
	}

	public String getRadiusUnits() {
		return radiusUnits;
	}

	/**
	 * Units of the position error. They go with sigma, which may be null.
	 */
	public String getSigmaUnits() {
		return sigmaUnits;
	}

	public StarTable getStarTable() {
		return starTable;
	}
}
