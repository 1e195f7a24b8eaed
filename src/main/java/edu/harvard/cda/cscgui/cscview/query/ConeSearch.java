/*
 * Presents a Swing cone-search form whose center comes either from an object name sent to a name
 * resolver or from typed longitude and latitude in equatorial or galactic coordinates, plus a
 * radius with selectable units. The center is cached in one field: edits to the name, coordinates,
 * resolver, search mode or coordinate system set it to null, and validate refills it through
 * findCenter when no errors are pending. getAdqlString and getSeparationString read that cached
 * center, so validate must succeed first or they return the NO_CENTER text. Form state round-trips
 * through Properties keys sharing one prefix and can be exported as a one-row crossmatch upload
 * table.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.client.NameResolver;
import edu.harvard.cda.coords.CoordSystem;
import edu.harvard.cda.coords.Coordinate;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.RowListStarTable;

public class ConeSearch extends JPanel implements Serializable {

    /**
     * Measured in arcminutes: validate compares it with the radius after conversion to arcmin, and
     * applyLimSenMaximums pairs it with the arcmin unit.
     */
    private static final double MAX_LIMSEN_RADIUS = 60.0;
    /**
     * Prefix of every key written by save and read by load, such as "pos.cone.mode" and
     * "pos.cone.radius".
     */
    static final String CONE_SEARCH_PREFIX = "pos.cone.";

    /**
     * findCenter builds equatorial centers in this system, and getUploadResource converts any
     * center into it before export.
     */
    static CoordSystem fk5System = new CoordSystem(1);
    /**
     * findCenter builds centers typed in galactic mode in this system.
     */
    static CoordSystem galSystem = new CoordSystem(3);

    static final String HAS_SEARCH = "has Search";
    /**
     * Returned as the whole result of getAdqlString and getSeparationString when no center has
     * been found yet.
     */
    static final String NO_CENTER = "Cone search center unavailable.";

    SortedSet<String> searchPropertyNames;

    JTextField radius;
    JTextField name;
    JTextField lon;
    JTextField lat;
    JLabel nameLabel;
    JLabel serviceLabel;
    JLabel radiusLabel;

    JComboBox<String> serviceComboList;
    JComboBox<String> unitsComboList;

    DefaultComboBoxModel<String> serviceModel;
    DefaultComboBoxModel<String> unitsComboModel;

    JLabel lonLabel;
    JLabel latLabel;

    /**
     * Column items for the four catalog position columns, filled by initProperties; lonCoord and
     * latCoord point at one of the two pairs.
     */
    QueryItem equatorialLon;
    QueryItem equatorialLat;
    QueryItem galacticLon;
    QueryItem galacticLat;
    SeparationQueryItem separationItem;

    JPanel byPositionPanel;
    JPanel byNamePanel;

    JRadioButton searchByNameButton;
    JRadioButton searchByCoordinateButton;

    JComboBox<String> coordSystemComboList;
    DefaultComboBoxModel<String> coordSystemComboModel;

    static final String EQUATORIAL_CHOICE = "Equatorial";
    static final String GALACTIC_CHOICE = "Galactic";
    String[] coordSystemSelection = { EQUATORIAL_CHOICE, GALACTIC_CHOICE };

    JLabel coneSearchLabel;
    JPanel formPanel;

    /**
     * Cached search center; null means it was never found or an edit has made it stale, and
     * validate looks it up again.
     */
    Coordinate center;

    /**
     * Pair of column items the ADQL is written against, chosen by updateCoordSystem from the
     * current mode and coordinate system.
     */
    QueryItem lonCoord;
    QueryItem latCoord;

    /**
     * Order matters: clear and applyLimSenMaximums select index 1 to mean arcmin.
     */
    String[] unitsSelection = {"arcsec", "arcmin", "deg"};

    /**
     * These strings must match the literals compared in resolve, which maps each one to a list of
     * resolver ids.
     */
    String[] serviceSelection = 
	{
	    "Simbad/NED"
	    , "NED/Simbad"
	    , "Simbad only" 
	    , "NED only" 
	};

    /**
     * Not serialized; an instance made by the no-argument constructor also builds no widgets, so
     * it needs the CSCComponents constructor to be usable.
     */
    transient NameResolver nameResolver;

    /**
     * Constructor for deserialization only.
     */
    public ConeSearch() {} // default constructor for serialization only

    /**
     * Order is required: initProperties must fill the column items before clear calls
     * updateCoordSystem, widgets from init must exist before layout and listeners, and clear sets
     * the defaults last.
     */
    public ConeSearch(CSCComponents comps) {
	ColumnInfoParser colInfoParser =
	    comps.getColumnInfoParser(comps.getCurrentCatalog());
	// The resolver endpoint is read from the application property "nameResolverServletURL".
	nameResolver = new NameResolver(comps.getAppProperties()
                                            .getProperty("nameResolverServletURL"));
	initProperties(colInfoParser);
	init();
	initLayout();
	initListeners();
	clear();
    }

    public void init() {
	center=null;
	setOpaque(false);
	separationItem = new SeparationQueryItem();

	coneSearchLabel = new JLabel("Cone Search:");

	radius = new JTextField(3);
	name = new JTextField(8);
	lon = new JTextField(8);
	lat = new JTextField(8);
	  
	// Gives each text field a 20-pixel minimum width, which GridBagLayout falls back to when the
	// panel is narrower than the preferred sizes.
	Dimension minTextSize = new Dimension(20, 0);

	radius.setMinimumSize(minTextSize);
	name.setMinimumSize(minTextSize);
	lon.setMinimumSize(minTextSize);
	lat.setMinimumSize(minTextSize);

	lonLabel = new JLabel("Ra:");
	latLabel = new JLabel("Dec:");

	nameLabel = new JLabel("Name:");
	serviceLabel = new JLabel("Resolver:");
	radiusLabel = new JLabel("Radius:");
	serviceModel = new DefaultComboBoxModel<String>(serviceSelection);
        unitsComboModel = new DefaultComboBoxModel<String>(unitsSelection);
	serviceComboList = new JComboBox<String>(serviceModel);
        serviceComboList.setOpaque(false);
        unitsComboList = new JComboBox<String>(unitsComboModel);
        unitsComboList.setOpaque(false);

	searchByNameButton = new JRadioButton("By Name");
	searchByCoordinateButton = new JRadioButton("By Coordinates");

        searchByNameButton.setOpaque(false);
        searchByCoordinateButton.setOpaque(false);

	// The group makes the two mode buttons mutually exclusive, so exactly one of name or
	// coordinate mode is selected after clear.
	ButtonGroup searchGroup = new ButtonGroup();
	searchGroup.add(searchByNameButton);
	searchGroup.add(searchByCoordinateButton);

        coordSystemComboModel =
	    new DefaultComboBoxModel<String>(coordSystemSelection);
	coordSystemComboList =
	    new JComboBox<String>(coordSystemComboModel);
        coordSystemComboList.setOpaque(false);

    }

    public void initLayout() {
	GridBagConstraints gbc = new GridBagConstraints();

	JPanel buttonPanel = new JPanel();
	buttonPanel.setLayout(new GridBagLayout());

	gbc.gridx=0;
	gbc.gridy=0;
	gbc.weightx=0.0;
	gbc.anchor=GridBagConstraints.LINE_START;
	gbc.fill = GridBagConstraints.VERTICAL;
	gbc.insets = new Insets(2, 2, 8, 6);

	buttonPanel.add(searchByNameButton, gbc);

	gbc.gridx=1;
	gbc.insets = new Insets(2, 2, 8, 2);
	buttonPanel.add(searchByCoordinateButton, gbc);

	gbc.gridx=2;
	buttonPanel.add(coordSystemComboList,gbc);

	gbc.gridx=3;
	gbc.weightx=1.0;
	// Empty filler with weightx 1 takes the spare width so the buttons stay at the left.
	buttonPanel.add(new JLabel(""),gbc);

	setLayout(new GridBagLayout());

	gbc.weightx=0.0;
	gbc.gridx=0;
	gbc.gridy=0;
	gbc.fill = GridBagConstraints.BOTH;
	// The button row spans the seven widget columns of the row below.
	gbc.gridwidth=7;
	add(buttonPanel,gbc);

	gbc.gridy=1;
	gbc.gridwidth=1;
	gbc.gridx=0;
	gbc.insets = new Insets(2, 2, 2, 0);
        // The name widgets and the coordinate widgets share the same cells in row 1; updateForm
        // keeps only one set visible at a time.
        add(nameLabel,gbc);
	add(lonLabel, gbc);

	gbc.gridx=1;
	gbc.insets = new Insets(2, 2, 2, 3);
        add(name,gbc);
	add(lon,gbc);

	gbc.gridx=2;
	gbc.insets = new Insets(2, 2, 2, 0);
        add(serviceLabel,gbc);
	add(latLabel, gbc);

	gbc.gridx=3;
	gbc.insets = new Insets(2, 2, 2, 3);
        add(serviceComboList,gbc);
	add(lat, gbc);

	gbc.gridx=4;
	gbc.insets = new Insets(2, 2, 2, 0);
        add(radiusLabel,gbc);

	gbc.gridx=5;
        add(radius,gbc);

	gbc.gridx=6;
        add(unitsComboList,gbc);

	gbc.gridx=7;
        gbc.weightx=1.0;
	gbc.fill = GridBagConstraints.BOTH;
        // Filler in column 7 absorbs extra width so the form stays packed to the left.
        add(new JLabel(""),gbc);
    }

    private void initListeners() {
	// A different resolver may place the same name elsewhere, so the cached center is dropped.
	serviceComboList.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    center=null;
		}
	    });

	// Any typing in the name or coordinate fields invalidates the center, forcing validate to look
	// it up again.
	DocumentListener centerChangedListener =
	    new DocumentListener() {
		    public void changedUpdate(DocumentEvent e){
			changed();
		    }
		    public void insertUpdate(DocumentEvent e){
			changed();
		    }
		    public void removeUpdate(DocumentEvent e){
			changed();
		    }
		    private void changed() {
			center=null;
		    }
		};
	lon.getDocument().addDocumentListener(centerChangedListener);
	lat.getDocument().addDocumentListener(centerChangedListener);
	name.getDocument().addDocumentListener(centerChangedListener);

	// Switching mode or coordinate system drops the center, swaps the visible widgets and
	// re-points lonCoord and latCoord to the matching columns.
	ActionListener actListener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    center=null;
		    updateForm();
		    updateCoordSystem();
		}
	    };
	coordSystemComboList.addActionListener(actListener);
	searchByCoordinateButton.addActionListener(actListener);
	searchByNameButton.addActionListener(actListener);
    }

    /**
     * The coordinate-system combo stays visible in name mode but is disabled, since only typed
     * coordinates use it.
     */
    private void updateForm() {

	boolean hasName = searchByNameButton.isSelected();
	boolean hasPosition = searchByCoordinateButton.isSelected();

	nameLabel.setVisible(hasName);
	name.setVisible(hasName);
	serviceComboList.setVisible(hasName);
	serviceLabel.setVisible(hasName);

	lon.setVisible(hasPosition);
	lat.setVisible(hasPosition);
	lonLabel.setVisible(hasPosition);
	latLabel.setVisible(hasPosition);
	coordSystemComboList.setEnabled(hasPosition);
    }

    /**
     * In name mode the equatorial columns are used whatever the combo shows, and the labels are
     * left as they were; if the selection matches neither choice nothing changes.
     */
    private void updateCoordSystem() {
	String coordSystem = (String)coordSystemComboList.getSelectedItem();
	boolean isEquatorial = coordSystem.equals(EQUATORIAL_CHOICE);
	boolean isGalactic = coordSystem.equals(GALACTIC_CHOICE);
	boolean isByName = searchByNameButton.isSelected();
	if (isByName) {
	    lonCoord = equatorialLon;
	    latCoord = equatorialLat;
	} else if (isEquatorial) {
	    lonLabel.setText("Ra:");
	    latLabel.setText("Dec:");
	    lonCoord = equatorialLon;
	    latCoord = equatorialLat;
	} else if (isGalactic) {
	    lonLabel.setText("Gal_l:");
	    latLabel.setText("Gal_b:");
	    lonCoord = galacticLon;
	    latCoord = galacticLat;
	}
    }

    /**
     * Programmatic setSelected on a radio button fires no ActionEvent, so updateForm and
     * updateCoordSystem are called here directly; the defaults are the first resolver, 1.0 arcmin
     * and equatorial name mode.
     */
    public void clear() {
	center=null;
	serviceComboList.setSelectedIndex(0);
	unitsComboList.setSelectedIndex(1);
	name.setText("");
	lon.setText("");
	lat.setText("");
	radius.setText("1.0");
	coordSystemComboList.setSelectedItem("Equatorial");
	searchByNameButton.setSelected(true);
	updateForm();
	updateCoordSystem();
    }

    /**
     * Looks up the four master_source position columns; if a NullPointerException is thrown, a
     * message is printed and the items not yet assigned keep their earlier values.
     */
    public void initProperties(ColumnInfoParser colInfoParser) {
	try {
	    equatorialLon = new ColumnQueryItem(colInfoParser.get("master_source.ra"));
	    equatorialLat = new ColumnQueryItem(colInfoParser.get("master_source.dec"));
	    galacticLon = new ColumnQueryItem(colInfoParser.get("master_source.gal_l"));
	    galacticLat = new ColumnQueryItem(colInfoParser.get("master_source.gal_b"));
	} catch(NullPointerException ex) {
	    System.out.println("Couldn't find starting coordinates.");
	}
    }

    /*
     * Build adql where clause for searching box of radius around center
     */
    public String getAdqlString() {
	// An unparseable radius yields null, and so does the whole clause.
	Double radiusInArcMin = convertRadiusToArcMin();
	if (radiusInArcMin == null) {
	    return null;
	}
	if (center == null) {
	    return NO_CENTER;
	}
	// The box size is the full width in degrees: radius arcmin / 60 gives degrees, times 2 gives
	// the side, so 1 arcmin gives 1/30 deg, halved back to a 1/60 deg half-width in
	// buildBoxSearchString.
	String boxString = buildBoxSearchString(lonCoord.convertToADQL(),
						latCoord.convertToADQL(),
						center.getLon(),
						center.getLat(),
						radiusInArcMin/30.0,
						radiusInArcMin/30.0);
	if (boxString == null) {
	    return null;
	}

	//must also search to get the results within radius
	return "("+boxString+" AND "+
	    "dbo.cone_distance("+
	    lonCoord.convertToADQL()+","+
	    latCoord.convertToADQL()+","+
	    center.getLon()+","+
	    center.getLat()+")"+
	    "<="+radiusInArcMin.toString()+
	    ")";
    }

    /**
     * Results are sorted by the same separation item that is added to the result set.
     */
    public List<QueryItem> getSortOrderAdditions() {
	return getResultSetAdditions();
    }

    public List<QueryItem> getResultSetAdditions() {
	List<QueryItem> items = new ArrayList<QueryItem>();
	items.add(separationItem);
	return items;
    }

    /**
     * An unparseable radius converts to null and leaves rad at 0, so it is reported as
     * non-positive; for example "abc", "-2" and "0" all give the positive-number error.
     */
    public void validate(QueryErrors errors, QueryErrors warnings, boolean queryLimSen) {
	if (radius.getText().trim().length() == 0) {
	    errors.addError("Cone search needs non-empty radius.");
	} else {
	    double rad = 0.0;
	    Double convertedRadius = convertRadiusToArcMin();
	    if (convertedRadius != null) {
		rad = convertedRadius;
	    }
	    if (rad <= 0.0) {
		errors.addError("Cone search needs a radius which is a positive number.");
	    }
	    // Only a warning: 2 deg becomes 120 arcmin, which exceeds 60 and is flagged when limiting
	    // sensitivity is on.
	    if (queryLimSen && MAX_LIMSEN_RADIUS<rad) {
		warnings.addError("Cone search radius restricted to "+MAX_LIMSEN_RADIUS+" arcmin when limiting sensitivity is enabled.");
	    }

	}

	if (searchByNameButton.isSelected()) {
	    if (name.getText().trim().length() == 0) {
		errors.addError("Cone search needs non-empty name.");
	    }
	} else {
	    if (lon.getText().trim().length() == 0) {
		errors.addError("Cone search needs non-empty "+lonCoord.getName()+".");
	    }
	    if (lat.getText().trim().length() == 0) {
		errors.addError("Cone search needs non-empty "+latCoord.getName()+".");
	    }
	}

	// hasErrors also counts errors added to the shared object before this call, so any earlier
	// failure skips the lookup, and a cached center is reused rather than resolved again.
	if (!errors.hasErrors() && center == null) {
	    findCenter(errors);
	}
    }

    /**
     * Changing radius or units does not invalidate the center, so the cached center stays valid.
     */
    public void applyLimSenMaximums() {
	radius.setText(Double.toString(MAX_LIMSEN_RADIUS));
	unitsComboList.setSelectedIndex(1);  // selects minutes
    }

    private String getUnitString() {
	return (String)unitsComboList.getSelectedItem();
    }

    /**
     * Example: 30 arcsec gives 30 × 1/60 = 0.5 arcmin and 0.5 deg gives 30 arcmin; an unknown unit
     * leaves the factor at 0, so any number converts to 0.
     */
    private Double convertRadiusToArcMin() {
	String unitsString = getUnitString();
	double factor = 0.0;
	if (unitsString.equals("arcmin")) {
	    factor = 1.0;
	} else if (unitsString.equals("arcsec")) {
	    factor = 1.0/60.0;
	} else if (unitsString.equals("deg")) {
	    factor = 60.0;
	} else {
	    System.out.println("Unexpected units: "+unitsString);
	}
	try {
	    double rad = Double.parseDouble(radius.getText());
	    return rad*factor;
	} catch (NumberFormatException ex) {
	    return null;
	}
    }

    /**
     * Holds only the table of the longitude item.
     */
    public SortedSet<String> getItemTablesOfOrigin() {
	SortedSet<String> tableSet = new TreeSet<String>();
	tableSet.add(lonCoord.getTableOfOrigin());
	return tableSet;
    }

    /**
     * Coordinate system, lon and lat are written only in coordinate mode and name and service only
     * in name mode, while radius and units are always written.
     */
    public void save(Properties saveProperties) {
	if (searchByNameButton.isSelected()) {
	    saveProperties.setProperty(CONE_SEARCH_PREFIX+"mode", "name");
	    saveProperties.setProperty(CONE_SEARCH_PREFIX+"name", name.getText());
	    saveProperties.setProperty(CONE_SEARCH_PREFIX+"service", (String)serviceComboList.getSelectedItem());
	} else {
	    String coordSystem = (String)coordSystemComboList.getSelectedItem();
	    saveProperties.setProperty(CONE_SEARCH_PREFIX+"coordSystem", coordSystem);
	    saveProperties.setProperty(CONE_SEARCH_PREFIX+"mode", "coordinates");
	    saveProperties.setProperty(CONE_SEARCH_PREFIX+"lon", lon.getText());
	    saveProperties.setProperty(CONE_SEARCH_PREFIX+"lat", lat.getText());
	}
	saveProperties.setProperty(CONE_SEARCH_PREFIX+"radius", radius.getText());
	saveProperties.setProperty(CONE_SEARCH_PREFIX+"units", (String)unitsComboList.getSelectedItem());
    }

    /**
     * Throws LoadQueryException for a missing mode or one other than "name" or "coordinates".
     */
    public void load(Properties loadProperties) throws LoadQueryException {
	String mode = loadProperties.getProperty(CONE_SEARCH_PREFIX+"mode");
	if (mode == null) {
	    throw new LoadQueryException("Cone search missing mode");
	} else if (mode.equals("name")) {
	    searchByNameButton.setSelected(true);
	    name.setText(loadProperties.getProperty(CONE_SEARCH_PREFIX+"name"));
	    serviceComboList.setSelectedItem(loadProperties.getProperty(CONE_SEARCH_PREFIX+"service"));
	} else if (mode.equals("coordinates")) {
	    searchByCoordinateButton.setSelected(true);
	    coordSystemComboList.setSelectedItem(loadProperties.getProperty(CONE_SEARCH_PREFIX+"coordSystem"));
	    lon.setText(loadProperties.getProperty(CONE_SEARCH_PREFIX+"lon"));
	    lat.setText(loadProperties.getProperty(CONE_SEARCH_PREFIX+"lat"));
	} else {
	    throw new LoadQueryException("Cone search unknown mode: "+mode);
	}
	// setSelected on the radio buttons fires no action listener, so the center is dropped and the
	// form and column pair are refreshed by hand.
	center=null;
	updateForm();
	updateCoordSystem();
	radius.setText(loadProperties.getProperty(CONE_SEARCH_PREFIX+"radius"));
	unitsComboList.setSelectedItem(loadProperties.getProperty(CONE_SEARCH_PREFIX+"units"));
    }

    /*
      returns adql to limit raCol and decCol for a box of sizes (around ra,dec)
      asumes equinox is fk5
    */
    private String buildBoxSearchString(String raCol, String decCol,
                                        double ra, double dec,
                                        double raSize, double decSize)
    {

        StringBuffer boxBuffer = new StringBuffer();

        double reflectRA = 0.0;
        double decConstraint;

        // decSize is the full box height, so the dec half-width is half of it.
        decConstraint = decSize / 2.0;

        double lowerBound = dec - decConstraint;
        double upperBound = dec + decConstraint;

        //
        // Case 0
        //
        //  RA range includes or is near poles
        //
        if(dec >= 89.9 || dec <= -89.9 ||
           (raSize/2)/Math.cos(Math.toRadians(dec)) >= 180) {
            // Near a pole, or when the RA half-width stretched by 1/cos(dec) reaches 180 degrees,
            // the box covers every RA and only dec is bounded; at dec 60, cos is 0.5, so a
            // half-width of 90 degrees or more qualifies.
            boxBuffer.append("( " + decCol +
                             " BETWEEN " + lowerBound + " AND " + upperBound + " )");
        }
        //
        // Case 1
        //
        // If Dec + boxSize > 90 then we should search both sides
        //
        else if(upperBound > 90.0)
        {
            // The box crosses the north pole, so the part beyond it is searched on the far side at
            // RA + 180. Example: dec 89.5 with half-width 1 gives upper bound 90.5 and reflected
            // lower bound 180 − 89.5 − 1 = 89.5.
            double reflectLowerBound = 180.0-dec-decConstraint;
		
            boxBuffer.append("( ");
		
            // Only a lower dec bound is used, since the box runs past the pole and no upper limit
            // applies.
            boxBuffer.append("( (" + decCol +" > " + lowerBound + ") AND ");
            boxBuffer.append("( "+ getBoxRAString(ra,dec,raSize,raCol) + " ) )");
		
            boxBuffer.append(" OR ( (" + decCol + " > " + reflectLowerBound + ") AND ");
            // Keeps the reflected RA in [0, 360) when ra is in that range: ra 200 gives 20 and ra
            // 100 gives 280.
            if (ra + 180.0 >= 360.0) {
                reflectRA = ra - 180.0;
            } else {
                reflectRA = ra + 180.0;
            }
            boxBuffer.append("( "+ getBoxRAString(reflectRA,dec,raSize,raCol)+" ) )");
	
            boxBuffer.append(" )");
        }
        //
        // Case 2
        //
        // if Dec - boxSize < -90 then we should search both sides
        //
        else if(lowerBound < -90)
        {
            // Mirror of the north-pole case: dec −89.5 with half-width 1 gives reflected upper
            // bound −180 + 89.5 + 1 = −89.5.
            double reflectUpperBound = -180-dec+decConstraint;

            boxBuffer.append("( ");

            boxBuffer.append("( (" + decCol + " < " + upperBound + ") AND ");
            boxBuffer.append("( " + getBoxRAString(ra,dec,raSize,raCol) +" ) )");

            boxBuffer.append(" OR ( (" + decCol + " < " + reflectUpperBound + ") AND ");
            if (ra + 180.0 >= 360.0) {
                reflectRA = ra - 180.0;
            } else {
                reflectRA = ra + 180.0;
            }
            boxBuffer.append("( " + getBoxRAString(reflectRA,dec,raSize,raCol) + " ) )");
	
            boxBuffer.append(" )");
        }
        //
        // Case 3
        //
        else {
            // The common case, where the box stays clear of both poles and dec is a plain BETWEEN
            // range.
            boxBuffer.append("( ");
            boxBuffer.append("( " + decCol + " BETWEEN " + lowerBound + " AND " + upperBound + " )");
            boxBuffer.append(" AND ( "+ getBoxRAString(ra,dec,raSize,raCol)+" )");
            boxBuffer.append(" )");
        }
	
        return new String(boxBuffer);
    }

    private String getBoxRAString(double ra,double dec,double raSize,String raCol) {	
        String raString = new String();

        double raConstraint;

        //size is measured along great circle, we want dist on equator so divide by cos(dec)
        raConstraint = (raSize/2)/Math.cos(Math.toRadians(dec));

        // When called from buildBoxSearchString, its pole case keeps raConstraint below 180, so
        // with ra in [0, 360) at most one side can wrap.
        double lowerBound = ra-raConstraint;
        double upperBound = ra+raConstraint;

        // If lower bound is less than zero- we have to look both ways
        //
        // If upper bound is greater than 360 we have to look both ways
        if(upperBound >= 360.0) {
            double wrappedUpperBound = ra+raConstraint-360.0;
            raString = "("+raCol+" > "+lowerBound+") OR ("+raCol+" < "+wrappedUpperBound+")";
        } else if(lowerBound < 0.0) {
            double wrappedLowerBound = ra+360.0-raConstraint;
            raString = "("+raCol+" < "+upperBound+") OR ("+raCol+" > "+wrappedLowerBound+")";
        } else
            raString = raCol + " BETWEEN " + lowerBound + " AND " + upperBound ;
	
        return raString;
    }

    /**
     * Builds a dbo.separation expression on the current column pair and the cached center, or
     * returns NO_CENTER when there is none.
     */
    public String getSeparationString() {
	if (center == null) {
	    return NO_CENTER;
	} else {
	    return "dbo.separation("+
		lonCoord.convertToADQL()+","+
		latCoord.convertToADQL()+","+
		center.getLon()+","+
		center.getLat()+
		")";
	}
    }

    /**
     * Maps the menu choice to an ordered list of resolver ids, with the first named service first;
     * an unrecognized choice sends an empty list.
     */
    public Coordinate resolve(QueryErrors errors) {
        Coordinate coord = null;
	String resolverChoice = (String)serviceComboList.getSelectedItem();
	String[] resolverList;
	if (resolverChoice.equals("Simbad only")) {
	    resolverList = new String[1];
	    resolverList[0] = "simbad";
        } else if (resolverChoice.equals("NED only")) {
	    resolverList = new String[1];
	    resolverList[0] = "ned";
        } else if (resolverChoice.equals("NED/Simbad")) {
	    resolverList = new String[2];
	    resolverList[0] = "ned";
	    resolverList[1] = "simbad";
        } else if (resolverChoice.equals("Simbad/NED")) {
	    resolverList = new String[2];
	    resolverList[0] = "simbad";
	    resolverList[1] = "ned";
	} else {
	    System.out.println("Didn't recognize resolver choice: "+resolverChoice);
	    resolverList = new String[0];
	}

	String targetName = name.getText().trim();
	boolean isAmbiguous = false;
	try {
	    coord=nameResolver.resolve(targetName,resolverList);
	} catch(IOException ex) {
            System.out.println("Error using name resolver"+ex);
	    JOptionPane.showMessageDialog(
                this,
		"Internal error accessing name resolver; please try again."
		,"Name Resolver Failed",JOptionPane.ERROR_MESSAGE);
	    errors.addError("The " +
                            "name resolver is currently unavailable and your name could not be resolved.");
	    return null;
	}

	// A null result is reported as ambiguous or as not found, according to the resolver's own
	// flag.
	if (coord == null) {
	    if (nameResolver.isIdentifierAmbiguous()) {
		errors.addError("Name resolver failed: too many matches found for name "+targetName+".");
	    } else {
		errors.addError("Name resolver failed: no match found for name "+targetName+".");
	    }
        }

        return coord;
    }

    /**
     * Requires a non-null center, as set by a successful validate; the one-row table holds the FK5
     * position and the radius in arcmin, which is null if the radius text does not parse.
     */
    public CrossMatchClientUploadResource getUploadResource() {
	Coordinate coordinate = center.transformTo(fk5System);
	Double radius = convertRadiusToArcMin();
	// only supports fk5 and arcmin.
	RowListStarTable rowListStarTable = new RowListStarTable(new ColumnInfo[] {
		new ColumnInfo("ra", Double.class, "right ascension"),
		new ColumnInfo("dec", Double.class, "declination"),
		new ColumnInfo("radius", Double.class, "search radius")
	    });
        rowListStarTable.addRow(new Object[] {
		coordinate.getLon(), coordinate.getLat(), radius
	    });
	return new CrossMatchClientUploadResource(null, "ra", "dec", null,
						  "radius", null, null, "arcmin", "arcsec",
						  rowListStarTable);
    }

    public void findCenter(QueryErrors errors) {
	if (searchByCoordinateButton.isSelected()) {
	    String coordSystem = (String)coordSystemComboList.getSelectedItem();
	    boolean isEquatorial = coordSystem.equals(EQUATORIAL_CHOICE);
	    // The error count is taken before checking, so a center is built only when neither value
	    // added a new error.
	    int numErrors = errors.getErrors().size();
	    try {
		if (isEquatorial) {
		    equatorialLon.validateValue(lon.getText(), errors);
		    equatorialLat.validateValue(lat.getText(), errors);
		    if (errors.getErrors().size() == numErrors) {
			center = new Coordinate(lon.getText(), lat.getText(), fk5System);
		    }
		} else {
		    galacticLon.validateValue(lon.getText(), errors);
		    galacticLat.validateValue(lat.getText(), errors);
		    if (errors.getErrors().size() == numErrors) {
			center = new Coordinate(lon.getText(), lat.getText(), galSystem);
		    }
		}
	    } catch (NumberFormatException ex) {
		errors.addError(lonCoord.getName()+" or "+latCoord.getName()+" needs to be either a floating point value or in sexageximal notation.");		    
	    } catch (IllegalArgumentException ex) {
		errors.addError("The property "+lonCoord.getName()+" or "+latCoord.getName()+" is out of range.");
	    }
	} else {
	    // In name mode the center is whatever resolve returns, which is null on failure, with the
	    // reason already added to errors.
	    center = resolve(errors);
	}
    }
}
