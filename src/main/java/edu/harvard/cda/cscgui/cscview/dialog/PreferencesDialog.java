/*
 * Presents a non-modal settings dialog that translates stored preference strings into combo box
 * labels and back again. The constructor creates the widgets, places them in a two-column grid,
 * loads the current settings and leaves the dialog hidden. Apply converts each selected label to
 * its lowercase stored form, writes it through the shared CSCPreferences object and flushes.
 * Cancel reloads from that same object, so edits that were never applied are thrown away.
 * readValuesFromPreferences is public and can be called again to resync the widgets with storage.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.CSCPreferences;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * This class implements a dialog box with preference settings for CSCview.
 */
public class PreferencesDialog extends JDialog {

    /**
     * Taken from comps in the constructor; the read and store methods both go through this one
     * object.
     */
    CSCPreferences prefs;
    CSCComponents comps;

    JButton cancelButton;
    JButton okButton;

    JLabel nullAppearanceLabel;
    JLabel coordFormatLabel;
    JLabel floatFormatLabel;
    JLabel startingQueryLabel;
    JLabel sourcePreviewLaunchLabel;
    JLabel startingHelpLabel;
    JLabel toolbarAppearanceLabel;

    DefaultComboBoxModel<String> coordFormatComboModel;
    DefaultComboBoxModel<String> nullAppearanceComboModel;
    DefaultComboBoxModel<String> floatFormatComboModel;
    DefaultComboBoxModel<String> startingQueryComboModel;
    DefaultComboBoxModel<String> sourcePreviewLaunchComboModel;
    DefaultComboBoxModel<String> startingHelpComboModel;
    DefaultComboBoxModel<String> toolbarAppearanceComboModel;

    JComboBox<String> coordFormatComboList;
    JComboBox<String> nullAppearanceComboList;
    JComboBox<String> floatFormatComboList;
    JComboBox<String> startingQueryComboList;
    JComboBox<String> sourcePreviewLaunchComboList;
    JComboBox<String> startingHelpComboList;
    JComboBox<String> toolbarAppearanceComboList;

    /**
     * Each label here must match the string literals tested in readValuesFromPreferences and
     * storeValuesToPreferences, or a selection falls into the else branch of those tests.
     */
    String[] nullAppearanceSelection = {"", "NULL", "-9999"};
    String[] coordFormatSelection = {"Sexagesimal", "Decimal"};
    String[] floatFormatSelection = {"Default", "Native"};
    String[] startingQuerySelection = {"Default Query", "Empty Form"};
    String[] sourcePreviewLaunchSelection = {"Opens in Same Window", "Opens in New Window"};
    String[] startingHelpSelection = {"Getting Started", "None"};
    String[] toolbarAppearanceSelection = {"Icons and Text", "Icons Only", "Text Only"};

    /**
     * Main constructor for PreferencesDialog.
     *
     * @param comps The CSCComponents to be used throughout the application.
     */
    public PreferencesDialog(CSCComponents comps) {
        // The owner is the application frame and the last argument false makes the dialog
        // non-modal, so the main window stays usable while it is open.
        super(DialogUtils.getApplicationFrame(comps), "Preferences", false);
        this.comps = comps;
        this.prefs = comps.getCSCPreferences();
        this.setSize(400, 290);
        this.setLocationRelativeTo(DialogUtils.getApplicationFrame(comps));
        // This order is required: setupLayout adds the components that init creates, and
        // readValuesFromPreferences sets selections on them, so either call made before init would
        // hit null fields.
        init();
        setupLayout();
        readValuesFromPreferences();
        // The dialog starts hidden, and showing it is left to the caller.
        setVisible(false);
    }

