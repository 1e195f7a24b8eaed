package com.sybase.jdbc4.jdbc;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the driver core's date value, which is not in this tree: it holds a date, time or
 * time stamp and gives its fraction of a second.
 */
public class DateObject {

    private final Date _date;

    public DateObject(Date date) {
        _date = date;
    }

    public DateObject(Object value, Calendar cal, int sqlType, boolean b) {
        this((Date) value);
    }

    public int getNanos() {
        return _date instanceof Timestamp ? ((Timestamp) _date).getNanos() : (int) Math.floorMod(_date.getTime(), 1000L) * 1000000;
    }
}
