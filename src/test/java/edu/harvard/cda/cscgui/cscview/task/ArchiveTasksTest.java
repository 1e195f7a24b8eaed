/*
 * Exercises the product-archive requests against a CatalogServer started once on a free port for
 * the whole class. ArchiveBrowseTask runs a package-set browse as a SwingWorker, and its published
 * chunks are gathered through overridden process and done methods. retrieve drives the download
 * tasks' copyReply over a real HTTP client to fetch single files and tar packages. server and
 * serverURLBase are shared static state: startServer sets them before any test and stopServer
 * stops the server after all of them.
 */
package edu.harvard.cda.cscgui.cscview.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.apache.hc.client5.http.HttpResponseException;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.net.URIBuilder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.CatalogServer;

/**
 * The products jobs (find, preview, download) against the stand-in catalog server's archive,
 * through the program's browse and download tasks.
 */
class ArchiveTasksTest {

    /**
     * The source whose products the archive holds; browse and package requests are keyed on this
     * name.
     */
    static final String SOURCE = "2CXO J053432.0+220051";

    static CatalogServer server;
    static String serverURLBase;

    @BeforeAll
    static void startServer() throws Exception {
        // Given 0, the port is not fixed here, so it is read back from getPort to build the base
        // URL.
        server = new CatalogServer(0);
        serverURLBase = "http://localhost:" + server.getPort() + "/";
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.stop();
    }

    /** Retrieves as the download tasks do, through DownloadSingleFileTask's copy of the reply. */
    static byte[] retrieve(String path, String... parameters) throws Exception {
        // parameters are name/value pairs taken two at a time, e.g. ("version", "rel2.1") adds
        // version=rel2.1; an odd count would index past the end of the array.
        URIBuilder uri = new URIBuilder(serverURLBase + path);
        for (int index = 0; index < parameters.length; index += 2) {
            uri.addParameter(parameters[index], parameters[index + 1]);
        }
        // Paths ending in "Package" go through DownloadPackageTask so that its package copy, which
        // drops the tar end marker, is what gets tested; other paths use the plain single-file
        // copy. The null and empty constructor arguments are never read, since only copyReply is
        // called.
        DownloadSingleFileTask task = path.endsWith("Package")
            ? new DownloadPackageTask(Collections.emptyList(), null, null) : new DownloadSingleFileTask(null, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            // An error status comes out of copyReply as HttpResponseException instead of as
            // written bytes, which the 404 check below relies on.
            task.copyReply(httpClient, new HttpGet(uri.build()), out);
        }
        return out.toByteArray();
    }

    @Test
    void browseListsTheFilesOfThePackageSet() throws Exception {
        // As the Results tab asks for a selected source's products: by band, by blocking factor, or
        // of every specifier.
        L3CatalogPackageRequest request = new L3CatalogPackageRequest();
        request.setVersion("rel2.2");
        request.add(SOURCE, "regimg", "b");
        request.add(SOURCE, "ecorrimg_jpg", "4");
        request.add(SOURCE, "pos3");
        List<ArchiveBrowseOutput> found = new ArrayList<ArchiveBrowseOutput>();
        CountDownLatch finished = new CountDownLatch(1);
        // process receives the published chunks on the event thread, and done runs once the
        // background work has ended; the latch lets the test thread wait for that end.
        ArchiveBrowseTask task = new ArchiveBrowseTask(serverURLBase, new L3CatalogPackageRequest[] {request}) {
            @Override
            protected void process(List<ArchiveBrowseOutput[]> chunks) {
                // Each chunk is one published array, flattened in arrival order so the order
                // assertions below see the publication order.
                chunks.forEach(chunk -> found.addAll(List.of(chunk)));
            }

            @Override
            protected void done() {
                finished.countDown();
            }
        };
        task.execute();
        // Fails if done has not run within 30 seconds rather than blocking forever.
        assertTrue(finished.await(30, TimeUnit.SECONDS));

        // The background result is the file count: one pos3 file for the source, plus regimg and
        // ecorrimg_jpg for each of two observations, 1 + 2 × 2 = 5.
        assertEquals(5L, task.get());
        // The source's own file comes first, then each observation's requested types in the order
        // they were added to the request.
        assertEquals(List.of("2CXOJ053432.0p220051N002_pos3.fits", "acisf01994_000N002_r0001b_regimg3.fits",
                             "acisf01994_000N002_4_img3.jpg", "acisf13139_000N002_r0001b_regimg3.fits",
                             "acisf13139_000N002_4_img3.jpg"),
                     found.stream().map(ArchiveBrowseOutput::getFilename).toList());
        assertEquals(List.of("pos3", "regimg", "ecorrimg_jpg", "regimg", "ecorrimg_jpg"),
                     found.stream().map(ArchiveBrowseOutput::getFiletype).toList());
        // A source's own file has the source as its product, an observation's file the source and observation.
        assertEquals(List.of(SOURCE, SOURCE + " acisf01994_000N002", SOURCE + " acisf01994_000N002",
                             SOURCE + " acisf13139_000N002", SOURCE + " acisf13139_000N002"),
                     found.stream().map(ArchiveBrowseOutput::getProductId).toList());
        for (ArchiveBrowseOutput output : found) {
            // Each file reports a positive size and a timestamp.
            assertTrue(output.getFilesize().signum() > 0);
            assertNotNull(output.getFileTimestamp());
        }
    }

