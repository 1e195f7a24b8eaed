/*
 * Builds the byte image of one bulk-copy data row per writeBulkData call, in APL layout when the
 * table lock scheme is 0 and in DOL layout otherwise, from per-column metadata read out of SybBCP.
 * Each column value is staged in one reused TdsParam, converted to the column's type and written
 * into a fixed-data buffer or a variable-data buffer, chosen by _fixedType, while offset tables
 * are built (APL adds a 256-byte adjust table). When in-row LOB columns exist the column loop runs
 * twice: a sizing pass decides which LOBs stay in the row, then a reset and a writing pass follow.
 * The row header then goes into the reserved head of the fixed buffer, the buffers are sent, text
 * and image values follow, and all per-row counters are reset.
 */
package com.sybase.jdbc4.tds;

import com.sybase.jdbc4.jdbc.Convert;
import com.sybase.jdbc4.jdbc.DateObject;
import com.sybase.jdbc4.jdbc.ErrorMessage;
import com.sybase.jdbc4.jdbc.ParamManager;
import com.sybase.jdbc4.jdbc.SybBCP;
import com.sybase.jdbc4.utils.Debug;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Hashtable;

/**
 *
 * BCPToken is the basic building block for bulk copy in utility It create APL
 * and DOL format data for insert.
 */
public
class BCPToken extends Token {

    /**
     * Chooses the row layout for the whole token: 0 selects the APL path, any other value the DOL
     * path, in the constructor, writeBulkData and recalculateVarColumnCount.
     */
    private int _lockScheme;

    Calendar _userCal = Calendar.getInstance();
    private SybBCP _sybBCP = null;
    private TdsDataOutputStream _tdsOut = null;
    private int _columnCount = -1;
    /**
     * APL offsets are written as single bytes, so positions wrap every 256 bytes and each crossing
     * is recorded in _adjustmentTable.
     */
    private final int BOUNDARY = 256;
    /**
     * Number of text, image or 174-type columns with a value in the current row; writeTextAndImage
     * stops after this many.
     */
    private int _textimageCount = 0;
    /**
     * Set once any variable column has a value under lock scheme 1; recalculateVarColumnCount
     * drops a lone variable column when it is still false.
     */
    private boolean _hasValue = false;
    /**
     * Count of 256-byte boundaries already recorded in the adjust table for the current APL row.
     */
    private int _iprev = 0;
    private boolean _lastTextColNull = false;

    /**
     * Per APL row, the variable-column counter at each 256-byte boundary crossing; a 0 entry ends
     * the used part.
     */
    private int[] _adjustmentTable;
    /**
     * Filled from its last slot backwards through _offsetptr, so the first variable column's
     * offset sits at the highest index.
     */
    private int[] _offsetTable;
    private int _adjustptr = 0; // points to adjusttable
    private int _offsetptr = 0; // points to offsettable, starts from last
    // element

    private int[] _offsetTextImage;
    /**
     * Next free slot in _offsetTextImage; advanced only for text/image columns whose length is
     * above zero.
     */
    private int _textptr = 0;

    /**
     * Row values and their SQL types and scales as passed to writeBulkData, indexed by column;
     * type -999 means take the SybBCP defaults.
     */
    private Object[] _paramDataObject;
    private int[] _paramDataSqlTypes;
    private int[] _paramDataScale;

    /**
     * Fixed-column bytes per row after calcuateBitColumnCount replaces one byte per bit column
     * with the packed bit bytes.
     */
    private int _fixedColumnLengthTotal;
    private int _numberOfVariableColumns;
    /**
     * Row header slot, fixed data and the trailing row-length short; _fixedDataPos is the write
     * position.
     */
    private byte[] _fixedDataBuffer;
    private byte[] _variableDataBuffer;
    /**
     * Starts past the reserved header (4 bytes APL, 8 bytes DOL) so the page-format methods can
     * fill the header last.
     */
    private int _fixedDataPos;
    private int _variableDataPos;

    protected byte[] _numbuf = { 0, 0, 0, 0, 0, 0, 0, 0 };

    /**
     * Mask used to cut each shifted value down to one byte in the big-endian writers.
     */
    protected final static int LOW_BYTE = 0xFF;
    protected final static long D_LOW_BYTE = 0xFF;
    /**
     * Size of the APL row header: row length short, variable-column count byte and a zero byte.
     */
    protected final static int STARTFIXEDDATAPOS = 4;
    /**
     * Width of a two-byte field; used for the row-length short and each DOL offset entry.
     */
    protected final static int STARTVARIABLEDATAPOS = 2;
    /**
     * Size of the DOL row header: four shorts written by writeDOLPageFormat.
     */
    protected final static int STARTFIXEDDATAPOS_DOL = 8;

    /**
     * Integer metadata, 15 slots per column; getColumnMetaDataAll reads slots 0 to 13 of column i
     * starting at i * 15.
     */
    private int[] _tableMDAInfo;
    private int _columnId;
    private String _columnName;
    private int _datatype;
    private int _usertype;
    private int _columnLength;
    private int _precision;
    private int _scale;
    private int _isColumnNullable;
    private int _identityCol;
    private int _sqlType;
    private int _colOffset = 0;
    /**
     * 1 lets checkValue call truncateTrailingVarbinaryZeros for the current column.
     */
    private int _truncateVarbinaryZeros = 1;
    /**
     * Largest value length kept inside the row for the current in-row LOB column; longer values
     * are stored off the row.
     */
    private int _inRowLobLen = 0;
    /**
     * 1 routes the current column through the variable-column path of writeAPL or writeDOL.
     */
    private int _isVariableColumn = 0;
    private ParamManager _paramMgr;
    /**
     * Single scratch parameter, slot 0 of the SybBCP param manager, refilled by setParamData for
     * each column and cleared after each row.
     */
    private TdsParam _param = null;
    /**
     * True sends writeByte and write to the fixed buffer, false to the variable buffer; callers
     * flip it around each section.
     */
    private boolean _fixedType = false;
    private int _varColLengthTotal = 0; // Total Variable Length for data row
    /**
     * Slot 0 holds the TDS datatype, 1 the data length, 2 precision, 3 scale of the current value.
     */
    private int[] _dataInfo;
    /**
     * Running row offset where the next variable column starts; feeds the offset tables and
     * text/image offsets.
     */
    private int _totalBytesWritten = 0;
    private int _valColCounter = 0; // counter for each variable column
    // written
    private boolean _serverAcceptsDateData = false;
    private boolean _capTimeOn = false;
    private boolean _serverAcceptsBigDateTimeData = false;
    private boolean _serverAcceptsColumnStatusByte = false;
    private boolean _userDefinedIdentity = false;

    /**
     * Slot 11 of the column metadata; true when the current column may keep its LOB value inside
     * the row.
     */
    private boolean _isInRowLob = false;
    /**
     * False during the sizing pass of a row with in-row LOBs, true during the writing pass.
     */
    private boolean _doneWithInRowProcessing = false;
    private int _maxRowLen = 0;
    private int _totalInRowColumns = 0;
    /**
     * Packed bit-column values for the current row, eight columns per byte, lowest bit first.
     */
    private byte[] _bitValueArray;
    private int _bitColumnCount = 0;
    private boolean _bitWritten = false;
    /**
     * Column indexes of all datatype-50 columns, in column order.
     */
    private int[] _bitColumnNumber;

    /**
     * Names for the four _dataInfo slots.
     */
    protected final static int TDS_TYPE = 0;
    protected final static int LENGTH = 1;
    protected final static int PRECISION = 2;
    protected final static int SCALE = 3;
    protected final static int INFO_LENGTH = 4;
    /**
     * Chunk size for reading streams and readers.
     */
    protected final static int BUF_SIZE = 2048;
    /**
     * Bytes added in front of an in-row LOB value; writeParam emits them as zeros.
     */
    public final static int INROWLOB_HEADER_SIZE = 20;
    /**
     * Row space that an off-row LOB still takes; processInRowLobs adds it back for each LOB moved
     * out.
     */
    public final static int TEXTPOINTER_SIZE = 16;
    /**
     * Mask of the low 13 bits of a DOL offset; bit 0x2000 is used as the NULL marker in
     * fillOffSetTable.
     */
    public final static int DOL_OFFSET_BOUNDRY = 8191;

    /**
     * For DOL rows with more than one variable column, one slot per variable column: 1 when it has
     * a value, 0 otherwise, so trailing nulls can be counted.
     */
    private int[] _colValueArray = null;
    /**
     * Datatype that decides whether _colValueArray is tracked; taken from SybBCP or from the first
     * variable column with a value.
     */
    private int _lastVarColumn = 0;
    private int _typeCount = 0;
    /**
     * Run of null variable columns at the current end of the row; reset to 0 by any non-null one.
     */
    private int _noOfTrailingNulls = 0;
    /**
     * Adjust-table index last filled while the value was null; -2 means none.
     */
    private int _idxNullableVarColToBeRemovedFromAdjustTable = -2;
    /**
     * One record per in-row LOB column, indexed by _inRowLobCounter in column order, filled during
     * the sizing pass.
     */
    private InRowLob[] _inRowLobs;
    private int _inRowLobCounter;

    /**
     * Sizing record for one in-row LOB value, kept between the sizing and writing passes.
     */
    private class InRowLob
    {
	protected int           colId;
	/**
	 * Cleared when the value is too long or when processInRowLobs moves it off the row.
	 */
	protected boolean       mustKeepInRow = true;
	/**
	 * Value length plus the 20-byte in-row header.
	 */
	protected int           storageLength;
	protected int           inRowLobLen;
	protected String        columnName;
    }
    
    /**
     * Bytes converted from a Reader value, keyed by column name, so writeTextAndImage can send
     * them after the Reader has been read.
     */
    private Hashtable<String, byte[]> _valueFromReader = new Hashtable<String, byte[]>();

    /**
     * Binds the bulk-copy source and output stream, then sizes the buffers and tables for the
     * table's lock scheme.
     */
    public
    BCPToken(SybBCP bcp, TdsDataOutputStream outstream) throws SQLException,
	    IOException
    {

	super();
	reinitialize(bcp, outstream);
	// Read after reinitialize because it needs _sybBCP to be set.
	_lockScheme = _sybBCP.getTableLockScheme();
	_maxRowLen = _sybBCP.getMaxRowLength();
	if (_lockScheme == 0) {
	    APL();
	} else
	    DOL();
	return;
    }

    /**
     * Prepares DOL state: server capability flags, bit-column packing, buffer sizes and the
     * scratch parameter.
     */
    private
    void DOL() throws SQLException, IOException
    {

	Tds tds = _tdsOut._tds;
	_serverAcceptsDateData = tds.serverAcceptsDateData();
	_serverAcceptsBigDateTimeData = tds.serverAcceptsBigDateTimeData();
	_serverAcceptsColumnStatusByte = tds.serverAcceptsColumnStatusByte();

	try {
	    // Property 52 sets _capTimeOn, which makes dataTypeInfo send TIME values as type 188.
	    _capTimeOn = tds.getSybProperty().getBoolean(52);
	} catch (SQLException e) {
	    ErrorMessage.raiseIOECheckDead(e);
	}
	_columnCount = _sybBCP.getColumnCount();
	_userCal = (Calendar) _userCal.clone();
	_fixedColumnLengthTotal =  _sybBCP.getFixedColumnLengthTotal();
	// Must run before the buffer sizes below, since it shrinks _fixedColumnLengthTotal to the
	// packed bit size.
	calcuateBitColumnCount();
	// Sets _numberOfVariableColumns and the offset table, which the size check below depends on.
	resetValuesDOL();

	int total_fixedData_length = STARTFIXEDDATAPOS_DOL
		+ _fixedColumnLengthTotal;
	if (_numberOfVariableColumns > 0) {
	    // Room for the variable data plus two bytes per offset entry plus one; e.g. max row 1000,
	    // fixed 100, 3 variable columns gives 907 bytes.
	    _variableDataBuffer = new byte[_sybBCP.getMaxRowLength()
		    - _fixedColumnLengthTotal
		    + (_numberOfVariableColumns * STARTVARIABLEDATAPOS) + 1];
	    // Extra two bytes hold the row-length short that writeDOL writes after the fixed data.
	    total_fixedData_length += STARTVARIABLEDATAPOS;
	    _totalBytesWritten = _fixedColumnLengthTotal
		    + STARTFIXEDDATAPOS_DOL;
	}

	_fixedDataBuffer = new byte[total_fixedData_length];

	_paramMgr = _sybBCP.getParamManager();
	// Creates one parameter slot that every column of every row reuses through _param.
	_paramMgr.doSetParam(1, 0, null, 0);
	_param = (TdsParam) _paramMgr._params[0];

	_dataInfo = new int[4];

	// When true, getColumnMetaDataAll treats the identity column as an ordinary column so the
	// caller's value is written.
	_userDefinedIdentity = _sybBCP.getUserDefinedIdentity();
	_lastVarColumn = _sybBCP._lastVarColumn;
	_totalInRowColumns = _sybBCP.getInRowLobCount();

	return;
    }

