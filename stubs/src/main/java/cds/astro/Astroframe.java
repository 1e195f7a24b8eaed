package cds.astro;

/**
 * Stand-in for the outside astronomy library's Astroframe class, which no package registry
 * serves. It holds one position as a unit vector in its frame and converts it to another frame:
 * FK4 (Besselian equinox, Newcomb precession, E-terms of aberration), FK5 (Julian equinox,
 * IAU 1976 precession), galactic and supergalactic. Only the members that
 * edu.harvard.cda.coords.CoordTransformer calls are here; every conversion goes through
 * FK5 J2000, written from the standard published formulas.
 */
public class Astroframe {

    /** Frame codes, as CoordTransformer.findAFFrame passes them. */
    private static final int FK4 = 1;
    private static final int GALACTIC = 2;
    private static final int SUPERGALACTIC = 3;
    private static final int FK5 = 5;

    private static final double AS2R = Math.PI / (180.0 * 3600.0);

    /** E-terms of aberration at B1950, radians (Explanatory Supplement). */
    private static final double[] ETERMS = { -1.62557e-6, -0.31919e-6, -0.13843e-6 };

    /** FK4 B1950 (E-terms removed) to FK5 J2000, position block of Standish (1982) / Aoki et al. (1983). */
    private static final double[][] FK4_TO_FK5 = {
        { 0.9999256782, -0.0111820611, -0.0048579477 },
        { 0.0111820610,  0.9999374784, -0.0000271765 },
        { 0.0048579479, -0.0000271474,  0.9999881997 } };

    private static final double[][] FK5_TO_FK4 = invert(FK4_TO_FK5);

    /** FK5 J2000 to galactic: north galactic pole RA 192.85948, Dec 27.12825, node at l 32.93192. */
    private static final double[][] FK5_TO_GAL = poleFrame(192.85948, 27.12825, 32.93192);

    /** Galactic to supergalactic: pole at l 47.37, b 6.32, origin at l 137.37, b 0 (de Vaucouleurs). */
    private static final double[][] GAL_TO_SGAL = poleFrame(47.37, 6.32, 0.0);

    private final int frame;
    private final double equinox;
    private double[] u = { 1.0, 0.0, 0.0 };

    /** An FK5 J2000 frame. */
    public Astroframe() {
        this(FK5, 2000.0);
    }

    /**
     * @param frame 1 FK4, 2 galactic, 3 supergalactic, 5 FK5.
     * @param equinox Besselian (FK4) or Julian (FK5) equinox in years; unused by the other frames.
     */
    public Astroframe(int frame, double equinox) {
        if (frame != FK4 && frame != GALACTIC && frame != SUPERGALACTIC && frame != FK5) {
            throw new IllegalArgumentException("Unknown frame code " + frame);
        }
        this.frame = frame;
        this.equinox = equinox;
    }

    /** Sets the position from longitude and latitude in degrees. */
    public void set(double lon, double lat) {
        double a = Math.toRadians(lon);
        double d = Math.toRadians(lat);
        u = new double[] { Math.cos(d) * Math.cos(a), Math.cos(d) * Math.sin(a), Math.sin(d) };
    }

    /** Sets the position from a direction vector (any length). */
    public void set(double x, double y, double z) {
        u = normalize(new double[] { x, y, z });
    }

    /** Converts this position into the frame of target and stores it there. */
    public void convert(Astroframe target) {
        target.u = target.fromFK5(toFK5(u));
    }

    /** Longitude in degrees, 0 to 360. */
    public double getLon() {
        double lon = Math.toDegrees(Math.atan2(u[1], u[0]));
        if (lon < 0.0) {
            lon += 360.0;
        }
        return lon >= 360.0 ? lon - 360.0 : lon;
    }

    /** Latitude in degrees, -90 to 90. */
    public double getLat() {
        return Math.toDegrees(Math.atan2(u[2], Math.hypot(u[0], u[1])));
    }

    /** The unit vector {x, y, z} of the position. */
    public double[] getUvector() {
        return u.clone();
    }

    private double[] toFK5(double[] v) {
        switch (frame) {
        case FK5:
            return multiply(transpose(precessionFK5(equinox)), v);
        case FK4:
            double[] b1950 = multiply(transpose(precessionFK4(equinox)), v);
            return normalize(multiply(FK4_TO_FK5, removeETerms(b1950)));
        case GALACTIC:
            return multiply(transpose(FK5_TO_GAL), v);
        default:
            return multiply(transpose(FK5_TO_GAL), multiply(transpose(GAL_TO_SGAL), v));
        }
    }

    private double[] fromFK5(double[] v) {
        switch (frame) {
        case FK5:
            return multiply(precessionFK5(equinox), v);
        case FK4:
            double[] b1950 = addETerms(normalize(multiply(FK5_TO_FK4, v)));
            return multiply(precessionFK4(equinox), b1950);
        case GALACTIC:
            return multiply(FK5_TO_GAL, v);
        default:
            return multiply(GAL_TO_SGAL, multiply(FK5_TO_GAL, v));
        }
    }

