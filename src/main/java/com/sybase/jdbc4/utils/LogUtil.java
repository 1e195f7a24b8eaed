/*
 * Formats the driver's log records and turns a saved log into a Java program that replays the
 * logged calls. Driver code calls logBegin and then logEnd for each logged call, and both write
 * FINER records that start with the same key, instance id and connection id joined by a backtick.
 * format writes FINER records with no prefix, so each logged line is the bare key or the key
 * followed by a Java statement. main reads such a log, replaces each key-only line with the
 * statement from its matching logEnd line, and prints the statements into a generated class.
 */
package com.sybase.jdbc4.utils;

import com.sybase.jdbc4.jdbc.SybSavepoint;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * LogUtil formats the driver's log records. Its main method turns such a log
 * into a JAVA Program which can be replayed. This is only a simple
 * implementation and the generated program may need manual changes.
 * <p>
 * The generated java program can be compiled and debugged using the
 * standard java debugging tools.
 */
public class LogUtil extends Formatter
{

    /**
     * The Date, the pattern and the one-element argument array are kept in fields, so every FINE
     * record reuses the same objects instead of allocating new ones.
     */
    Date                date                = new Date(0);
    private String              _format             = "{0,date} {0,time}";
    private Object[]            args                = new Object[1];
    private final String        LINE_SEPARATOR      = System.getProperty("line.separator");
    private static final String ID_SEPARATOR        = "`";
    private static LogManager _logManager    = LogManager.getLogManager();
    private static FileHandler  _fileHandler        = null;
    private static final String LOG_FILE            = System.getProperty("java.io.tmpdir") + "jconn4%u.log";


    public LogUtil()
    {
        super();
    }


    /**
     * This is called at the start of each JDBC call
     *
     * @param instanceId
     */
    public static void logBegin (Logger logger, String instanceId, long connId)
    {
        // The message is the key alone, for example "Stmt3`7" for instance id Stmt3 on connection
        // 7. It has no space, which is how main tells a begin line from an end line.
        if (logger.isLoggable(Level.FINER))
        {
            logger.finer(instanceId + ID_SEPARATOR + connId);
        }
    }


    /**
     * This method is called at the end of every call that generates a log. The
     * user needs to make 2 calls to the logger: this and
     * logBegin(Logger, String, long).
     *
     * @param results
     * @param instance
     * @param instanceId
     * @param method
     * @param machineId
     * @param objects
     */
    public static final void logEnd (Logger logger, String results, String instance, String instanceId,
            String method, String machineId, Object[] objects, long connId)
    {
        // The end line repeats the begin key and then a space, so main can match the two. For
        // example, results "ResultSet", instance "RS1", instance id "Stmt3", method
        // "executeQuery", one argument "select 1" and connection 7 give Stmt3`7 ResultSet RS1 =
        // Stmt3.executeQuery("select 1");
        if (logger.isLoggable(Level.FINER))
        {
            // With both results and instance null, the line is a plain call statement. If only one
            // of them is null, the second form prints it as the text null.
            if(results == null && instance == null)
                logger.finer(instanceId + ID_SEPARATOR + connId + " " + instanceId + "." + method + "(" + objectArrayToString(objects) + "" +
                    ");");
            else
                logger.finer(instanceId + ID_SEPARATOR + connId + " "  + results + " " + instance + " = " + instanceId + "." + method + "(" + objectArrayToString(objects) + "" +
                    ");");
        }
        else if (logger.isLoggable(Level.FINE))
        {

        }
    }

    /**
     * Returns the String representation of an array.
     * @param objects
     * @return
     */
    private static String  objectArrayToString(Object[] objects)
    {
        // Renders each argument with objectToString and joins them with commas. For example, {"a",
        // 5} gives "a",5. An empty array gives an empty string because there is no trailing comma
        // to remove.
        if(objects == null)
            return "";
        StringBuilder sb = new StringBuilder(2048);
        for (Object o : objects) {
            sb.append(objectToString(o)).append(',');
        }
        if (sb.length() > 0)
            sb.deleteCharAt(sb.length() - 1);
        return sb.toString();


    }

