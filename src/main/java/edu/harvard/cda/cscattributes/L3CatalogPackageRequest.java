/*
 * Collects catalogue package selections keyed by posid, then filetype, then optional specifiers,
 * and turns them into request text for browse or retrieve. The sorted maps and sets keep the
 * generated list in alphabetical order whatever the insertion order. getPackageSet flattens the
 * nesting into comma-separated entries, and both text builders embed its result.
 */
package edu.harvard.cda.cscattributes;

import java.io.Serializable;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Class for user to create an archive request for L3Catalog packages.
 */
public class L3CatalogPackageRequest implements Serializable, ArchiveRequest {
    static final long serialVersionUID = 43L;
    static final boolean VERBOSE = false;

    private SortedMap<String, SortedMap<String, SortedSet<String>>> packages = new TreeMap<String, SortedMap<String, SortedSet<String>>>();
    private String version;

    @Override
    public boolean isCatalogRequest() {
        return true;
    }

    public boolean isEmpty() {
        return packages.size() == 0;
    }

    public void add(String posid, String filetype) {
        add(posid, filetype, null);
    }

    /**
     * Empty strings are rejected like null, with a NullPointerException. Repeated calls merge: the
     * same posid and filetype share one specifier set, and duplicate specifiers collapse.
     */
    public void add(String posid, String filetype, String specifier) {
        if (filetype == null || posid == null || filetype.length() == 0 || posid.length() == 0) {
            throw new NullPointerException("posid/filetype parameters to add() must not be null");
        }
        SortedMap<String, SortedSet<String>> fileMap = null;
        if (packages.containsKey(posid)) {
            fileMap = packages.get(posid);
        } else {
            fileMap = new TreeMap<String, SortedSet<String>>();
            packages.put(posid, fileMap);
        }
        SortedSet<String> specifierSet = null;
        if (fileMap.containsKey(filetype)) {
            specifierSet = fileMap.get(filetype);
        } else {
            specifierSet = new TreeSet<String>();
            fileMap.put(filetype, specifierSet);
        }
        // A null or empty specifier still registers the filetype with an empty set, and
        // getPackageSet then emits the whole filetype.
        if (specifier != null && specifier.length() > 0) {
            specifierSet.add(specifier);
        }
    }

    public String getPackageSet() {
        StringBuffer dataPackage = new StringBuffer();
        for (String posid : packages.keySet()) {
            SortedMap<String, SortedSet<String>> fileMap = packages.get(posid);
            for (String filetype : fileMap.keySet()) {
                SortedSet<String> specSet = fileMap.get(filetype);
                // An empty set or a complete set collapses to posid/filetype; otherwise each
                // specifier is listed. Example: posid A and filetype f with specifiers x and y
                // give A/f/x,A/f/y, while six specifiers give just A/f.
                if (specSet.size() == 0 || checkForAllSpecifiers(filetype, specSet)) {
                    // A comma goes only between entries, so the result has no leading or trailing
                    // separator and is empty when nothing was added.
                    if (dataPackage.length() != 0) {
                        dataPackage.append(",");
                    }
                    dataPackage.append(posid + "/" + filetype);
                } else {
                    for (String specifier : specSet) {
                        if (dataPackage.length() != 0) {
                            dataPackage.append(",");
                        }
                        dataPackage.append(posid + "/" + filetype + "/" + specifier);
                    }
                }
            }
        }
        return dataPackage.toString();
    }

    @Override
    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        version = value;
    }

    /**
     * Only the set size is checked, not which specifiers it holds: ecorrimg_jpg counts as complete
     * at 3 and every other filetype at 6.
     */
    private boolean checkForAllSpecifiers(String filetype, SortedSet<String> specSet) {
        if (filetype.equals("ecorrimg_jpg")) {
            return specSet.size() == 3;
        }

        return specSet.size() == 6;
    }

    @Override
    public String getBrowseText() {
        StringBuffer arc4glBuffer = new StringBuffer();
        arc4glBuffer.append("operation=browse\n");
        arc4glBuffer.append("dataset=flight\n");
        arc4glBuffer.append("level=3\n");
        arc4glBuffer.append("package=cscat\n");
        arc4glBuffer.append("packageset=" + getPackageSet() + "\n");
        return arc4glBuffer.toString();
    }

    @Override
    public String getRetrieveText(String archive, String delivery) {
        StringBuffer arc4glBuffer = new StringBuffer();
        arc4glBuffer.append("operation=retrieve\n");
        arc4glBuffer.append("dataset=flight\n");
        arc4glBuffer.append("level=3\n");
        arc4glBuffer.append("package=cscat\n");
        arc4glBuffer.append("archive=" + archive + "\n");
        arc4glBuffer.append("delivery=" + delivery + "\n");
        arc4glBuffer.append("packageset=" + getPackageSet() + "\n");
        return arc4glBuffer.toString();
    }

}
