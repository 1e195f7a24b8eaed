package stubs;

import edu.harvard.cda.cdautils.SQLConnection;
import edu.harvard.cda.coords.Coordinate;
import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCColumnInfo;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscout.CatQueryRequestStarTable;
import edu.harvard.cda.cscout.VotTableWriter;
import edu.harvard.cda.cscquery.CatQueryRequest;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Part of the stand-in catalog server (stubs.CatalogServer): POST /csclimsen/limsen, the
 * limiting sensitivity at each row of an uploaded table, asked for as LoadLSTask asks
 * (multipart: RA, DEC, SR, SR_UNITS, RESPONSEFORMAT=votable, version, optional ID, and the table
 * as the part "file") and replied as LSTableModel shows it: a VOTable with one row per uploaded
 * row, columns usrid, ra and dec (ICRS, deg), sr (deg), then flux_sens, photflux_sens,
 * flux_sens_true and photflux_sens_true of the bands b, h, m, s and w.
 * The rule, from the release's master sources: a source of significance S with flux F in a band
 * would have been just detected, at significance 3, with flux 3 F / S; the limiting sensitivity
 * of a band at a position is that flux for the nearest master source within 10 arcmin (about
 * one observation's field) with a flux in the band, and null where there is none. The sample catalog
 * holds energy fluxes (flux_aper_*) of the b, s and h bands only, so those give flux_sens_b,
 * flux_sens_s and flux_sens_h, and the other sensitivity columns are null. The PARAMs
 * userTableRowCount and distinctUserTableMatches both give the number of rows, which LoadLSTask
 * shows as the rows to come.
 */
class LimitingSensitivity {

    private static final double DETECTION_SIGNIFICANCE = 3.0;

    /** arcsec */
    private static final double FIELD_RADIUS = 600.0;

    private static final String[] BANDS = {"b", "h", "m", "s", "w"};
    private static final String[] SENSITIVITIES = {"flux_sens", "photflux_sens", "flux_sens_true", "photflux_sens_true"};
    /** The bands of the master sources' flux_aper_* columns. */
    private static final List<String> FLUX_BANDS = List.of("b", "s", "h");

    private static final ColumnInfo[] COLUMNS = columns();

    private final List<CSCRelease> releases;
    private final Properties srProperties;

    LimitingSensitivity(List<CSCRelease> releases, Properties srProperties) {
        this.releases = releases;
        this.srProperties = srProperties;
    }

    private static ColumnInfo[] columns() {
        List<ColumnInfo> columns = new ArrayList<ColumnInfo>(List.of(
            new CSCColumnInfo("usrid", null, "varchar", null, "user identifier", "meta.id;meta.main", null, null, null, null),
            new CSCColumnInfo("ra", null, "double precision", "deg", "right ascension", "pos.eq.ra", "F6", 11, null, null),
            new CSCColumnInfo("dec", null, "double precision", "deg", "declination", "pos.eq.dec", "F6", 10, null, null),
            new CSCColumnInfo("sr", null, "double precision", "deg", "search radius", null, "E2", 7, null, null)));
        for (String sensitivity : SENSITIVITIES) {
            for (String band : BANDS) {
                columns.add(new CSCColumnInfo(sensitivity + "_" + band, null, "double precision",
                                              sensitivity.startsWith("photflux") ? "photon s-1 cm-2" : "erg s-1 cm-2",
                                              band + " band limiting sensitivity", null, "E3", 9, null, null));
            }
        }
        return columns.toArray(new ColumnInfo[0]);
    }

    /** POST /csclimsen/limsen */
    void serve(HttpServletRequest req, HttpServletResponse resp) throws Exception {
        CSCCatalog catalog = CSCCatalog.parse(req.getParameter("version"), releases);
        if (catalog == null || !"votable".equals(req.getParameter("RESPONSEFORMAT"))) {
            CatalogServer.reply(resp, 400, "text/plain", "A known catalog version and RESPONSEFORMAT votable are required");
            return;
        }
        UserTable userTable;
        List<double[]> sources = new ArrayList<double[]>();
        try (Connection connection = SQLConnection.create(CatalogServer.DB_USER, CatalogServer.DB_PASSWORD, srProperties)) {
            userTable = new UserTable(req, "file");
            Statement statement = connection.createStatement();
            statement.execute("use " + catalog.getDatabaseName());
            try (ResultSet resultSet = statement.executeQuery(
                    "SELECT ra, dec, significance, flux_aper_b, flux_aper_s, flux_aper_h FROM master_source")) {
                while (resultSet.next()) {
                    double[] source = new double[6];
                    for (int index = 0; index < source.length; index++) {
                        Double value = resultSet.getObject(index + 1, Double.class);
                        source[index] = value == null ? Double.NaN : value;
                    }
                    sources.add(source);
                }
            }
        } catch (IllegalArgumentException | SQLException ex) {
            CatalogServer.reply(resp, 400, "text/plain", ex.getMessage());
            return;
        }

        List<Object[]> rows = new ArrayList<Object[]>();
        for (int index = 0; index < userTable.getRowCount(); index++) {
            Coordinate position = userTable.positions.get(index);
            Double radius = userTable.radii.get(index);
            Object[] row = new Object[COLUMNS.length];
            row[0] = userTable.ids.get(index) == null ? null : userTable.ids.get(index).toString();
            row[1] = position == null ? null : position.getLon();
            row[2] = position == null ? null : position.getLat();
            row[3] = radius == null ? null : radius / 3600;
            for (int band = 0; band < BANDS.length; band++) {
                int fluxIndex = FLUX_BANDS.indexOf(BANDS[band]);
                row[4 + band] = position == null || fluxIndex < 0 ? null : sensitivity(sources, position, 3 + fluxIndex);
            }
            rows.add(row);
        }
        CatQueryRequestStarTable table = new CatQueryRequestStarTable(new CatQueryRequest() {
            private List<Object[]> page = rows.isEmpty() ? null : rows;

            @Override
            public ColumnInfo[] getColumnInfo() {
                return COLUMNS;
            }

            @Override
            public List<Object[]> getRows() {
                List<Object[]> result = page;
                page = null;
                return result;
            }
        }, new Properties());
        table.setName("limsen");
        userTable.setCounts(table, rows.size());
        VotTableWriter writer = new VotTableWriter();
        resp.setContentType(writer.getMimeType());
        writer.writeStarTable(table, resp.getOutputStream());
    }

    /**
     * 3 F / S of the nearest source within FIELD_RADIUS with a flux F in the given column of
     * sources, or null.
     */
    private static Double sensitivity(List<double[]> sources, Coordinate position, int fluxColumn) {
        Double sensitivity = null;
        double nearest = FIELD_RADIUS;
        for (double[] source : sources) {
            double separation = CatalogServer.separation(source[0], source[1], position.getLon(), position.getLat());
            if (separation <= nearest && !Double.isNaN(source[fluxColumn]) && source[2] > 0) {
                nearest = separation;
                sensitivity = DETECTION_SIGNIFICANCE * source[fluxColumn] / source[2];
            }
        }
        return sensitivity;
    }
}
