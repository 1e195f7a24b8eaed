/*
 * Turns an HTTP response holding a JSON array of release objects into a list of CSCRelease values,
 * for use with Apache HttpClient's response-handler callback. handleResponse checks the status and
 * streams the body through a Gson JsonReader, calling readCSCRelease once per array element. Each
 * object is read key by key into local fields, and the CSCRelease is then built from them.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import edu.harvard.cda.cscattributes.CSCRelease;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.hc.client5.http.ClientProtocolException;
import org.apache.hc.client5.http.HttpResponseException;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;

public class CSCReleaseListResponseHandler implements
        HttpClientResponseHandler<List<CSCRelease>>{
    

    @Override
    public List<CSCRelease> handleResponse(ClassicHttpResponse response)
            throws ClientProtocolException, IOException {
        
        List<CSCRelease> cscReleases = new ArrayList<CSCRelease>();
        
        // The status line is always written to stderr. For codes of 400 and above, the body is
        // also copied there before the exception is thrown, so no list is returned.
        System.err.println(response.getCode() + " " + response.getReasonPhrase());
        if(400 <= response.getCode()){
            response.getEntity().writeTo(System.err);
            throw new HttpResponseException(response.getCode(), response.getReasonPhrase());
        }
        HttpEntity entity = response.getEntity();
        InputStream instream = entity.getContent();
        // The finally block closes the content stream whether the JSON parses or not.
        try {
            JsonReader jsonReader = new JsonReader(new InputStreamReader(instream));
            
            // The body must be a JSON array. A top-level object or anything else makes beginArray
            // throw an exception.
            jsonReader.beginArray();
            while(jsonReader.hasNext()){
                cscReleases.add(readCSCRelease(jsonReader));
            }
            jsonReader.endArray();
        }
        finally {
            instream.close();
        }
        return cscReleases;
    }

    /**
     * Keys that are missing leave their field null, or false for inProgress, and unknown keys are
     * skipped. In every field read with nextString, a JSON null makes Gson throw; only
     * publicReleaseDate accepts null.
     */
    CSCRelease readCSCRelease(JsonReader jsonReader) throws IOException {
        String fullName = null;
        String name = null;
        String description = null;
        String version = null;
        String databaseName = null;
        Date publicReleaseDate = null;
        // The pattern expects a numeric zone offset, for example "2014-03-10T12:00:00-0500".
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        boolean inProgress = false;
        jsonReader.beginObject();
        while(jsonReader.hasNext()){
            String key = jsonReader.nextName();
            if(key.equals("fullName")){
                fullName = jsonReader.nextString();
            }
            else if(key.equals("name")){
                name = jsonReader.nextString();
            }
            else if(key.equals("description")){
                description = jsonReader.nextString();
            }
            else if(key.equals("publicReleaseDate")){
                if(jsonReader.peek() != JsonToken.NULL){
                    try {
                        publicReleaseDate = dateFormat.parse(jsonReader.nextString());
                    }
                    catch (ParseException ex) {
                        // Wrapping the ParseException lets a malformed date reach the caller as
                        // the IOException that the handler interface declares.
                        throw new IOException("error parsing response stream", ex);
                    }
                }
                else {
                    jsonReader.nextNull();
                }
            }
            else if(key.equals("version")){
                version = jsonReader.nextString();
            }
            else if(key.equals("databaseName")){
                databaseName = jsonReader.nextString();
            }
            else if(key.equals("inProgress")){
                inProgress = jsonReader.nextBoolean();
            }
            else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new CSCRelease(fullName, name, description, publicReleaseDate, 
                version, databaseName, inProgress);
    }

}
