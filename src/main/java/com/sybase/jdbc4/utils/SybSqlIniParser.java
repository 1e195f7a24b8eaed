/*
 * Reads an interfaces-style configuration text, from a URL or from a local file path, and builds a
 * SybInterfacesEntry for a named section on request. open stores every line in _lines, then
 * parseLines walks them. Bracketed lines become subjects and name=value lines become attributes,
 * with convertUnixInterfacesFile first rewriting space-separated lines into one of those two
 * forms. Attributes live in parallel per-subject vectors: one list of distinct names, plus three
 * value lists for query, hafailover and secmech that each grow by one slot per assignment.
 * getEntry reads those vectors, so it only returns data after open, and it overwrites the shared
 * _entry each time.
 */
package com.sybase.jdbc4.utils;

import com.sybase.jdbc4.jdbc.ErrorMessage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * An instance keeps the state of its last load; every load resets all vectors, so one parser holds
 * one file at a time.
 */
public class SybSqlIniParser {

    /**
     * Every line read, in order; parseLines skips blank and comment lines when it walks them.
     */
    protected Vector<String>         _lines;
    /**
     * Section names without brackets, in first-seen order; a subject's index here is its index
     * into _variables, _values, _haValues and _kerbValues.
     */
    protected Vector<String>         _subjects;
    /**
     * Per subject, each attribute name once, lower-cased, in first-seen order.
     */
    protected Vector<Vector<String>> _variables;
    /**
     * Per subject, one slot per assignment of any name; only slots for query assignments hold
     * text, the rest are empty strings.
     */
    protected Vector<Vector<Object>> _values;
    /**
     * Same slot layout as _values for each subject, but holding hafailover values; _kerbValues
     * does the same for secmech.
     */
    protected Vector<Vector<Object>> _haValues;
    protected Vector<Vector<Object>> _kerbValues;
    protected String                 _fileName;
    /**
     * Entry built by the most recent getEntry call; each call replaces it.
     */
    protected SybInterfacesEntry     _entry;

    /**
     * Lower-case prefixes that an attribute line must start with; matching is by prefix only, so a
     * name such as debuglevel also qualifies.
     */
    public static final String[] cTypesSet = { "master", "query", "hafailover", "win3_query", "dos_query", "console",
            "debug",
            "commit", "secmech", "$base"
    };

    public static final String[] PROTOCOL_TABLE = { "tcp", "tli", "nlwnsck" };

    public SybSqlIniParser() {
        super();
    }

    /**
     * Tries location as a URL first; a URL must pass probe before it is loaded. A string that is
     * not a URL is read as a local file path that must exist. Both branches end in parseLines, so
     * subjects are only available after this returns.
     */
    private void load(String location)
            throws IOException, MalformedURLException, SQLException, IllegalArgumentException, NoSuchElementException {

        _fileName = location;
        try {
            URL url = new URL(location);

            if (!probe(url)) {
                _fileName = null;
                ErrorMessage.raiseError("JZ022", url.getFile());
            }

            // Opens the URL a second time, because probe read from and closed its own stream.
            loadFile(url);
        }
        catch (MalformedURLException e) {

            File file = new File(location);
            if (!file.exists()) {
                _fileName = null;
                ErrorMessage.raiseError("JZ021", location);

            }
            // Reads from _fileName, which still holds location on this branch.
            loadFile();
        }
        parseLines();
    }

    /**
     * Each loadFile overload resets the vectors first, so a new load replaces whatever a previous
     * load stored.
     */
    public void loadFile(URL url)
            throws IOException {

        resetVectors();
        loadFile(url.openStream());
    }

    public void loadFile()
            throws IOException {

        resetVectors();
        loadFile(new FileInputStream(_fileName));
    }

    public void loadFile(InputStream stream)
            throws IOException {

        resetVectors();
        // InputStreamReader without a charset decodes with the platform default.
        BufferedReader br = new BufferedReader(new InputStreamReader(stream));

        String s = "";

        while ((s = br.readLine()) != null) {
            if (isBlankLine(s) && isCommentLine(s))
                continue;
            _lines.addElement(s);
        }

        br.close();
    }

