/*
 * Builds the crossmatch part of the query form. The user picks a table: a local VOTable or TSV
 * file, a tab-separated table typed in a dialog, or a VOTable received over SAMP. loadTable parses
 * it with STIL and fills the ra, dec, object ID, radius and sigma combo boxes, guessing defaults.
 * A non-empty upload field enables the controls and tells validate and save that a crossmatch is
 * present. save and load keep the choices as "pos.cm." properties, and getUploadResource packages
 * the table and choices for the server.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CreateSourceTableDialog;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchSamp;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.SelectSampTableDialog;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;
import edu.harvard.cda.cscgui.cscview.utils.ExpandableComboBox;
import edu.harvard.cda.cscgui.cscview.utils.MiniButton;
import edu.harvard.cda.cscout.TsvTableBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableFactory;
import uk.ac.starlink.table.StoragePolicy;
import uk.ac.starlink.table.TableBuilder;
import uk.ac.starlink.util.ByteArrayDataSource;
import uk.ac.starlink.util.DataSource;
import uk.ac.starlink.util.FileDataSource;
import uk.ac.starlink.util.URLDataSource;
import uk.ac.starlink.votable.VOTableBuilder;

/**
 * Swing panel that owns the crossmatch table and column choices; its own PropertyChangeSupport
 * carries the "objidClass" and ID_COLUMN_INFO_PROPERTY notifications instead of the component's
 * built-in listener list.
 */
public class CrossMatchChooser extends JPanel {

    /**
     * Property name fired by setIdColumnInfo; listeners registered through the overridden
     * addPropertyChangeListener methods receive it.
     */
    public static final String ID_COLUMN_INFO_PROPERTY 
        = "ID_COLUMN_INFO_PROPERTY";

    /**
     * Prefix of every key written by save and read by load, so for example the ra column name is
     * stored under "pos.cm.lon.name".
     */
    static final String CROSS_MATCH_PREFIX = "pos.cm.";
    /**
     * Name given to typed-in tables and, in loadTable, the table of origin stamped on every
     * uploaded column.
     */
    static final String NEW_TABLE_NAME = "user_table";
    /**
     * The three source type values, stored in sourceType and saved as "pos.cm.type"; they are also
     * the action names given to AddAction, which dispatches on them.
     */
    static final String FILE_TYPE = "file";
    static final String NEW_TYPE = "new";
    static final String SAMP_TYPE = "samp";
    /**
     * Same string as the literal used by the objId listener and setObjIdListener when firing and
     * registering the object ID class change.
     */
    public static final String OBJID_CLASS = "objidClass";

    /**
     * Created in init from the shared SAMP client; SelectSampTableDialog uses it to offer tables
     * received over SAMP.
     */
    CrossMatchSamp crossMatchSamp;
    
    /**
     * Catalogue coordinate columns looked up in initProperties; only cscLonInfo is read, by
     * getItemTablesOfOrigin, for its table of origin.
     */
    ColumnInfo cscLonInfo;
    ColumnInfo cscLatInfo;
    
    JPopupMenu selectPopupMenu;


    JLabel radiusText;
    JLabel lonText;
    JLabel latText;
    JLabel objIdText;
    JLabel sigmaText;
    JLabel selectText;
        
    /**
     * Sentinel object ID entry, always first in objIdModel after clearUploadColumnModels and used
     * when no ID column can be guessed. getUploadResource compares against it by identity and
     * sends a null ID for it, and its Integer content class passes the ID type check in validate.
     */
    static final ColumnInfo ID_DEFAULT = new ColumnInfo() {
                public String getName()           { return "rowindex"; }
                public String getTableOfOrigin()  { return null;}
                public String getDescription()    { return "Row index"; }
                public String getUnitString()     { return null; }
                public String getUcd()            { return null; }
                public String getPrecision()      { return null; }
                public Integer getWidth()         { return null; }
                public Class getContentClass()    { return Integer.class; }
                public String getUtype()         { return null; }
                public String getStcGroup()         { return null; }
                public String toString()          { return getName(); }
            };

    /**
     * Fixed entries placed before the table columns: the radius list starts with "2.0" and the
     * sigma list with an empty entry meaning no sigma, then "1.0". The renderers draw a separator
     * after these entries.
     */
    static final String RADIUS_DEFAULT = "2.0";
    static final String SIGMA_NONE = "";
    static final String SIGMA_VALUE = "1.0";
    
    static final double MAX_RADIUS = 60;                 // arcmins (equals 1 degree)
    static final double MAX_LIMSEN_RADIUS = 1.0/60;      // arcmins (equals 1 arcsec)

    private PropertyChangeSupport support;

    /**
     * Read-only field showing the chosen table's name; its text, not table, is what enables the
     * controls and marks a crossmatch as present.
     */
    JTextField upload;
    JButton addButton;
    
    /**
     * STIL table produced by the last successful loadTable; getUploadResource returns null while
     * it is null.
     */
    StarTable table;

    JMenuItem localFilePopupItem;
    JMenuItem newTablePopupItem;
    JMenuItem sampTablePopupItem;


    /**
     * Column models shared with the combo boxes below; addChoosableColumn and
     * removeChoosableColumn keep all five in step, and copy copies them element by element.
     */
    DefaultComboBoxModel lonModel;
    DefaultComboBoxModel latModel;
    DefaultComboBoxModel objIdModel;
    DefaultComboBoxModel sigmaModel;
    DefaultComboBoxModel radiusModel;
    DefaultComboBoxModel radiusUnitsComboModel;
    DefaultComboBoxModel sigmaUnitsComboModel;
    
    /**
     * Units offered for radius and sigma; clearUploadColumnModels selects index 1 of each, arcmin
     * and arcsec, and the convert methods treat anything other than "arcmin" and "mas" as arcsec.
     */
    String[] radiusUnitsSelection = new String[]{"arcsec", "arcmin"};
    String[] sigmaUnitsSelection = new String[]{"mas", "arcsec"};

    CSCComponents comps;
    
    /**
     * Query items appended to the result set and sort order by getResultSetAdditions and
     * getSortOrderAdditions; objIdItem's column follows the object ID combo selection.
     */
    QueryItem probabilityItem;
    QueryItem separationItem;
    ObjIdQueryItem objIdItem;
    /**
     * Which of FILE_TYPE, NEW_TYPE or SAMP_TYPE produced the current table; save then writes only
     * the matching one of sourceFile, sampTableURL or newTableContents.
     */
    String sourceType;
    /**
     * Text of the typed-in table; passed back into CreateSourceTableDialog so reopening it shows
     * the previous contents, and saved whole under "pos.cm.table".
     */
    String newTableContents;
    File sourceFile;
    URL sampTableURL;

    ExpandableComboBox radiusUnitsComboList;
    ExpandableComboBox sigmaUnitsComboList;
    ExpandableComboBox lon;
    ExpandableComboBox lat;
    ExpandableComboBox objId;
    ExpandableComboBox sigma;
    ExpandableComboBox radius;
    private String raName;
    private String decName;
    private String idName;

    /**
     * Held only for getIdColumnInfo and setIdColumnInfo; nothing else in this class reads it.
     */
    private ColumnInfo idColumnInfo;
    private String radiusName;
    private String sigmaName;

    /**
     * The order matters: init builds the components and PropertyChangeSupport, initProperties
     * creates objIdItem, and only then do initListeners and clear run, since clear resets the
     * objId combo and so fires the listener that writes to objIdItem.
     */
    public CrossMatchChooser(CSCComponents comps) {
        this.comps = comps;
        ColumnInfoParser colInfoParser = comps.getColumnInfoParser(comps.getCurrentCatalog());
        init();
        initProperties(colInfoParser);
        initLayout();
        initListeners();
        clear();
    }


    public ColumnInfo getIdColumnInfo() {
 	return idColumnInfo;
    }

