package com.sybase.jdbc4.tds;

import com.sybase.jdbc4.jdbc.ErrorMessage;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

/**
 * A table of compute operators in a COMPUTE clause.
 * This class represents a single row.  There may be multiple compute rows
 * (as part of multiple compute clauses) within a given set of TDS
 * results.
 */
public class AltFormatToken extends RowFormat2Token {
  
  private static final String LABEL_SUM = "Sum";
  private static final String LABEL_AVG = "Avg";
  private static final String LABEL_CNT = "Count";
  private static final String LABEL_COUNTBG = "Count_Big";
  private static final String LABEL_MIN = "Min";
  private static final String LABEL_MAX = "Max";
  
  /**
   * total length available to follow
   */
  protected int _totalLen;
  
  /**
   * compute id related to this compute row
   */
  protected int _id;
  
  /**
   * Vector of information about operators in this compute row.
   */
  protected Vector<OperatorInfo> _operators;
  
  /**
   * number of compute by columns in this compute row.
   */
  protected int _noByColumns;
  
  /**
   * list containing index information about the compute by columns,
   * one entry per byColumn
   */
  protected Vector<Integer> _byColumns;
  
  
  public AltFormatToken(TdsInputStream is) throws IOException, SQLException  {
      _totalLen = is.readShort();
      _id = is.readShort();
      // Read order must match the stream layout exactly; each count is one unsigned byte, so a
      // compute row holds 0 to 255 operators.
      _numColumns = _numUserColumns = is.readUnsignedByte();
      _operators = new Vector<AltFormatToken.OperatorInfo>();
      // Reads exactly one operator per user column, so getDataFormat(n) is valid for zero-based n
      // up to _numUserColumns - 1.
      for (int i = 0; i < _numUserColumns; ++i) {
          OperatorInfo operator = new OperatorInfo(is);
          _operators.addElement(operator);
      }
      _byColumns = new Vector<Integer>();
      // The by-column count is read only after every operator, since each operator consumes a
      // variable number of bytes.
      _noByColumns = is.readUnsignedByte();
      for (int b = 0; b < _noByColumns; ++b) {
          _byColumns.addElement(new Integer(is.readUnsignedByte()));
      }
  }
  
  /**
   * Number of columns in this COMPUTE Clause.
   */
  public int getColumnCount() throws SQLException {
      return _numUserColumns;
  }
  
  /**
   * Get the data type name for an operator in this compute clause indicated by
   * column index.  The column index is based on the list of operators,
   * probably will have a different value than the underlying aggregate column.
   */
  public String getColumnTypeName(int i) throws SQLException {
      // The index is 1-based and checked by mapColumn; the catalog name comes from the main-row
      // column the operator applies to.
      OperatorInfo opInfo = (OperatorInfo) getDataFormat(mapColumn(i));
      return ((Tds) _tpc.getFormat()._tpc._protocol).
              getColumnTypeName(opInfo.getDataType(), opInfo.getUserType(),
                                getCatalogName(i));
  }
  
  /**
   * The compute id used by corresponding row format.
   */
  public int getId() {
      return _id;
  }
  
  /**
   * Ignored because every operator is already read in the constructor.
   */
  public void addFormat(DataFormat dataFormat) {
      // compute rows in TDS are not incremental collections. 
  }
  
  public int getLength() {
      return 0;
  }
  
  public int getFormatCount() {
      return _numUserColumns;
  }
  
  public DataFormat getDataFormat(int n) {
      return (DataFormat) _operators.elementAt(n);
  }
  
  /**
   * One aggregate operator and the data format of its result, read directly from the stream.
   */
  private class OperatorInfo extends DataFormat {
      private int _opType;
      private int _opColNo;
      
      protected OperatorInfo(TdsInputStream is) throws IOException {
          _opType = is.readUnsignedByte();
          _opColNo = is.readUnsignedByte();
          _usertype = is.readInt();
          _datatype = is.readUnsignedByte();
          // Only the types listed here read a length; any other type reads nothing, so _length
          // keeps its default and no length bytes are consumed.
          switch (_datatype) {
          case 37:
          case 38:
          case 39:
          case 45:
          case 47:
          case 68:
          case 103:
          case 104:
          case 109:
          case 110:
          case 111:
          case 123:
          case 147:
              // one-byte length prefix
              _length = is.readUnsignedByte();
              break;
          // Fixed-size types take their length from the type alone and read no length bytes.
          case 48:
          case 50:
              _length = 1;
              break;
          case 49:
          case 51:
          case 56:
          case 58:
          case 59:
          case 66:
          case 122:
              _length = 4;
              break;
          case 52:
          case 65:
              _length = 2;
              break;
          case 60:
          case 61:
          case 62:
          case 191:
              _length = 8;
              break;
          case 67:
              _length = 8;
              break;
          case 106:
          case 108:
              // decimals are also followed by precision and scale
              _length = is.readUnsignedByte();
              _precision = is.readUnsignedByte();
              _scale = is.readUnsignedByte();
              break;
          case 175:
          case 225:
              // These types use a four-byte length instead of one byte.
              _length = is.readInt();
              break;
          default:
              break;
          }
          
          // also read in locale, if any;
          _localeLen = is.readUnsignedByte();
          if (_localeLen != 0)
              _locale = is.readString(_localeLen);
          
      }
      
      
      public String getOpType() {
          return getOperatorTypeString(_opType);
      }
      
