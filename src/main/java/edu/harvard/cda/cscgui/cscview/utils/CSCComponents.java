/*
 * Builds and holds the application-wide state: catalog releases fetched from the server,
 * per-release table and column metadata and data products read from classpath XML, and the current
 * catalog. It also holds shared helpers such as preferences, the SAMP client, managers, dialogs
 * and an image cache. The constructor runs its loaders in a fixed order, since each reads what the
 * previous one stored. Changing the current catalog fires a property change, and a listener then
 * rebuilds the catalog metadata and reloads the data products for the new catalog.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCCatalogInfo;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.DataProductList;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManager;
import edu.harvard.cda.cscgui.cscview.dialog.HelpFrame;
import edu.harvard.cda.cscgui.cscview.dialog.PreferencesDialog;

import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.hc.client5.http.ClientProtocolException;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;

public class CSCComponents {

    private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);
    /**
     * Name of the property fired by setCurrentCatalog; listeners registered for it receive the old
     * and new CSCCatalog.
     */
    public static final String CURRENT_CATALOG_CHANGED_PROPERTY = "CURRENT_CATALOG_CHANGED_PROPERTY";

    private Properties appProperties;
    private List<CSCRelease> cscReleaseList;
    /**
     * Stays null when the server reports no in-progress release; it is then left out of
     * catalogList, and getCurrentDatabaseRelease falls back to the most recent published release.
     */
    private CSCRelease inProgressRelease = null;
    /**
     * Both metadata maps are keyed by release version string, so two catalogs with the same
     * version share one entry, the later overwriting the earlier.
     */
    private Map<String, List<TableInfo>> tableInfoListMap;
    private List<CSCCatalog> catalogList;
    private Map<String, ColumnInfoParser> columnInfoParserMap;
    private List<DataProduct> dataProductList;

    private StatusBar statusBar;
    private CSCPreferences prefs;
    private SampClient sampClient;
    private FileManager fileManager;
    private MemoryManager memoryManager;
    private DownloadManager downloadManager;
    private PreferencesDialog prefsDialog;
    private ActionResources actionResources;

    /**
     * currentCatalog starts null and is first set in the constructor; defaultCatalog is rebuilt on
     * every loadCatalogInfo call.
     */
    private CSCCatalog currentCatalog;
    private CSCCatalog defaultCatalog;

    private HelpFrame helpFrame;

    // Image cache
    public ConcurrentHashMap<String, BufferedImage> loadedImages;

    /**
     * Throws CSCException, before any helper object is created, if the releases cannot be fetched
     * or the catalog info or data products cannot be loaded.
     */
    public CSCComponents(Properties appProperties) throws CSCException {
        this.appProperties = appProperties;

        loadedImages = new ConcurrentHashMap<String, BufferedImage>();

        // Load database resources first
        this.loadReleases();
        // Needs cscReleaseList from loadReleases and sets defaultCatalog, which the next call
        // depends on.
        this.loadCatalogInfo();
        // Set default catalog...
        this.setCurrentCatalog(defaultCatalog);
        // Must follow setCurrentCatalog because it builds its resource path from
        // getCurrentCatalog, which is null before that call.
        this.dataProductList = loadDataProducts();

        this.statusBar = new StatusBar();
        // FileManager and HelpFrame receive this same preferences instance, so it is created
        // before them.
        this.prefs = new CSCPreferences(appProperties);
        this.sampClient = new SampClient(appProperties);
        this.fileManager = new FileManager(this.prefs);
        this.memoryManager = new MemoryManager();
        this.downloadManager = new DownloadManager();
        // PreferencesDialog receives this object while the constructor is still running, when
        // actionResources has not yet been assigned.
        this.prefsDialog = new PreferencesDialog(this);
        this.helpFrame = new HelpFrame(this.prefs);
        this.actionResources = new ActionResources();

        // Lets the memory manager empty the shared image cache; catalog metadata and data products
        // are not touched.
        this.memoryManager.addClearable(new Clearable() {
            @Override
            public void clear() {
                loadedImages.clear();
            }
        });

        // Reload catalog info and data products whenever the current catalog changes
        this.addPropertyChangeListener(
                CSCComponents.CURRENT_CATALOG_CHANGED_PROPERTY,
                new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent e) {
                        // The two reloads sit in separate try blocks, so a catalog info failure
                        // still lets the data products reload, and failures are only printed.
                        // loadCatalogInfo replaces its maps before refilling them, so a failure
                        // while reading one catalog's file leaves entries only for the catalogs
                        // before it. A failed product load keeps the previous list.
                        try {
                            loadCatalogInfo();
                        } catch (CSCException ex) {
                            ex.printStackTrace();
                        }
                        try {
                            dataProductList = loadDataProducts();
                        } catch (CSCException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
        );
    }

    public Properties getAppProperties() { return this.appProperties; }

    /**
     * Looks the catalog up by its release version; returns null for a version not in the catalog
     * list, and the catalog must be non-null.
     */
    public List<TableInfo> getTableInfo(CSCCatalog catalog) {
        return tableInfoListMap.get(catalog.getReleaseVersion());
    }

    public List<CSCRelease> getReleaseList() { return this.cscReleaseList; }

    /**
     * Prefers the in-progress release and otherwise the most recent published one, logging which
     * one to standard output on every call.
     */
    public CSCRelease getCurrentDatabaseRelease() {
        if (this.inProgressRelease == null) {
            System.out.println("INFO: [CSCComponent.getCurrentDatabaseRelease()] No " +
                    "in-progress release - using the most-recent release instead.");
        } else {
            System.out.println("INFO: [CSCComponent.getCurrentDatabaseRelease()] " +
                    "Current database release: " + this.inProgressRelease.getName());
        }
        return this.inProgressRelease != null ? this.inProgressRelease :
            CSCRelease.getMostRecentRelease(this.cscReleaseList);
    }

    // One info parser per release/catalog
    public ColumnInfoParser getColumnInfoParser(CSCCatalog catalog) {
        return columnInfoParserMap.get(catalog.getReleaseVersion());
    }

    public List<DataProduct> getDataProductList() { return this.dataProductList; }

    public StatusBar getStatusBar() { return this.statusBar; }
    public CSCPreferences getCSCPreferences() { return this.prefs; }
    public SampClient getSampClient() { return this.sampClient; } 
    public FileManager getFileManager() { return this.fileManager; } 
    public MemoryManager getMemoryManager() { return this.memoryManager; }
    public DownloadManager getDownloadManager() { return this.downloadManager; }
    public HelpFrame getHelpFrame() { return this.helpFrame; }
    public PreferencesDialog getPreferencesDialog() { return this.prefsDialog; }
    public ActionResources getActionResources() { return this.actionResources; }
    public ConcurrentHashMap<String, BufferedImage> getLoadedImages() { 
        return this.loadedImages; 
    }

    /**
     * Reverts to the catalog of the most recent published release, as built by the last
     * loadCatalogInfo call.
     */
    public void resetCatalog() {
        this.setCurrentCatalog(this.defaultCatalog);
    }

    public CSCCatalog getCurrentCatalog() {
        return this.currentCatalog;
    }

    public void setCurrentCatalog(CSCCatalog catalog) {
        CSCCatalog oldValue = this.currentCatalog;
        this.currentCatalog = catalog;
        // PropertyChangeSupport delivers nothing when the old and new values are equal and
        // non-null, so setting the same catalog again triggers no reload; otherwise listeners run
        // on the calling thread before this method returns.
        pcs.firePropertyChange(
                CSCComponents.CURRENT_CATALOG_CHANGED_PROPERTY,
                oldValue,
                this.currentCatalog
        );
    }

    /**
     * Both loaders synchronize on this object, so they never run at the same time.
     */
    private synchronized void loadCatalogInfo() throws CSCException {

        CSCRelease cscRelease;
        // Throws before any field is touched when no most recent release is found, so the earlier
        // metadata survives.
        cscRelease = CSCRelease.getMostRecentRelease(this.cscReleaseList);
        if (cscRelease == null) {
            throw new CSCException("Could not find current release");
        }

        // The default database release is the most recent
        this.defaultCatalog = new CSCCatalog(cscRelease);
        System.out.println("loadCatalogInfo: defaultCatalog: " + this.defaultCatalog);

        // Set up catalog info
        this.catalogList = new ArrayList<CSCCatalog>();
        for(CSCRelease release:this.cscReleaseList) {
            this.catalogList.add(new CSCCatalog(release));
        }
        if(this.inProgressRelease != null) {
            this.catalogList.add(new CSCCatalog(this.inProgressRelease));
        }

        // Set up TableInfo map
        this.tableInfoListMap = new HashMap<String, List<TableInfo>>();
        this.columnInfoParserMap = new HashMap<String, ColumnInfoParser>();
        try {
            for(CSCCatalog catalog:this.catalogList) {

                // Each catalog needs its own classpath file; a missing one throws here, and the
                // catch below prints the original error and rethrows with a generic message.
                String resource = "/properties/" + catalog.getURLPathRelease() + "/cat_properties.xml";
                URL propertyURL = this.getClass().getResource(resource);

                if (propertyURL == null) {
                    throw new CSCException("Can't find properties at "+resource);
                }

                CSCCatalogInfo cscCatInfo = new CSCCatalogInfo(propertyURL, catalog);
                List<TableInfo> tableInfoList = cscCatInfo.getTableInfo();
                this.tableInfoListMap.put(catalog.getReleaseVersion(), tableInfoList);

                // Flattens every table's columns into one list in table order; for example, tables
                // of 3 and 5 columns give the parser 8 entries, the first 3 from the first table.
                List<ColumnInfo> columnInfoList = new ArrayList<ColumnInfo>();

                for (TableInfo tinfo : tableInfoList) {
                    ColumnInfo[] cinfos = tinfo.getColumnInfo();
                    for (ColumnInfo cinfo : cinfos) {
                        columnInfoList.add(cinfo);
                    }
                }
                ColumnInfoParser columnInfoParser = new ColumnInfoParser(columnInfoList);
                this.columnInfoParserMap.put(catalog.getReleaseVersion(), columnInfoParser);
            }
        } catch (Exception ex) {
            System.err.println("Error loading catalog info: " + ex);
            throw new CSCException("Unable to load find catalog info.");
        }
        return;
    }

    private synchronized List<DataProduct> loadDataProducts() throws CSCException {
        // Reads the file for the current catalog's release, so a current catalog must be set; a
        // null or empty product list is reported as a failure rather than returned.
        String resource = "/properties/" + this.getCurrentCatalog().getURLPathRelease() + "/data_products.xml";
        URL dataProductsURL = this.getClass().getResource(resource);
        DataProductList dpl = new DataProductList(dataProductsURL);
        List<DataProduct> dataProductList = dpl.getProducts();
        if(dataProductList == null || dataProductList.size() == 0) {
            throw new CSCException("Unable to load products.");
        }
        return dataProductList;
    }

    public void loadReleases() throws CSCException {

        // The base URL comes from the serverURLBase application property, with the releases path
        // appended.
        HttpGet httpGet = new HttpGet(
                this.appProperties.get("serverURLBase") + "/csccli/releases");
        httpGet.addHeader("User-Agent", "CSCview");

        // try-with-resources closes the client after the single request, even when it fails.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {

            // Custom response handler parses the release list
            List<CSCRelease> cscReleases = httpClient.execute(httpGet, new CSCReleaseListResponseHandler());
            // The response is split into a list of published releases and a single in-progress
            // release, which may be null.
            this.cscReleaseList = CSCRelease.getPublishedReleases(cscReleases);
            this.inProgressRelease = CSCRelease.getInProgressRelease(cscReleases);
        } catch (UnsupportedEncodingException ex) {
            System.err.println(ex.toString());
            throw new CSCException("Unable to load catalogs.");
        } catch (ClientProtocolException ex) {
            System.err.println(ex.toString());
            throw new CSCException("Unable to load catalogs.");
        } catch (IOException ex) {
            System.err.println(ex.toString());
            throw new CSCException("Unable to load catalogs.");
        } catch (IllegalArgumentException ex) {
            System.err.println(ex.toString());
            throw new CSCException("Unable to load catalogs.");
        }
    }

    /**
     * Listeners added here receive every property fired by this object, while the named form below
     * receives only that property.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }


}
