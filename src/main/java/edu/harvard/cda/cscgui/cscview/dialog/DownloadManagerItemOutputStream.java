package edu.harvard.cda.cscgui.cscview.dialog;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Filter Output Stream that updates the status of a download item
 * with the amount of bytes being written through it.
 */
public class DownloadManagerItemOutputStream extends FilterOutputStream {
    private DownloadManagerItem progressItem;
    /**
     * Running total of every byte passed through this stream; the item is given this total, not a
     * delta.
     */
    private long numBytes;

    public DownloadManagerItemOutputStream(OutputStream out, DownloadManagerItem progressItem) {
        super(out);
        this.progressItem = progressItem;
        numBytes = 0L;
    }


    /**
     * Closes this output stream and releases any system resources associated
     * with it. This method simply performs out.close().
     * 
     * @exception IOException if an I/O error occurs.
     */
    public void close() throws IOException {
        // Closes the wrapped stream directly, without the flush that FilterOutputStream.close
        // would do first.
        out.close();
    }

    /**
     * Flushes this output stream and forces any buffered output bytes to be
     *  written out. This method simply performs out.flush().
     * 
     * @exception IOException if an I/O error occurs.
     */
    public void flush() throws IOException {
        out.flush();
    }

    /**
     * Writes b.length bytes to this output stream and adds them to the
     *  download item's byte count.
     * 
     * @param b The data.
     * @throws IOException on an IO error, or if the download was stopped
     */
    public void write(byte[] b) throws IOException {
        // The stop check comes first, so a stopped item makes the writer's copy loop fail before
        // more bytes are counted or written.
        if (progressItem.isStopped()) throw new IOException("Stopped");
        // The count is raised before the underlying write, so if out.write throws, the item
        // already includes these bytes.
        numBytes += b.length;
        progressItem.setDownloadedBytes(numBytes);
        // Writes to out directly, not through write(b, 0, len), so the block is counted once
        // rather than twice.
        out.write(b);
    }

    /**
     * Writes len bytes from the specified byte array starting at offset
     *  off to this output stream and adds them to the download item's byte count.
     * 
     * @param b The data.
     * @param off The start offset in the data.
     * @param len The number of bytes to write.
     * @throws IOException on an IO error, or if the download was stopped
     */
    public void write(byte[] b, int off, int len) throws IOException {
        if (progressItem.isStopped()) throw new IOException("Stopped");
        numBytes += len;
        progressItem.setDownloadedBytes(numBytes);
        // Passes the whole block on, rather than one byte at a time as the inherited
        // FilterOutputStream version does.
        out.write(b, off, len);
    }

    /**
     * Writes the specified byte to the underlying output stream and adds it
     *  to the download item's byte count.
     * 
     * @param b The data to write.
     * @throws IOException on an IO error, or if the download was stopped.
     */
    public void write(int b) throws IOException {
        if (progressItem.isStopped()) throw new IOException("Stopped");
        numBytes++;
        progressItem.setDownloadedBytes(numBytes);
        out.write(b);
    }
}
