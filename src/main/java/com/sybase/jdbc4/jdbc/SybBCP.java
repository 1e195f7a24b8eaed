/*
 * Prepares a bulk-copy insert into one table: it reads the table's column metadata from the
 * server, sends the "insert bulk" command, and supplies per-column facts and converted default
 * values to the protocol layer. The constructor splits the qualified table name and runs the
 * bulk-insert metadata query. It fills two flat arrays through addResults, one of ints and one of
 * Strings, with INT_MDA_COUNT and STR_MDA_COUNT slots per column, then parses the insert's column
 * list. Callers load one column into the scratch fields with getColumnMetaDataAll before calling
 * the column getters, setColumnIdList or findDefaults. Rows go out through bcpSendRow, whose first
 * call runs bcpInit once, and bcpDone flushes and switches off the session options that bcpInit
 * turned on.
 */
package com.sybase.jdbc4.jdbc;

import com.sybase.jdbc4.tds.TdsConst;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;

/** This class handles BCP support required by jConnect.
 */

public class SybBCP implements TdsConst {
    // Reference the PreparedStatement
    private SybPreparedStatement _sybStmt;
    /**
     * Column count from the first metadata result; it sizes every per-column array, so it must be
     * set before addResults and getColumnDef run.
     */
    private int _columnCount = 0;
    /**
     * Counted while metadata rows are read; the running count also produces the negative offsets
     * -1, -2, and so on. setNumberVarColumns can change it, and resetNumberVarColumns restores the
     * copy saved at each send.
     */
    private int _numberVarColumns;

    // To save initial number of var columns
    private int _numberVarColumnSAVE;
    /**
     * Sum of COLUMN_SIZE over the columns that isVariableColumn judged fixed.
     */
    private int _fixedColLenTotal;
    /**
     * This and the scalar column fields below hold one column at a time: the row being read in
     * addResults, or the column last loaded by getColumnMetaDataAll.
     */
    protected String _columnName = null;
    /**
     * Rewritten in place by checkColumnDefault, and it may become the marker "SYBASEFUNCTION"
     * until a server query supplies the real value.
     */
    private String _columnDefault = null;
    //For BULK ADD BATCH - For Param list
    protected ArrayList<String> _columnDefination = null;
    private int _columnId = 0;
    private int _datatype = 0;
    private int _usertype = 0;

    /**
     * 1 marks an identity column; getIdentityColumn clears it once the user supplies identity
     * values.
     */
    private int _identityCol = 0;

    private int _columnLength = 0;
    private int _precision = 0;
    private int _scale = 0;
    /**
     * NULLABLE from metadata; 1 counts as nullable in isVariableColumn and setUniDataType.
     */
    private int _isColumnNull = 0;
    /**
     * -1 until the first metadata row sets it from TABLE_LOCK_SCHEME. The code compares it with 1
     * and 0, the same values as the DOL and APL constants.
     */
    private int _table_lock_scheme = -1;

    /**
     * -999 means no java.sql.Types mapping; setSQLTypes returns it for codes it does not map.
     */
    private int _sqlType = -999;

    //For BULK ADD BATCH - For Param list
    private int[] _colId = null;

    /**
     * First nonzero PAGESIZE seen; later rows do not overwrite it.
     */
    private int _pageSize = 0;
    private String _dbName = null;
    private String _tableName = null;
    /**
     * Null when the table name has no owner part or an empty one, as in "db..t"; the command
     * builders then emit "..".
     */
    private String _tableOwner = null;
    // Set to true if the user inserts values in the identity column
    private boolean _userDefinedIdentity = false;

    private int _encryptedCol = 0;
    private boolean _encrypted = false;
    /**
     * Read once from a boolean connection property; when it is true, encrypted columns are
     * described and sent as ciphertext.
     */
    private boolean _setValuesAsCiphertext = false;
    private boolean _isLastColText = false;
    public int _lastVarColumn = 0;
    /**
     * Accumulates " select ..." queries, one for each default that needs the server to evaluate
     * it, in column order; run as one batch by getDefaultFunctionValue.
     */
    private String _functionStr = null;
    /**
     * Taken from MAX_ROWLEN of the first row that has it, or summed from column sizes by
     * useOldMDA.
     */
    private int _maxRowLength = 0;
    // To count number of text/image columns
    private int _textimageCount = 0;

    private int _enableBCP = 1; // acceleration mode, 3 is batch acceleration

    // boolean indicating if the next call to bcpSend will be a startup
    private boolean _bcpInitialized = false;

    // array of objects for default values of columns from MDA
    private Object[] _objectDefaults = null;
    private int[] _typesDefaults = null;
    private int[] _scaleDefaults = null;
    // for DOL support
    private boolean _wideDOLSupported = false;

    // column offset; negative marks a variable column, -999 means the
    // offset is unknown (old MDA)
    private int _colOffset = 0;
    /**
     * Set when any row lacks the newer metadata columns; from then on every later row takes the
     * old-metadata path.
     */
    private boolean _oldMdaInUse = false;
    private int _isInRow = 0;

    // Total count of in-row LOB columns in current DOL table
    private int _inRowLobCount = 0;
    /**
     * One flag per column, indexed by COLID - 1; true when the column name is a single space.
     */
    private boolean[] _droppedColumns = null;
    private boolean _hasDroppedColumn = false;

    // Column meta information arrays, INT_MDA_COUNT / STR_MDA_COUNT entries
    // per column
    private int[] _intTypeMetadata = null;
    /**
     * Column k's default sits at k*STR_MDA_COUNT + COL_DEFAULT_IDX, an odd index, which
     * findNReplace and getId rely on.
     */
    private String[] _stringTypeMetadata = null;
    // Index used to compute offset for column meta information