    /**
     * Drops the first and last character, so "[SRV]" gives "SRV"; callers pass only trimmed lines
     * that isaSubject accepted.
     */
    private String getSubject(String s) {

        return s.substring(1, s.length() - 1);
    }

    private boolean isBlankLine(String line) {

        if (line == null)
            return true;
        return line.trim().length() == 0;
    }

    /**
     * Only ';' or '#' in the very first column counts, so an indented ";x" is not a comment here.
     */
    private boolean isCommentLine(String s) {

        if (isBlankLine(s))
            return false;
        else
            return s.startsWith(";") || s.startsWith("#");
    }

    private void resetVectors() {

        _lines = new Vector<String>();
        _subjects = new Vector<String>();
        _variables = new Vector<Vector<String>>();
        _values = new Vector<Vector<Object>>();
        _haValues = new Vector<Vector<Object>>();
        _kerbValues = new Vector<Vector<Object>>();
    }

    /**
     * Fills a new _entry: all non-empty query values in order, and the first non-empty hafailover
     * and secmech value. For an unknown key getVariables returns an empty array, so the loop never
     * runs and index -1 is never used.
     */
    private void fetch(String key) {

        String[] arr = getVariables(key);
        _entry = new SybInterfacesEntry(key);
        int index = -1;

        index = _subjects.indexOf(key);
        for (int i = 0; i < arr.length; i++) {
            // Names in _variables are distinct, so each branch runs at most once per call.
            if (arr[i].equalsIgnoreCase("query")) {

                Vector vnew = (Vector) _values.elementAt(index);

                for (int j = 0; j < vnew.size(); j++) {
                    // Slots left empty by hafailover, secmech or other names are skipped here.
                    String key2 = getValue(key, j).trim();
                    if (!key2.equals("")) {
                        _entry._query.addElement(key2);
                    }
                }
            }
            else if (arr[i].equalsIgnoreCase("hafailover")) {

                String valueset = getEntryValues((Vector) _haValues.elementAt(index));
                if (!valueset.equals("")) {
                    _entry._haFailover = valueset;
                }
            }
            else if (arr[i].equalsIgnoreCase("secmech")) {

                String str = getEntryValues((Vector) _kerbValues.elementAt(index));
                if (!str.equals("")) {
                    _entry._kerberos = str;
                }
            }
        }
    }

    public SybInterfacesEntry getEntry(String key) {

        fetch(key); // populates the _entry data
        return _entry;
    }

    public void open(String location) throws IOException, SQLException,MalformedURLException,IllegalArgumentException,NoSuchElementException {
        load(location);
    }

    /**
     * Lines before the first subject reach addValue with key null and are dropped. A name equal to
     * master, ignoring case, is skipped; other lines become attributes only if isanAssignment
     * accepts them.
     */
    private void parseLines() {

        String key = null;
        String subject = null;

        for (int i = 0; i < _lines.size(); i++) {

            String s = _lines.elementAt(i);

            if (isBlankLine(s) || isCommentLine(s)) 
                continue;
           else  {
                // Rewriting comes first, so a space-separated line can become a subject or an
                // assignment in the tests below.
                s = convertUnixInterfacesFile(s);
                int index = s.indexOf("=");

                if ((index == -1) || !(s.substring(0, index)).equalsIgnoreCase("master")) {
                    if (isaSubject(s))
                        key = getSubject(s);
                    else if (isanAssignment(s))
                        addAttributes(key, s.trim());
                }
            }
        }
    }