    /**
     * Prepares APL state; same capability reads as DOL, plus the adjust table that APL needs for
     * offsets past 255.
     */
    private
    void APL() throws SQLException, IOException
    {

	Tds tds;

	// Runs before the counts below are known, so initializeAPL and the assignment further down set
	// the tables and _totalBytesWritten again.
	resetValuesAPL();

	tds = _tdsOut._tds;
	_serverAcceptsDateData = tds.serverAcceptsDateData();
	_serverAcceptsBigDateTimeData = tds.serverAcceptsBigDateTimeData();
	_serverAcceptsColumnStatusByte = tds.serverAcceptsColumnStatusByte();

	try {
	    _capTimeOn = tds.getSybProperty().getBoolean(52);
	} catch (SQLException e) {
	    ErrorMessage.raiseIOECheckDead(e);
	}

	_columnCount = _sybBCP.getColumnCount();
	_userCal = (Calendar) _userCal.clone();
	_fixedColumnLengthTotal = _sybBCP.getFixedColumnLengthTotal();
	_numberOfVariableColumns = _sybBCP.getNumberVarColumns();
	calcuateBitColumnCount();

	// Header slot plus fixed data; bit columns already packed by calcuateBitColumnCount.
	int total_fixedData_length = STARTFIXEDDATAPOS + _fixedColumnLengthTotal;
	int total_variableData_length;
	if (_numberOfVariableColumns > 0) {
	    total_variableData_length = (_sybBCP.getMaxRowLength() - _fixedColumnLengthTotal);
	    // Variable data plus one offset byte per column, the row-length short and one adjust byte
	    // per 256 bytes; e.g. max row 1000, fixed 100, 3 columns gives 909 bytes.
	    _variableDataBuffer = new byte[total_variableData_length
		    + _numberOfVariableColumns
		    + STARTVARIABLEDATAPOS + (total_variableData_length / BOUNDARY) + 1];
	    int value = _sybBCP.getMaxRowLength();
	    // One adjust slot per 256 bytes of the maximum row plus one; 1000 gives 4 slots.
	    initializeAPL(_numberOfVariableColumns,   (value/BOUNDARY)  + 1);
	    total_fixedData_length += STARTVARIABLEDATAPOS;
	    _totalBytesWritten = _fixedColumnLengthTotal + STARTFIXEDDATAPOS;
	}

	_fixedDataBuffer = new byte[total_fixedData_length];

	_paramMgr = _sybBCP.getParamManager();
	_paramMgr.doSetParam(1, 0, null, 0);
	_param = (TdsParam) _paramMgr._params[0];

	_dataInfo = new int[4];
	_userDefinedIdentity = _sybBCP.getUserDefinedIdentity();

	_totalInRowColumns = _sybBCP.getInRowLobCount();

	return;
    }

    /**
     * Rebinds the source and stream and rereads the integer metadata; buffers and tables are not
     * resized here.
     */
    public
    void reinitialize(SybBCP bcp, TdsDataOutputStream outstream)
    {

	_sybBCP = bcp;
	_tdsOut = outstream;
	_tableMDAInfo = _sybBCP.getIntMDA();

	return;
    }

    /**
     * Returns APL counters and tables to the start of a row; called after each row and between the
     * two in-row LOB passes.
     */
    private
    void resetValuesAPL()
    {

	// Adds back the trailing nulls that writeAPL subtracted when trimming, so each row starts from
	// the full variable-column count.
	_numberOfVariableColumns += _noOfTrailingNulls;
	_fixedDataPos = STARTFIXEDDATAPOS;
	_variableDataPos = 0;
	_varColLengthTotal = 0;
	_valColCounter = 0;
	_totalBytesWritten = _fixedColumnLengthTotal + STARTFIXEDDATAPOS;

	_adjustptr = 0;
	// One slot beyond the variable columns, since addoffset decrements before storing and slot 0
	// takes the end-of-data offset.
	_offsetptr = _numberOfVariableColumns + 1;
	_textptr = 0;
	_textimageCount = 0;
	_inRowLobCounter = 0;
	_iprev = 0;
	_noOfTrailingNulls = 0;

	// Fresh zeroed arrays each row, because getAdjustTableLength treats the first 0 as the end of
	// the adjust table.
	_adjustmentTable = new int[(_sybBCP.getMaxRowLength()/BOUNDARY) + 1];
	_offsetTable = new int[_numberOfVariableColumns + 1];

	_bitWritten = false;

	// -2 is the none marker tested by writeAPL.
	_idxNullableVarColToBeRemovedFromAdjustTable = -2;

	return;
    }

    /**
     * Returns DOL counters and tables to the start of a row; also called between the two in-row
     * LOB passes.
     */
    private
    void resetValuesDOL()
    {

	_fixedDataPos = STARTFIXEDDATAPOS_DOL;
	_variableDataPos = 0;
	_varColLengthTotal = 0;
	_valColCounter = 0;
	_totalBytesWritten = _fixedColumnLengthTotal + STARTFIXEDDATAPOS_DOL;
	// Reread from SybBCP because recalculateVarColumnCount may have lowered the count for the
	// previous row.
	_numberOfVariableColumns = _sybBCP.getNumberVarColumns();
	if (_numberOfVariableColumns > 0) {
	    // DOL offsets fill from this index backwards; with no variable columns the old pointer is
	    // kept.
	    _offsetptr = _numberOfVariableColumns;
	}

	// Keeps _inRowLobs when _doneWithInRowProcessing is true, so the sizing pass decisions survive
	// into the writing pass.
	initializeDOL(_offsetptr);

	_textptr = 0;
	_typeCount = 0;
	_colValueArray = null;
	_textimageCount = 0;
	_inRowLobCounter = 0;

	_bitWritten = false;

	return;
    }

    /**
     * Writes one row: stores the caller's arrays, packs the bit columns, builds and sends the row,
     * then resets for the next row.
     */
    public
    void writeBulkData(Object[] val, int[] sqlType, int[] scale, Calendar value[])
            throws SQLException, IOException
    {

	_paramDataObject = val;
	_paramDataSqlTypes = sqlType;
	_paramDataScale = scale;
	// Done before the column loop because the first bit column reached writes all packed bit bytes
	// at once.
	calculateBitValue();

	try {
	    if (_lockScheme == 0)
		writeAPL();
	    else
		writeDOL();
	} finally {
	    // Runs even if writing throws, so a failed row leaves no partial offsets or positions
	    // behind for the next row.
	    if (_lockScheme == 0) {
		resetValuesAPL();
	    } else {
		resetValuesDOL();
	    }
	}

	// Scratch parameter is emptied so no value carries into the next row.
	_param.clear(true);
	return;
    }

    // writes the identity column value to server
    private
    void writeIdentity() throws IOException
    {

	// Identity columns get a zero placeholder as wide as the column; a width of 4 writes
	// writeInt(0), and a width of 3 writes three zero bytes.
	switch (_columnLength) {
	case 2:
	    writeShort(0);
	    break;
	case 4:
	    writeInt(0);
	    break;
	case 8:
	    writeLong(0);
	    break;
	default:
	    for (int k = 0; k < _columnLength; k++)
		writeByte((byte) 0);
	}

	return;
    }

    /**
     * Writes one non-null fixed column into the fixed buffer, padding char-like types out to the
     * column length.
     */
    private
    void writeFixedColumn() throws SQLException, IOException
    {

	int paddingLen = 0;
	_fixedType = true;

	// Converts the value first, since each branch below expects the converted Java type.
	convertDataToColumnType();

	switch (_datatype) {
	// Type 45 is padded with zero bytes: 3 bytes written into a 5-byte column adds 2 zeros.
	case 45:
	{
	    checkValue();
	    paddingLen = _columnLength - writeTdsBcpCol();
	    if (paddingLen > 0) {
		for (int k = 0; k < paddingLen; k++)
		    writeByte((byte) 0);
	    }
	}
	break;
	// Type 47 is padded with spaces: "abc" in a 10-byte column adds 7 spaces.
	case 47:
	{
	    checkValue();
	    paddingLen = _columnLength - writeTdsBcpCol();
	    if (paddingLen > 0) {
		for (int k = 0; k < paddingLen; k++)
		    writeByte((byte) ' ');
	    }
	}
	break;
	case 48:
	case 52:
	case 56:
	case 63:
	case 65:
	case 66:
	case 67:
	case 191:
	{
	    // Identity columns ignore the supplied value and write the zero placeholder.
	    if (_identityCol == 1) {
		writeIdentity();
	    } else
		writeTdsBcpCol();
	}
	break;
	case 50:
	{
	    // All bit columns share one packed block, so only the first bit column of a row writes it
	    // and later ones write nothing.
	    if (_bitValueArray != null && !_bitWritten) {
		write(_bitValueArray);
		_bitWritten = true;
	    }
	    break;
	}
	case 60:
	case 122:
	{
	    // Money types are stored as the value times 10000; "1.5" becomes 15000, as an int for
	    // 4-byte columns or a long for 8-byte columns.
	    String v = Convert.objectToString(_param._inValue);
	    if (_columnLength == 4) {
		writeInt(new Integer((int) (new Double(v).doubleValue() * 10000)));
	    } else if (_columnLength == 8) {
		writeLong(new Long((long) (new Double(v).doubleValue() * 10000)));
	    }
	    break;
	}
	case 225:
	{
	    int textDataLength = writeTdsBcpCol();
	    // Padding counts two-byte characters: a 10-byte column holding 6 bytes gets two 0x20
	    // shorts.
	    paddingLen = (_columnLength - textDataLength) / 2;
	    for (int k = 0; k < paddingLen; k++)
		writeShort(0x20);
	}
	break;
	default:
	{
	    writeTdsBcpCol();
	}
	}
	return;
    }

    /**
     * Copies column i's metadata from the flat integer table into the current-column fields, plus
     * the name from the string table at i * 2.
     */
    private
    void getColumnMetaDataAll(int i)
    {

	int idx = i * 15;
	_columnId = _tableMDAInfo[0 + idx];
	_datatype = _tableMDAInfo[1 + idx];
	_usertype = _tableMDAInfo[2 + idx];
	_columnLength = _tableMDAInfo[3 + idx];
	_precision = _tableMDAInfo[4 + idx];
	_scale = _tableMDAInfo[5 + idx];
	_isColumnNullable = _tableMDAInfo[6 + idx];
	_identityCol = _tableMDAInfo[7 + idx];
	// A user-supplied identity value turns the identity flag off so the value is sent rather than
	// the zero placeholder.
	if (_userDefinedIdentity && _identityCol == 1)
	    _identityCol = 0;
	_sqlType = _tableMDAInfo[8 + idx];
	_colOffset = _tableMDAInfo[9 + idx];
	_truncateVarbinaryZeros = _tableMDAInfo[10 + idx];
	_isInRowLob = _tableMDAInfo[11 + idx] != 0;
	_inRowLobLen = _tableMDAInfo[12 + idx];
	_isVariableColumn = _tableMDAInfo[13 + idx];

	_columnName = _sybBCP.getStrMDA()[0 + i * 2];

	return;
    }