    public static final int COL_ID_IDX = 0;
    public static final int COL_DATATYPE_IDX = 1;
    public static final int COL_USERTYPE_IDX = 2;
    public static final int COL_LEN_IDX = 3;
    public static final int COL_PRECISION_IDX = 4;
    public static final int COL_SCALE_IDX = 5;
    public static final int COL_ISNULL_IDX = 6;
    public static final int COL_ISIDENTITY_IDX = 7;
    public static final int COL_SQLTYPE_IDX = 8;
    // negative value marks a variable column
    public static final int COL_OFFSET_IDX = 9;
    /**
     * 1 is forced by useOldMDA; otherwise it comes from TRUNCATE_VARBINARY_ZEROS.
     */
    public static final int COL_TRUNC_VARBINARY_IDX = 10;
    //Index to check is inrow LOB column And Its length
    public static final int COL_IS_INROWLOB_IDX = 11;
    public static final int COL_INROWLOB_LEN_IDX = 12;
    //Data type is Variable? Boolean
    public static final int COL_IS_VARIABLE_IDX = 13;
    public static final int COL_IS_ENCRYPTED_IDX = 14;

    /**
     * Indexes into the String array, which holds STR_MDA_COUNT slots per column.
     */
    public static final int COL_NAME_IDX = 0;
    public static final int COL_DEFAULT_IDX = 1;

    /**
     * 15 ints per column. Column index 2, the third column, keeps its datatype at 2*15 + 1 = 31
     * and its default at 2*2 + 1 = 5.
     */
    public static final int INT_MDA_COUNT = COL_IS_ENCRYPTED_IDX + 1;
    public static final int STR_MDA_COUNT = COL_DEFAULT_IDX + 1;

    /***************************************************************************
     * CONSTANTS
     **************************************************************************/

    // Flags denoting which data file format we are using
    public static final int APL = 0;
    public static final int DOL = 1;

    /**
     * The flag becomes _enableBCP. Queries and fills the metadata, then parses the column list; a
     * SQLException from the query propagates after the result set and statement are closed.
     */
    public SybBCP (SybPreparedStatement stmt, int flag)
            throws SQLException {
        _enableBCP = flag;
        ResultSet rs = null;
        PreparedStatement mdaStmt = null;
        int counter = 0;

        _sybStmt = stmt;
        _dbName = _sybStmt.getDbName();

        // The table name is taken from the query text when the statement has not set it yet.
        if (_sybStmt._table == null)
            _sybStmt.processEscapes(_sybStmt._query);


        _tableName = _sybStmt._table;

        String tempName = _tableName;
        final String DELIM = "\\.";
        counter = 0;
        // The fall-through takes the parts right to left. "db.o.t" sets db, owner and table; "o.t"
        // sets owner and table; "t" sets only the table. Names with four or more parts stay whole
        // in _tableName.
        String[] stuff = tempName.split(DELIM);
        switch (stuff.length) {
            case 3:
                _dbName = stuff[counter++];
            case 2:
                _tableOwner = stuff[counter++];
                if (_tableOwner.length() == 0)
                    _tableOwner = null;
            case 1:
                _tableName = stuff[counter];
                break;

            default:
                break;
        }

        _setValuesAsCiphertext = _sybStmt._context._conn._props.getBoolean(99);

        // The accessor returns a prepared statement that takes three parameters: table, owner and
        // database.
        mdaStmt = _sybStmt._context._conn.getMDA(_sybStmt._context)
                .getMetaDataAccessor("BULK_INSERT",
                        _sybStmt._context);

        // To check if table name has double quotes
        if (_tableName != null && _tableName.startsWith("\"")
                && _tableName.endsWith("\"")) {
            _tableName = _tableName.substring(1, _tableName.length() - 1);
        }

        mdaStmt.setString(1, _tableName);
        mdaStmt.setString(2, _tableOwner);
        mdaStmt.setString(3, _dbName);

        try {
            rs = mdaStmt.executeQuery();
            // The first result holds one row with the column count and the resolved database name.
            rs.next();
            // Get total number of columns
            _columnCount = rs.getInt(1);
            // this will get db name in the no db name passed case.
            _dbName = rs.getString(2);
            // no columns, nothing more to read
            if (_columnCount == 0)
                return;
            // set size for isDroppedColumn array
            _droppedColumns = new boolean[_columnCount];
            // Skip update counts until the next result set
            while (mdaStmt.getMoreResults() == false &&
                    mdaStmt.getUpdateCount() != -1)
                ;

            // move to next result set, to process the results
            rs = mdaStmt.getResultSet();

            // Add results to column arrays
            addResults(rs, _columnCount);

            // Now populate the "default" arrays, which will be initialized
            // by BCP or ABS
            _objectDefaults = new Object[_columnCount];
            // Filled per column by findDefaults and read back through the getObjectDefaults,
            // getTypesDefaults and getScaleDefaults methods.
            _typesDefaults = new int[_columnCount];
            _scaleDefaults = new int[_columnCount];
        } finally {
            if (rs != null) {
                rs.close();
                rs = null;
            }
            if (mdaStmt != null) {
                mdaStmt.close();
                mdaStmt = null;
            }
        }

        // Parse the column list of the insert statement
        getColumnDef();
    }

    // package-level access
    public ParamManager getParamManager () {
        return _sybStmt._paramMgr;
    }

