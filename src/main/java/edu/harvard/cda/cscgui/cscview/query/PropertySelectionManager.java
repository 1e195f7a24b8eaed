/*
 * Keeps three property trees stacked as cards, one for each way of arranging the catalog
 * properties, and sends selection queries to whichever card is showing. The constructor stores the
 * components holder and calls init. init builds one PropertySelector per card name, stacks them in
 * a CardLayout, shows the first card and creates the three card-switching actions. setCatalog
 * passes the catalog and parser on to every selector, and each selector reloads its own tree. The
 * selection methods all read currentCard, which init sets, while listeners are attached to every
 * tree so they keep working across card switches.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.TreeSelectionListener;

public class PropertySelectionManager extends JPanel {
    /**
     * The order matters: the first entry is the default card in init and reset. Each string is
     * also the CardLayout key and the FILEMAP key.
     */
    private static final String[] NAMES = 
	{ "by group", "by band", "by name" };

    /**
     * Gives each card name the hierarchy file name that its PropertySelector loads from the
     * catalog release's properties folder.
     */
    private static final HashMap<String, String> FILEMAP = 
	new HashMap<String, String>();
    static {
        FILEMAP.put("by group", "cat_properties_hierarchy_requirements.xml");
        FILEMAP.put("by band", "cat_properties_hierarchy_band.xml");
        FILEMAP.put("by name", "cat_properties_hierarchy_alphabetical.xml");
    }
    
    /**
     * Stays null until init's first viewCard call, and every selection query dereferences it.
     */
    private String currentCard;
    private HashMap<String, PropertySelector> selectorMap;
    private CardLayout selectorCards;
    private JPanel selectorPanel;
    private CSCComponents comps;
    
    /**
     * Each action calls viewCard with a string literal, which has to match an entry in NAMES for
     * the switch to show a card.
     */
    AppAction viewPropertiesByBandAction;
    AppAction viewPropertiesByGroupAction;
    AppAction viewPropertiesByNameAction;
    
    public PropertySelectionManager(CSCComponents comps) {
        this.comps = comps;
        init();
    }

    public void setCatalog(CSCCatalog newCatalog, ColumnInfoParser newColumnInfoParser) {
    	for (PropertySelector propertySelector : selectorMap.values()) {
    		propertySelector.setCatalog(newCatalog, newColumnInfoParser);
    	}
    }

    public void init() {
	this.setOpaque(false);
	
        selectorMap = new HashMap<String, PropertySelector>();
        selectorCards = new CardLayout();
        selectorPanel = new JPanel();
	selectorPanel.setLayout(selectorCards);

        // Each selector goes into the map and onto the card panel under the same name, so a map
        // lookup and a card switch by name reach the same component.
        for(int i = 0; i < NAMES.length; i++) {
    	    selectorMap.put(NAMES[i],
			    new PropertySelector(FILEMAP.get(NAMES[i])));
    	    selectorPanel.add(selectorMap.get(NAMES[i]), NAMES [ i ]);
    	}
	
	selectorPanel.setOpaque(false);
	
	this.setLayout(new GridBagLayout());
        this.setOpaque(false);
        
	GridBagConstraints gbc;

	// add selector Card panel
	gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.anchor = GridBagConstraints.LINE_START;
	gbc.weightx = 1;
	gbc.weighty = 1;
	gbc.fill = GridBagConstraints.BOTH;
        // The card panel fills the whole manager and takes all extra space in both directions.
        add(selectorPanel, gbc);

        // view default properties
        viewCard(NAMES[0]);
        
        //initialize view properties actions
        viewPropertiesByBandAction = new ViewPropertiesByBandAction();
        // The action constructors read comps from the enclosing instance, and the constructor has
        // already set it before calling init.
        viewPropertiesByGroupAction = new ViewPropertiesByGroupAction();
        viewPropertiesByNameAction = new ViewPropertiesByNameAction();
    }
    
    public List<String> getNames() {
        return Arrays.asList(NAMES);
    }
    
    /**
     * Resets every selector, not just the visible one, and then returns to the default card. If
     * that card is already showing, viewCard does nothing, but the reset has already cleared that
     * selector's selection.
     */
    public void reset() {
    	for(int i = 0; i < NAMES.length; i++) {
    		selectorMap.get(NAMES[i]).reset();
    	}
    	
    	// view default card
        viewCard(NAMES[0]);
    }
    
    /**
     * Repeated calls with the name already showing do nothing. A real switch updates currentCard
     * first, so the clearSelection that follows acts on the newly shown card.
     */
    public void viewCard(String whichCard) {
        if ( currentCard == null || 
	     ! currentCard.equals ( whichCard ) ) {
            currentCard = whichCard;
            selectorCards.show(selectorPanel, currentCard);
            // Only the newly visible tree is cleared, so a hidden card keeps its selection until
            // it is shown again.
            clearSelection();
        }
    }
    
    public String getCard() {
        return currentCard;
    }

    /**
     * Registers the listener on all three trees so that it still fires after the user switches
     * cards.
     */
    public void addPropertySelectionListener(TreeSelectionListener list) {
    	for(int i = 0; i < NAMES.length; i++) {
    	    selectorMap.get(NAMES[i]).addPropertySelectionListener(list);
	}
    }
    
    /**
     * Asks only the visible card. It returns false when currentCard matches none of NAMES.
     */
    public boolean isPropertySelected() {
    	for (int i = 0; i < NAMES.length; i++) {
    	    if ( currentCard.equals(NAMES[i]) )
    		return selectorMap.get(NAMES[i]).isPropertySelected();
        }
    	return false;
    }
    
    public boolean isTree(Object obj) {
    	for(int i = 0; i < NAMES.length; i++) {
    	    if ( currentCard.equals(NAMES[i]) )
    		return selectorMap.get(NAMES[i]).isTree(obj);
    	}
    	return false;
    }
    
    /**
     * Returns the visible card's selection, which is an empty array when nothing is selected. It
     * returns null only when currentCard matches no name.
     */
    public QueryItem[] getSelectedProperties() {
    	for (int i = 0; i < NAMES.length; i++) {
    	    if ( currentCard.equals(NAMES[i]) )
    		return selectorMap.get(NAMES[i]).getSelectedProperties();
	}
    	return null;
    }
    
    /**
     * Clears only the visible card's tree and stops after the first match.
     */
    public void clearSelection() {
    	for(int i = 0; i < NAMES.length; i++){
    	    if ( currentCard.equals(NAMES[i]) ) {
    		selectorMap.get(NAMES[i]).clearSelection();
    		return;
    	    }
    	}
    }

    /**
     * The literal passed to viewCard has to equal the "by band" entry in NAMES and FILEMAP.
     */
    public class ViewPropertiesByBandAction extends AppAction {
        public ViewPropertiesByBandAction() {
            super("view properties by band", comps.getActionResources());
        }
        @Override
        public void actionPerformed(ActionEvent ae) {
            viewCard("by band");
        }
    }

    public class ViewPropertiesByGroupAction extends AppAction {
        public ViewPropertiesByGroupAction() {
            super("view properties by group", comps.getActionResources());
        }
        @Override
        public void actionPerformed(ActionEvent ae) {
            viewCard("by group");
        }
    }

    public class ViewPropertiesByNameAction extends AppAction {
        public ViewPropertiesByNameAction() {
            super("view properties by name", comps.getActionResources());
        }
        @Override
        public void actionPerformed(ActionEvent ae) {
            viewCard("by name");
        }
    }

}
