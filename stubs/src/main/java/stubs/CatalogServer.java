package stubs;

import com.google.gson.stream.JsonWriter;

import edu.harvard.cda.cdautils.CDAMaintenance;
import edu.harvard.cda.cdautils.MaintenanceMBeanRegistration;
import edu.harvard.cda.cdautils.SQLConnection;
import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCCatalogInfo;
import edu.harvard.cda.cscattributes.CSCColumnInfo;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.CscReportFilter;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscout.CatQueryRequestStarTable;
import edu.harvard.cda.cscout.TsvTableWriter;
import edu.harvard.cda.cscout.VotTableWriter;
import edu.harvard.cda.cscquery.CatQueryRequest;

import jakarta.servlet.DispatcherType;
import jakarta.servlet.MultipartConfigElement;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.math.BigDecimal;
import java.net.URL;
import java.rmi.RemoteException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringJoiner;
import java.util.regex.Pattern;

import javax.naming.Context;

import org.eclipse.jetty.ee10.servlet.FilterHolder;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.http.HttpURI;
import org.eclipse.jetty.http.UriCompliance;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.util.URIUtil;
import org.h2.tools.Csv;

/**
 * Stand-in for the remote catalog server that CSCview talks to, which can't be had here: a small
 * working replacement on this machine. Embedded Jetty serves the settings (sr.properties), the
 * application files under /cscview (mode.jsp, version.txt, versionNotice.txt,
 * compatibleVersions.txt, versionHistory.html), the release list, catalog queries and the name
 * resolver. The catalog lives in an in-memory H2 database (MSSQLServer mode) run as an H2 TCP
 * server on localhost: one schema per release, with the tables of the release's
 * cat_properties.xml and the rows of the CSV files under stubs/data/&lt;database&gt;, and the
 * dbo.cone_distance and dbo.separation functions the generated queries call. Every answer is
 * computed from the request and the sample data in stubs/data, through the project's own
 * server-side code: CscReportFilter, MaintenanceMBeanRegistration and CDAMaintenance,
 * SQLConnection (over the stand-in driver com.sybase.jdbc4.jdbc.SybDriver),
 * CatQueryRequestStarTable, VotTableWriter and TsvTableWriter.
 * The archive's browse and retrieve endpoints are stubs.ArchiveServlet.
 * Start: stubs.CatalogServer &lt;port&gt; (0 picks a free port), run from the project folder.
 */
public class CatalogServer {

    /** The read-only database user that queries run as. */
    public static final String DB_USER = "csc";
    public static final String DB_PASSWORD = "csc";

    /** Rows per page of a query result. */
    private static final int PAGE_SIZE = 100;

    private static final Pattern DISTINCT_TOP = Pattern.compile("(?i)\\bSELECT\\s+DISTINCT\\s+TOP\\s+(\\d+)");

    private static final Pattern COUNT = Pattern.compile("(?i)\\bcount\\(1\\)");

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    /** SQL type of each content class, for the tables made and the columns of query results. */
    static final Map<Class<?>, String> SQL_TYPES = Map.of(
        Boolean.class, "bit", Short.class, "smallint", Integer.class, "int", Long.class, "bigint",
        String.class, "varchar", Timestamp.class, "datetime", Double.class, "double precision",
        Float.class, "real", BigDecimal.class, "numeric");

    private final Path dataDir = Path.of("stubs", "data");
    private final List<CSCRelease> releases = new ArrayList<CSCRelease>();
    private final Map<String, List<TableInfo>> releaseTables = new HashMap<String, List<TableInfo>>();
    private final List<String[]> names = new ArrayList<String[]>();
    private final Properties srProperties = new Properties();
    private final String version;
    private final org.h2.tools.Server dbServer;
    private final Connection adminConnection;
    private final Server webServer;