    /** IAU 1976 (Lieske 1977) precession matrix from J2000 to Julian equinox epoch. */
    private static double[][] precessionFK5(double epoch) {
        double t = (epoch - 2000.0) / 100.0;
        double zeta = (2306.2181 + (0.30188 + 0.017998 * t) * t) * t * AS2R;
        double z = (2306.2181 + (1.09468 + 0.018203 * t) * t) * t * AS2R;
        double theta = (2004.3109 + (-0.42665 - 0.041833 * t) * t) * t * AS2R;
        return precession(zeta, z, theta);
    }

    /** Newcomb precession matrix from B1950 to Besselian equinox epoch (tropical centuries from B1900). */
    private static double[][] precessionFK4(double epoch) {
        double bigT = 0.5;
        double t = (epoch - 1950.0) / 100.0;
        double w = 2304.250 + 1.396 * bigT;
        double zeta = (w + (0.302 + 0.018 * t) * t) * t * AS2R;
        double z = (w + (1.093 + 0.018 * t) * t) * t * AS2R;
        double theta = (2004.682 - 0.853 * bigT + (-0.426 - 0.042 * t) * t) * t * AS2R;
        return precession(zeta, z, theta);
    }

    /** R3(-z) R2(theta) R3(-zeta). */
    private static double[][] precession(double zeta, double z, double theta) {
        double cze = Math.cos(zeta), sze = Math.sin(zeta);
        double cz = Math.cos(z), sz = Math.sin(z);
        double cth = Math.cos(theta), sth = Math.sin(theta);
        return new double[][] {
            { cze * cth * cz - sze * sz, -sze * cth * cz - cze * sz, -sth * cz },
            { cze * cth * sz + sze * cz, -sze * cth * sz + cze * cz, -sth * sz },
            { cze * sth, -sze * sth, cth } };
    }

    /**
     * Rotation into a frame whose pole lies at (poleLon, poleLat) of the parent frame and whose
     * ascending node on the parent equator (parent longitude poleLon + 90) has longitude nodeLon.
     * The rows are the frame's x, y and z axes in the parent frame.
     */
    private static double[][] poleFrame(double poleLon, double poleLat, double nodeLon) {
        Astroframe p = new Astroframe();
        p.set(poleLon, poleLat);
        double[] z = p.u;
        p.set(poleLon + 90.0, 0.0);
        double[] n = p.u;
        double[] m = cross(z, n);
        double c = Math.cos(Math.toRadians(nodeLon));
        double s = Math.sin(Math.toRadians(nodeLon));
        double[] x = { c * n[0] - s * m[0], c * n[1] - s * m[1], c * n[2] - s * m[2] };
        return new double[][] { x, cross(z, x), z };
    }

    /** v - A + (v.A) v, for a unit vector v. */
    private static double[] removeETerms(double[] v) {
        double w = dot(v, ETERMS);
        return new double[] { v[0] - ETERMS[0] + w * v[0], v[1] - ETERMS[1] + w * v[1],
                              v[2] - ETERMS[2] + w * v[2] };
    }

    /** Inverse of removeETerms to first order: v + A - (v.A) v, normalized. */
    private static double[] addETerms(double[] v) {
        double w = dot(v, ETERMS);
        return normalize(new double[] { v[0] + ETERMS[0] - w * v[0], v[1] + ETERMS[1] - w * v[1],
                                        v[2] + ETERMS[2] - w * v[2] });
    }

    private static double[] multiply(double[][] m, double[] v) {
        double[] r = new double[3];
        for (int i = 0; i < 3; i++) {
            r[i] = m[i][0] * v[0] + m[i][1] * v[1] + m[i][2] * v[2];
        }
        return r;
    }

    private static double[][] transpose(double[][] m) {
        double[][] t = new double[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                t[i][j] = m[j][i];
            }
        }
        return t;
    }

    /** Inverse of a 3x3 matrix by cofactors (the FK4 to FK5 block is not exactly orthogonal). */
    private static double[][] invert(double[][] m) {
        double[][] inv = new double[3][3];
        double[] c0 = cross(m[1], m[2]);
        double det = dot(m[0], c0);
        double[][] cof = { c0, cross(m[2], m[0]), cross(m[0], m[1]) };
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                inv[i][j] = cof[j][i] / det;
            }
        }
        return inv;
    }

    private static double[] cross(double[] a, double[] b) {
        return new double[] { a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2],
                              a[0] * b[1] - a[1] * b[0] };
    }

    private static double dot(double[] a, double[] b) {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
    }

    private static double[] normalize(double[] v) {
        double r = Math.sqrt(dot(v, v));
        return new double[] { v[0] / r, v[1] / r, v[2] / r };
    }
}
