package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.DataProduct;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.SoftBevelBorder;

/**
 * A visual control that displays a hierarchical list of data products and their energy bands -- allows the user
 * to select one or more.
 */
public class ProductSelector extends JPanel
{
  /**
   * Property key for the Data Products value.
   * 
   * @see #getDataProducts()
   * @see #setDataProducts(DataProduct[])
   */
  public static final String DATA_PRODUCTS_CHANGED_PROPERTY =
    "ProductSelector.DATA_PRODUCTS_CHANGED_PROPERTY";

  /**
   * Property key for the Selected Data Products value.
   * 
   * @see #getSelectedDataProducts()
   * @see #setSelectedDataProducts(DataProduct[])
   */
  public static final String SELECTED_DATA_PRODUCTS_CHANGED_PROPERTY =
    "ProductSelector.SELECTED_DATA_PRODUCTS_CHANGED_PROPERTY";

  /**
   * Maps single-character abbreviations for bands to their English equivalents.
   */
  private Properties bandNames;

  /**
   * The descriptions of the data products that this instance must display.
   */
  private DataProduct[] dataProducts;

  /**
   * The data products that have been currently selected by the user.
   */
  private DataProduct[] selectedDataProducts;

  /**
   * The main font used by this control.
   */
  private Font mainFont;

  /**
   * The font used for header text within this control's panels.
   */
  private Font headerFont;

  /**
   * The header label.
   */
  private JLabel dataProductsLabel;

  /**
   * The data products scroll pane.
   */
  private JScrollPane dataProductsScrollPane;

  /**
   * The data products panel.
   */
  private JPanel dataProductsPanel;

  /**
   * The check box that controls selecting all of the full-field products.
   */
  private JCheckBox fullFieldCheckBox;

  /**
   * The check box that controls selecting all of the full-field stacks.
   */
  private JCheckBox fullFieldStackCheckBox;

  /**
   * The check box that controls selecting all of the full-field observations.
   */
  private JCheckBox fullFieldObservationCheckBox;

  /**
   * The list of full-field stacks' check boxes.
   */
  private List<JCheckBox> fullFieldStackCheckBoxes;

  /**
   * The list of full-field observations' check boxes.
   */
  private List<JCheckBox> fullFieldObservationCheckBoxes;

  /**
   * The check box that controls selecting all of the regions.
   */
  private JCheckBox regionCheckBox;

  /**
   * The check box that controls selecting all of the region masters.
   */
  private JCheckBox regionMasterCheckBox;

  /**
   * The check box that controls selecting all of the region stacks.
   */
  private JCheckBox regionStackCheckBox;

  /**
   * The check box that controls selecting all of the region observations.
   */
  private JCheckBox regionObservationCheckBox;

  /**
   * The list of region masters' check boxes.
   */
  private List<JCheckBox> regionMasterCheckBoxes;

  /**
   * The list of region stacks' check boxes.
   */
  private List<JCheckBox> regionStackCheckBoxes;

  /**
   * The list of region observations' check boxes.
   */
  private List<JCheckBox> regionObservationCheckBoxes;

  /**
   * The bands panel.
   */
  private JPanel bandsPanel;

  /**
   * The band list header label.
   */
  private JLabel bandsLabel;

  /**
   * The band panels' check boxes.
   */
  private List<JCheckBox> bandCheckBoxes;

  /**
   * The full-field item listener.
   */
  private ItemListener fullFieldCheckBoxesItemListener;

  /**
   * The full-field stack's item listener.
   */
  private ItemListener fullFieldStackCheckBoxesItemListener;

  /**
   * The full-field observation's item listener.
   */
  private ItemListener fullFieldObservationCheckBoxesItemListener;

  /**
   * The region master's item listener.
   */
  private ItemListener regionMasterCheckBoxesItemListener;

  /**
   * The region stack's item listener.
   */
  private ItemListener regionStackCheckBoxesItemListener;

  /**
   * The region observation's item listener.
   */
  private ItemListener regionObservationCheckBoxesItemListener;

  /**
   * The bands' item listener.
   */
  private ItemListener bandCheckBoxesItemListener;

