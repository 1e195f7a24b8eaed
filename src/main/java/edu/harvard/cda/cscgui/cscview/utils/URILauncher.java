/*
 * Opens a URI in the platform's default browser through java.awt.Desktop and reports whether the
 * hand-off succeeded.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Desktop;
import java.net.URI;

public class URILauncher {
    
    private CSCComponents comps;
    
    public URILauncher(CSCComponents comps) {
        this.comps = comps;
    }
    
    public URILauncher() {
        comps = null;
    }
    
    /**
     * Returns false both when Desktop is unsupported and when browse throws, and only the latter
     * prints to stderr.
     */
    public boolean launch(URI launchURI) {
        if (Desktop.isDesktopSupported()) {
            try {
                Desktop.getDesktop().browse(launchURI);
                return true;
            } catch (Exception ex) {
                System.err.println("Couldn't launch from desktop: " + ex);
                return false;
            }
        } 
        return false;
    }
    
}
