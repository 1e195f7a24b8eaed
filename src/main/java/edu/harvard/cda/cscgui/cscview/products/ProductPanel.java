/*
 * Shows either a centered hint message or the product viewer, switched by a CardLayout. viewCard
 * records the current card, shows it, and keeps the viewer's active flag and actions in step with
 * it. The panel starts on the blank card. browse moves to the viewer before starting its load.
 * Send-menu and change-listener calls are passed straight to the viewer.
 */
package edu.harvard.cda.cscgui.cscview.products;

import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.task.WorkerFinishedEvent;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * GUI element which displays information about the data products from a CSC
 * query.
 */

@SuppressWarnings("serial")
public class ProductPanel extends AppPanel {

    // GUI components
    CardLayout productsCards ; 
    ProductViewer productViewer ;
    JPanel blankPanel ; 

    // card identifiers
    public String BLANK_CARD = "blank" ; 
    /**
     * viewCard, isBlank and updateActions compare card names with ==, so callers must pass these
     * fields themselves; an equal but separate string counts as not matching.
     */
    public String PRODUCTS_VIEWER_CARD = "products viewer" ; 
    String currentCard ;

    // The last query we did
    String lastQuery ;
    
    public ProductPanel(CSCComponents comps) {
	super(comps) ;
	init() ;
    }

    public void init() {

	blankPanel = new JPanel() ;
	blankPanel.setLayout(new GridBagLayout()) ;
	blankPanel.setOpaque(false) ;
	GridBagConstraints gbc = new GridBagConstraints() ;
	gbc.insets = new Insets(2,2,2,2) ;
	gbc.gridx = 0 ;
	gbc.gridy = 0 ;
	gbc.weightx = 1. ;
	gbc.weighty = 1. ;
	gbc.anchor = GridBagConstraints.CENTER ;
	JLabel blankLabel = 
	    new JLabel("You must search for products while on the Results tab to view products.") ;
	blankLabel.setOpaque(false) ;
	blankPanel.add(blankLabel, gbc) ;
	
	productViewer = new ProductViewer(cscComponents) ;
	productViewer.setOpaque(false) ;
	
	// set up cards
	productsCards = new CardLayout() ;
	setOpaque(false) ;
	setLayout(productsCards) ;
	add(blankPanel, BLANK_CARD) ;
	add(productViewer, PRODUCTS_VIEWER_CARD) ;
	// Registers the viewer's actions in this panel's action map, which updateActions later
	// refreshes.
	productViewer.addToActionMap(actionMap);
	// The panel starts blank, so the viewer stays inactive until browse is called.
	viewCard(BLANK_CARD) ;

    }

    public void reset() {
	viewCard(BLANK_CARD) ;
    }

    public void viewCard(String whichCard) {
	currentCard = whichCard ;
	productsCards.show(this, currentCard) ;	
	productViewer.setActive(whichCard == PRODUCTS_VIEWER_CARD) ;
	updateActions() ;
    }

    private void updateActions() {
	// For the two known cards this sets the same active flag that viewCard just set, then lets the
	// viewer refresh its action states.
	boolean notBlankCard = currentCard != BLANK_CARD ;
	productViewer.setActive(notBlankCard) ;
        productViewer.updateActions() ;
    }

    public boolean isBlank() {
	return currentCard==BLANK_CARD ;
    }

    public void showBlank() {
	viewCard(BLANK_CARD);
    }

    public SwingWorker browse(L3CatalogPackageRequest[] archiveRequests, WorkerFinishedEvent finishEvent) {
	// The viewer card is shown and activated before the load begins, so its actions are live while
	// the returned worker runs.
	viewCard(PRODUCTS_VIEWER_CARD);
	return productViewer.browse(archiveRequests, finishEvent);
    }


    public void setSendMenu(JMenu menu) {
        productViewer.setSendMenu(menu);
    }
    
    public void addChangeListener(ChangeListener l) {
	productViewer.addChangeListener(l) ;
    }
    
    public void removeChangeListener(ChangeListener l) {
	productViewer.removeChangeListener(l) ;
    }
    
    /**
     * Events go through the viewer, which holds the listeners added above.
     */
    protected void fireChanged(ChangeEvent e) {
	productViewer.fireStateChanged(e) ;
    }

}
