package stubs;

import edu.harvard.cda.coords.CoordSystem;
import edu.harvard.cda.coords.Coordinate;
import edu.harvard.cda.cscout.TsvTableBuilder;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.Part;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.DefaultValueInfo;
import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableFactory;
import uk.ac.starlink.table.TableBuilder;
import uk.ac.starlink.util.ByteArrayDataSource;
import uk.ac.starlink.votable.VOTableBuilder;

/**
 * Part of the stand-in catalog server (stubs.CatalogServer): the table a client uploads for a
 * cross-match or a limiting sensitivity request, read as CrossMatchChooser reads a user table
 * (VOTable or TSV), with the request's upload fields applied to each row: its id (the ID column,
 * or the row number from 1), its ICRS position in degrees (from the RA and DEC columns, decimal
 * or sexagesimal, in COORDSYS, ICRS when none is sent), and its match radius (SR) and position
 * error (SIGMA) in arcsec, each either a number or the name of a column, in SR_UNITS and
 * SIGMA_UNITS. A row without a position, radius or error has null there. Bad fields or values
 * throw IllegalArgumentException with a message for the client.
 */
class UserTable {

    private static final Map<String, Double> ARCSEC_PER_UNIT = Map.of("deg", 3600.0, "arcmin", 60.0, "arcsec", 1.0, "mas", 0.001);

    /** The 95% radius of a circular Gaussian error over its sigma: sqrt(-2 ln 0.05). */
    private static final double R95_PER_SIGMA = Math.sqrt(-2 * Math.log(0.05));

    private static final CoordSystem ICRS = new CoordSystem("J2000");

    private final StarTable table;
    private final List<Object[]> rows = new ArrayList<Object[]>();
    final List<Object> ids = new ArrayList<Object>();
    final List<Coordinate> positions = new ArrayList<Coordinate>();
    final List<Double> radii = new ArrayList<Double>();
    final List<Double> sigmas = new ArrayList<Double>();
    /** The content class of the ids: the ID column's, or Integer for row numbers. */
    final Class<?> idClass;
    /** How many rows have a match in cross_match, once upload made it. */
    int matchedRows;

    /**
     * Reads the table in the request's part of the given name (or file name: the client names
     * the part of a catalog query by its file name) with the request's upload fields.
     */
    UserTable(HttpServletRequest req, String partName) throws Exception {
        Part part = null;
        for (Part candidate : req.getParts()) {
            if (partName.equals(candidate.getName()) || partName.equals(candidate.getSubmittedFileName())) {
                part = candidate;
            }
        }
        if (part == null) {
            throw new IllegalArgumentException("The request has no table " + partName);
        }
        TableBuilder[] tableBuilders = {new VOTableBuilder(), new TsvTableBuilder()};
        StarTableFactory factory = new StarTableFactory();
        factory.setDefaultBuilders(tableBuilders);
        factory.setKnownBuilders(tableBuilders);
        try (InputStream in = part.getInputStream()) {
            table = factory.makeStarTable(new ByteArrayDataSource(partName, in.readAllBytes()));
        } catch (IOException ex) {
            throw new IllegalArgumentException("The uploaded table can't be read: " + ex.getMessage(), ex);
        }
        int idColumn = req.getParameter("ID") == null ? -1 : column(req.getParameter("ID"));
        idClass = idColumn < 0 ? Integer.class : table.getColumnInfo(idColumn).getContentClass();
        int raColumn = column(required(req, "RA"));
        int decColumn = column(required(req, "DEC"));
        String coordSys = req.getParameter("COORDSYS");
        CoordSystem system = coordSys == null || coordSys.equalsIgnoreCase("ICRS") ? ICRS : new CoordSystem(coordSys);
        try (RowSequence sequence = table.getRowSequence()) {
            while (sequence.next()) {
                Object[] row = sequence.getRow().clone();
                rows.add(row);
                ids.add(idColumn < 0 ? Integer.valueOf(rows.size()) : row[idColumn]);
                positions.add(position(row[raColumn], row[decColumn], system));
                radii.add(angle(row, required(req, "SR"), required(req, "SR_UNITS")));
                sigmas.add(req.getParameter("SIGMA") == null ? null : angle(row, req.getParameter("SIGMA"), required(req, "SIGMA_UNITS")));
            }
        }
    }

    /**
     * The upload of a catalog query: reads the table that UPLOAD ("name,param:part") names and
     * makes it, under its name, and cross_match, for the connection's session.
     */
    static UserTable upload(HttpServletRequest req, Connection connection) throws Exception {
        String[] upload = req.getParameter("UPLOAD").split(",param:");
        if (upload.length != 2) {
            throw new IllegalArgumentException("UPLOAD is not table,param:part: " + req.getParameter("UPLOAD"));
        }
        UserTable userTable = new UserTable(req, upload[1]);
        userTable.createTable(connection, upload[0]);
        userTable.matchedRows = userTable.createCrossMatch(connection);
        return userTable;
    }

    /** Sets the table's PARAMs userTableRowCount and distinctUserTableMatches, as the client reads them. */
    void setCounts(StarTable reply, int matchedRows) {
        reply.setParameter(new DescribedValue(new DefaultValueInfo("userTableRowCount", Integer.class), rows.size()));
        reply.setParameter(new DescribedValue(new DefaultValueInfo("distinctUserTableMatches", Integer.class), matchedRows));
    }

    int getRowCount() {
        return rows.size();
    }

