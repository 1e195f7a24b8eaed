/*
 * Loads catalog and data-product XML written into a temporary directory through CSCCatalogInfo and
 * DataProductList. It checks which tables and columns are kept for each release, how product
 * attributes are read, and which inputs make the load fail with CSCException: an unknown datatype,
 * or any DOCTYPE declaration.
 */
package edu.harvard.cda.cscattributes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CatalogXmlTest {

    @TempDir
    Path dir;

    /**
     * Writes the text under the given name and returns a file URL for the loaders.
     */
    private URL write(String name, String text) throws IOException {
        return Files.writeString(dir.resolve(name), text).toUri().toURL();
    }

    /**
     * Only the release name varies between catalogs. Under "2.1" the productid column is dropped,
     * while under "1.0.1" all three columns are kept.
     */
    private static CSCCatalog catalog(String release) {
        return new CSCCatalog(new CSCRelease(release, release, "", null, "2", "cscrel2_1", false));
    }

    @Test
    void catalogInfoReadsTablesAndSkipsDeprecatedColumn() throws Exception {
        URL url = write("cat.xml", "<catalog><table name=\"master_source\" description=\"Master\">"
                + "<column name=\"name\" datatype=\"varchar\" width=\"20\"/>"
                + "<column name=\"ra\" datatype=\"double precision\" units=\"deg\"/>"
                + "<column name=\"productid\" datatype=\"int\"/></table></catalog>");
        List<TableInfo> tables = new CSCCatalogInfo(url, catalog("2.1")).getTableInfo();
        assertEquals(1, tables.size());
        assertEquals("master_source", tables.get(0).getName());
        assertArrayEquals(new String[] {"name", "ra"}, Arrays.stream(tables.get(0).getColumnInfo())
                .map(ColumnInfo::getName).toArray());
        assertEquals(3, new CSCCatalogInfo(url, catalog("1.0.1")).getTableInfo().get(0).getColumnInfo().length);
    }

    @Test
    void unknownDatatypeFailsTheLoad() throws Exception {
        // blob is not an accepted datatype, so the constructor itself throws and no table list is
        // built.
        URL url = write("bad.xml", "<catalog><table name=\"t\"><column name=\"c\" datatype=\"blob\"/></table></catalog>");
        assertThrows(CSCException.class, () -> new CSCCatalogInfo(url, catalog("2.1")));
    }

    @Test
    void dataProductListReadsProducts() throws Exception {
        // blockingFactor "x" is read back as null, and fullField "true" as true.
        URL url = write("products.xml", "<products><product productType=\"evt3\" band=\"broad\" "
                + "blockingFactor=\"x\" fullField=\"true\" format=\"fits\" source=\"stack\"/></products>");
        DataProduct product = new DataProductList(url).getProducts().get(0);
        assertEquals("evt3", product.getProductType());
        assertEquals(null, product.getBlockingFactor());
        assertTrue(product.isFullField());
    }

    @Test
    void doctypeIsRefused() throws Exception {
        // A DOCTYPE that declares an external entity makes both loaders throw CSCException instead
        // of returning anything parsed.
        URL url = write("dtd.xml", "<?xml version=\"1.0\"?><!DOCTYPE products [<!ENTITY x SYSTEM \"file:///etc/passwd\">]>"
                + "<products><product productType=\"&x;\"/></products>");
        assertThrows(CSCException.class, () -> new DataProductList(url));
        assertThrows(CSCException.class, () -> new CSCCatalogInfo(url, catalog("2.1")));
    }
}
