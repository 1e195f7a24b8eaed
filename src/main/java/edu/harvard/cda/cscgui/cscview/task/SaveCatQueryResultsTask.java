package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.io.File;
import java.io.OutputStream;

import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;

/**
 * Runs a catalog query as LoadCSCResultsTask does, but has the server write the results in the
 * chosen format ("Tab Separated Values" or "VOTable TABLEDATA") and saves its reply straight to a
 * file, shown in the download manager while it is written.
 */
public class SaveCatQueryResultsTask extends DownloadSingleFileTask {

    private String adql;
    private String formatName;
    private CrossMatchClientUploadResource uploadResource;

    /**
     * The extra columns are not needed here: the server's reply is saved as it is.
     */
    public SaveCatQueryResultsTask(String adql, ColumnInfo[] extraColumns, File outFile,
                                   String formatName, CSCComponents comps,
                                   CrossMatchClientUploadResource uploadResource) {
        super(outFile, comps);
        this.adql = adql;
        this.formatName = formatName;
        this.uploadResource = uploadResource;
    }

    @Override
    void writeReply(CloseableHttpClient httpClient, OutputStream out) throws Exception {
        // Any other format name, null included, gives tsv.
        String outputFormat = "VOTable TABLEDATA".equals(formatName) ? "votable" : "tsv";
        // The body is the one LoadCSCResultsTask builds for loading results, with the chosen
        // output format and the same upload resource.
        HttpPost httpPost = new HttpPost(comps.getAppProperties().getProperty("serverURLBase")
                                         + "/csccli/getProperties");
        httpPost.setEntity(LoadCSCResultsTask.createRequestEntity(comps.getCurrentCatalog(), adql,
                                                                  outputFormat, uploadResource));
        // The reply is written to out as the server sends it, without parsing.
        copyReply(httpClient, httpPost, out);
    }
}