    /**
     * Loads the sample data and starts the database and web servers.
     * @param port The web server's port, 0 for any free one
     */
    public CatalogServer(int port) throws Exception {
        version = readVersion();
        dbServer = org.h2.tools.Server.createTcpServer("-tcpPort", "0", "-tcpDaemon").start();
        adminConnection = DriverManager.getConnection(
            "jdbc:h2:mem:master;MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", "sa", "");
        loadCatalog();
        for (String line : Files.readAllLines(dataDir.resolve("names.txt"))) {
            if (!line.startsWith("#") && !line.isBlank()) {
                names.add(line.split("\t"));
            }
        }

        // The MBean server that MaintenanceMBeanRegistration and CDAMaintenance find.
        ManagementFactory.getPlatformMBeanServer();
        webServer = new Server();
        HttpConfiguration httpConfig = new HttpConfiguration();
        // The client's serverURLBase ends in '/', so its requests arrive as //csccli/...
        httpConfig.setUriCompliance(UriCompliance.DEFAULT.with("csc", UriCompliance.Violation.AMBIGUOUS_EMPTY_SEGMENT));
        ServerConnector connector = new ServerConnector(webServer, new HttpConnectionFactory(httpConfig));
        connector.setHost("localhost");
        connector.setPort(port);
        webServer.addConnector(connector);

        ServletContextHandler application = newContext("/cscview");
        application.addEventListener(new MaintenanceMBeanRegistration());
        application.addServlet(endpoint("GET", this::mode), "/mode.jsp");
        application.addServlet(endpoint("GET", (req, resp) -> reply(resp, 200, "text/plain", version + "\n")), "/version.txt");
        application.addServlet(endpoint("GET", (req, resp) -> reply(resp, 200, "text/plain",
            "CSCview " + version + " is the latest version.\n")), "/versionNotice.txt");
        application.addServlet(endpoint("GET", (req, resp) -> reply(resp, 200, "text/plain", version + "\n")), "/compatibleVersions.txt");
        application.addServlet(endpoint("GET", this::homePage), "/versionHistory.html");
        application.addServlet(endpoint("GET", this::homePage), "");
        ServletContextHandler site = newContext("/");
        site.addServlet(endpoint("GET", this::homePage), "");
        site.addServlet(endpoint("GET", (req, resp) -> {
            resp.setContentType("text/plain");
            srProperties.store(resp.getOutputStream(), null);
        }), "/sr.properties");
        site.addServlet(endpoint("GET", this::releaseList), "/csccli/releases");
        // Archive browse and retrieve go through ArchiveServer, which finds its EJB home in JNDI.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ArchiveContextFactory.class.getName());
        site.addServlet(ArchiveServlet.class, "/csccli/browse");
        site.addServlet(ArchiveServlet.class, "/csccli/retrieveFile");
        site.addServlet(ArchiveServlet.class, "/csccli/retrievePackage");
        ServletHolder query = endpoint("POST", this::query);
        query.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
        site.addServlet(query, "/csccli/getProperties");
        site.addServlet(endpoint("GET", this::resolveName), "/NameResolver");
        ServletHolder limsen = endpoint("POST", new LimitingSensitivity(releases, srProperties)::serve);
        limsen.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
        site.addServlet(limsen, "/csclimsen/limsen");

        webServer.setHandler(new Handler.Wrapper(new ContextHandlerCollection(application, site)) {
            @Override
            public boolean handle(Request request, Response response, Callback callback) throws Exception {
                HttpURI uri = request.getHttpURI();
                String path = URIUtil.compactPath(uri.getPath());
                return super.handle(path.equals(uri.getPath()) ? request : Request.serveAs(request, HttpURI.build(uri).path(path)),
                                    response, callback);
            }
        });
        webServer.start();

        String base = "http://localhost:" + getPort() + "/";
        srProperties.setProperty("cscURL", base);
        srProperties.setProperty("cscviewHelpURL", base + "cscview/");
        srProperties.setProperty("nameResolverServletURL", base + "NameResolver");
        srProperties.setProperty("archiveFileService", base + "csccli/retrieveFile");
        srProperties.setProperty("appDescription", "CSCview: search and browse the source catalog served at " + base);
        srProperties.setProperty("sql2Host", "localhost");
        srProperties.setProperty("sql2Port", Integer.toString(dbServer.getPort()));
    }

    public static void main(String[] args) throws Exception {
        CatalogServer server = new CatalogServer(Integer.parseInt(args[0]));
        System.out.println("Catalog server at http://localhost:" + server.getPort() + "/ (application: /cscview/)");
        server.webServer.join();
    }

    public int getPort() {
        return ((ServerConnector) webServer.getConnectors()[0]).getLocalPort();
    }

    public void stop() throws Exception {
        webServer.stop();
        adminConnection.createStatement().execute("SHUTDOWN");
        dbServer.stop();
    }

