/*
 * Opens a new About dialog on every invocation, passing the CSC logo and the shared components.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.dialog.AboutDialog;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;

/**
 * Action which launches the About info window.
 */
public class ShowAboutDialogAction extends AppAction {

    CSCComponents comps;
    ImageIcon     cscLogo;

    public ShowAboutDialogAction(CSCComponents comps) {
        super("about", comps.getActionResources());
        this.comps = comps;
        // Loaded once from the classpath; a missing image makes construction fail.
        cscLogo = new ImageIcon(getClass().getResource("/images/CSC_logo_small.gif"));
    }

    public void actionPerformed(ActionEvent ae) {
        new AboutDialog(cscLogo, comps);
    }
}
