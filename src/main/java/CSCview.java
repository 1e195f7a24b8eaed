/*
 * Starts the catalog viewer desktop application. It shows a splash panel, then gathers settings
 * from JVM system properties, the local classpath and several text resources fetched from the
 * configured server. After that it checks server mode and version before building the main view.
 * The constructor runs these checks in order and exits the JVM on any fatal outcome. The main view
 * is then built on a worker thread and handed back to the Swing event thread, which swaps it into
 * the panel or shows an error. The shared state is the properties object, the flags and the view,
 * which a shutdown hook disposes.
 */
import com.apple.eawt.Application;

import edu.harvard.cda.cscgui.cscview.main.CSCView;
import edu.harvard.cda.cscgui.cscview.utils.URILauncher;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * An app to support viewing of Chandra Source Catalog data.
 */

public class CSCview extends JPanel
{
    /**
     * HTTP status codes treated as a redirect when probing the site and codebase URLs; only a
     * single hop is followed.
     */
    protected static final Set<Integer> REDIRECT_CODES = new HashSet<>(Arrays.asList(301, 302, 303, 307, 308));
    /**
     * Fallback used when the cscview.site system property is absent or empty.
     */
    protected static final String DEFAULT_SITE = "http://cda.cfa.harvard.edu";
    protected static final String DEFAULT_CODEBASE = "http://cda.cfa.harvard.edu/cscview";

    /**
     * Built once by getProperties in the constructor and passed to the view; null means the server
     * could not be reached and the app exits.
     */
    Properties appProperties;
    JPanel mainPanel;
    JFrame applicationFrame;
    JTextArea splashText;
    JTextArea errorText;
    JProgressBar progressBar;
	/**
	 * Assigned on the worker thread in initCSCview, then read on the event thread and by the
	 * shutdown hook; stays null until construction succeeds.
	 */
	CSCView cscview;
    /**
     * Set only by getProperties when the cscview.verbose system property is exactly "on"; when
     * false, console output is discarded.
     */
    boolean verbose;
    /**
     * Shown in red by showError; it is also preloaded into the hidden error area during splash
     * setup.
     */
    private String errMessage = "CSCview encountered an error during initialization. " +
        "Please check your Java version and review the command line " +
        "arguments used to launch the application. If it continues to " +
        "fail, please go to http://cxc.cfa.harvard.edu/helpdesk and " +
        "submit a new ticket.";

	/***********************************************************************/

