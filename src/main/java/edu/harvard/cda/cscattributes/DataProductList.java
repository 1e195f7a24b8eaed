/*
 * Loads the product catalogue from an XML document at a URL, parsing it with a SAX reader that
 * calls back into this handler, which adds one DataProduct per product element. loadProducts
 * replaces the list on each call and is synchronized, so two reloads cannot interleave their
 * additions. On any failure the list is left null and the error is rethrown as CSCException.
 */
package edu.harvard.cda.cscattributes;

import edu.harvard.cda.cdautils.XmlSecureReader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public final class DataProductList extends DefaultHandler {
    private List<DataProduct> dataProductList = null;

    public DataProductList(URL productURL) throws CSCException {
        loadProducts(productURL);
    }

    public List<DataProduct> getProducts() {
        return dataProductList;
    }

    public synchronized void loadProducts(URL productURL) throws CSCException {
        // A fresh list is needed before parsing because startElement appends to it, so a reload
        // never mixes old and new products.
        dataProductList = new ArrayList<DataProduct>();
        InputStream inStream = null;
        try {
            URLConnection conn = productURL.openConnection();
            inStream = conn.getInputStream();

            XMLReader xmlReader = XmlSecureReader.createSecureXMLReader();
            xmlReader.setContentHandler(this);
            xmlReader.setErrorHandler(this);
            xmlReader.parse(new InputSource(inStream));

        } catch(Exception ex) {
            System.out.println("Caught exception: " + ex);
            // The partly filled list is dropped so that getProducts returns null, not an
            // incomplete catalogue, after a failed load.
            dataProductList = null;
            throw new CSCException(ex);
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ex) {
                }
            }
        }
    }

    @Override
    public void startElement(String uri, String name, String qName, Attributes atts) {
        if(qName.equals("product")) {
            Integer blkf = null;
            String blkfString = atts.getValue("blockingFactor");
            if (blkfString != null) {
                try {
                    blkf = Integer.parseInt(blkfString);
                } catch (NumberFormatException ex) {
                    // A non-numeric blockingFactor is only reported; it stays null and the product
                    // is still added as if the attribute were absent.
                    System.out.println("Error in blocking factor: " + blkfString + " not an integer.");
                }
            }

            Boolean isFullField = null;
            String fullFieldString = atts.getValue("fullField");
            if (fullFieldString != null) {
                isFullField = Boolean.parseBoolean(fullFieldString);
            }

            // A missing fullField attribute gives false, and Boolean.parseBoolean also gives false
            // for any value other than a case-insensitive true.
            DataProduct product = new DataProduct(
                    atts.getValue("productType"),
                    atts.getValue("band"),
                    blkf,
                    atts.getValue("shortDescription"),
                    atts.getValue("longDescription"),
                    atts.getValue("format"),
                    isFullField != null && isFullField,
                    atts.getValue("source")
            );
            dataProductList.add(product);
        }
    }

    @Override
    public void endElement(String uri, String name, String qName) {

    }
}
