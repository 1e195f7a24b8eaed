/*
 * Holds one data product description and finds products in a list, either by a combined name or by
 * type, band and blocking factor. toString builds the combined name from the type plus the band,
 * or else the blocking factor, and the first lookup compares against that name. The second lookup
 * matches the fields directly, where a null argument matches only a product that has no value in
 * that field.
 */
package edu.harvard.cda.cscattributes;

import java.util.List;

public class DataProduct {
    private String productType;
    private String band;
    private Integer blockingFactor;
    private String shortDescription;
    private String longDescription;
    private String fileFormat;
    private boolean isFullField;
    private String source;

    public DataProduct(String productType, String band, Integer blockingFactor,
            String shortDescription, String longDescription, String fileFormat,
            boolean isFullField, String source) {
        this.productType = productType;
        this.band = band;
        this.band = band;
        this.blockingFactor = blockingFactor;
        this.shortDescription = shortDescription;
        this.longDescription = longDescription;
        this.fileFormat = fileFormat;
        this.isFullField = isFullField;
        this.source = source;
    }

    public String getProductType() {
        return productType;
    }

    public String getBand() {
        return band;
    }

    public Integer getBlockingFactor() {
        return blockingFactor;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public boolean isFullField() {
        return isFullField;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        // A non-empty band takes precedence over the blocking factor: type T, band b and factor 4
        // give T_b, while a null or empty band with factor 4 gives T_4.
        if (band != null && band.length() > 0) {
            return productType + "_" + band;
        } else if (blockingFactor != null) {
            return productType + "_" + blockingFactor;
        } else {
            return productType;
        }
    }

    /**
     * Linear scan that returns the first product whose toString equals the argument, or null when
     * nothing matches.
     */
    public static DataProduct findProduct(String packageFileType, List<DataProduct> allProducts) {
        for (DataProduct product : allProducts) {
            if (product.toString().equals(packageFileType)) {
                return product;
            }
        }
        return null;
    }

    public static DataProduct findProduct(String fileType, String band, Integer blockingFactor,
                                          List<DataProduct> allProducts) {
        for (DataProduct product : allProducts) {
            if (product.getProductType().equals(fileType)) {
                boolean bandMatches;
                // An empty band argument matches only a product whose band is also empty, unlike
                // toString, which treats an empty band like a missing one.
                if (band != null) {
                    bandMatches = band.equals(product.getBand());
                }
                else {
                    bandMatches = product.getBand() == null;
                }
                boolean blkfMatches;
                if (blockingFactor != null) {
                    blkfMatches = blockingFactor.equals(product.getBlockingFactor());
                }
                else {
                    blkfMatches = product.getBlockingFactor() == null;
                }
                // The first match in list order wins, so a later product with the same fields is
                // never returned.
                if (bandMatches && blkfMatches) {
                    return product;
                }
            }
        }
        return null;
    }
}
