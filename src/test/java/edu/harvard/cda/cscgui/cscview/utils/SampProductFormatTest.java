/*
 * Loads each release's shipped data-product list, and for every product whose file format starts
 * with FITS, checks that SampClient maps the format to a SAMP message type and back again.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.DataProductList;

import org.junit.jupiter.api.Test;

class SampProductFormatTest {

    /** Send of products over SAMP: every FITS product the program ships maps to a load message. */
    @Test
    void shippedFitsProductsHaveSampMessageTypes() throws Exception {
        for (String release : new String[] {"2.1", "2.2"}) {
            for (DataProduct product : new DataProductList(
                     getClass().getResource("/properties/" + release + "/data_products.xml")).getProducts()) {
                String format = product.getFileFormat();
                if (format.startsWith("FITS")) {
                    assertNotNull(SampClient.getMessageType(format), release + " " + product.getProductType());
                    // The round trip must return the exact format string, so two formats sharing
                    // one message type would fail here.
                    assertEquals(format, SampClient.getFormatType(SampClient.getMessageType(format)));
                }
            }
        }
    }
}
