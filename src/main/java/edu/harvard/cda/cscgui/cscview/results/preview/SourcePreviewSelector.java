/*
 * Swing panel for choosing JPEG preview products, by file type (radio buttons), energy bands
 * (checkboxes), blocking factor and image scale, which reports the file names that match. The
 * constructor builds the widgets with init, initLayout and clear. setDataProducts then fires
 * DATA_PRODUCTS_PROPERTY, whose listener rebuilds every widget from the new product list.
 * setFilenames supplies the map from products to file names, enables the file types that appear in
 * it and selects the first one. Each control's listener runs updateSelections and/or
 * updateFileNames, which fire "selectedFileNames" for the surrounding view to read through the
 * getters.
 */
package edu.harvard.cda.cscgui.cscview.results.preview;

import edu.harvard.cda.cscattributes.DataProduct;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

public class SourcePreviewSelector extends JPanel        
{
    private static final Logger LOGGER
        = Logger.getLogger(SourcePreviewSelector.class.getCanonicalName());

    JPanel bandPanel, blkfPanel;
    JPanel productTypePanel;
    JLabel blkfLabel, scaleLabel;

    /**
     * Parallel to fileTypeNames: index i of each list backs fileTypeButton[i] and its label;
     * region types come first, then full-field types.
     */
    List<String> fileTypes = new ArrayList();
    List<String> fileTypeNames = new ArrayList();
    static int FIRST_FULL_FIELD = 3;
    /**
     * Count of distinct non-full-field types, which is also the index in fileTypes where the
     * full-field group begins; with 2 region types and 3 full-field types it is 2.
     */
    int firstFullField = 0;

    /**
     * Candidate blocking factors in the order they are offered; updateSelections keeps only those
     * that have files for the selected type.
     */
    Integer[] blkfs = new Integer[] { 12, 5, 4, 2, 1 };
    DefaultComboBoxModel<Integer> blkfComboBoxModel;
    JComboBox<Integer> blkfComboBox;

    /**
     * bandInitials, bandNames, bandLabels, bandChoice and previousBandSelection are all indexed by
     * the same band position.
     */
    String[] bandInitials = new String[] {
        "w", "b", "h", "m", "s", "u" };
    String[] bandNames = new String[] {
        "Wide", "Broad", "Hard", "Medium", "Soft", "Ultrasoft" };
    String[] bandLabels = new String[] {
        "wide [HRC]", "broad [ACIS]", "hard [ACIS]", "medium [ACIS]", 
        "soft [ACIS]", "ultrasoft [ACIS]" };

    JRadioButton[] fileTypeButton;
    JCheckBox[] bandChoice;
    Map<DataProduct, Set<String>> fileNameMap;
    List<String> selectedFileNames;

    // options to present to user in GUI
    String[] scaleOptions = new String[] {
        "1/4", "1/3", "1/2", "1", "2", "3", "4" };

    // corresponding numeric scale values
    int[] scaleValues = new int[] { -4, -3, -2, 1, 2, 3, 4 };
    String scaleDefault = "1";
    DefaultComboBoxModel<String> scaleComboBoxModel;
    JComboBox<String> scaleComboBox;
    Map<String, String> fileTypeScale; // keep track of scales to restore
    // whenever fileType is selected

    int selectedFileTypeIndex;
    boolean[] previousBandSelection; // which band(s) currently checked
    /**
     * Starts at 0, which is not in blkfs, so the first file type shown falls back to the first
     * blocking factor listed.
     */
    Integer lastSelectedBlkf;

    // stores the list of all data products
    List<DataProduct> dataProducts = new ArrayList();

    // stores which product is currently selected by file type and blkf
    DataProduct selectedProduct;

    // CONSTRUCTORS