    /**
     * Loads column i's metadata and value into the scratch parameter; the caller's value, or
     * SybBCP defaults when its type is -999.
     */
    private
    void setParamData(int i)
    {

	getColumnMetaDataAll(i);
	// Clears conversion caches left by the previous column so convertString converts this value
	// afresh.
	_param._cvtString = null;
	_param._parameterAsAString = null;
	_param._parameterHoldsUnicharData = false;

	if (_paramDataSqlTypes[i] == -999) // none is passed
	{
	    _param._sqlType = _sybBCP.getTypesDefaults(i);
	    _param._inValue = _sybBCP.getObjectDefaults(i);
	    _param._scale = _sybBCP.getScaleDefaults(i);
	} else {
	    _param._sqlType = _paramDataSqlTypes[i];
	    _param._inValue = _paramDataObject[i];
	    _param._scale = _paramDataScale[i];
	}
	return;
    }

    /**
     * Builds a DOL row; with in-row LOBs the first pass only measures, then processInRowLobs
     * decides placement and a second pass writes.
     */
    private
    void writeDOL() throws SQLException, IOException
    {

	int totalBytesOfDataRow;
	boolean isSet = true;

	while (true) {
	    isSet = true;

	    for (int i = 0; i < _columnCount; i++) {
		setParamData(i);

		if (_isVariableColumn == 1) {
		    // Once per pass, the first variable column sets up the value tracking array when
		    // SybBCP gives a last-variable-column type.
		    if (isSet && _lastVarColumn > 0) {
			if (_colValueArray == null) {
			    _colValueArray = checkLastColumn(0);
			}
			isSet = false;
		    }

		    // Sets _dataInfo and may turn an empty value into null, so it runs before the null
		    // tests below.
		    checkValue();
		    if (_param._inValue == null) {
			// Columns named with a single space do not count toward trailing nulls.
			if (!_columnName.equals(" ")) {
			    _noOfTrailingNulls++;
			}
		    } else
			_noOfTrailingNulls = 0;
		    // Also records the column's offset and advances _totalBytesWritten, so it runs for
		    // every variable column in column order, null or not.
		    _varColLengthTotal += getVarColLengthDOL();
		}
		
		// During the sizing pass of a row with in-row LOBs nothing is written; only lengths are
		// gathered.
		if (_totalInRowColumns == 0 || _doneWithInRowProcessing) {
		    if (_isVariableColumn == 1) {
			if (_param._inValue != null)
			    writeVariableColumn();
			else {
			    // A null in a non-nullable column is an error unless the column is an identity
			    // column.
			    if (_isColumnNullable == 0 && _identityCol != 1) {
				ErrorMessage.raiseError("JZ515", _columnName,
				        _sybBCP.getTableName());
			    }
			}
		    } else // fixed columns
		    {
			// When property 116 is on, a NaN or infinite value for a float or double column raises
			// JZ520.
			if (isNaNInfinityEnabled() && _param._inValue != null
			        && isTargetTypeFloat()
			        && isDataNaNORInfinite())
			{
			    ErrorMessage.raiseError("JZ520",
			            _param._inValue.toString(), _columnName,
			            _sybBCP.getTableName());
			}

			if (_identityCol != 1 && _param._inValue == null) {
			    if (_isColumnNullable == 0) {
				ErrorMessage.raiseError("JZ515", _columnName,
				        _sybBCP.getTableName());
			    }
			} else
			    writeFixedColumn();
		    }
		}

		// Advances for every in-row LOB column, null or not, keeping the index in step with
		// _inRowLobs.
		if (_isInRowLob) {
		    _inRowLobCounter++;
		}
	    }

	    // Drops trailing null variable columns from the count and from the offset table before the
	    // length is computed.
	    if (_numberOfVariableColumns > 0) {
		recalculateVarColumnCount();
		recalculateOffsetTable();
	    }

	    // Six header bytes, plus two when variable columns exist, plus fixed and variable data and
	    // two bytes per offset entry; fixed 10, variable 20 and 2 columns give 42.
	    totalBytesOfDataRow = 6
		    + ((_numberOfVariableColumns == 0) ? 0 : STARTVARIABLEDATAPOS)
		    + _fixedColumnLengthTotal
		    + _varColLengthTotal
		    + (_numberOfVariableColumns * STARTVARIABLEDATAPOS);

	    // Without in-row LOBs one pass is enough; only the length limit is checked, and not when
	    // the old metadata format is in use.
	    if (_totalInRowColumns == 0) {
		if (!_sybBCP.isOldMdaInUse()
			&& totalBytesOfDataRow > _maxRowLen)
		{
		    ErrorMessage.raiseError("JZBK7",
			    totalBytesOfDataRow + "", _maxRowLen + "",
			    _sybBCP.getTableName());
		}
		break;
	    }

	    if (!_doneWithInRowProcessing) {
		processInRowLobs(totalBytesOfDataRow);
		// The flag must be set before the reset so initializeDOL keeps the _inRowLobs decisions
		// for the writing pass.
		_doneWithInRowProcessing = true;
		resetValuesDOL();
	    } else if (!_sybBCP.isOldMdaInUse()
		    && totalBytesOfDataRow > _maxRowLen) {
		ErrorMessage.raiseError("JZBK7",
			totalBytesOfDataRow + "", _maxRowLen + "",
			_sybBCP.getTableName());
	    } else
		break;
	}// while

	// The offset table is appended to the variable buffer after the column data, and the row
	// length goes after the fixed data.
	if (_numberOfVariableColumns > 0) {
	    _fixedType = false;
	    writeDOLOffSetTable();
	    _fixedType = true;
	    writeShort(totalBytesOfDataRow);
	}

	// Fills the 8 reserved header bytes, then sends both buffers.
	writeDOLPageFormat(totalBytesOfDataRow);

	// Now goes to write text image columns,
	if (_textimageCount > 0)
	    writeTextAndImage();

	// Runs before the finally block's resetValuesDOL, which rereads the variable-column count from
	// SybBCP.
	_sybBCP.resetNumberVarColumns();
	// Next row starts again with a sizing pass.
	_doneWithInRowProcessing = false;
	
	return;
    } // writeDOL

    /**
     * Types 59 and 62 are the ones convertDataToColumnType turns into Float and Double.
     */
    private boolean isTargetTypeFloat() {
	return _datatype == 59
		|| _datatype == 62;
    }

    /**
     * Uses equals on the boxed value, so NaN matches even though NaN == NaN is false; only Double
     * and Float instances can match.
     */
    private boolean isDataNaNORInfinite() {
	return _param._inValue.equals(Double.NaN) || _param._inValue.equals(Double.NEGATIVE_INFINITY) 
		|| _param._inValue.equals(Double.POSITIVE_INFINITY) || _param._inValue.equals(Float.NaN) 
		|| _param._inValue.equals(Float.POSITIVE_INFINITY) || _param._inValue.equals(Float.NEGATIVE_INFINITY);
    }

    /**
     * Reads property 116 on every call; a failing lookup throws SQLException.
     */
    private boolean isNaNInfinityEnabled() throws SQLException {
	return _tdsOut._tds.getSybProperty().getBoolean(116);
    }

    /**
     * Marks in-row LOBs as off-row, largest first, until the row fits; raises JZBK7 if no LOB is
     * left to move.
     */
    private
    void processInRowLobs(int totalBytesOfDataRow) throws SQLException
    {
	InRowLob biggest = null, next;
	int     rank = -1;
	
	// move the biggest in-row lobs off the row until the row fits
	while (totalBytesOfDataRow > _maxRowLen) {
	    // Rescans every LOB on each round; ties on storage length go to the larger inRowLobLen,
	    // otherwise to the higher column id.
	    for (int i = 0; i < _inRowLobs.length; i++) {
		next = _inRowLobs[i];
		if (next.mustKeepInRow) {
		    if (biggest == null)
			biggest = next;
		    else if (next.storageLength > biggest.storageLength) {
			biggest = next;
			rank = 1;
		    }
		    else if (next.storageLength == biggest.storageLength) {
			if (next.inRowLobLen > biggest.inRowLobLen) {
			    biggest = next;
			    rank = 2;
			}
			else if (next.colId > biggest.colId) {
			    biggest = next;
			    rank = 3;
			}
		    }
		}
	    }

	    if (biggest != null) {
		biggest.mustKeepInRow = false;
		// Swaps the LOB's in-row bytes for a 16-byte text pointer; row 5000 with max 4000 and a
		// 1500-byte LOB becomes 3516 and stops.
		totalBytesOfDataRow -= biggest.storageLength;
		totalBytesOfDataRow += TEXTPOINTER_SIZE;
		biggest = null;
	    } else {
		ErrorMessage.raiseError("JZBK7",
		                        totalBytesOfDataRow + "", _maxRowLen
		                                + "",
		                        _sybBCP.getTableName());
	    }
	}
	
	return;
    }

    /**
     * Shrinks _numberOfVariableColumns so trailing null variable columns are not counted in the
     * row.
     */
    private 
    void recalculateVarColumnCount() {
	int numDecrement = 0;

	// With several variable columns, counts the 0 slots at the end of _colValueArray; [1,0,0]
	// drops 2 columns.
	if (_numberOfVariableColumns > 1) {
	    switch (_lastVarColumn) {
	    case 34:
	    case 35:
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
	    case 174:
	    case 187:
	    case 188:
	    {
		for (int i = _colValueArray.length - 1; 
		        i >= 0 && _colValueArray[i] <= 0; i--) 
		{
		    numDecrement++;
		}
		
		break;
	    }
	    default: 
		break;
	    }// switch
	    _numberOfVariableColumns -= numDecrement;
	}// if
	else {
	    // With a single variable column, the count drops to 0 when no value was seen or the last
	    // column was null.
	    if (_lockScheme == 1) {
		if (_hasValue == false || _noOfTrailingNulls > 0) {
		    _numberOfVariableColumns = 0;
		}
	    } else {
		if (_hasValue == false || _param._inValue == null
		        || _noOfTrailingNulls > 0)
		    _numberOfVariableColumns = 0;
	    }
	}
	return;
    }

    /**
     * Allocates _colValueArray for tracked datatypes when more than one variable column exists; a
     * known _lastVarColumn overrides the argument.
     */
    private int[] checkLastColumn(int datatype) {
	if (_numberOfVariableColumns <= 1)
	    return _colValueArray;

	// The first datatype passed in becomes _lastVarColumn when SybBCP did not supply one.
	if (_lastVarColumn > 0) {
	    datatype = _lastVarColumn;
	} else {
	    _lastVarColumn = datatype;
	}

	switch (datatype) {
	case 34:
	case 35:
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
	case 174:
	case 187:
	case 188:
	{
	    // One slot per variable column, all 0 until setColumnValueArray marks a value.
	    _colValueArray = new int[_numberOfVariableColumns];
	    break;
	}
	default:
	    break;
	}

	return _colValueArray;
    }
    
    /**
     * Returns a DOL variable column's in-row length and records its offset; null values only
     * advance the tracking index.
     */
    private
    int getVarColLengthDOL() throws SQLException, IOException
    {

	int varColLength = 0;

	if (_param._inValue != null) {
	    // Covers the case where no last-variable-column type came from SybBCP, using this column's
	    // datatype.
	    if (_colValueArray == null) {
		_colValueArray = checkLastColumn(_datatype);
	    }

	    varColLength = getVarColLength();

	    setColumnValueArray();	    
	} else {
	    // Keeps _typeCount aligned with the column position so the null slot stays 0.
	    incrementTypeCount();
	}

	// Adds the stored length from calculateVariableColLen, which for off-row LOBs is the column
	// length rather than the value length.
	_totalBytesWritten += fillOffSetTable();
	return varColLength;
    }

