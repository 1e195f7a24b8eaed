/*
 * Supplies the Polish wording of the driver's error and warning messages as a fixed table that
 * maps a short message code to its text. The table is built once when the class is initialized and
 * is handed out unchanged by getContents. That method takes no arguments and keeps no per-instance
 * state, so no call order matters. Texts carry numbered argument markers such as %1s and %2s (up
 * to %4s in entry 0100V), which stand, in order, for the values reported with a message.
 */
package com.sybase.jdbc4.jdbc.resource;

/**
 * Subclass of Messages whose only own behaviour is the getContents override; every lookup it
 * answers comes from the CONTENTS array, so adding or rewording a message means editing that array
 * alone.
 */
public class Messages_pl extends Messages {

  static final private Object[][] CONTENTS =
  {
    {"JZ001", "Nazwa u\u017cytkownika '%1s' jest zbyt d\u0142uga. Maksymalna d\u0142ugo\u015b\u0107 wynosi 30."},
    {"JZ002", "Has\u0142o '%1s' jest zbyt d\u0142ugie. Maksymalna d\u0142ugo\u015b\u0107 wynosi 30."},
    {"JZ0NE", "Niepoprawny format adresu URL. URL: %1s. Komunikat o b\u0142\u0119dzie: %2s"},
    {"JZ003", "Niepoprawny format adresu URL. URL: %1s"},
    {"JZ0BC", " [nadmiarowy argument %1s:%2s]\n"},
    {"JZ0BM", " \n Ponadto znaleziono b\u0142\u0105d wewn\u0119trzny:  Nie mo\u017cna znale\u017a\u0107 znacznika argumentu w komunikacie o b\u0142\u0119dzie.  \n Nie wp\u0142ywa to na funkcjonowanie aplikacji, ale wskazane jest powiadomienie obs\u0142ugi technicznej SAP.\n"},
    {"JZ004", "Brak nazwy u\u017cytkownika w metodzie DriverManager.getConnection(..., Properties)."},
    {"JZ006", "Przechwycono wyj\u0105tek we/wy: %1s"},
    {"JZ0NC", "Wywo\u0142anie z warto\u015bci\u0105 NULL bez uprzedniego wywo\u0142ania w celu pobrania kolumny."},
    {"JZ008", "Nieprawid\u0142owa warto\u015b\u0107 indeksu kolumn %1s."},
    {"JZ00F", "W\u0142a\u015bciwo\u015b\u0107 kursora nie mo\u017ce by\u0107 zmieniana po zadeklarowaniu kursora."},
    {"JZ00E", "Nie mo\u017cna wykona\u0107 instrukcji kursora, kiedy kursor jest otwarty.  Najpierw nale\u017cy zamkn\u0105\u0107 instrukcj\u0119 kursora."},
    {"JZ00G", "Nie okre\u015blono \u017cadnych warto\u015bci kolumn dla tej aktualizacji wiersza."},
    {"JZ00H", "Zbi\u00f3r wynikowy nie mo\u017ce by\u0107 uaktualniany.  Usu\u0144 z kwerendy klauzul\u0119 'FOR READ ONLY'."},
    {"JZ0RM", "Nie mo\u017cna wywo\u0142ywa\u0107 refreshRow po updteRow lub deleteRow."},
    {"JZ0IS", "Nie mo\u017cna wywo\u0142ywa\u0107 getXXXStream dla kolumny zaktualizowanej w zbiorze wynikowym."},
    {"JZ0BD", "Jako parametru metody u\u017cyto nieprawid\u0142owej warto\u015bci lub warto\u015bci spoza zakresu."},
    {"JZ0BR", "Kursor nie znajduje si\u0119 w wierszu, kt\u00f3ry obs\u0142uguje metod\u0119 %1s."},
    {"JZ0BT", "Metoda %1s nie jest obs\u0142ugiwana dla zbior\u00f3w wynikowych typu %2s."},
    {"010RC", "Podany typ zbioru wynikowego i wsp\u00f3\u0142bie\u017cno\u015b\u0107 nie s\u0105 obs\u0142ugiwane. Warto\u015bci zosta\u0142y poddane konwersji."},
    {"000D3", "Twoja licencja na produkt JDBC nied\u0142ugo utraci wa\u017cno\u015b\u0107. Uzyskaj now\u0105 licencj\u0119. Termin wa\u017cno\u015bci up\u0142ywa dnia %1s."},
    {"JZ0D4", "Nierozpoznany protok\u00f3\u0142 w adresie URL JDBC: %1s."},
    {"JZ0D5", "B\u0142\u0105d przy \u0142adowaniu protoko\u0142u %1s."},
    {"JZ0D6", "W wywo\u0142aniu setVersion podano nierozpoznany numer wersji %1s. Wybierz jedn\u0105 z warto\u015bci SybDriver.VERSION_* i upewnij si\u0119, \u017ce u\u017cywasz programu jConnect w podanej lub nowszej wersji."},
    {"JZ0HC", "Podczas analizy liczby szesnastkowej napotkano niedozwolony znak '%1s'."},
    {"JZ009", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas konwersji.  Komunikat o b\u0142\u0119dzie: %1s"},
    {"JZ00A", "Okre\u015blono nieprawid\u0142ow\u0105 dok\u0142adno\u015b\u0107 i skal\u0119 dla warto\u015bci numerycznej."},
    {"JZ00C", "Okre\u015blona dok\u0142adno\u015b\u0107 i skala nie odpowiadaj\u0105 warto\u015bci numerycznej '%1s'."},
    {"JZ0TE", "Podj\u0119to pr\u00f3b\u0119 konwersji mi\u0119dzy niew\u0142a\u015bciw\u0105 par\u0105 typ\u00f3w. Prawid\u0142owe typy w bazie danych to: '%1s'"},
    {"JZ0TC", "Podj\u0119to pr\u00f3b\u0119 konwersji mi\u0119dzy niew\u0142a\u015bciw\u0105 par\u0105 typ\u00f3w."},
    {"JZ0I3", "Przekazano niepoprawny argument %1s do metody %2s. \nSprawd\u017a w dokumentacji produktu lub interfejsu API JDBC, czy przekazany zosta\u0142 poprawny argument. "},
    {"JZ014", "Nie mo\u017cna wykona\u0107 setTransactionIsolation(Connection.TRANSACTION_NONE). \nTen poziom nie mo\u017ce by\u0107 ustawiany, a tylko zwracany przez serwer."},
    {"JZ00B", "Nadmiar liczbowy."},
    {"JZ0C0", "Po\u0142\u0105czenie jest ju\u017c zamkni\u0119te."},
    {"JZ0S1", "Maszyna stanu instrukcji: Pr\u00f3ba wykonania polecenia FETCH dla instrukcji w stanie IDLE."},
    {"JZ0S2", "Obiekt instrukcji ju\u017c zosta\u0142 zamkni\u0119ty."},
    {"JZ0R0", "Zbi\u00f3r ResultSet zosta\u0142 ju\u017c zamkni\u0119ty."},
    {"JZ0R1", "Zbi\u00f3r wynikowy jest w stanie IDLE, poniewa\u017c nie odwo\u0142ujesz si\u0119 teraz do wiersza."},
    {"JZ0R2", "Dla tej kwerendy nie ma zbioru wynikowego."},
    {"S0022", "Nieprawid\u0142owa nazwa kolumny '%1s'."},
    {"JZ0R3", "Kolumna jest w stanie DEAD.  Jest to b\u0142\u0105d wewn\u0119trzny; nale\u017cy go zg\u0142osi\u0107 zespo\u0142owi pomocy technicznej firmy SAP."},
    {"JZ0R4", "Kolumna nie ma wska\u017anika typu text. Nie jest to kolumna typu text/image albo kolumna ma warto\u015b\u0107 NULL."},
    {"JZ0P1", "Nieoczekiwany typ wyniku."},
    {"JZ0P4", "B\u0142\u0105d protoko\u0142u. Ten komunikat wskazuje na wyst\u0105pienie wewn\u0119trznego problemu w produkcie.  B\u0142\u0105d nale\u017cy zg\u0142osi\u0107 zespo\u0142owi pomocy technicznej firmy SAP."},
    {"JZ0I5", "Podano nierozpoznan\u0105 w\u0142a\u015bciwo\u015b\u0107 CHARSET: %1s."},
    {"JZ0I6", "Wyst\u0105pi\u0142 b\u0142\u0105d przy konwersji kodu UNICODE do zestawu znak\u00f3w u\u017cywanego przez serwer.  Komunikat o b\u0142\u0119dzie: %1s"},
    {"JZ0TD", "Przechwycono sygna\u0142 ThreadDeath."},
    {"JZ0I7", "Brak odpowiedzi od bramy proxy."},
    {"JZ0I8", "Po\u0142\u0105czenie z bram\u0105 proxy odrzucone.  Odpowied\u017a bramy: %1s"},
    {"JZ0IA", "B\u0142\u0105d obci\u0119cia."},
    {"JZ0TS", "B\u0142\u0105d obci\u0119cia przy pr\u00f3bie wys\u0142ania %1s."},
    {"JZ0I9", "Ten strumie\u0144 InputStream zosta\u0142 zamkni\u0119ty."},
    {"JZ0S8", "Niew\u0142a\u015bciwie zbudowana sekwencja escape w kwerendzie SQL: '%1s'."},
    {"JZ0SH", "U\u017cyto sekwencji escape funkcji statycznej, lecz na tym serwerze nie znaleziono modu\u0142u dost\u0119pu do metadanych."},
    {"JZ0SI", "U\u017cyto sekwencji escape funkcji statycznej %1s, kt\u00f3ra nie jest obs\u0142ugiwana przez ten serwer."},
    {"JZ0SJ", "W bazie danych nie znaleziono informacji dotycz\u0105cych modu\u0142u dost\u0119pu do metadanych. Zainstaluj wymagane tabele zgodnie z opisem w dokumentacji programu jConnect."},
    {"010UF", "Pr\u00f3ba wykonania polecenia use database zako\u0144czy\u0142a si\u0119 niepowodzeniem.  Komunikat o b\u0142\u0119dzie: %1s"},
    {"010MX", "W bazie danych nie znaleziono informacji dotycz\u0105cych modu\u0142u dost\u0119pu do metadanych. Zainstaluj wymagane tabele zgodnie z opisem w dokumentacji programu jConnect. Podczas pobierania informacji o metadanych wyst\u0105pi\u0142 b\u0142\u0105d: %1s"},
    {"010SJ", "W bazie danych nie znaleziono informacji dotycz\u0105cych modu\u0142u dost\u0119pu do metadanych. Zainstaluj wymagane tabele zgodnie z opisem w dokumentacji programu jConnect."},
    {"JZ0SA", "Przygotowana instrukcja: Nieustawiony parametr wej\u015bciowy, indeks: %1s."},
    {"JZ0SB", "Indeks parametru poza zakresem: %1s."},
    {"JZ0S3", "W tej podklasie nie mo\u017cna u\u017cywa\u0107 dziedziczonej metody %1s."},
    {"JZ0SC", "Instrukcja wywo\u0142ywana: Pr\u00f3ba ustawienia statusu zwrotnego jako parametru wej\u015bciowego."},
    {"01S09", "Nie mo\u017cna u\u017cy\u0107 metody %1s lokalnej transakcji, gdy globalna transakcja jest aktywna na tym po\u0142\u0105czeniu."},
    {"01S10", "Nie mo\u017cna u\u017cy\u0107 metody %1s lokalnej transakcji na po\u0142\u0105czeniu pre-System 12 XAConnection."},
    {"JZ0SD", "Nie znaleziono \u017cadnego zarejestrowanego parametru dla parametru wyj\u015bciowego."},
    {"JZ0SE", "Nieprawid\u0142owy typ obiektu (lub obiekt null) podany jako parametr setObject()."},
    {"JZ0SF", "Nie oczekiwano \u017cadnych parametr\u00f3w. Czy kwerenda zosta\u0142a wys\u0142ana?"},
    {"JZ0SG", "Instrukcja CallableStatement zwr\u00f3ci\u0142a liczb\u0119 parametr\u00f3w wyj\u015bciowych niezgodn\u0105 z liczb\u0105 zarejestrowan\u0105 w aplikacji."},
    {"JZ0P7", "Kolumna nie znajduje si\u0119 w pami\u0119ci podr\u0119cznej. U\u017cyj w\u0142a\u015bciwo\u015bci RE-READABLE_COLUMNS."},
    {"JZ0S4", "Nie mo\u017cna wykona\u0107 pustej kwerendy (o zerowej d\u0142ugo\u015bci)."},
    {"JZ0SL", "Nieobs\u0142ugiwany typ SQL %1s."},
    {"JZ0SN", "setMaxFieldSize: Rozmiar pola nie mo\u017ce by\u0107 ujemny."},
    {"JZ0SR", "setMaxRows: Maksymalna liczba wierszy nie mo\u017ce by\u0107 ujemna."},
    {"JZ0SS", "setQueryTimeout: Limit czasu oczekiwania kwerendy nie mo\u017ce by\u0107 ujemny."},

    {"ZZ00A", "Metoda %1s nie zosta\u0142a zako\u0144czona i nie powinna by\u0107 wywo\u0142ywana."},
    {"JZ0NS", "Metoda %1s nie jest obs\u0142ugiwana i nie powinna by\u0107 wywo\u0142ywana."},
    {"010AF", "POWA\u017bNE OSTRZE\u017bENIE: Pr\u00f3ba asercji nie powiod\u0142a si\u0119. Nale\u017cy u\u017cy\u0107 devclasses, aby ustali\u0107 pow\u00f3d wyst\u0105pienia tego powa\u017cnego b\u0142\u0119du. Komunikat = %1s"},
    {"JZ0AF", "ASERCJA: [%1s] dla klasy %2s w w\u0105tku %3s nie powiod\u0142a si\u0119."},

    {"JZ0P8", "Za\u017c\u0105dano nieznanej nazwy typu kolumny RSMDA.  Jest to b\u0142\u0105d wewn\u0119trzny SAP; nale\u017cy go zg\u0142osi\u0107 zespo\u0142owi pomocy technicznej."},
    {"010P4", "Otrzymano parametr wyj\u015bciowy, kt\u00f3ry zosta\u0142 zignorowany."},
    {"010P6", "Otrzymano wiersz, kt\u00f3ry zosta\u0142 zignorowany."},
    {"JZ011", "Podczas analizy w\u0142a\u015bciwo\u015bci po\u0142\u0105czenia %1s wyst\u0105pi\u0142 wyj\u0105tek formatu."},
    {"JZ012", "B\u0142\u0105d wewn\u0119trzny. Nale\u017cy go zg\u0142osi\u0107 zespo\u0142owi pomocy technicznej firmy SAP. Nieprawid\u0142owy typ dost\u0119pu dla w\u0142a\u015bciwo\u015bci po\u0142\u0105czenia %1s."},
    {"010UP", "Zignorowano nierozpoznan\u0105 w\u0142a\u015bciwo\u015b\u0107 po\u0142\u0105czenia %1s."},
    {"JZ0J0", "Warto\u015bci adresu i/lub d\u0142ugo\u015bci przekraczaj\u0105 faktyczn\u0105 d\u0142ugo\u015b\u0107 danych typu text/image."},
    {"010DP", "Zignorowano zduplikowan\u0105 w\u0142a\u015bciwo\u015b\u0107 po\u0142\u0105czenia %1s."},
    {"010SK", "Baza danych nie mo\u017ce ustawi\u0107 opcji po\u0142\u0105czenia %1s."},
    {"JZ0PA", "Kwerenda zosta\u0142a anulowana, a odpowied\u017a zosta\u0142a odrzucona.  Polecenie anulowania zosta\u0142o prawdopodobnie wydane przez inn\u0105 instrukcj\u0119 po\u0142\u0105czenia."},
    {"JZ0T2", "B\u0142\u0105d odczytu w\u0105tku nas\u0142uchiwania.  Sprawd\u017a prawid\u0142owo\u015b\u0107 po\u0142\u0105cze\u0144 sieciowych."},
    {"JZ0EM", "Koniec danych."},
    {"JZ0T7", "B\u0142\u0105d odczytu w\u0105tku nas\u0142uchiwania - przechwycono sygna\u0142 ThreadDeath.  Sprawd\u017a prawid\u0142owo\u015b\u0107 po\u0142\u0105cze\u0144 sieciowych."},
    {"JZ0T8", "Odebrano dane w wyniku nieznanego \u017c\u0105dania.Nale\u017cy to zg\u0142osi\u0107 zespo\u0142owi pomocy technicznej firmy SAP."},
    {"JZ0T3", "Przekroczono limit czasu operacji odczytu."},
    {"JZ0T4", "Przekroczono limit czasu operacji zapisu.  Limit czasu w milisekundach: %1s."},
    {"JZ0T5", "Pami\u0119\u0107 podr\u0119czna jest pe\u0142na. U\u017cyj domy\u015blnej lub wi\u0119kszej warto\u015bci dla ustawienia STREAM_CACHE_SIZE."},
    {"JZ0T6", "B\u0142\u0105d przy odczycie adresu URL tunelowanego TDS."},
    {"JZ0H0", "Nie mo\u017cna uruchomi\u0107 w\u0105tku dla programu obs\u0142ugi zdarzenia; nazwa zdarzenia = %1s."},
    {"JZ0H1", "Odebrano powiadomienie o zdarzeniu, lecz nie znaleziono programu obs\u0142ugi zdarzenia; nazwa zdarzenia = %1s."},
    {"010SL", "W tej bazie danych znaleziono nieaktualne informacje na temat modu\u0142u dost\u0119pu do metadanych.  Popro\u015b administratora bazy danych o za\u0142adowanie najnowszych skrypt\u00f3w."},


    {"JZ0SK", "oj escape nie jest obs\u0142ugiwane dla tego typu serwera bazy danych.  Spos\u00f3b obej\u015bcia: U\u017cyj sk\u0142adni z\u0142\u0105czenia zewn\u0119trznego charakterystycznej dla serwera, je\u015bli jest obs\u0142ugiwana.  Sprawd\u017a w dokumentacji serwera."},
    {"JZ00L", "Logowanie nie powiod\u0142o si\u0119.  Sprawd\u017a SQLWarnings zwi\u0105zany z tym wyj\u0105tkiem w celu wyja\u015bnienia przyczyn."},
    {"010HD", "Ten typ serwera bazy danych nie obs\u0142uguje funkcji awaryjnego przej\u0119cia pracy o wysokiej niezawodno\u015bci firmy SAP Adaptive Server Enterprise."},
    {"JZ0F1", "Nast\u0105pi\u0142o \u017c\u0105danie po\u0142\u0105czenia przy awaryjnym przej\u0119ciu pracy w trybie wysokiej niezawodno\u015bci, ale brakuje adresu serwera towarzysz\u0105cego."},
    {"010HA", "Serwer odrzuci\u0142 \u017c\u0105danie zastosowania funkcji wysokiej niezawodno\u015bci.  Zmie\u0144 konfiguracj\u0119 bazy danych lub zrezygnuj z sesji w trybie wysokiej niezawodno\u015bci."},

    {"0100V", "U\u017cywana wersja protoko\u0142u TDS jest zbyt stara.  Wersja: %1s.%2s.%3s.%4s"},
    {"010HT", "Obci\u0119to nazw\u0119 hosta. Maksymalna d\u0142ugo\u015b\u0107 wynosi 30: %1s."},
    {"010PO", "W\u0142a\u015bciwo\u015b\u0107 LITERAL_PARAM zosta\u0142a ustawiona na warto\u015b\u0107 'false', poniewa\u017c w\u0142a\u015bciwo\u015b\u0107 DYNAMIC_PREPARE jest ustawiona na warto\u015b\u0107 'true'."},
    {"010SP", "Nie mo\u017cna otworzy\u0107 pliku do zapisu.  Plik: %1s.  Komunikat o b\u0142\u0119dzie: %2s"},
    {"010TP",
    "Serwer nie m\u00f3g\u0142 dokona\u0107 konwersji pocz\u0105tkowego zestawu znak\u00f3w po\u0142\u0105czenia %1s. Zastosowany zostanie zestaw znak\u00f3w proponowany przez serwer, %2s, a konwersje zostan\u0105  wykonane przez program jConnect."},
    {"010SN", "Nie uzyskano pozwolenia na zapis do pliku.  Plik: %1s.  Komunikat o b\u0142\u0119dzie: %2s"},
    {"010SM", "Ta baza danych nie obs\u0142uguje pocz\u0105tkowego, proponowanego zestawu mo\u017cliwo\u015bci. Pr\u00f3ba jest ponawiana."},
    {"JZ010", "Nie mo\u017cna usun\u0105\u0107 uszeregowania warto\u015bci obiektu.  Tekst b\u0142\u0119du: %1s"},
    {"JZ0PB", "Serwer nie obs\u0142uguje \u017c\u0105danej operacji."},
    {"010SQ", "\u017b\u0105danie po\u0142\u0105czenia lub logowania zosta\u0142o odrzucone. Ponawianie pr\u00f3by po\u0142\u0105czenia dla nast\u0119pnego adresu hosta/portu."},
    {"JZ0D7", "B\u0142\u0105d przy \u0142adowaniu warstwy URL %1s.  Komunikat o b\u0142\u0119dzie: %2s"},
    {"JZ013", "B\u0142\u0105d przy odczytywaniu wpisu JNDI: %1s. Komunikat o b\u0142\u0119dzie: %2s"},
    {"JZ0NF", "Nie mo\u017cna za\u0142adowa\u0107 instancji com.sybase.jdbcx.SybSocketFactory.  Sprawd\u017a ustawienie w\u0142a\u015bciwo\u015bci SYBSOCKET_FACTORY pod k\u0105tem prawid\u0142owej pisowni nazwy klasy i pe\u0142nego okre\u015blenia pakietu, oraz tego czy klasa znajduje si\u0119 w katalogu wskazanym przez \u015bcie\u017ck\u0119 klas i czy dysponuje publicznym konstruktorem bezargumentowym."},
    {"JZ0US", " Ustawiono w\u0142a\u015bciwo\u015b\u0107 po\u0142\u0105czenia SYBSOCKET_FACTORY a w\u0142a\u015bciwo\u015b\u0107 po\u0142\u0105czenia PROXY ustawiono zgodnie z adresem URL serwletu.  Sterownik jConnect nie obs\u0142uguje takiej kombinacji.  Je\u015bli chcesz ustanowi\u0107 bezpieczn\u0105 sesj\u0119 HTTP z apletu dzia\u0142aj\u0105cego w przegl\u0105darce, u\u017cyj adresu proxy rozpoczynaj\u0105cego si\u0119 przedrostkiem 'https://'."},
    {"JZ0BI", " setFetchSize: Rozmiar pobierania powinien by\u0107 podany zgodnie z nast\u0119puj\u0105cymi ograniczeniami -- 0 <= wiersze <= (maksymalna liczba wierszy w zbiorze wynikowym)."},
    
    {"JZ0PC",
     "Liczba i rozmiar parametr\u00f3w w kwerendzie wymaga obs\u0142ugi szerokich tabel. "+
     "Jednak, albo serwer nie oferuje takiej obs\u0142ugi, albo nie za\u017c\u0105dano jej w " +
     "sekwencji logowania. Spr\u00f3buj ustawi\u0107 w\u0142a\u015bciwo\u015b\u0107 JCONNECT_VERSION na >= 6, " +
     "je\u015bli chcesz za\u017c\u0105da\u0107 obs\u0142ugi szerokich tabel."},
    
    {"JZ0PD",
     "Rozmiar kwerendy w trybie dynamicznego przygotowania jest wystarczaj\u0105co du\u017cy, " +
     "aby za\u017c\u0105da\u0107 obs\u0142ugi szerokich tabel. Jednak albo serwer nie oferuje takiej " +
     "obs\u0142ugi, albo nie za\u017c\u0105dano jej w sekwencji logowania. Spr\u00f3buj ustawi\u0107 w\u0142a\u015bciwo\u015b\u0107 " +
     "JCONNECT_VERSION na >= 6, je\u015bli chcesz za\u017c\u0105da\u0107 obs\u0142ugi szerokich tabel."},
    
    {"JZ0PE",
     "Liczba kolumn w deklaracji kursora LUB sam rozmiar deklaracji kursora  s\u0105 " +
     "wystarczaj\u0105co du\u017ce, aby za\u017c\u0105da\u0107 obs\u0142ugi szerokich tabel. Jednak albo serwer " +
     "nie oferuje takiej obs\u0142ugi, albo nie za\u017c\u0105dano jej w sekwencji logowania. " +
     "Spr\u00f3buj ustawi\u0107 w\u0142a\u015bciwo\u015b\u0107 JCONNECT_VERSION na >= 6, je\u015bli chcesz " +
     "za\u017c\u0105da\u0107 obs\u0142ugi szerokich tabel."},
    
    {"JZ0BI", 
     " setFetchSize: Rozmiar pobierania powinien by\u0107 podany zgodnie z nast\u0119puj\u0105cymi ograniczeniami --"+
     " 0 <= wiersze <= (maksymalna liczba wierszy w zbiorze wynikowym)."},
    
    {"JZ0NF", "Nie mo\u017cna za\u0142adowa\u0107 instancji com.sybase.jdbcx.SybSocketFactory.  Sprawd\u017a ustawienie w\u0142a\u015bciwo\u015bci SYBSOCKET_FACTORY pod k\u0105tem prawid\u0142owej pisowni nazwy klasy i pe\u0142nego okre\u015blenia pakietu, oraz tego czy klasa znajduje si\u0119 w katalogu wskazanym przez \u015bcie\u017ck\u0119 klas i czy dysponuje publicznym konstruktorem bezargumentowym."},
    {"JZ0US", " Ustawiono w\u0142a\u015bciwo\u015b\u0107 po\u0142\u0105czenia SYBSOCKET_FACTORY a w\u0142a\u015bciwo\u015b\u0107 po\u0142\u0105czenia PROXY ustawiono zgodnie z adresem URL serwletu.  Sterownik jConnect nie obs\u0142uguje takiej kombinacji.  Je\u015bli chcesz ustanowi\u0107 bezpieczn\u0105 sesj\u0119 HTTP z apletu dzia\u0142aj\u0105cego w przegl\u0105darce, u\u017cyj adresu proxy rozpoczynaj\u0105cego si\u0119 przedrostkiem 'https://'."},
    {"JZ0SO", "Nieprawid\u0142owy typ wsp\u00f3\u0142bie\u017cno\u015bci ResultSet: %1s"},
    {"JZ0SP", "Nieprawid\u0142owy typ ResultSet: %1s"},
    {"JZ0SQ", "Nieprawid\u0142owy typ UDT: %1s"},
    {"JZ0BS", "Instrukcje wsadowe nie s\u0105 obs\u0142ugiwane"},
    {"JZ0BE", "BatchUpdateException: Wyst\u0105pi\u0142 b\u0142\u0105d podczas wykonywania instrukcji wsadowej: %1s"},
    {"JZ0BP", "Parametry wyj\u015bciowe nie s\u0105 dozwolone w instrukcjach wsadowych aktualizacji"},
    {"010PF", "Co najmniej jeden plik jar wskazany we w\u0142a\u015bciwo\u015bci po\u0142\u0105czenia PRELOAD_JARS nie m\u00f3g\u0142 zosta\u0107 za\u0142adowany."},
    {"JZ0XS","Serwer nie obs\u0142uguje transakcji w stylu XA.  Sprawd\u017a, "+
    "czy na tym serwerze funkcja transakcji jest w\u0142\u0105czona i obj\u0119ta licencj\u0105."},
    {"JZ0XC", "%1s jest nierozpoznanym typem koordynatora transakcji."},
    {"JZ0XU", "Aktualny u\u017cytkownik nie ma uprawnie\u0144 do " +
    "przeprowadzania transakcji w stylu XA.  Sprawd\u017a, czy u\u017cytkownik " +
    "ma rol\u0119 %1s."},
    {"JZ0CL", "Nale\u017cy zdefiniowa\u0107 w\u0142a\u015bciwo\u015bci CLASS_LOADER, gdy korzysta si\u0119 z w\u0142a\u015bciwo\u015bci PRELOAD_JARS."},
  };


  //get the data contents of this resource bundle
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every caller sees the same rows, and
    // a change made through the returned reference is seen by all later callers.
    return CONTENTS;
  }
}
