/*
 * Opens the CSCView help pages in a browser through URILauncher, using the address stored under
 * "cscviewHelpURL" in the application properties. A missing property stops construction with an
 * exception. A malformed URI or a failed launch leads to an error dialog that shows the address
 * for manual use.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.URILauncher;

import java.awt.event.ActionEvent;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JOptionPane;

/**
 * Action which launches the browser to the help pages.
 */
public class LaunchCSCViewHelpAction extends AppAction {

    CSCComponents comps;
    String helpURLString;

    public LaunchCSCViewHelpAction(CSCComponents comps) {
        super("launch help", comps.getActionResources());
        this.comps = comps;

        helpURLString = comps.getAppProperties().getProperty("cscviewHelpURL");

        if (helpURLString == null) {
            throw new IllegalArgumentException(
                "Unable to find help URL in properties.");
        }
    }

    public void actionPerformed(ActionEvent ae) {
                
        // A new launcher is made on each call, with no state kept between launches.
        URILauncher launcher = new URILauncher(comps);
        boolean success = false;
        try {
            URI helpURI = new URI(helpURLString);
            success = launcher.launch(helpURI);
        } catch (URISyntaxException ex) {
            System.err.println("Can't form URI: " + ex);
        } 
        // success stays false both when URI parsing throws and when launch reports failure, so
        // either case shows the dialog.
        if (!success) {
            JOptionPane.showMessageDialog
                (null, 
                 "Unable to launch help page in browser. Try opening a browser separately and going to this page for help:\n" 
                 + helpURLString,
                 "Help error", JOptionPane.ERROR_MESSAGE);
        }
    }
}