    /**
     * This call returns the string representation of an object.
     * @param o
     * @return
     */
    private static String objectToString (Object o)
    {
        // Branches are tested in order and the first type that matches wins. A null argument
        // matches no instanceof test and reaches the final return, which gives "null".
        if (o instanceof String)
        {
            return "\"" + enQuoteString(o.toString()) + "\"";
        }
        else if (o instanceof int[])
        {
            // Renders an int array as an array-creation expression; {1,2} gives new int[] {1,2}.
            // The last comma is overwritten with the closing brace.
            StringBuffer sb = new StringBuffer("new int[] {");
            for (int j = 0; j < ((int[]) o).length; j++)
            {
                sb.append(((int[]) o)[j]).append(",");
            }
            if (sb.charAt(sb.length() - 1) == ',')
            {
                sb.setCharAt(sb.length() - 1, '}');
            }
            return sb.toString();
        }
        else if (o instanceof String[])
        {
            StringBuffer sb = new StringBuffer(2048);
            sb.append("new String[] {");
            for (int j = 0; j < ((String[]) o).length; j++)
            {
                sb.append(enQuoteString(((String[]) o)[j])).append(",");
            }
            if (sb.charAt(sb.length() - 1) == ',')
            {
                sb.setCharAt(sb.length() - 1, '}');
            }
            return sb.toString();
        }
        else if (o instanceof byte[])
        {
            StringBuffer sb = new StringBuffer(2048);
            sb.append("new byte[] {");
            for (int j = 0; j < ((byte[]) o).length; j++)
            {
                sb.append(((byte[]) o)[j]).append(",");
            }
            if (sb.charAt(sb.length() - 1) == ',')
            {
                sb.setCharAt(sb.length() - 1, '}');
            }
            return sb.toString();
        }
        else if (o instanceof Savepoint)
            return (((SybSavepoint) o).getLogId());
        else if (o instanceof Properties)
        {
            Properties p = (Properties) o;
            StringBuffer sb = new StringBuffer(1024);
            if(p.isEmpty())
            {
                return "new Properties()";
            }
            // Each entry becomes a put call in the initializer of an anonymous Properties
            // expression. Keys and String values are escaped.
            sb.append("new Properties() {{ ");
            // For example, user=sa becomes new Properties() {{ put("user", "sa"); }}. Values that
            // are not Strings are written through their toString inside the quotes.
            for (Object key : p.keySet())
            {
                Object val = p.get(key);
                if (val instanceof String)
                    val = enQuoteString(val.toString());
                sb.append("put(\"").append(enQuoteString(key.toString())).append("\"").append(", ").append("\"").append(val).append("\"); ");
            }
            sb.append("}}");
            return sb.toString();
        }
        else if(o instanceof Map)
        {
            return o.toString();
        }
        else
            if (o instanceof Object[])
            {
                StringBuffer sb = new StringBuffer(2048);
                sb.append("new Object[] {");
                for (int j = 0; j < ((Object[]) o).length; j++)
                {
                    // StringBuffer.append(Object) writes each element through String.valueOf, so a
                    // null element appears as null.
                    sb.append(((Object[]) o)[j]).append(",");
                }
                if (sb.charAt(sb.length() - 1) == ',')
                {
                    sb.setCharAt(sb.length() - 1, '}');
                }
                return sb.toString();
            }
        if (o instanceof Class)
            return ((Class) o).getName();
        else if (o instanceof Date)
        {
            return ((Date) o).toString();
        }
        else if (o instanceof Time)
        {
            return ((Time) o).toString();
        }
        else if (o instanceof Timestamp)
        {
            return ((Timestamp) o).toString();
        }
        else if (o instanceof InputStream)
        {
            // available() reports only what can be read without blocking, not the stream's full
            // length. If it throws, the placeholder text is returned instead.
            try
            {
                return "InputStream.available = [" + ((InputStream) o).available();
            }
            catch (IOException e)
            {
            }
            return "InputStream =[?";
        }
        else if (o instanceof URL)
        {
            return ((URL)o).toString();
        }
        else if (o instanceof Reader)
        {
            return "Reader.hashCode = [" + ((Reader) o).toString();
        }
        else if (o instanceof Blob)
        {
            // Each LOB, Ref, Array and SQLXML branch that follows calls a method that can throw
            // SQLException. On failure it falls through to a fixed "= [?" text rather than passing
            // the exception to the logging call.
            try
            {
                return "Blob.length = [" + ((Blob) o).length();
            }
            catch (SQLException e)
            {
            }
            return "Blob = [?";
        }
        else if (o instanceof Clob)
        {
            try
            {
                return "Clob.length = [" + ((Clob) o).length();
            }
            catch (SQLException e)
            {
            }
            return "Clob = [?";
        }
        else if (o instanceof NClob)
        {
            try
            {
                return "NClob = [" + ((NClob) o).length() +"";
            }
            catch (SQLException e)
            {
            }
            return "NClob = [?";
        }
        else if (o instanceof Ref)
        {
            try
            {
                return "Ref.BaseTypeName = [" + ((Ref) o).getBaseTypeName();
            }
            catch (SQLException e)
            {
            }
            return "Ref = [?";
        }
        else if (o instanceof Array)
        {
            try
            {
                return "Array.hashcode = [" + ((Array) o).getArray().toString();
            }
            catch (SQLException e)
            {
            }
            return "Array = [?";
        }
        else if (o instanceof Calendar)
        {
            return "Calendar = [" + ((Calendar) o).toString();
        }
        else if (o instanceof RowId)
        {
            return "RowId = [" + ((RowId) o).toString();
        }
        else if (o instanceof SQLXML)
        {
            try
            {
                return "SQLXML.getString = [" + ((SQLXML) o).getString();
            }
            catch (SQLException e)
            {
            }
            return "SQLXML = [?";
        }
        else if (o instanceof Integer)
            return ((Integer) o).intValue() + "";
        else if (o instanceof Long)
            return "" + ((Long) o).longValue();
        else if (o instanceof Byte)
            return "new Byte(" + ((Byte) o).byteValue() + ")";
        else if (o instanceof PrintWriter)
            return "PrintWriter = [ " + ((PrintWriter)o).getClass();
        else if (o instanceof BigDecimal)
            return "new BigDecimal(\"" + (o != null ? o.toString() : "\"0") + "\")";
        else if (o instanceof Timestamp)
            return (o != null ? "Timestamp.valueOf(\"" + o.toString() + "\")" : "null");

        // Remaining types use toString. For example, a Short 4 gives 4 and a Boolean gives true.
        return (o != null ? o.toString() : "null");
    }


