/*
 * Identifies which catalog data a request targets: either a custom database snapshot at a given
 * date, or a CSCRelease that is in progress (the current database) or published. A release-backed
 * catalog takes its names, versions and database name from the CSCRelease, while a custom one
 * answers with fixed fallback text or null. parse turns a user-supplied name such as "rel2.1" or
 * "current" into a catalog by looking it up in a given release list. The version methods map a
 * catalog to the strings used in package and file requests.
 */
package edu.harvard.cda.cscattributes;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CSCCatalog implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger LOGGER = Logger.getLogger(CSCCatalog.class.getCanonicalName());
    
    /**
     * The constructors set catalogType to one of these three values.
     */
    public static final int CURRENT_DATABASE = 0;
    
    public static final int CUSTOM_DATABASE = 1;

    public static final int RELEASE = 2;

    public int catalogType;

    public java.util.Date customDate = null;

    public CSCRelease cscRelease = null;

    public CSCCatalog(Date customDate) {
        this.catalogType = CSCCatalog.CUSTOM_DATABASE;
        this.customDate = customDate;
    }

    /**
     * An in-progress release gives CURRENT_DATABASE and any other gives RELEASE. customDate stays
     * null in both cases, and a null release throws on the isInProgress call.
     */
    public CSCCatalog(CSCRelease cscRelease) {
        this.catalogType = cscRelease.isInProgress() ? CSCCatalog.CURRENT_DATABASE : CSCCatalog.RELEASE;
        this.cscRelease = cscRelease;
    }

    public int getCatalogType() {
      return catalogType;
    }
    
    public Date getCustomDate() {
      return customDate;
    }
    
    public String getReleaseName() {
        return isRelease() ? cscRelease.getName() : null;
    }
   
    public String getReleaseVersion() {
        // For a custom catalog the text embeds the Date's toString form.
        return isRelease() ? cscRelease.getVersion() : "Custom database at " + this.customDate;
    }
   
    public String getReleaseDescription() {
        return isRelease() ? cscRelease.getDescription() : "Adhoc data-set: " + this.customDate;
    }

    public Date getPublicReleaseDate() {
        return isRelease() ? cscRelease.getPublicReleaseDate() : null;
    }
    
    public String getDatabaseName() {
        return isRelease() ? cscRelease.getDatabaseName() : "NotAvailable";
    }

    /**
     * True for CURRENT_DATABASE and RELEASE catalogs alike, since both hold a release; only a
     * custom catalog gives false.
     */
    public boolean isRelease() {
        return this.cscRelease != null;
    }

    /**
     * Matches any release name that begins with "1", such as "1.0.1" or "1.1".
     */
    public boolean isVersion1() {
        return isRelease() && cscRelease.getName().startsWith("1");
    }

    /**
     * RELEASE_VERSION_2_0 is "rel2.0", so substring(3) drops the "rel" prefix and the name is
     * compared with "2.0", ignoring case.
     */
    public boolean isVersion2_0() {
        return isRelease() && cscRelease.getName().equalsIgnoreCase(CSCRelease.RELEASE_VERSION_2_0.substring(3));
    }

    public boolean isVersion2_1() {
        return isRelease() && cscRelease.getName().equalsIgnoreCase(CSCRelease.VERSION_2_1);
    }

    public boolean isVersion2_2() {
        return isRelease() && cscRelease.getName().equalsIgnoreCase(CSCRelease.VERSION_2_2);
    }

    /**
     * Maps release 2.0 to "2", and 2.1 and 2.2 to themselves. A custom or in-progress catalog
     * gives "cur", and any other published release, such as "1.0.1", gives null. The 2.x checks
     * run first, so a release named "2.1" gives "2.1" even while in progress.
     */
    public String getArchivePackageRequestVersion() {
        String version = null;

        if (isVersion2_0()) {
            version = CSCRelease.VERSION_2;
        } else if (isVersion2_1()) {
            version = CSCRelease.VERSION_2_1;
        } else if (isVersion2_2()) {
            version = CSCRelease.VERSION_2_2;
        } else if (!isRelease() || cscRelease.isInProgress()) {
            version = CSCRelease.CURRENT_VERSION;
        }

        return version;
    }

    /**
     * Uses the same mapping as getArchivePackageRequestVersion, so "2.0" gives "2" and a published
     * "1.1" gives null.
     */
    public String getExactFilenameRequestVersion() {
        String version = null;

        if (isVersion2_0()) {
            version = CSCRelease.VERSION_2;
        } else if (isVersion2_1()) {
            version = CSCRelease.VERSION_2_1;
        } else if (isVersion2_2()) {
            version = CSCRelease.VERSION_2_2;
        } else if (!isRelease() || cscRelease.isInProgress()) {
            version = CSCRelease.CURRENT_VERSION;
        }

        return version;
    }

    /**
     * A current-database catalog returns its in-progress release's name here; only a custom
     * catalog gives "cur".
     */
    public String getURLPathRelease() {
        return isRelease() ? cscRelease.getName() : CSCRelease.CURRENT_VERSION;
    }

    /**
     * Keyed on catalogType rather than isRelease(). A published release named "2.1" gives
     * "rel2.1", while both an in-progress release and a custom catalog give "cur".
     */
    public String getPackageRequestVersion() {
        return this.catalogType == CSCCatalog.RELEASE
                ? CSCRelease.RELEASE_VERSION_PREFIX + this.cscRelease.getName()
                : CSCRelease.CURRENT_VERSION;
    }
   
    public String toString() {
        return getReleaseVersion();
    }

    /**
     * CSCRelease does not override equals, so catalogs are equal only when they hold the same
     * release object (or both hold none) with the same type and date.
     */
    public boolean equals(Object aThat) {
        if (this == aThat) {
            return true;
        }

        if (!(aThat instanceof CSCCatalog)) {
            return false;
        }

        CSCCatalog that = (CSCCatalog) aThat;

        // Null fields on either side are compared with Objects.equals.
        return this.catalogType == that.catalogType
                && Objects.equals(customDate, that.customDate)
                && Objects.equals(cscRelease, that.cscRelease);
    }

    /**
     * Leaves out cscRelease, which equals also checks. Equal catalogs therefore still share a
     * hash, while catalogs that differ only by release collide.
     */
    @Override
    public int hashCode() {
        return Objects.hash(catalogType, customDate);
    }

    /**
     * Returns null for a null or blank name, for a name matching neither pattern, or when the
     * named release is not in the list. It never builds a custom-database catalog.
     */
    public static CSCCatalog parse(String catalogName, List<CSCRelease> cscReleases) {
        catalogName = catalogName == null ? null : catalogName.trim();
        if (catalogName == null || catalogName.isEmpty()) {
            LOGGER.log(Level.INFO, "[parse] The catalog name being parsed was empty");
            return null;
        }
        
        LOGGER.log(Level.INFO, "[parse] The catalog name being parsed: {0}", new Object[] { catalogName });

        // The pattern is an r or R, any letters, then only digits, dots and underscores to the
        // end. For example "release2_1" captures "2_1", which becomes "2.1" before the lookup.
        String releaseRegEx = "^[rR][a-zA-Z]*([0-9_.]+)$";
        Pattern releasePattern = Pattern.compile(releaseRegEx);
        Matcher releaseMatcher = releasePattern.matcher(catalogName);
        if (releaseMatcher.find()) {
            String releaseName = releaseMatcher.group(1);
            releaseName = releaseName.replace('_', '.');
            LOGGER.log(Level.INFO, "[parse] Extracted release name: {0}", new Object[] { releaseName });

            // The lookup compares the release's short name exactly and case-sensitively.
            CSCRelease cscRelease = CSCRelease.findByName(releaseName, cscReleases);

            return cscRelease == null ? null : new CSCCatalog(cscRelease);
        }

        // Matches any name starting with "cur" in any case, such as "Current". It is tried only
        // after the release pattern failed.
        String currentRegEx = "^[cC][uU][rR].*";
        Pattern currentPattern = Pattern.compile(currentRegEx);
        Matcher currentMatcher = currentPattern.matcher(catalogName);
        if (currentMatcher.find()) {
            LOGGER.log(Level.INFO, "[parse] The catalog name matched the current-database regular expression");


            // Prefers the in-progress release. If there is none, the most recent published release
            // is used instead, which yields a RELEASE-type catalog rather than CURRENT_DATABASE.
            CSCRelease cscRelease = CSCRelease.getInProgressRelease(cscReleases);
            if (cscRelease == null) {
                cscRelease = CSCRelease.getMostRecentRelease(cscReleases);
            }
            if (cscRelease == null) {
                LOGGER.log(Level.INFO, "[parse] No in-progress or most-recent release found.");
                LOGGER.log(Level.INFO, "[parse] No catalog available for the current database.");
            }

            return cscRelease == null ? null : new CSCCatalog(cscRelease);
        }

        LOGGER.log(Level.INFO, "[parse] The catalog name did not match either regular expression");

        return null;
    }
}
