/*
 * Shows a bold, centred line naming the selected catalog. setCatalog stores the catalog and fires
 * a component property change, and a listener registered in the constructor picks the label text
 * from the catalog type.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.CSCCatalog;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CatalogContextPanel extends JPanel {

    private static final String CATALOG_CHANGED_PROPERTY = "CATALOG_CHANGED_PROPERTY";
    private JLabel label = new JLabel();
    private CSCCatalog catalog;
    
    public CatalogContextPanel() {
        label.setFont(new Font("Dialog", Font.BOLD, 13));
        
        setOpaque(false);
        
        // The label sits between two empty labels in a single row, which keeps it horizontally
        // centred in the panel.
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2,2,2,2);
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        add(new JLabel(""), gbc);
        gbc.gridx = 1;
        add(label, gbc);
        gbc.gridx = 2;
        gbc.weightx = 1.0;
        add(new JLabel(""), gbc);
        
        // The listener reads the new value without a null check, so setCatalog must not be given
        // null. Any type other than 0, 1 or 2 clears the text.
        addPropertyChangeListener(CATALOG_CHANGED_PROPERTY, new PropertyChangeListener(){
            public void propertyChange(PropertyChangeEvent e) {
                CSCCatalog catalog = (CSCCatalog)e.getNewValue();
                // Catalog types: 2 = release, 0 = current database, 1 = custom database
                if(catalog.getCatalogType() == 2){
                    label.setText("Chandra Source Catalog: Release " + catalog.getReleaseName());
                }
                else if (catalog.getCatalogType() == 0){
                    label.setText("Chandra Source Catalog: Current Database");
                }
                else if (catalog.getCatalogType() == 1){
                    label.setText("Chandra Source Catalog: Custom Database");
                }
                else {
                    label.setText("");
                }
            }
        });
    }
    
    public CSCCatalog getCatalog(){
        return catalog;
    }
    
    /**
     * Component.firePropertyChange does not fire when the old and new catalogs are equal and
     * non-null, so setting the same catalog again leaves the label as it is.
     */
    public void setCatalog(CSCCatalog value){
        CSCCatalog oldValue = catalog;
        this.catalog = value;
        firePropertyChange(CATALOG_CHANGED_PROPERTY, oldValue, catalog);
    }
    
}
