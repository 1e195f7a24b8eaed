package com.sybase.jdbc4.jdbc.resource;

/**
 * German message texts
 */
public class Messages_de extends Messages {

    /**
     * Each row holds exactly two elements: the code as a String at index 0 and the German text at
     * index 1, and a new message needs a row of that same shape. Within a text, markers count up
     * from %1s, but the text may use them in any order; JZ0I3, for example, names %2s before %1s.
     * No row has more than four markers, the most being 0100V with %1s through %4s. Because the
     * field is static and final, the reference cannot be reassigned, but the rows and their
     * elements are still ordinary mutable arrays.
     */
    private static final Object[][] CONTENTS  =
    {
        {"JZ001",     "Benutzername '%1s' zu lang. Maximale L\u00e4nge ist 30 Zeichen."},
        {"JZ002",     "Kennwort '%1s' zu lang. Maximale L\u00e4nge ist 30 Zeichen."},
        {"JZ0NE",     "Falsches URL-Format. URL: %1s. Fehlermeldung: %2s"},
        {"JZ003",     "Falsches URL-Format. URL: %1s"},
        {"JZ0BC",     " [extra arg%1s:%2s]\n"},
        {"JZ0BM",     " \n Auch ein interner Fehler ist aufgetreten: " +
                      " In der Fehlermeldung konnte die Argumentmarkierung nicht gefunden werden.\n " +
                      "Dies beeintr\u00e4chtigt die normale Funktion der Anwendung zwar nicht, trotzdem sollten Sie den Technischen Kundendienst von SAP verst\u00e4ndigen.\n"},
        {"JZ004",     "Die Angabe des Benutzernamens fehlt in DriverManager.getConnection(..., Properties)."},
        {"JZ006",     "IOException: %1s wurde abgefangen"},
        {"JZ0NC",     "wasNull ohne vorherigen Aufruf einer Spalte aufgerufen."},
        {"JZ008",     "Ung\u00fcltiger Spalten-Indexwert %1s."},
        {"JZ00F",     "Cursor-Eigenschaft kann nach dem Deklarieren nicht mehr ge\u00e4ndert werden."},
        {"JZ00E",     "Bei offenem Cursor kann keine Cursor-Anweisung ausgef\u00fchrt werden. Erst 'Statement.Close' verwenden."},
        {"JZ00G",     "F\u00fcr diese Zeilenaktualisierung wurden keine Spaltenwerte gesetzt."},
        {"JZ00H",     "Ergebnismenge nicht aktualisierbar. Entfernen Sie die Klausel 'FOR READ ONLY' aus der Abfrage."},
        {"JZ0RM",     "refreshRow kann nach updateRow oder deleteRow nicht aufgerufen werden."},
        {"JZ0IS",     "getXXXStream kann nach der Aktualisierung in der Ergebnismenge f\u00fcr eine Spalte nicht aufgerufen werden."},
        {"JZ0BD",     "Es wurde ein ung\u00fcltiger oder unzul\u00e4ssiger Wert als Methodenparameter verwendet."},
        {"JZ0BR",     "Der Cursor steht nicht auf einer Zeile, die die Methode %1s unterst\u00fctzt."},
        {"JZ0BT",     "Die Methode %1s wird f\u00fcr ResultSets des Typs %2s nicht unterst\u00fctzt."},
        {"010RC",     "Der verlangte ResultSet-Typ und Parallelit\u00e4t werden nicht unterst\u00fctzt. Sie wurden umgewandelt."},
        {"000D3",     "Ihre JDBC-Lizenz wird bald ablaufen. Sie sollten sich eine neue Lizenz besorgen. Diese l\u00e4uft am %1s ab."},
        {"JZ0D4",     "Das angegebene Protokoll %1s in der JDBC URL wurde nicht erkannt."},
        {"JZ0D5",     "Fehler beim Laden des Protokolls %1s."},
        {"JZ0D6",     "Die angegebene Versionsnummer %1s in setVersion ist nicht korrekt. Achten Sie darauf, f\u00fcr SybDriver.VERSION_* einen Wert zu w\u00e4hlen, der nicht gr\u00f6\u00dfer als die verwendete jConnect-Version ist."},
        {"JZ0HC",     "Unzul\u00e4ssiges Zeichen '%1s' beim Durchsuchen einer hexadezimalen Zahl gefunden."},
        {"JZ009",     "Fehler bei der Konvertierung.  Fehlermeldung: %1s"},
        {"JZ00A",     "F\u00fcr numerischen Wert wurde unzul\u00e4ssige Gesamtstellenzahl und Dezimalstellenzahl angegeben."},
        {"JZ00C",     "Angegebene Gesamtstellenzahl und Dezimalstellen passen nicht zu numerischem Wert '%1s'."},
        {"JZ0TE",     "Versuch einer Konvertierung zwischen einem unzul\u00e4ssigen Typenpaar. G\u00fcltige Datenbanktypen sind: '%1s'"},
        {"JZ0TC",     "Versuchte Konvertierung zwischen diesem Typenpaar ist unzul\u00e4ssig."},
        {"JZ0I3",     "An Methode %2s wurde das falsche Argument %1s \u00fcbergeben. \n" +
                      "In den Handb\u00fcchern oder in der JDBC API k\u00f6nnen Sie pr\u00fcfen, wie das richtige Argument lautet."},
        {"JZ014",     "setTransactionIsolation(Connection.TRANSACTION_NONE) nicht zul\u00e4ssig.\n" +
                      "Diese Ebene kann nicht gesetzt, sondern nur von einem Server zur\u00fcckgegeben werden."},
        {"JZ00B",     "Numerischer \u00dcberlauf."},
        {"JZ0C0",     "Verbindung wurde bereits geschlossen."},
        {"JZ0S1",     "Statement ist im Zustand IDLE. Ein FETCH ist daher derzeit nicht m\u00f6glich."},
        {"JZ0S2",     "Statement wurde bereits geschlossen."},
        {"JZ0R0",     "ResultSet wurde bereits geschlossen."},
        {"JZ0R1",     "ResultSet ist im Zustand IDLE, da Sie derzeit nicht auf eine Zeile zugreifen."},
        {"JZ0R2",     "Keine Ergebnisse f\u00fcr diese Abfrage."},
        {"S0022",     "Ung\u00fcltiger Spaltenname '%1s'."},
        {"JZ0R3",     "Spalte ist im Zustand DEAD. Dies ist ein interner Fehler; " +
                      "Bitte den Technischen Kundendienst von SAP verst\u00e4ndigen."},
        {"JZ0R4",     "Spalte hat keinen TextPointer. Es ist entweder keine Text/Image-Spalte oder die Spalte ist NULL."},
        {"JZ0P1",     "Unerwarteter Ergebnistyp."},
        {"JZ0P4",     "Protokollfehler. Wahrscheinlich ein internes Produktproblem. " +
                      "Technischen Kundendienst von SAP verst\u00e4ndigen."},
        {"JZ0I5",     "Unbekannte CHARSET-Eigenschaft angegeben: %1s."},
        {"JZ0I6",     "Fehler beim Konvertieren von UNICODE in den vom Server benutzten Zeichensatz. Fehlermeldung: %1s"},
        {"JZ0TD",     "ThreadDeath abgefangen."},
        {"JZ0I7",     "Keine Antwort vom Proxy-Gateway."},
        {"JZ0I8",     "Verbindung mit Proxy-Gateway abgelehnt. Antwort von Gateway: %1s"},
        {"JZ0IA",     "Fehler bei der \u00dcbertragung. Der Stream wurde unterbrochen."},
        {"JZ0TS",     "Fehler beim Senden von %1s. Der Stream wurde unterbrochen."},
        {"JZ0I9",     "Dieser InputStream wurde bereits geschlossen."},
        {"JZ0S8",     "Escape-Sequenz in einer SQL-Abfrage fehlerhaft formatiert: '%1s'."},
        {"JZ0SH",     "Statische Funktions-Escape-Sequenz verwendet, aber die " +
                      "'Metadata-Accessor'-Informationen wurden auf diesem Server nicht gefunden."},
        {"JZ0SI",     "Statische Funktions-Escape-Sequenz %1s wurde verwendet, " +
                      "wird aber von diesem Server nicht unterst\u00fctzt."},
        {"JZ0SJ",     "'Metadata-Accessor'-Informationen in dieser Datenbank nicht gefunden. " +
                      "Installieren Sie die gew\u00fcnschten Tabellen wie in der Dokumentation zu jConnect angegeben."},
        {"010UF",     "Versuchter Befehl 'use database' fehlgeschlagen. Fehlermeldung: %1s"},
        {"010MX",     "'Metadata-Accessor'-Informationen in dieser Datenbank nicht gefunden." +
                      " Installieren Sie die erforderlichen Tabellen wie in der Dokumentation zu jConnect angegeben." +
                      " Fehler beim versuchten Abruf von Metadata-Informationen: %1s"},
        {"010SJ",     "'Metadata-Accessor'-Informationen in dieser Datenbank nicht gefunden. " +
                      "Installieren Sie die erforderlichen Tabellen wie in der Dokumentation zu jConnect angegeben."},
        {"JZ0SA",     "Prepared Statement: Eingabeparameter nicht vollst\u00e4ndig, Index: %1s."},
        {"JZ0SB",     "Anzahl der Parameter ist au\u00dferhalb des g\u00fcltigen Bereichs: %1s."},
        {"JZ0S3",     "Die geerbte Methode %1s kann in dieser Klasse (SubClass) nicht benutzt werden."},
        {"JZ0SC",     "Callable Statement: Es ist nicht erlaubt, den Returnstatus als Eingabeparameter zu setzen."},
        {"01S09",     "Die lokale Transaktionsmethode %1s kann nicht ge\u00e4ndert werden, w\u00e4hrend eine globale Transaktion auf dieser Verbindung aktiv ist."},
        {"01S10",     "Die lokale Transaktionsmethode %1s kann bei einer XAConnection mit einer fr\u00fcheren Version als 12 nicht verwendet werden."},
        {"JZ0SD",     "Kein registrierter Parameter f\u00fcr diesen Ausgabeparameter gefunden."},
        {"JZ0SE",     "Ung\u00fcltiger Objekttyp (oder Null-Objekt) f\u00fcr setObject() angegeben."},
        {"JZ0SF",     "Keine Parameter erwartet. Wurde eine Abfrage gesendet?"},
        {"JZ0SG",     "Ein Callable Statement gab nicht so viele Ausgabeparameter zur\u00fcck, wie die Anwendung f\u00fcr sie registriert hat."},
        {"JZ0P7",     "Spalte nicht im Cache; RE-READABLE_COLUMNS-Eigenschaft verwenden."},
        {"JZ0S4",     "Leere Abfrage (L\u00e4nge 0) kann nicht ausgef\u00fchrt werden."},
        {"JZ0SL",     "Dieser SQL-Typ %1s wird nicht unterst\u00fctzt."},
        {"JZ0SN",     "setMaxFieldSize: Feldgr\u00f6\u00dfe kann nicht negativ sein."},
        {"JZ0SR",     "setMaxRows: Max. Zeilenzahl kann nicht negativ sein."},
        {"JZ0SS",     "setQueryTimeout: Abfragenzeit\u00fcberschreitung kann nicht negativ sein."},
        {"ZZ00A",     "Methode %1s ist nicht implementiert und sollte nicht aufgerufen werden."},
        {"JZ0NS",     "Methode %1s wird nicht unterst\u00fctzt und sollte nicht aufgerufen werden."},
        {"010AF",     "SCHWERER FEHLER: Assertion fehlgeschlagen, bitte ermitteln Sie mit devclasses " +
                      "die Quelle dieses schweren Fehlers. Meldung = %1s"},
        {"JZ0AF",     "ASSERTION: [%1s] in Klasse %2s im Thread %3s fehlgeschlagen."},
        {"JZ0P8",     "Der Spaltentypname RSMDA ist unbekannt. " +
                      "Dies ist ein interner Fehler. Technischen Kundendienst von SAP verst\u00e4ndigen."},
        {"010P4",     "Ein Ausgabeparameter wurde empfangen und ignoriert."},
        {"010P6",     "Eine Zeile wurde empfangen und ignoriert."},
        {"JZ011",     "Format-Fehler bei Property %1s gefunden."},
        {"JZ012",     "Interner Fehler. Technischen Kundendienst von SAP verst\u00e4ndigen. Falscher Typ f\u00fcr Property %1s angegeben."},
        {"010UP",     "Property %1s ignoriert, weil nicht bekannt."},
        {"JZ0J0",     "Die Werte f\u00fcr Offset und L\u00e4nge liegen \u00fcber der aktuellen Bild/Text-Gr\u00f6\u00dfe."},
        {"010DP",     "Mehrfach angegebene Property %1s wurde ignoriert ."},
        {"010SK",     "Datenbank kann Option %1s nicht setzen."},
        {"JZ0PA",     "Abfrage wurde storniert und Antwort verworfen. " +
                      "Stornierung (Aufruf einer cancel-Methode) wurde m\u00f6glicherweise von einem anderen Statement in dieser Verbindung (Connection) ausgegeben."},
        {"JZ0T2",     "Listener-Thread-Lesefehler. Pr\u00fcfen Sie die Netzwerkverbindungen."},
        {"JZ0EM",     "Ende der Daten."},
        {"JZ0T7",     "Listener-Thread-Lesefehler - ThreadDeath abgefangen. Bitte Netzwerkverbindungen pr\u00fcfen."},
        {"JZ0T8",     "Daten f\u00fcr eine unbekannte Anfrage erhalten. Melden Sie diesen Fehler dem Technischen Kundendienst von SAP."},
        {"JZ0T3",     "Lesevorgang dauerte zu lange (time out)"},
        {"JZ0T4",     "Schreibvorgang dauerte zu lange. Die maximal verf\u00fcgbare Zeit ist auf %1s Millisekunden gesetzt."},
        {"JZ0T5",     "Cache ist voll. Verwenden Sie den Standardwert oder einen gr\u00f6\u00dferen Wert " +
                      "f\u00fcr STREAM_CACHE_SIZE als bisher."},
        {"JZ0T6",     "Fehler beim Lesen der 'Tunnelled TDS'-URL."},
        {"JZ0H0",     "Thread f\u00fcr Event-Handler konnte nicht gestartet werden; Name des Events: %1s."},
        {"JZ0H1",     "Eine Event-Notification wurde empfangen, der Event-Handler wurde aber nicht gefunden; Name des Events: %1s."},
        {"010SL",     "Veraltete 'Metadata-Accessor'-Informationen in dieser Datenbank gefunden. " +
                      "Der Datenbankadministrator sollte die neuesten Skripten laden."},
        {"JZ0SK",      "Die oj-Escape-Sequenz wird auf diesem Datenbankserver nicht unterst\u00fctzt. " +
                       "Behelfsl\u00f6sung: wenn m\u00f6glich, die serverspezifische Syntax f\u00fcr Outer Join " +
                       "verwenden. Server-Dokumentation zu Rate ziehen."},
        {"JZ00L", "Login fehlgeschlagen. \u00dcberpr\u00fcfen Sie SQLWarnings zu diesem Fehler, um die Ursache zu sehen."},
        {"010HD", "SAP Adaptive Server Enterprise High-Availability-Failover wird von diesem Datenbankservertyp nicht unterst\u00fctzt."},
        {"JZ0F1", "Verbindung f\u00fcr SAP Adaptive Server Enterprise High-Availability-Failover wurde angefordert, doch die Adresse des Begleitservers fehlt."},
        {"010HA", "Der Server hat die angeforderten High-Availability-Funktionen zur\u00fcckgewiesen. Konfigurieren Sie Ihre Datenbank neu oder fordern Sie keine High-Availability-Sitzung an."},
        {"0100V", "Die Version des verwendeten TDS-Protokolls ist zu alt.  Version: %1s.%2s.%3s.%4s"},
        {"010HT", "Hostname-Property gek\u00fcrzt, Maximall\u00e4nge ist 30: %1s."},
        {"010PO", "LITERAL_PARAM auf 'false' zur\u00fcckgesetzt, weil DYNAMIC_PREPARE auf 'true' gesetzt war."},
        {"010SP", "Datei konnte nicht zum Schreiben ge\u00f6ffnet werden. Datei: %1s. Fehlermeldung: %2s"},
        {"010TP", "Urspr\u00fcnglicher Zeichensatz der Verbindung, %1s, konnte vom Server nicht konvertiert werden. " +
                  "Der vom Server vorgeschlagene Zeichensatz, %2s, wird benutzt, und jConnect nimmt die Konvertierungen vor."},
        {"010SN", "Keine Berechtigung zum Schreiben der Datei. Datei: %1s. Fehlermeldung: %2s"},
        {"010SM", "Diese Datenbank unterst\u00fctzt die anf\u00e4nglich vorgeschlagenen Funktionen nicht - Neuer Versuch mit weniger Funktionen."},
        {"JZ010", "Objektwert konnte nicht de-serialisiert werden. Fehlertext: %1s"},
        {"JZ0PB", "Der Server unterst\u00fctzt eine angeforderte Operation nicht."},
        {"010SQ", "Verbindung oder Login abgelehnt. Verbindung wird mit der n\u00e4chsten Host/Portadresse versucht."},
        {"JZ0D7", "Fehler beim Laden des URL-Providers %1s. Fehlermeldung: %2s"},
        {"JZ013", "Fehler beim Bezug des JNDI-Eintrags: %1s. Fehlermeldung: %2s"},
        {"JZ0NF", "Laden einer Instanz von com.sybase.jdbcx.SybSocketFactory nicht m\u00f6glich. " +
                  "SYBSOCKET_FACTORY-Property pr\u00fcfen, um zu ermitteln, ob der Klassenname richtig geschrieben wurde, " +
                  "das Package vollst\u00e4ndig angegeben ist, die Klasse im Classpath steht und einen 'public zero-argument' Konstruktor hat."},
        {"JZ0US", "SYBSOCKET_FACTORY-Verbindungseigenschaft war gesetzt, die PROXY-Verbindungseigenschaft wurde auf den URL eines Servlet gesetzt. " +
                  "Der jConnect-Treiber unterst\u00fctzt diese Kombination nicht. " +
                  "Wenn Sie sichere HTTP von einem Applet aus einem Browser senden wollen, benutzen Sie einen Proxy-URL, der mit 'https://' eingeleitet wird."},
        {"JZ0BI",     " setFetchSize: Abrufgr\u00f6\u00dfe sollte " +
                      "mit folgenden Einschr\u00e4nkungen festgesetzt werden -- 0 <= rows <= " +
                      "(maximale Zeilenanzahl im ResultSet)."},
        {"JZ0PC",     "Anzahl und Gr\u00f6\u00dfe von Parametern in Ihrer " +
                      "Abfrage erfordern Widetable-Unterst\u00fctzung. Der Server bietet diese " +
                      "Unterst\u00fctzung entweder nicht oder sie wurde bei der Login-Sequenz nicht angefordert. " +
                      "Setzen Sie die Eigenschaft JCONNECT_VERSION auf >= 6, wenn Sie Widetable-Unterst\u00fctzung " +
                      "anfordern m\u00f6chten."},
        {"JZ0PD",     "Die Abfrage in Ihrer dynamischen Vorbereitung ist sogro\u00df, " +
                      "dass Sie Widetable-Unterst\u00fctzung ben\u00f6tigen. Der Server bietet diese " +
                      "Unterst\u00fctzung aber nicht oder sie wurdew\u00e4hrend der Login-Sequenz nicht " +
                      "angefordert. Setzen Sie die Eigenschaft JCONNECT_VERSION auf >= 6, wenn Sie " +
                      "Widetable-Unterst\u00fctzung anfordern m\u00f6chten."},
        {"JZ0PE",     "Die Spaltenzahl in Ihrer Cursor-Deklaration ODER die " +
                      "Cursor-Deklaration selbst ist so gro\u00df, dass Sie Widetable-Unterst\u00fctzung " +
                      "ben\u00f6tigen. Der Server bietet diese Unterst\u00fctzung aber nicht oder " +
                      "sie wurde w\u00e4hrend der Login-Sequenz nicht angefordert. Setzen Sie die " +
                      "Eigenschaft JCONNECT_VERSION auf >= 6, wenn Sie Widetable-Unterst\u00fctzung " +
                      "anfordern m\u00f6chten."},
        {"JZ0BI",     " setFetchSize: Bei der Festlegung der Abrufgr\u00f6\u00dfe m\u00fcssen " +
                      "folgende Einschr\u00e4nkungen ber\u00fccksichtigt werden -- 0 <= Zeilen <= " +
                      "(maximale Zeilenanzahl im ResultSet)."},
        {"JZ0NF",     "Laden einer Instanz von com.sybase.jdbcx.SybSocketFactory  nicht m\u00f6glich. " +
                      "SYBSOCKET_FACTORY auf richtige Schreibweise pr\u00fcfen, feststellen, ob Paket " +
                      "vollst\u00e4ndig angegeben wurde, ob die Klasse im CLASSPATH eingetragen ist und " +
                      "ob sie einen 'public zero-argument' Konstruktor hat."},
        {"JZ0US",    " Verbindungseigenschaft SYBSOCKET_FACTORY war gesetzt, und " +
                     "Verbindungseigenschaft PROXY war auf den URL eines Servlets eingestellt. " +
                     "Der jConnect-Treiber unterst\u00fctzt diese Kombination nicht. " +
                     "Wenn Sie sichere HTTP von einem Applet senden wollen, das in einem Browser " +
                     "l\u00e4uft, verwenden Sie einen Proxy-URL, der mit 'https://' beginnt."},
        {"JZ0SO", "Ung\u00fcltiger ResultSet-Parallelit\u00e4tstyp: %1s"},
        {"JZ0SP", "Ung\u00fcltiger ResultSet-Typ: %1s"},
        {"JZ0SQ", "Unzul\u00e4ssiger UDT-Typ: %1s"},
        {"JZ0BS", "Batch-Anweisungen werden nicht unterst\u00fctzt."},
        {"JZ0BE", "BatchUpdateException: Fehler beim Ausf\u00fchren einer Batch-Anweisung: %1s"},
        {"JZ0BP", "Ausgabeparameter sind in Batch-Update-Anweisungen unzul\u00e4ssig."},
        {"010PF", "Mindestens eine in der Verbindungseigenschaft PRELOAD_JARS angegebene Jar-Datei konnte nicht geladen werden."},
        {"JZ0XS", "Der Server unterst\u00fctzt keine XA-Transaktionen. Pr\u00fcfen Sie, ob die Transaktionsfunktion f\u00fcr den Server aktiviert und lizenziert ist."},
        {"JZ0XC", "%1s ist ein nicht erkannter Transaktionskoordinatortyp."},
        {"JZ0XU", "Der aktuelle Benutzer hat keine Berechtigung f\u00fcr XA-Transaktionen. Der Benutzer ben\u00f6tigt daf\u00fcr die Rolle '%1s'."},
        {"JZ0CL", "Bei der Verwendung der Eigenschaft PRELOAD_JARS muss die Eigenschaft CLASS_LOADER festgelegt werden."}
    };

    /**
     * Returns the whole table to whatever reads messages through Messages. The return type
     * Object[][] matches the field, so this method does no conversion or copying.
     */
    @Override
    public Object[][] getContents() {
        // Every call returns the same array object, so any change a caller makes to a row or a
        // text would be seen by every later caller for as long as the class stays loaded.
        return CONTENTS;
    }
}