    @Test
    void retrieveGivesTheFileOr404() throws Exception {
        // A preview image, uncompressed as DownloadSingleFileTask and RetrievePreviewImagesTask ask.
        byte[] jpeg = retrieve("/csccli/retrieveFile", "filename", "acisf01994_000N001_r0001b_regimg3.jpg",
                               "filetype", "regimg_jpg", "version", "rel2.1", "uncompress", "true");
        // Decoding succeeds only if the reply is a plain JPEG, which shows that uncompress=true
        // took effect.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
        assertEquals(64, image.getWidth());

        // r0009b names a region the archive lacks, so the server answers 404 and the test sees an
        // exception, not empty output.
        HttpResponseException ex = assertThrows(HttpResponseException.class,
            () -> retrieve("/csccli/retrieveFile", "filename", "acisf01994_000N001_r0009b_regimg3.jpg",
                           "filetype", "regimg_jpg", "version", "rel2.1", "uncompress", "true"));
        assertEquals(404, ex.getStatusCode());
    }

    @Test
    void packageRetrieveIsATarOfThePackageSetsFiles() throws Exception {
        L3CatalogPackageRequest request = new L3CatalogPackageRequest();
        request.add(SOURCE, "pos3");
        request.add(SOURCE, "regimg", "b");
        // getPackageSet serialises the request's entries into the packageset parameter; version
        // rel2.1 selects the N001 files.
        byte[] tar = retrieve("/csccli/retrievePackage", "packageset", request.getPackageSet(), "version", "rel2.1");

        // DownloadPackageTask's copy leaves out the end marker, so the entries fill the reply.
        List<String> names = new ArrayList<String>();
        // Walks the tar headers as laid out by the ustar standard: the name is in the first 100
        // bytes, NUL-padded, which trim strips; the size is 11 octal digits at offset 124. Each
        // entry takes a 512-byte header plus its data rounded up to whole blocks, e.g. 1100 bytes
        // → 512 + 3 × 512 = 2048. The loop stops exactly at the end only because no zero blocks
        // trail the entries; in zero blocks the size field would hold NULs and parseLong would
        // throw.
        for (int offset = 0; offset < tar.length; ) {
            names.add(new String(tar, offset, 100, StandardCharsets.US_ASCII).trim());
            long size = Long.parseLong(new String(tar, offset + 124, 11, StandardCharsets.US_ASCII), 8);
            offset += 512 + (size + 511) / 512 * 512;
        }
        // Package entries carry .gz, since the package holds the files compressed.
        assertEquals(List.of("2CXOJ053432.0p220051N001_pos3.fits.gz", "acisf01994_000N001_r0001b_regimg3.fits.gz"), names);
    }

    @Test
    void packageOfOneObservationsProductHoldsOnlyThatFile() throws Exception {
        // As ProductViewer builds it from a chosen row's product id: the source has two observations.
        L3CatalogPackageRequest request = new L3CatalogPackageRequest();
        // A product id of source plus observation narrows the request to that observation, leaving
        // out the other one the source has.
        request.add(SOURCE + " acisf13139_000N002", "regimg", "b");
        byte[] tar = retrieve("/csccli/retrievePackage", "packageset", request.getPackageSet(), "version", "rel2.2");

        assertEquals("acisf13139_000N002_r0001b_regimg3.fits.gz", new String(tar, 0, 100, StandardCharsets.US_ASCII).trim());
        long size = Long.parseLong(new String(tar, 124, 11, StandardCharsets.US_ASCII), 8);
        // A single entry, its header plus its padded data, fills the whole reply.
        assertEquals(512 + (size + 511) / 512 * 512, tar.length);
    }
}