    /**
     * Lines containing '=' are only trimmed. Other lines get whitespace runs collapsed and become
     * a subject or a name=value line. Example: "query tcp ether host 5000" has no comma and a
     * letter after its first space, so it takes the token path. There the tokens are query, tcp,
     * ether (dropped), host and 5000, and the last one is masterValue, giving
     * "query=tcp,host,5000".
     */
    private String convertUnixInterfacesFile(String str) {

        String attrs = "";
        int eqIndex = str.indexOf("=");
        if (eqIndex == -1) {
            str = replaceWhiteSpaces(str);
            if (str.startsWith("[") && str.endsWith("]"))
                return str;

            // Text after the last closing bracket is cut: "[SRV] ;x" becomes "[SRV]".
            int endIndex = str.lastIndexOf("]");

            if (endIndex != -1)
                return str.substring(0, endIndex + 1);

            boolean unixStyleHAEntry = false;
            // Without commas, the character after the first space decides the form. A digit marks
            // a name followed by numbers, which is cut to the name, so "SRV 3 2" becomes "[SRV]".
            // Any other character marks an address line, which is handled by the token loop below.
            if (str.indexOf(",") == -1) {
                char[] masterAndHost = str.toCharArray();
                int i = 0;
                while (i < masterAndHost.length) {
                    if (Character.isWhitespace(masterAndHost[i])) {
                        // i + 1 stays in range because replaceWhiteSpaces trimmed the line, so a
                        // space is never its last character.
                        if (Character.isDigit(masterAndHost[i + 1]))
                            str = str.substring(0, str.indexOf(masterAndHost[i]));
                        else
                            unixStyleHAEntry = true;
                        break;
                    }
                    i++;
                }
                if (!unixStyleHAEntry)
                    return "[" + str + "]";
            }
            char[] charArr = str.toCharArray();
            Vector<String> attributes = new Vector<String>();
            String masterValue = null;
            String hostName = null;
            int indx = -1;
            // Walks the characters of the line as it was before this loop; each space found peels
            // one token off the front of str, so str shrinks while charArr stays fixed.
            for (int i = 0; i < charArr.length; i++) {
                if (Character.isWhitespace(charArr[i])) {
                    if (hostName == null) {// assume master is not having commas in its value All masters are on single line
                        indx = str.indexOf(charArr[i]);
                        hostName = str.substring(0, indx);
                    }

                    // A secmech line keeps every comma-separated value: "secmech a, b" collects
                    // secmech, a and b and becomes "secmech=a,b".
                    if (hostName.equalsIgnoreCase("secmech")) {
                        attributes.addElement(hostName);
                        str = str.substring(indx, str.length()).trim();
                        indx = str.indexOf(",");
                        while (indx != -1) {
                            attributes.addElement(str.substring(0, indx));
                            str = str.substring((indx + 1), str.length()).trim();
                            hostName = str;
                            masterValue = str;
                            indx = str.indexOf(",");
                        }
                        if (!attributes.contains(hostName))
                            attributes.addElement(hostName);
                        break;
                    }
                    // masterValue is the last space-separated token, taken once; reaching it as
                    // the remaining str ends the walk.
                    if (masterValue == null)
                        masterValue = str.substring(str.lastIndexOf(charArr[i]), str.length()).trim();

                    indx = str.indexOf(charArr[i]);
                    hostName = str.substring(0, indx);
                    // Network type words are left out of the token list, and a token already
                    // collected is not added again.
                    if (!hostName.equalsIgnoreCase("ether") && !hostName.equalsIgnoreCase("sun-ether")
                            && !hostName.equalsIgnoreCase("/dev/tcp")) { // possible values
                        if (!attributes.contains(hostName))
                            attributes.addElement(hostName);
                    }
                    str = str.substring(indx, str.length()).trim();

                    if (masterValue.equalsIgnoreCase(str)) {
                        attributes.addElement(str);
                        break;
                    }
                }
            }

            // build "name=value,value,..." from the collected tokens
            if (attributes.size() == 0)
                return "[" + str + "]";

	    // The first token becomes the name and later tokens are joined with commas, with no comma
	    // after the token equal to masterValue.
	    str = attributes.elementAt(0) + "=";
            for (int i = 1; i < attributes.size(); i++) {
                String host = (String)attributes.elementAt(i);
                if (host.equalsIgnoreCase(masterValue))
                    str = str + host;
                else
                    str = str + host + ",";
            }
        }
        return str.trim();

    }

    private boolean addAttributes(String subject, String str) {

        String[] cTypesValues = new String[2];

        if (addAttributes(subject, str, cTypesValues))
            return addValue(subject, cTypesValues[0], cTypesValues[1], false);
        return false;
    }

