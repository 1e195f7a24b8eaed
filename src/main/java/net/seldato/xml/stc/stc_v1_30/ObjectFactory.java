package net.seldato.xml.stc.stc_v1_30;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * JAXB reads this registry when the context is built from this package name or from this class. It
 * must stay in the package whose namespace these names use, or the elements will not be
 * recognised.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * Every QName here is a namespace plus a local name. No prefix is given, so a document may
     * bind the namespace to any prefix. QName equality compares only the namespace string and the
     * local part. Both must match the schema character for character, including case and the
     * trailing ".xsd" in the namespace, or the element goes unmatched on read and is written under
     * the wrong name.
     */
    private final static QName _Coord2VecIntervalTypeLoLimit2Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit2Vec"); // NOI18N
    /**
     * As with LoLimit2Vec above, the field name carries a Coord2VecIntervalType prefix that is
     * absent from the XML local part. Renaming the field is harmless; editing the local part
     * changes what is read and written.
     */
    private final static QName _Coord2VecIntervalTypeHiLimit2Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit2Vec"); // NOI18N
    /**
     * These constants are static, final and immutable, so one instance is shared by every
     * marshaller and unmarshaller on any thread. They never need copying or rebuilding per call.
     */
    private final static QName _ObsDataLocation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ObsDataLocation"); // NOI18N
    private final static QName _Pixel3D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel3D"); // NOI18N
    private final static QName _Spectral_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Spectral"); // NOI18N
    private final static QName _ConvexHull2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ConvexHull2"); // NOI18N
    private final static QName _ICRS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ICRS"); // NOI18N
    /**
     * The Java field drops the underscores, but the local part keeps them as "JUPITER_G_III". A
     * field name cannot be used to rebuild the XML name.
     */
    private final static QName _JUPITERGIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JUPITER_G_III"); // NOI18N
    private final static QName _GEOCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GEOCENTER"); // NOI18N
    private final static QName _PixSize2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize2"); // NOI18N
    /**
     * Trailing digits such as Error2 and Error3 are part of distinct element names, not counters.
     * Each must keep its own constant, and none may be merged with Error or CError.
     */
    private final static QName _Error2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error2"); // NOI18N
    private final static QName _PixSize3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize3"); // NOI18N
    private final static QName _Error3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error3"); // NOI18N
    /**
     * MAG, HPR and similar all-capital names are literal local parts. XML names are
     * case-sensitive, so "Mag" would not match this element.
     */
    private final static QName _MAG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MAG"); // NOI18N
    private final static QName _Position3D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position3D"); // NOI18N
    private final static QName _HPR_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HPR"); // NOI18N
    private final static QName _PixelCoords_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoords"); // NOI18N
    private final static QName _Cart2DRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart2DRefFrame"); // NOI18N
    /**
     * Box and Box2 are separate elements with separate constants. Matching one never matches the
     * other.
     */
    private final static QName _Box_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Box"); // NOI18N
    private final static QName _SATURNGIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SATURN_G_III"); // NOI18N
    private final static QName _AstroCoords_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoords"); // NOI18N
    private final static QName _PixelCoordFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordFrame"); // NOI18N
    private final static QName _UNITSPHERE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "UNITSPHERE"); // NOI18N
    private final static QName _PositionInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PositionInterval"); // NOI18N
    private final static QName _Position2D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position2D"); // NOI18N
    private final static QName _Coord2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coord2VecInterval"); // NOI18N
    private final static QName _SearchLocation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SearchLocation"); // NOI18N
    private final static QName _Negation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Negation"); // NOI18N
    /**
     * The local part is "UNKNOWNRefPos", with mixed case exactly as written here. It is not
     * derived from any other constant.
     */
    private final static QName _UNKNOWNRefPos_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "UNKNOWNRefPos"); // NOI18N
    private final static QName _Velocity2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity2VecInterval"); // NOI18N
    private final static QName _Cart1DSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart1DSpaceRefFrame"); // NOI18N
    private final static QName _PixSize_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize"); // NOI18N
    private final static QName _HEEQ_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HEEQ"); // NOI18N
    private final static QName _PixelCoord3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoord3VecInterval"); // NOI18N
    private final static QName _SpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SpaceRefFrame"); // NOI18N
    private final static QName _Pixel1D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel1D"); // NOI18N
    private final static QName _NEPTUNECIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "NEPTUNE_C_III"); // NOI18N
    private final static QName _HEE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HEE"); // NOI18N
    private final static QName _CoordScalarInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordScalarInterval"); // NOI18N
    private final static QName _Box2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Box2"); // NOI18N
    private final static QName _STCmetadata_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STCmetadata"); // NOI18N
    private final static QName _CatalogEntryLocation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CatalogEntryLocation"); // NOI18N
    private final static QName _Position1D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position1D"); // NOI18N
    /**
     * "GEO_D" keeps its underscore while the field is _GEOD_QNAME. The same split applies to GEO_C
     * below and to LUNA_G and LUNA_C.
     */
    private final static QName _GEOD_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GEO_D"); // NOI18N
    private final static QName _GSE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GSE"); // NOI18N
    private final static QName _TimeFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TimeFrame"); // NOI18N
    private final static QName _Union2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Union2"); // NOI18N
    private final static QName _GEOC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GEO_C"); // NOI18N
    private final static QName _Region2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Region2"); // NOI18N
    private final static QName _TOPOCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TOPOCENTER"); // NOI18N
    private final static QName _Intersection2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Intersection2"); // NOI18N
    private final static QName _Sector2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Sector2"); // NOI18N
    private final static QName _GSM_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GSM"); // NOI18N
    private final static QName _SkyIndex_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SkyIndex"); // NOI18N
    private final static QName _CSize2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CSize2"); // NOI18N
    /**
     * Intersection and Intersection2 are both kept, like Union2, Negation and Negation2, and
     * Difference and Difference2. Removing either one of a pair drops support for that element
     * name.
     */
    private final static QName _Intersection_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Intersection"); // NOI18N
    private final static QName _CSize3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CSize3"); // NOI18N
    private final static QName _Sphere_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Sphere"); // NOI18N
    private final static QName _CoordValue_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordValue"); // NOI18N
    private final static QName _Size_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size"); // NOI18N
    private final static QName _Resolution3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution3Matrix"); // NOI18N
    private final static QName _HPC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HPC"); // NOI18N
    private final static QName _Pixel2D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel2D"); // NOI18N
    private final static QName _ECLIPTIC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ECLIPTIC"); // NOI18N
    private final static QName _Negation2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Negation2"); // NOI18N
    private final static QName _BARYCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "BARYCENTER"); // NOI18N
    private final static QName _ReferencePosition_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ReferencePosition"); // NOI18N
    private final static QName _PixelCoordArea_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordArea"); // NOI18N
    private final static QName _Sector_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Sector"); // NOI18N
    private final static QName _SphericalRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SphericalRefFrame"); // NOI18N
    private final static QName _GALACTICII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GALACTIC_II"); // NOI18N
    private final static QName _LSR_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LSR"); // NOI18N
    private final static QName _Difference_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Difference"); // NOI18N
    private final static QName _PixelCoordSystem_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordSystem"); // NOI18N
    private final static QName _CError3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CError3"); // NOI18N
    private final static QName _Size3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size3"); // NOI18N
    private final static QName _CError_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CError"); // NOI18N
    private final static QName _Size2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size2"); // NOI18N
    private final static QName _CError2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CError2"); // NOI18N
    /**
     * "LUNA_G" and "LUNA_C" differ only in their last letter. A typo here silently swaps which
     * element a value is written as.
     */
    private final static QName _LUNAG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LUNA_G"); // NOI18N
    private final static QName _JUPITERCIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JUPITER_C_III"); // NOI18N
    private final static QName _Size2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size2Matrix"); // NOI18N
    private final static QName _CoordArea_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordArea"); // NOI18N
    private final static QName _LUNAC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LUNA_C"); // NOI18N
    private final static QName _LSRK_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LSRK"); // NOI18N
    private final static QName _AllSky_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AllSky"); // NOI18N
    private final static QName _Velocity_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity"); // NOI18N
    private final static QName _Velocity1D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity1D"); // NOI18N
    private final static QName _CoordSys_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordSys"); // NOI18N
    private final static QName _VelocityScalarInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VelocityScalarInterval"); // NOI18N
    private final static QName _ISOTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ISOTime"); // NOI18N
    private final static QName _PositionScalarInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PositionScalarInterval"); // NOI18N
    private final static QName _Time_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Time"); // NOI18N
    private final static QName _HRTN_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HRTN"); // NOI18N
    private final static QName _Resolution2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution2Matrix"); // NOI18N
    private final static QName _CSize_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CSize"); // NOI18N
    private final static QName _Vector3DCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Vector3DCoordinate"); // NOI18N
    private final static QName _CARTESIAN_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CARTESIAN"); // NOI18N
    private final static QName _CTransform2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CTransform2"); // NOI18N
    private final static QName _CTransform3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CTransform3"); // NOI18N
    private final static QName _VelocitySphere_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VelocitySphere"); // NOI18N
    private final static QName _AstroCoordSystem_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoordSystem"); // NOI18N
    private final static QName _BODY_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "BODY"); // NOI18N
    private final static QName _POLAR_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "POLAR"); // NOI18N
    /**
     * The local part "LOCAL_GROUP_CENTER" has two underscores that the field name
     * _LOCALGROUPCENTER_QNAME omits.
     */
    private final static QName _LOCALGROUPCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LOCAL_GROUP_CENTER"); // NOI18N
    private final static QName _Error3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error3Matrix"); // NOI18N
    private final static QName _Difference2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Difference2"); // NOI18N
    private final static QName _Error2Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error2Radius"); // NOI18N
    private final static QName _FK4_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "FK4"); // NOI18N
    private final static QName _PixSize3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize3Matrix"); // NOI18N
    private final static QName _NEPTUNE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "NEPTUNE"); // NOI18N
    private final static QName _SPHERICAL_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SPHERICAL"); // NOI18N
    private final static QName _Transform2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform2Matrix"); // NOI18N
    private final static QName _Error2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error2Matrix"); // NOI18N
    private final static QName _FK5_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "FK5"); // NOI18N
    private final static QName _URANUS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "URANUS"); // NOI18N
    private final static QName _VelocityInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VelocityInterval"); // NOI18N
    private final static QName _URANUSGIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "URANUS_G_III"); // NOI18N
    private final static QName _ScalarRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ScalarRefFrame"); // NOI18N
    private final static QName _EMBARYCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "EMBARYCENTER"); // NOI18N
    private final static QName _SpaceFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SpaceFrame"); // NOI18N
    private final static QName _SATURN_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SATURN"); // NOI18N
    private final static QName _TimeOrigin_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TimeOrigin"); // NOI18N
    private final static QName _GALACTICI_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GALACTIC_I"); // NOI18N
    private final static QName _PixelCoordScalarInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordScalarInterval"); // NOI18N
    private final static QName _Coords_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coords"); // NOI18N
    private final static QName _Redshift_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Redshift"); // NOI18N
    private final static QName _TimeOffset_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TimeOffset"); // NOI18N
    private final static QName _STCResourceProfile_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STCResourceProfile"); // NOI18N
    private final static QName _Position3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position3VecInterval"); // NOI18N
    private final static QName _Size3Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size3Radius"); // NOI18N
    private final static QName _Position2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position2VecInterval"); // NOI18N
    /**
     * "STRING" is an element local name in this namespace. It has no link to java.lang.String or
     * to the XML Schema string type.
     */
    private final static QName _STRING_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STRING"); // NOI18N
    private final static QName _Position_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position"); // NOI18N
    private final static QName _Velocity2D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity2D"); // NOI18N
    private final static QName _Convex_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Convex"); // NOI18N
    private final static QName _Cart3DSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart3DSpaceRefFrame"); // NOI18N
    /**
     * Every constant uses the same namespace string. If the schema namespace changes, all of them
     * must change together, or documents will mix two namespaces and only some elements will
     * match.
     */
    private final static QName _Resolution_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution"); // NOI18N
}
