/*
 * Builds browse and retrieve texts for the archive that name one file exactly by filename,
 * filetype and level, with an optional release. The filename is wrapped in # marks, and every text
 * ends with "version=all". Whether the request counts as a catalog request depends only on the
 * level.
 */
package edu.harvard.cda.csccli.request;

import edu.harvard.cda.cscattributes.ArchiveRequest;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ExactFilenameRequest implements Serializable, ArchiveRequest {

	/**
	 * Filename, filetype and level are never null after construction; version may be null.
	 */
	String filename, filetype, level, version;

	public ExactFilenameRequest (String fname, String ftype, String lev) {
		this (fname, ftype, lev, null);
	}

	public ExactFilenameRequest (String fname, String ftype, String lev, String v) {
		// Rejects a missing filename, filetype or level at once, so the builders below never write
		// "null" for them.
		if (fname == null || ftype == null || lev == null) {
			throw new NullPointerException ("Filename/filetype/level may not be empty");
		}
		filename = fname;
		filetype = ftype;
		level = lev;
		version = v;
	}

	@Override
	public boolean isCatalogRequest () {
		// Only the exact level string "3" counts as a catalog request; " 3" or "L3" do not.
		return level.equals ("3");
	}

	@Override
	public String getBrowseText () {
		StringBuffer arc4glBuffer = new StringBuffer ();
		arc4glBuffer.append ("operation=browse\n");
		arc4glBuffer.append ("dataset=flight\n");
		arc4glBuffer.append ("level=" + level + "\n");
		// The filename is wrapped in # marks, so "abc.fits" is written as "filename=#abc.fits#".
		arc4glBuffer.append ("filename=#" + filename + "#\n");
		arc4glBuffer.append ("filetype=" + filetype + "\n");
		if (version != null) {
			arc4glBuffer.append ("release=" + version + "\n");
		}
		// The last line has no trailing newline and is written even when a release is pinned.
		arc4glBuffer.append ("version=all");
		return arc4glBuffer.toString ();
	}

	@Override
	public String getRetrieveText (String archive, String delivery) {
		StringBuffer arc4glBuffer = new StringBuffer ();
		arc4glBuffer.append ("operation=retrieve\n");
		arc4glBuffer.append ("dataset=flight\n");
		arc4glBuffer.append ("level=" + level + "\n");
		arc4glBuffer.append ("filename=#" + filename + "#\n");
		arc4glBuffer.append ("filetype=" + filetype + "\n");
		arc4glBuffer.append ("archive=" + archive + "\n");
		arc4glBuffer.append ("delivery=" + delivery + "\n");
		// In retrieve text the release line comes after archive and delivery, whereas in browse
		// text it follows filetype.
		if (version != null) {
			arc4glBuffer.append ("release=" + version + "\n");
		}
		arc4glBuffer.append ("version=all");
		return arc4glBuffer.toString ();
	}

	@Override
	public String getVersion () {
		return version;
	}

}