    public SourcePreviewSelector(DataProduct[] dataProducts)
    {
        // The dataProducts field is still empty at this point, because the argument is only
        // applied at the end, so this first build has no file type buttons.
        init();
        initLayout();
        clear();

        // rebuild the widgets whenever the data products change
        addPropertyChangeListener("DATA_PRODUCTS_PROPERTY", 
                                  new PropertyChangeListener()
        {
            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                // Old widgets are removed first so that the rebuilt panels do not stack on top of
                // the previous ones.
                removeAll();
                init();
                initLayout();
                clear();
            } 
        });

        // Fires DATA_PRODUCTS_PROPERTY, so the panel is rebuilt from these products before the
        // constructor returns.
        setDataProducts(dataProducts);
    }

    // PUBLIC METHODS

    public void setDataProducts(DataProduct[] value)
    {
        // The old value is a snapshot array and the new value is the live list, so the two never
        // compare equal and the event always fires, even for identical contents.
        DataProduct[] oldValue = dataProducts.toArray(new DataProduct[0]);
        dataProducts.clear();
        dataProducts.addAll(Arrays.asList(value));
        // The rebuild runs clear(), which drops fileNameMap, so setFilenames must be called again
        // after any change of products.
        firePropertyChange("DATA_PRODUCTS_PROPERTY", oldValue, dataProducts);
    }

    // PRIVATE METHODS

    private void init()
    {
        selectedFileNames = new ArrayList<>(); // currently selected files
        selectedProduct = null;
        // No type is selected until setFilenames or a button click picks one.
        selectedFileTypeIndex = -1;
        lastSelectedBlkf = 0;

        List<String> fullFieldFileTypeList = new ArrayList(); 
        List<String> regionFileTypeList    = new ArrayList();
        fileTypes.clear();

        List<String> fullFieldFileTypeNameList = new ArrayList(); 
        List<String> regionFileTypeNameList    = new ArrayList();
        fileTypeNames.clear();

        firstFullField = 0;

        // Only JPEG products become choices; duplicate product types and short descriptions are
        // kept once each, in the order first seen.
        for (DataProduct dataProduct : dataProducts) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.log(Level.FINER, "" + dataProduct.getProductType());

            // skip if not JPEG
            if (!("JPEG image".equals(dataProduct.getFileFormat()))) 
                continue;

            String productType = dataProduct.getProductType();
            String shortDescription = dataProduct.getShortDescription();
            if (dataProduct.isFullField()) {
                if (LOGGER.isLoggable(Level.FINER))
                    LOGGER.log(Level.FINER, "full field");
                if (!fullFieldFileTypeList.contains(productType)) {
                    fullFieldFileTypeList.add(productType);
                }
                if (!fullFieldFileTypeNameList.contains(shortDescription)) {
                    fullFieldFileTypeNameList.add(shortDescription);
                }
            } 
            else {
                if (LOGGER.isLoggable(Level.FINER))
                    LOGGER.log(Level.FINER, "not full field");
                if (!regionFileTypeList.contains(productType)) {
                    regionFileTypeList.add(productType);
                    // Counted only for a type seen for the first time, so firstFullField matches
                    // the number of region entries placed ahead of the full-field ones.
                    ++firstFullField;
                }
                if (!regionFileTypeNameList.contains(shortDescription)) {
                    regionFileTypeNameList.add(shortDescription);
                }
            }
        }

        // put the non-full-field file types up top, followed by the full-field 
        // file types

        fileTypes.addAll(regionFileTypeList);
        fileTypes.addAll(fullFieldFileTypeList);

        fileTypeNames.addAll(regionFileTypeNameList);
        fileTypeNames.addAll(fullFieldFileTypeNameList);

        // init buttons to choose between file types

        // single listener for all file type buttons
        ActionListener fileTypeChangedListener = new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // The buttons share one ButtonGroup, so at most one is selected and the loop stops
                // at it.
                selectedFileTypeIndex = -1;
                for (int ind = 0;
                     selectedFileTypeIndex < 0 && ind < fileTypes.size();
                     ++ind) 
                    {
                        if (fileTypeButton[ind].isSelected()) {
                            selectedFileTypeIndex = ind;
                        }
                    }
                // Band, blocking-factor and scale controls must be adjusted for the new type
                // before the file names are collected from them.
                updateSelections();
                updateFileNames();
                // firePropertyChange  happens in updateFileNames
            }
        };
        
        // init radio buttons for each file type
        fileTypeButton = new JRadioButton[fileTypes.size()];
        Font mainFont = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
        ButtonGroup bg = new ButtonGroup();
        for (int ind = 0; ind < fileTypes.size(); ++ind) {
            // The label is read from fileTypeNames at the same index as the type in fileTypes.
            fileTypeButton[ind] 
                = new JRadioButton(fileTypeNames.get(ind));
            bg.add(fileTypeButton[ind]);
            fileTypeButton[ind].setOpaque(false);
            fileTypeButton[ind].setFont(mainFont);
            fileTypeButton[ind].setBorder(null);
            fileTypeButton[ind].addActionListener(fileTypeChangedListener);
        }

        // single listener for all band checkboxes
        ActionListener bandChangedListener = new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Checks every band, including disabled ones, for a checked box.
                boolean isBandSelected = false;
                for (int ind = 0; 
                     !isBandSelected && ind < bandInitials.length; 
                     ++ind)
                    {
                        isBandSelected = bandChoice[ind].isSelected();
                    }

                if (!isBandSelected) {
                    // Unchecking the last checked box is undone: the dialog explains why and the
                    // clicked box is checked again, so no file-name update runs.
                    JOptionPane.showMessageDialog(
                        null, 
                        "At least one band needs to remain selected.",
                        "No bands selected",
                        JOptionPane.INFORMATION_MESSAGE);
                    if (e.getSource() instanceof JCheckBox) {
                        JCheckBox cb = (JCheckBox)e.getSource();
                        cb.setSelected(true);
                    }
                }
                else {
                    for (int ind = 0; ind < bandInitials.length; ++ind) {
                        if (bandChoice[ind].equals(e.getSource())) {
                            // Only the clicked box's new state is remembered; this is what
                            // updateSelections restores when another file type is chosen.
                            previousBandSelection[ind] = bandChoice[ind].isSelected();
                        }
                    }
                    updateFileNames();
                    // firePropertyChange happens in updateFileNames
                }
            }
        };

        // init checkboxes for each band
        bandChoice = new JCheckBox[bandInitials.length];
        // use this to restore the checkbox selection whenever a new 
        // fileType is selected
        previousBandSelection = new boolean[bandInitials.length];
        for (int ind = 0; ind < bandInitials.length; ++ind) {
            bandChoice[ind] = new JCheckBox(bandLabels[ind]);
            bandChoice[ind].setFont(mainFont);
            bandChoice[ind].setBorder(null);
            bandChoice[ind].addActionListener(bandChangedListener);
            bandChoice[ind].setOpaque(false);
            // All bands start unchecked; updateSelections then checks the first enabled band when
            // a type is first selected.
            previousBandSelection[ind] = false;
        }

        // combo for image scale

        scaleComboBoxModel = new DefaultComboBoxModel(scaleOptions);
        scaleComboBox = new JComboBox(scaleComboBoxModel);
        scaleComboBox.setOpaque(false);
        scaleComboBox.setSelectedItem(scaleDefault);
        scaleComboBox.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // fire property change to let view know about the new scale
                firePropertyChange("imageScale", false, true);
                if (selectedFileTypeIndex > -1) {
                    // keep track of the latest scale associated with 
                    // each fileType in order to restore it when the file 
                    // type is reselected
                    String scale = (String)scaleComboBox.getSelectedItem();
                    String selectedFileType 
                        = fileTypes.get(selectedFileTypeIndex);
                    // Remembers the scale per type so that updateSelections can restore it when
                    // this type is reselected.
                    fileTypeScale.put(selectedFileType, scale);
                }
            }
        });
        scaleLabel = new JLabel("Image Scale:");

        // combo for blkf

        blkfComboBoxModel = new DefaultComboBoxModel();
        // this will get filled in later, after we know which fileType
        blkfComboBox = new JComboBox(blkfComboBoxModel);
        blkfComboBox.setOpaque(false);
        blkfComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // When the model has been emptied the selection is null, so the file names are not
                // rebuilt from a missing blocking factor.
                lastSelectedBlkf = getBlkf();
                if (null != lastSelectedBlkf) updateFileNames();
            }
        });
        blkfLabel = new JLabel("Blocking Factor:");

        // init hashmap for per-fileType image scale

        fileTypeScale = new HashMap();
        // Every type starts at the default scale "1".
        for (int ind = 0; ind < fileTypes.size(); ++ind) {
            fileTypeScale.put(/*fileType*/ fileTypes.get(ind), 
                              /*scale*/ scaleDefault);
        }
    }

    // instantiates the widgets and adds them to the panel
    private void initLayout()
    {
        makeProductTypePanel(); // panel holding fileType buttons
        makeBandPanel();        // panel holding band checkboxes
        
        // Rows from top to bottom: file type panel, band panel, blocking-factor row, scale row,
        // and an empty row whose weighty of 1 takes up any extra height, keeping the controls at
        // the top.
        setLayout(new GridBagLayout());
        setOpaque(false); // this panel should be transparent 
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 2, 8, 2); // add padding around widgets

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0;
        gbc.weighty = 0; // fixed height
        // The two panels span both columns; the label and combo rows below use one column each.
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.LINE_START; // left align this row
        add(productTypePanel, gbc);

        // next row down
        ++gbc.gridy;
        add(bandPanel, gbc);

        ++gbc.gridy;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        add(blkfLabel, gbc);
        ++gbc.gridx;
        add(blkfComboBox, gbc);

        ++gbc.gridy; // next row
        gbc.gridx = 0;
        add(scaleLabel, gbc);
        ++gbc.gridx;
        add(scaleComboBox, gbc);

        ++gbc.gridy; // next row
        gbc.weighty = 1; // blank row with variable height
        add(new JLabel(""), gbc);
    }

    // NOTE: this MUST be called AFTER init(), since it uses 
    // fileTypeButton[].
    private void makeProductTypePanel()
    {
        // Rebuilt from scratch on every layout pass, so it reflects the current fileTypes and
        // firstFullField.
        productTypePanel = new JPanel();
        // NOTE: this uses GridBagLayout

        productTypePanel.setLayout(new GridBagLayout());
        productTypePanel.setOpaque(true);
        productTypePanel.setBackground(Color.white);
        productTypePanel.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 2, 2, 2); // add padding around widgets
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0;
        gbc.weighty = 0; // all row heights are fixed
        gbc.gridwidth = 1;
        gbc.anchor = GridBagConstraints.LINE_START; // left align all rows
        productTypePanel.add(new JLabel("Source Region:"), gbc);
        ++gbc.gridy;

        // Each button takes its own row in column 0; the "Full Field:" header is inserted just
        // before index firstFullField. With no full-field types the index is never reached and no
        // header appears; with no region types the header follows "Source Region:" directly.
        for (int ind = 0; ind < fileTypes.size(); ++ind) {
            if (ind == firstFullField) {
                gbc.insets = new Insets(5, 2, 2, 2); 
                gbc.gridwidth = 3;
                gbc.gridx = 0;
                productTypePanel.add(new JLabel("Full Field:"), gbc);
                ++gbc.gridy;
                gbc.insets = new Insets(0, 2, 2, 2);
            }
            gbc.gridwidth = 1;
            gbc.gridx = 0;
            productTypePanel.add(fileTypeButton[ind], gbc);
            ++gbc.gridy;
        }

        // do the variable width column
        gbc.gridy = 0;
        // An empty label in column 3 with weightx 1 takes up the leftover width, so the buttons
        // stay left aligned.
        gbc.gridx = 3;
        gbc.weightx = 1;
        productTypePanel.add(new JLabel(""), gbc);
    }

    private void makeBandPanel()
    {
        bandPanel = new JPanel();
        bandPanel.setLayout(new GridBagLayout());
        bandPanel.setOpaque(false);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 2, 2, 2); // add padding around widgets
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0;
        gbc.weighty = 0; // all row heights are fixed
        gbc.gridwidth = 3;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.LINE_START; // left align all
        bandPanel.add(new JLabel("Energy Band:"), gbc);
        ++gbc.gridy;
        gbc.gridwidth = 1;
        // One checkbox per row under the "Energy Band:" header, in bandInitials order.
        for (int ind = 0; ind < bandInitials.length; ++ind) {
            gbc.gridx = 0;
            bandPanel.add(bandChoice[ind], gbc);
            ++gbc.gridy;
        }

        // do the variable width column
        gbc.gridy = 0;
        // Column 2 filler with weightx 1 keeps the checkboxes at the left edge.
        gbc.gridx = 2;
        gbc.weightx = 1;
        bandPanel.add(new JLabel(""), gbc); 
    }

    // PUBLIC METHODS

    public void clear()
    {
        // Resets the selection state and disables every control; the file-type buttons stay
        // disabled until setFilenames enables the types present in its map.
        selectedFileNames.clear();
        selectedProduct = null;
        fileNameMap = null;

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.log(Level.FINER, "clear");

        for (int ind = 0; ind < fileTypes.size(); ++ind) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.log(Level.FINER,
                           "clear: fileTypes[" + ind + "].setEnabled(false)");
            fileTypeButton[ind].setEnabled(false);
        }

        blkfComboBoxModel.removeAllElements();
        blkfLabel.setEnabled(false);
        blkfComboBox.setEnabled(false);
        scaleComboBox.setEnabled(false);
        scaleLabel.setEnabled(false);

        // Band checkmarks survive so that the user's choice carries over to the next file list.
        for (int ind = 0; ind < bandInitials.length; ++ind) {
            bandChoice[ind].setEnabled(false);
            // checkbox selection is maintained, so we don't reset it here
        }

        // Tells listeners that the (now empty) file selection changed.
        firePropertyChange("selectedFileNames", false, true);
    }

    public String[] getSelectedFileNames()
    {
        return selectedFileNames.toArray(new String[0]);
    }

    public DataProduct getSelectedProduct()
    {
        return selectedProduct;
    }

    public String[] getSelectedBands()
    {
        List<String> bands = new ArrayList<>();
        for (int ind = 0; ind < bandInitials.length; ++ind) {
            // Disabled bands are left out even if checked, since checks are kept across file types
            // that may lack those bands.
            if (bandChoice[ind].isEnabled() && bandChoice[ind].isSelected()) {
                bands.add(bandNames[ind]);
            }
        }
        return bands.toArray(new String[0]);
    }

    public String[] getFileTypes()
    {
        return fileTypes.toArray(new String[fileTypes.size()]);
            
    }

    /*
     * numeric equivalent of the currently selected scale in the combo box
     */
    public int getImageScale()
    {
        // The combo index picks the matching entry from scaleValues, for example index 0 ("1/4")
        // gives -4.
        int comboIndex = scaleComboBox.getSelectedIndex();
        int scale = scaleValues[comboIndex];
        return scale;
    }

    // updates the band, blkf and scale controls for the selected file type
    private void updateSelections()
    {
        // With no type selected the controls are left as they are.
        if (selectedFileTypeIndex > -1) {
            String selectedFileType = fileTypes.get(selectedFileTypeIndex);

            // update the band enables
            List<DataProduct> allProducts = dataProducts;
            for (int bandInd = 0; bandInd < bandInitials.length; ++bandInd) {
                // A band is enabled only when a product exists for this type and band (looked up
                // with no blocking factor) and the file-name map has an entry for it.
                DataProduct product
                    = DataProduct.findProduct(
                        selectedFileType,
                        bandInitials[bandInd],
                        null,
                        allProducts);
                boolean isEnabled 
                    = (null != product && null != fileNameMap 
                       && null != fileNameMap.get(product));
                bandChoice[bandInd].setEnabled(isEnabled);
            }

            // update the band selections from the enabled bands using 
            // previousBandSelection

            boolean wasPreviousBandFound = false;
            // try to restore previousBandSelection selections
            for (int bandInd = 0; bandInd < bandInitials.length; ++bandInd) {
                // Remembered bands are checked again even if now disabled; updateFileNames and
                // getSelectedBands ignore disabled boxes.
                if (previousBandSelection[bandInd]) {
                    wasPreviousBandFound = true;
                    bandChoice[bandInd].setSelected(true);
                }
            }

            // With nothing remembered, the first enabled band is checked and remembered, so one
            // band is always active where possible.
            if (!wasPreviousBandFound) {
                
                // uncheck all
                for (int bandInd = 0; bandInd < bandInitials.length; ++bandInd) {
                    previousBandSelection[bandInd] = false;
                }

                // check the first one that is enabled
                for (int bandInd = 0; bandInd < bandInitials.length; ++bandInd) {
                    if (bandChoice[bandInd].isEnabled()) {
                        previousBandSelection[bandInd] = true;
                        bandChoice[bandInd].setSelected(true);
                        break;
                    }
                }
            }

            // get rid of blkf not relevant for this file type
            // update the blkf selection
            blkfComboBoxModel.removeAllElements();
            // Keeps the blocking factors that have files for this type, in blkfs order; if only 4
            // and 1 have files and 5 was last used, the list is [4, 1] and 4 is selected.
            for (int blkfInd = 0; blkfInd < blkfs.length; ++blkfInd) {
                DataProduct product
                    = DataProduct.findProduct(
                        selectedFileType, null, blkfs[blkfInd], allProducts);
                if (null != product && null != fileNameMap 
                    && null != fileNameMap.get(product)) {
                    blkfComboBoxModel.addElement(blkfs[blkfInd]);
                }
            }
            blkfComboBox.setEnabled(blkfComboBox.getItemCount() > 0);
            blkfLabel.setEnabled(blkfComboBox.getItemCount() > 0);
            if (null != lastSelectedBlkf 
                && blkfComboBoxModel.getIndexOf(lastSelectedBlkf) >= 0) {
                blkfComboBox.setSelectedItem(lastSelectedBlkf);
            }
            else if (blkfComboBox.getItemCount() > 0) {
                blkfComboBox.setSelectedIndex(0);
            }
            
            // update the image scale
            String restoredScale = fileTypeScale.get(selectedFileType);
            // Restores the scale last chosen for this type, or "1" if it was never changed.
            scaleComboBox.setSelectedItem(restoredScale);
        }
    }

    // collects the file names for the selected file type, bands and blkf
    private void updateFileNames()
    {
        selectedFileNames.clear();
        selectedProduct = null;

        // Without a selected type the list stays empty, and the event below still fires and
        // disables the scale controls.
        if (selectedFileTypeIndex >= 0) {
            String selectedFileType = fileTypes.get(selectedFileTypeIndex);

            List<String> bands = new ArrayList();
            for (int ind = 0; ind < bandInitials.length; ++ind) {
                if (bandChoice[ind].isEnabled() && bandChoice[ind].isSelected()) 
                    {
                        bands.add(bandInitials[ind]);
                    }
            }
            Integer blkf = getBlkf();
            List<DataProduct> allProducts = dataProducts;
            // No enabled, checked band means the type is looked up without a band and its files
            // are used as they are.
            if (0 == bands.size()) {
                selectedProduct = 
                    DataProduct.findProduct(selectedFileType,
                                            null, blkf, dataProducts);
                selectedFileNames.addAll(fileNameMap.get(selectedProduct));
        
            }
            else {
                // Files for every checked band are merged into one list; selectedProduct is left
                // holding the last band's product.
                for (String band : bands) {
                    selectedProduct = 
                        DataProduct.findProduct(selectedFileType,
                                                band, blkf, dataProducts);
                    selectedFileNames.addAll(fileNameMap.get(selectedProduct));
                }
            }
        }

        firePropertyChange("selectedFileNames", false, true);
        // Scale is only adjustable while there is at least one file to show.
        scaleComboBox.setEnabled(selectedFileNames.size() > 0);
        scaleLabel.setEnabled(selectedFileNames.size() > 0);
    }

    private Integer getBlkf()
    {
        Integer blkf = null;
        // Null when the combo is empty, which is passed on to findProduct as "no blocking factor".
        if (null != blkfComboBox.getSelectedItem()) {
            blkf = (Integer)blkfComboBox.getSelectedItem();
        }
        return blkf;
    }

    public void setFilenames(Map<DataProduct, Set<String>> filenames)
    {
        // this enables/disables the radio buttons
        clear(); // clear previous selections, etc.

        fileNameMap = filenames;

        // first determine which file types are present,
        // then enable the appropriate buttons
        // and select the first enabled one
        if (null != fileNameMap) {
            Set<String> fileTypesFound = new HashSet<>();
            // Collects the distinct product types that have an entry in the map.
            Iterator<DataProduct> products = fileNameMap.keySet().iterator();
            while (products.hasNext()) {
                DataProduct product = products.next();

                if (LOGGER.isLoggable(Level.FINER))
                    LOGGER.log(Level.FINER,
                               "setFilenames: product.getProductType(): " 
                               + product.getProductType());

                fileTypesFound.add(product.getProductType());
            }
            
            for (int ind = 0; ind < fileTypes.size(); ++ind) {
                boolean enable = fileTypesFound.contains(fileTypes.get(ind));
                if (LOGGER.isLoggable(Level.FINER))
                    LOGGER.log(Level.FINER,
                               "setFilenames: fileTypeButton[" + ind 
                               + "].setEnabled(" + enable + ")" );
                fileTypeButton[ind].setEnabled(enable);
            }
            selectedFileTypeIndex = -1;
            // Selects the first enabled button, which is a region type if any is present, because
            // region types come first in fileTypes.
            for (int ind = 0;
                 selectedFileTypeIndex == -1 && ind < fileTypes.size();
                 ++ind) {
                if (fileTypeButton[ind].isEnabled()) {
                    if (LOGGER.isLoggable(Level.FINER))
                        LOGGER.log(Level.FINER,
                                   "setFilenames: fileTypeButton[" + ind 
                                   + "].setSelected(true)" );
                    fileTypeButton[ind].setSelected(true);
                    selectedFileTypeIndex = ind;
                }
            }

            // Runs the same steps as a user click: adjust the controls, then build the file list
            // and fire "selectedFileNames".
            updateSelections();
            updateFileNames();
        }
    }

    public String findBand(String fileName)
    {

        // Tries the initials in array order and returns the first one found anywhere followed by
        // "_", not the earliest one in the name. For "src_h_4_img.jpg", "w_" and "b_" are absent
        // and "h_" matches, giving "h". Returns null if none match.
        for (int ind = 0; ind < bandInitials.length; ++ind) {
            if (fileName.contains(bandInitials[ind] + "_")) {
                return bandInitials[ind];
            }
        }
            
        return null;
    }

    public Integer findBlkf(String fileName)
    {
        // Looks for a factor surrounded by underscores, trying 12, 5, 4, 2, 1 in turn;
        // "src_h_4_img.jpg" matches "_4_" and gives 4. Returns null if none match.
        for (int ind = 0; ind < blkfs.length; ++ind) {
            if (fileName.contains("_" + blkfs[ind] + "_")) {
                return blkfs[ind];
            }
        }
            
        return null;
    }

}