    /**
     * Fires the change through the "support" field used by the addPropertyChangeListener
     * overrides.
     */
    public void setIdColumnInfo(ColumnInfo value)
    {
 	ColumnInfo oldValue;

 	oldValue = this.idColumnInfo;
 	this.idColumnInfo = value;
 	// The old value is captured before the field is overwritten so listeners get both values;
 	// PropertyChangeSupport skips the event when both are equal and non-null.
 	support.firePropertyChange(ID_COLUMN_INFO_PROPERTY, oldValue, this.idColumnInfo);
    }

    //
    // Initialiser methods.
    //

    public void init() {
        // support must exist before any listener is registered or property is fired, which the
        // constructor guarantees by calling init first.
        crossMatchSamp = new CrossMatchSamp(comps.getSampClient(), comps.getStatusBar());
        support = new PropertyChangeSupport(this);

        localFilePopupItem = new JMenuItem("Local file...");
        // Each menu item carries an AddAction whose name is the source type, not the menu text, so
        // actionPerformed can dispatch on it.
        localFilePopupItem.addActionListener(new AddAction(FILE_TYPE));
        newTablePopupItem = new JMenuItem("New table...");
        newTablePopupItem.addActionListener(new AddAction(NEW_TYPE));
        sampTablePopupItem = new JMenuItem("Received table...");
        sampTablePopupItem.addActionListener(new AddAction(SAMP_TYPE));
        selectPopupMenu = new JPopupMenu();
        selectPopupMenu.add(localFilePopupItem);
        selectPopupMenu.add(newTablePopupItem);
        selectPopupMenu.add(sampTablePopupItem);

        ImageIcon addIcon = new ImageIcon(getClass()
            .getResource("/images/OpenMenu12.png"));
        addButton = new MiniButton(addIcon, "Choose or create user table");
        addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Shows the source menu just below the button, at its left edge.
                    selectPopupMenu.show(addButton, 0, addButton.getHeight());
                }
            });

        ImageIcon viewIcon = 
                new ImageIcon(getClass().getResource("/images/View10.gif"));
    
        //  Text for upload page.
        selectText = new JLabel("User Table: ");
        radiusText = new JLabel("Radius:");
        radiusText.setHorizontalAlignment(SwingConstants.TRAILING);
        lonText = new JLabel("Ra:");
        lonText.setHorizontalAlignment(SwingConstants.TRAILING);
        latText = new JLabel("Dec:");
        latText.setHorizontalAlignment(SwingConstants.TRAILING);
        sigmaText = new JLabel("Sigma:");
        sigmaText.setHorizontalAlignment(SwingConstants.TRAILING);
        objIdText = new JLabel("Object ID:");

        // Not editable: the text only changes when a table is loaded, cleared or copied, and the
        // document listener below reacts to each change.
        upload = new JTextField(20);
        upload.setEditable(false);
        
        // Columns combo box models
        lonModel = new DefaultComboBoxModel();
        lon = new ExpandableComboBox(lonModel);
        latModel = new DefaultComboBoxModel();
        lat = new ExpandableComboBox(latModel);
        objIdModel = new DefaultComboBoxModel();
        objId = new ExpandableComboBox(objIdModel);
        // The separator index marks where the fixed entries end: after ID_DEFAULT at index 0 for
        // objId and after "2.0" for radius, but after "1.0" at index 1 for sigma, which has two
        // fixed entries.
        objId.setRenderer(new ComboSeparatorsRenderer(objId.getRenderer(), 0));
        sigmaModel = new DefaultComboBoxModel();
        sigma = new ExpandableComboBox(sigmaModel);
        sigma.setRenderer(new ComboSeparatorsRenderer(sigma.getRenderer(), 1));
        // Editable so the user can type a value instead of picking a column; validate, save and
        // getUploadResource therefore read the editor item rather than the model selection.
        sigma.setEditable(true);
        
        radiusModel = new DefaultComboBoxModel();
        radius = new ExpandableComboBox(radiusModel);
        radius.setRenderer(new ComboSeparatorsRenderer(radius.getRenderer(), 0));
        radius.setEditable(true);
               
        radiusUnitsComboModel = new DefaultComboBoxModel(radiusUnitsSelection);
        radiusUnitsComboList = new ExpandableComboBox(radiusUnitsComboModel);
        radiusUnitsComboList.setOpaque(false);
        sigmaUnitsComboModel = new DefaultComboBoxModel(sigmaUnitsSelection);
        sigmaUnitsComboList = new ExpandableComboBox(sigmaUnitsComboModel);
        sigmaUnitsComboList.setOpaque(false);
        
        // Fixed size keeps the grid from resizing as long column names are loaded;
        // ExpandableComboBox is presumably what lets the popup show the full names.
        Dimension columnSelectionSize = new Dimension(80,25);
        lon.setMinimumSize(columnSelectionSize);
        lon.setPreferredSize(columnSelectionSize);
        lat.setMinimumSize(columnSelectionSize);
        lat.setPreferredSize(columnSelectionSize);
        objId.setMinimumSize(columnSelectionSize);
        objId.setPreferredSize(columnSelectionSize);
        radius.setMinimumSize(columnSelectionSize);
        radius.setPreferredSize(columnSelectionSize);
        sigma.setMinimumSize(columnSelectionSize);
        sigma.setPreferredSize(columnSelectionSize);
    }
    
    
    /**
     * This method copies the contents of the passed CrossMatchChooser into the current one,
     * including its column models, selections, source and loaded table.
     */
    public void copy(CrossMatchChooser chooser) {
        // Resets the models to their defaults before copying so the destination never keeps
        // columns from its own earlier table.
        clearUploadColumnModels();
        copyModel(chooser.lonModel, lonModel);
        copyModel(chooser.latModel, latModel);
        copyModel(chooser.objIdModel, objIdModel);
        copyModel(chooser.sigmaModel, sigmaModel);
        copyModel(chooser.radiusModel, radiusModel);
        
        sourceType = chooser.sourceType;
        newTableContents = chooser.newTableContents;
        sampTableURL = chooser.sampTableURL;
        sourceFile = chooser.sourceFile;
        
        upload.setText(chooser.upload.getText());
        
        radiusUnitsComboList.setSelectedItem(chooser.radiusUnitsComboList.getSelectedItem());
        sigmaUnitsComboList.setSelectedItem(chooser.sigmaUnitsComboList.getSelectedItem());
        
        lon.setSelectedItem(chooser.lon.getSelectedItem());
        lat.setSelectedItem(chooser.lat.getSelectedItem());
        // sigma and radius take the other chooser's editor item, so a typed value that is not in
        // the list is carried over too.
        sigma.setSelectedItem(chooser.sigma.getEditor().getItem());
        objId.setSelectedItem(chooser.objId.getSelectedItem());
        radius.setSelectedItem(chooser.radius.getEditor().getItem());
        upload.setText(chooser.upload.getText());

        // The StarTable object itself is shared, not reloaded, so both choosers refer to the same
        // table.
        table = chooser.table;
    }

    /**
     * Replaces destModel's contents with sourceModel's elements in order; the element objects are
     * shared between the two models.
     */
    private void copyModel(DefaultComboBoxModel sourceModel, DefaultComboBoxModel destModel) {
        destModel.removeAllElements();
        for (int ind=0; ind<sourceModel.getSize(); ind++) {
            destModel.addElement(sourceModel.getElementAt(ind));
        }    
    }        

    //  Listener methods.

    private void initListeners() {
        // Every change to the upload text, including clear and failed loads setting it to "",
        // enables or disables the column controls to match.
        upload.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent e){changed();}
                public void insertUpdate(DocumentEvent e) {changed();}
                public void removeUpdate(DocumentEvent e) {changed();}
                
                private void changed() {
                    String uploadText = upload.getText();
                    enableComponents(uploadText.length() > 0);
                }
            });


        // Keeps objIdItem pointing at the selected column; this also runs when the model is
        // emptied or reset, when the selection can be null.
        objId.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionEvent) {
                    JComboBox comboBox = (JComboBox) actionEvent.getSource();
                    ColumnInfo columnInfo = (ColumnInfo)comboBox.getSelectedItem();
                    objIdItem.setColumnInfo(columnInfo);
                    
                }
            });


    //  This listener notifies "objidClass" listeners when the
    //  objid content class changes.
          objId.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Only integer-like or string ID classes are propagated; for any other class
                    // the usrid column keeps its previous content class and no event is fired.
                    if (objId.getSelectedItem() != null){
                        ColumnInfo info = ((ColumnInfo)objId.getSelectedItem() );
                        if(( info.getContentClass() == Integer.class)
                           || (info.getContentClass() == Short.class)
                           || (info.getContentClass() == Long.class)
                           || (info.getContentClass() == String.class) ) {
                            // Copies the chosen column's type onto the catalogue's
                            // "cross_match.usrid" column. The old value is passed as null so
                            // PropertyChangeSupport fires even when the class is unchanged.
                            ColumnInfoParser.MutableContentClassColumnInfo objIdInfo =
                                (ColumnInfoParser.MutableContentClassColumnInfo)comps.getColumnInfoParser(comps.getCurrentCatalog()).get("cross_match.usrid");
                            objIdInfo.setContentClass(info.getContentClass());
                            support.firePropertyChange(
                                "objidClass", null, info.getContentClass());
                        }
                    }
                }
            });

    }
    //
    //  Layout methods.
    //

    public void initLayout() {
        // One GridBagConstraints object is reused for all three grids, so each add resets only the
        // fields that change; weightx set in one grid stays in force until set again.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.fill = GridBagConstraints.BOTH;
        
        //  user table note
        JPanel selectSourcePanel = new JPanel();
        selectSourcePanel.setLayout(new GridBagLayout());
        gbc.gridx = 0; gbc.gridy = 0; 
        selectSourcePanel.add(selectText, gbc);
        gbc.gridx = 1; 
        selectSourcePanel.add(addButton, gbc);
        gbc.gridx = 2; 
        selectSourcePanel.add(upload, gbc);
        gbc.gridx = 3; gbc.weightx = 1.0; 
        selectSourcePanel.add(new JLabel(""), gbc);

        //  columns selection area
        JPanel selectColumnsPanel = new JPanel();
        selectColumnsPanel.setLayout(new GridBagLayout());
        gbc.weightx = 0.0; 
        // Two-row grid: row 0 holds ra, radius with its units, and object ID; row 1 holds dec and
        // sigma with its units. The right inset of 5 separates each field group from the next
        // label.
        gbc.gridx = 0; gbc.insets = new Insets(2, 0, 2, 1);
        selectColumnsPanel.add(lonText, gbc);
        gbc.gridx = 1; gbc.insets = new Insets(2, 0, 2, 5);
        selectColumnsPanel.add(lon, gbc);
        gbc.gridx = 2; gbc.insets = new Insets(2, 0, 2, 1);
        selectColumnsPanel.add(radiusText, gbc);
        gbc.gridx = 3; 
        selectColumnsPanel.add(radius, gbc);
        gbc.gridx = 4; gbc.insets = new Insets(2, 0, 2, 5);
        selectColumnsPanel.add(radiusUnitsComboList, gbc);
        gbc.gridx = 5; gbc.insets = new Insets(2, 0, 2, 1);
        selectColumnsPanel.add(objIdText, gbc);
        gbc.gridx = 6; 
        selectColumnsPanel.add(objId, gbc);
        gbc.gridy = 1; gbc.gridx = 0; gbc.insets = new Insets(2, 0, 2, 1);
        selectColumnsPanel.add(latText, gbc);
        gbc.gridx = 1; gbc.insets = new Insets(2, 0, 2, 5);
        selectColumnsPanel.add(lat, gbc);
        gbc.gridx = 2; gbc.insets = new Insets(2, 0, 2, 1);
        selectColumnsPanel.add(sigmaText, gbc);
        gbc.gridx = 3; 
        selectColumnsPanel.add(sigma, gbc);
        gbc.gridx = 4; gbc.insets = new Insets(2, 0, 2, 5);
        selectColumnsPanel.add(sigmaUnitsComboList, gbc);
        // The empty label at column 7 takes the spare width so the controls stay packed to the
        // left.
        gbc.gridx = 7; gbc.weightx = 1.0; 
        selectColumnsPanel.add(new JLabel(""), gbc);

        //  Put together the panel
        setLayout(new GridBagLayout());
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.gridx = 0; gbc.gridy = 0; gbc.weightx = 0.0; gbc.weighty = 0.0; 
        gbc.anchor = GridBagConstraints.LINE_START;  
        gbc.fill = GridBagConstraints.BOTH; 
        add(selectSourcePanel, gbc);
        gbc.gridy = 1; 
        add(selectColumnsPanel, gbc);
        // Add a label to the right to take up horizontal extra space.
        gbc.gridx = 1; gbc.weightx = 1.0;
        add(new JLabel(""), gbc);
        
    }


    /**
     * Returns the resource code which should represent this crossmatch
     */
    public int getResourceCode() {
        // Builds the same properties save would write and hashes them, so two choosers with the
        // same table source and selections give the same code. With no table the properties are
        // empty and every such chooser gives the same code.
        Properties saveProperties = new Properties();
        save(saveProperties);
        return saveProperties.hashCode();
    }

    /**
     * Returns a CrossMatchClientUploadResource suitable for uploading to the
     * server, or null if there isn't currently a crossmatch.
     */
    public CrossMatchClientUploadResource getUploadResource() {
    	CrossMatchClientUploadResource resource = null;
    	// Only table is checked; the column getters are assumed to return selections, which
    	// loadTable's suggestions normally provide.
    	if (table == null) {
    		return null;
    	}
    	else {
            String nameString = CrossMatchChooser.NEW_TABLE_NAME;
            String raString = getLonInfo().getName();
            String decString = getLatInfo().getName();
            ColumnInfo idInfo = getIdInfo();
    	    // Identity comparison with the sentinel: the "rowindex" default sends a null ID, while
    	    // a real column sends its name.
    	    String idString = CrossMatchChooser.ID_DEFAULT==idInfo ? null : idInfo.getName(); // null if default
    	    String radiusString = radius.getEditor().getItem().toString();
    	    String sigmaString = sigma.getEditor().getItem().toString();
    	    // The empty sigma entry means no sigma; a typed or chosen value is sent as its text.
    	    if ("".equals(sigmaString)) sigmaString = null;     // null if no SIGMA selection
    	    String coordSys = getCoordSysString();
    	    String radiusUnits = getRadiusUnitsString();
            String sigmaUnits = getSigmaUnitsString();
    	    resource = new CrossMatchClientUploadResource(nameString, raString, decString, idString, radiusString, sigmaString, coordSys, radiusUnits, sigmaUnits, table);
    	}
    	return resource;
    }


    //  Validation method.

    public void validate(QueryErrors errors, QueryErrors warnings, boolean queryLimSen) {
        // With no table only this error is reported, and none of the column checks below run.
        if (upload.getText().length() == 0) {
            errors.addError("Crossmatch needs a User Table.");
        } 
        else {
            Class lonClass = getLonInfo().getContentClass();
            // Coordinates may be numbers, read as degrees, or strings, read as sexagesimal; any
            // other content class is an error.
            if (!isNumeric(lonClass) && lonClass != String.class) {
                errors.addError("The chosen crossmatch ra column " +
                    "must be in degrees or in sexagesimal.");
            }
            Class latClass = getLatInfo().getContentClass();
            if (!isNumeric(latClass) && latClass != String.class) {
                errors.addError("The chosen crossmatch dec column " +
                    "must be in degrees or in sexagesimal.");
            }
            // The editor item is either text typed or picked from the fixed entries, or a
            // ColumnInfo chosen from the table, and each is checked differently.
            Object radiusObject = radius.getEditor().getItem();
            if (radiusObject instanceof String) {
                String radiusText = radiusObject.toString();
                if (radiusText.trim().length() == 0) {
                    errors.addError("Crossmatch radius must not be empty.");
                }
                else {
                    try {
                        double radiusValue = Double.parseDouble(radiusText);
                        // Limits are compared in arcminutes. For example "30" arcsec becomes 0.5
                        // and passes, "3600" arcsec becomes exactly 60 and passes because the
                        // check is strictly greater, and "61" arcmin fails.
                        double radiusInArcMin = convertToArcmin(radiusValue, getRadiusUnitsString());
                        // The checks are exclusive: an oversize radius reports only the size
                        // error, and the limiting sensitivity warning is reached only for a valid
                        // positive radius. For example 2.0 arcmin with queryLimSen set exceeds the
                        // 1/60 arcmin limit and gives a warning, not an error.
                        if (radiusInArcMin > MAX_RADIUS) {
                            errors.addError("Crossmatch radius can " +
                                 "not be larger than " + MAX_RADIUS + " arcminutes.");
                        }
                        else if (radiusInArcMin <= 0) {
                            errors.addError("Crossmatch radius must be a positive value.");
                        }
                        else if ( (queryLimSen) && (MAX_LIMSEN_RADIUS < radiusInArcMin) ) {
                            warnings.addError("Crossmatch radius restricted to 1.0 arcsec when limiting sensitivity is enabled.");
                        }
                    }
                    catch(NumberFormatException e) {
                        // just skip warnings for poorly formatted values
                    }
                }
            }
            else if (radiusObject instanceof ColumnInfo) {
                // A radius taken from a table column must hold numbers, since each row's value
                // becomes that row's radius.
                ColumnInfo radiusInfo = (ColumnInfo)radiusObject;
                if (!isNumeric(radiusInfo.getContentClass())) {
                    errors.addError("The chosen crossmatch radius " +
                        "column must be numeric.");
                }
                    
            }
            Object sigmaObject = sigma.getEditor().getItem();
            if (sigmaObject instanceof String) {
                String sigmaText = sigmaObject.toString();
                // The empty "no sigma" entry throws NumberFormatException and so passes without
                // error. A value is converted to arcseconds first; for example "500" mas becomes
                // 0.5 arcsec, and "0" or a negative value is rejected.
                try {
                    double sigmaValue = Double.parseDouble(sigmaText);
                    double sigmaInArcSec = convertToArcSec(sigmaValue, getSigmaUnitsString());
                    if (sigmaInArcSec <= 0) {
                        errors.addError("Crossmatch sigma must be a positive value.");
                    }
                }
                catch(NumberFormatException e) {
                    // just skip warnings for poorly formatted values
                }
            }
            else if (sigmaObject instanceof ColumnInfo) {
                ColumnInfo sigmaInfo = (ColumnInfo)sigmaObject;
                if (!isNumeric(sigmaInfo.getContentClass())) {
                    errors.addError("The chosen crossmatch sigma " +
                        "column must be numeric.");
                }
            }
   
            // ID_DEFAULT reports Integer and so always passes; only a chosen table column can fail
            // this check.
            Class idClass = getIdInfo().getContentClass();
            if (!(idClass == String.class 
                  || idClass == Integer.class
                  || idClass == Short.class
                  || idClass == Long.class)) {
                errors.addError("The chosen crossmatch object ID column must " +
                                "be either be a string or an integer.");
            }
        }
    }

    // Applies the maximum search parameters to the selected cross-match parameters (should only be called when limiting sensitivity selected)
    public void applyLimSenMaximums() {
        // Writes 1/60 arcmin, which Double.toString shows as "0.016666666666666666", and switches
        // the units to arcmin (index 1) so the text reads as exactly 1 arcsec.
        radius.getEditor().setItem(Double.toString(MAX_LIMSEN_RADIUS));
        radiusUnitsComboList.setSelectedIndex(1); // set the units to arcmin for our text display
    }
    
    /**
     * Floating types count as numeric here, so validate accepts them for coordinates, radius and
     * sigma but not for the object ID.
     */
    private boolean isNumeric(Class classToCheck) {
        return classToCheck == Short.class
            || classToCheck == Integer.class
            || classToCheck == Long.class
            || classToCheck == Double.class
            || classToCheck == Byte.class
            || classToCheck == java.lang.Float.class; 
    }

    /**
     * Only "arcmin" passes through; any other unit string is treated as arcseconds and divided by
     * 60, so 120 arcsec gives 2.0 arcmin.
     */
    private double convertToArcmin(double radius, String units){
        if (units.equals("arcmin") ) {
            return radius;
        }
        else {
            return radius/60.0;
        }    
    }

    /**
     * Only "mas" is scaled, by 1/1000; any other unit string is taken as arcseconds already.
     */
    private double convertToArcSec(double sigma, String units){
        if (units.equals("mas") ) {
            return sigma/1000.0;
        }
        else {
            return sigma;
        }    
    }

    //
    // Methods which manipulate the enabled/disabled status
    //
    
    public void clear() {
        // Emptying the upload text triggers the document listener, which disables the controls;
        // enableComponents is also called directly so they end disabled. The table field itself is
        // left as it was.
        upload.setText("");
        clearUploadColumnModels();
        newTableContents = "";
        enableComponents(false);
    }

    /**
     * The upload field, add button and "User Table" label are not touched, so a table can always
     * be chosen.
     */
    private void enableComponents(boolean enabled) {
        lon.setEnabled(enabled);
        lat.setEnabled(enabled);
        objId.setEnabled(enabled);
        radius.setEnabled(enabled);
        sigma.setEnabled(enabled);
        sigmaText.setEnabled(enabled);
        lonText.setEnabled(enabled);
        latText.setEnabled(enabled);
        objIdText.setEnabled(enabled);
        radiusText.setEnabled(enabled);
        radiusUnitsComboList.setEnabled(enabled);
        sigmaUnitsComboList.setEnabled(enabled);
    }



    //  Column functions: manipulating the combo boxes.

 

    private void clearUploadColumnModels() {
        // Removing every element can leave selections null and fires the combo listeners,
        // including the objId ones.
        lonModel.removeAllElements();
        latModel.removeAllElements();
        objIdModel.removeAllElements();
        sigmaModel.removeAllElements();
        radiusModel.removeAllElements();
        // Restores the fixed entries in the order the separator renderers expect: ID_DEFAULT at 0,
        // "2.0" at 0, and "" then "1.0" at 0 and 1.
        objIdModel.addElement(ID_DEFAULT);
        radiusModel.addElement(RADIUS_DEFAULT);
        sigmaModel.addElement(SIGMA_NONE);
        sigmaModel.addElement(SIGMA_VALUE);
      
        // ra and dec have no fixed entries, so they start with no selection until loadTable
        // suggests or restores a column.
        lonModel.setSelectedItem(null); 
        latModel.setSelectedItem(null);
        // Selects the defaults: the row index ID, the 2.0 radius and no sigma, with radius in
        // arcmin and sigma in arcsec.
        objId.setSelectedIndex(0);
        sigma.setSelectedIndex(0);
        radius.setSelectedIndex(0);
        radiusUnitsComboList.setSelectedIndex(1); // arcmin
        sigmaUnitsComboList.setSelectedIndex(1); // arcsec
    }
   
    /**
     * Returns the unit text exactly as listed, which validate's converters and getUploadResource
     * compare against "arcmin" and "mas".
     */
    public String getRadiusUnitsString() {
        return (String) radiusUnitsComboList.getSelectedItem();
    }       
    
    public String getSigmaUnitsString() {
        return (String) sigmaUnitsComboList.getSelectedItem();
    }       
    
    public String getCoordSysString() {
        // No coordinate system is specified; always null.
        return (String) null;
    }

    /**
     * These getters read the model selection and may return null before a table is loaded or when
     * no column was suggested.
     */
    public ColumnInfo getLonInfo() {
        return (ColumnInfo) lonModel.getSelectedItem();
    }

    public ColumnInfo getLatInfo() {
        return (ColumnInfo) latModel.getSelectedItem();
    }

    public ColumnInfo getIdInfo() {
        return (ColumnInfo) objIdModel.getSelectedItem();
    }


    /**
     * Registers on this chooser's own support with the same "objidClass" name the objId listener
     * fires.
     */
    public void setObjIdListener(PropertyChangeListener list) {
        addPropertyChangeListener("objidClass", list);
    }

    //  Table manipulating classes

    class AddAction extends AbstractAction {

        /**
         * The text becomes the action's name, which actionPerformed reads back to pick the source
         * type.
         */
        public AddAction(String text) {
            super(text);
        }

        public void actionPerformed(ActionEvent ae) {
            // Looks the name up with the literal key "Name", the value of Action.NAME, set by the
            // AbstractAction constructor; an unknown name does nothing.
            String action = (String)getValue("Name");
            if (action.equals(FILE_TYPE)) {
                uploadFile();
            } else if (action.equals(NEW_TYPE)) {
                createSourceTable();
            } else if (action.equals(SAMP_TYPE)) {
                selectSampTable();
            }
        }
    }

    private void uploadFile() {
        // A null file from the file manager means the user cancelled, which only updates the
        // status bar.
        File infile = comps.getFileManager().getLoadFile("Open File for Crossmatch");
        if (infile == null) {
            comps.getStatusBar().setStatus("Open file for crossmatch canceled");
        }
        else {
            try {
                // Two builders mean loadTable lets a StarTableFactory pick the format, so a local
                // file may be either a VOTable or TSV.
                TableBuilder[] tableBuilders = new TableBuilder[2];
                tableBuilders[0] = new VOTableBuilder();
                tableBuilders[1] = new TsvTableBuilder();
                loadTable(new FileDataSource(infile), tableBuilders);
                
                // The name is shown before the column count check; if the check throws, the catch
                // clears the text again, which disables the controls.
                upload.setText(infile.getName());
                if (table.getColumnCount()<2) {
                    throw new IOException("Table must contain at least two columns. Be sure the file is either a VOTable or in TSV format.");
                }
                sourceType = FILE_TYPE;
                sourceFile = infile;
                
                comps.getStatusBar().setStatus("Open file for crossmatch succeeded");
            }
            catch(IOException ex){
                ex.printStackTrace(System.out);
                upload.setText("");
                comps.getStatusBar().setStatus("Open file for crossmatch failed");
                JOptionPane.showMessageDialog(this, 
                    "Error reading file for crossmatch: " + ex.getMessage());
            }
        }
    }

    private void createSourceTable() {
        // Seeds the dialog with the last typed table text; status 1 means cancelled and 0 means
        // accepted, and any other status does nothing.
        CreateSourceTableDialog dialog = new CreateSourceTableDialog(newTableContents, comps);
        int status = dialog.getStatus();
        if (status == 1) {          // canceled
            comps.getStatusBar().setStatus("New table for crossmatch canceled");
        }
        else if (status == 0){      // ok
            String tempContents = dialog.getTable();
            // Stored before parsing, so if the text is rejected it is still offered in the dialog
            // next time for correction.
            newTableContents = tempContents;
            
            try {
                TableBuilder[] tableBuilders = new TableBuilder[1];
                tableBuilders[0] = new TsvTableBuilder();
                // Typed text can only be TSV, so this single builder loads it straight into
                // memory.
                loadTable(new ByteArrayDataSource(NEW_TABLE_NAME, newTableContents.getBytes()), tableBuilders);
                if (table.getColumnCount()<2) {
                    throw new IOException("Table must contain at least two columns. Be sure you use tabs to separate your columns.");
                }
                upload.setText(NEW_TABLE_NAME);
                sourceType = NEW_TYPE;                
                comps.getStatusBar().setStatus("New table for crossmatch succeeded");
            }
            catch(IOException ex){
                ex.printStackTrace(System.out);
                upload.setText("");
                comps.getStatusBar().setStatus("New table for crossmatch failed");
                JOptionPane.showMessageDialog(this, 
                    "Error reading new table for crossmatch: " + ex.getMessage());
            }
        }
    }

    private void selectSampTable() {
        // A null URL from the dialog means nothing was chosen; received tables are read as VOTable
        // only.
        SelectSampTableDialog dialog = new SelectSampTableDialog(crossMatchSamp, comps);
        URL tableURL = dialog.getTableUrl();
        if (tableURL != null) {
            try {
                TableBuilder[] tableBuilders = new TableBuilder[1];
                tableBuilders[0] = new VOTableBuilder();
                loadTable(new URLDataSource(tableURL), tableBuilders);
                if (table.getColumnCount()<2) {
                    throw new IOException("Table must contain at least two columns.");
                }
                upload.setText(dialog.getTableName());
                sourceType = SAMP_TYPE;
                sampTableURL = tableURL;
                
                comps.getStatusBar().setStatus("Select received table for crossmatch succeeded");
            }
            catch(IOException ex){
                ex.printStackTrace(System.out);
                upload.setText("");
                comps.getStatusBar().setStatus("Select received table for crossmatch failed");
                JOptionPane.showMessageDialog(this, 
                    "Error reading received table for crossmatch: " + ex.getMessage());
            }
        }
        else {
            comps.getStatusBar().setStatus("Select received table for crossmatch canceled");
        }
    }

    private void loadTable(DataSource dataSource, TableBuilder[] tableBuilders) 
	throws IOException {

        // The current choices are captured before clearUploadColumnModels resets them, so
        // selections survive loading a new table when a matching column exists.
        Object previousLon = getLonInfo();
        Object previousLat = getLatInfo();
        Object previousId = getIdInfo();
        Object previousSigma = sigma.getEditor().getItem();
        Object previousRadius = radius.getEditor().getItem();
        String previousRadiusUnits = getRadiusUnitsString();
        String previousSigmaUnits = getSigmaUnitsString();
	// With a single builder, load the table into memory.
        if (tableBuilders.length == 1) {  // only one table builder specified
            // A single builder is used directly, with random access and memory storage requested;
            // several builders go through a factory that tries them in the given order.
            table = tableBuilders[0].makeStarTable(dataSource, true,
                StoragePolicy.PREFER_MEMORY);
        }
        else {
            StarTableFactory factory = new StarTableFactory();
            factory.setDefaultBuilders(tableBuilders);
            factory.setKnownBuilders(tableBuilders);
            table = factory.makeStarTable(dataSource);
        }
        // Clears the models only after the table has loaded, so a parse failure throws before this
        // point and leaves the previous columns in place.
        clearUploadColumnModels();
        ColumnInfo[] columns = new ColumnInfo[table.getColumnCount()];
          for (int index=0; index<table.getColumnCount(); index++) {
            table.getColumnInfo(index);
            // Each STIL column is wrapped with NEW_TABLE_NAME as its table of origin and added to
            // all five lists after their fixed entries.
            columns[index] =  new UploadColumnInfo(table.getColumnInfo(index),NEW_TABLE_NAME);
            addChoosableColumn(columns[index]);
        }

        // A previous column is kept when the new table has a column of the same name; otherwise
        // the guessed column is used, which may be null for ra and dec.
        if (!setPrevious(lonModel, previousLon)) {
            lonModel.setSelectedItem(suggestLonColumn(columns));
        }
        if (!setPrevious(latModel, previousLat)) {
           latModel.setSelectedItem(suggestLatColumn(columns));
        }
        if (!setPrevious(objIdModel, previousId)) {
            objIdModel.setSelectedItem(suggestIDColumn(columns));
        }
        //  Restore the units only if the previous sigma or radius was restored.
        if (setPrevious(sigmaModel, previousSigma)) {
            // Units are restored only together with the value they describe. The previous radius
            // or sigma is usually a string, which setPrevious keeps even if it is not in the list.
            sigmaUnitsComboList.setSelectedItem(previousSigmaUnits); 
        }
        if (setPrevious(radiusModel, previousRadius)) {
            radiusUnitsComboList.setSelectedItem(previousRadiusUnits); 
        }
    }


    /**
     * Returns whether the previous choice was applied. A ColumnInfo is matched by name among the
     * model's ColumnInfo entries, so a column from an older table maps onto the new table's column
     * of the same name.
     */
    private boolean setPrevious(DefaultComboBoxModel model, Object prevValue) {
        if (prevValue == null) {
            return false;
        }
        else {
            if (prevValue instanceof ColumnInfo) {
                ColumnInfo prevColumnInfo = (ColumnInfo)prevValue;
                for (int index=0; index<model.getSize(); index++) {
                    Object modelItem = model.getElementAt(index);
                    // Fixed string entries such as "2.0" are skipped when matching by name.
                    if (!(modelItem instanceof ColumnInfo)) continue;
                    if (((ColumnInfo)modelItem).getName().equals(prevColumnInfo.getName())) {
                        model.setSelectedItem(modelItem);
                        return true;
                    }
                }
                return false;
            }
            else {
                // The model keeps any non-null object as its selection, even one not in the list,
                // so typed text such as "5" is restored and the check succeeds.
                model.setSelectedItem(prevValue); 
                return model.getSelectedItem().equals(prevValue);
            }
        }
    }


    private ColumnInfo suggestLonColumn(ColumnInfo[] columns) {
        // ra ranks columns named like "ra" or "r.a.", with UCD pos.eq.ra and a bonus for
        // meta.main; if nothing matches, the first column (position 0) is still offered.
        return suggestColumn(columns, "^r\\.?a\\.?$", "^r\\.?a\\.?", 
            "^pos\\.eq\\.ra$", "^meta\\.main$", 0);
    }

    private ColumnInfo suggestLatColumn(ColumnInfo[] columns) {
        // dec uses the same scheme with "dec" names and pos.eq.dec, and falls back to the second
        // column (position 1).
        return suggestColumn(columns, "^dec\\.?$", "^dec\\.?", 
            "^pos\\.eq\\.dec$", "^meta\\.main$", 1);
    }

    private ColumnInfo suggestIDColumn(ColumnInfo[] columns) {
        // No name patterns and no fallback position: only a UCD of meta.id counts, and if no
        // column has one the row index sentinel is used.
        ColumnInfo suggestion = 
            suggestColumn(columns, null, null, "^meta.id$", "^meta\\.main$", -1);
        if (suggestion == null) {
            suggestion = ID_DEFAULT;
        }
        return suggestion;
    }
    
    /**
     * Looks a certain number of column metadata attributes to work out
     * a fairly sensible default column.
     *
     * @param  columns  column information defn array
     * @param  namePattern1  first choice pattern for name
     * @param  namePattern2  second choice pattern for name
     * @param  ucdPattern1   first choice pattern for UCD
     * @param  ucdPattern2   second choice pattern for UCD
     * @param  preferredPos  column position which is preferred
     *                       (specify -1 for no preference)
     */
    private ColumnInfo suggestColumn(ColumnInfo[] columns,
                                     String namePattern1, String namePattern2,
                                     String ucdPattern1, String ucdPattern2,
                                     int preferredPos) {
        // Maps score to column; because put replaces an equal key, when several columns tie the
        // last one in table order is kept.
        TreeMap rankings = new TreeMap();
        ColumnInfo suggestedColumn = null;
        for (int index=0; index<columns.length; index++) {
            double rank = 0.0;

            // Match name.
            String name = columns[index].getName();
            if (name != null) {
                String lcname = name.toLowerCase();
                // The name score is 1.0 for the first pattern or 0.5 for the second, never both,
                // and names are lowercased first.
                if (namePattern1 != null && lcname.matches(namePattern1)) {
                    rank += 1.0;
                }
                else if (namePattern2 != null && lcname.matches(namePattern2)) {
                    rank += 0.5;
                }
            }

            // Match UCD.
            String ucd = columns[index].getUcd();
            if (ucd != null) {
                boolean hasPattern1 = false;
                boolean hasPattern2 = false;
                // UCDs are split into words on ";" and each word is matched in lower case.
                for (String word: ucd.split(";")) {
                    String lcword = word.toLowerCase();
                    if (ucdPattern1 != null && lcword.matches(ucdPattern1)) {
                        hasPattern1 = true;
                    }
                    else if (ucdPattern2 != null 
                             && lcword.matches(ucdPattern2)) {
                        hasPattern2 = true;
                    }
                }
                // meta.main only counts alongside the main UCD. For example "pos.eq.ra;meta.main"
                // scores 2.0, which added to a name like "RA" gives 3.0, while "meta.main" alone
                // scores 0.
                if (hasPattern1) {
                    rank += 1.0;
                    if (hasPattern2) {
                        rank += 1.0;
                    }
                }
            }

            // Ensure not completely blank for the named position.
            if (rank == 0.0 && index == preferredPos) {
                // The preferred position gets a small 0.1 score only when nothing else matched it,
                // so any real match outranks it. For example, a table with columns "x" and "y" and
                // no UCDs yields "x" for ra and "y" for dec.
                rank += 0.1;
            }

            // Rank.
            if (rank > 0.0) {
                rankings.put(new Double(rank), columns[index]);
            }
        }
        if (! rankings.isEmpty()) {
            // The highest score wins; with no positive score the result is null.
            suggestedColumn = (ColumnInfo) rankings.get(rankings.lastKey());
        }
        return suggestedColumn;
    }

    
    /**
     * The same ColumnInfo object goes into all five lists, so removeChoosableColumn can find it in
     * each one.
     */
    public void addChoosableColumn(ColumnInfo columnInfo) {
        lonModel.addElement(columnInfo);
        latModel.addElement(columnInfo);
        objIdModel.addElement(columnInfo);
        sigmaModel.addElement(columnInfo);
        radiusModel.addElement(columnInfo);
    }
    

    /**
     * Removes the object from each list by equals; a column missing from a list leaves that list
     * unchanged.
     */
    public void removeChoosableColumn(ColumnInfo columnInfo) {
        lonModel.removeElement(columnInfo);
        latModel.removeElement(columnInfo);
        objIdModel.removeElement(columnInfo);
        sigmaModel.removeElement(columnInfo);
        radiusModel.removeElement(columnInfo);
    }



    //  table saving and restoring 

    public void save(Properties saveProperties) {
        // Nothing is written without a table, so load then sees no type and leaves the chooser
        // untouched.
        if (upload.getText().length() > 0) {
            saveProperties.setProperty(CROSS_MATCH_PREFIX + "type", sourceType);
            // Each column is saved as both its displayed name and its list index; load selects by
            // index and then checks the name to detect a changed table.
            if (lon.getSelectedItem()!= null) {
                saveProperties.setProperty(CROSS_MATCH_PREFIX + "lon.name", lon.getSelectedItem().toString());
                saveProperties.setProperty(CROSS_MATCH_PREFIX + "lon.id", ((Integer)lon.getSelectedIndex()).toString());
            }
            if (lat.getSelectedItem()!= null) {
                saveProperties.setProperty(CROSS_MATCH_PREFIX + "lat.name", lat.getSelectedItem().toString());
                saveProperties.setProperty(CROSS_MATCH_PREFIX + "lat.id", ((Integer)lat.getSelectedIndex()).toString());
            }
            if (objId.getSelectedItem()!= null) {
                saveProperties.setProperty(CROSS_MATCH_PREFIX + "objid.name", objId.getSelectedItem().toString());
                saveProperties.setProperty(CROSS_MATCH_PREFIX + "objid.id", ((Integer)objId.getSelectedIndex()).toString());
            }
            // A column chosen for sigma or radius is saved by name and index, anything else as the
            // raw value text. load checks the raw value first, so a saved value takes precedence.
            if (sigma.getEditor().getItem()!= null) {
                if (sigma.getEditor().getItem() instanceof ColumnInfo) {
                    saveProperties.setProperty(CROSS_MATCH_PREFIX + "sigma.name", sigma.getSelectedItem().toString());
                    saveProperties.setProperty(CROSS_MATCH_PREFIX + "sigma.id", ((Integer)sigma.getSelectedIndex()).toString());
                }
                else { // no sigma column was selected.  Just saving the sigma value.
                    saveProperties.setProperty(CROSS_MATCH_PREFIX + "sigma", sigma.getEditor().getItem().toString());
                }
            }
            if (radius.getEditor().getItem()!= null) {
                if (radius.getEditor().getItem() instanceof ColumnInfo) {
                    saveProperties.setProperty(CROSS_MATCH_PREFIX + "radius.name", radius.getSelectedItem().toString());
                    saveProperties.setProperty(CROSS_MATCH_PREFIX + "radius.id", ((Integer)radius.getSelectedIndex()).toString());
                }
                else { // no radius column was selected.  Just saving the radius value.
                    saveProperties.setProperty(CROSS_MATCH_PREFIX + "radius", radius.getEditor().getItem().toString());
                }
            }
            // The units are written even when the radius or sigma is a column.
            saveProperties.setProperty(CROSS_MATCH_PREFIX + "units", radiusUnitsComboList.getSelectedItem().toString());
            saveProperties.setProperty(CROSS_MATCH_PREFIX + "sigmaUnits", sigmaUnitsComboList.getSelectedItem().toString());
            // Only the location for the current source type is saved: the file's canonical path,
            // falling back to the absolute path, the SAMP URL, or the whole typed table text.
            if (FILE_TYPE.equals(sourceType)) {
                try {
                    saveProperties.setProperty(CROSS_MATCH_PREFIX + "file",  sourceFile.getCanonicalPath());
                }
                catch(IOException ex) {
                    System.out.println("IOException getting canonical path: " + ex);
                    saveProperties.setProperty(CROSS_MATCH_PREFIX + "file",sourceFile.getAbsolutePath());
                }    
            }
            else if (SAMP_TYPE.equals(sourceType)) {
                saveProperties.setProperty(CROSS_MATCH_PREFIX + "url", sampTableURL.toString());     
            }
            else if (NEW_TYPE.equals(sourceType)) {
                saveProperties.setProperty(CROSS_MATCH_PREFIX + "table", newTableContents);            
            }
        }
    }

    /**
     * Restores in a fixed order: the source type, then the table through loadTable, which rebuilds
     * the column lists, and only then the selections by saved index. Every failure is reported as
     * LoadCrossMatchException with the upload text cleared.
     */
    public void load(Properties loadProperties) throws LoadCrossMatchException {
        //  does the save file have a crossmatch section?    
        sourceType = loadProperties.getProperty(CROSS_MATCH_PREFIX + "type");        
        // With no type the properties have no crossmatch section, and the chooser is left as it
        // is.
        if (sourceType == null) {
            return;
        }
        //  does a table or file exist?
        if (NEW_TYPE.equals(sourceType)) {
            // The typed table is parsed as TSV just as it was when created; on a syntax error its
            // text is discarded.
            newTableContents = loadProperties.getProperty(CROSS_MATCH_PREFIX + "table");     
            if (newTableContents == null) {
                throw new LoadCrossMatchException("Save file is missing contents of user table");
            }
            //  is the table contents correctly formatted?
            try {
                TableBuilder[] tableBuilders = new TableBuilder[1];
                tableBuilders[0] = new TsvTableBuilder();
                loadTable(new ByteArrayDataSource(NEW_TABLE_NAME,newTableContents.getBytes()), tableBuilders);
                upload.setText(NEW_TABLE_NAME);
            }
            catch(IOException ex){
                newTableContents = "";
                upload.setText("");
                throw new LoadCrossMatchException("Syntax error in saved user table");
            }
        }
        else if (FILE_TYPE.equals(sourceType)) {
            String filename = loadProperties.getProperty(CROSS_MATCH_PREFIX + "file");     
            if ((filename==null) || (filename.length()==0)) {
                throw new LoadCrossMatchException("Save file is missing name of file");
            }
            // Tries both formats as uploadFile does; the file name is shown before loading, and a
            // failure clears it again.
            try {
                TableBuilder[] tableBuilders = new TableBuilder[2];
                tableBuilders[0] = new VOTableBuilder();
                tableBuilders[1] = new TsvTableBuilder();                
                sourceFile = new File(filename);
                upload.setText(sourceFile.getName());
                loadTable(new FileDataSource(sourceFile), tableBuilders);
            }
            catch(IOException ex){
                sourceFile = null;
                upload.setText("");
                throw new LoadCrossMatchException("Unable to load file " + filename);
            }
        }    
        else if (SAMP_TYPE.equals(sourceType)) {
            String url = loadProperties.getProperty(CROSS_MATCH_PREFIX + "url");
            if ((url==null) || (url.length()==0)) {
                throw new LoadCrossMatchException("Save file is missing url of received table");
            }
            try {
                TableBuilder[] tableBuilders = new TableBuilder[1];
                tableBuilders[0] = new VOTableBuilder();
                // Going through URI rejects malformed text with URISyntaxException, handled
                // separately below; the URL's file part is shown as the table name.
                sampTableURL = new URI(url).toURL();
                upload.setText(sampTableURL.getFile());
                loadTable(new URLDataSource(sampTableURL), tableBuilders);
            }
            catch(IOException ex){
                sampTableURL = null;
                upload.setText("");
                throw new LoadCrossMatchException("Unable to load received table " + url);
            }
            catch(URISyntaxException ex){
                sampTableURL = null;
                upload.setText("");
                throw new LoadCrossMatchException("URISyntaxException: Unable to load received table " + url);
            }        
        }
        else {
            throw new LoadCrossMatchException("Save file had an unexpected Source Type");
        }
        // Column selections are restored after the table has loaded, because saved indexes refer
        // to the rebuilt lists, which start with their fixed entries.
        loadComboBoxValue(lon, loadProperties, "lon");
        loadComboBoxValue(lat, loadProperties, "lat");
        loadComboBoxValue(objId, loadProperties, "objid");
        // Sets the usrid content class from the restored ID column directly, without the objId
        // listener's integer or string check.
        ColumnInfoParser.MutableContentClassColumnInfo objIdInfo =
            (ColumnInfoParser.MutableContentClassColumnInfo)comps.getColumnInfoParser(comps.getCurrentCatalog()).get("cross_match.usrid");
        objIdInfo.setContentClass(((ColumnInfo)objId.getSelectedItem()).getContentClass());
        
        //  Here we allow the uncertainty to be loaded as a column from the uploaded table, or to be loaded as a value.
        String sigmaText = loadProperties.getProperty(CROSS_MATCH_PREFIX + "sigma");
        // A saved value wins over a saved column; without either, loadComboBoxValue throws for the
        // missing ".id" property.
        if (sigmaText != null) {
            sigma.setSelectedItem(sigmaText);    
        }            
        else {
            loadComboBoxValue(sigma, loadProperties, "sigma");
        }
        //  Here we allow the radius to be loaded as a column from the uploaded table, or to be loaded as a value.
        String radiusText = loadProperties.getProperty(CROSS_MATCH_PREFIX + "radius");
        if (radiusText != null) {
            radius.setSelectedItem(radiusText);        
        }            
        else {
            loadComboBoxValue(radius, loadProperties, "radius");
        }
        // Restores the units last, so the ones loadTable may have carried over are replaced by the
        // saved ones.
        radiusUnitsComboList.setSelectedItem(loadProperties.getProperty(CROSS_MATCH_PREFIX + "units"));
        sigmaUnitsComboList.setSelectedItem(loadProperties.getProperty(CROSS_MATCH_PREFIX + "sigmaUnits"));
    }

    /**
     * Selects the item at the saved index and checks that its text equals the saved name. For
     * example objid.id "0" with name "rowindex" selects the sentinel; if the file now has other
     * columns, a different name at that index makes the load fail.
     */
    private void loadComboBoxValue(JComboBox box,Properties inProp, String component) 
        throws LoadCrossMatchException {
        //  Get the name and ID of the value that is supposed to be
        //  selected out of the file
        String columnIdToMatch = inProp.getProperty(CROSS_MATCH_PREFIX + component + ".id");
        String columnToMatch   = inProp.getProperty(CROSS_MATCH_PREFIX + component + ".name");

        //  Verify that there is a default value to be set
        if( columnIdToMatch == null) {
           // Both properties are required; a missing one means the save lacks this selection.
           throw new LoadCrossMatchException("Save file missing property " 
                       + component + ".id");
        }
        if( columnToMatch == null) {
           throw new LoadCrossMatchException("Crossmatch missing property " 
                        + component + ".name");
        }
           
        
        //  Verify that the id is an integer
        Integer columnId;
        try {
            columnId = Integer.parseInt(columnIdToMatch);
        }
        catch(NumberFormatException ex) {
           throw new LoadCrossMatchException("Crossmatch property " 
                       + component + ".id should be an integer but isn't"); 
        }

        //  Get the actual column found in the file at that location
        //  in the combo box
        ColumnInfo columnInfo;       
        // An index beyond the list gives null here, which the name check below then reports as a
        // changed file.
        columnInfo = (ColumnInfo) box.getItemAt(columnId);

        //  Set the selection to that column
        box.setSelectedIndex(-1);
        // Clearing the selection first means the result reflects only the item found at the saved
        // index.
        box.setSelectedItem(columnInfo);

        //  Now verify that the correct item is set as the selection,
        //  in case the table has changed since it was saved
        Object boxValue = box.getSelectedItem();
        // Compares by toString, which is the column name for both the uploaded columns and
        // ID_DEFAULT.
        if( (boxValue == null) || (!boxValue.toString().equals(columnToMatch))) {
            throw new LoadCrossMatchException("The crossmatch file has changed: found property named " + boxValue + " when expecting to find a property called " + columnToMatch);
        }
    }

    /**
     * Returns a sorted set of the names of the tables whose items are in this
     * the current query form.
     *
     * @return  The names of the tables whose items are in this chooser.
     */
    public SortedSet<String> getItemTablesOfOrigin() {
        // Names the catalogue table of the master coordinates plus "cross_match", sorted;
        // cscLonInfo must have been found in initProperties.
        SortedSet<String> set = new TreeSet<String>();
        set.add(cscLonInfo.getTableOfOrigin());
        set.add("cross_match");        
       return set;
    }

    /**
     * Adapts a STIL column description to the application's ColumnInfo, passing through name,
     * description, units, UCD and content class, with null for the fields STIL does not supply
     * here.
     */
    public class UploadColumnInfo implements ColumnInfo {

        private uk.ac.starlink.table.ColumnInfo stil;
        private String tableOfOrigin;

        public UploadColumnInfo(uk.ac.starlink.table.ColumnInfo stil, String tableOfOrigin){
            this.stil = stil;
            this.tableOfOrigin = tableOfOrigin;
        }

        public String getName()          { return stil.getName(); }
        public String getTableOfOrigin() { return tableOfOrigin; }
        public String getDescription()   { return stil.getDescription(); }
        public String getUnitString()    { return stil.getUnitString(); }
        public String getUcd()           { return stil.getUCD(); }
        public String getPrecision()     { return null; }
        public Integer getWidth()        { return null; }
        /**
         * The content class decides what validate accepts and whether the objId listener
         * propagates the ID type.
         */
        public Class getContentClass()   { return stil.getContentClass(); }
        public String getUtype()         { return null; }
		public String getStcGroup()		 { return null; }
        /**
         * Returning the name makes the combo boxes show the column name, and save stores it as the
         * ".name" property.
         */
        public String toString()         { return getName(); }
    }

    /**
     * Looks up the crossmatch result columns in the current catalogue; a null lookup result here
     * can raise NullPointerException, which is caught and printed, leaving the remaining items
     * null.
     */
    public void initProperties(ColumnInfoParser colInfoParser) {
        try {
            separationItem = new ColumnQueryItem(colInfoParser.get("cross_match.separation"));
            probabilityItem = new ColumnQueryItem(colInfoParser.get("cross_match.probability"));

            objIdItem = new ObjIdQueryItem(colInfoParser.get("cross_match.usrid"));
            if (objIdItem == null) {
                System.out.println("Couldn't find objid.");
            }

            if (separationItem==null) {
                System.out.println("Couldn't find separation.");
            }

            // ra and dec of the catalogue are looked up for getItemTablesOfOrigin; missing entries
            // are only reported on stdout.
            cscLonInfo = colInfoParser.get("master_source.ra");
            cscLatInfo = colInfoParser.get("master_source.dec");
            if (cscLonInfo==null || cscLatInfo==null) {
                System.out.println("Couldn't find CSC coordinates.");
            }
        }
        catch(NullPointerException ex){
            System.out.println("Couldn't find EXTRAs.");
        }
    }
    
    /**
     * The sort order uses the object ID first and then separation.
     */
    public List<QueryItem> getSortOrderAdditions() {
        List<QueryItem> sortList = new ArrayList<QueryItem>();
        sortList.add(objIdItem);
        sortList.add(separationItem);
        return sortList;
    }

    /**
     * Results gain the object ID, separation and match probability columns, in that order.
     */
    public List<QueryItem> getResultSetAdditions() {
        List<QueryItem> sortList = new ArrayList<QueryItem>();
        sortList.add(objIdItem);
        sortList.add(separationItem);
        sortList.add(probabilityItem);
        return sortList;
    }

    /**
     * This class wraps an existing ListCellRenderer and puts a separator at the specified location.
     */
    public class ComboSeparatorsRenderer implements ListCellRenderer {

        /**
         * One panel and separator are reused for every row drawn at the separator index, so the
         * panel is emptied each time before the delegate's component is added.
         */
        private ListCellRenderer delegate;
        private JPanel separatorPanel = new JPanel(new BorderLayout());
        private JSeparator separator = new JSeparator();
        private int separatorLocation;

        public ComboSeparatorsRenderer(ListCellRenderer delegate, int separatorLocation) {
            this.delegate = delegate;
            this.separatorLocation = separatorLocation;
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            Component comp = delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            // Only the list row at separatorLocation gets the line; the combo's own display area
            // is drawn with index -1, so it never shows one.
            if (separatorLocation == index) {
                separatorPanel.removeAll();
                separatorPanel.add(comp, BorderLayout.CENTER);
                separatorPanel.add(separator, BorderLayout.SOUTH);
                return separatorPanel;
            } else {
                return comp;
            }
        }
    }
    
    /**
     * These overrides route all registrations to support, where setIdColumnInfo and the objId
     * listener fire their events.
     */
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener list) {
        support.addPropertyChangeListener(propertyName, list);
    }

    public void addPropertyChangeListener(PropertyChangeListener list) {
        support.addPropertyChangeListener(list);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener list) {
        support.removePropertyChangeListener(propertyName, list);
    }

    public void removePropertyChangeListener(PropertyChangeListener list) {
        support.removePropertyChangeListener(list);
    }
}
