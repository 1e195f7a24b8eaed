package stubs;

import com.google.gson.stream.JsonWriter;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.csccli.client.ArchiveRetrieveOutput;
import edu.harvard.cda.csccli.client.ArchiveServer;
import edu.harvard.cda.csccli.ejb.ArchiveServerException;
import edu.harvard.cda.csccli.request.ArchivePackageRequest;
import edu.harvard.cda.csccli.request.ExactFilenameRequest;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.Properties;
import java.util.zip.GZIPInputStream;

/**
 * The archive endpoints of the stand-in catalog server (stubs.CatalogServer), for the program's
 * products jobs. Each request goes through the project's own csccli.client.ArchiveServer, which
 * finds the archive server's EJB home in JNDI (here the stand-ins ArchiveContextFactory,
 * ArchiveServerHomeImpl and ArchiveServerBean, over the sample archive in stubs/data/archive).
 * <ul>
 * <li>GET /csccli/browse?packageset=&amp;version=: the files of the package set, as a JSON array of
 * objects keyed by the ArchiveBrowseOutput field names, dates as yyyy-MM-dd'T'HH:mm:ssZ.</li>
 * <li>GET /csccli/retrieveFile?filename=&amp;filetype=&amp;version=[&amp;uncompress=true]: the file,
 * gzipped unless uncompress is true; 404 when there is none.</li>
 * <li>GET /csccli/retrievePackage?packageset=&amp;version=: a tar archive of the package set's files,
 * each gzipped; 404 when there are none.</li>
 * </ul>
 * Missing parameters get 400, and so does a request the archive refuses (such as an unknown
 * release), with the archive's message.
 */
public class ArchiveServlet extends HttpServlet {

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String packageSet = req.getParameter("packageset");
        String filename = req.getParameter("filename");
        String filetype = req.getParameter("filetype");
        String version = req.getParameter("version");
        boolean retrieveFile = req.getServletPath().endsWith("/retrieveFile");
        if (version == null || (retrieveFile ? filename == null || filetype == null : packageSet == null)) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST,
                           (retrieveFile ? "filename, filetype" : "packageset") + " and version are required");
            return;
        }
        Properties connectionProperties = new Properties();
        connectionProperties.setProperty("remoteAddr", req.getRemoteAddr());
        connectionProperties.setProperty("userAgent", Objects.requireNonNullElse(req.getHeader("User-Agent"), ""));
        connectionProperties.setProperty("applicationName", "csccli");
        ArchiveServer archiveServer;
        try {
            archiveServer = new ArchiveServer(connectionProperties, req.getRemoteAddr());
        } catch (ArchiveServerException ex) {
            throw new ServletException("Can't reach the archive server", ex);
        }
        try {
            if (retrieveFile) {
                retrieveFile(archiveServer, new ExactFilenameRequest(filename, filetype, "3", version),
                             "true".equals(req.getParameter("uncompress")), resp);
            } else if (req.getServletPath().endsWith("/retrievePackage")) {
                retrievePackage(archiveServer, new ArchivePackageRequest(packageSet, version), resp);
            } else {
                browse(archiveServer, new ArchivePackageRequest(packageSet, version), resp);
            }
        } catch (ArchiveServerException ex) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, ex.getMessage());
        } finally {
            archiveServer.close();
        }
    }

    private static void browse(ArchiveServer archiveServer, ArchivePackageRequest request, HttpServletResponse resp)
        throws ArchiveServerException, IOException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        resp.setContentType("application/json");
        resp.setCharacterEncoding("UTF-8");
        JsonWriter json = new JsonWriter(resp.getWriter());
        json.beginArray();
        for (ArchiveBrowseOutput output : archiveServer.browse(request)) {
            Date timestamp = output.getFileTimestamp();
            Date publicDate = output.getFilePublicDate();
            json.beginObject()
                .name("filename").value(output.getFilename())
                .name("filesize").value(output.getFilesize())
                .name("filetype").value(output.getFiletype())
                .name("productId").value(output.getProductId())
                .name("fileTimestamp").value(timestamp == null ? null : dateFormat.format(timestamp))
                .name("filePublicDate").value(publicDate == null ? null : dateFormat.format(publicDate))
                .endObject();
        }
        json.endArray().flush();
    }

    private static void retrievePackage(ArchiveServer archiveServer, ArchivePackageRequest request, HttpServletResponse resp)
        throws ArchiveServerException, IOException {
        ArchiveRetrieveOutput output = archiveServer.startRetrieve(request, true);
        if (output == null) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No files in the package set");
            return;
        }
        resp.setContentType("application/x-tar");
        output.getInputStream().transferTo(resp.getOutputStream());
    }

    /** The archive keeps its files gzipped; they are sent so unless asked for uncompressed. */
    private void retrieveFile(ArchiveServer archiveServer, ExactFilenameRequest request, boolean uncompress,
                              HttpServletResponse resp) throws ArchiveServerException, IOException {
        ArchiveRetrieveOutput output = archiveServer.startRetrieve(request, false);
        if (output == null) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No such file in the archive");
            return;
        }
        String filename = output.getFilename().replaceFirst("\\.gz$", "");
        resp.setContentType(uncompress
                            ? Objects.requireNonNullElse(getServletContext().getMimeType(filename), "application/octet-stream")
                            : "application/gzip");
        InputStream in = uncompress ? new GZIPInputStream(output.getInputStream()) : output.getInputStream();
        in.transferTo(resp.getOutputStream());
    }
}
