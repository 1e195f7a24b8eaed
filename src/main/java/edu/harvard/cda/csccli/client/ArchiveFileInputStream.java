/*
 * Exposes one file retrieved from the archive as an InputStream, pulling it chunk by chunk from
 * the remote archive session. The constructor fetches the first chunk, read serves bytes from the
 * current chunk and fetches the next one when it is used up, and a null chunk marks the end of the
 * file. flush reads and discards the remaining chunks, and ArchiveServer calls it before asking
 * the shared remote for the next filename.
 */
package edu.harvard.cda.csccli.client;

import edu.harvard.cda.cdautils.CDALogger;
import edu.harvard.cda.csccli.ejb.ArchiveServerException;
import edu.harvard.cda.csccli.ejb.ArchiveServerRemote;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

public final class ArchiveFileInputStream extends InputStream {
    /**
     * Current chunk, or null once the end was reached or a read failed; null makes every later
     * read return -1.
     */
    private byte[] dataRead;
    /**
     * Position of the next unread byte in dataRead; it equals the chunk length once the chunk is
     * used up.
     */
    private int indexIntoDataRead;
    private ArchiveServerRemote archiveServerRemote;

    protected ArchiveFileInputStream(ArchiveServerRemote archiveServerRemote)
            throws ArchiveServerException {
        this.archiveServerRemote = archiveServerRemote;
        indexIntoDataRead = 0;
        try {
            // An empty file yields a null first chunk, so the first read returns -1.
            dataRead = readNextChunk();
        }
        catch (RemoteException ex) {
            throw new ArchiveServerException("Unable to access archive: ", ex);
        }
    }

    /**
     * The next chunk of the file, or null at its end: an empty chunk is taken like null, so reads
     * and flush stop at the end marker.
     */
    private byte[] readNextChunk() throws ArchiveServerException, RemoteException {
        byte[] chunk = archiveServerRemote.readNextDataChunk();
        return chunk == null || chunk.length == 0 ? null : chunk;
    }

    @Override
    public int read(byte[] byteArray, int off, int len) throws IOException {
        if (off < 0 || len < 0 || off + len > byteArray.length) {
            throw new IndexOutOfBoundsException("Illegal indices for read()");
        }
        if (byteArray == null) {
            throw new NullPointerException("Byte array can't be null for read()");
        }
        if (dataRead == null) {
            return -1;
        }

        try {
            int numToCopy = -1;
            // The next chunk is fetched only when the current one is used up and the caller asks
            // for more, so one call never spans two chunks and may return fewer bytes than len.
            if (indexIntoDataRead == dataRead.length) {
                indexIntoDataRead = 0;
                dataRead = readNextChunk();
                if (dataRead == null) {
                    return -1;
                }
            }

            int numLeft = dataRead.length - indexIntoDataRead;
            // Example: with 10 bytes left, len 4 copies 4 and len 16 copies 10, while len 0 copies
            // nothing and returns 0.
            numToCopy = (len > numLeft ? numLeft : len);
            if (numToCopy > 0) {
                System.arraycopy(dataRead, indexIntoDataRead, byteArray, off,
                                 numToCopy);
                indexIntoDataRead += numToCopy;
            }

            return numToCopy;
        } catch (ArchiveServerException ex) {
            // Clearing the chunk makes later calls report end of stream after this failure is
            // thrown.
            dataRead = null;
            CDALogger.log("",
                          "ArchiveFileInputStream: Unable to read from archive.",
                          ex);
            throw new IOException("Unable to read from archive: " + ex.toString());
        } catch (RemoteException ex) {
            dataRead = null;
            CDALogger.log("",
                          "ArchiveFileInputStream: Unable to read from archive.",
                          ex);
            throw new IOException("Unable to read from archive: " + ex.toString());
        }
    }

    @Override
    public int read() throws IOException {
        byte[] b = new byte[1];
        int numRead = read(b, 0, 1);
        if (numRead < 0) {
            return -1;
        }
        else {
            // The mask maps the byte into the 0 to 255 range that InputStream requires, so a byte
            // value of -1 is not mistaken for the end.
            return b[0] & 0xFF;
        }
    }

    public void flush() {
        if (dataRead != null) {
            try {
                while (readNextChunk() != null) {
                }
            }
            catch (ArchiveServerException ex) {
                CDALogger.log("",
                              "ArchiveFileInputStream: Unable to read from archive during flush.",
                              ex);
            }
            catch (RemoteException ex) {
                CDALogger.log("",
                              "ArchiveFileInputStream: Unable to read from archive during flush.",
                              ex);
            }
        }
    }
}
