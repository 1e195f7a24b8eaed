/*
 * Holds the display resources for the application's actions, keyed by a short action string such
 * as "save" or "show prefs". The constructor fills five independent maps: small icons, large
 * icons, display names, tooltips and keyboard accelerators. Each getter looks the key up in one
 * map, so a key may have a name but no icon, tooltip or accelerator. AppAction reads all five maps
 * for one key to configure a Swing action.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class ActionResources {

    /**
     * Each map is replaced wholesale by its loader below, and a key absent from a map yields null
     * from the matching getter.
     */
    Map<String, Icon> smallIconMap;
    Map<String, Icon> largeIconMap;
    Map<String, String> actionNameMap;
    Map<String, String> tooltipMap;
    Map<String, KeyStroke> acceleratorMap;

    /**
     * Calls every loader once; because the loaders are protected and called from here, an override
     * in a subclass runs before that subclass's own fields are initialized.
     */
    public ActionResources() {
        loadSmallIconMap();
        loadLargeIconMap();
        setNames();
        setTooltips();
        setAccelerators();
    }

    /**
     * Every key used in the icon, tooltip and accelerator maps also appears in the name map, so
     * this set covers all configured actions; it is a live view of the map's keys, not a copy.
     */
    public Set<String> getNamedActions() {
        return actionNameMap.keySet();
    }

    public Icon getSmallIcon(String action) {
        return smallIconMap.get(action);
    }

    public Icon getLargeIcon(String action) {
        return largeIconMap.get(action);
    }

    public String getActionName(String action) {
        return actionNameMap.get(action);
    }

    public String getTooltip(String action) {
        return tooltipMap.get(action);
    }

    public KeyStroke getAccelerator(String action) {
        return acceleratorMap.get(action);
    }

    /**
     * Paths begin with a slash, so getResource resolves them from the classpath root rather than
     * this class's package; each image must be present, because the ImageIcon URL constructor does
     * not accept the null that getResource returns for a missing file.
     */
    protected void loadSmallIconMap() {
        smallIconMap = new HashMap<String, Icon>();
        smallIconMap.put("search", new ImageIcon(getClass().getResource("/images/Search16.gif")));
        smallIconMap.put("stop", new ImageIcon(getClass().getResource("/images/Stop16.gif")));
        smallIconMap.put("new", new ImageIcon(getClass().getResource("/images/New16.gif")));
        smallIconMap.put("open", new ImageIcon(getClass().getResource("/images/Open16.gif")));
        smallIconMap.put("save", new ImageIcon(getClass().getResource("/images/Save16.gif")));
        smallIconMap.put("export", new ImageIcon(getClass().getResource("/images/Export16.gif")));
        smallIconMap.put("cut", new ImageIcon(getClass().getResource("/images/Cut16.gif")));
        smallIconMap.put("copy", new ImageIcon(getClass().getResource("/images/Copy16.gif")));
        smallIconMap.put("paste", new ImageIcon(getClass().getResource("/images/Paste16.gif")));
        smallIconMap.put("download", new ImageIcon(getClass().getResource("/images/Download16.png")));
        smallIconMap.put("script", new ImageIcon(getClass().getResource("/images/GenerateScript16.png")));
        smallIconMap.put("show prefs", new ImageIcon(getClass().getResource("/images/Preferences16.gif")));
        smallIconMap.put("about", new ImageIcon(getClass().getResource("/images/About16.gif")));
        smallIconMap.put("send", new ImageIcon(getClass().getResource("/images/Send16.gif")));
    }

    /**
     * Only eight keys have a large icon, so getLargeIcon for any other key, such as "cut" or
     * "about", returns null.
     */
    protected void loadLargeIconMap() {
        largeIconMap = new HashMap<String, Icon>();
        largeIconMap.put("search", new ImageIcon(getClass().getResource("/images/Search24.gif")));
        largeIconMap.put("stop", new ImageIcon(getClass().getResource("/images/Stop24.gif")));
        largeIconMap.put("new", new ImageIcon(getClass().getResource("/images/New24.gif")));
        largeIconMap.put("open", new ImageIcon(getClass().getResource("/images/Open24.gif")));
        largeIconMap.put("save", new ImageIcon(getClass().getResource("/images/Save24.gif")));
        largeIconMap.put("download", new ImageIcon(getClass().getResource("/images/Download24.png")));
        largeIconMap.put("script", new ImageIcon(getClass().getResource("/images/GenerateScript24.png")));
        largeIconMap.put("send", new ImageIcon(getClass().getResource("/images/Send24.gif")));
    }

    /**
     * This map is the master list reported by getNamedActions, so a new action key belongs here
     * first, even if it also gets an icon, tooltip or accelerator.
     */
    protected void setNames() {
        actionNameMap = new HashMap<String, String>();
        actionNameMap.put("reset", "Reset");
        actionNameMap.put("quit", "Quit");
        actionNameMap.put("new", "New");
        actionNameMap.put("search", "Search");
        actionNameMap.put("stop", "Stop");
        actionNameMap.put("send", "Send");
        actionNameMap.put("send table", "Table");
        actionNameMap.put("send selection", "Row Selections");
        actionNameMap.put("send rows", "As Highlights");
        actionNameMap.put("send coords", "As Coordinates");
        actionNameMap.put("send products", "Single File");
        actionNameMap.put("broadcast", "All");
        actionNameMap.put("open", "Open");
        actionNameMap.put("save", "Save");
        actionNameMap.put("export", "Export");
        actionNameMap.put("cut", "Cut");
        actionNameMap.put("copy", "Copy");
        actionNameMap.put("paste", "Paste");
        actionNameMap.put("download", "Download");
        actionNameMap.put("script", "Script");
        actionNameMap.put("show prefs", "Preferences");
        actionNameMap.put("show status bar", "Status Bar");
        actionNameMap.put("show download manager", "Download Manager");
        actionNameMap.put("show app help", "Getting Started");
        actionNameMap.put("view query text", "Show Language");
        actionNameMap.put("view query form", "Return to Form");
        actionNameMap.put("new empty query", "Empty Form");
        actionNameMap.put("new default query", "Default Query");
        actionNameMap.put("view properties by group", "By Group");
        actionNameMap.put("view properties by band", "By Band");
        actionNameMap.put("view properties by name", "By Name");
        actionNameMap.put("launch help", "CSCview Help");
        actionNameMap.put("launch home", "CSC Home Page");
        actionNameMap.put("about", "About CSCview");
    }

    /**
     * Keys with no entry here, for example "export", "about" or "broadcast", get a null tooltip.
     */
    protected void setTooltips() {
        tooltipMap = new HashMap<String, String>();
        tooltipMap.put("reset", "Reset");
        tooltipMap.put("quit", "Quit");
        tooltipMap.put("new", "New");
        tooltipMap.put("search", "Search");
        tooltipMap.put("open", "Open");
        tooltipMap.put("save", "Save");
        tooltipMap.put("cut", "Cut");
        tooltipMap.put("copy", "Copy");
        tooltipMap.put("paste", "Paste");
        tooltipMap.put("download", "Download selected files");
        tooltipMap.put("script", "Generate download script");
        tooltipMap.put("stop", "Stop search");
        tooltipMap.put("send", "Send via SAMP");
        tooltipMap.put("send table", "Send results table via SAMP");
        tooltipMap.put("send selection", "Send selected subset via SAMP");
        tooltipMap.put("send rows", "Send selected subset as highlights via SAMP");
        tooltipMap.put("send coords", "Send selected subset as coordinates via SAMP");
        tooltipMap.put("send products", "Send single data product via SAMP");
    }

    /**
     * Stop is bound to plain Escape with no modifier; the others pair a letter with the platform's
     * menu modifier through the helper below, so "copy" becomes that modifier plus C.
     */
    protected void setAccelerators() {
        acceleratorMap = new HashMap<String, KeyStroke>();
        acceleratorMap.put("quit", getAccelerator('Q'));
        acceleratorMap.put("stop", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        acceleratorMap.put("open", getAccelerator('O'));
        acceleratorMap.put("save", getAccelerator('S'));
        acceleratorMap.put("cut", getAccelerator('X'));
        acceleratorMap.put("copy", getAccelerator('C'));
        acceleratorMap.put("paste", getAccelerator('V'));
    }

    /**
     * The char argument widens to its code, which equals the matching VK_ constant only for
     * upper-case letters and digits: 'Q' is 81, the same as KeyEvent.VK_Q, whereas 'q' would be
     * 113, which is KeyEvent.VK_F2.
     */
    private KeyStroke getAccelerator(int acceleratorChar) {
        // getMenuShortcutKeyMask gives the platform's usual menu modifier, Control on most systems
        // and Command on macOS, so one table serves every platform.
        return KeyStroke.getKeyStroke(acceleratorChar,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    }

}