  /**
   * Create an instance of this control.
   * 
   * @param dataProducts The descriptions of the data products that this instance must display (can be empty, but not <em>null</em>).
   */
  public ProductSelector(DataProduct[] dataProducts)
  {
    super();

    // Setup the layout.
    setLayout(new GridBagLayout());
    setOpaque(false);

    // Initialize the band names properties.
    bandNames = new Properties();
    // Keys are band codes and values are the labels shown on the band check boxes.
    // initializeSelectedDataProducts matches selected bands by these same labels.
    bandNames.setProperty("b", "broad [ACIS]");
    bandNames.setProperty("h", "hard [ACIS]");
    bandNames.setProperty("m", "medium [ACIS]");
    bandNames.setProperty("s", "soft [ACIS]");
    bandNames.setProperty("u", "ultrasoft [ACIS]");
    bandNames.setProperty("w", "wide [HRC]");

    // Starts as an empty array rather than null, so getSelectedDataProducts never returns null
    // before the first selection.
    this.selectedDataProducts = new DataProduct[0];

    // Initialize the fonts.
    mainFont = new Font("SansSerif", Font.PLAIN, 12);
    headerFont = new Font("SansSerif", Font.BOLD, 12);

    // Initialize the data products' components.
    dataProductsLabel = new JLabel("Data Products:");
    dataProductsLabel.setOpaque(false);
    dataProductsPanel = new JPanel();
    dataProductsPanel.setLayout(new GridBagLayout());
    dataProductsPanel.setBackground(Color.WHITE);
    dataProductsPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
    dataProductsPanel.setOpaque(true);

    // Initialize the full fields and add their listeners.
    fullFieldCheckBox = new JCheckBox("Full Field:");
    fullFieldCheckBox.setBorder(null);
    fullFieldCheckBox.setFont(headerFont);
    fullFieldCheckBox.setOpaque(false);
    fullFieldCheckBox.setSelected(false);
    fullFieldStackCheckBox = new JCheckBox("Stack:");
    fullFieldStackCheckBox.setBorder(null);
    fullFieldStackCheckBox.setFont(headerFont);
    fullFieldStackCheckBox.setOpaque(false);
    fullFieldStackCheckBox.setSelected(false);
    fullFieldObservationCheckBox = new JCheckBox("Observation:");
    fullFieldObservationCheckBox.setBorder(null);
    fullFieldObservationCheckBox.setFont(headerFont);
    fullFieldObservationCheckBox.setOpaque(false);
    fullFieldObservationCheckBox.setSelected(false);
    fullFieldStackCheckBoxes = new ArrayList<JCheckBox>();
    fullFieldStackCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Deselecting the group box clears its children only when all of them are checked. When
        // the group box was turned off because a single child was unchecked, the remaining
        // children stay checked.
        if (ItemEvent.SELECTED != e.getStateChange())
        {
          boolean allChildrenSelected = true;
          for (JCheckBox checkBox : fullFieldStackCheckBoxes)
            if (!checkBox.isSelected())
            {
              allChildrenSelected = false;
              break;
            }
          if (allChildrenSelected)
          {
            // Each child change re-enters the child listener, and through it
            // initializeSelectedDataProducts, once per box.
            for (JCheckBox checkBox : fullFieldStackCheckBoxes)
              checkBox.setSelected(false);
          }
          // A group that is not fully checked also unchecks the Full Field box. That box's
          // listener leaves the other group alone, because the two groups are no longer both
          // checked.
          fullFieldCheckBox.setSelected(false);
        }
        else
        {
          for (JCheckBox checkBox : fullFieldStackCheckBoxes)
            if (!checkBox.isSelected())
              checkBox.setSelected(true);
          // Full Field is re-checked only when both full-field groups are checked, mirroring the
          // rule in the Full Field listener.
          if (fullFieldObservationCheckBox.isSelected())
            fullFieldCheckBox.setSelected(true);
        }
      }
    });
    fullFieldObservationCheckBoxes = new ArrayList<JCheckBox>();
    fullFieldObservationCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if (ItemEvent.SELECTED != e.getStateChange())
        {
          boolean allChildrenSelected = true;
          for (JCheckBox checkBox : fullFieldObservationCheckBoxes)
            if (!checkBox.isSelected())
            {
              allChildrenSelected = false;
              break;
            }
          if (allChildrenSelected)
          {
            for (JCheckBox checkBox : fullFieldObservationCheckBoxes)
              checkBox.setSelected(false);
          }
          fullFieldCheckBox.setSelected(false);
        }
        else
        {
          for (JCheckBox checkBox : fullFieldObservationCheckBoxes)
            if (!checkBox.isSelected())
              checkBox.setSelected(true);
          if (fullFieldStackCheckBox.isSelected())
            fullFieldCheckBox.setSelected(true);
        }
      }
    });
    fullFieldCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if (ItemEvent.SELECTED == e.getStateChange())
        {
          if (!fullFieldStackCheckBox.isSelected())
            fullFieldStackCheckBox.setSelected(true);
          if (!fullFieldObservationCheckBox.isSelected())
            fullFieldObservationCheckBox.setSelected(true);
        }
        else if (fullFieldStackCheckBox.isSelected() &&
               fullFieldObservationCheckBox.isSelected())
        {
          fullFieldStackCheckBox.setSelected(false);
          fullFieldObservationCheckBox.setSelected(false);
        }
      }
    });

    // Initialize the regions and add their listeners.
    regionCheckBox = new JCheckBox("Region:");
    regionCheckBox.setBorder(null);
    regionCheckBox.setFont(headerFont);
    regionCheckBox.setOpaque(false);
    regionCheckBox.setSelected(false);
    regionMasterCheckBox = new JCheckBox("Master:");
    regionMasterCheckBox.setBorder(null);
    regionMasterCheckBox.setFont(headerFont);
    regionMasterCheckBox.setOpaque(false);
    regionMasterCheckBox.setSelected(false);
    regionStackCheckBox = new JCheckBox("Stack:");
    regionStackCheckBox.setBorder(null);
    regionStackCheckBox.setFont(headerFont);
    regionStackCheckBox.setOpaque(false);
    regionStackCheckBox.setSelected(false);
    regionObservationCheckBox = new JCheckBox("Observation:");
    regionObservationCheckBox.setBorder(null);
    regionObservationCheckBox.setFont(headerFont);
    regionObservationCheckBox.setOpaque(false);
    regionObservationCheckBox.setSelected(false);
    regionMasterCheckBoxes = new ArrayList<JCheckBox>();
    regionMasterCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if (ItemEvent.SELECTED != e.getStateChange())
        {
          boolean allChildrenSelected = true;
          for (JCheckBox checkBox : regionMasterCheckBoxes)
            if (!checkBox.isSelected())
            {
              allChildrenSelected = false;
              break;
            }
          if (allChildrenSelected)
          {
            for (JCheckBox checkBox : regionMasterCheckBoxes)
              checkBox.setSelected(false);
          }
          regionCheckBox.setSelected(false);
        }
        else
        {
          for (JCheckBox checkBox : regionMasterCheckBoxes)
            if (!checkBox.isSelected())
              checkBox.setSelected(true);
          // Region is re-checked only when all three region groups are checked.
          if (regionStackCheckBox.isSelected() &&
            regionObservationCheckBox.isSelected())
          {
            regionCheckBox.setSelected(true);
          }
        }
      }
    });
    regionStackCheckBoxes = new ArrayList<JCheckBox>();
    regionStackCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if (ItemEvent.SELECTED != e.getStateChange())
        {
          boolean allChildrenSelected = true;
          for (JCheckBox checkBox : regionStackCheckBoxes)
            if (!checkBox.isSelected())
            {
              allChildrenSelected = false;
              break;
            }
          if (allChildrenSelected)
          {
            for (JCheckBox checkBox : regionStackCheckBoxes)
              checkBox.setSelected(false);
          }
          regionCheckBox.setSelected(false);
        }
        else
        {
          for (JCheckBox checkBox : regionStackCheckBoxes)
            if (!checkBox.isSelected())
              checkBox.setSelected(true);
          if (regionMasterCheckBox.isSelected() &&
            regionObservationCheckBox.isSelected())
          {
            regionCheckBox.setSelected(true);
          }
        }
      }
    });
    regionObservationCheckBoxes = new ArrayList<JCheckBox>();
    regionObservationCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if (ItemEvent.SELECTED != e.getStateChange())
        {
          boolean allChildrenSelected = true;
          for (JCheckBox checkBox : regionObservationCheckBoxes)
            if (!checkBox.isSelected())
            {
              allChildrenSelected = false;
              break;
            }
          if (allChildrenSelected)
          {
            for (JCheckBox checkBox : regionObservationCheckBoxes)
              checkBox.setSelected(false);
          }
          regionCheckBox.setSelected(false);
        }
        else
        {
          for (JCheckBox checkBox : regionObservationCheckBoxes)
            if (!checkBox.isSelected())
              checkBox.setSelected(true);
          if (regionMasterCheckBox.isSelected() &&
            regionStackCheckBox.isSelected())
          {
            regionCheckBox.setSelected(true);
          }
        }
      }
    });
    regionCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if (ItemEvent.SELECTED == e.getStateChange())
        {
          if (!regionMasterCheckBox.isSelected())
            regionMasterCheckBox.setSelected(true);
          if (!regionStackCheckBox.isSelected())
            regionStackCheckBox.setSelected(true);
          if (!regionObservationCheckBox.isSelected())
            regionObservationCheckBox.setSelected(true);
        }
        else if (regionMasterCheckBox.isSelected() &&
               regionStackCheckBox.isSelected() &&
               regionObservationCheckBox.isSelected())
        {
          regionMasterCheckBox.setSelected(false);
          regionStackCheckBox.setSelected(false);
          regionObservationCheckBox.setSelected(false);
        }
      }
    });

    // Initialize the bands' components.
    bandsPanel = new JPanel(new GridBagLayout());
    bandsPanel.setOpaque(false);
    bandsLabel = new JLabel("Energy Bands:");
    bandCheckBoxes = new ArrayList<JCheckBox>();

    // Initialize the layouts of the data products and bands components
    initDataProductsPanelLayout();
    initBandsPanelLayout();
    initLayout();

    // Wire up the change as a property change.
    addPropertyChangeListener(DATA_PRODUCTS_CHANGED_PROPERTY,
      createDataProductsPropertyChangeListener());

    // Initialize this control's item listeners.
    fullFieldStackCheckBoxesItemListener =
      createFullFieldStackCheckBoxesItemListener();
    fullFieldObservationCheckBoxesItemListener =
      createFullFieldObservationCheckBoxesItemListener();
    regionMasterCheckBoxesItemListener = createRegionMasterCheckBoxesItemListener();
    regionStackCheckBoxesItemListener = createRegionStackCheckBoxesItemListener();
    regionObservationCheckBoxesItemListener = createRegionObservationCheckBoxesItemListener();
    bandCheckBoxesItemListener = createBandCheckBoxesItemListener();

    // Finally, set the data products to the incoming (non-null) array to raise
    // the property change event.
    setDataProducts(dataProducts);
  }

  /**
   * Gives the data products that this instance displays to the user.
   * 
   * @return The data products that this instance displays to the user (not expected to be <em>null</em>).
   * 
   * @see #setDataProducts(DataProduct[])
   */
  public DataProduct[] getDataProducts()
  {
    return (dataProducts);
  }

  /**
   * Sets the data products that this instance displays to the user.
   * 
   * @param value The new data products that this instance displays to the user (should not be <em>null</em>, but can be an empty array).
   * 
   * @see #getDataProducts()
   */
  public void setDataProducts(DataProduct[] value)
  {
    // The rebuild listener only runs if firePropertyChange sees a difference between the old and
    // new value. Passing the array already held (or one equal to it) leaves the panels as they
    // are.
    DataProduct[] oldValue = dataProducts;
    dataProducts = value;
    firePropertyChange(DATA_PRODUCTS_CHANGED_PROPERTY, oldValue, dataProducts);
  }

  /**
   * Gives the data products that have been selected by the user in this control.
   * 
   * @return The data products that have been selected by the user in this control (not expected to be <em>null</em>, but can be an empty array).
   * 
   * @see #setSelectedDataProducts(DataProduct[])
   * @see #getDataProducts()
   */
  public DataProduct[] getSelectedDataProducts()
  {
    return (selectedDataProducts);
  }

  /**
   * Sets the data products that have been selected by the user in this control.
   * 
   * @param value The new data products that have been selected by the user in this control (should not be <em>null</em>, but can be an empty array).
   * 
   * @see #getSelectedDataProducts()
   * @see #setDataProducts(DataProduct[])
   */
  public void setSelectedDataProducts(DataProduct[] value)
  {
    DataProduct[] oldValue = selectedDataProducts;
    selectedDataProducts = value;
    firePropertyChange(SELECTED_DATA_PRODUCTS_CHANGED_PROPERTY, oldValue,
      selectedDataProducts);
  }

  /**
   * Resets all of this control's UI elements to their default values.
   * 
   * @see #getDataProducts()
   * @see #setDataProducts(DataProduct[])
   */
  public void reset()
  {
    // Save a copy of the data products array that must be displayed
    DataProduct[] currentDataProducts = getDataProducts();

    // Set the active data products to empty -- triggers a refresh of all UI
    // elements -- ensures that the change property trigger will actually be
    // invoked.
    setDataProducts(new DataProduct[0]);

    // Restore the saved data products -- this will reset all of the
    // control's UI elements to their default values.
    setDataProducts(currentDataProducts);
  }

  /**
   * Set the selected data products to the appropriate set based on the user's
   * selections.
   */
  protected void initializeSelectedDataProducts()
  {
    List<DataProduct> list = new ArrayList<DataProduct>();

    List<String> selectedBands = new ArrayList<String>();
    for (JCheckBox checkBox : bandCheckBoxes)
      if (checkBox.isSelected())
        selectedBands.add(checkBox.getText());

    // fullFieldStack
    System.err.println("fullFieldStack");
    for (JCheckBox checkBox : fullFieldStackCheckBoxes)
    {
      if (checkBox.isSelected())
      {
        String shortDescription = checkBox.getText();
        // Stack and observation products are matched against the full-field products by short
        // description and by source, so each list adds only the products of its own source.
        for (DataProduct dataProduct : filterDataProducts(dataProducts, true))
          if (shortDescription.equals(dataProduct.getShortDescription()) &&
            isFromSource(dataProduct, "stack"))
          {
            // A product with no band is always included. A product with a band is included only if
            // the check box showing that band's display name (or the raw code if it has no name)
            // is selected.
            if (dataProduct.getBand() == null ||
              selectedBands.contains(bandNames.getProperty(
                dataProduct.getBand(), dataProduct.getBand())))
            {
              list.add(dataProduct);
            }
          }
      }
    }

    // fullFieldObservation
    System.err.println("fullFieldObservation");
    for (JCheckBox checkBox : fullFieldObservationCheckBoxes)
    {
      if (checkBox.isSelected())
      {
        String shortDescription = checkBox.getText();
        for (DataProduct dataProduct : filterDataProducts(dataProducts, true))
          if (shortDescription.equals(dataProduct.getShortDescription()) &&
            isFromSource(dataProduct, "observation"))
          {
            if (dataProduct.getBand() == null ||
              selectedBands.contains(bandNames.getProperty(
                dataProduct.getBand(), dataProduct.getBand())))
            {
              list.add(dataProduct);
            }
          }
      }
    }

    // regionMaster
    System.err.println("regionMaster");
    for (JCheckBox checkBox : regionMasterCheckBoxes)
    {
      if (checkBox.isSelected())
      {
        String shortDescription = checkBox.getText();
        // Region products are likewise matched by short description and by source.
        for (DataProduct dataProduct : filterDataProducts(dataProducts, false))
          if (shortDescription.equals(dataProduct.getShortDescription()) &&
            isFromSource(dataProduct, "master"))
          {
            if (dataProduct.getBand() == null ||
              selectedBands.contains(bandNames.getProperty(
                dataProduct.getBand(), dataProduct.getBand())))
            {
              list.add(dataProduct);
            }
          }
      }
    }

    // regionStack
    System.err.println("regionStack");
    for (JCheckBox checkBox : regionStackCheckBoxes)
    {
      if (checkBox.isSelected())
      {
        String shortDescription = checkBox.getText();
        for (DataProduct dataProduct : filterDataProducts(dataProducts, false))
          if (shortDescription.equals(dataProduct.getShortDescription()) &&
            isFromSource(dataProduct, "stack"))
          {
            if (dataProduct.getBand() == null ||
              selectedBands.contains(bandNames.getProperty(
                dataProduct.getBand(), dataProduct.getBand())))
            {
              list.add(dataProduct);
            }
          }
      }
    }

    // regionObservation
    System.err.println("regionObseration");
    for (JCheckBox checkBox : regionObservationCheckBoxes)
    {
      if (checkBox.isSelected())
      {
        String shortDescription = checkBox.getText();
        for (DataProduct dataProduct : filterDataProducts(dataProducts, false))
          if (shortDescription.equals(dataProduct.getShortDescription()) &&
            isFromSource(dataProduct, "observation"))
          {
            if (dataProduct.getBand() == null ||
              selectedBands.contains(bandNames.getProperty(
                dataProduct.getBand(), dataProduct.getBand())))
            {
              list.add(dataProduct);
            }
          }
      }
    }
    setSelectedDataProducts(list.toArray(new DataProduct[0]));
  }

  /**
   * Create the handler for changes to the data products.
   * 
   * @return The handler for changes to the data products.
   */
  private PropertyChangeListener createDataProductsPropertyChangeListener()
  {
    return (new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        // Read the new data products.
        DataProduct[] dataProducts = (DataProduct[]) e.getNewValue();

        // Clear the data products panel and bands panel...
        dataProductsPanel.removeAll();
        bandsPanel.removeAll();

        // Remove all of the components inluding labels, scroll panes, etc.
        removeAll();

        // Clear all of the various check box lists...
        fullFieldStackCheckBoxes.clear();
        fullFieldObservationCheckBoxes.clear();
        regionMasterCheckBoxes.clear();
        regionStackCheckBoxes.clear();
        regionObservationCheckBoxes.clear();
        bandCheckBoxes.clear();
        // The group boxes are reset while the child lists are already empty. Their listeners
        // therefore run over no children, and the rebuilt tree starts with everything unchecked.
        fullFieldCheckBox.setSelected(false);
        fullFieldStackCheckBox.setSelected(false);
        fullFieldObservationCheckBox.setSelected(false);
        regionCheckBox.setSelected(false);
        regionMasterCheckBox.setSelected(false);
        regionStackCheckBox.setSelected(false);
        regionObservationCheckBox.setSelected(false);

        // Reinitialize the layout of the data products and bands panels
        // using the new data products array.
        initDataProductsPanelLayout();
        initBandsPanelLayout();

        // Reinitialize the overall control layout.
        initLayout();

        // Finally, revalidate to display the updated layout.
        revalidate();

        // Recompute the selection from the rebuilt check boxes.
        initializeSelectedDataProducts();
      }
    });
  }

  /**
   * Gives the subset of data products that come from a full field or regional scan.
   * 
   * @param dataProducts The data products to be filtered (cannot be <em>null</em>, but can be empty).
   * @param isFullField Whether to retrieve only the full-field (if <em>true</em>) or region (if <em>false</em>) data products.
   * 
   * @return The subset of data products that come from a full field or regional scan (will not be <em>null</em>).
   */
  protected static DataProduct[] filterDataProducts(
    DataProduct[] dataProducts, boolean isFullField)
  {
    List<DataProduct> list = new ArrayList<DataProduct>();
    for (DataProduct dataProduct : dataProducts)
      if (dataProduct.isFullField() == isFullField)
        list.add(dataProduct);
    System.err.println("filterDataProducts(DataProduct[" + dataProducts.length +
      "], " + isFullField + "): " + list.size());
    return (list.toArray(new DataProduct[0]));
  }

  /**
   * Tells whether a data product comes from the given source, treating a missing source as "observation".
   */
  private static boolean isFromSource(DataProduct dataProduct, String source)
  {
    return (source.equals(dataProduct.getSource()) ||
      ("observation".equals(source) && null == dataProduct.getSource()));
  }

  /**
   * Gives the subset of short description from the given data products filtered
   * by the fullField and source.
   * 
   * @param dataProducts The data products to be filtered (can be <em>null</em> or empty).
   * @param isFullField Whether to retrieve only the full-field (if <em>true</em>) or region (if <em>false</em>) data products.
   * @param source The specific source to filter against (cannot be <em>null</em>).
   * 
   * @return The unique short description from the given data products filtered by the fullField and source (will not be <em>null</em>).
   */
  protected static String[] filterShortDescriptions(DataProduct[] dataProducts,
    boolean isFullField, String source)
  {
    List<String> list = new ArrayList<String>();

    if (dataProducts != null)
    {
      for (DataProduct dataProduct : dataProducts)
        if (dataProduct.isFullField() == isFullField &&
          isFromSource(dataProduct, source))
        {
          String shortDescription = dataProduct.getShortDescription();
          // Keeps each description once, in order of first appearance, so two products that differ
          // only by band share one check box.
          if (!list.contains(shortDescription))
            list.add(shortDescription);
        }
    }

    return (list.toArray(new String[0]));
  }

  /**
   * Gives the unique set of energy bands from the given data products.
   * 
   * @param dataProducts The data products to be traversed (can be <em>null</em> or empty).
   * 
   * @return The unique set of energy bands from the given data products (will not be <em>null</em>).
   */
  protected static String[] filterBands(DataProduct[] dataProducts)
  {
    List<String> list = new ArrayList<String>();

    if (dataProducts != null)
    {
      for (DataProduct dataProduct : dataProducts)
      {
        String band = dataProduct.getBand();
        // Products without a band add no band check box. Each band code appears once, in order of
        // first appearance.
        if (band != null && !list.contains(band))
          list.add(band);
      }
    }

    return (list.toArray(new String[0]));
  }

  /**
   * Creates the handler for full-field stack data product changes.
   * 
   * @return The handler for full-field stack data product changes.
   */
  private ItemListener createFullFieldStackCheckBoxesItemListener()
  {
    return (new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Based on the item state...
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
          // Check to see if all of the stack components have been selected.
          boolean allSelected = true;
          for (JCheckBox checkBox : fullFieldStackCheckBoxes)
            if (!checkBox.isSelected())
            {
              allSelected = false;
              break;
            }

          // If all the full-field stacks were selected, select the stack.
          if (allSelected && !fullFieldStackCheckBox.isSelected())
            fullFieldStackCheckBox.setSelected(true);
        }
        else
        {
          // If the stack is currently selected, uncheck it.
          if (fullFieldStackCheckBox.isSelected())
            fullFieldStackCheckBox.setSelected(false);
        }

        // Revalidate the set of selected data products.
        initializeSelectedDataProducts();
      }
    });
  }

  /**
   * Creates the handler for full-field observation data product changes.
   * 
   * @return The handler for full-field observation data product changes.
   */
  private ItemListener createFullFieldObservationCheckBoxesItemListener()
  {
    return (new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Based on the item state...
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
          // Check to see if all of the full-field observation components have
          // been selected.
          boolean allSelected = true;
          for (JCheckBox checkBox : fullFieldObservationCheckBoxes)
            if (!checkBox.isSelected())
            {
              allSelected = false;
              break;
            }

          // If all the full-field observations were selected, select the
          // observation.
          if (allSelected && !fullFieldObservationCheckBox.isSelected())
            fullFieldObservationCheckBox.setSelected(true);
        }
        else
        {
          // If the observation is currently selected, uncheck it.
          if (fullFieldObservationCheckBox.isSelected())
            fullFieldObservationCheckBox.setSelected(false);
        }

        // Revalidate the set of selected data products.
        initializeSelectedDataProducts();
      }
    });
  }

  /**
   * Creates the handler for region master data product changes.
   * 
   * @return The handler for region master data product changes.
   */
  private ItemListener createRegionMasterCheckBoxesItemListener()
  {
    return (new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Based on the item state...
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
          // Check to see if all of the region master components have been
          // selected.
          boolean allSelected = true;
          for (JCheckBox checkBox : regionMasterCheckBoxes)
            if (!checkBox.isSelected())
            {
              allSelected = false;
              break;
            }

          // If all the region master observations were selected, select the
          // master.
          if (allSelected && !regionMasterCheckBox.isSelected())
            regionMasterCheckBox.setSelected(true);
        }
        else
        {
          // If the master is currently selected, uncheck it.
          if (regionMasterCheckBox.isSelected())
            regionMasterCheckBox.setSelected(false);
        }

        // Revalidate the set of selected data products.
        initializeSelectedDataProducts();
      }
    });
  }

  /**
   * Creates the handler for region stack data product changes.
   * 
   * @return The handler for region stack data product changes.
   */
  private ItemListener createRegionStackCheckBoxesItemListener()
  {
    return (new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Based on the item state...
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
          // Check to see if all of the stack components have been selected.
          boolean allSelected = true;
          for (JCheckBox checkBox : regionStackCheckBoxes)
            if (!checkBox.isSelected())
            {
              allSelected = false;
              break;
            }

          // If all the stacked regional observations were selected, select
          // the stack.
          if (allSelected && !regionStackCheckBox.isSelected())
            regionStackCheckBox.setSelected(true);
        }
        else
        {
          // If the stack is currently selected, uncheck it.
          if (regionStackCheckBox.isSelected())
            regionStackCheckBox.setSelected(false);
        }

        // Revalidate the set of selected data products.
        initializeSelectedDataProducts();
      }
    });
  }

  /**
   * Creates the handler for region observation data product changes.
   * 
   * @return The handler for region observation data product changes.
   */
  private ItemListener createRegionObservationCheckBoxesItemListener()
  {
    return (new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Based on the item state...
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
          // Check to see if all of the region components have been selected.
          boolean allSelected = true;
          for (JCheckBox checkBox : regionObservationCheckBoxes)
            if (!checkBox.isSelected())
            {
              allSelected = false;
              break;
            }

          // If all the regional observations were selected, select the
          // observation.
          if (allSelected && !regionObservationCheckBox.isSelected())
            regionObservationCheckBox.setSelected(true);
        }
        else
        {
          // If the observation is currently selected, uncheck it.
          if (regionObservationCheckBox.isSelected())
            regionObservationCheckBox.setSelected(false);
        }

        // Revalidate the set of selected data products.
        initializeSelectedDataProducts();
      }
    });
  }

  /**
   * Creates the handler for band changes.
   * 
   * @return The handler for band changes.
   */
  private ItemListener createBandCheckBoxesItemListener()
  {
    return (new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Revalidate the set of selected data products.
        initializeSelectedDataProducts();
      }
    });
  }

  /**
   * Initializes the overall layout of this control.
   */
  private void initLayout()
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(2, 2, 2, 2);
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    // Row 0 holds the label, row 1 the scrolling product panel, which takes all extra space in
    // both directions, and row 2 the bands panel, which keeps its preferred size.
    gbc.anchor = GridBagConstraints.FIRST_LINE_START;
    add(dataProductsLabel, gbc);
    gbc.gridy++;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    // A new scroll pane wraps the panel on every layout pass. The dataProductsScrollPane field is
    // never assigned here.
    JScrollPane scrollPane = new JScrollPane(dataProductsPanel);
    add(scrollPane, gbc);
    gbc.gridy++;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    add(bandsPanel, gbc);
  }

  /**
   * Initializes the layout of the data products panel.
   */
  private void initDataProductsPanelLayout()
  {
    String[] regionMasterDataProducts =
      filterShortDescriptions(dataProducts, false, "master");
    String[] regionStackDataProducts =
      filterShortDescriptions(dataProducts, false, "stack");
    String[] regionObservationDataProducts =
      filterShortDescriptions(dataProducts, false, "observation");
    String[] fullFieldStackDataProducts =
      filterShortDescriptions(dataProducts, true, "stack");
    String[] fullFieldObservationDataProducts =
      filterShortDescriptions(dataProducts, true, "observation");

    dataProductsPanel.setLayout(new BoxLayout(dataProductsPanel,
      BoxLayout.PAGE_AXIS));

    // Create a dummy check box so we can use its minimum size for empty space
    // on the selector panel.
    final Dimension emptyCheckBoxDimension = new JCheckBox().getMinimumSize();

    // Region ---------------------------------------------------------------------------------------------
    JPanel regionCheckBoxPanel = new JPanel();
    regionCheckBoxPanel.setAlignmentX(0.0f);
    regionCheckBoxPanel.setBorder(BorderFactory.createEmptyBorder());
    regionCheckBoxPanel.setLayout(new BoxLayout(regionCheckBoxPanel,
      BoxLayout.LINE_AXIS));
    regionCheckBoxPanel.setOpaque(false);
    regionCheckBoxPanel.add(regionCheckBox);
    dataProductsPanel.add(regionCheckBoxPanel);

    // Region master ---------------------------------------------------------------------------------------------
    if (regionMasterDataProducts.length > 0)
    {
      JPanel regionMasterCheckBoxPanel = new JPanel();
      regionMasterCheckBoxPanel.setAlignmentX(0.0f);
      regionMasterCheckBoxPanel.setBorder(BorderFactory.createEmptyBorder());
      regionMasterCheckBoxPanel.setLayout(new BoxLayout(
        regionMasterCheckBoxPanel, BoxLayout.LINE_AXIS));
      regionMasterCheckBoxPanel.setOpaque(false);
      regionMasterCheckBoxPanel.add(Box.createRigidArea(emptyCheckBoxDimension));
      regionMasterCheckBoxPanel.add(regionMasterCheckBox);
      dataProductsPanel.add(regionMasterCheckBoxPanel);
      for (String shortDescription : regionMasterDataProducts)
      {
        JPanel panel = new JPanel();
        panel.setAlignmentX(0.0f);
        panel.setBorder(BorderFactory.createEmptyBorder());
        panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
        panel.setOpaque(false);
        JCheckBox checkBox = new JCheckBox(shortDescription);
        checkBox.setFont(mainFont);
        checkBox.setOpaque(false);
        checkBox.addItemListener(regionMasterCheckBoxesItemListener);
        regionMasterCheckBoxes.add(checkBox);
        panel.add(Box.createRigidArea(emptyCheckBoxDimension));
        panel.add(Box.createRigidArea(emptyCheckBoxDimension));
        panel.add(checkBox);
        dataProductsPanel.add(panel);
      }
    }
    // Region stacks ---------------------------------------------------------------------------------------------
    if (regionStackDataProducts.length > 0)
    {
      JPanel regionStackCheckBoxPanel = new JPanel();
      regionStackCheckBoxPanel.setAlignmentX(0.0f);
      regionStackCheckBoxPanel.setBorder(BorderFactory.createEmptyBorder());
      regionStackCheckBoxPanel.setLayout(new BoxLayout(regionStackCheckBoxPanel,
        BoxLayout.LINE_AXIS));
      regionStackCheckBoxPanel.setOpaque(false);
      regionStackCheckBoxPanel.add(Box.createRigidArea(emptyCheckBoxDimension));
      regionStackCheckBoxPanel.add(regionStackCheckBox);
      dataProductsPanel.add(regionStackCheckBoxPanel);
      for (String shortDescription : regionStackDataProducts)
      {
        JPanel panel = new JPanel();
        panel.setAlignmentX(0.0f);
        panel.setBorder(BorderFactory.createEmptyBorder());
        panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
        panel.setOpaque(false);
        JCheckBox checkBox = new JCheckBox(shortDescription);
        checkBox.setFont(mainFont);
        checkBox.setOpaque(false);
        checkBox.addItemListener(regionStackCheckBoxesItemListener);
        regionStackCheckBoxes.add(checkBox);
        panel.add(Box.createRigidArea(emptyCheckBoxDimension));
        panel.add(Box.createRigidArea(emptyCheckBoxDimension));
        panel.add(checkBox);
        dataProductsPanel.add(panel);
      }
    }
    // Region observations ----------------------------------------------------------------------------------------------------
    if (regionObservationDataProducts.length > 0)
    {
      JPanel regionObservationCheckBoxPanel = new JPanel();
      regionObservationCheckBoxPanel.setAlignmentX(0.0f);
      regionObservationCheckBoxPanel.setBorder(BorderFactory.createEmptyBorder());
      regionObservationCheckBoxPanel.setLayout(new BoxLayout(
        regionObservationCheckBoxPanel, BoxLayout.LINE_AXIS));
      regionObservationCheckBoxPanel.setOpaque(false);
      regionObservationCheckBoxPanel.add(Box.createRigidArea(emptyCheckBoxDimension));
      regionObservationCheckBoxPanel.add(regionObservationCheckBox);
      dataProductsPanel.add(regionObservationCheckBoxPanel);
      for (String shortDescription : regionObservationDataProducts)
      {
        JPanel panel = new JPanel();
        panel.setAlignmentX(0.0f);
        panel.setBorder(BorderFactory.createEmptyBorder());
        panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
        panel.setOpaque(false);
        JCheckBox checkBox = new JCheckBox(shortDescription);
        checkBox.setFont(mainFont);
        checkBox.setOpaque(false);
        checkBox.addItemListener(regionObservationCheckBoxesItemListener);
        regionObservationCheckBoxes.add(checkBox);
        panel.add(Box.createRigidArea(emptyCheckBoxDimension));
        panel.add(Box.createRigidArea(emptyCheckBoxDimension));
        panel.add(checkBox);
        dataProductsPanel.add(panel);
      }
    }
    // Full Field -------------------------------------------------------------------------------------------------------
    JPanel fullFieldCheckBoxPanel = new JPanel();
    fullFieldCheckBoxPanel.setAlignmentX(0.0f);
    fullFieldCheckBoxPanel.setBorder(BorderFactory.createEmptyBorder());
    fullFieldCheckBoxPanel.setLayout(new BoxLayout(fullFieldCheckBoxPanel,
      BoxLayout.LINE_AXIS));
    fullFieldCheckBoxPanel.setOpaque(false);
    fullFieldCheckBoxPanel.add(fullFieldCheckBox);
    dataProductsPanel.add(fullFieldCheckBoxPanel);

    // Full field stacks ---------------------------------------------------------------------------------------------
    if (fullFieldStackDataProducts.length > 0)
    {
      JPanel fullFieldStackCheckBoxPanel = new JPanel();
      fullFieldStackCheckBoxPanel.setAlignmentX(0.0f);
      fullFieldStackCheckBoxPanel.setBorder(BorderFactory.createEmptyBorder());
      fullFieldStackCheckBoxPanel.setLayout(new BoxLayout(
        fullFieldStackCheckBoxPanel, BoxLayout.LINE_AXIS));
      fullFieldStackCheckBoxPanel.setOpaque(false);
      fullFieldStackCheckBoxPanel.add(Box.createRigidArea(emptyCheckBoxDimension));
      fullFieldStackCheckBoxPanel.add(fullFieldStackCheckBox);
      dataProductsPanel.add(fullFieldStackCheckBoxPanel);
      for (String shortDescription : fullFieldStackDataProducts)
      {
        JPanel panel = new JPanel();
        panel.setAlignmentX(0.0f);
        panel.setBorder(BorderFactory.createEmptyBorder());
        panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
        panel.setOpaque(false);
        JCheckBox checkBox = new JCheckBox(shortDescription);
        checkBox.setFont(mainFont);
        checkBox.setOpaque(false);
        checkBox.addItemListener(fullFieldStackCheckBoxesItemListener);
        fullFieldStackCheckBoxes.add(checkBox);
        panel.add(Box.createRigidArea(emptyCheckBoxDimension));
        panel.add(Box.createRigidArea(emptyCheckBoxDimension));
        panel.add(checkBox);
        dataProductsPanel.add(panel);
      }
    }
    // Full field observations ----------------------------------------------------------------------------------------------------
    if (fullFieldObservationDataProducts.length > 0)
    {
      JPanel fullFieldObservationCheckBoxPanel = new JPanel();
      fullFieldObservationCheckBoxPanel.setAlignmentX(0.0f);
      fullFieldObservationCheckBoxPanel.setBorder(BorderFactory.createEmptyBorder());
      fullFieldObservationCheckBoxPanel.setLayout(new BoxLayout(
        fullFieldObservationCheckBoxPanel, BoxLayout.LINE_AXIS));
      fullFieldObservationCheckBoxPanel.setOpaque(false);
      fullFieldObservationCheckBoxPanel.add(Box.createRigidArea(emptyCheckBoxDimension));
      fullFieldObservationCheckBoxPanel.add(fullFieldObservationCheckBox);
      dataProductsPanel.add(fullFieldObservationCheckBoxPanel);
      for (String shortDescription : fullFieldObservationDataProducts)
      {
        JPanel panel = new JPanel();
        panel.setAlignmentX(0.0f);
        panel.setBorder(BorderFactory.createEmptyBorder());
        panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
        panel.setOpaque(false);
        JCheckBox checkBox = new JCheckBox(shortDescription);
        checkBox.setFont(mainFont);
        checkBox.setOpaque(false);
        checkBox.addItemListener(fullFieldObservationCheckBoxesItemListener);
        fullFieldObservationCheckBoxes.add(checkBox);
        panel.add(Box.createRigidArea(emptyCheckBoxDimension));
        panel.add(Box.createRigidArea(emptyCheckBoxDimension));
        panel.add(checkBox);
        dataProductsPanel.add(panel);
      }
    }
  }

  /**
   * Creates the layout of the bands panel, given the data products in this control.
   */
  protected void initBandsPanelLayout()
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(0, 2, 2, 2);
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.gridwidth = 3;
    gbc.anchor = GridBagConstraints.LINE_START;
    bandsPanel.add(bandsLabel, gbc);

    // Drill down to find the unique set of bands in the given data products.
    final String[] filteredBands = filterBands(dataProducts);

    int bandColumnCount = 2;
    JCheckBox checkBox;
    gbc.gridwidth = 1;
    gbc.gridy++;
    for (int index = 0; index < filteredBands.length; ++index)
    {
      // The check box text is the English band name when one is known, otherwise the raw band
      // code. The selection code matches on this same text, so both places must map the code the
      // same way.
      checkBox =
        new JCheckBox(bandNames.getProperty(filteredBands[index], filteredBands[index]));
      checkBox.setBorder(null);
      checkBox.setFont(mainFont);
      checkBox.setOpaque(false);
      // Only the "b" and "w" bands start checked. This happens before the listener is attached, so
      // these initial selections do not trigger a recalculation of the selected products.
      if ("b".equals(filteredBands[index]) || "w".equals(filteredBands[index]))
        checkBox.setSelected(true);
      checkBox.addItemListener(bandCheckBoxesItemListener);
      // Fills the band grid row by row, two columns wide: with five bands, indexes 0..4 land at
      // (0,1),(1,1),(0,2),(1,2),(0,3), since gridy advances after every second box.
      gbc.gridx = index % bandColumnCount;
      bandsPanel.add(checkBox, gbc);
      bandCheckBoxes.add(checkBox);
      if ((index + 1) % bandColumnCount == 0)
        ++gbc.gridy;
    }

    // Add a dummy label so that the checkboxes are left-compressed.
    gbc.gridx = 2;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    bandsPanel.add(new JLabel(""), gbc);
  }
}