    /**
     * Builds one DOL offset entry at the current start position and returns the column's stored
     * length.
     */
    private
    int fillOffSetTable() throws SQLException, IOException
    {
	int nNumOfBytesWritten = calculateVariableColLen();
	int nTotalBytesWritten = _totalBytesWritten;

	// Offsets above 13 bits need the wide-row form; without it JZBK6 is raised.
	if (nTotalBytesWritten > DOL_OFFSET_BOUNDRY) {
	    if (_sybBCP.wideRowDOLSupported()) {
		// Keeps the low 13 bits and moves bits 13 and 14 up one place, freeing 0x2000; 9000
		// (0x2328) becomes 0x4328.
		nTotalBytesWritten = (nTotalBytesWritten & DOL_OFFSET_BOUNDRY)
		        | ((nTotalBytesWritten & 0x6000) << 1);
	    } else {
		ErrorMessage.raiseError("JZBK6");
	    }
	}
	// indicating NULL
	if (nNumOfBytesWritten == 0)
	    nTotalBytesWritten = (nTotalBytesWritten | 0x2000);
	if (_columnId == _columnCount && _lastTextColNull)
	    ;
	else
	    addoffset(nTotalBytesWritten, nNumOfBytesWritten, false);

	return nNumOfBytesWritten;
    }

    /**
     * Marks the current variable column as having a value and moves to the next slot.
     */
    private 
    void setColumnValueArray() {
	if (_numberOfVariableColumns <= 1)
	    return;

	switch (_lastVarColumn) {
	case 34:
	case 35:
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
	case 174:
	case 187:
	case 188: {
	    // Slot index equals the number of variable columns already seen in this pass.
	    _colValueArray[_typeCount++] = 1;
	    break;
	}
	default: 
	    break;
	}

	return;
    }

    /**
     * Skips a slot for a null variable column, leaving it 0.
     */
    private
    void incrementTypeCount() {
	if (_numberOfVariableColumns <= 1)
	    return;

	switch (_lastVarColumn) {
	case 34:
	case 35:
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
	case 174:
	case 187:
	case 188: {
	    _typeCount++;
	    break;
	}
	default: 
	    break;
	}

	return;
    }

    /**
     * Builds an APL row; same two-pass in-row LOB scheme as writeDOL, plus trimming of trailing
     * null columns and the adjust table.
     */
    private
    void writeAPL() throws SQLException, IOException
    {

	int totalBytesOfDataRow;
	boolean trim = false;

	while (true) {
	    for (int i = 0; i < _columnCount; i++) {
		setParamData(i);
		if (_isVariableColumn == 1) {
		    // Sets _dataInfo and may turn empty values into null before the null tests.
		    checkValue();
		    if (_param._inValue == null) {
			if (!_columnName.equals(" ")) {
			    _noOfTrailingNulls++;
			}
		    } else {
			_noOfTrailingNulls = 0;
			// A later non-null column means the earlier null adjust entry is not trailing.
			_idxNullableVarColToBeRemovedFromAdjustTable = -2;
		    }
		    // Also records offsets and adjust entries for the column, so it runs for every
		    // variable column in order.
		    _varColLengthTotal += getVarColLengthAPL();
		}

		if (_totalInRowColumns == 0 || _doneWithInRowProcessing) {
		    if (_isVariableColumn == 1) { // data Type is variable
			if (_param._inValue != null)
			    writeVariableColumn();
			else {
			    if (_isColumnNullable == 0 && _identityCol != 1) {
				ErrorMessage.raiseError("JZ515", _columnName,
				        _sybBCP.getTableName());
			    }
			}
		    } else // fixed columns
		    {
			if (isNaNInfinityEnabled() && _param._inValue != null
			        && isTargetTypeFloat()
			        && isDataNaNORInfinite())
			{
			    ErrorMessage.raiseError("JZ520",
			            _param._inValue.toString(), _columnName,
			            _sybBCP.getTableName());
			}

			if (_identityCol != 1 && _param._inValue == null) {
			    if (_isColumnNullable == 0) {
				ErrorMessage.raiseError("JZ515", _columnName,
				        _sybBCP.getTableName());
			    }
			} else
			    writeFixedColumn();
		    }
		}
		if (_isInRowLob) {
		    _inRowLobCounter++;
		}
	    }// for i < _columnCount

	    // Two-byte length, fixed data, then when variable columns exist two bytes, the data, one
	    // byte per column and two more; fixed 10, variable 20 and 2 columns give 38.
	    totalBytesOfDataRow = (STARTVARIABLEDATAPOS
		    + _fixedColumnLengthTotal + ((_numberOfVariableColumns == 0) ? 0
		    : (STARTVARIABLEDATAPOS + _varColLengthTotal
		            + _numberOfVariableColumns + STARTVARIABLEDATAPOS)));

	    if (_totalInRowColumns == 0) {
		if (!_sybBCP.isOldMdaInUse()
			&& totalBytesOfDataRow > _maxRowLen)
		{
		    ErrorMessage.raiseError("JZBK7",
			    totalBytesOfDataRow + "", _maxRowLen + "",
			    _sybBCP.getTableName());
		}
		break;
	    }

	    // Same order as writeDOL: the flag is set before resetValuesAPL so the writing pass writes
	    // data.
	    if (!_doneWithInRowProcessing) {
		processInRowLobs(totalBytesOfDataRow);
		_doneWithInRowProcessing = true;
		resetValuesAPL();
	    } else if (!_sybBCP.isOldMdaInUse()
		    && totalBytesOfDataRow > _maxRowLen) {
		ErrorMessage.raiseError("JZBK7",
			totalBytesOfDataRow + "", _maxRowLen + "",
			_sybBCP.getTableName());
	    } else
		break;
	}// while

	if (_numberOfVariableColumns > 0) {
	    // If the last variable length column is NULL then no need to send that
	    // data to server, we might need to adjust offset table and adjust
	    // table if its trimmed.
	    if (_noOfTrailingNulls > 0) {
		// The following code will adjust offset table in case of trimming,
		// removes all trailing nulls and its entries from the table
		if (_noOfTrailingNulls == _columnCount) {
		    // When every column is a trailing null, a fixed four-byte row is sent and the method
		    // returns; writeBulkData's finally block still resets state.
		    byte allNulls[] = { 0, 2, 0, 0 };
		    _tdsOut.write(allNulls);
		    _noOfTrailingNulls = 0;
		    return;
		} else if (_noOfTrailingNulls == _numberOfVariableColumns) {
		    // All variable columns are null, so the whole variable section is taken out of the
		    // length and trim makes writeAPLPageFormat send fixed data only.
		    totalBytesOfDataRow -= (STARTVARIABLEDATAPOS + _varColLengthTotal
		            + _numberOfVariableColumns + STARTVARIABLEDATAPOS);
		    _numberOfVariableColumns -= _noOfTrailingNulls;
		    trim = true;
		} else {
		    // Slot 0 is kept for the end offset, and the trailing nulls, stored just after it, are
		    // skipped; [end,c3,c2,c1] with one trailing null becomes [end,c2,c1].
		    _numberOfVariableColumns -= _noOfTrailingNulls;
		    int trimmedOffsetTable[] = new int[_offsetTable.length
		            - _noOfTrailingNulls];
		    trimmedOffsetTable[0] = _offsetTable[0];
		    // skip the trailing nulls
		    for (int k = 1; k < trimmedOffsetTable.length; k++)
			trimmedOffsetTable[k] = _offsetTable[k + _noOfTrailingNulls];
		    _offsetTable = trimmedOffsetTable;
		    // One offset byte per removed column comes off the row length.
		    totalBytesOfDataRow -= _noOfTrailingNulls;
		}
	    }

	    // Counts the end-of-data entry before the final offset and adjust entries are added.
	    _valColCounter++; // adjust the numofvarcol, if present
	    // Adds the end-of-data offset into slot 0 and any last boundary entries.
	    calculateAdjustLengthAPL(true);

	    // In case trimming has occurred, we do not need to add
	    // adjusttable length.
	    if (!trim) {
		// The adjust bytes are part of the row, so their count is added to the length.
		int adjustTableLength = getAdjustTableLength();
		// If trailing null was not found in branch of trimming trailing
		// nulls, then we must account them in adjust length.
		if (_noOfTrailingNulls > 0
		        && (_idxNullableVarColToBeRemovedFromAdjustTable == (adjustTableLength - 1)))
		{
		    // Zeroing the last entry makes getAdjustTableLength and writeAdjustTable stop before
		    // it.
		    _adjustmentTable[_idxNullableVarColToBeRemovedFromAdjustTable] = 0;
		    adjustTableLength--;
		}
		    
		totalBytesOfDataRow += adjustTableLength;
	    }

	    // Offset and adjust tables go to the variable buffer; the row length short follows the
	    // fixed data.
	    _fixedType = false;
	    writeAPLOffSetTable();
	    _fixedType = true;
	    writeShort(totalBytesOfDataRow);
	}

	// When trimmed, only the header and fixed data are sent.
	writeAPLPageFormat(totalBytesOfDataRow, trim);
	if (_textimageCount > 0)
	    writeTextAndImage();

	_doneWithInRowProcessing = false;
	return;

    } // end writeAPL

    /**
     * Writes one non-null variable column into the variable buffer, or a 16-byte zero pointer for
     * an off-row LOB.
     */
    private
    void writeVariableColumn() throws SQLException, IOException
    {

	_fixedType = false; // write all data to _variableDataBuffer

	switch (_datatype) {
	case 34:
	case 35:
	case 174:
	{
	    // Off-row LOBs only reserve the pointer here; their bytes follow later in
	    // writeTextAndImage.
	    if (_param._inValue != null && (!_isInRowLob ||
		    !_inRowLobs[_inRowLobCounter].mustKeepInRow))
	    {
		writeLong(0);
		writeLong(0);
		break;
	    }
	}
	case 38:
	case 68:
	case 106:
	case 108:
	case 109:
	case 111:
	case 123:
	case 147:
	case 187:
	case 188:
	{
	    // In-row LOBs fall through to here as well, then all of these fall through to
	    // writeTdsBcpCol.
	    convertDataToColumnType();
	}
	default: 
	{
	    writeTdsBcpCol();
	}
	}
	return;
    }

    /**
     * After the row, sends one record per text/image column with a value: type, in-row flag or
     * column offset, row offset, length and bytes.
     */
    private
    void writeTextAndImage() throws SQLException, IOException
    {
	
	int i, k = 0;
	byte[] outValue = null;
	int inRowLobCounter = 0;

	for (i = 0; i < _columnCount; i++) {
	    // Stops once as many records were sent as the row counted, skipping any later columns.
	    if (k == _textimageCount)
		break; // we are done with writing text,image

	    // Reloads the column's value and metadata, since the scratch parameter holds the last
	    // column.
	    setParamData(i);
	    if (_param._inValue != null) {
		switch (_datatype) {
		case 34:
		case 35:
		case 174: {
		    _tdsOut.writeShort(0);
		    _tdsOut.writeByte(_datatype);

		    // An in-row LOB already has its bytes in the row, so it sends a 0 byte and a 0 length.
		    if (_isInRowLob &&
			    _inRowLobs[inRowLobCounter].mustKeepInRow)
		    {
			_tdsOut.writeByte(0);
		    }
		    else
		    {
			if (_param._inValue instanceof String) {
			    if (_datatype == 174)
				outValue = _param
				        .stringToUnicodeBytes(_param._inValue
				                .toString());
			    else
				outValue = toBytes(_param._inValue.toString());
			} else if (_param._inValue instanceof byte[]) {
			    outValue = (byte[]) _param._inValue;
			} else if (_param._inValue instanceof InputStream) {
			    InputStream istr = (InputStream) _param._inValue;
			    // Reads the scale's number of bytes, or available() when scale is -1, looping over
			    // partial reads; end of stream stops the loop early.
			    int rLen = _param._scale == -1 ? istr.available()
					    : _param._scale;
			    outValue = new byte[rLen];
			    int count;
			    try {
				while (rLen > 0
					&& (count = istr.read(outValue,
						outValue.length - rLen, rLen)) >= 0)
				    rLen -= count;
			    } catch (IOException ex) {
				throw (IOException) new TdsInputStreamIOException(
					ex.toString()).initCause(ex);
			    }
			} else if (_param._inValue instanceof Reader) {
			    // A Reader was consumed by convertString, so the bytes cached there are used.
			    outValue = (byte[]) _valueFromReader
				    .get(_columnName);
			}

			// Empty or missing values are sent as one space byte.
			if (outValue == null || outValue.length == 0) {
			    outValue = new byte[1];
			    outValue[0] = (byte) ' ';
			}
			if (_colOffset == -999) {
			    // With no offset column chosen, sends 256 minus the 1-based column number; column
			    // index 2 sends 253.
			    _tdsOut.writeByte(0x100 - (i + 1));
			}// user not selected the offset column
			else
			    _tdsOut.writeByte(_colOffset);
		    }
		    // _offsetTextImage was filled in the same column order, so k matches each value with
		    // its offset.
		    _tdsOut.writeShort(_offsetTextImage[k++]);

		    if (outValue != null) {
			_tdsOut.writeInt(outValue.length);
			_tdsOut.write(outValue);
			outValue = null;
		    } else
			_tdsOut.writeInt(0);
		    break;
		}
		default: {
		}
		}

	    }// if null
	    // Advances for null in-row LOB columns too, matching the row loop's counter.
	    if (_isInRowLob)
		inRowLobCounter++;
	}// for loop

	return;
    }