    /**
     * Uses the text between the first '(' and the first ')' of the query. For "insert into t (a,
     * b, c) values (?,?,?)" it adds "a", leaves " b, c", then adds "b" in the loop and "c" as the
     * last entry. A list with one name goes straight to the else branch. For "insert into t values
     * (?, ?)" the first parentheses hold '?', so no names are kept and _colId gets _columnCount
     * slots. Without any '(' _colId is never allocated.
     */
    private void getColumnDef () {
        _columnDefination = new ArrayList<String>(_columnCount);
        int delimIndex = 0;
        int colIndex = 0;
        String temp = null;
        String tempsql = _sybStmt._query;


        delimIndex = tempsql.indexOf("(");
        if (delimIndex != -1) {
            temp = tempsql.substring(delimIndex + 1, tempsql.indexOf(")"));
            //No Parameters in the Insert Query
            if (temp.indexOf("?") == -1) {
                int commaIndex = -1;
                commaIndex = temp.indexOf(",");
                if (commaIndex != -1) {
                    String tempColName = null;
                    tempColName = temp.substring(0, commaIndex);
                    tempColName = tempColName.trim();
                    _columnDefination.add(colIndex++, tempColName);
                    temp = temp.substring(commaIndex + 1, temp.length());
                    commaIndex = temp.indexOf(",");
                    // With exactly two names, the second is added here and the loop below is
                    // skipped.
                    if (commaIndex == -1) {
                        tempColName = temp;
                        tempColName = tempColName.trim();
                        _columnDefination.add(colIndex++, tempColName);
                    }

                    while (commaIndex != -1) {
                        tempColName = temp.substring(0, commaIndex);
                        tempColName = tempColName.trim();
                        _columnDefination.add(colIndex++, tempColName);
                        commaIndex = temp.indexOf(",");
                        // -1 No more columns in the query
                        if (commaIndex == -1)
                            break;
                        temp = temp.substring(commaIndex + 1, temp.length());
                        commaIndex = temp.indexOf(",");

                        // This is the last column
                        if (commaIndex == -1) {
                            tempColName = temp;
                            tempColName = tempColName.trim();
                            _columnDefination.add(colIndex++, tempColName);
                        }

                    }
                } else {
                    _columnDefination.add(colIndex, temp.trim());
                }
            }

            // The slot count follows the named columns, or falls back to every table column.
            int _tempColId = _columnDefination.size();

            // For Merge Batch in case query has no colid
            if (_tempColId == 0)
                _tempColId = _columnCount;

            //Handling  of colId List
            _colId = new int[_tempColId];

        }

    }

    // Used only for bulk add batch
    // Map Colid in param list with Column id list from MDA
    protected void setColumnIdList (int colnum, boolean flag) {
        /*
        * flag selects matching by column name (true) or by column id (false)
        * */
        int tempColId = 0;
        String temp = null;
        tempColId = _columnDefination.size();

        if (tempColId == 0) {
            //No column List in Query
            _colId[colnum] = getColumnId();
            setUserDefinedIdentity();
        } else {
            temp = null;
            for (int i = 0; i < tempColId; i++) {
                //Match with Column name in param list
                temp = _columnDefination.get(i);
                // Drops the first and last characters, so an opening quote needs a closing one.
                if (temp.startsWith("\"")) {
                    temp = temp.substring(1, temp.length() - 1);
                }
                if (flag == true) {
                    if (_columnName != null && _columnName.equalsIgnoreCase(temp)) {
                        _colId[i] = getColumnId();
                        setUserDefinedIdentity();
                        break;
                    }
                } else {
                    if (_columnId != 0 &&
                            _columnId == Integer.parseInt(temp)) {
                        _colId[i] = getColumnId();
                        setUserDefinedIdentity();
                        break;
                    }
                }
            }
        }
    }


    /**
     * Once set, it stays true for the rest of this bulk copy and makes bcpInit and bcpDone wrap
     * the load in identity_insert on and off.
     */
    private void setUserDefinedIdentity () {
        if (getIdentityColumn() == 1)
            _userDefinedIdentity = true;
    }


    // Remember the datatype of the last variable column (DOL tables)
    private void setLastColumn () {
        // Called for each qualifying column in column order, so the value left is the datatype of
        // the last such column in a DOL table.
        if (_table_lock_scheme == 1)
            _lastVarColumn = _datatype;
    }

    /**
     * A default that starts with a digit is kept as a literal. Anything else, such as "-5" or a
     * function call, fails Integer.valueOf on its first character. It is queued as " select
     * <default>" and replaced by the marker, so the server's answer fills it later.
     */
    private void checkDefaultFunction () {
        int i = -1;
        String firstChar = _columnDefault.substring(0, 1);
        try {
            i = Integer.valueOf(firstChar);
            if (i >= 0) {
                return;
            } else if (i < 0)
                return;
        } catch (NumberFormatException ex) {
            // function/timestamp case
            if (_functionStr == null)
                _functionStr = "";
            _functionStr = _functionStr.concat(" select " + _columnDefault);
            _columnDefault = "SYBASEFUNCTION";
        }

    }

    /**
     * Runs every queued select in one batch. Each select yields one result set, taken in order,
     * and findNReplace gives each one to the next marker. The statement is closed even when a
     * query fails.
     */
    private void getDefaultFunctionValue ()
            throws SQLException {
        Statement stmt = _sybStmt._context._conn.createStatement();
        try {
            ResultSet rs = stmt.executeQuery(_functionStr);

            findNReplace(rs);

            while (stmt.getMoreResults()) {
                rs = stmt.getResultSet();
                findNReplace(rs);
            }
        } finally {
            stmt.close();
        }
    }

    /**
     * Reads the first row and replaces only the first marker still found in the default slots.
     * Repeated calls therefore fill markers in the order their queries were queued.
     */
    private void findNReplace (ResultSet rs)
            throws SQLException {
        rs.next();
        // Only the default entries of the string metadata are checked
        for (int i = 1; i <= _stringTypeMetadata.length; i += 2) {
            if (_stringTypeMetadata[i] != null) {
                if (_stringTypeMetadata[i].equalsIgnoreCase
                        ("SYBASEFUNCTION")) {
                    _stringTypeMetadata[i] = rs.getString(1);
                    break;
                }
            }
        }
    }

