/*
 * Downloads a VODataService tableset document from a URL in the background, parses it with a StAX
 * pull parser into a TableSet, and hands the result to the TableJoiner on the event thread in
 * done. Parsing is recursive descent. readDocument finds the tableset element, and each readX
 * method moves the shared reader on from its element's start tag, sends recognized child elements
 * by local name to a nested reader, and returns at the next END_ELEMENT. Any parse or I/O error,
 * including a document that ends early, comes back through get and is reported in a dialog.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.query.TableJoiner;

import java.io.InputStream;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import net.seldato.xml.vodataservice.v1.FKColumn;
import net.seldato.xml.vodataservice.v1.ForeignKey;
import net.seldato.xml.vodataservice.v1.Table;
import net.seldato.xml.vodataservice.v1.TableDataType;
import net.seldato.xml.vodataservice.v1.TableParam;
import net.seldato.xml.vodataservice.v1.TableSchema;
import net.seldato.xml.vodataservice.v1.TableSet;

public class LoadTableJoinerTask
    extends SwingWorker<TableSet,Void> {
    private URL url;
    private TableJoiner tableJoiner;

    public LoadTableJoinerTask(URL url, TableJoiner tableJoiner) {
        this.url = url;
        this.tableJoiner = tableJoiner;
    }

    @Override
    protected TableSet doInBackground() throws Exception {
        TableSet tableSet = null;
        // The stream is closed here in finally because closing the XMLStreamReader does not close
        // its underlying input source.
        InputStream inputStream = url.openStream();
        try {
            tableSet = readFromXML(inputStream);
        } finally {
            if (null != inputStream) {
                inputStream.close();
            }
        }
        return tableSet;
    }

    @Override
    protected void done() {
        try {
            // setTableSet runs on the event thread; get rethrows a background failure wrapped in
            // ExecutionException.
            tableJoiner.setTableSet(get());
        } catch (Exception ex) {
            ex.printStackTrace();
            // On any failure the joiner receives no table set, and the error is reported in one
            // dialog.
            JOptionPane.showMessageDialog(null, "error loading foreign keys", "error", JOptionPane.ERROR_MESSAGE);
        }
    }

    protected TableSet readFromXML(InputStream inputStream) throws XMLStreamException {
        XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
        // refuse DTDs and external entities from the remote document
        xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        XMLStreamReader xmlStreamReader = null;
        try {
            xmlStreamReader = xmlInputFactory.createXMLStreamReader(inputStream);
            // The reader is closed in finally whether or not parsing completes.
            return readDocument(xmlStreamReader);
        } finally {
            if (null != xmlStreamReader) {
                xmlStreamReader.close();
            }
        }
    }

    protected TableSet readDocument(XMLStreamReader xmlStreamReader) throws XMLStreamException {
        while (xmlStreamReader.hasNext()) {
            // Everything before the first tableset start tag is skipped; matching is by local
            // name, so a namespace prefix makes no difference.
            switch (xmlStreamReader.next()) {
            case XMLStreamConstants.START_ELEMENT:
                if ("tableset".equals(xmlStreamReader.getLocalName())) {
                    return readTableSet(xmlStreamReader);
                }
            default:
                // do nothing
            }
        }
        // A document with no tableset element ends here.
        throw new XMLStreamException("unexpected EOF encountered");
    }

    protected TableSet readTableSet(XMLStreamReader xmlStreamReader) throws XMLStreamException {
        final TableSet tableSet = new TableSet();

        while (xmlStreamReader.hasNext()) {
            switch (xmlStreamReader.next()) {
            // Each recognized child is read by a helper that consumes up to and including that
            // child's end tag, so the next END_ELEMENT seen here is taken as the close of
            // tableset.
            case XMLStreamConstants.END_ELEMENT:
                return tableSet;
            case XMLStreamConstants.START_ELEMENT:
                if ("schema".equals(xmlStreamReader.getLocalName())) {
                    // Schemas are appended in document order.
                    tableSet.getSchema().add(readSchema(xmlStreamReader));
                }
            default:
                // do nothing
            }
        }

        throw new XMLStreamException("unexpected EOF encountered");
    }

    protected TableSchema readSchema(XMLStreamReader xmlStreamReader) throws XMLStreamException {
        TableSchema tableSchema = new TableSchema();

        while (xmlStreamReader.hasNext()) {
            switch (xmlStreamReader.next()) {
            // As in readTableSet, the nested readers consume their own end tags, so this
            // END_ELEMENT is taken as the close of the schema.
            case XMLStreamConstants.END_ELEMENT:
                return tableSchema;
            case XMLStreamConstants.START_ELEMENT:
                if ("name".equals(xmlStreamReader.getLocalName())) {
                    tableSchema.setName(readCharacters(xmlStreamReader));
                } else if ("title".equals(xmlStreamReader.getLocalName())) {
                    tableSchema.setTitle(readCharacters(xmlStreamReader));
                } else if ("description".equals(xmlStreamReader.getLocalName())) {
                    tableSchema.setDescription(readCharacters(xmlStreamReader));
                } else if ("utype".equals(xmlStreamReader.getLocalName())) {
                    tableSchema.setUtype(readCharacters(xmlStreamReader));
                } else if ("table".equals(xmlStreamReader.getLocalName())) {
                    tableSchema.getTable().add(readTable(xmlStreamReader));
                }
            default:
                // do nothing
            }
        }

        throw new XMLStreamException("unexpected EOF encountered");
    }

    protected Table readTable(XMLStreamReader xmlStreamReader) throws XMLStreamException {
        final Table table = new Table();

        // Attributes are read before moving on, since they are available only while the reader is
        // on the table's start tag.
        for (int idx = 0; idx < xmlStreamReader.getAttributeCount(); idx++) {
            if ("type".equals(xmlStreamReader.getAttributeLocalName(idx))) {
                table.setType(xmlStreamReader.getAttributeValue(idx));
            }
        }

        while (xmlStreamReader.hasNext()) {
            switch (xmlStreamReader.next()) {
            case XMLStreamConstants.END_ELEMENT:
                return table;
            case XMLStreamConstants.START_ELEMENT:
                if ("name".equals(xmlStreamReader.getLocalName())) {
                    table.setName(readCharacters(xmlStreamReader));
                } else if ("title".equals(xmlStreamReader.getLocalName())) {
                    table.setTitle(readCharacters(xmlStreamReader));
                } else if ("description".equals(xmlStreamReader.getLocalName())) {
                    table.setDescription(readCharacters(xmlStreamReader));
                } else if ("utype".equals(xmlStreamReader.getLocalName())) {
                    table.setUtype(readCharacters(xmlStreamReader));
                } else if ("column".equals(xmlStreamReader.getLocalName())) {
                    table.getColumn().add(readColumn(xmlStreamReader));
                } else if ("foreignKey".equals(xmlStreamReader.getLocalName())) {
                    // Foreign keys are collected per table; this is the data the joiner works
                    // from.
                    table.getForeignKey().add(readForeignKey(xmlStreamReader));
                }
            default:
                // do nothing
            }
        }

        throw new XMLStreamException("unexpected EOF encountered");
    }

    protected TableParam readColumn(XMLStreamReader xmlStreamReader) throws XMLStreamException {
        final TableParam tableParam = new TableParam();

        for (int idx = 0; idx < xmlStreamReader.getAttributeCount(); idx++) {
            if ("std".equals(xmlStreamReader.getAttributeLocalName(idx))) {
                // Boolean.valueOf gives true only for "true" in any letter case; any other value
                // gives false.
                tableParam.setStd(Boolean.valueOf(xmlStreamReader.getAttributeValue(idx)));
            }
        }

        while (xmlStreamReader.hasNext()) {
            switch (xmlStreamReader.next()) {
            case XMLStreamConstants.END_ELEMENT:
                return tableParam;
            case XMLStreamConstants.START_ELEMENT:
                if ("dataType".equals(xmlStreamReader.getLocalName())) {
                    // readTableDataType returns null, so each column's data type is set to null.
                    tableParam.setDataType(readTableDataType(xmlStreamReader));
                } else if ("flag".equals(xmlStreamReader.getLocalName())) {
                    // flag may repeat, so each occurrence is appended.
                    tableParam.getFlag().add(readCharacters(xmlStreamReader));
                } else if ("name".equals(xmlStreamReader.getLocalName())) {
                    tableParam.setName(readCharacters(xmlStreamReader));
                } else if ("description".equals(xmlStreamReader.getLocalName())) {
                    tableParam.setDescription(readCharacters(xmlStreamReader));
                } else if ("unit".equals(xmlStreamReader.getLocalName())) {
                    tableParam.setUnit(readCharacters(xmlStreamReader));
                } else if ("ucd".equals(xmlStreamReader.getLocalName())) {
                    tableParam.setUcd(readCharacters(xmlStreamReader));
                } else if ("utype".equals(xmlStreamReader.getLocalName())) {
                    tableParam.setUtype(readCharacters(xmlStreamReader));
                }
            default:
                // do nothing
            }
        }

        throw new XMLStreamException("unexpected EOF encountered");
    }

    protected ForeignKey readForeignKey(XMLStreamReader xmlStreamReader) throws XMLStreamException {
        final ForeignKey foreignKey = new ForeignKey();

        while (xmlStreamReader.hasNext()) {
            switch (xmlStreamReader.next()) {
            case XMLStreamConstants.END_ELEMENT:
                return foreignKey;
            case XMLStreamConstants.START_ELEMENT:
                if ("targetTable".equals(xmlStreamReader.getLocalName())) {
                    foreignKey.setTargetTable(readCharacters(xmlStreamReader));
                } else if ("fkColumn".equals(xmlStreamReader.getLocalName())) {
                    // fkColumn may repeat, and each occurrence becomes one pair of a from column
                    // and a target column.
                    foreignKey.getFkColumn().add(readFKColumn(xmlStreamReader));
                } else if ("description".equals(xmlStreamReader.getLocalName())) {
                    foreignKey.setDescription(readCharacters(xmlStreamReader));
                } else if ("utype".equals(xmlStreamReader.getLocalName())) {
                    foreignKey.setUtype(readCharacters(xmlStreamReader));
                }
            default:
                // do nothing
            }
        }

        throw new XMLStreamException("unexpected EOF encountered");
    }

    protected FKColumn readFKColumn(XMLStreamReader xmlStreamReader) throws XMLStreamException {
        final FKColumn fkColumn = new FKColumn();

        while (xmlStreamReader.hasNext()) {
            switch (xmlStreamReader.next()) {
            case XMLStreamConstants.END_ELEMENT:
                return fkColumn;
            case XMLStreamConstants.START_ELEMENT:
                // Both column names are stored as text; other children are ignored.
                if ("fromColumn".equals(xmlStreamReader.getLocalName())) {
                    fkColumn.setFromColumn(readCharacters(xmlStreamReader));
                } else if ("targetColumn".equals(xmlStreamReader.getLocalName())) {
                    fkColumn.setTargetColumn(readCharacters(xmlStreamReader));
                }
            default:
                // do nothing
            }
        }

        throw new XMLStreamException("unexpected EOF encountered");
    }

    protected TableDataType readTableDataType(XMLStreamReader xmlStreamReader) throws XMLStreamException {
        TableDataType tableDataType = null;

        // skips the element content; no data type is built
        while (xmlStreamReader.hasNext()) {
            switch (xmlStreamReader.next()) {
            case XMLStreamConstants.END_ELEMENT:
                // Returns at the first END_ELEMENT reached.
                return tableDataType;
            default:
                // do nothing
            }
        }

        throw new XMLStreamException("unexpected EOF encountered");
    }

    protected String readCharacters(XMLStreamReader xmlStreamReader) throws XMLStreamException {
        final StringBuilder sb = new StringBuilder();

        while (xmlStreamReader.hasNext()) {
            switch (xmlStreamReader.next()) {
            case XMLStreamConstants.END_ELEMENT:
                return sb.toString();
            case XMLStreamConstants.CHARACTERS:
            case XMLStreamConstants.CDATA:
                // Text can arrive as several CHARACTERS or CDATA events, so all of them are
                // joined; an element with no text yields an empty string.
                sb.append(xmlStreamReader.getText());
            default:
                // do nothing
            }
        }

        // Reached only when the stream ends before this element's end tag.
        throw new XMLStreamException("unexpected EOF encountered");
    }
}
