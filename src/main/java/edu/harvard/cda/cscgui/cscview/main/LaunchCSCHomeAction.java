/*
 * Opens the CSC home page in a browser through URILauncher, reading the address from the
 * application properties when the action is built. If the URI is malformed or the launch fails, it
 * shows an error dialog that includes the address so the user can open it by hand.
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
 * Action which launches the browser to CSC home page.
 */
public class LaunchCSCHomeAction extends AppAction {

    CSCComponents comps;
    String homeURLString;

    public LaunchCSCHomeAction(CSCComponents comps) {
        super("launch home", comps.getActionResources());
        this.comps = comps;
        // A missing property throws at construction, so the action can never exist without an
        // address.
        homeURLString = comps.getAppProperties().getProperty("cscURL");
        if (homeURLString == null) {
            throw new IllegalArgumentException(
                "Unable to find home URL in properties.");
        }
    }

    public void actionPerformed(ActionEvent ae) {
        URILauncher launcher = new URILauncher(comps);
        boolean success = false;
        try {
            URI homeURI = new URI(homeURLString);
            // Any launch failure, whether a false result here or a malformed URI caught below,
            // reaches the same error dialog.
            success = launcher.launch(homeURI);
        } catch (URISyntaxException ex) {
            System.err.println("Can't form URI: " + ex);
        }
        if (!success) {
            JOptionPane.showMessageDialog
                (null, 
                 "Unable to launch home page in browser. Try opening a browser separately and going to this page:\n" 
                 + homeURLString,
                 "Help error", JOptionPane.ERROR_MESSAGE);
        }
    }

}