    /**
     * Reads one metadata row per column and writes its facts at offset k*INT_MDA_COUNT and
     * k*STR_MDA_COUNT. It also keeps the table-wide counters: variable columns, fixed length
     * total, text/image count, in-row LOB count and the last variable datatype. Missing newer
     * metadata columns switch the remaining rows to the old-metadata rules. Function and date
     * defaults are resolved by the server after the loop.
     */
    private void addResults (ResultSet rs, int columnCount)
            throws SQLException {
        int metadataOffset = 0;
        int strMetadataOffset = 0;
        int count = 0;

        // Cleared the first time a newer metadata column cannot be read; later rows then skip
        // those lookups.
        int newMDA = 1;

        // Initialize Column meta info arrays
        _intTypeMetadata = new int[INT_MDA_COUNT * columnCount];
        _stringTypeMetadata = new String[STR_MDA_COUNT * columnCount];

        while (rs.next()) {
            // MUST maintain the INDEXes for consts COL_*_IDX

            _intTypeMetadata[metadataOffset + COL_ID_IDX] =
                    count = rs.getInt("COLID");

            _stringTypeMetadata[strMetadataOffset + COL_NAME_IDX] =
                    rs.getString("COLUMN_NAME");

            //Set Column Names which are DROPPED
            _droppedColumns[count - 1] =
                    (rs.getString("COLUMN_NAME")).equals(" ");

            if (_hasDroppedColumn == false &&
                    rs.getString("COLUMN_NAME").equals(" "))
                _hasDroppedColumn = true;

            _datatype = rs.getInt("DATA_TYPE");
            _usertype = rs.getInt("USERTYPE");

            _isColumnNull = rs.getInt("NULLABLE");

            // Adjust the datatype for some user types
            setUniDataType();

            if (newMDA != 0) {
                try {
                    // Encrypted columns are sent as ciphertext
                    if (_setValuesAsCiphertext && rs.getInt("ENCRYPTED_COL") == 1) {
                        _datatype = 37;
                        _intTypeMetadata[metadataOffset + COL_IS_ENCRYPTED_IDX] = 1;
                    }
                } catch (SQLException e) {
                    // Indicates table is created using old MDA.
                    newMDA = 0;
                    _oldMdaInUse = true;
                }
            }

            _intTypeMetadata[metadataOffset + COL_DATATYPE_IDX] = _datatype;

            _intTypeMetadata[metadataOffset + COL_USERTYPE_IDX] = _usertype;

            _intTypeMetadata[metadataOffset + COL_LEN_IDX] =
                    _columnLength = rs.getInt("COLUMN_SIZE");

            _intTypeMetadata[metadataOffset + COL_PRECISION_IDX] =
                    rs.getInt("PRECISION");

            _intTypeMetadata[metadataOffset + COL_SCALE_IDX] =
                    rs.getInt("SCALE");

            _intTypeMetadata[metadataOffset + COL_ISNULL_IDX] = _isColumnNull;

            // Literal values from the SQL take the place of the
            // default values set on the table
            int litCount = _sybStmt._literalIdxList.indexOf(count);
            if (litCount != -1)
                _columnDefault = _sybStmt._literalValueList.elementAt(litCount);
            else
                _columnDefault = rs.getString("COLUMN_DEF");


            // May append to _functionStr and store the marker instead of a value.
            _stringTypeMetadata[strMetadataOffset + COL_DEFAULT_IDX] =
                    checkColumnDefault();

            _intTypeMetadata[metadataOffset + COL_ISIDENTITY_IDX] =
                    rs.getInt("IDENTITY_COL");
            if (_table_lock_scheme < 0)
                _table_lock_scheme = rs.getInt("TABLE_LOCK_SCHEME");
            // Text, image and unitext fall through into the variable-type group after being
            // counted, so they also update _lastVarColumn.
            switch (_datatype) {
                // text, image and unitext columns
                case 34:
                case 35:
                case 174:
                    _textimageCount++;

                case 37:
                case 38:
                case 39:
                case 106:
                case 108:
                case 109:
                case 110:
                case 111:
                case 123:
                case 147:
                case 187:
                case 188:
                    setLastColumn();
                    break;

                case 49:
                case 51:
                case 55:
                case 56:
                case 60:
                case 61:
                case 62:
                case 63:
                    // The fixed types listed here record the last column only in batch mode 3, and
                    // only once a dropped column has already been read in this loop.
                    if (_enableBCP == 3 &&
                            _hasDroppedColumn) {
                        /*
                        * Only required while performing batch add,
                        * this is to handle edge case, where last column is
                        * dropped.
                        * */
                        setLastColumn();
                    }
                    break;

                default:
                    break;
            }

            if (_pageSize == 0)
                _pageSize = rs.getInt("PAGESIZE");
            if (newMDA != 0) {
                try {
                    _wideDOLSupported = rs.getBoolean("ALLOW_WIDE_DOL");
                    if (_maxRowLength == 0)
                        _maxRowLength = rs.getInt("MAX_ROWLEN");

                    // From the server: a negative offset marks a variable column.
                    _intTypeMetadata[metadataOffset + COL_OFFSET_IDX] =
                            _colOffset = rs.getInt("COL_OFFSET");

                    _intTypeMetadata[metadataOffset + COL_IS_INROWLOB_IDX] =
                            _isInRow = rs.getInt("IS_INROWLOB");
                    if (_isInRow != 0)
                        _inRowLobCount++;

                    _intTypeMetadata[metadataOffset +
                            COL_TRUNC_VARBINARY_IDX] = rs.getInt
                            ("TRUNCATE_VARBINARY_ZEROS");

                    _intTypeMetadata[metadataOffset + COL_INROWLOB_LEN_IDX] =
                            rs.getInt("INROWLOB_LEN");

                    /*
                    *   Encrypted column not sent as ciphertext:
                    *   its offset is unknown
                    */
                    if (!_setValuesAsCiphertext &&
                            rs.getInt("ENCRYPTED_COL") == 1)
                    {
                        _intTypeMetadata
                                [metadataOffset + COL_OFFSET_IDX] =
                                _colOffset = -999;
                    }
                } catch (SQLException ex) {
                    //Table may be created with older versions
                    newMDA = 0;
                    // A failure part way through still leaves the values already written for this
                    // row; the offset and row-length fields then follow the old rules.
                    useOldMDA(metadataOffset);
                }

            } else {
                //Table is created with older versions
                useOldMDA(metadataOffset);
            }

            // _colOffset == -999 then old mda is in use.
            // Check for is Column null and also check
            // for data type only for old mda
            if (isVariableColumn()) {
                _numberVarColumns++;
                // Variable Column Flag
                _intTypeMetadata[metadataOffset + COL_IS_VARIABLE_IDX] = 1;
                if (_setValuesAsCiphertext == false)
                    _intTypeMetadata[metadataOffset + COL_OFFSET_IDX] =
                            _colOffset = (0 - _numberVarColumns);
            } else {
                // Fixed Column Flag
                _intTypeMetadata[metadataOffset + COL_IS_VARIABLE_IDX] = 0;
                _fixedColLenTotal += _columnLength;
            }

            // Add to array of SQL Type values from global vars for column
            _intTypeMetadata[metadataOffset + COL_SQLTYPE_IDX] = setSQLTypes();

            // Move offset for metadata arrays ahead
            metadataOffset += INT_MDA_COUNT;
            strMetadataOffset += STR_MDA_COUNT;
        }

        // Runs after all rows because the queued selects must answer the markers in column order.
        if (_functionStr != null) {
            getDefaultFunctionValue();
        }
    }

