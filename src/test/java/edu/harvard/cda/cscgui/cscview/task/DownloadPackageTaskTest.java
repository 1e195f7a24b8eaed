/*
 * Checks that DownloadPackageTask.copyBody, called once per package reply onto a single output
 * stream, joins tar archives into one: each reply's entries pass through whole, while its trailing
 * end marker and padding are dropped.
 */
package edu.harvard.cda.cscgui.cscview.task;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class DownloadPackageTaskTest {

    /** A tar entry: a header block holding the name and octal size, then the data padded to whole blocks. */
    private static byte[] entry(String name, byte[] data) {
        // Only the name and the octal size are filled in and the other header bytes stay zero;
        // e.g. 1100 data bytes give 512 + 3 × 512 = 2048 bytes, and a size of 5 is written as
        // "00000000005" at offset 124.
        byte[] entry = new byte[512 + (data.length + 511) / 512 * 512];
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(nameBytes, 0, entry, 0, nameBytes.length);
        byte[] size = String.format("%011o", data.length).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(size, 0, entry, 124, size.length);
        System.arraycopy(data, 0, entry, 512, data.length);
        return entry;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    @Test
    void packagesJoinIntoOneArchiveWithoutInnerEndMarkers() throws Exception {
        // The first file holds whole zero blocks, which must not be taken for the end marker.
        byte[] zeros = entry("a_zero.fits", new byte[1100]);
        byte[] text = entry("b.txt", "hello".getBytes(StandardCharsets.US_ASCII));
        byte[] image = entry("c.jpg", new byte[] {1, 2, 3});
        // Two zero blocks form the tar end marker; the 4096 further zeros add record padding after
        // it.
        byte[] endMarker = new byte[1024];
        byte[] recordPadding = new byte[4096];

        DownloadPackageTask task = new DownloadPackageTask(Collections.emptyList(), null, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Both calls write to the same stream, so the second package's entries must follow the
        // first's directly.
        task.copyBody(new ByteArrayInputStream(concat(zeros, text, endMarker, recordPadding)), out);
        task.copyBody(new ByteArrayInputStream(concat(image, endMarker)), out);

        assertArrayEquals(concat(zeros, text, image), out.toByteArray());
    }
}
