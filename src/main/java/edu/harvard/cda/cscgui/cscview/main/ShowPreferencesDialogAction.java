package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.dialog.PreferencesDialog;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.event.ActionEvent;

/**
 * Action which launches a dialog for editing preferences. Values are
 * initialized with current values from the preferences manager.
 */
public class ShowPreferencesDialogAction extends AppAction {

    PreferencesDialog prefsDialog;

    public ShowPreferencesDialogAction(CSCComponents comps) {
        super("show prefs", comps.getActionResources());
        this.prefsDialog = comps.getPreferencesDialog();
    }

    @Override
	public void actionPerformed(ActionEvent ae) {
        // Values are reloaded on each opening, so edits abandoned in an earlier showing do not
        // reappear.
        prefsDialog.readValuesFromPreferences();
        prefsDialog.setVisible(true);
    }
}