    /**
     * Marks the offset unknown, sets the truncation flag, and adds this column's size to
     * _maxRowLength. Under old metadata the maximum row length is therefore the sum of the sizes
     * of the columns handled here.
     */
    private void useOldMDA (int metadataOffset) {
        _oldMdaInUse = true;
        _intTypeMetadata[metadataOffset +
                COL_OFFSET_IDX] = _colOffset = -999;
        _intTypeMetadata[metadataOffset + COL_TRUNC_VARBINARY_IDX] = 1;
        _maxRowLength += _columnLength;
    }

    /* _colOffset == -999 then old mda is in use.
      Check for is Column null and also check
      for data type only for old mda
    */
    private boolean isVariableColumn () {
        boolean isVarColumn = false;
        if (_colOffset == -999) {
            if ((isColumnNull() == 1) || getNullableDatatype(_datatype))
                isVarColumn = true;

        } else if (_colOffset < 0) {
            isVarColumn = true;
        }
        return isVarColumn;
    }


    /**
     * Maps a 1-based batch column number to a column id. Without literals it reads
     * _colId[batchcolnum - 1] directly. Otherwise it skips every column whose stored default is
     * non-null and counts only the rest. Example: if only column 0 has a default, batchcolnum 1
     * skips index 0, matches at index 1 and returns _colId[1].
     */
    protected int getId (int batchcolnum) {
            /*
            * Merge Batch Changes
            * */
        if (_sybStmt._literalIdxList == null ||
                _sybStmt._literalIdxList.size() == 0) {
            return _colId[batchcolnum - 1];

        } else {

            int colnum = 1;
            int i = 0;
            for (; i < _colId.length; i++) {

                // Columns with a literal value are skipped
                if (_stringTypeMetadata[i * 2 + 1] != null)
                    continue;

                if (colnum++ == batchcolnum)
                    break;
            }
            return _colId[i];
        }
    }

    /*
   * Map Colid with sqltype for normal statement
   * */
    private int setSQLTypes () {
        int temp = -999;
        switch (_datatype) {
            case 34:
            case 37:
            case 45:
                temp = Types.LONGVARBINARY;
                break;
            case 35:
            case 174:
                temp = Types.LONGVARCHAR;
                break;
            case 38:
                switch (_columnLength) {
                    case 1:
                        temp = Types.TINYINT;
                        break;
                    case 2:
                        temp = Types.SMALLINT;
                        break;
                    case 4:
                        temp = Types.INTEGER;
                        break;
                    case 8:
                        temp = Types.BIGINT;
                        break;
                }
                break;
            case 39:
            case 47:
                temp = Types.VARCHAR;
                break;
            case 48:
            case 50:
                temp = Types.TINYINT;
                break;
            case 49:
            case 123:
                temp = Types.DATE;
                break;
            case 51:
            case 147:
                temp = Types.TIME;
                break;
            case 52:
            case 65:
                temp = Types.SMALLINT;
                break;
            case 55:
            case 60:
            case 63:
            case 67:
            case 106:
            case 108:
            case 110:
            case 122:
                temp = Types.NUMERIC;
                break;
            case 56:
            case 66:
                temp = Types.INTEGER;
                break;
            case 58:
            case 61:
            case 111:
            case 187:
            case 188:
                temp = Types.TIMESTAMP;
                break;
            case 59:
                temp = Types.REAL;
                break;
            case 62:
                temp = Types.FLOAT;
                break;
            case 109:
                switch (_columnLength) {
                    case 4:
                        temp = Types.REAL;
                        break;
                    case 8:
                        temp = Types.FLOAT;
                        break;
                }
                break;
            case 175:
            case 225:
                temp = Types.CHAR;
                break;
            case 191:
                temp = Types.BIGINT;
                break;
            default:
                switch (_usertype) {
                    case 24:
                        temp = Types.CHAR;
                        break;
                    case 25:
                        temp = Types.VARCHAR;
                        break;
                    case 34:
                    case 35:
                        temp = Types.LONGVARCHAR;
                        break;
                }
        }
        return temp;
    }

    public String getTableName () {
        return _tableName;
    }

    public String getDbName () {
        return _dbName;
    }

