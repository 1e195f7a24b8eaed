package edu.harvard.cda.cscout;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.TableFormatException;
import uk.ac.starlink.table.formats.RowEvaluator;
import uk.ac.starlink.table.formats.StreamStarTable;
import uk.ac.starlink.util.DataSource;

/**
 * StarTable implementation which reads tab separated value files.
 * This is only used to re-read cached TSV files so none of the
 * more advances tab separated value features are covered. That is
 * it uses tab characters only.
 * It is based on the standard StarTable CsvStarTable implementation.
 */
public class TsvStarTable extends StreamStarTable {
    /**
     * Set by obtainMetadata once the first non-comment line has been judged to be a header;
     * getInputStream reads it afterwards.
     */
    private boolean hasHeading_;

    private static final char SEPARATOR = '\t';
    /**
     * Caps on header lines and line length so a non-TSV input fails fast rather than being read
     * whole.
     */
    private static final int MAX_HEADER_LINES = 10000;
    private static final int MAX_LINE_CHARS = 1048576; // 1MB
    private static final Pattern COMMENT_REGEX =
       Pattern.compile( "^\\s*#.*" );

    /**
     * Constructor.
     *
     * @param  datsrc   data source
     */
    public TsvStarTable(DataSource datsrc)
            throws TableFormatException, IOException {

        /* This constructor could be smarter about making records about
         * headings available, by providing attributes or tags, or indeed
         * by offering a property with which to set in the StreamStarTableBuilder
         * which header lines to skip.  However we don't deal with these headers
         * at present, so just treat them as junk. */
        init(datsrc);
    }

    @Override
    protected PushbackInputStream getInputStream() throws IOException {
        // Comment lines and a header are skipped. Without a header, the first data line was
        // already consumed and must go back onto the stream.
        PushbackInputStream in = super.getInputStream();
        List<String> lineList = readCommentLines(in);
        if (!hasHeading_) {
            // the last line read is a data row, so push it back
            String row0 = lineList.remove(lineList.size() - 1);
            in = new PushbackInputStream(in, row0.length() + 1);
            // ISO-8859-1 restores the original bytes, since the line was read as single-byte characters.
            in.unread((row0 + '\n').getBytes("ISO-8859-1"));
        }
        return in;
    }