    /**
     * Precondition: str contains '=', which callers ensure by passing only lines isanAssignment
     * accepted; without it indx is -1 and substring throws.
     */
    private boolean addAttributes(String subject, String str, String[] cTypesValues) {

        int indx = str.indexOf("=");
        String cTypeName = str.substring(0, indx);
        String cTypeValue = str.substring(indx + 1, str.length());

        // All spaces and tabs inside the value are removed, so "tcp, host, 5000" becomes
        // "tcp,host,5000".
        cTypeValue = removeWhiteSpaceCharacters(cTypeValue);
        if (cTypeName.equalsIgnoreCase("query")) {
            // checkSSL runs first, so a trailing ssl field is gone before checkTLI reads the last
            // field as the address.
            cTypeValue = checkSSL(cTypeValue);
            cTypeValue = checkTLI(cTypeValue);
        }
        // A false result makes the two-argument addAttributes skip addValue, so empty names or
        // values are never stored.
        if (cTypeValue.length() == 0 || cTypeName.length() == 0) { return false; }
        else {
            cTypesValues[0] = cTypeName.toLowerCase();
            cTypesValues[1] = cTypeValue;
            return true;
        }
    }

    /**
     * Converts a query value whose first field is tli into TCP,a.b.c.d,port form, but only when
     * its last field holds a backslash followed by x; any other value is returned unchanged.
     */
    private String checkTLI(String str) {

        int comma = str.indexOf(",");
        if (comma == -1)
            return str;
        String address = str.substring(0, comma);
        if (address.equalsIgnoreCase("tli")) {
            str = str.substring(str.lastIndexOf(",") + 1, str.length());
            address = str;
            // 92 is the character code of the backslash.
            int index = address.indexOf(92);
            if (index >= 0 && address.charAt(index + 1) == 'x') {
                // Skips six characters from the backslash, then reads four hex digits as the port
                // and the next eight as four address bytes, e.g. port "1000" gives 4096.
                address = address.substring(index + 6, address.length());
                String port = hexToDecimal(address.substring(0, 4));
                address = address.substring(4, 12);
                String val = null;
                String[] trans = new String[4];
                // address starts with 8 hex digits and each pass removes two, and the bound
                // shrinks with it: passes run at lengths 8, 6, 4 and 2, then i = 4 against length
                // 0 stops, filling trans[0] to trans[3].
                for (int i = 0; i <= address.length() + 1; i++) {
                    val = address.substring(0, 2);
                    address = address.substring(val.length(), address.length());
                    val = hexToDecimal(val);
                    trans[i] = val;
                }

                str = "TCP," + trans[0] + "." + trans[1] + "." + trans[2] + "." + trans[3] + "," + port;
            }

        }
        return str;
    }

    /**
     * Parses base-16 text, e.g. "1f" gives "31"; non-hex text throws NumberFormatException.
     */
    private String hexToDecimal(String str) {

        Integer i = new Integer(Integer.parseInt(str, 16));
        str = i.toString();
        return str;
    }

    /**
     * Drops a final ssl field: "tcp,host,5000,ssl" becomes "tcp,host,5000".
     */
    private String checkSSL(String str) {

        int lastDelim = str.lastIndexOf(",");
        if (str.substring(lastDelim + 1, str.length()).equalsIgnoreCase("ssl")) {
            str = str.substring(0, lastDelim);
        }
        return str;
    }