    /**
     * Mode 3 needs auto-commit on and raises JZBK5 otherwise. With database "d", no owner, table
     * "t", mode 1 and no identity or ciphertext, the command is " insert bulk d..t with nodescribe
     * ,arrayinsert"; owner "o" gives "d.o.t". _userDefinedIdentity and _encrypted must already be
     * set, because they are read only here.
     */
    protected void bcpInit ()
            throws SQLException, IOException {
        if (_enableBCP == 3 &&
                !_sybStmt._context._conn.getAutoCommit()) {
            // Auto commit must be on
            ErrorMessage.raiseError("JZBK5");
        }
        // Any explicit transaction is started before the bulk command goes to the protocol.
        _sybStmt.getProtocol().checkAndStartExplicitTransaction();
        StringBuffer temp = new StringBuffer();

        // Add set identity on if the user provides identity values
        if (_userDefinedIdentity) {
            temp.append("set identity_insert ").append(_dbName).append(_tableOwner != null ? "." + _tableOwner : ".").append(".").append
                    (getTableName()).append(" on ");
        }
        if (_setValuesAsCiphertext && _encrypted) {
            temp.append("set ciphertext on ");
        }

        temp.append(" insert bulk ").
                append(_dbName).
                append(_tableOwner != null ? "." + _tableOwner : ".").
                append(".").append(getTableName()).append(" with nodescribe");

        // arrayinsert is not used for batch acceleration
        if (_enableBCP != 3) {
            temp.append(" ,arrayinsert");
        }
        _sybStmt.getProtocol().initBCP(this, temp.toString(), _enableBCP);
    }

    // package-level access
    public SybPreparedStatement getStatement () {
        return _sybStmt;
    }

    /**
     * Datatypes counted as variable under old metadata even when the column is not nullable.
     */
    public boolean getNullableDatatype (int datatype) {
        switch (datatype) {
            case 34:
            case 35:
            case 37:
            case 39:
            case 174:
            case 225:
                return true;

            default:
                return false;
        }
    }

    /**
     * Loads column k when passed k*INT_MDA_COUNT and k*STR_MDA_COUNT. It does not load the offset,
     * in-row LOB or variable flags, which callers read from getIntMDA directly. This is the only
     * place that copies the stored SQL type into _sqlType.
     */
    public void getColumnMetaDataAll
            (int intArrayOffset, int strArrayOffset) {

        _columnId = _intTypeMetadata[intArrayOffset + COL_ID_IDX];
        _datatype = _intTypeMetadata[intArrayOffset + COL_DATATYPE_IDX];
        _usertype = _intTypeMetadata[intArrayOffset + COL_USERTYPE_IDX];
        _columnLength = _intTypeMetadata[intArrayOffset + COL_LEN_IDX];
        _precision = _intTypeMetadata[intArrayOffset + COL_PRECISION_IDX];
        _scale = _intTypeMetadata[intArrayOffset + COL_SCALE_IDX];
        _isColumnNull = _intTypeMetadata[intArrayOffset + COL_ISNULL_IDX];
        _identityCol = _intTypeMetadata[intArrayOffset + COL_ISIDENTITY_IDX];
        _sqlType = _intTypeMetadata[intArrayOffset + COL_SQLTYPE_IDX];
        _columnName = _stringTypeMetadata[strArrayOffset + COL_NAME_IDX];
        _columnDefault = _stringTypeMetadata[strArrayOffset + COL_DEFAULT_IDX];
        _encryptedCol = _intTypeMetadata[intArrayOffset + COL_IS_ENCRYPTED_IDX];
    }

    public int getColumnId () {
        return _columnId;
    }

    public String getColumnName () {
        return _columnName;
    }

    public int getDatatype () {
        return _datatype;
    }

    public int getUsertype () {
        return _usertype;
    }

    public int getColumnLength () {
        return _columnLength;
    }

    public int getPrecision () {
        return _precision;
    }

    public int getScale () {
        return _scale;
    }

    public int isColumnNull () {
        return _isColumnNull;
    }

    /**
     * Trims the default. A date type is queued for conversion by isDateType. Otherwise quoted text
     * keeps what lies between the first and last quote, so "DEFAULT 'abc'" gives "abc". Unquoted
     * text keeps the last space-separated word, so "DEFAULT 42" gives "42". That word is then
     * checked for a leading digit by checkDefaultFunction.
     */
    public String checkColumnDefault () {

        // Nothing to do for a null default
        if (_columnDefault == null)
            return _columnDefault;

        // Reduce the default to the plain default value
        _columnDefault = _columnDefault.trim();

        int s = -1;
        if (!isDateType()) {
            s = _columnDefault.indexOf("'");
            if (s != -1) {
                _columnDefault = _columnDefault.
                        substring(s + 1, _columnDefault.lastIndexOf("'"));
            } else {
                s = _columnDefault.indexOf("\"");
                if (s != -1) {
                    _columnDefault = _columnDefault.
                            substring(s + 1, _columnDefault.lastIndexOf("\""));
                } else {
                    _columnDefault = _columnDefault.
                            substring(_columnDefault.lastIndexOf(' ') + 1);

                    // Added for function_name or built_in_function_name
                    checkDefaultFunction();
                }
            }
        }
        return _columnDefault;
    }

    /**
     * For the four date-time datatypes it keeps the default's last word and turns double quotes
     * into single ones. It queues " select convert(<type>, <value>)" and stores the marker, which
     * the server's result later replaces. This changes _columnDefault, so it must only run after
     * the null check in checkColumnDefault.
     */
    private boolean isDateType () {
        String dataType = null;
        boolean isDate = false;
        switch (_datatype) {
            case 61:
                dataType = "datetime";
                isDate = true;
                break;
            case 111:
                dataType = "datetime";
                isDate = true;
                break;
            case 187:
                dataType = "bigdatetime";
                isDate = true;
                break;
            case 188:
                dataType = "bigtime";
                isDate = true;
                break;
            default:
                isDate = false;
        }

        if (isDate) {
            _columnDefault =
                    _columnDefault.substring(_columnDefault.lastIndexOf(' ') +
                            1);
            if (_columnDefault.contains("\"")) {
                _columnDefault = _columnDefault.replace("\"", "'");
            }
            if (_functionStr == null)
                _functionStr = "";
            _functionStr = _functionStr + " select convert(" + dataType + ", " +
                    _columnDefault + ")";
            _columnDefault = "SYBASEFUNCTION";
        }
        return isDate;
    }