    @Override
    protected RowEvaluator.Metadata obtainMetadata()
            throws TableFormatException, IOException {
        PushbackInputStream in = super.getInputStream();
        List<String> lineList = readCommentLines(in);
        long lrow = 0;
        // The first non-comment line is held back to decide whether it is a header or data.
        String[] row0 =
            split( lineList.remove(lineList.size() - 1), SEPARATOR )
           .toArray( new String[ 0 ] );
        lrow++;

        RowEvaluator ev = new RowEvaluator();
        try {
            List<String> row;
            // All remaining rows are scanned to infer the column types and the row count.
            while ((row = readRow(in)) != null) {
                ev.submitRow(row);
                lrow++;
            }
        } catch (TableFormatException e) {
            // lrow counts rows read so far, so lrow+1 is the line being read when the error
            // happened.
            throw new TableFormatException(e.getMessage() + " at line "
                                         + (lrow + 1), e);
        } finally {
            if (in != null) {
                in.close();
            }
        }
        // in the event that the cached TSV file has no header but names in <FIELD>s.
        // guess if the headers will work as strings and use them really
        RowEvaluator.Metadata meta = null;
        try {
           meta = ev.getMetadata();
        } catch (NegativeArraySizeException ex) {
            try {
                ev.submitRow(Arrays.asList(row0));
                lrow++;
            } catch (TableFormatException e) {
                throw new TableFormatException(e.getMessage() + " at line "
                                             + (lrow + 1), e);
            }
            meta = ev.getMetadata();
            ColumnInfo[] colinfos = meta.colInfos_;
            RowEvaluator.Decoder[] decoders = meta.decoders_;
            int ncol = meta.ncol_;
            long nrow = meta.nrow_;
            return new RowEvaluator.Metadata(colinfos, decoders, nrow);
        }
        ColumnInfo[] colinfos = meta.colInfos_;
        RowEvaluator.Decoder[] decoders = meta.decoders_;
        int ncol = meta.ncol_;
        long nrow = meta.nrow_;

        /* Do some checking on the last line we read to see if it contains the
         * column names or a row of data.  It's quite common in TSV to have
         * column labels in the first line, so it would be a bit hard-hearted
         * just to discard the non-numeric entries and treat them as a row. */
        if (row0.length == ncol) {

            /* If all the values are valid for the columns as regards the
             * assumed table structure, it's probably a row of data. */
            boolean isDataRow;
            try {
                RowEvaluator e2 = new RowEvaluator();
                e2.submitRow(Arrays.asList(row0));
                RowEvaluator.Metadata m2 = e2.getMetadata();
                // if the first row doesn't match the stereotype time for RA/DEC then
                // assume its a header. This might only work for cached CSC TSV files.
                boolean isHmsDms = false;  // in row1
                boolean isHmsDms0 = false;  // in row0
                // decode throws on any cell that does not fit the inferred type, which sends
                // control to the catch that marks the line as a heading.
                for (int icol = 0; icol < ncol; icol++) {
                    decoders[icol].decode(row0[icol]);
                    
                    // if 1st row boolean and changed to other types in subsequent rows
                    if (nrow == 1 && colinfos[icol].getContentClass() == Boolean.class
                            && m2.colInfos_[icol].getContentClass() != Boolean.class) {
                        colinfos[icol] = m2.colInfos_[icol];
                        decoders[icol] = m2.decoders_[icol];
                    }

                    // see if col1 is hms or dms
                    String unitString = colinfos[icol].getUnitString();
                    // Units such as "hms" or "dms" mark sexagesimal columns. The first line counts
                    // as data only if its column 0 units agree.
                    if (unitString != null && unitString.matches("[dDhH][mM][sS]")) {
                        isHmsDms = true;
                        
                        // see if col1 first row is hms or dms similarly
                        String u = m2.colInfos_[0].getUnitString();
                        if (u != null && u.matches("[dDhH][mM][sS]")) {
                            isHmsDms0 = true;
                        }
                    }
                }
                isDataRow = (isHmsDms == isHmsDms0); // same format for col 1 in both rows
            }
            catch (Exception e) {
                isDataRow = false;
            }

            // The first line is data, so it is added to the row count.
            if (isDataRow) {
                nrow += 1;
            }
            else {
                assert ! isDataRow;  // impossible, but better to be explicit
                hasHeading_ = true;
                for (int icol = 0; icol < ncol; icol++) {
                    String h = row0[icol];
                    // Blank heading cells keep their automatically generated names.
                    if (h != null && h.trim().length() > 0) {
                        colinfos[icol].setName(h);
                    }
                }
            } 
        }
        else {
            // The first line must have as many fields as the data rows have.
            throw new TableFormatException("Wrong number of columns at row 1 "
                                         + "(expecting " + ncol + ", found "
                                         + row0.length + ")");
        }
        return new RowEvaluator.Metadata(colinfos, decoders, nrow);
    }

    /**
     * Reads a single row from a TSV stream.  Lines are read until
     * a non-empty one is found.
     *
     * <p>This implementation is quite limited; it does not deal with the
     * more obscure areas of the TSV specification.  It assumes that
     * all cells are separated by a single tab; whitespace around
     * unquoted cells is trimmed.  It does allow quoted cells, but no internal
     * newlines are permitted.
     *
     * @param  in  input stream
     * @return  list of cell string objects making up a row, or null
     *      if end of stream is reached
     */
    @Override
    protected List<String> readRow(PushbackInputStream in)
            throws IOException {

        /* This is a simple implementation of the TSV spec.  Cells in a
         * TSV file may be enclosed in double quotes, but newlines are
         * not allowed in any cells. */
        List<String> cellList = new ArrayList<String>();
        StringBuffer buffer = new StringBuffer();
        boolean discard = false;
        boolean endFile = false;

        // Loop over lines until a non-empty one is found.
        while (cellList.size() == 0 && !endFile) {

            // Loop over characters in line.
            boolean endLine = false;
            while (! endLine) {
                // Bytes are cast directly to char, so input is taken as single-byte text. End of
                // stream appears as (char)-1.
                char c = (char) in.read();
                switch (c) {

                    // Separator indicates encoding into new cell.
                    case SEPARATOR:
                        // After a quoted cell, the text up to the next separator is dropped; the
                        // quoted value was already added.
                        if (discard) {                  // then a closed string
                            discard = false;            //  now time to stop
                        }
                        else {
                            cellList.add(buffer.toString().trim());
                        }
                        buffer.setLength(0);
                        break;

                    // Newline/eof encodes end of line.
                    case '\n':
                    case '\r':
                    case (char) -1:
                        if ((char) -1 == c) {
                            endFile = true;
                        }
                        if (discard) {                  // then a closed string
                            discard = false;            //  now time to stop
                        }
                        else if (cellList.size() > 0
                                 || buffer.toString().trim().length() > 0) { // resist leading separator
                            cellList.add(buffer.toString().trim());
                        }
                        buffer.setLength(0);
                        endLine = true;  // Break out of the end of line loop
                        break;

                    // Double quote introduces a quoted string.
                    case '"':
                        // Quotes are allowed only at the start of a cell, apart from leading
                        // spaces.
                        if (buffer.toString().trim().length() > 0) {
                            throw new TableFormatException("Mixed quoted/"
                                                         + "unquoted cell '"
                                                         + buffer + "'");
                        }
                        cellList.add(readString(in));
                        discard = true;                 // don't use unquoted 
                        break;                          //  characters in field

                    // Spaces after a closing quote are allowed and ignored. Any other character
                    // there is an error.
                    case ' ':
                        // should really deal in the UNICODE definition of
                        // whitespace here
                        if (! discard) {
                            buffer.append(c);
                        }
                        break;

                    default:
                        if (discard) {
                            throw new TableFormatException("Mixed quoted/"
                                                         + "unquoted cell '"
                                                         + c + "'");
                        }
                        buffer.append(c);
                }
            }
        }

        return cellList.size() == 0 ? null : cellList;
    }

