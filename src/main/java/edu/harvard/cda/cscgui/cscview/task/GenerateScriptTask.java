/*
 * Runs in the background to write a sh script with one curl line per file, then reports on the
 * event thread in done(). fileNames and fileTypes are parallel lists matched by index, so
 * fileTypes must be at least as long as fileNames. The URL base comes from the archiveFileService
 * property, and the version from the current catalog when the task runs.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.io.File;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

/**
 * Writes a shell script that downloads each given file from the archive file service with curl.
 * As for files sent over SAMP, jpg products are requested uncompressed and the others are saved
 * gzipped, under the file name with ".gz" added.
 */
public class GenerateScriptTask extends SwingWorker<Void, Void> {

    private List<String> fileNames;
    private List<String> fileTypes;
    private File outFile;
    private CSCComponents comps;

    public GenerateScriptTask(List<String> fileNames, List<String> fileTypes, File outFile,
                              CSCComponents comps) {
        this.fileNames = fileNames;
        this.fileTypes = fileTypes;
        this.outFile = outFile;
        this.comps = comps;
    }

    @Override
    protected Void doInBackground() throws Exception {
        String baseString = comps.getAppProperties().getProperty("archiveFileService");
        String version = comps.getCurrentCatalog().getPackageRequestVersion();
        try (PrintWriter writer = new PrintWriter(outFile, StandardCharsets.UTF_8)) {
            writer.print("#!/bin/sh\n");
            writer.print("# CSCview download script for " + fileNames.size() + " files\n");
            for (int index = 0; index < fileNames.size(); index++) {
                String fileName = fileNames.get(index);
                String fileType = fileTypes.get(index);
                // A type ending in "jpg" adds uncompress=true and keeps the bare name; any other
                // type saves file "f" as "f.gz".
                boolean uncompress = fileType.endsWith("jpg");
                String url = baseString + "?" + (uncompress ? "uncompress=true&" : "")
                    + "filetype=" + fileType + "&filename=" + fileName + "&version=" + version;
                // The single quotes keep the shell from reading the "&" in the URL, and -f makes
                // curl fail on an HTTP error status instead of saving the error page.
                writer.print("curl -f -o '" + fileName + (uncompress ? "" : ".gz")
                             + "' '" + url + "'\n");
            }
        }
        return null;
    }

    @Override
    protected void done() {
        // get() rethrows a failure from doInBackground wrapped in ExecutionException, so a failed
        // write shows the dialog instead of the success status.
        try {
            get();
            comps.getStatusBar().setStatus("Download script saved to " + outFile.getName());
        } catch (InterruptedException | ExecutionException ex) {
            JOptionPane.showMessageDialog(null,
                                          "Error writing the download script to " + outFile,
                                          "I/O error",
                                          JOptionPane.ERROR_MESSAGE);
            System.out.println(ex.toString());
        }
    }
}
