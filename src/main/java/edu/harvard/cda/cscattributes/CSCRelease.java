/*
 * Describes one catalog release: its short and full names, description, version, database name,
 * public release date and whether it is still in progress. The static helpers take the full list
 * of known releases and pick from it by exact short or full name, as the published subset, as the
 * first in-progress release, or as the latest-dated published one. CSCCatalog uses these lookups
 * and the version constants below to turn a requested name into a catalog and into request version
 * strings.
 */
package edu.harvard.cda.cscattributes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CSCRelease implements Serializable {
    
    private static final Logger LOGGER = Logger.getLogger(CSCRelease.class.getCanonicalName());
    
    /**
     * Version string used for the current or custom database in request versions and URL paths.
     */
    public static final String CURRENT_VERSION = "cur";

    /**
     * Prefixed to a release name to form values such as "rel2.0" and "rel2.1".
     */
    public static final String RELEASE_VERSION_PREFIX = "rel";

    public static final String RELEASE_VERSION_1_PREFIX = RELEASE_VERSION_PREFIX + "1.";

    public static final String RELEASE_VERSION_2_0 = RELEASE_VERSION_PREFIX + "2.0";

    public static final String RELEASE_VERSION_2_1 = RELEASE_VERSION_PREFIX + "2.1";

    public static final String RELEASE_VERSION_2_2 = RELEASE_VERSION_PREFIX + "2.2";
    
    public static final String RELEASE_1_0_1 = "1.0.1";

    public static final String VERSION_1 = "1";

    /**
     * Short version strings that CSCCatalog returns for the 2.x releases; release 2.0 maps to "2",
     * not "2.0".
     */
    public static final String VERSION_2 = "2";

    public static final String VERSION_2_1 = "2.1";

    public static final String VERSION_2_2 = "2.2";

    public static final String QUERY_VERSION_1_0 = "1.0";

    public static final String QUERY_VERSION_1_1 = "1.1";

    public static final String QUERY_VERSION_1_1_0 = "1.1.0";

    public static final String QUERY_VERSION_1_1_1 = "1.1.1";

    public static final String QUERY_VERSION_1_2_0 = "1.2.0";


   private String name;

    private String fullName;

    private String description;

    private String version;

    private String databaseName;

    private Date publicReleaseDate;

    private boolean inProgress;

    /**
     * The argument order differs from the field order: fullName comes before name, and
     * publicReleaseDate comes before version.
     */
    public CSCRelease(String fullName, String name, String description, Date publicReleaseDate, String version, String databaseName, boolean inProgress) {
        this.fullName = fullName;
        this.name = name;
        this.description = description;
        this.version = version;
        this.databaseName = databaseName;
        this.publicReleaseDate = publicReleaseDate;
        this.inProgress = inProgress;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
      return this.description;
    }

    public String getVersion() {
        return this.version;
    }

    public String getDatabaseName() {
      return this.databaseName;
    }

    public Date getPublicReleaseDate()
    {
      return this.publicReleaseDate;
    }
    
    public boolean isInProgress() {
       return this.inProgress;
    }
    
    
    public String toString() {
       return this.name + " " + this.publicReleaseDate + ":" + this.description;
    }

    /**
     * Returns the first release whose short name equals name exactly, or null if there is none.
     * Every release in the list needs a non-null name, and a null list throws.
     */
    public static CSCRelease findByName(String name, List<CSCRelease> cscReleases) {
        CSCRelease result = null;
        for (CSCRelease cscRelease : cscReleases) {
            if (cscRelease.getName().equals(name)) {
                result = cscRelease;
                break;
            }
        }

        LOGGER.log(Level.INFO, "[findByName] Searching for release: {0}, match found: {1}", new Object[] { name, result != null });
        return result;
    }

    /**
     * Performs the same first-match search as findByName, but on the full name.
     */
    public static CSCRelease findByFullName(String name, List<CSCRelease> cscReleases) {
        CSCRelease result = null;
        for (CSCRelease cscRelease : cscReleases) {
            if (cscRelease.getFullName().equals(name)) {
                result = cscRelease;
                break;
            }
        }

        LOGGER.log(Level.INFO, "[findByFullName] Searching for release: {0}, match found: {1}", new Object[] { name, result != null });
        return result;
    }

    /**
     * Returns a new list of the releases that are not in progress, in their original order; an
     * empty input gives an empty list.
     */
    public static List<CSCRelease> getPublishedReleases(List<CSCRelease> cscReleases) {
        List<CSCRelease> publishedReleases = new ArrayList<CSCRelease>();
        for (CSCRelease cscRelease : cscReleases) {
            if (!cscRelease.isInProgress()) {
                publishedReleases.add(cscRelease);
            }
        }
        return publishedReleases;
    }

    /**
     * Keeps the published release with the strictly latest date, so a tie keeps the earlier entry;
     * for dates d1 < d3 > d2 listed in that order, d3 wins. An undated release is taken only while
     * nothing dated has been kept, and the next published release replaces it. Returns null when
     * every release is in progress or the list is empty.
     */
    public static CSCRelease getMostRecentRelease(List<CSCRelease> cscReleases) {
        Date latestDate = null;
        CSCRelease mostRecentCSCRelease = null;

        for (CSCRelease cscRelease : cscReleases) {
            if (!cscRelease.isInProgress()) {
                Date cscReleaseDate = cscRelease.getPublicReleaseDate();
                if (latestDate == null || (cscReleaseDate != null && cscReleaseDate.after(latestDate))) {
                    latestDate = cscReleaseDate;
                    mostRecentCSCRelease = cscRelease;
                }
            }
        }

        LOGGER.log(Level.INFO, "[getMostRecentRelease] Match found: {0}, release: {1}", new Object[] { mostRecentCSCRelease != null, mostRecentCSCRelease == null ? "N/A" : mostRecentCSCRelease.getName() });
        return mostRecentCSCRelease;
    }

    /**
     * Returns the first in-progress release in list order, or null if there is none.
     */
    public static CSCRelease getInProgressRelease(List<CSCRelease> cscReleases) {
        CSCRelease inProgressRelease = null;
        for (CSCRelease cscRelease : cscReleases) {
            if (cscRelease.isInProgress()) {
                inProgressRelease = cscRelease;
                break;
            }
        }

        LOGGER.log(Level.INFO, "[getInProgressRelease] Match found: {0}, release: {1}", new Object[] { inProgressRelease != null, inProgressRelease == null ? "N/A" : inProgressRelease.getName() });
        return inProgressRelease;
    }
    
}