    /**
     * Records the current APL offset, wrapped to one byte, and an adjust entry per 256-byte
     * boundary crossed; returns the column's stored length.
     */
    private
    int calculateAdjustLengthAPL(boolean last) throws SQLException,
            IOException
    {

	int len = 0;
	int i = 0, i2 = 0;

	// Per-column call: the offset goes to the table before the column's bytes are added by the
	// caller.
	if (last == false)
	{
	    if (_param._inValue != null) {
		len = calculateVariableColLen();

	    }

	    // Offset 300 with _iprev 0 gives i = 1, offset byte 44 and one adjust entry; offset 400
	    // later adds none.
	    i = _totalBytesWritten / BOUNDARY;
	    if (i > 0) {
		if (len > 0) {
		    i2 = _totalBytesWritten;
		}

		// i2 passes the full offset so text/image columns keep their unwrapped position.
		addoffset(_totalBytesWritten % BOUNDARY, i2, true);

		// An offset can cross several boundaries at once; one adjust entry is added per boundary.
		if (i != _iprev) {
		    int j = i - _iprev;
		    _iprev = i;
		    while (j-- > 0) {
			addVariableColumnCounter();
		    }
		}
	    } else {
		if (len > 0) {
		    i2 = _totalBytesWritten;
		}
		addoffset(_totalBytesWritten, i2, false);
	    }

	} else
	{
	    // Final call for the end-of-data offset after the last column.
	    i = _totalBytesWritten / BOUNDARY;
	    if (i > 0) {
		addoffset(_totalBytesWritten % BOUNDARY);
		if (i != _iprev) {
		    int j = i - _iprev;
		    _iprev = i;
		    // Adds one entry fewer than the boundaries crossed since the last recorded one.
		    while (j-- > 1)
			addVariableColumnCounter();
		}
	    } else
		addoffset(_totalBytesWritten);
	    // Reset for the next row.
	    _iprev = 0;
	}

	return len;
    }

    /**
     * Returns the bytes a non-null variable column takes in the offset calculation: the column
     * length for most types, in-row storage for kept LOBs.
     */
    private
    int calculateVariableColLen() throws SQLException, IOException
    {

	int varColLength = 0;

	if (_param._inValue == null)
	    return 0;

	// Default: the length set earlier by checkValue or dataTypeInfo.
	varColLength = _dataInfo[1];

	switch (_datatype) {
	case 34:
	case 35:
	case 174: {
	    // In-row LOBs kept in the row use value plus header; off-row ones use the column length.
	    if (_isInRowLob) {
		InRowLob inRowLob = _inRowLobs[_inRowLobCounter];

		if (inRowLob.mustKeepInRow) {
		    varColLength = inRowLob.storageLength;
		}
		else
		    varColLength = _columnLength;
	    }
	    else
		varColLength = _columnLength;
	    break;
	}
	case 111:
	case 123:
	case 147:
	case 187:
	case 188:
	{
	    // Date and time columns take the column's SQL type, then fall through to the column
	    // length.
	    _param._sqlType = _sqlType;
	}
	case 38:
	case 68:
	case 108:
	case 109:
	case 110: {
	    varColLength = _columnLength;
	    break;
	}
	// Numeric columns also push the column's scale and precision into the parameter and _dataInfo.
	case 106: {
	    _param._scale = _scale;
	    _dataInfo[2] = _param._precision = _precision;
	    varColLength = _columnLength;
	    break;
	}
	default:
	    break;
	}

	return varColLength;
    }

    /**
     * APL variable-column sizing: counts the column, records its offset and adjust entries, and
     * returns its in-row length.
     */
    private
    int getVarColLengthAPL() throws SQLException, IOException
    {

	int varColLength = 0;

	// Incremented first so adjust entries are never 0, keeping 0 free as the end marker.
	_valColCounter++;

	if (_param._inValue != null) {
	    varColLength = getVarColLength();
	}

	// Calculate the adjust table len
	_totalBytesWritten = _totalBytesWritten + calculateAdjustLengthAPL(false);

	return varColLength;
    }

    /**
     * Returns a non-null variable column's in-row length, used for the row-length total; in the
     * sizing pass it also records in-row LOB decisions.
     */
    private
    int getVarColLength() throws SQLException, IOException
    {
	int len = 0;
	int srcLength = _dataInfo[1];

	switch (_datatype) {
	case 34:
	case 35:
	case 174: {
	    // Counted in both passes; each pass starts from zero after the reset.
	    _textimageCount++;
	    if (_isInRowLob) {
		int valueLength = _dataInfo[1];
		if (!_doneWithInRowProcessing) {
		    // A value longer than inRowLobLen goes off the row and takes only the column length.
		    InRowLob lob = new InRowLob();
		    lob.colId = _columnId;
		    lob.columnName = _columnName;
		    // Save the inRowLobLen because this value might be 
		    // adjusted and need to be compared to. 
		    lob.inRowLobLen = _inRowLobLen;
		    // Storage length is the value length plus 20; a 100-byte value stores 120.
		    lob.storageLength = valueLength + INROWLOB_HEADER_SIZE;
		    if (valueLength > _inRowLobLen) {
			len = _columnLength;
			lob.mustKeepInRow = false;
		    }
		    else
			len = lob.storageLength;
		    _inRowLobs[_inRowLobCounter] = lob;
		    if (_lockScheme == 1 && !_hasValue) {
			_hasValue = true;
		    }
		    break;
		}
		else {
		    // Writing pass: uses processInRowLobs' decision; a LOB moved off the row falls through
		    // to the column length.
		    InRowLob inRowLob = _inRowLobs[_inRowLobCounter];
		    if (inRowLob.mustKeepInRow) {
			len = valueLength + INROWLOB_HEADER_SIZE;
			if (_lockScheme == 1 && !_hasValue) {
			    _hasValue = true;
			}
			break;
		    }
		}
	    }
	}
	// Reached by fall-through from off-row LOBs, or by any type not listed.
	default: {
	    len = _columnLength;
	    if (_lockScheme == 1 && !_hasValue) {
		_hasValue = true;
	    }
	    break;
	}
	case 37:
	case 225: {
	    len = srcLength;
	    if (_datatype == 225) {
		// Type 225 counts twice _dataInfo[1]; 5 gives 10.
		len = srcLength * 2;
	    }
	    if (_lockScheme == 1 && !_hasValue) {
		_hasValue = true;
	    }
	    break;
	}
	case 39: {
	    len = srcLength;
	    if (_lockScheme == 1) {
		_hasValue = true;
	    }
	    break;
	}
	} // switch

	return len;
    }

    /**
     * Writes a constant byte sequence to the stream, ignoring both arguments and the row buffers.
     */
    public
    void writeAPLPageFormatTest(int rowlength, boolean isAllTrailingNulls)
            throws SQLException, IOException
    {
	byte[] data = { 0x00, 0x00, 0x01, 0x0C, 0x00, 0x02, 0x00, 0x00, 0x02, 0x0D, 0x0F,
	        0x02, 0x0A, 0x08, 0x0F, 0x00, 0x00, 0x00, 0x00, 0x00, 0x04, 0x06, 0x0F, 0x00,
	        0x00, 0x00, 0x00, 0x00, 0x03, 0x01, 0x02, 0x00, 0x00, 0x00, 0x00, 0x00, 0x03,
	        0x01, 0x05,

	        0x00, 0x00, 0x01, 0x0C, 0x07, 0x00, 0x0E, 0x0F, 0x08, 0x09, 0x0B,
	        
	        0x00, 0x00, 0x03, 0x18, 0x14, 0x14 };

	_tdsOut.write(data);
	return;
    }

    /**
     * Fills the 4-byte APL header at the front of the fixed buffer, then sends the fixed buffer
     * and any variable data.
     */
    public
    void writeAPLPageFormat(int rowlength, boolean isAllTrailingNulls)
            throws SQLException, IOException
    {

	int prevPos = _fixedDataPos;
	// Saved so the header writes land in the reserved first bytes and the send length is the real
	// end of data.
	_fixedDataPos = 0;

	writeShort(rowlength);
	writeByte(_numberOfVariableColumns);
	writeByte(0);

	// When trimmed, rowlength + 2 covers header and fixed data only; fixed 10 gives rowlength 12
	// and 14 bytes sent, leaving out the row-length short and tables.
	_tdsOut.write(_fixedDataBuffer, 0, 
		(isAllTrailingNulls ? rowlength + STARTVARIABLEDATAPOS: prevPos));
	if (_numberOfVariableColumns > 0) {
	    _tdsOut.write(_variableDataBuffer, 0, _variableDataPos);
	}
	return;
    }

    /**
     * Fills the 8-byte DOL header, then sends the fixed buffer and any variable data.
     */
    public
    void writeDOLPageFormat(int rowlength) throws SQLException, IOException
    {

	_fixedType = true;
	int prevPos = _fixedDataPos;
	// Saved so the header writes overwrite the reserved bytes without losing the end position.
	_fixedDataPos = 0;

	writeShort(rowlength);
	writeShort(0);
	writeShort(0);
	writeShort(_numberOfVariableColumns);

	_tdsOut.write(_fixedDataBuffer, 0, prevPos);
	if (_numberOfVariableColumns > 0) {
	    _tdsOut.write(_variableDataBuffer, 0, _variableDataPos);
	}

	return;
    }

    /**
     * Sizes the APL offset and adjust tables, and on the sizing pass the text/image and in-row LOB
     * arrays.
     */
    private 
    void initializeAPL(int NumberVarColumns,int maxRowLen)
    {
	_offsetptr = NumberVarColumns + 1;
	_offsetTable = new int[_offsetptr];
	_adjustmentTable = new int[maxRowLen];
	// Skipped during the writing pass so the sizing pass decisions in _inRowLobs are kept.
	if (!_doneWithInRowProcessing && _sybBCP.getTextImageCount() > 0) {
	    _offsetTextImage = new int[_sybBCP.getTextImageCount()];
	    _inRowLobs = new InRowLob[_sybBCP.getInRowLobCount()];
	}

	return;
    }

    /**
     * Sizes the DOL offset table and, outside the writing pass, the text/image and in-row LOB
     * arrays.
     */
    private 
    void initializeDOL(int offsetLength)
    {
	_offsetTable = new int[offsetLength];
	if (!_doneWithInRowProcessing && _sybBCP.getTextImageCount() > 0) {
	    _offsetTextImage = new int[_sybBCP.getTextImageCount()];
	    _inRowLobs = new InRowLob[_sybBCP.getInRowLobCount()];
	}

	return;
    }

    /**
     * Stores an offset in the next slot from the end of the offset table.
     */
    private 
    void addoffset(int nTotalBytesWritten)
    {
	_offsetTable[--_offsetptr] = nTotalBytesWritten;
	return;
    }

    /**
     * Records a text/image column's offset in _offsetTextImage when it has length, then adds the
     * table offset if the table has slots.
     */
    private 
    void addoffset(int nTotalBytesWritten, int len, boolean bTextImage)
    {
	if ((_datatype == 35 || _datatype == 34 ||
		 _datatype == 174) &&
	    len > 0
	   )
	{
	    // APL passes the full offset as len because nTotalBytesWritten was already wrapped to one
	    // byte.
	    if (bTextImage) // for text, image columns
	    {
		_offsetTextImage[_textptr] = len;
	    } 
	    else
	    {
		// A DOL offset above 8191 has been encoded, so the plain running offset is stored instead.
		if (nTotalBytesWritten > DOL_OFFSET_BOUNDRY)
		    _offsetTextImage[_textptr] = _totalBytesWritten;
		else
		    _offsetTextImage[_textptr] = nTotalBytesWritten;
	    }
	    
	    _textptr++;
	}

	if (_offsetTable.length == 0)
	    return;
	addoffset(nTotalBytesWritten);
	return;
    }

