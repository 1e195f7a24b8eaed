package edu.harvard.cda.cscgui.cscview.dialog;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * This class contains a utility function to obtain the application's
 * Frame component.
 */
public class DialogUtils {

    /**
     * This method obtains the Frame for the GUI components module of CSCView. This
     * frame is necessary for creating new dialogs on top of it.
     *
     * @param comps The CSCComponents object.
     * @return Frame The frame containing the GUI components.
     */
    public static Frame getApplicationFrame (CSCComponents comps) {
        // The status bar serves as the anchor for finding the top-level window. The result is null
        // if the status bar is not yet in a window.
        Window wind =
            SwingUtilities.getWindowAncestor(comps.getStatusBar());
        // A JDialog or other non-Frame ancestor also yields null, and callers pass that on as the
        // dialog owner.
        if ( wind instanceof Frame ) {
            return (Frame) wind;
        } else {
            return null;
        }
    }
}
