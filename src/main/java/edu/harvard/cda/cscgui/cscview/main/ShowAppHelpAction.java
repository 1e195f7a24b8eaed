/*
 * Shows the help frame taken from the shared components; the same frame is reused on each call.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.dialog.HelpFrame;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.event.ActionEvent;

/**
 * Action which displays help pages.
 */
public class ShowAppHelpAction extends AppAction {

    HelpFrame helpFrame;

    public ShowAppHelpAction(CSCComponents comps) {
        super("show app help", comps.getActionResources());
        helpFrame = comps.getHelpFrame();
    }

    public void actionPerformed(ActionEvent ae) {
        // Only makes it visible and leaves its current content unchanged.
        helpFrame.setVisible(true);
    }
}