    /**
     * Adds an adjust entry holding the current variable-column counter.
     */
    private 
    void addVariableColumnCounter()
    {
	_adjustmentTable[_adjustptr] = _valColCounter;

	// Remembers the entry when its column is null, so writeAPL can drop it if it turns out to be
	// trailing.
	if (_param._inValue == null)
	    _idxNullableVarColToBeRemovedFromAdjustTable = _adjustptr;

	_adjustptr++;
	return;
    }

    /**
     * Writes the APL tables to the variable buffer: an entry-count byte, the adjust table, then
     * each offset as a byte.
     */
    private
    void writeAPLOffSetTable() throws IOException
    {

	int offsetLength = _offsetTable.length;
	if (offsetLength > 0) {
	    // The count is the offset table length, the variable columns plus the end entry.
	    writeByte((byte) offsetLength);
	    if (_adjustmentTable.length > 0) {
		writeAdjustTable();
	    }

	    for (int i = 0; i < offsetLength; i++) {
		// Each offset is below 256 after wrapping, so one byte holds it.
		writeByte(_offsetTable[i]);
	    }
	}
	return;
    }

    /**
     * DOL offsets are written as two-byte values, slot 0 first.
     */
    private
    void writeDOLOffSetTable() throws IOException
    {

	int offsetLength = _offsetTable.length;
	for (int i = 0; i < offsetLength; i++) {
	    writeShort(_offsetTable[i]);
	}
	return;
    }

    /**
     * Sends the used adjust entries in reverse order of recording.
     */
    private
    void writeAdjustTable() throws IOException
    {

	int adjustTableLen = getAdjustTableLength();

	for (int i = adjustTableLen - 1; i >= 0; i--) {
	    writeByte((byte) _adjustmentTable[i]);
	}
	return;
    }

    /**
     * Keeps only the last _numberOfVariableColumns DOL offsets, dropping trailing nulls, which sit
     * at the lowest indexes.
     */
    private
    void recalculateOffsetTable() throws IOException
    {

	int numberVarColumns = _sybBCP.getNumberVarColumns();
	if (numberVarColumns != _numberOfVariableColumns
	        && _numberOfVariableColumns != 0) {
	    int[] recalculatedTable = new int[_numberOfVariableColumns];
	    // With 4 columns reduced to 3, slots 1 to 3 are copied.
	    System.arraycopy(_offsetTable, (numberVarColumns - _numberOfVariableColumns),
	            recalculatedTable, 0, _numberOfVariableColumns);
	    _offsetTable = recalculatedTable;
	}

	return;
    }

    /**
     * Counts entries up to the first 0; a 0 first entry means no adjust table.
     */
    private
    int getAdjustTableLength() throws IOException
    {

	int len = 0;
	if (_adjustmentTable[0] == 0) {
	    return len;
	}
	int arrayLen = _adjustmentTable.length;
	for (int i = 0; i < arrayLen && _adjustmentTable[i] != 0; i++ ) {
	    len++;
	}
	
	return len;
    }

    /**
     * Turns the parameter's value into the Java form the column's datatype is written from, and
     * sets the parameter to the column's SQL type.
     */
    private
    void convertDataToColumnType() throws SQLException, IOException
    {

	Object colValue;
	// Same SQL type means no conversion, except date, time and timestamp, which are always wrapped
	// in DateObject.
	if (_sqlType == _param._sqlType && _sqlType != java.sql.Types.DATE
	        && _sqlType != java.sql.Types.TIME
	        && _sqlType != java.sql.Types.TIMESTAMP)
	    return;

	colValue = _param._inValue;
	_param._sqlType = _sqlType;

	switch (_datatype) {
	case 34: {

	    InputStream istr;
	    byte[] binVal = null;
	    if (_param._inValue instanceof InputStream) {
		istr = (InputStream) _param._inValue;
		try {
		    // Reads available() bytes; fewer bytes before end of stream raises EOFException,
		    // wrapped as TdsInputStreamIOException.
		    binVal = new byte[istr.available()];
		    int off = 0, count;
		    while (off < binVal.length
			    && (count = istr.read(binVal, off, binVal.length - off)) >= 0)
			off += count;
		    if (off < binVal.length)
			throw new EOFException();
		} catch (IOException ex) {
		    throw (IOException) new TdsInputStreamIOException(
			    ex.toString()).initCause(ex);
		}
	    } else if (_param._inValue instanceof String) {
		binVal = toBytes(_param._inValue.toString());
	    } else if (_param._inValue instanceof byte[]) {
		binVal = (byte[]) _param._inValue;
	    }
	    colValue = binVal;
	    break;
	}
	case 38: {
	    switch (_columnLength) {
	    case 2:
	    case 4:
		colValue = Convert.objectToInt(colValue);
		break;
	    case 8:
		colValue = Convert.objectToLong(colValue);
		break;
	    default:
		break;
	    }
	    break;
	}
	case 39:
	case 47:
	case 175: {
	    // Usertypes 34 and 35 keep their value for the unichar path in convertString.
	    if (_usertype != 34 && _usertype != 35
		    && !(colValue instanceof String)) {
		colValue = Convert.objectToString(colValue);
	    }
	    break;
	}
	case 45: {
	    colValue = Convert.objectToBytes(colValue);
	    break;
	}
	case 48:
	case 52:
	case 56: {
	    colValue = Convert.objectToInt(colValue);
	    break;
	}
	case 49:
	case 51:
	case 58:
	case 61:
	case 111:
	case 123:
	case 147:
	case 187:
	case 188: {
	    // A value already in DateObject form is kept as is.
	    if (!(colValue instanceof DateObject)) {
		colValue = new DateObject(colValue, _userCal, _param._sqlType,
		        true);
	    }
	    break;
	}
	case 50: {
	    colValue = Convert.objectToBoolean(colValue);
	    // Some cases set the SQL type that dataTypeInfo will later map to a TDS type.
	    _param._sqlType = java.sql.Types.BIT;
	    break;
	}
	case 55:
	case 60:
	case 63:
	case 106:
	case 108:
	case 110:
	case 122: {
	    // Numbers go through their string form, so 0.1d becomes BigDecimal 0.1.
	    if (colValue instanceof Number) {
		colValue = new BigDecimal(colValue.toString());
	    } else {
		colValue = Convert.objectToBigDecimal(colValue);
	    }
	    break;
	}
	case 59: {
	    colValue = Convert.objectToFloat(colValue);
	    break;
	}
	case 62: {
	    colValue = Convert.objectToDouble(colValue);
	    break;
	}
	case 65: {
	    colValue = Convert.objectToUSmallInt(colValue);
	    _param._sqlType = java.sql.Types.SMALLINT;
	    break;
	}
	case 66: {
	    colValue = Convert.objectToUInt(colValue);
	    _param._sqlType = java.sql.Types.INTEGER;

	    break;
	}
	case 67: {
	    colValue = Convert.objectToUBigInt(colValue);
	    _param._sqlType = java.sql.Types.NUMERIC;
	    break;
	}
	case 68: {
	    switch (_columnLength) {
	    case 2: 
	    {
		colValue = Convert.objectToUSmallInt(colValue);
		_param._sqlType = java.sql.Types.SMALLINT;
	    }
	    break;
	    case 4: 
	    {
		colValue = Convert.objectToUInt(colValue);
		_param._sqlType = java.sql.Types.INTEGER;
	    }
	    break;
	    case 8: 
	    {
		colValue = Convert.objectToUBigInt(colValue);
		_param._sqlType = java.sql.Types.NUMERIC;
	    }
	    break;
	    }
	    break;
	}
	case 109: {
	    switch (_columnLength) {
	    case 4: {
		colValue = Convert.objectToFloat(colValue);
		break;
	    }
	    case 8: {
		colValue = Convert.objectToDouble(colValue);
		break;
	    }
	    }
	    break;
	}
	case 191: 
	{
	    colValue = Convert.objectToLong(colValue);
	    break;
	}
	case 225: {
	    // A string prepared earlier is reused; otherwise the value itself must be a String.
	    if (_param._cvtString == null) {
		_param._parameterAsAString = (String) colValue;
	    }
	    _param._cvtString = _param.stringToUnicodeBytes(_param._parameterAsAString);
	    colValue = _param._cvtString;
	    _param._parameterHoldsUnicharData = true;

	    break;
	}

	default:
	    break;
	}
	_param._inValue = colValue;
	return;
    }

    /****************************************************************************
     * 
     * Writes the current column value; _dataInfo holds
     *            0 - Datatype 1 - length 2 - precision 3 - scale
     * @return int : length of data sent to server.
     * 
     * ****************************************************************************/
    private
    int writeTdsBcpCol() throws IOException, SQLException
    {

	// Returns the data length written; for fixed-width types this is the column length, so
	// writeFixedColumn adds no padding.
	int srcLength = _columnLength;

	switch (_datatype) {
	case 34:
	case 35:
	case 174: {
	    writeParam();
	    return _dataInfo[1];
	}
	case 37: {
	    break;
	}
	case 48:
	case 52:
	case 56:
	case 191: {
	    // Integer types become 38 and fall through, so writeParam picks the width from the column
	    // length.
	    _datatype = 38;
	}
	case 38: {
	    writeParam();
	    return srcLength;
	}
	case 47: {
	    // Takes the type chosen by dataTypeInfo and caps the length at the column size before
	    // falling into the char path.
	    _datatype = _dataInfo[0];
	    if (_dataInfo[1] > srcLength)
		_dataInfo[1] = srcLength;
	}
	case 39: {
	    // Values turned into unicode bytes are written through the 225 path.
	    if (_param._parameterHoldsUnicharData)
		_datatype = 225;
	    writeParam();
	    return _dataInfo[1];
	}
	case 45: {
	    _datatype = _dataInfo[0];
	    if (_dataInfo[1] > srcLength)
		_dataInfo[1] = srcLength;
	    break;
	}
	case 50: {
	    dataTypeInfo();
	    writeParam();
	    return srcLength;
	}
	case 55:
	case 63:
	case 106:
	case 108: {
	    // Numeric is written with the column's precision and scale; _dataInfo[2] is set again
	    // after tdsNumeric, which receives _dataInfo.
	    _dataInfo[0] = 108;
	    _dataInfo[2] = _param._precision = _precision;
	    _dataInfo[3] = _param._scale = _scale;
	    _dataInfo[1] = srcLength;

	    BigDecimal colValue_ = (BigDecimal) _param._inValue;

	    byte[] theBytes = TdsNumeric.tdsNumeric(colValue_, _param._scale,
	            _dataInfo, true);
	    write(theBytes);
	    _dataInfo[2] = _param._precision = _precision;
	    return srcLength;
	}
	default: {
	    dataTypeInfo();
	    switch (_datatype) {
	    case 49:
	    case 51:
	    case 58:
	    case 61:
	    case 111:
	    case 123:
	    case 147:
	    case 187:
	    case 188: {
		_dataInfo[1] = srcLength;
		// To Handle Timestamp dates
		if (!(_param._inValue instanceof DateObject)) {
		    _param._inValue = new DateObject(_param._inValue, _userCal,
			    _param._sqlType, true);
		}
		// Non-big date types become 111, 147 or 123; e.g. 58 becomes 111 and 51 becomes 147; 187
		// and 188 keep dataTypeInfo's type.
		if (_datatype != 187 && _datatype != 188) {
		    _dataInfo[0] = 111;
		    _dataInfo[3] = 0;

		    if (_datatype == 147 || _datatype == 51) {
			_dataInfo[0] = 147;
		    } else if (_datatype == 123 || _datatype == 49) {
			_dataInfo[0] = 123;
		    }
		}

		// the write methods are driven by _datatype
		_datatype = _dataInfo[0];
		break;
	    }
	    case 59:
	    case 62: {
		_dataInfo[1] = srcLength;
		break;
	    }
	    case 67:
	    case 68: {
		// 8-byte unsigned values take the type dataTypeInfo chose, e.g. 108 when the SQL type is
		// NUMERIC.
		if (srcLength == 8) {
		    _dataInfo[2] = _param._precision = _precision;
		    _dataInfo[3] = _param._scale = _scale;
		    _dataInfo[1] = srcLength;
		    _datatype = _dataInfo[0];
		}
		break;
	    }
	    default:
		break;
	    }
	    writeParam();
	    return srcLength;
	}
	} // switch

	// Shared tail for types 37 and 45.
	writeParam();

	return _dataInfo[1];
    }

