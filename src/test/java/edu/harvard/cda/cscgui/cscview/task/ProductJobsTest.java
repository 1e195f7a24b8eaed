/*
 * Runs the preview, single-file download and download-script jobs on the components of a
 * ProgramFixture started once for the class. Each result is checked against the files under
 * stubs/data/archive/rel2.2: archiveFiles reads that directory's index, and archived gunzips a
 * stored file, so expected bytes and pixels come straight from disk. start requires the current
 * catalog to be rel2.2 so that these paths match what the jobs fetch. The TempDir gives each test
 * fresh output files.
 */
package edu.harvard.cda.cscgui.cscview.task;

import static edu.harvard.cda.cscgui.cscview.SwingProbe.await;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.ProgramFixture;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreviewManager;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The products jobs as the program runs them on its components: preview images of a source, and
 * downloading one file or a download script. (The Products tab's search: ResultsPanelTest.)
 */
class ProductJobsTest {

    static final String SOURCE = "2CXO J053432.0+220051";
    /**
     * Relative, so it resolves against the working directory of the test run.
     */
    static final Path ARCHIVE = Path.of("stubs/data/archive/rel2.2");

    static ProgramFixture fixture;
    static CSCComponents comps;

    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        fixture = new ProgramFixture();
        comps = fixture.comps;
        // Guards that ARCHIVE matches the release the jobs will ask for.
        assertEquals("rel2.2", comps.getCurrentCatalog().getPackageRequestVersion());
    }

    @AfterAll
    static void stop() throws Exception {
        fixture.stop();
    }

    /** files.csv rows (posid,productid,filetype,specifier,filename) of the source. */
    static List<String[]> archiveFiles() throws Exception {
        // Skips the header line; the -1 limit keeps trailing empty fields, so the column indices
        // hold even when specifier is blank.
        return Files.readAllLines(ARCHIVE.resolve("files.csv")).stream().skip(1)
            .map(line -> line.split(",", -1)).filter(row -> row[0].equals(SOURCE)).toList();
    }

    static byte[] archived(String filename) throws Exception {
        // Each archived file is stored gzipped under its name plus ".gz".
        try (InputStream in = new GZIPInputStream(Files.newInputStream(ARCHIVE.resolve(filename + ".gz")))) {
            return in.readAllBytes();
        }
    }

    static int[] pixels(BufferedImage image) {
        // Comparing ARGB values checks what is shown, not how the JPEG bytes were encoded.
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    @Test
    void previewShowsTheSourcesRegionImagesAsArchived() throws Exception {
        CSCCatalog catalog = comps.getCurrentCatalog();
        // The real master_source.name column, so that Results treats the single value as a source
        // name.
        ColumnInfo name = comps.getTableInfo(catalog).stream().filter(table -> table.getName().equals("master_source"))
            .flatMap(table -> Stream.of(table.getColumnInfo())).filter(column -> column.getName().equals("name"))
            .findFirst().orElseThrow();
        Results results = new Results(comps);
        results.setColumnInfo(new ColumnInfo[] {name});
        results.addRows(List.<Object[]>of(new Object[] {SOURCE}));
        SourcePreviewManager previews = new SourcePreviewManager(comps);
        // The preview is opened on the event thread and waited for there.
        SwingUtilities.invokeAndWait(() -> previews.openPreview(results, true));
        try {
            // The preview opens on the region images, retrieved through RetrievePreviewImagesTask.
            List<String> expected = archiveFiles().stream()
                .filter(row -> row[2].equals("regimg_jpg")).map(row -> row[4]).toList();
            Map<String, BufferedImage> loaded = comps.getLoadedImages();
            // Polls until both images have loaded, since RetrievePreviewImagesTask fetches them in
            // the background.
            await(() -> loaded.keySet().containsAll(expected));
            assertEquals(2, expected.size());
            // Sets compare equal only if no image beyond the regimg_jpg files was loaded.
            assertEquals(new TreeSet<>(expected), new TreeSet<>(loaded.keySet()));
            for (String filename : expected) {
                BufferedImage archivedImage = ImageIO.read(new ByteArrayInputStream(archived(filename)));
                assertArrayEquals(pixels(archivedImage), pixels(loaded.get(filename)), filename);
            }
        } finally {
            // Closes the preview windows even when an assertion fails.
            SwingUtilities.invokeAndWait(previews::disposeAll);
        }
    }

    @Test
    void downloadOneFileWritesItUncompressed() throws Exception {
        String filename = "acisf13139_000N002_r0002b_lc3.fits";
        File out = dir.resolve(filename).toFile();
        // File name, file type, release version, destination and components.
        DownloadSingleFileTask task = new DownloadSingleFileTask(filename, "lightcurve", "rel2.2", out, comps);
        task.execute();
        // Bounds the wait, and rethrows any failure of the task wrapped in ExecutionException.
        task.get(30, TimeUnit.SECONDS);
        // The saved file equals the gunzipped archive copy, so the download was written
        // uncompressed.
        assertArrayEquals(archived(filename), Files.readAllBytes(out.toPath()));
    }

    @Test
    void downloadScriptFetchesEachChosenFile() throws Exception {
        List<String> files = List.of("2CXOJ053414.4p215916N002_pos3.fits", "acisf01994_000N002_4_img3.jpg");
        File script = dir.resolve("cscdownload.txt").toFile();
        // File types are given in the same order as files.
        GenerateScriptTask task = new GenerateScriptTask(files, List.of("pos3", "ecorrimg_jpg"), script, comps);
        task.execute();
        task.get(30, TimeUnit.SECONDS);

        // Each fetch saves jpgs as they are and other files gzipped, under the name it gives.
        List<String> saved = new ArrayList<>();
        // Only lines of the form curl -f -o 'name' 'url' are fetched; any other line of the script
        // is ignored.
        Pattern curl = Pattern.compile("curl -f -o '([^']*)' '([^']*)'");
        for (String line : Files.readAllLines(script.toPath())) {
            Matcher fetch = curl.matcher(line);
            if (fetch.matches()) {
                String savedAs = fetch.group(1);
                byte[] body;
                try (InputStream in = new URI(fetch.group(2)).toURL().openStream()) {
                    body = in.readAllBytes();
                }
                // A saved name ending in .gz means a gzipped body, which is unzipped before
                // comparing with the archive.
                String filename = savedAs.replaceFirst("\\.gz$", "");
                if (!filename.equals(savedAs)) {
                    body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
                }
                assertArrayEquals(archived(filename), body, savedAs);
                saved.add(savedAs);
            }
        }
        // The pos3 FITS file is saved gzipped and the JPEG as it is, in the order the files were
        // chosen.
        assertEquals(List.of(files.get(0) + ".gz", files.get(1)), saved);
    }
}
