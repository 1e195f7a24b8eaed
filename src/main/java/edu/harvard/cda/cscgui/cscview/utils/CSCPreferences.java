/*
 * Keeps the viewer's user settings in a java.util.prefs node, with getters and setters over eight
 * string keys and change events for listeners. Construction builds a map of fallback values from
 * what is already stored. It then compares the stored version with the application's "version"
 * property, upgrades or rewrites the stored settings when they are not compatible, and finally
 * forces the restricted keys back into their allowed value sets. Every setter goes through one
 * private put that writes only on a real change and then fires a PropertyChangeEvent whose
 * property name is the key.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class CSCPreferences {

    /**
     * Each key constant is both the Preferences key and the property name in change events, so a
     * listener registered for "coordFormat" hears only setCoordFormat changes.
     */
    public static final String NULL_APPEARANCE = "nullAppearance";
    public static final String COORD_FORMAT = "coordFormat";
    public static final String FLOAT_FORMAT = "floatFormat";
    public static final String STARTING_QUERY = "startupQuery";
    public static final String SOURCE_PREVIEW_LAUNCH = "sourcePreviewOpen";
    public static final String TOOLBAR_APPEARANCE = "toolbarAppearance";
    public static final String STARTING_HELP = "startupHelp";
    public static final String CURRENT_WORKING_DIRECTORY = "cwd";
    
    /**
     * reset iterates this array, so a new key must be added here as well as in initializeDefaults,
     * or reset will skip it.
     */
    private static final String[] keys = 
    {NULL_APPEARANCE, COORD_FORMAT, FLOAT_FORMAT, STARTING_QUERY, SOURCE_PREVIEW_LAUNCH,
        TOOLBAR_APPEARANCE, STARTING_HELP, CURRENT_WORKING_DIRECTORY};
    
    // Option and default values rather than "public data"
    
    public static final String SEXAGESIMAL = "sexagesimal";
    public static final String DECIMAL = "decimal";

    public static final String NATIVE_FLOAT = "native";
    /**
     * DEFAULT is an allowed value for both the float format and the starting query.
     */
    public static final String DEFAULT = "default";
    
    /**
     * The 1.0 upgrade chooses this value when the old starting query began with "None".
     */
    public static final String EMPTY_FORM = "empty form";
    
    public static final String SAME_WINDOW = "same window";
    public static final String NEW_WINDOW = "new window";
    
    public static final String ICONS_AND_TEXT = "icons and text";
    public static final String ICONS_ONLY = "icons";
    public static final String TEXT_ONLY = "text";
    
    public static final String GETTING_STARTED = "getting started";
    public static final String NONE = "none";
    
    /**
     * Filled by initializeDefaults, so each entry is the value stored at construction when one
     * exists, otherwise a built-in fallback.
     */
    private Map<String,String> defaults;
    /**
     * This is initialized with the field, so it already exists when the constructor body calls
     * initializeDefaults, which reads from it.
     */
    private Preferences prefs = 
    Preferences.userRoot().node("edu/harvard/cda/cscgui/cscview");
    /**
     * Must contain a "version" entry: isCompatibleVersion calls startsWith on it, and reset stores
     * it.
     */
    private java.util.Properties appProperties;
    
    private PropertyChangeSupport support;
    
    /**
     * The order of steps matters: defaults and appProperties must be set before the version check
     * reads them, and support must exist before any upgrade or restriction check calls a setter,
     * since put fires events through it.
     */
    public CSCPreferences(Properties appProperties) {
        
        initializeDefaults();
        
        this.appProperties = appProperties;
        support = new PropertyChangeSupport(this);

        String userVersion = prefs.get("version", null);
        if ( ! isCompatibleVersion(userVersion)) {
            upgradeToCurrentVersion(userVersion);
        }
        
        checkRestrictedValues();
    }
    
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener list) {
        support.addPropertyChangeListener(propertyName, list);
    }
    
    public void addPropertyChangeListener(PropertyChangeListener list) {
        support.addPropertyChangeListener(list);
    }
    
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener list) {
        support.removePropertyChangeListener(propertyName,list);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener list) {
        support.removePropertyChangeListener(list);
    }
    
    /**
     * Each getter returns the stored value if there is one, otherwise the defaults entry, which is
     * the stored value seen at construction or the built-in fallback.
     */
    public String getNullAppearance() {
        return prefs.get(NULL_APPEARANCE, defaults.get(NULL_APPEARANCE));
    }
    
    public String getCoordFormat() {
        return prefs.get(COORD_FORMAT, defaults.get(COORD_FORMAT));
    }
    
    public String getFloatFormat() {
        return prefs.get(FLOAT_FORMAT, defaults.get(FLOAT_FORMAT));
    }
    
    public String getStartingQuery() {
        return prefs.get(STARTING_QUERY, defaults.get(STARTING_QUERY));
    }
    
    public String getSourcePreviewLaunch() {
        return prefs.get(SOURCE_PREVIEW_LAUNCH, defaults.get(SOURCE_PREVIEW_LAUNCH));
    }
    
    public String getToolbarAppearance() {
        return prefs.get(TOOLBAR_APPEARANCE, defaults.get(TOOLBAR_APPEARANCE));
    }
    
    public String getStartingHelp() {
        return prefs.get(STARTING_HELP, defaults.get(STARTING_HELP));
    }
    
    public String getCurrentWorkingDirectory() {
        return prefs.get(CURRENT_WORKING_DIRECTORY, defaults.get(CURRENT_WORKING_DIRECTORY));
    }
    
    /**
     * Each setter delegates to put, so a value equal to the stored one is neither written nor
     * announced.
     */
    public void setNullAppearance(String newValue) {
        put(NULL_APPEARANCE,newValue); 
    }
    
    public void setCoordFormat(String newValue) {
        put(COORD_FORMAT,newValue); 
    }
    
    public void setFloatFormat(String newValue) {
        put(FLOAT_FORMAT,newValue); 
    }
    
    public void setStartingQuery(String newValue) {
        put(STARTING_QUERY,newValue); 
    }
    
    public void setSourcePreviewLaunch(String newValue) {
        put(SOURCE_PREVIEW_LAUNCH,newValue); 
    }
    
    public void setToolbarAppearance(String newValue) {
        put(TOOLBAR_APPEARANCE,newValue); 
    }
    
    public void setStartingHelp(String newValue) {
        put(STARTING_HELP,newValue); 
    }
    
    public void setCurrentWorkingDirectory(String newValue) {
        put(CURRENT_WORKING_DIRECTORY,newValue); 
    }
    
    /**
     * A missing stored value counts as a change, so the first write of a key always fires an event
     * with a null old value. Preferences.put rejects a null value with a NullPointerException.
     */
    private void put(String key, String newValue) {
        String oldValue = prefs.get(key, null);
        if (oldValue == null || ! oldValue.equals(newValue)) {
            prefs.put(key, newValue);
            support.firePropertyChange(key, oldValue, newValue);
        }
    }

    /**
     * Only the three formatting keys are copied into the returned Properties.
     */
    public Properties getDisplayProperties() {
        Properties prop = new Properties();

        prop.put(NULL_APPEARANCE, getNullAppearance());
        prop.put(COORD_FORMAT, getCoordFormat());
        prop.put(FLOAT_FORMAT, getFloatFormat());

        return prop;
    }
    
    /**
     * Stores the application's version and then writes every key in keys with its defaults entry.
     */
    private void reset() {
        // Reset current version to default version
        prefs.put("version", appProperties.getProperty("version"));
        for (int keyIndex=0; keyIndex < keys.length; keyIndex++) {
            prefs.put(keys[keyIndex], defaults.get(keys[keyIndex]));
        }
    }
    
    /**
     * Only keys with a fixed set of choices are checked here; the null appearance and the working
     * directory accept any string. A value outside its set is rewritten with the defaults entry
     * for that key. For example, "Decimal" does not match DECIMAL, because equals is
     * case-sensitive.
     */
    private void checkRestrictedValues() {
        if (! (getCoordFormat().equals(SEXAGESIMAL) || 
                getCoordFormat().equals(DECIMAL))) {
            setCoordFormat(defaults.get(COORD_FORMAT));
        }
        if (! (getFloatFormat().equals(DEFAULT) || 
                getFloatFormat().equals(NATIVE_FLOAT))) {
            setFloatFormat(defaults.get(FLOAT_FORMAT));
        }
        if (! (getStartingQuery().equals(DEFAULT) || 
                getStartingQuery().equals(EMPTY_FORM))) {
            setStartingQuery(defaults.get(STARTING_QUERY));
        }
        if (! (getSourcePreviewLaunch().equals(SAME_WINDOW) || 
                getSourcePreviewLaunch().equals(NEW_WINDOW))) {
            setSourcePreviewLaunch(defaults.get(SOURCE_PREVIEW_LAUNCH));
        }
        if (! (getStartingHelp().equals(GETTING_STARTED) || 
                getStartingHelp().equals(NONE))) {
            setStartingHelp(defaults.get(STARTING_HELP));
        }
        if (! (getToolbarAppearance().equals(ICONS_AND_TEXT) || 
                getToolbarAppearance().equals(ICONS_ONLY) ||
                getToolbarAppearance().equals(TEXT_ONLY))) {
            setToolbarAppearance(defaults.get(TOOLBAR_APPEARANCE));
        }
    }
    
    /**
     * Compatibility needs a stored version, and both versions must start with "1.1". For example,
     * stored "1.1.2" with app "1.1.0" is compatible, while stored "1.0.5" or no stored version is
     * not.
     */
    private boolean isCompatibleVersion(String userVersion) {
        String appVersion = appProperties.getProperty("version");
        return (userVersion != null && 
                appVersion.startsWith("1.1") &&
                userVersion.startsWith("1.1"));
    }
    
    /**
     * A 1.0 store is migrated in place: the starting query is mapped onto the new choices, three
     * obsolete keys are removed, four values are lower-cased to match the new constants, and the
     * version is set to "1.1.0". Any other incompatible version, including none, is overwritten by
     * reset.
     */
    private void upgradeToCurrentVersion(String userVersion) {
        
        if (userVersion != null && userVersion.startsWith("1.0")) {
                if (getStartingQuery().startsWith("None")) {
                setStartingQuery(EMPTY_FORM);
            } else {
                setStartingQuery(DEFAULT);
            }
                
            setSourcePreviewLaunch(defaults.get(SOURCE_PREVIEW_LAUNCH));
                prefs.remove("startingHelp");
                prefs.remove("obiPropertyPrefix");
                prefs.remove("masterPropertyPrefix");
                
                setCoordFormat(getCoordFormat().toLowerCase());
                setFloatFormat(getFloatFormat().toLowerCase());
                setStartingHelp(getStartingHelp().toLowerCase());
                setToolbarAppearance(getToolbarAppearance().toLowerCase());
                
                prefs.put("version","1.1.0");
            
        }
        else {
            reset();
        }
                
    }
    
    /**
     * A failed write is only printed, so the caller gets no exception and the settings may not
     * have been saved.
     */
    public void flush() {
        try {
            prefs.flush();
        }
        catch (BackingStoreException ex) {
            System.out.println("Failed to write preferences: "+ex);
        }
    }
    
    private void initializeDefaults() {
        // Some properties (i.e., cwd) depend on the correct initialization in the program
        // flow, so it cannot be initialized statically.
        defaults = new HashMap<String,String>();
        // Each fallback is the value already stored for that key, or the literal shown if there is
        // none. For example, with no stored coordFormat the entry is "sexagesimal".
        defaults.put(NULL_APPEARANCE, prefs.get(NULL_APPEARANCE, ""));
        defaults.put(COORD_FORMAT, prefs.get(COORD_FORMAT, "sexagesimal"));
        defaults.put(FLOAT_FORMAT, prefs.get(FLOAT_FORMAT, "default"));
        defaults.put(STARTING_QUERY, prefs.get(STARTING_QUERY, "default"));
        defaults.put(SOURCE_PREVIEW_LAUNCH, prefs.get(SOURCE_PREVIEW_LAUNCH, "same window"));
        defaults.put(TOOLBAR_APPEARANCE, prefs.get(TOOLBAR_APPEARANCE, "icons and text"));
        defaults.put(STARTING_HELP, prefs.get(STARTING_HELP, "getting started"));
        defaults.put(CURRENT_WORKING_DIRECTORY, prefs.get(CURRENT_WORKING_DIRECTORY, System.getProperty("user.home")));
    }
    
}