    /**
     * Reads the releases, then makes each release's schema with the tables of its
     * cat_properties.xml that have rows in stubs/data, readable by the query user.
     */
    private void loadCatalog() throws Exception {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        List<String> lines = Files.readAllLines(dataDir.resolve("releases.csv"));
        Statement statement = adminConnection.createStatement();
        statement.execute("CREATE USER " + DB_USER + " PASSWORD '" + DB_PASSWORD + "'");
        statement.execute("CREATE SCHEMA dbo");
        statement.execute("CREATE ALIAS dbo.cone_distance FOR 'stubs.CatalogServer.coneDistance'");
        statement.execute("CREATE ALIAS dbo.separation FOR 'stubs.CatalogServer.separation'");
        for (String line : lines.subList(1, lines.size())) {
            String[] field = line.split(",");
            CSCRelease release = new CSCRelease(field[1], field[0], field[2], dateFormat.parse(field[3]), field[4], field[5],
                                                Boolean.parseBoolean(field[6]));
            releases.add(release);
            CSCCatalog catalog = new CSCCatalog(release);
            URL catalogURL = CatalogServer.class.getResource("/properties/" + catalog.getURLPathRelease() + "/cat_properties.xml");
            List<TableInfo> tables = new CSCCatalogInfo(catalogURL, catalog).getTableInfo();
            releaseTables.put(release.getDatabaseName(), tables);
            String schema = release.getDatabaseName();
            statement.execute("CREATE SCHEMA " + schema);
            for (TableInfo table : tables) {
                Path csv = dataDir.resolve(schema).resolve(table.getName() + ".csv");
                if (!Files.exists(csv)) {
                    continue;
                }
                StringJoiner definitions = new StringJoiner(", ");
                for (ColumnInfo column : table.getColumnInfo()) {
                    definitions.add(column.getName() + " " + SQL_TYPES.get(column.getContentClass()));
                }
                String tableName = schema + "." + table.getName();
                statement.execute("CREATE TABLE " + tableName + " (" + definitions + ")");
                Csv reader = new Csv();
                reader.setNullString("");
                try (ResultSet rows = reader.read(csv.toString(), null, "UTF-8")) {
                    int count = rows.getMetaData().getColumnCount();
                    StringJoiner columns = new StringJoiner(", ");
                    for (int index = 1; index <= count; index++) {
                        columns.add(rows.getMetaData().getColumnName(index));
                    }
                    PreparedStatement insert = adminConnection.prepareStatement(
                        "INSERT INTO " + tableName + " (" + columns + ") VALUES (" + "?, ".repeat(count - 1) + "?)");
                    while (rows.next()) {
                        for (int index = 1; index <= count; index++) {
                            insert.setString(index, rows.getString(index));
                        }
                        insert.executeUpdate();
                    }
                }
            }
            statement.execute("GRANT SELECT ON SCHEMA " + schema + " TO " + DB_USER);
        }
    }

    private static String readVersion() throws IOException {
        try (InputStream in = CatalogServer.class.getResourceAsStream("/version.txt")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().findFirst().orElse("").trim();
        }
    }

    /** GET /cscview/mode.jsp: "maintenance" or "up" from the maintenance MBean's Mode. */
    private void mode(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String mode = new CDAMaintenance(req).getMaintenanceMode();
        if (mode == null) {
            reply(resp, 503, "text/plain", "The maintenance mode can't be read\n");
        } else {
            reply(resp, 200, "text/plain", (mode.equals(CDAMaintenance.MAINTENANCE) ? "maintenance" : "up") + "\n");
        }
    }

    /** The site's home page, the help page and the version history: the version and the releases served. */
    private void homePage(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        StringBuilder page = new StringBuilder("<html><head><title>Source catalog</title></head><body>\n");
        page.append("<h1>Source catalog (stand-in server)</h1>\n<p>CSCview version ").append(version).append("</p>\n<ul>\n");
        for (CSCRelease release : releases) {
            page.append("<li>").append(release.getFullName()).append(": ").append(release.getDescription()).append("</li>\n");
        }
        reply(resp, 200, "text/html", page.append("</ul>\n</body></html>\n").toString());
    }

    /** GET /csccli/releases: the releases as the JSON array CSCReleaseListResponseHandler reads. */
    private void releaseList(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        resp.setContentType("application/json");
        resp.setCharacterEncoding("UTF-8");
        JsonWriter json = new JsonWriter(resp.getWriter());
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        json.beginArray();
        for (CSCRelease release : releases) {
            json.beginObject()
                .name("fullName").value(release.getFullName())
                .name("name").value(release.getName())
                .name("description").value(release.getDescription())
                .name("publicReleaseDate").value(dateFormat.format(release.getPublicReleaseDate()))
                .name("version").value(release.getVersion())
                .name("databaseName").value(release.getDatabaseName())
                .name("inProgress").value(release.isInProgress())
                .endObject();
        }
        json.endArray().flush();
    }