    /**
     * Escapes double quotes with a backslash and turns each newline into a space, so the value
     * stays a one-line Java string literal. For example, a"b becomes a\"b. A null input is
     * returned unchanged.
     */
    private static String enQuoteString(String str)
    {
        if (str != null)
        {
            str = str.replace("\"", "\\\"");
            str = str.replaceAll("\n", " ");
        }
        return str;
    }


    @Override
    public String format (LogRecord logRecord)
    {
        StringBuilder buff = new StringBuilder();
        // A FINE record gets the date and time from _format, the localized level name and "   : ".
        // A FINER record gets no prefix, so replay lines stay plain code. Any other level gets " :
        // ".
        if (logRecord.getLevel() == Level.FINE)
        {
            date.setTime(logRecord.getMillis());
            args[0] = date;
            StringBuffer text = new StringBuffer();
            // The MessageFormat is created on first use and then kept for later records.
            if (formatter == null)
            {
                formatter = new MessageFormat(_format);
            }
            formatter.format(args, text, null);
            buff.append(text);
            buff.append(" ");
            buff.append(logRecord.getLevel().getLocalizedName());
            buff.append("   : ");
        }
        else if (logRecord.getLevel() != Level.FINER)
            buff.append(" : ");

        // formatMessage fills any parameters of the record into its message before the line
        // separator is added.
        buff.append(formatMessage(logRecord));
        buff.append(LINE_SEPARATOR);
        if (logRecord.getThrown() != null)
        {
            // A thrown exception's stack trace is written after the message line, through a
            // StringWriter, so it is part of the same returned string.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            logRecord.getThrown().printStackTrace(pw);
            pw.close();
            buff.append(sw.toString());


        }
        return (buff.toString());
    }



    private MessageFormat formatter;

    public static final boolean isLoggingEnabled(Logger logger)
    {
        // getLevel returns only the level set on this logger, so a logger that inherits its level
        // gives false. Frame 3 is the method that called this method's caller. Logging is reported
        // as enabled only when that frame is outside the com.sybase.jdbc4 package, so calls the
        // driver makes into itself are not logged.
        return (logger.getLevel() != null &&
        logger.getLevel().intValue() <= Level.FINE.intValue() &&
        Thread.currentThread().getStackTrace()[3].toString().indexOf("com.sybase.jdbc4") == -1);
    }
    /**
     * Counts how many times each method name has been seen and returns the new count. The first
     * call for a name stores and returns 1. When 2 is stored, the call stores 3 and returns 3.
     */
    public static Integer getAPICallCount(HashMap<String,Integer> m1,String method)
    {
        Integer k = m1.get(method);
        Integer tempCount = k != null ? ++k : 1;
        m1.put(method, tempCount);
        return (k!=null?k:1);
    }