    public String getColumnDefault () {
        return _columnDefault;
    }

    /**
     * This getter has a side effect: once identity insert is on, the identity flag is cleared for
     * good for the loaded column.
     */
    public int getIdentityColumn () {
        /**************************
         * With "set identity_insert" in use the column is not treated
         * as an identity column
         *************************/
        if (_userDefinedIdentity && _identityCol == 1)
            _identityCol = 0;

        return _identityCol;
    }

    public int getTableLockScheme () {
        return _table_lock_scheme;
    }

    public int getSQLType () {
        return _sqlType;
    }

    public int getPageSize () {
        return _pageSize;
    }

    /**
     * With no column list, defaults are set only when the loaded column's id equals
     * _colId[colnum]; otherwise tempParam keeps its own values. Either way its value, SQL type and
     * scale are recorded at colnum.
     */
    protected Param findDefaults (Param tempParam, int colnum)
            throws SQLException {
        int colid;

        if (_columnDefination.size() == 0) {
            colid = getColumnId();
            if (colid == _colId[colnum]) {
                tempParam =
                        setDefaults(tempParam,
                                getDatatype(),
                                getColumnLength());
            }

        } else
            tempParam =
                    setDefaults(tempParam,
                            getDatatype(),
                            getColumnLength());

        _objectDefaults[colnum] = tempParam._inValue;
        _typesDefaults[colnum] = tempParam._sqlType;
        _scaleDefaults[colnum] = tempParam._scale;

        return tempParam;
    }

    public Object getObjectDefaults (int colnum) {
        return _objectDefaults[colnum];
    }

    public int getTypesDefaults (int colnum) {
        return _typesDefaults[colnum];
    }

    public int getScaleDefaults (int colnum) {
        return _scaleDefaults[colnum];
    }

    /**
     * Builds a Java value from the stored default text by datatype. Expects a non-null default for
     * the listed types, because the parsing constructors throw on null. Datatypes not listed, and
     * numeric identity columns, leave the value null. The SQL type comes from the loaded column
     * through getSQLType, not from the type argument, and the scale is left unchanged.
     */
    protected Param setDefaults (Param tempParam, int type, int size)
            throws SQLException {
        Object tempObject = null;

        switch (type) {
            case 35:
            case 39:
            case 47:
            case 175:
                tempObject = new String(getColumnDefault());
                break;
            case 38:
            case 68:
                // Widths 1, 2 and 4 become Integer for 38 or Long for 68; width 8 becomes
                // BigInteger for 38 or BigDecimal for 68. Other widths leave null.
                switch (size) {
                    case 1:
                    case 2:
                    case 4:
                        if (type == 68)
                            tempObject = new Long(getColumnDefault());
                        else
                            tempObject = new Integer(getColumnDefault());
                        break;
                    case 8:
                        if (type == 68) {
                            tempObject = new BigDecimal(getColumnDefault());
                        } else {
                            tempObject = new BigInteger(getColumnDefault());
                        }

                        break;
                }
                break;
            case 45:
                tempObject = Convert.objectToBytes(getColumnDefault());
                break;
            case 48:
            case 50:
            case 52:
            case 56:
            case 65:
                tempObject = new Integer(getColumnDefault());
                break;
            case 49:
            case 58:
            case 123: {
                // Takes the first 10 characters, which Date.valueOf requires in yyyy-[m]m-[d]d
                // form.
                Date d1 =
                        Date.valueOf(_columnDefault.substring(0, 10));
                tempObject = new DateObject(d1);
            }
            break;

            case 51:
            case 147: {
                // To handle TIME properly
                Time temTime = Time.valueOf(_columnDefault.substring(11, 19));
                tempObject = new DateObject(temTime);
            }
            break;

            case 59: {
                tempObject = Convert.objectToFloat(getColumnDefault());
            }
            break;

            case 60:
            case 63:
            case 108:
            case 110: {
                if (getIdentityColumn() == 0)
                    tempObject = new BigDecimal(getColumnDefault());
            }
            break;

            case 61:
            case 111:
            case 187:
            case 188: {
                Timestamp bcpDate =
                        Timestamp.valueOf(getColumnDefault());
                tempObject = new DateObject(bcpDate);
            }
            break;

            case 62: {
                tempObject = Convert.objectToDouble(getColumnDefault());
            }
            break;

            case 66: {
                tempObject = new Long(getColumnDefault());
            }
            break;

            case 67: {
                tempObject = new BigDecimal(getColumnDefault());
            }
            break;

            case 109:
                switch (size) {
                    case 4:
                        tempObject = Convert.objectToFloat(getColumnDefault());
                        break;
                    case 8:
                        tempObject = Convert.objectToDouble(getColumnDefault());
                        break;
                }
                break;

            case 191: {
                tempObject = new BigInteger(getColumnDefault());
            }
            break;
        }


        tempParam._inValue = tempObject;
        tempParam._sqlType = getSQLType();
        return tempParam;
    }

