package com.sybase.jdbc4.tds;

import com.sybase.jdbc4.jdbc.DateObject;
import com.sybase.jdbc4.jdbc.ErrorMessage;

import java.sql.SQLException;
import java.sql.Timestamp;

public class SybTimestamp extends Timestamp {

  private static final long serialVersionUID = -1485800098788697242L;

  public SybTimestamp(int year, int month, int date, int hour, int minute, int second, int nanos) {
    super(year, month, date, hour, minute, second, nanos);
  }

  public SybTimestamp(long time) {
    super(time);
  }

  /**
   * Override toString to keep at most three digits of the fraction of a second.
   */
  @Override
  public String toString() {
    String str = super.toString();
    // The last '.' marks the start of the fraction. Everything past three digits after it is cut,
    // so ".123456789" becomes ".123".
    int i = str.lastIndexOf('.'); // Find the seconds
    if (i >= 0) {
      i = i + 4;
      // Timestamp prints at least one fraction digit, so ".0" is kept as it is rather than read
      // past the end.
      if (i > str.length()) {
        i = str.length(); // fewer than three fraction digits
      }
      str = str.substring(0, i);
    }
    return str;
  }

  /**
   * Checks the fractional seconds of the time stamp. A warning is generated
   * unless the nanoseconds modulo 10 ms are 0, 3333333 or 6666666.
   * 
   * @param dobj the time object to check fraction(ns).
   * @throws SQLException
   */
  public static void checkNanos(DateObject dobj) throws SQLException {
    // Only the part below 10 ms is checked. For example, 123333333 ns leaves 3333333 and passes,
    // while 123400000 leaves 3400000 and raises the warning.
    switch (dobj.getNanos() % 10000000) {
      case 0:
      case 3333333:
      case 6666666:
        break;
      default:
        ErrorMessage.raiseWarning("01S07");
        break;
    }
  }
}
