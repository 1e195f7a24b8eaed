/*
 * Pairs a retrieved file's name with the stream of its contents, as ArchiveServer returns them for
 * each file of a retrieve.
 */
package edu.harvard.cda.csccli.client;

public final class ArchiveRetrieveOutput {
    private String filename;
    private ArchiveFileInputStream inputStream;

    protected ArchiveRetrieveOutput(String filename, ArchiveFileInputStream inputStream) {
        this.filename = filename;
        this.inputStream = inputStream;
    }

    public String getFilename() {
        return filename;
    }

    public ArchiveFileInputStream getInputStream() {
        return inputStream;
    }
}
