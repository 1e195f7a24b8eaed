package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.core5.net.URIBuilder;

/**
 * Retrieves the packages of the given requests into one tar file, shown in the download manager
 * while it is written. The server answers each request with a tar archive; their entries are
 * joined, and the file ends with a single end-of-archive marker.
 */
public class DownloadPackageTask extends DownloadSingleFileTask {

    /**
     * Tar archives are made of 512-byte blocks.
     */
    private static final int BLOCK_SIZE = 512;

    private List<L3CatalogPackageRequest> archiveRequests;

    public DownloadPackageTask(List<L3CatalogPackageRequest> archiveRequests, File outFile,
                               CSCComponents comps) {
        super(outFile, comps);
        this.archiveRequests = archiveRequests;
    }

    @Override
    void writeReply(CloseableHttpClient httpClient, OutputStream out) throws Exception {
        // Archives are appended in request order. Each copy drops its own end marker, so the file
        // stays one archive.
        for (L3CatalogPackageRequest archiveRequest : archiveRequests) {
            copyReply(httpClient,
                      new HttpGet(new URIBuilder(comps.getAppProperties().getProperty("serverURLBase")
                                                 + "/csccli/retrievePackage")
                                  .addParameter("packageset", archiveRequest.getPackageSet())
                                  .addParameter("version", archiveRequest.getVersion())
                                  .build()),
                      out);
        }
        // The end-of-archive marker: two zero blocks.
        out.write(new byte[2 * BLOCK_SIZE]);
    }

    /**
     * Copies the entries of one tar archive, each a header block and its data padded to whole
     * blocks, up to the archive's end marker (a zero header block), which is left out.
     */
    @Override
    void copyBody(InputStream in, OutputStream out) throws IOException {
        byte[] header = new byte[BLOCK_SIZE];
        // The buffer is 16 blocks, 8192 bytes.
        byte[] buffer = new byte[16 * BLOCK_SIZE];
        int headerLength;
        // Reading stops at the first zero block or at the end of the stream. Anything after that
        // block is left unread.
        while ((headerLength = in.readNBytes(header, 0, BLOCK_SIZE)) == BLOCK_SIZE
               && !isZeroBlock(header)) {
            out.write(header);
            // The data size is octal text in the 12 bytes at offset 124.
            String sizeField = new String(header, 124, 12, StandardCharsets.US_ASCII).trim();
            // trim also drops the NUL and space terminators. Example: "00000001750" is 1000 bytes,
            // padded to 1024, two blocks. An all-NUL field gives 0.
            long size = sizeField.isEmpty() ? 0L : Long.parseLong(sizeField, 8);
            long remaining = (size + BLOCK_SIZE - 1) / BLOCK_SIZE * BLOCK_SIZE;
            while (remaining > 0) {
                // The cast is bounded by buffer.length, so it cannot overflow.
                int length = in.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                if (length < 0) {
                    throw new EOFException("truncated tar archive");
                }
                out.write(buffer, 0, length);
                remaining -= length;
            }
        }
        // A partial header block means the reply was cut short.
        if (0 < headerLength && headerLength < BLOCK_SIZE) {
            throw new EOFException("truncated tar archive");
        }
    }

    private static boolean isZeroBlock(byte[] block) {
        for (byte b : block) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }
}
