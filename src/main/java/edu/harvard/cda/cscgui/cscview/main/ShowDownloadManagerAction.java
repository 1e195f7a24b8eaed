/*
 * Shows the download manager window taken from the shared components, reusing the same instance
 * each time.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.dialog.DownloadManager;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.event.ActionEvent;

/**
 * Action which shows the download manager.
 */
public class ShowDownloadManagerAction extends AppAction {

    DownloadManager manager;

    public ShowDownloadManagerAction(CSCComponents comps) {
        super("show download manager", comps.getActionResources());
        this.manager = comps.getDownloadManager();
    }

    @Override
	public void actionPerformed(ActionEvent ae) {
        // Makes the shared manager window visible and does not reset its state.
        manager.setVisible(true);
    }
}