    /**
     * In modes 2 and above the remaining rows are flushed and their count is returned; otherwise
     * it returns 0. It then undoes identity_insert and ciphertext on separate statements, naming
     * the table the same way bcpInit does.
     */
    public int bcpDone ()
            throws IOException, SQLException {
        int rowCount = 0;

        // flush the remaining rows
        if (_enableBCP >= 2)
            rowCount = _sybStmt.getProtocol().
                    flushBCP(true, true);

        // To disable identity insert if it was enabled
        if (_userDefinedIdentity) {
            StringBuffer temp;
            temp = new StringBuffer("");
            temp.append("set identity_insert ").
                    append(getDbName()).
                    append(_tableOwner != null ? "." + _tableOwner : ".").
                    append(".").append(getTableName()).append(" off ");
            Statement stmt = _sybStmt._context._conn.createStatement();
            try {
                stmt.execute(temp.toString());
            } finally {
                stmt.close();
            }
        }
        //Disable CipherText property on SERVER
        if (_setValuesAsCiphertext && _encrypted) {
            Statement stmt = _sybStmt._context._conn.createStatement();
            try {
                stmt.execute("set ciphertext off ");
            } finally {
                stmt.close();
            }
        }
        return rowCount;
    }

    /**
     * The variable-column count is saved before each send so resetNumberVarColumns can undo
     * changes made through setNumberVarColumns. The bulk command is sent only on the first call
     * after construction or resetBCPInit.
     */
    private void bcpSendCommon ()
            throws SQLException, IOException {

        // Save the current value
        _numberVarColumnSAVE = _numberVarColumns;


        if (!_bcpInitialized) {
            bcpInit();
            _bcpInitialized = true;
        }
    }

    /**
     * On SQLException the pending bulk data is flushed before the error is passed to the
     * statement's handler; if that handler returns, the result is 0 rows.
     */
    protected int bcpSendRow (Object[] val, int[] type,
                              int[] scale, Calendar[] cal)
            throws SQLException, IOException {
        int affectedRows = 0;
        try {
            bcpSendCommon();
            // dont flush any rows
            affectedRows =
                    _sybStmt.getProtocol().sendBulkData(val, type, scale, cal);
        } catch (SQLException sqlE) {
            //catch the execution exception and cleanup.
            _sybStmt.getProtocol().flushBCP(false, false);
            _sybStmt.handleSQLE(sqlE);
        }
        return affectedRows;
    }


    // THIS METHOD TO BE USED WITH MERGE BATCH;
    protected int bcpSendRow (LinkedList<Object[]> val, LinkedList<int[]> type,
                              LinkedList<int[]> scale,
                              LinkedList<Calendar[]> cal)
            throws SQLException, IOException {
        int affectedRows = 0;
        try {
            bcpSendCommon();
            // dont flush any rows
            affectedRows =
                    _sybStmt.getProtocol().sendBulkData(val, type, scale, cal);
        } catch (SQLException sqlE) {
            //catch the execution exception and cleanup.
            _sybStmt.getProtocol().flushBCP(false, false);
            _sybStmt.handleSQLE(sqlE);
        }
        return affectedRows;
    }

    public int getColumnCount () {
        return _columnCount;
    }

    public int getFixedColumnLengthTotal () {
        return _fixedColLenTotal;
    }

    // Restore the number of var columns saved before sending
    public void resetNumberVarColumns () {
        _numberVarColumns = _numberVarColumnSAVE;
    }

    public int getNumberVarColumns () {
        return _numberVarColumns;
    }

    public void setNumberVarColumns (int var) {
        _numberVarColumns = var;
    }

    public int[] getIntMDA () {
        return _intTypeMetadata;
    }

    public String[] getStrMDA () {
        return _stringTypeMetadata;
    }

    /**
     * Always false for lock scheme 0.
     */
    public boolean isLastColumnText () {
        // Never set for all-page locked tables
        if (getTableLockScheme() == 0) {
            _isLastColText = false;
        }
        return _isLastColText;
    }

    /*
     * Adjust the datatype for some user types
     * */
    private void setUniDataType () {

        if (_usertype == 34 && _isColumnNull == 0) {
            _datatype = 47;
        } else if (_usertype == 35 ||
                (_usertype == 34 && _isColumnNull == 1)) {
            _datatype = 39;
        }
    }

    /**
     * Get the calculated the max-row-length of the column
     *
     * @return int value indicates max-row-length
     */
    public int getMaxRowLength () {
        return _maxRowLength;
    }

    public int getTextImageCount () {
        return _textimageCount;
    }

    /**
     * The next bcpSendRow then sends the bulk command again.
     */
    protected void resetBCPInit () {
        _bcpInitialized = false;
    }


    public boolean getUserDefinedIdentity () {
        return _userDefinedIdentity;
    }

    public boolean wideRowDOLSupported () {
        return _wideDOLSupported;
    }

    public int getInRowLobCount () {
        return _inRowLobCount;
    }

    public boolean isOldMdaInUse () {
        return _oldMdaInUse;
    }

    public boolean hasDroppedColumns () {
        return _hasDroppedColumn;
    }

    /*
    * Get the total no of dropped columns before this column
    * */
    public int getDroppedColumnCountBeforeColumnIndex (int index) {
        int droppedCount = 0;
        for (int i = 0; i < index; i++) {
            if (_droppedColumns[i])
                droppedCount++;
        }
        return droppedCount;
    }

    /**
     * Once _encrypted is set, any column that still reports 1 here is cleared to 0 for good.
     */
    public int getEncryptedColumn () {
        /*
        *  Column encryption is controlled by connection and it's decision is driven
        *  locally, so if the connection is encrypted then we reset encryption of
        *  all columns
        */
        if (_encrypted && (_encryptedCol == 1)) {
            _encryptedCol = 0;
        }
        return _encryptedCol;
    }


    /**
     * Sets the table-wide flag from the loaded column. That column then reads 0 from
     * getEncryptedColumn, and bcpInit and bcpDone will issue the ciphertext on and off statements
     * when ciphertext is enabled.
     */
    public void setEncrypted () {
        if (getEncryptedColumn() == 1) {
            _encrypted = true;
        }
    }
}
