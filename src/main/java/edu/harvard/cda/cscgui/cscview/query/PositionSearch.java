/*
 * Lets the user pick no position search, a cone search or a crossmatch, and shows the matching
 * sub-panel in a card layout beside three radio buttons. Each radio button calls a show method,
 * which sets currentSearchMode, flips the card, sets whether the sensitivity checkbox can be used
 * and fires a change event. Every query-building, save, load and validate call then looks at
 * currentSearchMode and hands the work to the ConeSearch or CrossMatchChooser. In the none mode
 * these calls return empty results.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;

public class PositionSearch extends JPanel {
	/**
	 * Prefix for every key this panel writes to or reads from saved properties, e.g. "pos.type"
	 * and "pos.queryLimSen".
	 */
	static final String POSITION_SEARCH_PREFIX = "pos.";
	
	private CSCComponents comps;

	private ConeSearch coneSearch;

	private CrossMatchChooser crossMatchChooser;
	
	private JPanel searchContents;
	private JPanel emptyContents;
	/**
	 * Switches searchContents between the three panels registered under NONE_CARD, CONE_CARD and
	 * CROSSMATCH_CARD.
	 */
	CardLayout searchCards;
	
	public static final String NONE_CARD = "none";
	public static final String CONE_CARD = "cone";
	public static final String CROSSMATCH_CARD = "crossmatch";
	
	/**
	 * Property name used for every mode-change event fired through support.
	 */
	public static final String CURRENT_CARD = "currentCard";
	
	/**
	 * Holds one of NONE_CARD, CONE_CARD or CROSSMATCH_CARD. It is also the card name passed to
	 * searchCards.
	 */
	String currentSearchMode;
	
	private PropertyChangeSupport support;
	
	private JLabel searchLabel;
	private JRadioButton noSearchChoice;
	private JRadioButton coneSearchChoice;
	private JRadioButton crossMatchChooserChoice;
	private JCheckBox queryLimSen;
	
	
	public PositionSearch(CSCComponents comps){
		this.comps = comps;
		
		// init must run first: initLayout adds the components it creates, and showNone uses
		// searchCards, support and queryLimSen.
		init();
		initLayout();
		
		// Set up the initial view
		showNone();
		
		// Listeners are attached after showNone, so building the panel triggers no action events.
		initListeners();
		
	}
	
	private void init(){
		support = new PropertyChangeSupport(this);
		
		searchLabel = new JLabel("Position Search:");
		
		// These panels need to be opaque since they are being put inside borders.  All other panels inherit the JPanel's opacity
		//   which is false since its containing bordered panel is not opaque.
		coneSearch = new ConeSearch(comps);
		coneSearch.setOpaque(true);
		crossMatchChooser = new CrossMatchChooser(comps);
		crossMatchChooser.setOpaque(true);
		
		// Empty panel for no choice specified
		emptyContents = new JPanel();
		
		searchCards = new CardLayout();
		searchContents = new JPanel();
		searchContents.setLayout(searchCards);
		searchContents.setOpaque(false);
		searchContents.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		searchContents.add(coneSearch, CONE_CARD);
		searchContents.add(crossMatchChooser, CROSSMATCH_CARD);
		searchContents.add(emptyContents, NONE_CARD);
		
		noSearchChoice = new JRadioButton("None");
		noSearchChoice.setOpaque(false);
		coneSearchChoice = new JRadioButton("Cone");
		coneSearchChoice.setOpaque(false);
		crossMatchChooserChoice = new JRadioButton("Crossmatch");
		crossMatchChooserChoice.setOpaque(false);
		ButtonGroup searchGroup = new ButtonGroup();
		searchGroup.add(noSearchChoice);
		searchGroup.add(coneSearchChoice);
		searchGroup.add(crossMatchChooserChoice);
		
		noSearchChoice.setSelected(true);
        
        queryLimSen = new JCheckBox("Search limiting sensitivity for position(s)");
        queryLimSen.setOpaque(false);
        // Disabled at start because the initial mode is none. The show methods turn it on or off
        // from then on.
        queryLimSen.setEnabled(false);
	}
	
	private void showNone(){
		currentSearchMode = NONE_CARD;
		searchCards.show(searchContents, currentSearchMode);
		queryLimSen.setEnabled(false);
		queryLimSen.setSelected(false);
		// PropertyChangeSupport fires only when old and new values differ, so the fixed 0 and 1
		// make every call notify listeners whatever the mode.
		support.firePropertyChange(CURRENT_CARD, 0, 1);
	}
	
	private boolean isLimitingSensitivityAvailable(){
	    CSCCatalog catalog = comps.getCurrentCatalog();
	    // Both checks must pass. A version 1 catalog, or a catalog type of 0, leaves the checkbox
	    // disabled in cone and crossmatch mode.
	    return !catalog.isVersion1() && catalog.getCatalogType() != 0;
	}
	
	private void showCone(){
		currentSearchMode = CONE_CARD;
		searchCards.show(searchContents, currentSearchMode);
        queryLimSen.setEnabled(isLimitingSensitivityAvailable());
		support.firePropertyChange(CURRENT_CARD, 0, 1);
	}
	
	private void showCrossMatch(){
		currentSearchMode = CROSSMATCH_CARD;
		searchCards.show(searchContents, currentSearchMode);
	    queryLimSen.setEnabled(isLimitingSensitivityAvailable());
		support.firePropertyChange(CURRENT_CARD, 0, 1);
	}
	
	
	private void initLayout(){
		setOpaque(false);
		
		setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx  = 0;
		gbc.weighty = 0;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.insets = new Insets(2,2,0,2);
		add(searchLabel, gbc);
		
		gbc.insets = new Insets(0,2,0,2);
		gbc.gridy = 1;
		add(noSearchChoice, gbc);
		
		gbc.gridy = 2;
		add(coneSearchChoice, gbc);
		
		gbc.gridy = 3;
		add(crossMatchChooserChoice, gbc);
		
		// The checkbox sits below the label and the three radio buttons and spans both columns.
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.gridwidth = 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		add(queryLimSen, gbc);
		
		// The card panel fills column 1 beside rows 0 to 3 and takes all extra width and height
		// through its weights of 1.
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 4;
		gbc.fill = GridBagConstraints.BOTH;
		add(searchContents, gbc);
	}
	
	
	private void initListeners(){
		noSearchChoice.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				showNone();
			}
		});
		
		coneSearchChoice.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				showCone();
			}
		});
		
		crossMatchChooserChoice.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				showCrossMatch();
			}
		});
	}
	
	public CrossMatchChooser getCrossMatchChooser()	{
		// Returns null in any other mode, so callers must check for null before use.
		if (currentSearchMode == CROSSMATCH_CARD){
			return crossMatchChooser;
		}
		else {
			return null;
		}
	}
	
	public ConeSearch getConeSearch() {
		if (currentSearchMode == CONE_CARD ){
			return coneSearch;
		}
		else {
			return null;
		}
		
	}
	
	public boolean isEmpty() {
		return (currentSearchMode == NONE_CARD);
	}
    
    public boolean isQueryLimSen() {
        // Both conditions count: a box left ticked after switching to none is also cleared by
        // showNone, and it is ignored while disabled.
        return (queryLimSen.isEnabled() && queryLimSen.isSelected());
    }
	
	/**
     * Change the sensitivity fields to limsen equivalents, if necessary
     */
    public void applyLimSenMaximums() {
        // In none mode this does nothing.
        if (currentSearchMode == CONE_CARD) {
            coneSearch.applyLimSenMaximums();
        } else if (currentSearchMode == CROSSMATCH_CARD) {
            crossMatchChooser.applyLimSenMaximums();
        }
    }
    
	public SortedSet<String> getItemTablesOfOrigin(){
		if (currentSearchMode == NONE_CARD) {
			// A new empty set is returned each call, so callers can add to it.
			return new TreeSet<String>();
		} else if (currentSearchMode == CONE_CARD) {
			return coneSearch.getItemTablesOfOrigin();
		} else if (currentSearchMode == CROSSMATCH_CARD) {
			return crossMatchChooser.getItemTablesOfOrigin();
		} else {
			throw new IllegalStateException("No valid mode");
		}
	}

	public String getAdqlString() {
		if (currentSearchMode == NONE_CARD) {
			return "";
		} else if (currentSearchMode == CONE_CARD) {
			return coneSearch.getAdqlString();
		} else if (currentSearchMode == CROSSMATCH_CARD) {
			// Crossmatch contributes no ADQL text through this method, only its table, sort and
			// result-set items.
			return "";
		} else {
			throw new IllegalStateException("No valid mode");
		}
	}

	public List<QueryItem> getSortOrderAdditions() {
		if (currentSearchMode == NONE_CARD) {
			return new ArrayList<QueryItem>();
		} else if (currentSearchMode == CONE_CARD) {
			return coneSearch.getSortOrderAdditions();
		} else if (currentSearchMode == CROSSMATCH_CARD) {
			return crossMatchChooser.getSortOrderAdditions();
		} else {
			throw new IllegalStateException("No valid mode");
		}
	}

	public List<QueryItem> getResultSetAdditions(){
		if (currentSearchMode == NONE_CARD) {
			return new ArrayList<QueryItem>();
		} else if (currentSearchMode == CONE_CARD) {
			return coneSearch.getResultSetAdditions();
		} else if (currentSearchMode == CROSSMATCH_CARD) {
			return crossMatchChooser.getResultSetAdditions();
		} else {
			throw new IllegalStateException("No valid mode");
		}
	}
	
	/**
	 * Returns the result-set additions of the modes that are not selected. In none mode this is
	 * the cone list followed by the crossmatch list.
	 */
	public List<QueryItem> getRemovableItems() {
		if (currentSearchMode == NONE_CARD) {
			List<QueryItem> items = coneSearch.getResultSetAdditions();
			items.addAll(crossMatchChooser.getResultSetAdditions());
			return items;
		} else if (currentSearchMode == CONE_CARD) {
			return crossMatchChooser.getResultSetAdditions();
		} else if (currentSearchMode == CROSSMATCH_CARD) {
			return coneSearch.getResultSetAdditions();
		} else {
			throw new IllegalStateException("No valid mode");
		}
	}
	
	public boolean hasSearch(){
		return (currentSearchMode != NONE_CARD);
	}
	
	public boolean needsUploadTable(){
		return (currentSearchMode == CROSSMATCH_CARD);
	}
	
	public void setObjIdListener(PropertyChangeListener list){
		crossMatchChooser.setObjIdListener(list);
	}
	
	public CrossMatchClientUploadResource getUploadResource() {
		if (currentSearchMode == CROSSMATCH_CARD){
			return crossMatchChooser.getUploadResource();
		} else if (currentSearchMode == CONE_CARD) {
			return coneSearch.getUploadResource();
		} else {
			return null;
		}
	}
	
	public void save(Properties saveProperties){
		// The mode is written first. Only the active sub-panel writes its own keys, so a saved
		// none search holds just the type and checkbox keys.
		saveProperties.setProperty(POSITION_SEARCH_PREFIX + "type", currentSearchMode);
		if (currentSearchMode == CONE_CARD) {
			coneSearch.save(saveProperties);
		} else if (currentSearchMode == CROSSMATCH_CARD){
			crossMatchChooser.save(saveProperties);
		}
		// The ticked state is saved even when the box is disabled. isQueryLimSen still needs it
		// enabled to count.
		saveProperties.setProperty(POSITION_SEARCH_PREFIX + "queryLimSen", Boolean.toString(queryLimSen.isSelected()));
	}
	
	/**
	 * A missing or unknown type throws LoadQueryException and leaves the mode as it was.
	 */
	public void load(Properties loadProperties) throws LoadQueryException, LoadCrossMatchException{
		String searchMode = loadProperties.getProperty(POSITION_SEARCH_PREFIX + "type");
		if (NONE_CARD.equals(searchMode)){
			// Selecting a radio button in code fires no action event, so the matching show method
			// is called explicitly. It also sets the mode field.
			noSearchChoice.setSelected(true);
			showNone();
		} else if (CONE_CARD.equals(searchMode)){
			coneSearchChoice.setSelected(true);
			// The card is shown before the sub-panel loads, and the same happens in the crossmatch
			// branch.
			showCone();
			coneSearch.load(loadProperties);
		} else if (CROSSMATCH_CARD.equals(searchMode)){
			crossMatchChooserChoice.setSelected(true);
			showCrossMatch();
			crossMatchChooser.load(loadProperties);
		} else {
			throw new LoadQueryException("Unexpected position search: " + searchMode);
		}
		// Must come after the show calls, because showNone clears the box. A missing key gives
		// Boolean.valueOf(null), which is false.
		queryLimSen.setSelected(Boolean.valueOf(loadProperties.getProperty(POSITION_SEARCH_PREFIX + "queryLimSen")));
	}
	
	public void clear(){
		// Both sub-panels are cleared whatever the current mode, so data left in a hidden panel is
		// cleared as well.
		coneSearch.clear();
		crossMatchChooser.clear();
		noSearchChoice.setSelected(true);
		// As in load, setSelected fires no action event, so showNone is called directly to reset
		// the mode, the card and the checkbox.
		showNone();
		queryLimSen.setSelected(false);
	}
	
	public void validate(QueryErrors errors, QueryErrors warnings){
		if (currentSearchMode == NONE_CARD) {
			return;
		} else if (currentSearchMode == CONE_CARD) {
			// Only the cone search takes part in validation. It gets the effective checkbox state
			// so it can apply the limits that state selects.
			coneSearch.validate(errors, warnings, isQueryLimSen());
		} else if (currentSearchMode == CROSSMATCH_CARD){
			// Nothing to validate for a crossmatch search
		} else {
			throw new IllegalStateException("No valid mode");
		}
	}
	
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener list){
		// Listeners registered here receive the CURRENT_CARD events fired by the show methods.
		support.addPropertyChangeListener(propertyName, list);
	}
	
	public void addPropertyChangeListener(PropertyChangeListener list){
		support.addPropertyChangeListener(list);
	}
	
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener list){
		support.removePropertyChangeListener(propertyName, list);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener list){
		support.removePropertyChangeListener(list);
	}
	
}