      public int getOpColNo() {
          return _opColNo;
      }
      
  }
  
  /**
   * Convert a tds operator type code to String
   */
  private String getOperatorTypeString(int type) {
      
      String s;
      
      // Any other code gives an empty name, so the label becomes just "(name)".
      switch (type) {
      case 77:
          s = LABEL_SUM;
          break;
      case 75:
          s = LABEL_CNT;
          break;
      case 97:
          s = LABEL_COUNTBG;
          break;
      case 79:
          s = LABEL_AVG;
          break;
      case 81:
          s = LABEL_MIN;
          break;
      case 82:
          s = LABEL_MAX;
          break;
      default:
          s = "";
      }
      
      return s;
  }
  
  /**
   * get column label.
   * Create the "label" associated with a column of this compute row. The
   * value returned is combination of the operator name and name/alias of
   * the column to which the operator is applied.
   */
  public String getColumnLabel(int i) throws SQLException {
      // For example, a Sum over a column labelled price gives "Sum(price)".
      StringBuffer sb = new StringBuffer(500);
      String opName = ((OperatorInfo) getDataFormat(mapColumn(i))).getOpType();
      String name = "";
      // name is based on the computed column of the main result row.
      DataFormat df = getFieldFormat(i, true);
      // Main-row formats of RowDataFormat2 carry a separate label, which may be an alias; other
      // formats only have a name.
      if (df instanceof RowDataFormat2) {
          name = ((RowDataFormat2)df).getLabelName();
      } else {
          name = df.getName();
      }
      // label is opName(name)
      sb.append(opName).append("(").append(name).append(")");
      return sb.toString();
  }
  
  /**
   * An empty string, not null, is returned for every column.
   */
  public String getColumnClassName(int i) throws SQLException {
      // unknown type of compute class
      return "";
  }
  
  protected int mapColumn(int i) throws SQLException {
      // checks range and returns zero-based index.
      if (i > _numUserColumns || i < 1) {
          ErrorMessage.raiseError("JZ008", "" + i);
      }
      // Converts to zero-based, so column 1 maps to operator 0.
      return --i;
  }
  
  /**
   * When mapped is false, i must already be a zero-based operator index and is not range-checked
   * here.
   */
  public DataFormat getFieldFormat(int i, boolean mapped) throws SQLException {
      int colID = ((OperatorInfo) getDataFormat(mapped
              ? mapColumn(i)
              : i)).getOpColNo();
      RowFormatToken rft = _tpc.getFormat();
      // The operator's column number goes through the main row's mapColumn, so it is treated as a
      // 1-based index into the main row format.
      return rft.getDataFormat(rft.mapColumn(colID));
  }
  
  public String getCatalogName(int i) throws SQLException {
      DataFormat df = getFieldFormat(i, true);
      if (df instanceof RowDataFormat2) {
          return ((RowDataFormat2)df).getCatalogName();
      } else {
          return "";
      }
  }
  
  public boolean isAutoIncrement(int column) throws SQLException {
      return false;
  }
  
  public boolean isCaseSensitive(int column) throws SQLException {
      return false;
  }
  
  /**
   * Every compute column is reported as not nullable, whatever its underlying column allows.
   */
  public int isNullable(int column) throws SQLException {
      return ResultSetMetaData.columnNoNulls;
  }
  
  public boolean isReadOnly(int column) throws SQLException {
      return false;
  }
  
  public boolean isSearchable(int column) throws SQLException {
      return false;
  }
  
  public boolean isSigned(int column) throws SQLException {
      return false;
  }
  
  public boolean isWritable(int column) throws SQLException {
      return false;
  }
  
  public String getColumnName(int i) throws SQLException {
      return getFieldFormat(i, true).getName();
  }
  
  public String getSchemaName(int i) throws SQLException {
      DataFormat df = getFieldFormat(i, true);
      if (df instanceof RowDataFormat2) {
          return ((RowDataFormat2)df).getSchemaName();
      } else {
          return "";
      }
  }
  
  public String getTableName(int i) throws SQLException {
      DataFormat df = getFieldFormat(i, true);
      if (df instanceof RowDataFormat2) {
          return ((RowDataFormat2)df).getTableName();
      } else {
          return "";
      }
  }
  
  protected String getLabel(int col) throws SQLException {
      DataFormat df = getFieldFormat(col, true);
      if (df instanceof RowDataFormat2) {
          return ((RowDataFormat2)df).getLabelName();
      } else {
          return df.getName();
      }
  }
  
}
