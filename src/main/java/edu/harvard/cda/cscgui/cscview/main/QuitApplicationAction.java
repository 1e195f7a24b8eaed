/*
 * Asks the user to confirm and ends the JVM with status 0 only after approval.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Action which asks for confirmation and then exits the application.
 */
public class QuitApplicationAction extends AppAction {

    CSCComponents comps;

    public QuitApplicationAction(CSCComponents comps) {
        super("quit", comps.getActionResources());
        this.comps = comps;
    }

    public void actionPerformed(ActionEvent ae) {

        int confirm = JOptionPane.showConfirmDialog
            (null, "Are you sure you wish to quit this application?", "Quit confirmation",
             JOptionPane.OK_CANCEL_OPTION);

        // OK_OPTION and YES_OPTION share the value 0, so OK exits, while Cancel or closing the
        // dialog does nothing.
        if (confirm == JOptionPane.YES_OPTION) {
            System.exit(0);
        }

    }
}
