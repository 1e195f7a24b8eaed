/*
 * Builds a fixed toolbar of buttons whose icons and labels come from the current AppPanel's
 * actions, with the new button opening a popup that offers an empty or a default query.
 * changePanel rebinds the buttons and popup items and then applies the toolbar appearance
 * preference. A listener on that preference applies it again whenever it changes. The shared
 * CSCPreferences object decides whether each button shows its icon, its text, both or neither.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCPreferences;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

public class AppToolBar extends JToolBar {

    protected JButton newButton;
    protected JButton openButton;
    protected JButton saveButton;
    protected JButton searchButton;
    protected JButton stopButton;
    protected JButton sendButton;
    protected JButton downloadButton;
    protected JButton generateScriptButton;

    /**
     * The new-query actions live on these popup items rather than on newButton, which only opens
     * the popup.
     */
    protected JPopupMenu newPopupMenu;
    protected JMenuItem newEmptyQueryPopupItem;
    protected JMenuItem newDefaultQueryPopupItem;

    /**
     * Must be non-null: init reads it at once to register the appearance listener, and
     * updateButtonAppearances reads it on every call.
     */
    protected CSCPreferences prefs;

    public AppToolBar(CSCPreferences prefs) {
        this.prefs = prefs;
        init();
    }

    private void init() {

        setFloatable(false);
        setRollover(true);
        setOpaque(false);

        // create buttons
        newButton = createToolBarButton();
        // Creation order does not matter; the add calls below set the left-to-right placement.
        openButton = createToolBarButton();
        saveButton = createToolBarButton();
        stopButton = createToolBarButton();
        searchButton = createToolBarButton();
        sendButton = createToolBarButton();
        downloadButton = createToolBarButton();
        generateScriptButton = createToolBarButton();

        // add buttons (with separators) to toolbar
        add(searchButton);
        add(stopButton);
        // Two separators in a row widen the gap between button groups.
        addSeparator(); addSeparator();
        add(newButton);
        add(openButton);
        add(saveButton);
        addSeparator(); addSeparator();
        add(sendButton);
        addSeparator(); addSeparator();
        add(downloadButton);
        add(generateScriptButton);

        // add property listener so toolbar can change when preference changes
        prefs.addPropertyChangeListener("toolbarAppearance",
             new PropertyChangeListener() {
                // Registered only for the "toolbarAppearance" property, so other preference
                // changes leave the buttons alone.
                public void propertyChange(PropertyChangeEvent evt) {
                    updateButtonAppearances();
                }
            }
        );

        // create popup menu holding the new query choices
        newEmptyQueryPopupItem = new JMenuItem();
        newDefaultQueryPopupItem = new JMenuItem();
        newPopupMenu = new JPopupMenu();
        newPopupMenu.add(newEmptyQueryPopupItem);
        newPopupMenu.add(newDefaultQueryPopupItem);

        // This ActionListener adds a popup to the newButton
        // to make clear which query is being made (default or empty).
        newButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Showing at x 0 and y equal to the button height places the popup's top-left
                    // corner at the button's bottom-left, just under it.
                    newPopupMenu.show(newButton, 0, newButton.getHeight());
                }
            }
        );

    }

    private JButton createToolBarButton() {
        JButton toolBarButton = new JButton();
        // Clicking the button then does not take keyboard focus from the component that holds it.
        toolBarButton.setRequestFocusEnabled(false);
        // Puts the label under the icon, centred horizontally, when both are shown.
        toolBarButton.setVerticalTextPosition(JButton.BOTTOM);
        toolBarButton.setHorizontalTextPosition(JButton.CENTER);
        toolBarButton.setOpaque(true);
        return toolBarButton;
    }

    /**
     * "icons and text" shows both, "icons" shows only the icon, "text" shows only the name, and
     * any other value clears both.
     */
    public void updateButtonAppearances() {
        String toolbarAppearance = prefs.getToolbarAppearance();

        boolean iconIsVisible = (
            toolbarAppearance.equals("icons and text") ||
            toolbarAppearance.equals("icons"));

        boolean textIsVisible = (
            toolbarAppearance.equals("icons and text") ||
            toolbarAppearance.equals("text"));

        // cycle through buttons, setting icon and/or name to desired value
        for (int i = 0; i < getComponentCount(); i++) {
            // Separators are components too, and this check skips them.
            if (getComponent(i) instanceof JButton) {
                JButton button = (JButton)getComponent(i);
                // Every JButton on the bar needs an AppAction set before this runs, because the
                // action is cast and read for its icon and name.
                AppAction action = (AppAction)button.getAction();
                button.setIcon
                    ((Icon)(iconIsVisible ? action.getValue("SwingLargeIconKey") : null));
                button.setText
                    ((String)(textIsVisible ? action.getValue("Name") : null));
            }
        }
    }

    public void changePanel(AppPanel currentPanel) {
        openButton.setAction(currentPanel.getAppAction("open"));
        saveButton.setAction(currentPanel.getAppAction("save"));
        sendButton.setAction(currentPanel.getAppAction("send"));
        downloadButton.setAction(currentPanel.getAppAction("download"));
        generateScriptButton.setAction(currentPanel.getAppAction("script"));
        newEmptyQueryPopupItem.setAction
            (currentPanel.getAppAction("new empty query"));
        newDefaultQueryPopupItem.setAction
            (currentPanel.getAppAction("new default query"));
        // Runs last because setAction resets each button's icon and text from its new action,
        // which would otherwise override the preference.
        updateButtonAppearances();
    }

}