    /**
     * GET /NameResolver?identifier=...&amp;resolver=...: the first resolver, in the order asked,
     * that knows the name answers "1" and the position, or "ambiguous" when it knows several
     * positions; "0" when none knows it. Names match ignoring case and blanks.
     */
    private void resolveName(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String identifier = req.getParameter("identifier");
        String[] resolvers = req.getParameterValues("resolver");
        if (identifier == null || resolvers == null) {
            reply(resp, 400, "text/plain", "identifier and resolver are required\n");
            return;
        }
        String key = identifier.replaceAll("\\s", "");
        for (String resolver : resolvers) {
            List<String> positions = new ArrayList<String>();
            for (String[] entry : names) {
                if (entry[0].equalsIgnoreCase(resolver) && entry[1].replaceAll("\\s", "").equalsIgnoreCase(key)) {
                    positions.add(entry[2] + " " + entry[3]);
                }
            }
            if (!positions.isEmpty()) {
                reply(resp, 200, "text/plain", positions.size() == 1 ? "1\n" + positions.get(0) + "\n" : "ambiguous\n");
                return;
            }
        }
        reply(resp, 200, "text/plain", "0\n");
    }

    /**
     * POST /csccli/getProperties: runs the query on the tables of the release named by version
     * and replies the result table in outputFormat (votable or tsv); a query the database refuses
     * gets HTTP 400 with the database's message. A multipart request with an upload (UPLOAD and
     * the fields UserTable reads) first gets the uploaded table and its cross_match with the
     * master sources, and the reply carries the userTableRowCount and distinctUserTableMatches
     * PARAMs.
     */
    private void query(HttpServletRequest req, HttpServletResponse resp) throws Exception {
        String query = req.getParameter("query");
        String outputFormat = req.getParameter("outputFormat");
        CSCCatalog catalog = CSCCatalog.parse(req.getParameter("version"), releases);
        if (query == null || catalog == null) {
            reply(resp, 400, "text/plain", "A query and a known catalog version are required");
            return;
        }
        if (!"votable".equals(outputFormat) && !"tsv".equals(outputFormat)) {
            reply(resp, 400, "text/plain", "Unknown output format: " + outputFormat);
            return;
        }
        System.out.println(req.getRemoteAddr() + " " + catalog.getDatabaseName() + ": " + query);
        // The generated queries write "DISTINCT top N", which H2 takes only as "TOP N DISTINCT".
        query = DISTINCT_TOP.matcher(query).replaceAll("SELECT TOP $1 DISTINCT");
        // count gives int in the catalog's database (the client formats total_count as Integer), bigint in H2.
        query = COUNT.matcher(query).replaceAll("cast(count(1) as int)");
        try (Connection connection = SQLConnection.create(DB_USER, DB_PASSWORD, srProperties)) {
            ResultSet resultSet;
            UserTable upload;
            try {
                Statement statement = connection.createStatement();
                statement.execute("use " + catalog.getDatabaseName());
                // An upload's tables belong to this request's connection only.
                upload = req.getParameter("UPLOAD") == null ? null : UserTable.upload(req, connection);
                resultSet = statement.executeQuery(query);
            } catch (SQLException | IllegalArgumentException ex) {
                reply(resp, 400, "text/plain", ex.getMessage());
                return;
            }
            Properties displayProperties = new Properties();
            if (req.getParameter("coordFormat") != null) {
                displayProperties.setProperty("coordFormat", req.getParameter("coordFormat"));
            }
            CatQueryRequestStarTable table = new CatQueryRequestStarTable(
                new JdbcQueryRequest(resultSet, releaseTables.get(catalog.getDatabaseName()),
                                     "true".equals(req.getParameter("tableOfOrigin"))),
                displayProperties);
            table.setName(catalog.getDatabaseName());
            if (upload != null) {
                upload.setCounts(table, upload.matchedRows);
            }
            if (outputFormat.equals("votable")) {
                VotTableWriter writer = new VotTableWriter();
                resp.setContentType(writer.getMimeType());
                writer.writeStarTable(table, resp.getOutputStream());
            } else {
                TsvTableWriter writer = new TsvTableWriter(displayProperties);
                resp.setContentType(writer.getMimeType());
                writer.writeStarTable(table, resp.getOutputStream());
            }
        }
    }

    /** Angular distance in arcmin between two ICRS positions given in degrees. */
    public static Double coneDistance(Double ra, Double dec, Double ra0, Double dec0) {
        if (ra == null || dec == null || ra0 == null || dec0 == null) {
            return null;
        }
        double sinDDec = Math.sin(Math.toRadians(dec - dec0) / 2);
        double sinDRa = Math.sin(Math.toRadians(ra - ra0) / 2);
        double a = sinDDec * sinDDec + Math.cos(Math.toRadians(dec)) * Math.cos(Math.toRadians(dec0)) * sinDRa * sinDRa;
        return Math.toDegrees(2 * Math.asin(Math.min(1.0, Math.sqrt(a)))) * 60.0;
    }

