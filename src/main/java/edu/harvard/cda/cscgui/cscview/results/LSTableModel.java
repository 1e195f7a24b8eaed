/*
 * Builds a read-only Swing table model with a fixed set of 24 columns whose identifiers are column
 * info objects rather than plain strings. The constructor passes these to DefaultTableModel, which
 * keeps them in columnIdentifiers and creates 5 empty rows. getColumnInfo casts an identifier back
 * to ColumnInfo, and the name, class and formatter lookups all go through it. Formatters come from
 * a replaceable factory, which starts out built from empty Properties.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.MutableColumnInfo;
import edu.harvard.cda.cscout.ValueFormatter;
import edu.harvard.cda.cscout.ValueFormatterFactory;

import java.util.Properties;

import javax.swing.table.DefaultTableModel;

/**
 * Table model for Limiting Sensitivities results
 */
public class LSTableModel extends DefaultTableModel {
 
	/**
	 * Used by getValueFormatter; setValueFormatterFactory replaces it, and the new factory applies
	 * to later lookups.
	 */
	private ValueFormatterFactory valueFormatterFactory = new ValueFormatterFactory(new Properties());


	public LSTableModel() {
		// Column order by index: 0 usrid, 1 ra, 2 dec, 3 sr, 4 to 8 flux_sens, 9 to 13
		// photflux_sens, 14 to 18 flux_sens_true and 19 to 23 photflux_sens_true, each group in
		// band order b, h, m, s, w. The second argument creates 5 rows whose cells all start as
		// null.
		super(new MutableColumnInfo [] {

				new MutableColumnInfo("usrid", null,
						"user identifier",
						null,
						"meta.id;meta.main",
						null, null, Object.class, null, null),

				new MutableColumnInfo("ra", null,
						"right ascension",
						"deg",
						"pos.eq.ra",
						"E5", 9, Double.class, null, null),

				new MutableColumnInfo("dec", null,
						"declination",
						"deg",
						"pos.eq.dec",
						"E5", 9, Double.class, null, null),

				new MutableColumnInfo("sr", null,
						"search radius",
						"deg",
						null,
						"E2", 7, Double.class, null, null),

				new MutableColumnInfo("flux_sens_b", null,
						"acis broad band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("flux_sens_h", null,
						"acis hard band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("flux_sens_m", null,
						"acis medium band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("flux_sens_s", null,
						"acis soft band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("flux_sens_w", null,
						"hrc wide band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("photflux_sens_b", null,
						"acis broad band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("photflux_sens_h", null,
						"acis hard band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("photflux_sens_m", null,
						"acis medium band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("photflux_sens_s", null,
						"acis soft band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("photflux_sens_w", null,
						"hrc wide band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("flux_sens_true_b", null,
						"acis broad band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("flux_sens_true_h", null,
						"acis hard band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("flux_sens_true_m", null,
						"acis medium band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("flux_sens_true_s", null,
						"acis soft band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("flux_sens_true_w", null,
						"hrc wide band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("photflux_sens_true_b", null,
						"acis broad band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("photflux_sens_true_h", null,
						"acis hard band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("photflux_sens_true_m", null,
						"acis medium band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("photflux_sens_true_s", null,
						"acis soft band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null),

				new MutableColumnInfo("photflux_sens_true_w", null,
						"hrc wide band limiting sensitivity",
						"photons/s/cm^2",
						null,
						"E3", 9, Double.class, null, null)


		}, 5);      


	}

	/**
	 * @see DefaultTableModel#getColumnClass(int)
	 */
	public Class<?> getColumnClass(int columnIndex){

		// Only column 0 reports the class from its column info; every other column reports
		// Object.class, so for example column 1 (ra) gives Object.class even though its info
		// declares Double.class.
		return (columnIndex==0) ? getColumnInfo(columnIndex).getContentClass() : Object.class;
	}

	/**
	 * @see DefaultTableModel#getColumnName(int)
	 */
	public String getColumnName(int columnIndex) {
		// Returns the column info's name, such as "usrid" for column 0, as the header text.
		return getColumnInfo(columnIndex).getName();
	}

	/**
	 * @see DefaultTableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int row, int column) {
		// Every cell is read-only, whatever the row or column.
		return false;
	}
	
	public void setValueFormatterFactory(ValueFormatterFactory value) {
		valueFormatterFactory = value;
	}

	/**
	 * Get the column info of the indicated column
	 * @param columnIndex the column index
	 * @return the column info of the column
	 */
	public ColumnInfo getColumnInfo(int columnIndex) {
		// The cast works because the constructor put column info objects in columnIdentifiers; if
		// plain strings were set as identifiers later, it would throw a ClassCastException.
		return (ColumnInfo) columnIdentifiers.elementAt(columnIndex);
	}

	public ValueFormatter getValueFormatter(int columnIndex) {
		// Asks the current factory for a formatter on each call, using the column's info, so the
		// result follows any factory set through setValueFormatterFactory.
		return valueFormatterFactory.getValueFormatter(getColumnInfo(columnIndex));
	}

}