	public static void main (String[] args) {
		// The macOS properties must be set before any Swing component is created, so they are
		// handled ahead of the invokeLater below.
		String osName = System.getProperty("os.name");
		if (osName.startsWith("Mac OS")) {
			System.setProperty("apple.laf.useScreenMenuBar", "true");
			System.setProperty("com.apple.eawt.CocoaComponent.CompatibilityMode", "false");
			Application macApp = Application.getApplication();
            Image dockIconImg = new ImageIcon(CSCview.class.getClassLoader()
                    .getResource("images/cscicon48.png")).getImage();
            macApp.setDockIconImage(dockIconImg);
		}

	   	// All window construction, including the blocking network work in the constructor, happens
	   	// on the event dispatch thread.
	   	SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JFrame frame = new JFrame("CSCview");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.setSize(1000, 800);
				CSCview app = new CSCview(frame);
                app.setOpaque(true);
                frame.setContentPane(app);
                Image iconImg = new ImageIcon(getClass().getClassLoader()
                        .getResource("images/cscicon48.png")).getImage();
                frame.setIconImage(iconImg);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // Centers the window. For example, a 1920x1080 screen and a 1000x800 frame give a
                // location of (460, 140).
                frame.setLocation(dim.width / 2 - frame.getSize().width / 2,
                    dim.height / 2 - frame.getSize().height / 2);
                frame.setVisible(true);
            }
        });
	}

    /**
     * Order matters here. The splash is built first so it is visible, then the properties are
     * loaded, then the server mode and version are checked, and only then does background
     * initialization start. Each failure path calls System.exit(1) before the shutdown hook is
     * registered.
     */
    public CSCview(JFrame frame)
	{
        applicationFrame = frame;
        cscview = null;
        showSplashScreen();
        // Must run before the verbose check below, because getProperties is what sets the verbose
        // flag.
        appProperties = getProperties();

        if (appProperties == null) {
            // Couldn't get information from server, report error and exit
            showSystemUnavailable();
            System.exit(1);
        }

        // Don't display lots of info on console
        if (verbose) {
            System.out.println("CSCview version: " + appProperties.getProperty("version"));
        } else {
            // Replaces both stdout and stderr with a sink that drops every byte. From here on, the
            // diagnostic println calls in this class produce no output unless verbose mode is on.
            PrintStream emptyPrintStream = new PrintStream(new OutputStream() {
                    public void write(int b) throws IOException {}
                });
            System.setOut(emptyPrintStream);
            System.setErr(emptyPrintStream);
        }

        // getProperties stores an empty string when the mode resource could not be read, so empty
        // is treated the same as unreachable.
        String serverMode = appProperties.getProperty("serverMode");

        if (serverMode == null || serverMode.length() == 0) {
            // Couldn't get information from server, report error and exit
            showSystemUnavailable();
            System.exit(1);
        }

        if (serverMode.equals("maintenance")) {
            // Server down for maintenance, cannot continue
            showSystemMaintenance();
            System.exit(1);
        }

        // handleMismatchedVersions returns "cancel", "upgrade" or "continue". Only the first two
        // stop startup; "continue" falls through to normal initialization.
        if (!versionsMatch()) {
            String destination = handleMismatchedVersions();

            if (destination.equals("cancel")) {
                // User chose to cancel
                System.exit(1);
            }

            if (destination.equals("upgrade")) {
                // Bring up web page giving download instructions
                launchDownloadPage();
                System.exit(1);
            }
        }

        // Register a shutdown hook so CSCview is disposed when the JVM exits
        Runtime.getRuntime().addShutdownHook(new Thread() {
                // Runs on any JVM exit after this point, including the window close that
                // EXIT_ON_CLOSE triggers, and disposes the view only if it was built.
                public void run() {
                    if (cscview != null) {
                        cscview.dispose();
                    }
                }
            });

        // Initialize in a separate thread since network communications could block
        Thread worker = new Thread() {
                public void run() {
                    // Runs the potentially blocking view construction off the event thread so the
                    // splash and progress bar stay responsive.
                    final boolean ok = initCSCview();
                    // The result is marshalled back to the event thread. Because initCSCview
                    // queued the menu bar update earlier from this same thread, that update runs
                    // before showCSCview.
                    SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                if (ok) {
                                    showCSCview();
                                } else {
                                    showError();
                                }
                            }
                        });
                }
            };

        worker.start();
    }

    /**
     * Builds a white panel with the logo in row 0, the progress bar in row 1 and the "Loading..."
     * text in row 2, then fills this component with that panel.
     */
    private void showSplashScreen() {
        GridBagConstraints gbc = new GridBagConstraints();

        JLabel csclabel = new JLabel(new ImageIcon(getClass().getClassLoader().getResource("images/CSC_logo_large.gif")));
        mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.setBackground(Color.WHITE);

		progressBar = new JProgressBar();
		progressBar.setIndeterminate(true);
        splashText = new JTextArea("Loading...");
        splashText.setEditable(false);
        splashText.setFont(new Font("SansSerif", Font.PLAIN, 20));
        errorText = new JTextArea();
        errorText.setFont(new Font("SansSerif", Font.PLAIN, 14));
        errorText.setForeground(Color.RED);
        errorText.setEditable(false);
        errorText.setLineWrap(true);
        errorText.setWrapStyleWord(true);
        errorText.setVisible(false);
        errorText.setText(errMessage);

        gbc.gridx = 0;
        gbc.gridy = 0;

        if (csclabel != null) {
            mainPanel.add(csclabel, gbc);
        }

        // Insets apply only to the components added after this point; the logo is added without
        // them.
        gbc.insets = new Insets(4,4,4,4);

        gbc.gridx = 0;
        gbc.gridy = 2;
        mainPanel.add(splashText, gbc);
		// The hidden error area is added with the same gridy 1 as the progress bar, so both share
		// a cell. showError hides the bar while it shows the text, so only one is visible at a
		// time.
		gbc.gridy = 1;
		mainPanel.add(progressBar, gbc);

        gbc.fill = GridBagConstraints.BOTH;

        mainPanel.add(errorText, gbc);

        // The outer layout gives the splash panel all extra space through weights of 1 and fill
        // BOTH.
        setLayout(new GridBagLayout());
        setBackground(Color.WHITE);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1;
        gbc.weightx = 1;
        add(mainPanel, gbc);
    }

    /**
     * Returns false if construction throws anything, including Errors, or if init() reports
     * failure; the stack trace goes to stderr, which is silenced unless verbose.
     */
    private boolean initCSCview() {
        try {
            cscview = new CSCView(appProperties);

            if (cscview == null) {
                return false;
            }

            if (cscview.init() == false) {
                return false;
            }
        } catch (Throwable ex) {
			ex.printStackTrace(System.err);
            return false;
        }

        // CSCview keeps menu bar up to date
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Queued for the event thread because this method runs on the worker thread.
                    applicationFrame.setJMenuBar(cscview.getMenuBar());
                }
            });
        return true;
    }

    /**
     * Discards the splash components and lets the view fill the whole panel; revalidate and
     * repaint are needed because the container is already showing.
     */
    private void showCSCview() {
        mainPanel.removeAll();
        mainPanel.setBackground(Color.lightGray);
        mainPanel.setOpaque(false);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1;
        gbc.weightx = 1;
        mainPanel.add(cscview, gbc);
        mainPanel.revalidate();
        mainPanel.repaint();
    }

    /**
     * Switches the splash into its error state in place; the window stays open so the user can
     * read the message.
     */
    void showError() {
        errorText.setText(errMessage);
        errorText.setVisible(true);
        splashText.setVisible(false);
		progressBar.setVisible(false);
    }

    void showSystemMaintenance() {
        JOptionPane.showMessageDialog(null, "The Chandra Source Catalog server is temporarily unavailable\n" +
            "due to scheduled maintenance. Please try again later.", "Chandra Source Catalog Server Under Maintenance",
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Opens the applicationURLBase, which always ends with a slash, through URILauncher. A
     * malformed URI leaves success false.
     */
    void launchDownloadPage() {
        String appURLString = appProperties.getProperty("applicationURLBase");
        URILauncher launcher = new URILauncher();
        boolean success = false;

        try {
            URI appURL = new URI(appURLString);
            success = launcher.launch(appURL);
        } catch (URISyntaxException ex) {
            System.err.println("Error creating URL: " + ex);
        }

        // The fallback dialog gives the raw URL so the user can open it by hand.
        if (!success) {
            JOptionPane.showMessageDialog(null, "Unable to launch download page. Try opening " + appURLString + " in your browser.",
                "Unable to Launch Download Page", JOptionPane.ERROR_MESSAGE);
        }
    }

    void showSystemUnavailable() {
        JOptionPane.showMessageDialog(null, "The Chandra Source Catalog server is currently down or unreachable.\n" +
            "Please ensure that your computer is connected to a network and try again.\n" +
            "If the problem persists please contact the CXC HelpDesk.", "Chandra Source Catalog Server Unavailable",
            JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Missing values become "unknown", so two missing values count as a match. Comparison ignores
     * surrounding whitespace, so "2.1 " equals "2.1".
     */
    boolean versionsMatch() {
        String downloadVersion = appProperties.getProperty("version");
        String webVersion = appProperties.getProperty("webVersion");

        if (downloadVersion == null) {
            downloadVersion = "unknown";
        }

        if (webVersion == null) {
            webVersion = "unknown";
        }

        // Example: a local "4.5" against a web "4.6" returns false, which leads to
        // handleMismatchedVersions.
        return downloadVersion.trim().equals(webVersion.trim());
    }

    /**
     * Reads compatibleVersions.txt from the application base and returns true only on an exact,
     * untrimmed, case-sensitive match with the local version. Any I/O or URI failure yields false,
     * which forces the upgrade dialog.
     */
    boolean areVersionsCompatible() {
        String downloadVersion = appProperties.getProperty("version");
        String applicationURLBase = appProperties.getProperty("applicationURLBase");

        try {
            URL compatibleVersionsURL = new URI(applicationURLBase + "compatibleVersions.txt").toURL();

            if (compatibleVersionsURL != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(compatibleVersionsURL.openStream()));
                String version;

                // The check happens before the loop condition, so scanning stops at end of file or
                // after the first empty line. For example, with lines "4.3", "4.4", "" and "4.5",
                // a local "4.5" is never matched.
                do {
                    version = in.readLine();

                    if (version != null && downloadVersion.equals(version)) {
                        // Downloaded version allowed to run against current web version
                        return true;
                    }
                } while (version != null && version.length() > 0);

                in.close();
            }
        } catch (IOException ex) {
            System.out.println("Can't read compatible version notice: " + ex);
        } catch (URISyntaxException ex) {
            System.out.println("Can't read compatible version notice: " + ex);
        }

        return false;
    }

    /**
     * For incompatible versions, only a required-upgrade dialog is offered. For compatible ones,
     * the user gets an optional dialog unless a preference says it was dismissed for this exact
     * version pair.
     */
    String handleMismatchedVersions() {
        String downloadVersion = appProperties.getProperty("version");
        String webVersion = appProperties.getProperty("webVersion");
        String confirmString, destination;
        Object [] params;
        Object [] options;

        // Versions don't match. See if the server thinks the
        // downloaded one is compatible with the latest
        // one. If not, force a download of the most recent.
        if (!areVersionsCompatible()) {
            confirmString = "The version of CSCview you are running (" +
                appProperties.getProperty("version") + ") does not match the latest version (" +
                appProperties.getProperty("webVersion") + ").\n" +
                "You need to download the latest version of CSCview.";
            // showOptionDialog returns the index of the chosen button, or -1 when closed. Only
            // index 0, "Open Download Page", maps to "upgrade"; closing or Cancel gives "cancel".
            Object [] options1 = {"Open Download Page", "Cancel"};
            options = options1;

            int confirm = JOptionPane.showOptionDialog(null, confirmString,
                "CSCview Upgrade Required", JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
            destination = ((confirm == JOptionPane.YES_OPTION) ? "upgrade" : "cancel");
        } else {
            // Optional upgrade available. Record in preferences file
            // that the given user has seen this message and that they
            // chose to ignore it.
            String upgradePrefsString = downloadVersion + "-to-" + webVersion;
            // The key is the local and web version joined by "-to-", for example "4.5-to-4.6". A
            // new web version therefore shows the notice again even if an earlier one was
            // dismissed.
            Preferences upgradePrefs = getUpgradePrefs();
            String upgradePref;

            if (upgradePrefs != null) {
                upgradePref = upgradePrefs.get(upgradePrefsString, null);
            } else {
                upgradePref = null;
            }

            // Any stored value counts; only "do-not-show" is ever written.
            if (upgradePref != null) {
                // User previously chose not to be shown this upgrade notice again
                destination = "continue";
            } else {
                // No previous preference setting, present upgrade
                // option and give user the ability to not be asked again
                String versionHistoryURL = appProperties.getProperty("applicationURLBase") + "versionHistory.html";
                // An HTML pane is used so the version history link can be clicked; the listener
                // below opens it.
                JEditorPane htmlPane = new JEditorPane("text/html", "A new version of CSCview is available. See <a href='"
                    + versionHistoryURL + "'>What's New</a>.");
                htmlPane.setOpaque(false);
                htmlPane.setEditable(false);
                // Only activated (clicked) links are acted on. Without desktop support, clicks do
                // nothing.
                htmlPane.addHyperlinkListener(new HyperlinkListener()
                    {
                        public void hyperlinkUpdate(HyperlinkEvent e)
                        {
                            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
                            {
                                if (Desktop.isDesktopSupported())
                                {
                                    try
                                    {
                                        Desktop.getDesktop().browse(e.getURL().toURI());
                                    }
                                    catch (URISyntaxException ex)
                                    {
                                        ex.printStackTrace();
                                    }
                                    catch (IOException ex)
                                    {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }
                });
                JCheckBox checkbox = new JCheckBox("Do not show this message again.");
                params = new Object [2];
                params[0] = htmlPane;
                params[1] = checkbox;
                Object[] options1 = {"Continue", "Goto Downloads", "Cancel"};
                options = options1;

                // Passing an array as the message stacks the HTML pane and the checkbox vertically
                // in the dialog.
                int confirm = JOptionPane.showOptionDialog(null, params, "CSCview Upgrade Available",
                    JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
                boolean dontShowAgain = checkbox.isSelected();

                // The checkbox is honoured whichever button was pressed, including Cancel. A
                // failed flush only logs.
                if (dontShowAgain && upgradePrefs != null) {
                    // User doesn't want to be told about this upgrade again,
                    // record this in preferences file
                    upgradePrefs.put(upgradePrefsString, "do-not-show");

                    try {
                        upgradePrefs.flush();
                    } catch (BackingStoreException ex) {
                        System.out.println("Failed to write preferences: " + ex);
                    }
                }

                // Button indices map to outcomes: 0 (Continue) gives "continue", 1 (Goto
                // Downloads) gives "upgrade", and 2 (Cancel) or -1 (closed) gives "cancel".
                if (confirm == JOptionPane.YES_OPTION) {
                    destination = "continue";
                } else if (confirm == JOptionPane.NO_OPTION) {
                    destination = "upgrade";
                } else {
                    destination = "cancel";
                }
            }
        }

        return destination;
    }

    /**
     * A per-user preferences node reserved for dismissed upgrade notices.
     */
    private Preferences getUpgradePrefs() {
        return Preferences.userRoot().node("edu/harvard/cda/cscgui/cscview/upgrade");
    }

    /**
     * Builds the settings passed to the view. It returns null if either base URL cannot be
     * resolved or if sr.properties cannot be loaded. Failures of the later resources only leave
     * defaults: "Unknown", or "" for the server mode and version notice.
     */
    private Properties getProperties() {
        Properties properties = new Properties();
        String verboseString = System.getProperty("cscview.verbose");

        // This must happen first because the verbose flag also gates the constructor's console
        // handling.
        if ((verboseString != null) && verboseString.equals("on")) {
            System.out.println("CSCview is in verbose mode.");
            properties.setProperty("verbose", "on");
            verbose = true;
        }

        String siteURLBase = getSiteURLBase();
        String applicationURLBase = getApplicationURLBase();

        // Both bases are required, because every remote resource below is resolved against one of
        // them.
        if (siteURLBase == null || applicationURLBase == null) {
            return null;
        }

        if (verbose) {
            System.out.println("Running against EJBs in " + applicationURLBase);
        }

        // These keys are set before the load, so an sr.properties entry with the same name
        // overrides them.
        properties.setProperty("serverURLBase", siteURLBase);
        properties.setProperty("applicationURLBase", applicationURLBase);
        properties.setProperty("EJBProviderURL", applicationURLBase);

        // Read additional property settings from the site's sr.properties
        InputStream stream = null;

        try {
			// Properties.load merges the server file into this object. The keys set after this
			// point (version, serverMode, webVersion, etc.) override any server values with the
			// same names.
			URL servletPropsURL = new URI(siteURLBase + "sr.properties").toURL();
            stream = servletPropsURL.openStream();
            properties.load(stream);
        } catch (Exception ex) {
            System.out.println("Unable to load properties: " + ex);
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ioe) {
                    System.out.println("Couldn't close stream: " + ioe);
                }
            }
        }

        String version = "Unknown";

        try {
            // The local version is the first line of version.txt on the classpath. It stays
            // "Unknown" if that resource is absent.
            URL versionURL = this.getClass().getClassLoader().getResource("version.txt");

            if (versionURL != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(versionURL.openStream()));
                version = in.readLine();
                in.close();
            }
        } catch (IOException ex) {
            System.out.println("Can't read version: " + ex);
        }

        properties.setProperty("version", version);

        // Get server mode (up, maintenance, degraded, etc.), also used to test connectivity to server
        String serverMode = "";

        // Only the first line of mode.jsp is used, for example "maintenance". A failed read leaves
        // "", which the constructor reports as unavailable.
        try {
            URL serverModeURL = new URI(applicationURLBase + "mode.jsp").toURL();

            if (serverModeURL != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(serverModeURL.openStream()));
                serverMode = in.readLine();
                in.close();
            }
        } catch (IOException ex) {
            System.out.println("Can't read server mode: " + ex);
        } catch (URISyntaxException ex) {
            System.out.println("Can't read server mode: " + ex);
        }

        // readLine returns null on an empty body, so null is stored as "".
        properties.setProperty("serverMode", serverMode == null ? "" : serverMode);

        // Get latest version available on web
        String webVersion = "Unknown";

        // The web version is the first line of version.txt under the application base; it is
        // compared against the local one in versionsMatch.
        try {
            URL webVersionURL = new URI(applicationURLBase + "version.txt").toURL();

            if (webVersionURL != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(webVersionURL.openStream()));
                webVersion = in.readLine();
                in.close();
            }
        } catch (IOException ex) {
            System.out.println("Can't read web version: " + ex);
        } catch (URISyntaxException ex) {
            System.out.println("Can't read web version: " + ex);
        }

        properties.setProperty("webVersion", webVersion == null ? "Unknown" : webVersion);

        // Get version notice from web
        String versionNotice = "";

        // Only the first line of the notice is kept; it is passed on to the view through the
        // properties.
        try {
            URL versionNoticeURL = new URI(applicationURLBase + "versionNotice.txt").toURL();

            if (versionNoticeURL != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(versionNoticeURL.openStream()));
                versionNotice = in.readLine();
                in.close();
            }
        } catch (IOException ex) {
            System.out.println("Can't read version notice: " + ex);
        } catch (URISyntaxException ex) {
            System.out.println("Can't read version notice: " + ex);
        }

        properties.setProperty("versionNotice", versionNotice == null ? "" : versionNotice);

        properties.setProperty("javaVersion", System.getProperty("java.version"));

        String osName = System.getProperty("os.name");
        properties.setProperty("osName", osName);

        // Get local host's address
        String remoteAddr = "Unknown";

        // Formats the raw address bytes as dot-separated decimals. An IPv4 address gives four
        // numbers; an IPv6 address would give sixteen.
        try {
            InetAddress addr = InetAddress.getLocalHost();
            // Get IP address
            byte[] ipAddr = addr.getAddress();
            StringBuilder ipAddrStr = new StringBuilder();

            for (int i = 0; i < ipAddr.length; i++) {
                if (i > 0) {
                    ipAddrStr.append(".");
                }

                // Java bytes are signed, so masking with 0xFF restores the 0 to 255 range. For
                // example, a byte of -64 becomes 192.
                int byteVal = ipAddr[i] & 0xFF;
                ipAddrStr.append(byteVal);
            }

            remoteAddr = ipAddrStr.toString();
        } catch (UnknownHostException ex) {
            // Couldn't get local host, just go with address set earlier
        }

        // Identifies the client to the server by application name, Java runtime version and
        // vendor.
        String userAgent = "CSCview application " +
            "Java/" + System.getProperty("java.version") +
            " JavaVendor/" + System.getProperty("java.vendor");
        properties.setProperty("userAgent", userAgent);
        properties.setProperty("remoteAddr", remoteAddr);
        properties.setProperty("applicationName", "CSCview");
        properties.setProperty("applicationType", "application");
        return properties;
    }

    /**
     * Resolves the codebase by following at most one redirect. It normalizes the result to an
     * explicit port and a trailing slash, and returns null on any failure, including a redirect
     * with no location header.
     */
    private String getApplicationURLBase() {
        String codebase = System.getProperty("cscview.codebase");
        codebase = (codebase != null && !codebase.isEmpty()) ? codebase : DEFAULT_CODEBASE;
        String applicationURLBase = null;

        try {
            URL codebaseURL = new URI(codebase).toURL();
            HttpURLConnection urlConnection = (HttpURLConnection)codebaseURL.openConnection();

            // Might redirect from codebase to the correct server, honor the redirect URL
            codebase = (REDIRECT_CODES.contains(urlConnection.getResponseCode()) ?
                        urlConnection.getHeaderField("location") : codebase);
            // The redirect target, when present, replaces the codebase, so later resources are
            // fetched from the redirected host.
            URL applicationURL = new URI(codebase).toURL();
            int applicationURLPort = applicationURL.getPort() < 0 ? applicationURL.getDefaultPort() : applicationURL.getPort();

            if (applicationURLPort < 0) {
                System.err.println("Can't initialize CSCview - The codebase URL scheme has no default port: " + codebase);
                return null;
            }

            applicationURLBase = applicationURL.getProtocol() + "://" + applicationURL.getHost() + ":" +
                applicationURLPort + applicationURL.getPath();
            // The trailing slash lets resource names such as "mode.jsp" be appended directly.
            applicationURLBase = applicationURLBase.charAt(applicationURLBase.length()-1) == '/' ? applicationURLBase : applicationURLBase + "/";
        } catch (Throwable throwable) {
            // Catches every Throwable, so a bad URI, an unreachable host or a non-HTTP scheme all
            // end here with the base still null.
            System.err.println("Can't initialize CSCview - Invalid codebase (invalid format or URL inaccessible): " + codebase);
        }

        return applicationURLBase;
    }

    /**
     * Like getApplicationURLBase, it follows at most one redirect, but it keeps the URL as given
     * apart from adding a trailing slash. There is no port normalization.
     */
    private String getSiteURLBase() {
        String site = System.getProperty("cscview.site");
        site = (site != null && !site.isEmpty()) ? site : DEFAULT_SITE;
        String siteURLBase = null;

        try {
            URL siteURL = new URI(site).toURL();
            HttpURLConnection urlConnection = (HttpURLConnection)siteURL.openConnection();

            // Might redirect from site to the correct server, honor the redirect URL
            siteURLBase = (REDIRECT_CODES.contains(urlConnection.getResponseCode()) ?
                           urlConnection.getHeaderField("location") : site);
            // A redirect without a location header leaves null here. The charAt call then throws,
            // the catch below handles it, and null is returned.
            siteURLBase = siteURLBase.charAt(siteURLBase.length()-1) == '/' ? siteURLBase : siteURLBase + "/";
        } catch (Throwable throwable) {
            // On failure the constructor sees a null from getProperties and shows the
            // server-unavailable dialog.
            System.err.println("Can't initialize CSCview - Invalid site (invalid format or URL inaccessible): " + site);
        }

        return siteURLBase;
    }
}
