package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Diese Objekt-Factory kann verwendet werden, um Objekte Content-Interface-Klassen innerhalb von Paketen net.seldato.xml.vodataservice.v1 zu erzeugen.
 * Die Klasse Factory-Methoden fuer jeden vom Schema abgeleiteten Inhalt. Die Factory-Methoden mit einem Parameter werden typischerweise von
 * einer Jakarta XML-Bindung verwendet, um den Inhalt zu repräsentieren.
 *
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Erstellt ein neues ObjectFactory, das Instanzen auf Pakete abbilden kann..
     *
     */
    public ObjectFactory() {
    }

    /**
     * Erstellen Sie ein neues TableSet-Objekt.
     * @see TableSet
     *
     */
    public TableSet createTableSet() {
        // Each factory method returns a fresh, empty instance with no fields set; lists are
        // created later by their getters.
        return new TableSet();
    }

    /**
     * Erstellen Sie ein neues Format-Objekt.
     * @see Format
     *
     */
    public Format createFormat() {
        return new Format();
    }

    /**
     * Erstellen Sie ein neues DataType-Objekt.
     * @see DataType
     *
     */
    public DataType createDataType() {
        return new DataType();
    }

    /**
     * Erstellen Sie ein neues Table-Objekt.
     * @see Table
     *
     */
    public Table createTable() {
        return new Table();
    }

    /**
     * Erstellen Sie ein neues BaseParam-Objekt.
     * @see BaseParam
     *
     */
    public BaseParam createBaseParam() {
        return new BaseParam();
    }

    /**
     * Erstellen Sie ein neues TAPType-Objekt.
     * @see TAPType
     *
     */
    public TAPType createTAPType() {
        // TAPType is the concrete class behind the abstract TAPDataType and TableDataType, which
        // have no factory methods.
        return new TAPType();
    }

    /**
     * Erstellen Sie ein neues Coverage-Objekt.
     * @see Coverage
     *
     */
    public Coverage createCoverage() {
        return new Coverage();
    }

    /**
     * Erstellen Sie ein neues SimpleDataType-Objekt.
     * @see SimpleDataType
     *
     */
    public SimpleDataType createSimpleDataType() {
        // SimpleDataType adds nothing to DataType but is its own XML type, so it has its own
        // factory method.
        return new SimpleDataType();
    }

    /**
     * Erstellen Sie ein neues FKColumn-Objekt.
     * @see FKColumn
     *
     */
    public FKColumn createFKColumn() {
        return new FKColumn();
    }

    /**
     * Erstellen Sie ein neues InputParam-Objekt.
     * @see InputParam
     *
     */
    public InputParam createInputParam() {
        return new InputParam();
    }

    /**
     * Erstellen Sie ein neues StandardSTC-Objekt.
     * @see StandardSTC
     *
     */
    public StandardSTC createStandardSTC() {
        return new StandardSTC();
    }

    /**
     * Erstellen Sie ein neues TableParam-Objekt.
     * @see TableParam
     *
     */
    public TableParam createTableParam() {
        return new TableParam();
    }

    /**
     * Erstellen Sie ein neues VOTableType-Objekt.
     * @see VOTableType
     *
     */
    public VOTableType createVOTableType() {
        return new VOTableType();
    }

    /**
     * Erstellen Sie ein neues CatalogService-Objekt.
     * @see CatalogService
     *
     */
    public CatalogService createCatalogService() {
        // CatalogService extends DataService, so both have factory methods of their own.
        return new CatalogService();
    }

    /**
     * Erstellen Sie ein neues ParamHTTP-Objekt.
     * @see ParamHTTP
     *
     */
    public ParamHTTP createParamHTTP() {
        return new ParamHTTP();
    }

    /**
     * Erstellen Sie ein neues TableSchema-Objekt.
     * @see TableSchema
     *
     */
    public TableSchema createTableSchema() {
        return new TableSchema();
    }

    /**
     * Erstellen Sie ein neues ServiceReference-Objekt.
     * @see ServiceReference
     *
     */
    public ServiceReference createServiceReference() {
        return new ServiceReference();
    }

    /**
     * Erstellen Sie ein neues ForeignKey-Objekt.
     * @see ForeignKey
     *
     */
    public ForeignKey createForeignKey() {
        return new ForeignKey();
    }

    /**
     * Erstellen Sie ein neues DataCollection-Objekt.
     * @see DataCollection
     *
     */
    public DataCollection createDataCollection() {
        return new DataCollection();
    }

    /**
     * Erstellen Sie ein neues DataService-Objekt.
     * @see DataService
     *
     */
    public DataService createDataService() {
        return new DataService();
    }

}