    /**
     * Reads a string from the input stream delimited by double quote
     * characters.  Doubled quotes inside the string stand for a single quote.
     *
     * <p>It is bit strange that this method does not return a new row,
     * but it returns just the new string.  Strings in a TSV file 
     * may cross what appear to be record separators of 
     * data (lines and tabs).
     * It is probably more sensible to deal with this at a higher level.
     *
     * @param  in  input stream
     * @return  the string read
     */
    private String readString(PushbackInputStream in)
            throws IOException {
        StringBuffer buffer = new StringBuffer();
        while (true) {
            char c = (char) in.read();
            switch (c) {
                case '"':
                    char c2 = (char) in.read();
                    // A doubled quote is an escaped quote; e.g. "a""b" reads as a"b.
                    if (c2 == '"') {
                        buffer.append('"');
                    }
                    else {
                        if (c2 != (char) -1) {
                            // The character after the closing quote is pushed back so readRow sees
                            // the separator or newline.
                            in.unread(c2);
                        }
                        return buffer.toString();
                    }
                    break;

                case (char) -1:
                    throw new TableFormatException("End of file within a "
                                                 + "string literal");
                default:
                    buffer.append(c);
            }
        }
    }


    /**
     * Reads initial lines of a TSV file until a non-comment line is found.
     * Comment lines can be grouped together, so this is not the same thing
     * as reading just one line.
     *
     * @param   in   stream to read new line from
     * @return   list of strings representing lines read - the last one
     *              will be a non-comment
     */
    private static List<String> readCommentLines(InputStream in)
            throws TableFormatException, IOException {
        List<String> lineList = new ArrayList<String>();
        // At most MAX_HEADER_LINES lines are read; the last line in the list is always the first
        // non-comment.
        while (lineList.size() < MAX_HEADER_LINES) {
            String line = readCommentLine(in);
            lineList.add(line);
            if (! COMMENT_REGEX.matcher(line).matches()) {
                return lineList;
            }
        }
        throw new TableFormatException(
            "Header looks too long for TSV" );
    }


    /**
     * Reads a line of text from a stream which should be single-byte
     * encoded.
     *
     * @param   in   stream to read new line from
     * @return   string representing the next line
     */
    private static String readCommentLine(InputStream in)
            throws TableFormatException, IOException {
        StringBuffer sbuf = new StringBuffer();
        while (sbuf.length() < MAX_LINE_CHARS) {
            char c = (char) in.read();
            switch (c) {
                case '\n':
                case '\r':
                    // A newline or carriage return ends the line. With CRLF endings the lone '\n'
                    // gives an empty line, which does not match the comment pattern.
                    break;

                case (char) -1:
                    // End of stream with nothing read means there are no data rows. A partial last
                    // line is returned as it is.
                    if (sbuf.length() == 0) {
                        throw new TableFormatException("No TSV rows");
                    }
                    else {
                        break;
                    }
                default:
                    sbuf.append(c);
                    continue;
            }
            return sbuf.toString();
        }
        throw new TableFormatException(
              "Too long for a line in a TSV table");
    }

    /**
     * Returns a list of the fields in a row that are delimited by the
     * separator char. Unlike String.split, empty fields are kept,
     * and quotes are not treated.
     * @param line	the TSV row (string)
     * @param separator		(tab) character
     */
    private static List<String> split (String line, char separator) {
        List<String> fields = new ArrayList<String>();
        // Empty fields are kept; e.g. "a\t\tb" gives ["a", "", "b"], and a trailing tab gives a
        // final "".
        for (int start = 0; start >= 0; ) {
            int end = line.indexOf(separator, start);
            if (end < 0) {
                fields.add(line.substring(start));
                break;
            }
            fields.add(line.substring(start, end));
            start = end + 1;
        }
        return fields;
    }
}