    /**
     * Writes the current value's bytes according to _datatype and _dataInfo[1]; some cases fall
     * through to share the body.
     */
    private
    void writeParam() throws IOException, SQLException
    {

	int dataLength = _dataInfo[1];
	switch (_datatype) {
	// lob values are preceded by a zeroed 20 byte header
	case 34: {
	    writeLong(0);
	    writeLong(0);
	    writeInt(0);
	}
	// Type 34 falls into here after its header; byte arrays and streams are written for
	// _dataInfo[1] bytes.
	case 225: 
	{
	    if (_param._inValue instanceof byte[]) {
		write((byte[]) _param._inValue, 0, dataLength);

	    } else if (_param._inValue instanceof InputStream) {
		InputStream istr = (InputStream) _param._inValue;
		int oLen = dataLength;

		// Reads at most 2048 bytes at a time; 5000 bytes are read as 2048, 2048 and 904, and end
		// of stream ends the copy early.
		int bufSize = oLen < BUF_SIZE ? oLen : BUF_SIZE;
		byte[] outBuff = new byte[bufSize];
		int count;

		while (oLen > 0) {
		    try {
			count = istr.read(outBuff, 0,
			        oLen > bufSize ? bufSize : oLen);
		    } catch (IOException ex) {
			throw new TdsInputStreamIOException(ex.toString());
		    }
		    if (count < 0) {
			break;
		    }
		    write(outBuff, 0, count);
		    oLen -= count;
		}

	    } // if (_param instanceof InputStream)
	    break;

	}
	// Types 35 and 174 write the header and fall through to write _cvtString.
	case 35:
	case 174: {
	    writeLong(0);
	    writeLong(0);
	    writeInt(0);
	}
	case 39:
	case 47:
	case 175: {
	    if (dataLength > 0)
		write(_param._cvtString, 0, dataLength);
	    break;
	}
	case 37:
	case 45: {
	    if (dataLength > 0) {
		write((byte[]) _param._inValue, 0, dataLength);
	    }
	    break;
	}
	case 38: {
	    // Width follows the column length; 8-byte columns expect a Long, others an Integer.
	    switch (_columnLength) {
	    case 1:
		writeByte(((Integer) _param._inValue).intValue());
		break;
	    case 2:
		writeShort(((Integer) _param._inValue).intValue());
		break;
	    case 4:
		writeInt(((Integer) _param._inValue).intValue());
		break;
	    case 8:
		writeLong(((Long) _param._inValue).longValue());
		break;
	    default:
		break;
	    }
	    break;
	}
	case 50: {
	    writeByte(((Boolean) _param._inValue).booleanValue() ? 1 : 0);
	    break;
	}
	case 108: {
	    byte[] theBytes = TdsNumeric.tdsNumeric((BigDecimal) _param._inValue,
	            _param._scale, _dataInfo, false);
	    if (dataLength > 0)
		write(theBytes);
	    break;

	}
	case 109: {
	    switch (_columnLength) {
	    case 4:
		writeFloat(((Float) _param._inValue).floatValue());
		break;
	    case 8:
		writeDouble(((Double) _param._inValue).doubleValue());
		break;
	    default:
		break;
	    }
	    break;
	}
	case 110: {
	    Double money = Convert.objectToDouble(_param._inValue);
	    if (_columnLength == 4) {
		// Money is scaled by 10000; 2.5 becomes 25000.
		writeInt((int) (money * 10000.0));
	    } else if (_columnLength == 8) {
		writeLong((long) (money * 10000.0));
	    }
	    break;
	}
	case 111: {
	    if (dataLength > 0) {
		int[] theData = TdsDateTime.tdsDateTime((DateObject) _param._inValue);
		// A 4-byte value is written as two shorts, from elements 0 and 2 of the tdsDateTime
		// result.
		if (dataLength == 4) {
		    theData[1] = theData[2];
		    writeShort(theData[0]);
		    writeShort(theData[1]);
		} else {
		    writeInt(theData[0]);
		    writeInt(theData[1]);
		}
	    }
	    break;
	}
	case 123: {
	    if (dataLength > 0) {
		// Date-only type sends element 0, time-only type 147 below sends element 1.
		writeInt(TdsDateTime.tdsDateTime((DateObject) _param._inValue)[0]);
	    }
	    break;
	}
	case 147: {
	    if (dataLength > 0) {
		writeInt(TdsDateTime.tdsDateTime((DateObject) _param._inValue)[1]);
	    }
	    break;
	}
	case 187:
	case 188:
	{
	    if (dataLength > 0) {
		long theTime = TdsDateTime.tdsDateTime((DateObject) _param._inValue,
		        _dataInfo[0]);
		writeLong(theTime);
	    }
	    break;
	}
	default: {
	}
	}// switch

	return;
    }

    /**
     * For char, binary and LOB types, fills _dataInfo with type and length, converts strings to
     * bytes and may replace empty values.
     */
    private
    void checkValue() throws SQLException, IOException
    {

	// Null values keep their metadata untouched.
	if (_param._inValue == null)
	    return;

	int valueLength = 0;
	byte[] bInValue = null;

	switch (_datatype) {
	case 34:
	case 35:
	case 37:
	case 39:
	case 45:
	case 47:
	case 174:
	case 225: {
	    // Sets _dataInfo[0] and converts strings into _param._cvtString before the length checks.
	    dataTypeInfo();

	    if (_param._inValue instanceof String) {
		// Usertypes other than 34 and 35 keep the converted bytes and return before zero
		// truncation.
		if (_usertype != 34 && _usertype != 35) {
		    _dataInfo[1] = _param._cvtString.length;
		    // Non-LOB values are cut to the column length; an empty value becomes one space.
		    if (_datatype != 35 && _datatype != 34 && _datatype != 174
			    && _dataInfo[1] > _columnLength)
			_dataInfo[1] = _columnLength;
		    else if (_dataInfo[1] == 0) {
			bInValue = new byte[1];
			bInValue[0] = 0x20;
			_param._inValue = bInValue;
			_param._cvtString = bInValue;
			_dataInfo[1] = bInValue.length;
		    }
		    return;
		}

		// Usertypes 34 and 35 are sent as unicode bytes under LONGVARBINARY.
		bInValue = _param
		        .stringToUnicodeBytes(_param._inValue.toString());
		_param._inValue = bInValue;
		_param._cvtString = bInValue;
		_param._sqlType = java.sql.Types.LONGVARBINARY;
		_param._parameterHoldsUnicharData = true;
		// An empty unicode value becomes the two bytes 0 and 0x20.
		if (bInValue.length == 0) {
		    bInValue = new byte[2];
		    bInValue[0] = 0;
		    bInValue[1] = 0x20;
		    _param._inValue = bInValue;
		}
		valueLength = bInValue.length;
		_dataInfo[1] = valueLength;
		if (valueLength > _columnLength)
		    _dataInfo[1] = _columnLength;
		_dataInfo[0] = _datatype;

	    } else if (_param._inValue instanceof byte[]) {

		bInValue = (byte[]) _param._inValue;
		_param._cvtString = bInValue;
		_dataInfo[0] = _datatype;
		_dataInfo[1] = bInValue.length;

	    } else if (_param._inValue instanceof InputStream) {

		InputStream istr = (InputStream) _param._inValue;
		// Scale -1 takes the length from available(); the array is made only to check for zero
		// length.
		int size = _param._scale == -1 ? istr.available() : _param._scale;
		_dataInfo[1] = size;
		bInValue = new byte[size];
	    } else if (_param._inValue instanceof Reader) 
	    {
		// Reader length comes from the bytes convertString cached.
		bInValue = new byte[_param._cvtString.length];
		_dataInfo[1] = bInValue.length;
	    }
	    // Zero-length values become null, so callers treat them as NULL.
	    if (bInValue == null || bInValue.length == 0)
		_param._inValue = null;

	    break;
	}
	default: {
	    break;
	}
	} // switch

	// remove all trailing zero's from the varbinary
	if (_truncateVarbinaryZeros == 1) {
	    truncateTrailingVarbinaryZeros();
	}
	return;
    }

    private
    void truncateTrailingVarbinaryZeros() throws IOException
    {

	// Trims only type 37 and nullable type 45; a stream value is read into a byte array first.
	if (_datatype == 37
	        || (_datatype == 45 && _isColumnNullable == 1)) {
	    int nullpos;
	    byte[] binaryData = null;
	    if (_param._inValue instanceof byte[]) {
		binaryData = (byte[]) _param._inValue;
	    } else if (_param._inValue instanceof InputStream) {
		InputStream is = (InputStream) _param._inValue;
		binaryData = new byte[is.available()];
		is.read(binaryData);
		_param._inValue = binaryData;
	    }

	    nullpos = -1;// Byte array is null
	    if (binaryData != null) {
		nullpos = binaryData.length - 1;
	    }
	    // {1,2,0,0} stops at index 1, giving length 2.
	    while (nullpos >= 0 && (binaryData[nullpos] == 0))
		--nullpos;

	    // The length is changed only for type 45 columns whose usertype is not 80.
	    if (_datatype != 37 && _usertype != 80)
		_dataInfo[1] = nullpos + 1;
	}

	return;
    }

    // write the short integer to the buffer
    private final
    void writeShort(int i) throws IOException
    {
	// Big-endian: 0x1234 is written as 0x12 then 0x34.
	writeByte((byte) ((i >>> 8) & LOW_BYTE));
	writeByte((byte) ((i >>> 0) & LOW_BYTE));
	return;
    }

    private final
    void writeInt(int i) throws IOException
    {
	// Most significant byte first, like writeShort.
	writeByte((byte) ((i >>> 24) & LOW_BYTE));
	writeByte((byte) ((i >>> 16) & LOW_BYTE));
	writeByte((byte) ((i >>> 8) & LOW_BYTE));
	writeByte((byte) ((i >>> 0) & LOW_BYTE));
	return;
    }

    private final
    void writeByte(byte b) throws IOException
    {

	// Buffers are sized in APL() or DOL(); writing past their end throws
	// ArrayIndexOutOfBoundsException.
	if (_fixedType)
	    _fixedDataBuffer[_fixedDataPos++] = b;
	else
	    _variableDataBuffer[_variableDataPos++] = b;
	return;
    }

    private final
    void writeByte(int i) throws IOException
    {

	// Keeps the low 8 bits; 300 is written as 44.
	writeByte(((byte) i));
	return;
    }

    private final
    void writeLong(long i) throws IOException
    {
	// Eight bytes, most significant first.
	writeByte((byte) ((i >>> 56) & LOW_BYTE));
	writeByte((byte) ((i >>> 48) & LOW_BYTE));
	writeByte((byte) ((i >>> 40) & LOW_BYTE));
	writeByte((byte) ((i >>> 32) & LOW_BYTE));
	writeByte((byte) ((i >>> 24) & LOW_BYTE));
	writeByte((byte) ((i >>> 16) & LOW_BYTE));
	writeByte((byte) ((i >>> 8) & LOW_BYTE));
	writeByte((byte) ((i >>> 0) & LOW_BYTE));

	return;
    }

    private final
    void writeFloat(float f) throws IOException
    {
	// Raw IEEE bits, so NaN and infinities keep their bit patterns.
	writeInt(Float.floatToIntBits(f));
	return;
    }

    private final
    void writeDouble(double f) throws IOException
    {
	writeLong(Double.doubleToLongBits(f));
	return;
    }