    /**
     * Registers subject on first use, with four new vectors at the same index. It then appends one
     * slot to each of the three value vectors, so they stay the same length, and fills only the
     * slot matching the name. Names other than query, hafailover and secmech are recorded in
     * _variables but leave all three new slots empty.
     */
    private boolean addValue(String subject, String cTypeName, String cTypeValue, boolean replaceIfExits) {

        if ((subject == null) || (subject.length() == 0)) { 
           return false; 
           }

        if (cTypeName == null || cTypeName.length() == 0) { return false; }

        Vector vcName, vcValue, vHA, vKerb;
        if (!_subjects.contains(subject)) {
            _subjects.addElement(subject);
            Vector temp = new Vector();
            _variables.addElement(temp);
            temp = new Vector();
            _values.addElement(temp);
            temp = new Vector();
            _haValues.addElement(temp);
            temp = new Vector();
            _kerbValues.addElement(temp);
        }
        int index = _subjects.indexOf(subject);

        vcName = (Vector) _variables.elementAt(index);
        vcValue = (Vector) _values.elementAt(index);
        vHA = (Vector) _haValues.elementAt(index);
        vKerb = (Vector) _kerbValues.elementAt(index);

        if (!vcName.contains(cTypeName)) {
            vcName.addElement(cTypeName);
        }

        // counter is the index of the new slot in all three value vectors.
        int counter = vcValue.size();
        vcValue.addElement("");
        vHA.addElement("");
        vKerb.addElement("");

        if (cTypeName.equalsIgnoreCase("query")) {
            vcValue.setElementAt(cTypeValue, counter);
            setEmptyString(vHA, vKerb, "", counter);

        }
        else if (cTypeName.equalsIgnoreCase("hafailover")) {
            vHA.setElementAt(cTypeValue, counter);
            setEmptyString(vcValue, vKerb, "", counter);
        }
        else if (cTypeName.equalsIgnoreCase("secmech")) {
            vKerb.setElementAt(cTypeValue, counter);
            setEmptyString(vcValue, vHA, "", counter);
        }

        return true;
    }

    private void setEmptyString(Vector<Object> v1, Vector<Object> v2, String value, int ind) {

        v1.setElementAt(value, ind);
        v2.setElementAt(value, ind);
    }

    private boolean isaSubject(String s) {

        if (s == null)
            return false;
	else if(isCommentLine(s))
	    return false;
        else {
            String strTrimed = s.trim();
            // Brackets must be the first and last characters after trimming, so "[SRV] ;x" is not
            // a subject here.
            return strTrimed.length() > 0 && strTrimed.startsWith("[") && strTrimed.endsWith("]");
        }
    }

    private String refineSubject(String s) {

        if (s.startsWith("[") && s.endsWith("]"))
            return s;
        else
            return "[" + s + "]";
    }

    /**
     * Used by nextSubject while reading ahead: null, blank and comment lines end a section, as
     * does any line that does not start with a cTypesSet prefix, such as the next bracketed line.
     */
    private boolean isEndOfSubject(String line) {

        if (line == null)
            return true;
        if (isBlankLine(line))
            return true;
        if (isCommentLine(line))
            return true;
        if (startsWith(line, cTypesSet) == true)
            return false;
        else
            return true;
    }

    /**
     * Collapses runs of spaces and tabs to single spaces and trims: "a \t b " gives "a b".
     */
    private String replaceWhiteSpaces(String str) {

        String current = "";
        StringTokenizer stoken = new StringTokenizer(str, "\t ");
        while (stoken.hasMoreTokens()) {
            String tmp = stoken.nextToken().trim();
            current = current + tmp + " ";
        }

        return current.trim();
    }

    /**
     * Removes every space and tab: " tcp, host " gives "tcp,host".
     */
    private String removeWhiteSpaceCharacters(String str) {

        String current = "";

        StringTokenizer stoken = new StringTokenizer(str, "\t ");
        while (stoken.hasMoreTokens()) {

            String tmp = stoken.nextToken().trim();
            current = current + tmp;
        }
        return current;
    }

    private boolean isanAssignment(String str) {

        return isAttributes(str);

    }

    public Vector<?> getLines() {

        // Vector.clone is shallow, so the strings are shared but the returned vector is separate
        // from _lines.
        return (Vector) _lines.clone();
    }

    public String[] getVariables(String subject) {

        subject = subject.trim();
        // Subjects are stored trimmed, so trimming the argument lets " SRV " find "SRV".
        int ndx = _subjects.indexOf(subject);
        if (ndx != -1) {
            Vector v = (Vector) _variables.elementAt(ndx);
            String[] array = new String[v.size()];
            v.copyInto(array);
            return array;
        }
        else
            return new String[0];
    }