    /** Angular distance in arcsec (the unit of the GUI's separation column). */
    public static Double separation(Double ra, Double dec, Double ra0, Double dec0) {
        Double distance = coneDistance(ra, dec, ra0, dec0);
        return distance == null ? null : distance * 60.0;
    }

    static void reply(HttpServletResponse resp, int status, String contentType, String text) throws IOException {
        resp.setStatus(status);
        resp.setContentType(contentType);
        resp.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static ServletContextHandler newContext(String contextPath) {
        ServletContextHandler context = new ServletContextHandler(contextPath);
        FilterHolder filter = new FilterHolder(CscReportFilter.class);
        filter.setInitParameter(CscReportFilter.REMOTE_ADDR_SUBSTITUTE_HEADER_NAME_INIT_PARAM, "X-Forwarded-For");
        filter.setInitParameter(CscReportFilter.REMOTE_HOST_SUBSTITUTE_HEADER_NAME_INIT_PARAM, "X-Forwarded-Host");
        context.addFilter(filter, "/*", EnumSet.of(DispatcherType.REQUEST));
        return context;
    }

    private interface Endpoint {
        void serve(HttpServletRequest req, HttpServletResponse resp) throws Exception;
    }

    private static ServletHolder endpoint(String method, Endpoint endpoint) {
        return new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
                if (!req.getMethod().equals(method)) {
                    resp.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
                    return;
                }
                try {
                    endpoint.serve(req, resp);
                } catch (IOException | ServletException | RuntimeException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new ServletException(ex);
                }
            }
        });
    }

    /**
     * A query's JDBC result, read a page at a time. Columns of the release's tables get their
     * catalog metadata, named table.column when the table of origin is asked for; other columns
     * (such as separation) get only their name and type.
     */
    private static class JdbcQueryRequest implements CatQueryRequest {
        private final ResultSet resultSet;
        private final ColumnInfo[] columnInfo;

        JdbcQueryRequest(ResultSet resultSet, List<TableInfo> tables, boolean tableOfOrigin) throws SQLException {
            this.resultSet = resultSet;
            ResultSetMetaData metaData = resultSet.getMetaData();
            columnInfo = new ColumnInfo[metaData.getColumnCount()];
            for (int index = 0; index < columnInfo.length; index++) {
                ColumnInfo column = findColumn(tables, metaData.getTableName(index + 1), metaData.getColumnName(index + 1));
                String label = metaData.getColumnLabel(index + 1);
                if (column == null) {
                    Class<?> contentClass;
                    try {
                        contentClass = Class.forName(metaData.getColumnClassName(index + 1));
                    } catch (ClassNotFoundException ex) {
                        contentClass = String.class;
                    }
                    columnInfo[index] = new CSCColumnInfo(label, null, SQL_TYPES.getOrDefault(contentClass, "varchar"),
                                                          null, null, null, null, null, null, null);
                } else {
                    columnInfo[index] = new CSCColumnInfo(
                        tableOfOrigin ? column.getTableOfOrigin() + "." + column.getName() : label, column.getTableOfOrigin(),
                        SQL_TYPES.get(column.getContentClass()), column.getUnitString(), column.getDescription(), column.getUcd(),
                        column.getPrecision(), column.getWidth(), column.getUtype(), column.getStcGroup());
                }
            }
        }

        private static ColumnInfo findColumn(List<TableInfo> tables, String tableName, String columnName) {
            for (TableInfo table : tables) {
                if (table.getName().equalsIgnoreCase(tableName)) {
                    for (ColumnInfo column : table.getColumnInfo()) {
                        if (column.getName().equalsIgnoreCase(columnName)) {
                            return column;
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public ColumnInfo[] getColumnInfo() {
            return columnInfo;
        }

        @Override
        public List<Object[]> getRows() throws RemoteException {
            try {
                List<Object[]> rows = new ArrayList<Object[]>();
                while (rows.size() < PAGE_SIZE && resultSet.next()) {
                    Object[] row = new Object[columnInfo.length];
                    for (int index = 0; index < row.length; index++) {
                        row[index] = resultSet.getObject(index + 1, columnInfo[index].getContentClass());
                    }
                    rows.add(row);
                }
                return rows.isEmpty() ? null : rows;
            } catch (SQLException ex) {
                throw new RemoteException("Error reading query rows", ex);
            }
        }
    }
}