    /**
     * Makes the uploaded table, with its own columns and rows, as a local temporary table of the
     * connection's session: no other session sees it, and it goes when the connection closes.
     */
    private void createTable(Connection connection, String name) throws SQLException {
        StringJoiner definitions = new StringJoiner(", ");
        for (int index = 0; index < table.getColumnCount(); index++) {
            ColumnInfo column = table.getColumnInfo(index);
            definitions.add(quote(column.getName()) + " " + CatalogServer.SQL_TYPES.getOrDefault(column.getContentClass(), "varchar"));
        }
        connection.createStatement().execute("CREATE LOCAL TEMPORARY TABLE " + quote(name) + " (" + definitions + ")");
        try (PreparedStatement insert = connection.prepareStatement(
                "INSERT INTO " + quote(name) + " VALUES (" + "?, ".repeat(table.getColumnCount() - 1) + "?)")) {
            for (Object[] row : rows) {
                for (int index = 0; index < row.length; index++) {
                    boolean typed = CatalogServer.SQL_TYPES.containsKey(table.getColumnInfo(index).getContentClass());
                    insert.setObject(index + 1, typed || row[index] == null ? row[index] : row[index].toString());
                }
                insert.executeUpdate();
            }
        }
    }

    /**
     * Makes cross_match, a local temporary table like the uploaded one, with a row for each
     * pair of an uploaded row and a master source within the row's radius: the row's id
     * (usrid), the source's name, their separation in arcsec, and the probability that the
     * source is the row's counterpart, exp(-separation^2 / (2 sigma^2)), the chance that a true
     * counterpart with Gaussian position errors lies that far or farther; sigma^2 is the sum of
     * the squares of the row's SIGMA and of the source's error (its 95% error radius
     * err_ellipse_r0 / 2.4477), and the probability is null when neither is known.
     * Returns how many uploaded rows have a match.
     */
    private int createCrossMatch(Connection connection) throws SQLException {
        Statement statement = connection.createStatement();
        statement.execute("CREATE LOCAL TEMPORARY TABLE cross_match (usrid " + CatalogServer.SQL_TYPES.getOrDefault(idClass, "varchar")
                          + ", name varchar, separation double precision, probability double precision)");
        List<Object[]> sources = new ArrayList<Object[]>();
        try (ResultSet resultSet = statement.executeQuery("SELECT name, ra, dec, err_ellipse_r0 FROM master_source")) {
            while (resultSet.next()) {
                sources.add(new Object[] {resultSet.getString(1), resultSet.getDouble(2), resultSet.getDouble(3),
                                          resultSet.getObject(4, Double.class)});
            }
        }
        int matchedRows = 0;
        try (PreparedStatement insert = connection.prepareStatement("INSERT INTO cross_match VALUES (?, ?, ?, ?)")) {
            for (int row = 0; row < rows.size(); row++) {
                Coordinate position = positions.get(row);
                Double radius = radii.get(row);
                boolean matched = false;
                for (Object[] source : position == null || radius == null ? List.<Object[]>of() : sources) {
                    double separation = CatalogServer.separation((Double) source[1], (Double) source[2], position.getLon(), position.getLat());
                    if (separation <= radius) {
                        Double sourceSigma = source[3] == null ? null : (Double) source[3] / R95_PER_SIGMA;
                        double variance = square(sigmas.get(row)) + square(sourceSigma);
                        insert.setObject(1, ids.get(row));
                        insert.setString(2, (String) source[0]);
                        insert.setDouble(3, separation);
                        insert.setObject(4, variance > 0 ? Math.exp(-separation * separation / (2 * variance)) : null);
                        insert.executeUpdate();
                        matched = true;
                    }
                }
                matchedRows += matched ? 1 : 0;
            }
        }
        return matchedRows;
    }

    private static double square(Double value) {
        return value == null ? 0 : value * value;
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private static String required(HttpServletRequest req, String field) {
        String value = req.getParameter(field);
        if (value == null) {
            throw new IllegalArgumentException("The upload field " + field + " is required");
        }
        return value;
    }

    private int column(String name) {
        for (int index = 0; index < table.getColumnCount(); index++) {
            if (table.getColumnInfo(index).getName().equals(name)) {
                return index;
            }
        }
        throw new IllegalArgumentException("The uploaded table has no column " + name);
    }

    /** The row's position converted to ICRS, or null when a coordinate is missing. */
    private Coordinate position(Object ra, Object dec, CoordSystem system) {
        if (ra == null || dec == null) {
            return null;
        }
        try {
            Coordinate coordinate = ra instanceof Number && dec instanceof Number
                ? new Coordinate(((Number) ra).doubleValue(), ((Number) dec).doubleValue(), system)
                : new Coordinate(ra.toString(), dec.toString(), system);
            return system.equals(ICRS) ? coordinate : coordinate.transformTo(ICRS);
        } catch (IllegalArgumentException ex) {
            throw new IllegalArgumentException("Row " + rows.size() + " of the uploaded table: " + ex.getMessage(), ex);
        }
    }

    /** A number, or the row's value in the column of that name, in arcsec; null when the cell is. */
    private Double angle(Object[] row, String value, String unit) {
        Double arcsecPerUnit = ARCSEC_PER_UNIT.get(unit);
        if (arcsecPerUnit == null) {
            throw new IllegalArgumentException("Unknown angle unit: " + unit);
        }
        Object angle;
        try {
            angle = Double.valueOf(value);
        } catch (NumberFormatException ex) {
            angle = row[column(value)];
        }
        return angle instanceof Number ? ((Number) angle).doubleValue() * arcsecPerUnit : null;
    }
}
