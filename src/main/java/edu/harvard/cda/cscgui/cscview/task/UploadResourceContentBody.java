/*
 * Turns a cross-match upload resource into a multipart body part for the Apache HTTP client. The
 * constructor writes the resource's StarTable as a VOTable to a temporary file. The body therefore
 * has a known length and can be written out more than once by copying that file.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.hc.client5.http.entity.mime.ContentBody;

import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.votable.VOTableWriter;

public class UploadResourceContentBody implements ContentBody {
    private final File tempFile;

    public UploadResourceContentBody(CrossMatchClientUploadResource res)
            throws IOException {
        // The file is removed only when the JVM exits, not after the upload.
        tempFile = File.createTempFile("cscgui_upload_", ".vot");
        tempFile.deleteOnExit();

        try (FileOutputStream fos = new FileOutputStream(tempFile)) {
            StarTable starTable = res.getStarTable();
            VOTableWriter voTableWriter = new VOTableWriter();
            voTableWriter.writeStarTable(starTable, fos);
        }
    }

    @Override
    public String getMediaType() {
        return "text/xml";
    }

    @Override
    public String getMimeType() {
        return "text/xml";
    }

    @Override
    public String getSubType() {
        return "xml";
    }

    @Override
    public String getCharset() {
        return StandardCharsets.US_ASCII.name();
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        try (FileInputStream fis = new FileInputStream(tempFile)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8192-byte chunks until read returns -1 at end of file; the caller's stream
            // is left open.
            while ((len = fis.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        }
    }

    @Override
    public long getContentLength() {
        return tempFile.length();
    }

    @Override
    public String getFilename() {
        // Every body reports this same part file name, whatever the resource is.
        return "table1";
    }
}