    public static void main (String args[]) throws Exception
    {
        boolean ruffCode;

        // The first argument is the log to read and the optional second is the Java file to write.
        // Without a second argument the program goes to standard output.
        if(args == null || args.length < 1 )
        {
            Debug.println("Syntax Error: Usage java com.sybase.jdbc4.utils.LogUtil /tmp/abcd.log /tmp/A.java");
            return;
        }
        String inputLog = args[0];
        String outputLog = null;
        if(!new File(inputLog).exists())
        {
            Debug.println("The log File " + inputLog + " does not exist");
            return;
        }
        BufferedReader br = new BufferedReader(new FileReader(new File(inputLog)));
        PrintStream ps = new PrintStream(System.out);
        String str;
        if(args.length > 1)
        {
            outputLog = args[1];

            // An existing file that cannot be written falls back to the console; a new path is
            // created.
            if(new File(outputLog).exists() && !new File(outputLog).canWrite())
            {
                Debug.println("Unable to write to file " + outputLog + " writing to console instead...");
            }
            else
            {
                Debug.println("Writing to File : " + outputLog);
                ps.close();
                ps = new PrintStream(outputLog);
            }
        }
        ArrayList<String> l1 = new ArrayList<String> ();
        int stmtCount = -1;
        int logBeginCount = -1;
        int cleanLogCount = 0;
        int ruffLogCount = 0;
        ps.println("/* Automatically Generated Replayable Log */");
        ps.println("import java.sql.*;");
        ps.println("import java.util.*;");
        ps.println("import java.math.BigDecimal;");
        ps.println("import com.sybase.jdbc4.jdbc.*;");
        // The class is named after the output file, or the log when writing to the console, without
        // its folders or extension.
        ps.println("public class " + new File(outputLog != null ? outputLog : inputLog).getName().replaceFirst("\\..*", ""));
        ps.println("{");

        // The whole log is read before any statements are printed, because an end line can only be
        // placed once every begin line before it is in the list.
        while((str = br.readLine())!= null)
        {
            // A line without a space is a logBegin entry; a line with one completes an earlier entry.
            ruffCode = str.indexOf(' ') == -1;
            if(ruffCode)
            {
                l1.add(str);
                cleanLogCount++;
            }
            else
            {
                ruffLogCount++;
                int index = str.indexOf(' ');
                // Finds the earliest begin entry with the same key that has not been completed
                // yet. Completed entries contain spaces, so they never equal a bare key. The
                // matching begin line must appear earlier in the log. The entry is replaced in
                // place, so statements keep the order in which the calls began.
                int vIndex = l1.indexOf(str.substring(0, index));
                l1.remove(vIndex);
                l1.add(vIndex,str.substring(index + 1));
            }
        }
        // Every generated method can use these static fields.
        ps.println("\tpublic static SybDriver Dr0 = new SybDriver();");
        ps.println("\tpublic static Properties prop = new Properties();");
        int mCount = 1;
        for(int i=0;i<l1.size();i++)
        {
            // Starts a new generated method every 1000 statements, so no method holds more than
            // 1000. For example, 2500 statements give m1 (0 to 999), m2 (1000 to 1999) and m3
            // (2000 to 2499). mCount ends at 4, and main calls m1 to m3 in order.
            if((i % 1000) == 0)
            {
                if(mCount > 1)
                    ps.println("\t}\n");
                ps.println("\tpublic static void m" + (mCount++) + "() throws Exception");
                ps.println("\t{");
                ps.println("\t\tSystem.out.println(\"m" + (mCount-1) + "()\");");
            }
            // A begin key that was never completed is printed as it stands.
            ps.println("\t\t" + l1.get(i));
        }
        ps.println("\t}");
        ps.println("\tpublic static void main(String[] args) throws Exception");
        ps.println("\t{");
        // The generated main calls the methods in order, which replays the calls in the order they
        // were logged.
        for(int i=1;i<mCount;i++)
            ps.println("\t\tm" + i + "();");
        ps.println("\t}\n}");
        ps.close();
        br.close();
    }
}