    public String[] getSubjects() {

        String[] arr = new String[_subjects.size()];
        _subjects.copyInto(arr);
        return arr;
    }

    /**
     * ndx indexes the subject's assignment slots, from 0 to the number of assignments minus one; a
     * slot that is not a query holds an empty string.
     */
    public String getValue(String subject, int ndx) {
        int i = 0;

        i = _subjects.indexOf(subject);
        if (i == -1)
            return "";

        Vector actualVector = (Vector) _values.elementAt(i);
        return (String) actualVector.elementAt(ndx);
    }

    /**
     * Returns the first non-empty string in v, or an empty string when all slots are empty or v is
     * empty.
     */
    public String getEntryValues(Vector<Object> v) {
        int i = 0;

        for (i = 0; i < v.size(); i++) {
            String str = (String) ((String) v.elementAt(i));
            if (!str.equals("")) { return str; }
        }

        return "";
    }

    private boolean probe(URL url)throws IOException, IllegalArgumentException, NoSuchElementException, SQLException {

        InputStream stream = url.openStream();
        // The URL's file part is kept in _fileName so that the empty-stream error can name it.
        _fileName = url.getFile();
        return probe(stream);
    }

    /**
     * Returns true only when the first bracketed section is followed by at least one line and
     * every line up to the end of that section is an attribute line. Later sections are not read.
     * An empty stream reports JZ022.
     */
    private boolean probe(InputStream stream)throws IOException, IllegalArgumentException, NoSuchElementException, SQLException {

        BufferedReader bReader = new BufferedReader(new InputStreamReader(stream));
        // mark(1) allows one character to be read as an emptiness test and then rewound by reset,
        // so nextSubject sees the whole text.
        bReader.mark(1);
        if (-1 == bReader.read()) {
            bReader.close();
            ErrorMessage.raiseError("JZ022", _fileName);
        }
        bReader.reset();

        Enumeration<String> vEnum = nextSubject(bReader);
        while (vEnum != null && vEnum.hasMoreElements()) {
            if (!isAttributes((String) vEnum.nextElement())) {
                bReader.close();
                return false;
            }
        }

        bReader.close();

        return vEnum == null ? false : true;
    }

    /**
     * Skips to the first bracketed line, then collects the following lines until isEndOfSubject
     * stops. Returns null when no subject exists or that first subject has no collected lines.
     */
    private Enumeration<String> nextSubject(BufferedReader bReader)
        throws IOException {

        Vector<String> vectorWorkspace = new Vector<String>();

        String currentLine = bReader.readLine();
        if (currentLine == null)
            return null;

        currentLine = currentLine.trim();

        while (!isaSubject(currentLine)) {
            currentLine = bReader.readLine();
            if (currentLine == null)
                return null;
            currentLine = currentLine.trim();
        }

        refineSubject(currentLine);

        boolean isDone = false;
        while (!isDone) {
            currentLine = bReader.readLine();
            if (currentLine != null)
                currentLine = currentLine.trim();

            if (isEndOfSubject(currentLine)) {
                isDone = true;
                continue;
            }

            if (isBlankLine(currentLine) || isCommentLine(currentLine))
                continue;
            vectorWorkspace.addElement(currentLine);
        }
        if (vectorWorkspace.isEmpty())
            return null;
        else
            return vectorWorkspace.elements();
    }

    /**
     * An attribute line has an '=' somewhere, no leading ';', and starts with a cTypesSet prefix,
     * ignoring case.
     */
    private boolean isAttributes(String s) {

        if (s == null || s.length() <= 0)
            return false;
        s = s.trim();
        return s.indexOf("=") != -1 && !s.startsWith(";") && startsWith(s, cTypesSet);
    }

    private boolean startsWith(String s, String[] sarr) {

        // Locale.ENGLISH keeps lower-casing independent of the default locale, where, for example,
        // the Turkish rules map 'I' to a dotless i.
        s = s.toLowerCase(Locale.ENGLISH);
        for (String element : sarr) {
            if (s.startsWith(element)) { return true; }
        }

        return false;
    }

}