    private final
    void write(byte[] data, int off, int length)
    {

	// Copies from the start of data into the buffer _fixedType selects and advances that buffer's
	// position by length.
	if (_fixedType) {
	    System.arraycopy(data, 0, _fixedDataBuffer, _fixedDataPos, length);
	    _fixedDataPos += length;
	} else {
	    System.arraycopy(data, 0, _variableDataBuffer, _variableDataPos,
	            length);
	    _variableDataPos += length;
	}
    }

    private final
    void write(byte[] data)
    {
	write(data, 0, data.length);
    }

    /*
     * Fills _dataInfo from the SQL type of the current parameter:
     * index 0: TDS datatype, index 1: data length, index 2: precision,
     * index 3: scale. Some SQL types change _datatype instead.
     */
    private
    void dataTypeInfo() throws IOException
    {

	switch (_param._sqlType) {
	case java.sql.Types.LONGNVARCHAR:
	case java.sql.Types.NCHAR:
	case java.sql.Types.NVARCHAR:
	case java.sql.Types.LONGVARCHAR:
	case java.sql.Types.CHAR:
	case java.sql.Types.VARCHAR: {
	    // LONGVARCHAR is sent as 175, the other char types as 39, or 225 when the value became
	    // unicode bytes.
	    _dataInfo[0] = (_param._sqlType == java.sql.Types.LONGVARCHAR ? 175
	            : 39);
	    convertString();
	    if (_param._parameterHoldsUnicharData)
		_dataInfo[0] = 225;

	    break;
	}
	case java.sql.Types.BIT: {
	    _datatype = 50;
	    break;
	}
	case java.sql.Types.TINYINT: {
	    _datatype = 38;
	    break;
	}
	case java.sql.Types.BIGINT: {
	    _datatype = 38;
	    break;
	}
	case java.sql.Types.LONGVARBINARY: 
	{
	    _dataInfo[0] = 225;
	    if (_param._inValue != null) {
		if (_param._inValue instanceof byte[]) {
		    _dataInfo[1] = ((byte[]) _param._inValue).length;
		} else if (_param._inValue instanceof InputStream) {
		    if (_param._scale == -1) {
			InputStream is = (InputStream) _param._inValue;
			_dataInfo[1] = is.available();
		    } else {
			_dataInfo[1] = _param._scale;
		    }
		}
	    }
	    break;
	}
	case java.sql.Types.VARBINARY:
	case java.sql.Types.BINARY: {
	    _dataInfo[0] = 37;
	    if (_param._inValue != null) {
		_dataInfo[1] = ((byte[]) _param._inValue).length;
	    }
	    break;
	}
	case java.sql.Types.NUMERIC:
	case java.sql.Types.DECIMAL: {
	    _dataInfo[0] = 108;
	    // Sets precision 38 when a return type is registered and the value is not a SybBigDecimal.
	    if (_param._regType != -999
		    && !(_param._inValue instanceof SybBigDecimal))
		_dataInfo[2] = 38;

	    break;
	}
	case java.sql.Types.INTEGER: {
	    _datatype = 38;
	    break;
	}
	case java.sql.Types.SMALLINT: {
	    _datatype = 38;
	    break;
	}
	case java.sql.Types.FLOAT:
	case java.sql.Types.DOUBLE: {
	    _datatype = 109;
	    break;
	}
	case java.sql.Types.REAL: {
	    _datatype = 109;
	    break;
	}
	// Date goes as 4-byte type 123 if the server takes date data, otherwise as 8-byte 111.
	case java.sql.Types.DATE: {
	    if (_serverAcceptsDateData) {
		_dataInfo[0] = 123;
		_dataInfo[1] = 4;
	    } else {
		_dataInfo[0] = 111;
		_dataInfo[1] = 8;
	    }
	    break;
	}
	case java.sql.Types.TIME: {
	    // Big datetime servers get 8-byte type 187 with scale 6, or 188 when _capTimeOn; other
	    // servers get 8-byte 111.
	    if (_serverAcceptsBigDateTimeData) {
		_dataInfo[0] = 187;
		_dataInfo[1] = 8;
		_dataInfo[3] = 6;
		if (_capTimeOn) {
		    _dataInfo[0] = 188;
		}
	    } else if (_serverAcceptsBigDateTimeData && _capTimeOn) {
		_dataInfo[0] = 147;
		_dataInfo[1] = 4;
	    } else {
		_dataInfo[0] = 111;
		_dataInfo[1] = 8;
	    }

	    break;
	}
	case java.sql.Types.TIMESTAMP: {
	    _dataInfo[0] = 111;

	    // Timestamps are always 8 bytes; 187 if the server takes big datetime, 111 otherwise.
	    if (_serverAcceptsBigDateTimeData) {
		_dataInfo[0] = 187;
	    }

	    _dataInfo[1] = 8;
	    break;
	}
	case java.sql.Types.JAVA_OBJECT: {
	    _dataInfo[0] = 9217;
	    _dataInfo[1] = -1;
	    break;
	}
	case 9219:
	case 9220:
	case 9221: {
	    _dataInfo[0] = _param._sqlType;
	    _dataInfo[1] = _param._scale;
	    break;
	}
	default: {
	    // Any SQL type not listed raises an IOException with JZ0SL.
	    ErrorMessage.raiseIOException("JZ0SL",
		    _param._sqlType + "");
	    break;
	}
	} 

	// A null value always has length 0, whatever its type.
	if (_param._inValue == null) {
	    _dataInfo[1] = 0;
	}

	return;
    } // Method dataTypeInfo

    /**
     * Converts a String, InputStream, Reader or other value into _param._cvtString and sets
     * _dataInfo[1] to its length.
     */
    private 
    void convertString() throws IOException
    {
	
	if (_param._inValue instanceof String) {
	    String stringParameter = (String) _param._inValue;
	    _param._parameterAsAString = stringParameter;
	    check0LNNString();
	    // For String values, unicode conversion needs both unichar enabled on the connection and
	    // usertype 34, 35 or 36; other value kinds check only the usertype.
	    if (_tdsOut._tds.isUnicharEnabled()) {
		if (_usertype == 34 || _usertype == 35 
		        || _usertype == 36) 
		{
		    setUnicharParameter(_param);

		} else
		    _param._cvtString = stringToByte(stringParameter);
	    } else
		_param._cvtString = stringToByte(stringParameter);

	    _dataInfo[1] = _param._cvtString.length;

	} else if (_param._inValue instanceof InputStream) {
	    // Converts only once per column, because a stream or reader cannot be read a second time.
	    if (_param._cvtString == null) {
		String stringParameter = _param.getStringFromStream(0);
		_param._parameterAsAString = stringParameter;

		check0LNNString();
		if (_usertype == 34 || _usertype == 35 || _usertype == 36) {
		    setUnicharParameter(_param);
		} else
		    _param._cvtString = stringToByte(stringParameter);

	    }

	    _dataInfo[1] = _param._cvtString.length;
	} 
	else if (_param._inValue instanceof Reader) 
	{
	    Reader adapter = (Reader) _param._inValue;

	    if (_param._cvtString == null) 
	    {
		char[] chBuff = new char[BUF_SIZE];
		int length = BUF_SIZE;
		StringBuffer uVal = new StringBuffer(BUF_SIZE);
		int totalIn = 0;

		while (true) 
		{
		    // A scale from 0 to 2047 limits reading to that many characters; otherwise chunks of
		    // 2048 are read until end of input.
		    if (_param._scale >= 0 && _param._scale < BUF_SIZE) 
		    {
			length = _param._scale - totalIn;
		    }
		    if (length <= 0) 
		    {
			break;
		    }

		    // Scale 100 asks for 100 chars; if 60 arrive, the next read asks for 40.
		    int count = adapter.read(chBuff, 0, length);
		    if (count <= 0) 
		    {
			break;
		    }
		    uVal.append(chBuff, 0, count);
		    totalIn += count;
		}
		_param._parameterAsAString = uVal.toString();

		check0LNNString();

		if (_usertype == 34 || _usertype == 35 || _usertype == 36) 
		{
		    setUnicharParameter(_param);
		} 
		else
		    _param._cvtString = stringToByte(uVal.toString());

		// Cached for writeTextAndImage, which sends LOB bytes after the Reader is used up.
		_valueFromReader.put(_columnName, _param._cvtString);
	    }
	    _dataInfo[1] = _param._cvtString.length;

	} else {
	    if (_param._cvtString == null) {
		_param._parameterAsAString = _param._inValue.toString();
		check0LNNString();
	    
	        if (_usertype == 34 || _usertype == 35 || _usertype == 36)
	            setUnicharParameter(_param);
	        else 
	            _param._cvtString = stringToByte(_param._inValue.toString());
	    }
	    _dataInfo[1] = _param._cvtString.length;
	}

	return;
    }

    /**
     * An empty string becomes one space unless the server accepts a column status byte.
     */
    protected 
    void check0LNNString() 
    {
	if (_param._parameterAsAString.length() == 0)
	{
	    if (_serverAcceptsColumnStatusByte) return;
	    
	    _param._inValue = " ";
	    _param._parameterAsAString = " ";
	}
	
	return;
    }

    /**
     * Encodes with the connection's charset converter; null gives null.
     */
    protected
    byte[] toBytes(String chars) throws CharConversionException
    {
	if (chars == null)
	    return null;

	return ((_tdsOut._tds._charsetConverter.fromUnicode(chars)));
    }
    
    /**
     * Raises JZ0I6 as an IOException when the string cannot be encoded.
     */
    private byte[] stringToByte(String inValue) throws IOException
    {
	try
	{
	    return toBytes(inValue);
	} catch (CharConversionException e)
	{
	    ErrorMessage.raiseIOException("JZ0I6", e.toString(), e);
	    Debug.asrt(null, false);
	    return null;
	}
    }
    
    /**
     * Stores the string as unicode bytes and marks the parameter as LONGVARBINARY unichar data.
     */
    private
    void setUnicharParameter(TdsParam param) throws IOException
    {
                
        param._cvtString = param.stringToUnicodeBytes(param._parameterAsAString);

        param._inValue = param._cvtString;
        param._sqlType = java.sql.Types.LONGVARBINARY;
        param._parameterHoldsUnicharData = true;
        
        return;
    }

    /**
     * Records which columns are bit columns and shrinks the fixed length to the packed byte count.
     */
    private 
    void calcuateBitColumnCount() 
    {
	// Holds up to 1024 bit column indexes.
	int tmpBitColumnNumber[] = new int[1024];
	for (int i = 0; i < _columnCount; i++) 
	{
	    getColumnMetaDataAll(i);
	    if (_datatype == 50) {
		tmpBitColumnNumber[_bitColumnCount++] = i;
	    }
	}
	
	// bit columns are packed eight to a byte
	int byteCount = (int) Math.ceil(_bitColumnCount / 8.0);
	_bitValueArray = new byte[byteCount];
	
	_bitColumnNumber = new int[_bitColumnCount];
	System.arraycopy(tmpBitColumnNumber, 0, _bitColumnNumber, 0, _bitColumnCount);
	
	// 10 bit columns take 2 bytes instead of 10, so the fixed total drops by 8.
	_fixedColumnLengthTotal =  _fixedColumnLengthTotal - _bitColumnCount + byteCount;
	
	return;
    }

    /**
     * Packs this row's bit values into _bitValueArray; null or false leaves the bit 0.
     */
    private 
    void calculateBitValue() throws SQLException 
    {
	byte byteToWrite = 0; 
	int tempCount = 0;
	int byteCount = 0;
	
	for (int i = 0; i < _bitColumnNumber.length; i ++) 
	{
	    setParamData(_bitColumnNumber[i]);
	    tempCount++;
	    
	    if (_param._inValue != null && 
		Convert.objectToBoolean(_param._inValue)) 
	    {
		// Bit position is the column's place within its group of eight; true, false, true gives 5.
		byteToWrite = (byte) (byteToWrite | (1 << (tempCount - 1) % 8));
		
	    }
	    // A byte is stored after every eighth bit column and after the last one.
	    if (tempCount % 8 == 0 || tempCount == _bitColumnCount) {
		_bitValueArray[byteCount++] = byteToWrite;
		byteToWrite = 0;
	    }
	}
	return;
    }
}
