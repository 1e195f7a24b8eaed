/*
 * Connects the application to a SAMP hub and sends table, image and sky-position messages to other
 * clients. The constructor starts one embedded HTTP server that carries both the XML-RPC endpoint
 * for the hub connection and the resources handed out by URL. It then declares metadata and
 * subscriptions and switches on autoconnect. Each message type has a broadcast method that walks
 * the subscribed-client list model for that type and calls a per-recipient method, which builds
 * the Message and either fires it with a result handler that ignores replies or waits for the
 * reply. Result tables are published once per table id through the shared-resources map and
 * written as VOTable only when a recipient fetches the URL.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.results.out.ResultsStarTable;
import edu.harvard.cda.cscout.VotTableWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.swing.ListModel;

import org.astrogrid.samp.Client;
import org.astrogrid.samp.Message;
import org.astrogrid.samp.Metadata;
import org.astrogrid.samp.Response;
import org.astrogrid.samp.Subscriptions;
import org.astrogrid.samp.client.ClientProfile;
import org.astrogrid.samp.client.MessageHandler;
import org.astrogrid.samp.client.ResultHandler;
import org.astrogrid.samp.gui.GuiHubConnector;
import org.astrogrid.samp.gui.SubscribedClientListModel;
import org.astrogrid.samp.httpd.HttpServer;
import org.astrogrid.samp.httpd.ResourceHandler;
import org.astrogrid.samp.httpd.ServerResource;
import org.astrogrid.samp.httpd.UtilServer;
import org.astrogrid.samp.xmlrpc.SampXmlRpcClientFactory;
import org.astrogrid.samp.xmlrpc.SampXmlRpcServer;
import org.astrogrid.samp.xmlrpc.SampXmlRpcServerFactory;
import org.astrogrid.samp.xmlrpc.StandardClientProfile;
import org.astrogrid.samp.xmlrpc.internal.InternalClientFactory;
import org.astrogrid.samp.xmlrpc.internal.InternalServer;
import org.astrogrid.samp.xmlrpc.internal.InternalServerFactory;

import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableOutput;

public class SampClient {
    // --- Simple Application Messaging Protocol message types ---
    public static final String MTYPE_TABLE_LOAD_VOTABLE = "table.load.votable";
    public static final String MTYPE_TABLE_LOAD_FITS = "table.load.fits";
    public static final String MTYPE_TABLE_HIGHLIGHT_ROW = "table.highlight.row";
    public static final String MTYPE_TABLE_SELECT_ROWLIST = "table.select.rowList";

    public static final String MTYPE_IMAGE_LOAD_FITS = "image.load.fits";

    public static final String MTYPE_COORD_POINTAT_SKY = "coord.pointAt.sky";

    /**
     * Holds the hub registration; every send, subscription declaration and client lookup in this
     * class goes through it.
     */
    protected GuiHubConnector hubConnector;
    /**
     * Timeout in seconds handed to every call and callAndWait below.
     */
    protected static final int TIMEOUT = 60;
    /**
     * Application settings, read for metadata at construction and passed to ResultsStarTable each
     * time a VOTable is written.
     */
    protected Properties properties;
    /**
     * The one embedded server: the XML-RPC callback endpoint and both resource handlers are
     * registered on it, so stopping it in disconnect stops serving all of them.
     */
    protected HttpServer httpServer;
    protected UtilServer utilServer;
    /**
     * Serves result tables under the cscview/results path; entries are added in tableLoadVotable
     * and removed in clearSharedResources.
     */
    protected ResourceHandler resourceHandler;
    /**
     * Maps a table id to the URL it is already published at, so one table is not registered twice;
     * its values are the resources that clearSharedResources removes from resourceHandler.
     */
    protected HashMap<String, URL> sharedResources;

    // model containing information about what clients can handle what
    // subscriptions
    protected HashMap<String, ListModel> clientListModel;

    public SampClient(final Properties properties) {
	this.properties = properties;

	// A failure here is only printed and construction carries on; if the server was never created,
	// httpServer stays null and asMetadata builds the icon URL from applicationURLBase instead.
	try {
	    httpServer = new HttpServer();
	    httpServer.start();
	    utilServer = new UtilServer(httpServer);
	    resourceHandler = new ResourceHandler(httpServer, "cscview/results");
	    httpServer.addHandler(resourceHandler);
	} catch (IOException ex) {
	    ex.printStackTrace(System.out);
	}

	SampXmlRpcClientFactory clientFactory = new InternalClientFactory();
	// Overrides the server factory so the hub's callbacks reach this client through the same
	// httpServer, under its /xmlrpc base path.
	SampXmlRpcServerFactory serverFactory =
	    new InternalServerFactory() {
		public synchronized SampXmlRpcServer getServer()
		    throws IOException {
		    return
			new InternalServer(httpServer,
					   utilServer.getBasePath("/xmlrpc"));
		}};
	ClientProfile clientProfile =
	    new StandardClientProfile(clientFactory, serverFactory);

	hubConnector = new GuiHubConnector(clientProfile);
	// Metadata and subscriptions are declared before setActive, so they are in place when the
	// connector first registers.
	Metadata metadata = asMetadata(properties);
	hubConnector.declareMetadata(metadata);
	// computeSubscriptions derives the subscription set from the message handlers added so far;
	// addMessageHandler repeats this step for handlers added later.
	hubConnector.declareSubscriptions(hubConnector.computeSubscriptions());
	// setActive lets the connector register; setAutoconnect(10) keeps retrying every 10 seconds
	// while no hub is available.
	hubConnector.setActive(true);
	hubConnector.setAutoconnect(10);

	// Pre-creates one subscribed-client model per sending MType so the broadcast methods can read
	// them with a plain get; each getClientListModel call already stores its model, so the
	// surrounding put stores the same object again.
	clientListModel = new HashMap<String, ListModel>();
	clientListModel.put(MTYPE_TABLE_LOAD_VOTABLE, getClientListModel(MTYPE_TABLE_LOAD_VOTABLE));
	clientListModel.put(MTYPE_TABLE_LOAD_FITS, getClientListModel(MTYPE_TABLE_LOAD_FITS));
	clientListModel.put(MTYPE_TABLE_HIGHLIGHT_ROW, getClientListModel(MTYPE_TABLE_HIGHLIGHT_ROW));
	clientListModel.put(MTYPE_TABLE_SELECT_ROWLIST, getClientListModel(MTYPE_TABLE_SELECT_ROWLIST));
	clientListModel.put(MTYPE_IMAGE_LOAD_FITS, getClientListModel(MTYPE_IMAGE_LOAD_FITS));
	clientListModel.put(MTYPE_COORD_POINTAT_SKY, getClientListModel(MTYPE_COORD_POINTAT_SKY));

	sharedResources = new HashMap<String, URL>();
    }

    /**
     * Subscriptions are recomputed after each handler is added so the hub learns of the MTypes the
     * new handler accepts.
     */
    public void addMessageHandler(MessageHandler handler) {
	hubConnector.addMessageHandler(handler);
	hubConnector.declareSubscriptions(hubConnector.computeSubscriptions());
    }

    /**
     * All clients known to the hub, regardless of what they subscribe to.
     */
    public ListModel getClientListModel() {
	return hubConnector.getClientListModel();
    }

    /**
     * One model per MType, created on first request; later calls with the same MType return the
     * same instance.
     */
    public ListModel getClientListModel(String mtype) {
	ListModel listModel = (ListModel) clientListModel.get(mtype);
	if (listModel == null) {
	    listModel = new SubscribedClientListModel(hubConnector, mtype);
	    clientListModel.put(mtype, listModel);
	}
	return listModel;
    }

    /**
     * The cache key is the sorted MTypes joined with no separator, so {"b","a"} and {"a","b"} both
     * give "ab" and share one model.
     */
    public ListModel getClientListModel(String[] mtypes) {
	String key = new String();
	// Sorts the caller's array in place, so its order is changed after this call.
	Arrays.sort(mtypes);
	for (String mtype : mtypes) {
	    key = key + mtype;
	}
	ListModel listModel = (ListModel) clientListModel.get(key);
	if (listModel == null) {
	    listModel = new SubscribedClientListModel(hubConnector, mtypes);
	    clientListModel.put(key, listModel);
	}
	return listModel;
    }

    public URL getSharedResource(String id) {
	return sharedResources.get(id);
    }

    public void putSharedResource(String id, URL url) {
	sharedResources.put(id, url);
    }

    /**
     * Unpublishes every stored URL from resourceHandler before emptying the map, so later
     * tableLoadVotable calls for the same table id register fresh resources.
     */
    public void clearSharedResources() {
	Collection<URL> urls = sharedResources.values();
	Iterator<URL> itr = urls.iterator();
	while (itr.hasNext()) {
	    URL url = itr.next();
	    resourceHandler.removeResource(url);
	}
	sharedResources.clear();
    }

    /**
     * True only when a hub registration is currently live.
     */
    public boolean isConnected() {
	return hubConnector != null && hubConnector.isConnected();
    }

    /**
     * Asks the connector to register now, then re-arms autoconnect with the same 10-second
     * interval the constructor uses.
     */
    public void connect() throws IOException {
	hubConnector.getConnection();
	hubConnector.setAutoconnect(10);
    }

    /**
     * Drops the cached list models, stops autoconnect and unregisters, then stops the embedded
     * server.
     */
    public void disconnect() {
	clientListModel = null;
	hubConnector.setAutoconnect(0);
	hubConnector.setActive(false);
	if (httpServer != null) {
	    httpServer.stop();
	}
    }

    /**
     * Sends to each client subscribed to table.load.votable; since the per-recipient method
     * publishes only on first use of tableId, all recipients receive the same URL.
     */
    public void tableLoadVotable(Results results, String tableId, String name) throws IOException {
	ListModel listModel = (ListModel) clientListModel.get(MTYPE_TABLE_LOAD_VOTABLE);
	for (int index = 0; index < listModel.getSize(); index++) {
	    Client client = (Client) listModel.getElementAt(index);
	    tableLoadVotable(client.getId(), results, tableId, name);
	}
    }

    /**
     * Send a table.load.votable SAMP message.
     *
     * @param recipientId client receiving the message
     * @param results results to be served as a votable
     * @param tableId optional table identifier value
     * @param name optional table name value
     * @throws IOException if there's a problem invoking the call()
     */
    public void tableLoadVotable(String recipientId, Results results,
				 String tableId, String name) throws IOException {
	// tableId serves both as the map key and as the resource name; a known id reuses its URL,
	// otherwise the results are registered and remembered. Nothing is written until a recipient
	// fetches the URL.
	URL url = getSharedResource(tableId);
	if (url == null) {
	    ServerResource serverResource = new ResultsResource(results);
	    url = resourceHandler.addResource(tableId, serverResource);
	    putSharedResource(tableId, url);
	}
	Message msg = new Message(MTYPE_TABLE_LOAD_VOTABLE);
	msg.addParam("url", url.toString());
	msg.addParam("table-id", tableId);
	msg.addParam("name", name);
	// call returns without waiting; NoOpResultHandler discards the reply, so a recipient's failure
	// is not reported back to the caller.
	hubConnector.call(recipientId, msg, new NoOpResultHandler(msg), TIMEOUT);
    }

    /**
     * Recipients are served one after another with callAndWait, so each one can hold up the rest
     * for as long as TIMEOUT.
     */
    public void tableLoadFits(URL url, String tableId, String name) throws CSCException, IOException {
	ListModel listModel = (ListModel) clientListModel.get(MTYPE_TABLE_LOAD_FITS);
	for (int index = 0; index < listModel.getSize(); index++) {
	    Client client = (Client) listModel.getElementAt(index);
	    tableLoadFits(client.getId(), url, tableId, name);
	}
    }

    public void tableLoadFits(String recipientId, URL url, String tableId, String name)
	throws CSCException, IOException {

	// Throws a CSCException naming the client before anything is sent if it has not subscribed to
	// table.load.fits.
	throwIfNotSubscribed(recipientId, MTYPE_TABLE_LOAD_FITS);

	Message msg = new Message(MTYPE_TABLE_LOAD_FITS);
	msg.addParam("url", url.toString());
	msg.addParam("table-id", tableId);
	msg.addParam("name", name);
	// Blocks until the reply arrives or TIMEOUT passes; the returned response is not inspected.
	hubConnector.callAndWait(recipientId, msg, TIMEOUT);
    }

    public void tableHighlightRow(String tableId, URL url, int row) throws IOException {
	ListModel listModel = (ListModel) clientListModel.get(MTYPE_TABLE_HIGHLIGHT_ROW);
	for (int index = 0; index < listModel.getSize(); index++) {
	    Client client = (Client) listModel.getElementAt(index);
	    tableHighlightRow(client.getId(), tableId, url, row);
	}
    }

    /**
     * Send a table.highlight.row SAMP message.
     *
     * @param recipientId client receiving the message
     * @param tableId table identifier
     * @param url URL to the table
     * @param row row index (0-based)
     * @throws IOException if there's a problem invoking the call()
     */
    public void tableHighlightRow(String recipientId, String tableId,
				  URL url, int row) throws IOException {
	Message msg = new Message(MTYPE_TABLE_HIGHLIGHT_ROW);
	msg.addParam("table-id", tableId);
	msg.addParam("url", url.toString());
	// SAMP parameters are strings, so the row goes out in decimal form, e.g. row 7 is sent as "7".
	msg.addParam("row", Integer.toString(row));
	hubConnector.call(recipientId, msg, new NoOpResultHandler(msg), TIMEOUT);
    }

    public void tableSelectRowList(String tableId, URL url, int[] rowList) throws IOException {
	ListModel listModel = (ListModel) clientListModel.get(MTYPE_TABLE_SELECT_ROWLIST);
	for (int index = 0; index < listModel.getSize(); index++) {
	    Client client = (Client) listModel.getElementAt(index);
	    tableSelectRowList(client.getId(), tableId, url, rowList);
	}
    }

    /**
     * Send a table.select.rowList SAMP message.
     *
     * @param recipientId client receiving the message
     * @param tableId table identifier
     * @param url URL to the table
     * @param rowList array of row indicies (0-based)
     * @throws IOException if there's a problem invoking the call()
     */
    public void tableSelectRowList(String recipientId, String tableId,
				   URL url, int[] rowList) throws IOException {
	// Each index becomes a string, so {3, 10} is sent as the list ["3", "10"]; an empty array
	// sends an empty list.
	ArrayList<String> list = new ArrayList<String>();
	for (int index : rowList) {
	    list.add(Integer.toString(index));
	}
	Message msg = new Message(MTYPE_TABLE_SELECT_ROWLIST);
	msg.addParam("table-id", tableId);
	msg.addParam("url", url.toString());
	msg.addParam("row-list", list);
	hubConnector.call(recipientId, msg, new NoOpResultHandler(msg), TIMEOUT);
    }

    public void imageLoadFits(URL url, String imageId, String name) throws CSCException, IOException {
	ListModel listModel = (ListModel) clientListModel.get(MTYPE_IMAGE_LOAD_FITS);
	for (int index = 0; index < listModel.getSize(); index++) {
	    Client client = (Client) listModel.getElementAt(index);
	    imageLoadFits(client.getId(), url, imageId, name);
	}
    }

    public void imageLoadFits(String recipientId, URL url, String imageId, String name)
	throws CSCException, IOException {

	// Same subscription check as tableLoadFits, here for image.load.fits.
	throwIfNotSubscribed(recipientId, MTYPE_IMAGE_LOAD_FITS);

	Message msg = new Message(MTYPE_IMAGE_LOAD_FITS);
	msg.addParam("url", url.toString());
	msg.addParam("image-id", imageId);
	msg.addParam("name", name);
	hubConnector.callAndWait(recipientId, msg, TIMEOUT);
    }

    public void coordPointAtSky(double ra, double dec) throws IOException {
	ListModel listModel = (ListModel) clientListModel.get(MTYPE_COORD_POINTAT_SKY);
	for (int index = 0; index < listModel.getSize(); index++) {
	    Client client = (Client) listModel.getElementAt(index);
	    coordPointAtSky(client.getId(), ra, dec);
	}
    }

    public void coordPointAtSky(String recipientId, double ra, double dec)
	throws IOException {

	Message msg = new Message(MTYPE_COORD_POINTAT_SKY);
	// Coordinates go out via Double.toString, e.g. 83.5 is sent as "83.5".
	msg.addParam("ra", Double.toString(ra));
	msg.addParam("dec", Double.toString(dec));
	hubConnector.call(recipientId, msg, new NoOpResultHandler(msg), TIMEOUT);
    }

    /**
     * Returns a Metadata object based on the given properties.
     *
     * @param properties properties
     * @return metadata
     */
    private Metadata asMetadata(Properties properties) {
	// A property that is unset leaves the matching metadata field unset rather than blank.
	Metadata metadata = new Metadata();
	String name = properties.getProperty("applicationName");
	String descriptionText = properties.getProperty("appDescription");
	String descriptionHtml = properties.getProperty("cscviewHelpURL");
	String documentationUrl = properties.getProperty("cscURL");
	URL iconUrl = null;
	// With the embedded server present, the 48-pixel icon is read from the classpath and served
	// under cscview/images; without it, the icon URL is built from applicationURLBase.
	if (httpServer != null) {
	    URL jarUrl = getClass().getResource("/images/cscicon48.png");
	    if (jarUrl != null) {
		ResourceHandler iconHandler = new ResourceHandler(httpServer, "cscview/images");
		iconUrl = iconHandler.addResource("cscicon48.png", new JarResource(jarUrl, "image/png"));
		httpServer.addHandler(iconHandler);
	    }
	} else {
	    try {
		// A malformed result is printed and leaves iconUrl null, so no icon is declared.
		iconUrl = new URI(properties.getProperty("applicationURLBase") + "/images/cscicon48.png").toURL();
	    } catch (MalformedURLException ex) {
		ex.printStackTrace(System.out);
	    } catch (URISyntaxException ex) {
		ex.printStackTrace(System.out);
	    }
	}

	if (name != null) {
	    metadata.setName(name);
	}
	if (descriptionText != null) {
	    metadata.setDescriptionText(descriptionText);
	}
	if (descriptionHtml != null) {
	    metadata.setDescriptionHtml(descriptionHtml);
	}
	if (iconUrl != null) {
	    metadata.setIconUrl(iconUrl.toString());
	}
	if (documentationUrl != null) {
	    metadata.setDocumentationUrl(documentationUrl);
	}
	return metadata;
    }

    /**
     * Accepts the sent message but keeps nothing; every reply and the completion notice are
     * ignored.
     */
    class NoOpResultHandler implements ResultHandler {
	NoOpResultHandler(Message msg) {
	}

	public void done() {
	}

	public void result(Client responder, Response response) {
	}
    }

    /**
     * Looks the client up in the hub's current client map and, if it lacks the subscription,
     * reports its metadata name with a readable format, e.g. "Client <name> cannot receive FITS
     * table files".
     */
    private void throwIfNotSubscribed(String clientId, String mtype) throws CSCException {
	Map clientMap = hubConnector.getClientMap();
	Client client = (Client) clientMap.get(clientId);
	Subscriptions subscriptions = client.getSubscriptions();
	if (!subscriptions.isSubscribed(mtype)) {
	    Metadata metadata = client.getMetadata();
	    throw new CSCException("Client " + metadata.getName() +
		" cannot receive " + getFormatType(mtype) + " files");
	}
    }

    /**
     * Maps the two user-facing FITS labels to MTypes; any other label gives null.
     */
    public static String getMessageType(String format) {
	if (format.equals("FITS image")) {
	    return MTYPE_IMAGE_LOAD_FITS;
	} else if (format.equals("FITS table")) {
	    return MTYPE_TABLE_LOAD_FITS;
	}
	return null;
    }

    /**
     * Inverse of getMessageType for the two FITS MTypes, used to word the error in
     * throwIfNotSubscribed.
     */
    public static String getFormatType(String mtype) {
	if (mtype.equals(MTYPE_IMAGE_LOAD_FITS)) {
	    return "FITS image";
	} else if (mtype.equals(MTYPE_TABLE_LOAD_FITS)) {
	    return "FITS table";
	}
	return null;
    }

    /**
     * Falls back to "client " plus the id when the client or its metadata is unknown, e.g. "client
     * c3".
     */
    public String getName(String clientId) {
	Map clientMap = hubConnector.getClientMap();
	Client client = (Client) clientMap.get(clientId);
	if (client != null) {
	    Metadata metadata = client.getMetadata();
	    if (metadata != null) {
		return metadata.getName();
	    }
	}
	return "client " + clientId;
    }

    // Server resource which serves a Results.
    // Used to serve table.load.votable requests.
    public class ResultsResource implements ServerResource {
	private String contentType;
	private long contentLength;
	private Results results;

	public ResultsResource(Results results) {
	    this.results = results;
	    contentType = "application/x-votable+xml";
	    contentLength = -1L;
	}

	public String getContentType() {
	    return contentType;
	}

	public long getContentLength() {
	    return contentLength;
	}

	public void writeBody(OutputStream out) throws IOException {
	    // A new ResultsStarTable is built per request from the enclosing client's properties and
	    // streamed through VotTableWriter.
	    StarTable table =
		new ResultsStarTable(results, null, null, properties);
	    StarTableOutput starTableOutput = new StarTableOutput();
	    starTableOutput.writeStarTable(table, out, new VotTableWriter());
	}
    }

    // Server resource which serves URL referring to a jar file.
    // Used for client metadata icon URLs.
    public class JarResource implements ServerResource {
	private String contentType;
	private long contentLength;
	private URL jarURL;

	public JarResource(URL jarURL, String contentType) {
	    this.jarURL = jarURL;
	    this.contentType = contentType;
	    contentLength = -1L;
	}

	public String getContentType() {
	    return contentType;
	}

	public long getContentLength() {
	    return contentLength;
	}

	public void writeBody(OutputStream out) throws IOException {
	    // copy closes both the connection's input stream and out once the body is written.
	    URLConnection connection = jarURL.openConnection();
	    copy(connection.getInputStream(), out);
	}
    }

    /**
     * Copies input to output.
     *
     * @param in input
     * @param out output
     * @throws IOException if an exception occurs while reading/writing
     */
    public static void copy(InputStream in, OutputStream out)
	throws IOException {
	// Reads chunks of up to 1024 bytes until read returns -1; the finally block closes both
	// streams even when a read or write fails.
	byte[] buffer = new byte[1024];
	try {
	    while (true) {
		synchronized (buffer) {
		    int amountRead = in.read(buffer);
		    if (amountRead == -1) {
			break;
		    }
		    out.write(buffer, 0, amountRead);
		}
	    }
	} finally {
	    if (in != null) {
		in.close();
	    }
	    if (out != null) {
		out.close();
	    }
	}
    }

}