    /**
     * Method that creates the top-level GUI components.
     */
    private void init() {
        // This button is labelled "Apply": it stores the settings, reports to the status bar and
        // hides the dialog.
        okButton = new JButton("Apply");
        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                storeValuesToPreferences();
                comps.getStatusBar().setStatus("Preferences set");
                setVisible(false);
            }
        });

        cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                comps.getStatusBar().setStatus("Preferences canceled");
                // Restoring the stored values here means the next time the dialog is shown it
                // reflects storage rather than the canceled edits.
                readValuesFromPreferences();
                setVisible(false);
            }
        });

        nullAppearanceLabel = new JLabel("Null Value Representation:");
        coordFormatLabel = new JLabel("Output Coordinate Format:");
        floatFormatLabel = new JLabel("Floating Point Format:");
        startingQueryLabel = new JLabel("Startup Query:");
        sourcePreviewLaunchLabel = new JLabel("Source Preview:");
        toolbarAppearanceLabel = new JLabel("Toolbar Appearance:");
        startingHelpLabel = new JLabel("Startup Help:");

        nullAppearanceComboModel = new DefaultComboBoxModel<>(nullAppearanceSelection);
        nullAppearanceComboList = new JComboBox<>(nullAppearanceComboModel);
        nullAppearanceComboList.setOpaque(false);
        // Only this combo is editable, so the user may type any text, which
        // storeValuesToPreferences saves verbatim; the other combos are limited to their listed
        // entries.
        nullAppearanceComboList.setEditable(true);

        coordFormatComboModel = new DefaultComboBoxModel<>(coordFormatSelection);
        coordFormatComboList = new JComboBox<>(coordFormatComboModel);
        coordFormatComboList.setOpaque(false);

        floatFormatComboModel = new DefaultComboBoxModel<>(floatFormatSelection);
        floatFormatComboList = new JComboBox<>(floatFormatComboModel);
        floatFormatComboList.setOpaque(false);

        startingQueryComboModel = new DefaultComboBoxModel<>(startingQuerySelection);
        startingQueryComboList = new JComboBox<>(startingQueryComboModel);
        startingQueryComboList.setOpaque(false);

        sourcePreviewLaunchComboModel = new DefaultComboBoxModel<>(sourcePreviewLaunchSelection);
        sourcePreviewLaunchComboList = new JComboBox<>(sourcePreviewLaunchComboModel);
        sourcePreviewLaunchComboList.setOpaque(false);

        startingHelpComboModel = new DefaultComboBoxModel<>(startingHelpSelection);
        startingHelpComboList = new JComboBox<>(startingHelpComboModel);
        startingHelpComboList.setOpaque(false);

        toolbarAppearanceComboModel = new DefaultComboBoxModel<>(toolbarAppearanceSelection);
        toolbarAppearanceComboList = new JComboBox<>(toolbarAppearanceComboModel);
        toolbarAppearanceComboList.setOpaque(false);
    }

    /**
     * Method that lays out the main panes in the window.
     */

    private void setupLayout() {

        // The grid is laid out as follows: column 0 holds right-aligned labels, column 1 holds
        // combos stretched to full width, rows 3 and 7 hold separators, and row 9 holds the
        // buttons.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets gbcInsets = new Insets(2, 2, 2, 2);

        JPanel buttonPane = new JPanel();
        buttonPane.add(okButton);
        buttonPane.add(cancelButton);

        // JDialog forwards add and setLayout to its content pane, so cont.add here and this.add
        // below fill the same container.
        Container cont = this.getContentPane();

        gbc.insets = gbcInsets;
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.LINE_END;
        cont.add(nullAppearanceLabel, gbc);

        gbc.gridy = 1;
        cont.add(coordFormatLabel, gbc);

        gbc.gridy = 2;
        cont.add(floatFormatLabel, gbc);

        gbc.gridy = 3;
        // The separator sits only in column 0, and rows 3 and 7 have no column-1 entry.
        cont.add(new JSeparator(JSeparator.HORIZONTAL), gbc);

        gbc.gridy = 4;
        cont.add(sourcePreviewLaunchLabel, gbc);

        gbc.gridy = 5;
        cont.add(startingQueryLabel, gbc);

        gbc.gridy = 6;
        cont.add(startingHelpLabel, gbc);

        gbc.gridy = 7;
        cont.add(new JSeparator(JSeparator.HORIZONTAL), gbc);

        gbc.gridy = 8;
        cont.add(toolbarAppearanceLabel, gbc);

        // The same constraints object is reused, so the insets carry over; weightx 1.0 gives all
        // extra width to the combo column.
        gbc.gridy = 0;
        gbc.gridx = 1;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        cont.add(nullAppearanceComboList, gbc);

        gbc.gridy = 1;
        cont.add(coordFormatComboList, gbc);

        gbc.gridy = 2;
        cont.add(floatFormatComboList, gbc);

        gbc.gridy = 4;
        cont.add(sourcePreviewLaunchComboList, gbc);

        gbc.gridy = 5;
        cont.add(startingQueryComboList, gbc);

        gbc.gridy = 6;
        cont.add(startingHelpComboList, gbc);

        gbc.gridy = 8;
        cont.add(toolbarAppearanceComboList, gbc);


        // The button pane spans both columns, and weighty 1 gives it the spare height, so
        // LAST_LINE_END pins the buttons to the bottom-right corner.
        gbc.gridy = 9;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.weighty = 1;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.LAST_LINE_END;
        this.add(buttonPane, gbc);
    }

    /**
     * Populates the dialog box with settings stored in preferences.
     */
    public void readValuesFromPreferences() {
        // Because this combo is editable, a stored value that is not one of the three listed
        // entries is still shown.
        nullAppearanceComboList.setSelectedItem(prefs.getNullAppearance());
        // Each getter must return a non-null string, since equals is called on the result; any
        // value other than the tested literal selects the else label, for example "decimal" or an
        // unknown string shows "Decimal".
        String coordFormat = prefs.getCoordFormat();
        if (coordFormat.equals("sexagesimal"))
            coordFormatComboList.setSelectedItem("Sexagesimal");
        else
            coordFormatComboList.setSelectedItem("Decimal");
        String floatFormat = prefs.getFloatFormat();
        if (floatFormat.equals("native"))
            floatFormatComboList.setSelectedItem("Native");
        else
            floatFormatComboList.setSelectedItem("Default");
        String startingQuery = prefs.getStartingQuery();
        if (startingQuery.equals("default"))
            startingQueryComboList.setSelectedItem("Default Query");
        else
            startingQueryComboList.setSelectedItem("Empty Form");
        String sourcePreviewLaunch = prefs.getSourcePreviewLaunch();
        if (sourcePreviewLaunch.equals("same window"))
            sourcePreviewLaunchComboList.setSelectedItem("Opens in Same Window");
        else
            sourcePreviewLaunchComboList.setSelectedItem("Opens in New Window");
        String startingHelp = prefs.getStartingHelp();
        if (startingHelp.equals("getting started"))
            startingHelpComboList.setSelectedItem("Getting Started");
        else
            startingHelpComboList.setSelectedItem("None");
        String toolbarAppearance = prefs.getToolbarAppearance();
        // This is a three-way mapping: "icons and text" and "icons" map to their own labels, and
        // every other value shows "Text Only".
        if (toolbarAppearance.equals("icons and text"))
            toolbarAppearanceComboList.setSelectedItem("Icons and Text");
        else if (prefs.getToolbarAppearance().equals("icons"))
            toolbarAppearanceComboList.setSelectedItem("Icons Only");
        else
            toolbarAppearanceComboList.setSelectedItem("Text Only");
    }

    /**
     * Commits values in the dialog box to preferences storage.
     */
    private void storeValuesToPreferences() {
        // For the editable null-appearance combo, the selected item is the typed text, which is
        // also a String.
        String nullAppearance = (String) nullAppearanceComboList.getSelectedItem();
        String coordFormat = (String) coordFormatComboList.getSelectedItem();
        String floatFormat = (String) floatFormatComboList.getSelectedItem();
        String startingQuery = (String) startingQueryComboList.getSelectedItem();
        String sourcePreviewLaunch = (String) sourcePreviewLaunchComboList.getSelectedItem();
        String startingHelp = (String) startingHelpComboList.getSelectedItem();
        String toolbarAppearance = (String) toolbarAppearanceComboList.getSelectedItem();

        prefs.setNullAppearance(nullAppearance);
        // This is the inverse of readValuesFromPreferences: for example "Empty Form" stores "empty
        // form", which on reading fails the "default" test and shows "Empty Form" again.
        if (coordFormat.equals("Sexagesimal"))
            prefs.setCoordFormat("sexagesimal");
        else
            prefs.setCoordFormat("decimal");
        if (floatFormat.equals("Default"))
            prefs.setFloatFormat("default");
        else
            prefs.setFloatFormat("native");
        if (startingQuery.equals("Default Query"))
            prefs.setStartingQuery("default");
        else
            prefs.setStartingQuery("empty form");
        // The test uses endsWith rather than equals, so only the "Same Window" suffix of the label
        // decides the stored value.
        if (sourcePreviewLaunch.endsWith("Same Window"))
            prefs.setSourcePreviewLaunch("same window");
        else
            prefs.setSourcePreviewLaunch("new window");
        if (startingHelp.equals("Getting Started"))
            prefs.setStartingHelp("getting started");
        else
            prefs.setStartingHelp("none");
        // "Icons Only" stores "icons", and any other label besides "Icons and Text" stores "text".
        if (toolbarAppearance.equals("Icons and Text"))
            prefs.setToolbarAppearance("icons and text");
        else if (toolbarAppearance.equals("Icons Only"))
            prefs.setToolbarAppearance("icons");
        else
            prefs.setToolbarAppearance("text");
        // Flushing comes after all the setters, so every setting from one Apply is pushed to
        // storage in a single call.
        prefs.flush();
    }
}
