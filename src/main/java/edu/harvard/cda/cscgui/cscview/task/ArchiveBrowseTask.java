package edu.harvard.cda.cscgui.cscview.task;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.hc.client5.http.HttpResponseException;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.net.URIBuilder;

/**
 * Browses the archive for each package request in turn and publishes the files found for each
 * request as one ArchiveBrowseOutput[] chunk. The result is the number of files found. An HTTP
 * error status ends the browse, and get() throws it as the cause of an ExecutionException
 * (HttpResponseException with the status code).
 */
public class ArchiveBrowseTask extends SwingWorker<Long, ArchiveBrowseOutput[]> {

    private String serverURLBase;
    private L3CatalogPackageRequest[] archiveRequests;

    public ArchiveBrowseTask(String serverURLBase, L3CatalogPackageRequest[] archiveRequests) {
        this.serverURLBase = serverURLBase;
        this.archiveRequests = archiveRequests;
    }

    @Override
    protected Long doInBackground() throws Exception {
        long totalCount = 0L;
        // One client serves all the requests and is closed on every exit, including cancel and
        // error.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            for (L3CatalogPackageRequest archiveRequest : archiveRequests) {
                // Requests not yet sent are skipped once the task is cancelled.
                if (isCancelled()) {
                    break;
                }
                // URIBuilder encodes the parameter values into the query string.
                HttpGet httpGet = new HttpGet(new URIBuilder(serverURLBase + "/csccli/browse")
                        .addParameter("packageset", archiveRequest.getPackageSet())
                        .addParameter("version", archiveRequest.getVersion())
                        .build());
                httpGet.addHeader("User-Agent", "CSCview");
                // The handler reads the whole reply inside execute, so the connection is released
                // before the chunk is published.
                List<ArchiveBrowseOutput> outputs = httpClient.execute(httpGet, this::readBrowseOutputs);
                totalCount += outputs.size();
                // One chunk is published per request, in request order, and it is empty when
                // nothing matched.
                publish(outputs.toArray(new ArchiveBrowseOutput[0]));
            }
        }
        // After a cancel, get() throws CancellationException, so a partial count is not seen.
        return totalCount;
    }

    /**
     * Reads the JSON array of file entries of one browse reply. Keys are the ArchiveBrowseOutput
     * field names; null values and unknown keys are skipped.
     */
    private List<ArchiveBrowseOutput> readBrowseOutputs(ClassicHttpResponse response) throws IOException {
        // The status is checked before the body is read. It ends the whole browse, not just this
        // request.
        if (400 <= response.getCode()) {
            throw new HttpResponseException(response.getCode(), response.getReasonPhrase());
        }
        List<ArchiveBrowseOutput> outputs = new ArrayList<ArchiveBrowseOutput>();
        // Dates take the form the release list uses, e.g. "2019-12-16T00:00:00-0500".
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        try (InputStream instream = response.getEntity().getContent()) {
            JsonReader jsonReader = new JsonReader(new InputStreamReader(instream));
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                ArchiveBrowseOutput output = new ArchiveBrowseOutput();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    // The null is consumed so that the next nextName reads the following key. The
                    // field keeps its default.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else if (key.equals("filename")) {
                        output.setFilename(jsonReader.nextString());
                    } else if (key.equals("filesize")) {
                        // nextString also accepts a JSON number, and BigDecimal keeps its value
                        // exact.
                        output.setFilesize(new BigDecimal(jsonReader.nextString()));
                    } else if (key.equals("filetype")) {
                        output.setFiletype(jsonReader.nextString());
                    } else if (key.equals("productId")) {
                        output.setProductId(jsonReader.nextString());
                    } else if (key.equals("fileTimestamp")) {
                        output.setFileTimestamp(dateFormat.parse(jsonReader.nextString()));
                    } else if (key.equals("filePublicDate")) {
                        output.setFilePublicDate(dateFormat.parse(jsonReader.nextString()));
                    } else {
                        // skipValue consumes a nested object or array whole.
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                outputs.add(output);
            }
            jsonReader.endArray();
        } catch (ParseException ex) {
            // A bad date ends the browse the same way as an I/O failure.
            throw new IOException("error parsing response stream", ex);
        }
        return outputs;
    }
}
