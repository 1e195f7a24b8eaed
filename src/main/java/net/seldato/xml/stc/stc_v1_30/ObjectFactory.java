package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * JAXB reads this registry when the context is built from this package name or from this class. It
 * must stay in the package whose namespace these names use, or the elements will not be
 * recognised.
 * <p>
 * JAXB finds this class through the annotation and treats its create methods as the factory for
 * the schema's types. A class that only this factory names may fall out of the binding context if
 * its create method is removed.
 * <p>
 * Factory methods that wrap STC element types in JAXBElement instances for the STC v1.30 namespace.
 * <p>
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.seldato.xml.stc.stc_v1_30 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * <p>
 * Factory methods that wrap STC schema values in JAXBElement instances,
 * each tied to its qualified element name.
 * <p>
 * Factory methods that wrap values in JAXBElement instances for the STC schema
 * elements, together with the QName constants those methods use.
 */
@SuppressWarnings({"rawtypes","unused"})
@XmlRegistry
public class ObjectFactory {
    /**
     * Every QName here is a namespace plus a local name. No prefix is given, so a document may
     * bind the namespace to any prefix. QName equality compares only the namespace string and the
     * local part. Both must match the schema character for character, including case and the
     * trailing ".xsd" in the namespace, or the element goes unmatched on read and is written under
     * the wrong name.
     * Each QName constant is named after the first scope that used it, but the constant is shared.
     * This LoLimit2Vec name is also used by the UCoord2Vec, Pos2Vec and Vel2Vec interval factories
     * below. Renaming or editing it changes all of them.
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
    /**
     * The local part keeps the underscores of the schema name while the method name drops them.
     * Renaming the Java method must leave this string unchanged.
     */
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
    // Every QName in this class repeats the same namespace string that the @XmlElementDecl
    // annotations use. Editing it in one place and not the other splits marshalling from
    // unmarshalling for that element. Each constant is built once per class load and shared by
    // every wrapper the factory creates.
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
    /**
     * Every element name below uses this one namespace string. Each constant must match the
     * namespace and name in its factory method's XmlElementDecl: if the two drift apart, the
     * element written out no longer matches the one JAXB registered for reading. The local names
     * keep the underscores of the XML names, such as LOCAL_GROUP_CENTER, even where the Java
     * method names drop them.
     */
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
     * STRING is the element's literal name, and its factory method keeps that spelling. It is one
     * member of the CoordFlavor substitution group.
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
    /**
     * Every name here shares one namespace URI, which must match the schema's target namespace
     * exactly. A document whose elements carry any other URI will not match these names. The field
     * names drop the underscores of the local part, so go by the string: this one is
     * "URANUS_C_III".
     * URANUS_C_III, SM, VENUS_C, NEPTUNE_G_III and VENUS_G all carry IcrsType. Only this QName
     * tells these frames apart, so the constant that wraps the value decides which frame is
     * written.
     */
    private final static QName _URANUSCIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "URANUS_C_III");
    private final static QName _Error_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error");
    private final static QName _SM_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SM");
    private final static QName _VENUSC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VENUS_C");
    private final static QName _NEPTUNEGIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "NEPTUNE_G_III");
    private final static QName _Region_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Region");
    private final static QName _VENUSG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VENUS_G");
    private final static QName _Transform3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform3");
    private final static QName _CoordInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordInterval");
    private final static QName _Transform2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform2");
    private final static QName _Resolution3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution3");
    private final static QName _MARS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MARS");
    private final static QName _Resolution2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution2");
    private final static QName _Velocity3D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity3D");
    private final static QName _Vector2DCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Vector2DCoordinate");
    private final static QName _PixelCoord2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoord2VecInterval");
    private final static QName _PixelCoordInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordInterval");
    private final static QName _SkyIndex2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SkyIndex2");
    private final static QName _Resolution3Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution3Radius");
    private final static QName _Convex2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Convex2");
    /**
     * Coordinate is a substitution head in its own right. Position below substitutes for it and
     * uses the same CoordinateType.
     */
    private final static QName _Coordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coordinate");
    private final static QName _Error3Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error3Radius");
    private final static QName _Polygon2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Polygon2");
    private final static QName _SpectralFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SpectralFrame");
    private final static QName _PixSize2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize2Matrix");
    private final static QName _LSRD_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LSRD");
    private final static QName _Value_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Value");
    private final static QName _CoordRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordRefFrame");
    private final static QName _CoordFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordFrame");
    private final static QName _Size2Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size2Radius");
    private final static QName _CYLINDRICAL_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CYLINDRICAL");
    private final static QName _Circle_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Circle");
    private final static QName _HEALPIX_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HEALPIX");
    private final static QName _Cart2DSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart2DSpaceRefFrame");
    private final static QName _SphericalSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SphericalSpaceRefFrame");
    private final static QName _CValue3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CValue3");
    private final static QName _Circle2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Circle2");
    private final static QName _CValue2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CValue2");
    private final static QName _StringCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "StringCoordinate");
    private final static QName _CoordFlavor_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordFlavor");
    /**
     * The Java names drop the underscores of the XML names: MERCURYC here stands for the element
     * MERCURY_C, and the same holds for MERCURY_G, MARS_C, MARS_G, SATURN_C_III and
     * SUPER_GALACTIC. Searches by element name must use the underscored form.
     */
    private final static QName _MERCURYC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MERCURY_C");
    private final static QName _Polygon_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Polygon");
    private final static QName _RegionFile_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "RegionFile");
    private final static QName _MERCURYG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MERCURY_G");
    private final static QName _MARSC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MARS_C");
    private final static QName _SATURNCIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SATURN_C_III");
    private final static QName _HGS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HGS");
    private final static QName _MARSG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MARS_G");
    private final static QName _Value3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Value3");
    private final static QName _Transform3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform3Matrix");
    private final static QName _ConvexHull_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ConvexHull");
    private final static QName _HGI_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HGI");
    private final static QName _Ellipse2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Ellipse2");
    private final static QName _Value2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Value2");
    /**
     * The local part keeps its underscore ("SUPER_GALACTIC") even though the field name does not.
     * A local part rebuilt from the field name would not match the element.
     */
    private final static QName _SUPERGALACTIC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SUPER_GALACTIC");
    private final static QName _AstroCoordArea_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoordArea");
    private final static QName _Curve3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Curve3");
    private final static QName _HGC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HGC");
    private final static QName _Curve2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Curve2");
    private final static QName _VENUS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VENUS");
    private final static QName _CustomSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CustomSpaceRefFrame");
    private final static QName _STCDescription_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STCDescription");
    private final static QName _HELIOCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HELIOCENTER");
    private final static QName _CPixSize2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CPixSize2");
    private final static QName _CPixSize_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CPixSize");
    private final static QName _Ellipse_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Ellipse");
    private final static QName _CPixSize3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CPixSize3");
    private final static QName _Velocity3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity3VecInterval");
    private final static QName _RedshiftFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "RedshiftFrame");
    private final static QName _PLUTOG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PLUTO_G");
    private final static QName _JDTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JDTime");
    private final static QName _Coord3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coord3VecInterval");
    private final static QName _AllSky2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AllSky2");
    private final static QName _PLUTOC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PLUTO_C");
    private final static QName _Pixel_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel");
    private final static QName _PLUTO_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PLUTO");
    private final static QName _GALACTICCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GALACTIC_CENTER");
    private final static QName _Size3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size3Matrix");
    private final static QName _RELOCATABLE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "RELOCATABLE");
    private final static QName _MOON_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MOON");
    private final static QName _JUPITER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JUPITER");
    private final static QName _MERCURY_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MERCURY");
    private final static QName _Union_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Union");
    private final static QName _CResolution3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CResolution3");
    private final static QName _ScalarCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ScalarCoordinate");
    private final static QName _MJDTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MJDTime");
    private final static QName _CResolution2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CResolution2");
    private final static QName _CResolution_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CResolution");
    private final static QName _AbsoluteTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AbsoluteTime");
    private final static QName _GenCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GenCoordinate");
    private final static QName _CoordRefPos_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordRefPos");
    /**
     * The local part mixes cases exactly as written. XML names are case-sensitive, so
     * "UnknownFrame" or "UNKNOWNFRAME" would be a different element.
     */
    private final static QName _UNKNOWNFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "UNKNOWNFrame");
    private final static QName _AZEL_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AZ_EL");
    private final static QName _Cart3DRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart3DRefFrame");
    private final static QName _Resolution2Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution2Radius");
    /**
     * From here on, each field is named after the type that holds the element, but the local part
     * is only the element's own name. The XML carries "PosAngle", not "Size2TypePosAngle".
     * PosAngle applies only to Size2Type. Size3Type uses the separate PosAngle1 and PosAngle2
     * names declared below.
     */
    private final static QName _Size2TypePosAngle_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle");
    private final static QName _AstroCoordsTypeOrbit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Orbit");
    private final static QName _AstroCoordsTypeCoordFile_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordFile");
    private final static QName _PixelFrameTypeReferencePixel_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ReferencePixel");
    /**
     * The trailing digit is part of the element name, so "PosAngle1" and "PosAngle2" are distinct
     * elements, and both are distinct from the plain "PosAngle" above.
     */
    private final static QName _Size3TypePosAngle1_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle1");
    private final static QName _Size3TypePosAngle2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle2");
    /**
     * "HiLimit" and "LoLimit" are bare local names that carry no trace of the owning type. Any
     * type in this namespace that uses an element of that name produces the same QName.
     * HiLimit is shared by four scopes: VelScalarIntervalType, CoordScalarIntervalType,
     * UCoordScalarIntervalType and PosScalarIntervalType. The QName holds only the namespace and
     * local name. The scope class passed to each JAXBElement is what tells these declarations
     * apart.
     */
    private final static QName _VelScalarIntervalTypeHiLimit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit");
    /**
     * LoLimit is shared by the same four scalar interval scopes as HiLimit.
     */
    private final static QName _VelScalarIntervalTypeLoLimit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit");
    /**
     * StopTime is declared before StartTime here. Only the string values matter for matching, so
     * this order has no effect.
     */
    private final static QName _TimeIntervalTypeStopTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "StopTime");
    private final static QName _TimeIntervalTypeStartTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "StartTime");
    private final static QName _VertexTypeSmallCircle_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SmallCircle");
    private final static QName _ObsDataLocationTypePixelSpace_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelSpace");
    private final static QName _AstronTimeTypeTimescale_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Timescale");
    /**
     * The case of these single letters differs on purpose to match the schema: "P" and "M" are
     * upper case, while "q" (next line) and "a" are lower case. Normalising the case would stop
     * the elements from matching.
     * XML names are case-sensitive. "P" and "M" are upper case while "q" and "a" below are lower
     * case. Each local part must stay exactly as written, or the elements will not match the
     * schema when marshalling or unmarshalling.
     */
    private final static QName _OrbitTypeP_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "P");
    /**
     * Lower-case "q" must match name = "q" in the annotation on createOrbitTypeQ.
     */
    private final static QName _OrbitTypeQ_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "q");
    /**
     * Lower-case "a" must match name = "a" in the annotation on createOrbitTypeA.
     */
    private final static QName _OrbitTypeA_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "a");
    private final static QName _OrbitTypeM_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "M");
    /**
     * These differ from "HiLimit" and "LoLimit" only by the "3Vec" suffix. They are separate
     * element names and must not be merged with those.
     * HiLimit3Vec is shared by the Vel3Vec, Coord3Vec, Pos3Vec and UCoord3Vec interval factories.
     * Only the scope argument differs between them.
     */
    private final static QName _Vel3VecIntervalTypeHiLimit3Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit3Vec");
    /**
     * LoLimit3Vec is shared by the same four 3-vector interval scopes as HiLimit3Vec.
     */
    private final static QName _Vel3VecIntervalTypeLoLimit3Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit3Vec");
    private final static QName _StdRefPosTypePlanetaryEphem_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PlanetaryEphem");
    /**
     * "Pole" is matched only by its exact local name in this namespace.
     * Pole wraps the same Double2Type as the 2-vector limits. Only the local name and the
     * SmallCircleType scope set it apart.
     */
    private final static QName _SmallCircleTypePole_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pole");

    /**
     * Each create method below returns a new instance on every call and keeps no reference to it.
     * The caller owns the object, and two calls never share state.
     */
    public OrbitType createOrbitType() {
        return new OrbitType();
    }

    public CustomRefPosType createCustomRefPosType() {
        return new CustomRefPosType();
    }

    public IcrsType createIcrsType() {
        return new IcrsType();
    }

    public CoordRefFrameType createCoordRefFrameType() {
        return new CoordRefFrameType();
    }

    /**
     * The factory method is named after the class, not the element. The "Coordinate" element name
     * is held separately in the QName constant above.
     */
    public CoordinateType createCoordinateType() {
        return new CoordinateType();
    }

    public Double1Type createDouble1Type() {
        return new Double1Type();
    }

    public Cart3DRefFrameType createCart3DRefFrameType() {
        return new Cart3DRefFrameType();
    }

    public JdTimeType createJdTimeType() {
        return new JdTimeType();
    }

    public ScalarCoordinateType createScalarCoordinateType() {
        return new ScalarCoordinateType();
    }

    public UnionType createUnionType() {
        return new UnionType();
    }

    public RegionType createRegionType() {
        return new RegionType();
    }

    public CoordIntervalType createCoordIntervalType() {
        return new CoordIntervalType();
    }

    public StdRefPosType createStdRefPosType() {
        return new StdRefPosType();
    }

    public UCoord3VecIntervalType createUCoord3VecIntervalType() {
        return new UCoord3VecIntervalType();
    }

    /**
     * A single AllSkyType class is created here, while the element names include "AllSky2". How
     * elements map to classes is decided by the class bindings, not by this method name.
     */
    public AllSkyType createAllSkyType() {
        return new AllSkyType();
    }

    /**
     * As with Double1Type, Double2Type and Double3Type, the digit in the name is part of the class
     * name. This factory adds no check on how many values the object holds.
     */
    public Double9Type createDouble9Type() {
        return new Double9Type();
    }

    /**
     * AstroSTCDescriptionType and the "STCDescription" element name differ in prefix. Search by
     * the QName string, not by the class name, when tracing where the element is built.
     */
    public AstroSTCDescriptionType createAstroSTCDescriptionType() {
        return new AstroSTCDescriptionType();
    }

    public StcMetadataType createStcMetadataType() {
        return new StcMetadataType();
    }

    public RedshiftFrameType createRedshiftFrameType() {
        return new RedshiftFrameType();
    }

    public EllipseType createEllipseType() {
        return new EllipseType();
    }

    public Vel3VecIntervalType createVel3VecIntervalType() {
        return new Vel3VecIntervalType();
    }

    public AstroCoordAreaType createAstroCoordAreaType() {
        return new AstroCoordAreaType();
    }

    public CoordAreaType createCoordAreaType() {
        return new CoordAreaType();
    }

    public Double3Type createDouble3Type() {
        return new Double3Type();
    }

    public ConvexHullType createConvexHullType() {
        return new ConvexHullType();
    }

    public Double2Type createDouble2Type() {
        return new Double2Type();
    }

    public Curve2Type createCurve2Type() {
        return new Curve2Type();
    }

    public Curve3Type createCurve3Type() {
        return new Curve3Type();
    }

    public CoordFlavorType createCoordFlavorType() {
        return new CoordFlavorType();
    }

    /**
     * RegionFileType and RegionType (further up) are separate classes with separate factory
     * methods. Changing one does not affect the other.
     */
    public RegionFileType createRegionFileType() {
        return new RegionFileType();
    }

    public PolygonType createPolygonType() {
        return new PolygonType();
    }

    public SphericalRefFrameType createSphericalRefFrameType() {
        return new SphericalRefFrameType();
    }

    public CircleType createCircleType() {
        return new CircleType();
    }

    /**
     * This is the last factory method. A type added to the schema needs its own create method here
     * if the binding context is meant to find it through this registry.
     */
    public StringCoordinateType createStringCoordinateType() {
        return new StringCoordinateType();
    }

    /**
     * Create an instance of {@link Cart2DRefFrameType }
     */
    public Cart2DRefFrameType createCart2DRefFrameType() {
        // The plain factory methods take no input and return a new object on every call. The
        // caller owns the result and fills its fields.
        return new Cart2DRefFrameType();
    }

    /**
     * Create an instance of {@link HealpixType }
     */
    public HealpixType createHealpixType() {
        return new HealpixType();
    }

    /**
     * Create an instance of {@link GenericCoordFrameType }
     */
    public GenericCoordFrameType createGenericCoordFrameType() {
        return new GenericCoordFrameType();
    }

    /**
     * Create an instance of {@link ConvexType }
     */
    public ConvexType createConvexType() {
        return new ConvexType();
    }

    /**
     * Create an instance of {@link Double4Type }
     */
    public Double4Type createDouble4Type() {
        return new Double4Type();
    }

    /**
     * Create an instance of {@link SpectralFrameType }
     */
    public SpectralFrameType createSpectralFrameType() {
        return new SpectralFrameType();
    }

    /**
     * Create an instance of {@link GenVector2CoordinateType }
     */
    public GenVector2CoordinateType createGenVector2CoordinateType() {
        return new GenVector2CoordinateType();
    }

    /**
     * Create an instance of {@link VelVector3CoordinateType }
     */
    public VelVector3CoordinateType createVelVector3CoordinateType() {
        return new VelVector3CoordinateType();
    }

    /**
     * Create an instance of {@link Coord2VecIntervalType }
     */
    public Coord2VecIntervalType createCoord2VecIntervalType() {
        return new Coord2VecIntervalType();
    }

    /**
     * Create an instance of {@link Size3Type }
     */
    public Size3Type createSize3Type() {
        return new Size3Type();
    }

    /**
     * Create an instance of {@link Size2Type }
     */
    public Size2Type createSize2Type() {
        return new Size2Type();
    }

    /**
     * Create an instance of {@link VelVector2CoordinateType }
     */
    public VelVector2CoordinateType createVelVector2CoordinateType() {
        return new VelVector2CoordinateType();
    }

    /**
     * Create an instance of {@link Pos3VecIntervalType }
     */
    public Pos3VecIntervalType createPos3VecIntervalType() {
        return new Pos3VecIntervalType();
    }

    /**
     * Create an instance of {@link Pos2VecIntervalType }
     */
    public Pos2VecIntervalType createPos2VecIntervalType() {
        return new Pos2VecIntervalType();
    }

    /**
     * Create an instance of {@link CoordsType }
     */
    public CoordsType createCoordsType() {
        return new CoordsType();
    }

    /**
     * Create an instance of {@link RedshiftCoordinateType }
     */
    public RedshiftCoordinateType createRedshiftCoordinateType() {
        return new RedshiftCoordinateType();
    }

    /**
     * Create an instance of {@link TimeOffsetType }
     */
    public TimeOffsetType createTimeOffsetType() {
        return new TimeOffsetType();
    }

    /**
     * Create an instance of {@link CoordScalarIntervalType }
     */
    public CoordScalarIntervalType createCoordScalarIntervalType() {
        return new CoordScalarIntervalType();
    }

    /**
     * Create an instance of {@link Cart1DRefFrameType }
     */
    public Cart1DRefFrameType createCart1DRefFrameType() {
        return new Cart1DRefFrameType();
    }

    /**
     * Create an instance of {@link SpaceFrameType }
     */
    public SpaceFrameType createSpaceFrameType() {
        return new SpaceFrameType();
    }

    /**
     * Create an instance of {@link FkType }
     */
    public FkType createFkType() {
        return new FkType();
    }

    /**
     * Create an instance of {@link DiffType }
     */
    public DiffType createDiffType() {
        return new DiffType();
    }

    /**
     * Create an instance of {@link VelocitySphereType }
     */
    public VelocitySphereType createVelocitySphereType() {
        return new VelocitySphereType();
    }

    /**
     * Create an instance of {@link GenVector3CoordinateType }
     */
    public GenVector3CoordinateType createGenVector3CoordinateType() {
        return new GenVector3CoordinateType();
    }

    /**
     * Create an instance of {@link AstroCoordSystemType }
     */
    public AstroCoordSystemType createAstroCoordSystemType() {
        return new AstroCoordSystemType();
    }

    /**
     * Create an instance of {@link CoordSysType }
     */
    public CoordSysType createCoordSysType() {
        return new CoordSysType();
    }

    /**
     * Create an instance of {@link IsoTimeType }
     */
    public IsoTimeType createIsoTimeType() {
        return new IsoTimeType();
    }

    /**
     * Create an instance of {@link PosScalarIntervalType }
     */
    public PosScalarIntervalType createPosScalarIntervalType() {
        return new PosScalarIntervalType();
    }

    /**
     * Create an instance of {@link TimeCoordinateType }
     */
    public TimeCoordinateType createTimeCoordinateType() {
        return new TimeCoordinateType();
    }

    /**
     * Create an instance of {@link VelScalarIntervalType }
     */
    public VelScalarIntervalType createVelScalarIntervalType() {
        return new VelScalarIntervalType();
    }

    /**
     * Create an instance of {@link VelVector1CoordinateType }
     */
    public VelVector1CoordinateType createVelVector1CoordinateType() {
        return new VelVector1CoordinateType();
    }

    /**
     * Create an instance of {@link PixelCoordSystemType }
     */
    public PixelCoordSystemType createPixelCoordSystemType() {
        return new PixelCoordSystemType();
    }

    /**
     * Create an instance of {@link PixelCoordAreaType }
     */
    public PixelCoordAreaType createPixelCoordAreaType() {
        return new PixelCoordAreaType();
    }

    /**
     * Create an instance of {@link SectorType }
     */
    public SectorType createSectorType() {
        return new SectorType();
    }

    /**
     * Create an instance of {@link IntersectionType }
     */
    public IntersectionType createIntersectionType() {
        return new IntersectionType();
    }

    /**
     * Create an instance of {@link PixelVector2CoordinateType }
     */
    public PixelVector2CoordinateType createPixelVector2CoordinateType() {
        return new PixelVector2CoordinateType();
    }

    /**
     * Create an instance of {@link NegationType }
     */
    public NegationType createNegationType() {
        return new NegationType();
    }

    /**
     * Create an instance of {@link SphereType }
     */
    public SphereType createSphereType() {
        return new SphereType();
    }

    /**
     * Create an instance of {@link BoxType }
     */
    public BoxType createBoxType() {
        return new BoxType();
    }

    /**
     * Create an instance of {@link UCoordScalarIntervalType }
     * 
     */
    public UCoordScalarIntervalType createUCoordScalarIntervalType() {
        return new UCoordScalarIntervalType();
    }

    /**
     * Create an instance of {@link PosVector1CoordinateType }
     */
    public PosVector1CoordinateType createPosVector1CoordinateType() {
        return new PosVector1CoordinateType();
    }

    /**
     * Create an instance of {@link TimeFrameType }
     */
    public TimeFrameType createTimeFrameType() {
        return new TimeFrameType();
    }

    /**
     * Create an instance of {@link GeodType }
     */
    public GeodType createGeodType() {
        return new GeodType();
    }

    /**
     * Create an instance of {@link Coord3VecIntervalType }
     */
    public Coord3VecIntervalType createCoord3VecIntervalType() {
        return new Coord3VecIntervalType();
    }

    /**
     * Create an instance of {@link PixelVector1CoordinateType }
     */
    public PixelVector1CoordinateType createPixelVector1CoordinateType() {
        return new PixelVector1CoordinateType();
    }

    /**
     * Create an instance of {@link Vel2VecIntervalType }
     */
    public Vel2VecIntervalType createVel2VecIntervalType() {
        return new Vel2VecIntervalType();
    }

    /**
     * Create an instance of {@link UCoord2VecIntervalType }
     */
    public UCoord2VecIntervalType createUCoord2VecIntervalType() {
        return new UCoord2VecIntervalType();
    }

    /**
     * Create an instance of {@link PosVector2CoordinateType }
     */
    public PosVector2CoordinateType createPosVector2CoordinateType() {
        return new PosVector2CoordinateType();
    }

    /**
     * Create an instance of {@link PixelFrameType }
     */
    public PixelFrameType createPixelFrameType() {
        return new PixelFrameType();
    }

    /**
     * Create an instance of {@link AstroCoordsType }
     */
    public AstroCoordsType createAstroCoordsType() {
        return new AstroCoordsType();
    }

    /**
     * Create an instance of {@link PosVector3CoordinateType }
     */
    public PosVector3CoordinateType createPosVector3CoordinateType() {
        return new PosVector3CoordinateType();
    }

    /**
     * Create an instance of {@link PixelCoordsType }
     */
    public PixelCoordsType createPixelCoordsType() {
        return new PixelCoordsType();
    }

    /**
     * Create an instance of {@link PixelVector3CoordinateType }
     */
    public PixelVector3CoordinateType createPixelVector3CoordinateType() {
        return new PixelVector3CoordinateType();
    }

    /**
     * Create an instance of {@link ObsDataLocationType }
     */
    public ObsDataLocationType createObsDataLocationType() {
        return new ObsDataLocationType();
    }

    /**
     * Create an instance of {@link SpectralCoordinateType }
     */
    public SpectralCoordinateType createSpectralCoordinateType() {
        return new SpectralCoordinateType();
    }

    /**
     * Create an instance of {@link Vector3CoordinateType }
     */
    public Vector3CoordinateType createVector3CoordinateType() {
        return new Vector3CoordinateType();
    }

    /**
     * Create an instance of {@link PosAngleType }
     */
    public PosAngleType createPosAngleType() {
        return new PosAngleType();
    }

    /**
     * Create an instance of {@link RedshiftIntervalType }
     */
    public RedshiftIntervalType createRedshiftIntervalType() {
        return new RedshiftIntervalType();
    }

    /**
     * Create an instance of {@link GenericRefPosType }
     */
    public GenericRefPosType createGenericRefPosType() {
        return new GenericRefPosType();
    }

    /**
     * Create an instance of {@link CoordValueType }
     */
    public CoordValueType createCoordValueType() {
        return new CoordValueType();
    }

    /**
     * Create an instance of {@link TimeIntervalType }
     */
    public TimeIntervalType createTimeIntervalType() {
        return new TimeIntervalType();
    }

    /**
     * Create an instance of {@link STCCoordinate }
     */
    public STCCoordinate createSTCCoordinate() {
        return new STCCoordinate();
    }

    /**
     * Create an instance of {@link STCRegion }
     */
    public STCRegion createSTCRegion() {
        return new STCRegion();
    }

    /**
     * Create an instance of {@link ObservatoryLocationType }
     */
    public ObservatoryLocationType createObservatoryLocationType() {
        return new ObservatoryLocationType();
    }

    /**
     * Create an instance of {@link PixelSpaceType }
     */
    public PixelSpaceType createPixelSpaceType() {
        return new PixelSpaceType();
    }

    /**
     * Create an instance of {@link Vector2CoordinateType }
     */
    public Vector2CoordinateType createVector2CoordinateType() {
        return new Vector2CoordinateType();
    }

    /**
     * Create an instance of {@link STCRegionList }
     */
    public STCRegionList createSTCRegionList() {
        return new STCRegionList();
    }

    /**
     * Create an instance of {@link SmallCircleType }
     */
    public SmallCircleType createSmallCircleType() {
        return new SmallCircleType();
    }

    /**
     * Create an instance of {@link VertexType }
     */
    public VertexType createVertexType() {
        return new VertexType();
    }

    /**
     * Create an instance of {@link RegionAreaType }
     */
    public RegionAreaType createRegionAreaType() {
        return new RegionAreaType();
    }

    /**
     * Create an instance of {@link SpectralIntervalType }
     */
    public SpectralIntervalType createSpectralIntervalType() {
        return new SpectralIntervalType();
    }

    /**
     * Create an instance of {@link CoordFrameType }
     */
    public CoordFrameType createCoordFrameType() {
        return new CoordFrameType();
    }

    /**
     * Create an instance of {@link ShapeType }
     */
    public ShapeType createShapeType() {
        return new ShapeType();
    }

    /**
     * Create an instance of {@link STCCoordinateList }
     */
    public STCCoordinateList createSTCCoordinateList() {
        return new STCCoordinateList();
    }

    /**
     * Create an instance of {@link AstronTimeType }
     */
    public AstronTimeType createAstronTimeType() {
        return new AstronTimeType();
    }

    /**
     * Create an instance of {@link BasicCoordinateType }
     */
    public BasicCoordinateType createBasicCoordinateType() {
        return new BasicCoordinateType();
    }

    /**
     * Create an instance of {@link CoordFITSColumnsType }
     */
    public CoordFITSColumnsType createCoordFITSColumnsType() {
        return new CoordFITSColumnsType();
    }

    /**
     * Create an instance of {@link AstroCoordsFileType }
     */
    public AstroCoordsFileType createAstroCoordsFileType() {
        return new AstroCoordsFileType();
    }

    /**
     * Create an instance of {@link FitsType }
     */
    public FitsType createFitsType() {
        return new FitsType();
    }

    /**
     * Create an instance of {@link HalfspaceType }
     */
    public HalfspaceType createHalfspaceType() {
        return new HalfspaceType();
    }

    /**
     * Create an instance of {@link StcDescriptionType }
     */
    public StcDescriptionType createStcDescriptionType() {
        return new StcDescriptionType();
    }

    /**
     * Create an instance of {@link PixelType }
     */
    public PixelType createPixelType() {
        return new PixelType();
    }

    /**
     * Create an instance of {@link OrbitType.A }
     * 
     */
    public OrbitType.A createOrbitTypeA() {
        // Nested member classes of OrbitType each get their own method, named by joining the outer
        // and inner class names.
        return new OrbitType.A();
    }

    /**
     * Create an instance of {@link OrbitType.Q }
     * 
     */
    public OrbitType.Q createOrbitTypeQ() {
        return new OrbitType.Q();
    }

    /**
     * Create an instance of {@link OrbitType.I }
     * 
     */
    public OrbitType.I createOrbitTypeI() {
        return new OrbitType.I();
    }

    /**
     * Create an instance of {@link OrbitType.Node }
     * 
     */
    public OrbitType.Node createOrbitTypeNode() {
        return new OrbitType.Node();
    }

    /**
     * Create an instance of {@link OrbitType.Aop }
     * 
     */
    public OrbitType.Aop createOrbitTypeAop() {
        return new OrbitType.Aop();
    }

    /**
     * Create an instance of {@link OrbitType.M }
     * 
     */
    public OrbitType.M createOrbitTypeM() {
        return new OrbitType.M();
    }

    /**
     * Create an instance of {@link OrbitType.P }
     * 
     */
    public OrbitType.P createOrbitTypeP() {
        return new OrbitType.P();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = Coord2VecIntervalType.class)
    public JAXBElement<Double2Type> createCoord2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        // LoLimit2Vec and HiLimit2Vec both carry a Double2Type, so the value alone cannot say
        // which bound it is. Only the QName chosen by calling this method or the HiLimit2Vec one
        // decides that. The third argument, Coord2VecIntervalType.class, matches the annotation's
        // scope. The name is therefore declared only inside that type, not as a top-level element.
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, Coord2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = Coord2VecIntervalType.class)
    public JAXBElement<Double2Type> createCoord2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        // This has the same shape as the LoLimit2Vec method. Swapping the two QNames would
        // exchange the lower and upper limits on output without any error being raised.
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, Coord2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObsDataLocationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ObsDataLocation", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<ObsDataLocationType> createObsDataLocation(ObsDataLocationType value) {
        // A null scope marks a global element, matching the annotation, which names no scope. The
        // substitution head STCmetadata lets ObsDataLocation appear wherever that head is allowed.
        // A null value is accepted, and JAXBElement then reports the element as nil.
        return new JAXBElement<ObsDataLocationType>(_ObsDataLocation_QNAME, ObsDataLocationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelVector3CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Pixel3D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Pixel")
    public JAXBElement<PixelVector3CoordinateType> createPixel3D(PixelVector3CoordinateType value) {
        // Pixel3D substitutes for Pixel and carries the three-component pixel type, not the one-
        // or two-component ones.
        return new JAXBElement<PixelVector3CoordinateType>(_Pixel3D_QNAME, PixelVector3CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpectralCoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Spectral", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<SpectralCoordinateType> createSpectral(SpectralCoordinateType value) {
        // Spectral substitutes for the Coordinate head and wraps SpectralCoordinateType.
        return new JAXBElement<SpectralCoordinateType>(_Spectral_QNAME, SpectralCoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConvexHullType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ConvexHull2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<ConvexHullType> createConvexHull2(ConvexHullType value) {
        // ConvexHull2 wraps ConvexHullType, a different class from the ConvexType made by
        // createConvexType. Its head is Region2, not Region.
        return new JAXBElement<ConvexHullType>(_ConvexHull2_QNAME, ConvexHullType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ICRS", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createICRS(IcrsType value) {
        // ICRS, JUPITER_G_III, MAG, HPR and SATURN_G_III all wrap IcrsType and all substitute for
        // SpaceRefFrame. Because the declared type is the same for all five, only the wrapper's
        // QName tells them apart. Reading one back yields a JAXBElement whose name shows which of
        // the five was present. Keeping only getValue() drops that name, so the same frame cannot
        // be written back.
        return new JAXBElement<IcrsType>(_ICRS_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "JUPITER_G_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createJUPITERGIII(IcrsType value) {
        // This declares the same type as ICRS, and only the QName differs. For example,
        // createICRS(v) and createJUPITERGIII(v) on the same v give two elements with identical
        // content but different names.
        return new JAXBElement<IcrsType>(_JUPITERGIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GEOCENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createGEOCENTER(StdRefPosType value) {
        // GEOCENTER wraps StdRefPosType and substitutes for ReferencePosition, not for
        // SpaceRefFrame.
        return new JAXBElement<StdRefPosType>(_GEOCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixSize2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize2")
    public JAXBElement<Size2Type> createPixSize2(Size2Type value) {
        // PixSize2 and Error2 share Size2Type, with heads CPixSize2 and CError2. Only the QName
        // keeps them apart, and each substitutes only for its own head.
        return new JAXBElement<Size2Type>(_PixSize2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError2")
    public JAXBElement<Size2Type> createError2(Size2Type value) {
        // Passing the same Size2Type to createPixSize2 and createError2 gives two differently
        // named elements. Choose the method by the role the value should play.
        return new JAXBElement<Size2Type>(_Error2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixSize3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize3")
    public JAXBElement<Size3Type> createPixSize3(Size3Type value) {
        // PixSize3 and Error3 pair up the same way on Size3Type, with heads CPixSize3 and CError3.
        return new JAXBElement<Size3Type>(_PixSize3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError3")
    public JAXBElement<Size3Type> createError3(Size3Type value) {
        // As with Error2, the QName alone separates this element from PixSize3 on output.
        return new JAXBElement<Size3Type>(_Error3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MAG", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMAG(IcrsType value) {
        // MAG is another SpaceRefFrame substitute over IcrsType. See the note on createICRS.
        return new JAXBElement<IcrsType>(_MAG_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosVector3CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position3D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Position")
    public JAXBElement<PosVector3CoordinateType> createPosition3D(PosVector3CoordinateType value) {
        // Position3D substitutes for Position and carries the three-component position type.
        return new JAXBElement<PosVector3CoordinateType>(_Position3D_QNAME, PosVector3CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HPR", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHPR(IcrsType value) {
        // HPR is another SpaceRefFrame substitute over IcrsType. Only its QName separates it from
        // the other four.
        return new JAXBElement<IcrsType>(_HPR_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelCoordsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoords", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coords")
    public JAXBElement<PixelCoordsType> createPixelCoords(PixelCoordsType value) {
        // PixelCoords substitutes for Coords, so it can stand wherever a Coords element is
        // allowed.
        return new JAXBElement<PixelCoordsType>(_PixelCoords_QNAME, PixelCoordsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart2DRefFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Cart2DRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordRefFrame")
    public JAXBElement<Cart2DRefFrameType> createCart2DRefFrame(Cart2DRefFrameType value) {
        // Cart2DRefFrame substitutes for CoordRefFrame, a different head from the SpaceRefFrame
        // used by the IcrsType elements.
        return new JAXBElement<Cart2DRefFrameType>(_Cart2DRefFrame_QNAME, Cart2DRefFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BoxType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Box", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<BoxType> createBox(BoxType value) {
        // Box substitutes for Region, while ConvexHull2 substitutes for Region2. The two are not
        // allowed in the same places.
        return new JAXBElement<BoxType>(_Box_QNAME, BoxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SATURN_G_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSATURNGIII(IcrsType value) {
        // SATURN_G_III is the last of the five SpaceRefFrame substitutes over IcrsType.
        return new JAXBElement<IcrsType>(_SATURNGIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * This is declared as a substitute for Coords, so an AstroCoords element may stand wherever
     * Coords is allowed. On reading, the element name alone selects this method.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AstroCoords", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coords")
    public JAXBElement<AstroCoordsType> createAstroCoords(AstroCoordsType value) {
        // The null scope marks a global element rather than one local to an enclosing type. The
        // value is passed through unchecked, and a null value gives a wrapper whose isNil() is
        // true.
        return new JAXBElement<AstroCoordsType>(_AstroCoords_QNAME, AstroCoordsType.class, null, value);
    }

    /**
     * There is no substitution head, so this element appears only where the schema names it
     * directly.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordFrame")
    public JAXBElement<PixelFrameType> createPixelCoordFrame(PixelFrameType value) {
        return new JAXBElement<PixelFrameType>(_PixelCoordFrame_QNAME, PixelFrameType.class, null, value);
    }

    /**
     * The CoordFlavorType value does not itself record that it came from UNITSPHERE; only the
     * returned wrapper's QName does. Callers that unwrap early lose that information.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "UNITSPHERE", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createUNITSPHERE(CoordFlavorType value) {
        return new JAXBElement<CoordFlavorType>(_UNITSPHERE_QNAME, CoordFlavorType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PositionInterval")
    public JAXBElement<CoordIntervalType> createPositionInterval(CoordIntervalType value) {
        return new JAXBElement<CoordIntervalType>(_PositionInterval_QNAME, CoordIntervalType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position2D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Position")
    public JAXBElement<PosVector2CoordinateType> createPosition2D(PosVector2CoordinateType value) {
        return new JAXBElement<PosVector2CoordinateType>(_Position2D_QNAME, PosVector2CoordinateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Coord2VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordInterval")
    public JAXBElement<UCoord2VecIntervalType> createCoord2VecInterval(UCoord2VecIntervalType value) {
        return new JAXBElement<UCoord2VecIntervalType>(_Coord2VecInterval_QNAME, UCoord2VecIntervalType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SearchLocation", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createSearchLocation(AstroSTCDescriptionType value) {
        return new JAXBElement<AstroSTCDescriptionType>(_SearchLocation_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Negation", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<NegationType> createNegation(NegationType value) {
        return new JAXBElement<NegationType>(_Negation_QNAME, NegationType.class, null, value);
    }

    /**
     * UNKNOWNRefPos and TOPOCENTER share StdRefPosType and the same head. The wrapper's name is
     * the only thing telling the two reference positions apart.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "UNKNOWNRefPos", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createUNKNOWNRefPos(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_UNKNOWNRefPos_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity2VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "VelocityInterval")
    public JAXBElement<Vel2VecIntervalType> createVelocity2VecInterval(Vel2VecIntervalType value) {
        return new JAXBElement<Vel2VecIntervalType>(_Velocity2VecInterval_QNAME, Vel2VecIntervalType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Cart1DSpaceRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<Cart1DRefFrameType> createCart1DSpaceRefFrame(Cart1DRefFrameType value) {
        return new JAXBElement<Cart1DRefFrameType>(_Cart1DSpaceRefFrame_QNAME, Cart1DRefFrameType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixSize", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize")
    public JAXBElement<Double1Type> createPixSize(Double1Type value) {
        return new JAXBElement<Double1Type>(_PixSize_QNAME, Double1Type.class, null, value);
    }

    /**
     * HEEQ, NEPTUNE_C_III, HEE, GSE and GEO_C all wrap IcrsType and all substitute for
     * SpaceRefFrame, so the frame is known only from the wrapper's getName(). Swapping one QName
     * constant for another still compiles and marshals, silently under the wrong frame name.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HEEQ", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHEEQ(IcrsType value) {
        return new JAXBElement<IcrsType>(_HEEQ_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoord3VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PixelCoordInterval")
    public JAXBElement<Coord3VecIntervalType> createPixelCoord3VecInterval(Coord3VecIntervalType value) {
        return new JAXBElement<Coord3VecIntervalType>(_PixelCoord3VecInterval_QNAME, Coord3VecIntervalType.class, null, value);
    }

    /**
     * This is the head element itself, typed CoordRefFrameType. The frame elements declared with
     * substitutionHeadName SpaceRefFrame may replace it in documents.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SpaceRefFrame")
    public JAXBElement<CoordRefFrameType> createSpaceRefFrame(CoordRefFrameType value) {
        return new JAXBElement<CoordRefFrameType>(_SpaceRefFrame_QNAME, CoordRefFrameType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Pixel1D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Pixel")
    public JAXBElement<PixelVector1CoordinateType> createPixel1D(PixelVector1CoordinateType value) {
        return new JAXBElement<PixelVector1CoordinateType>(_Pixel1D_QNAME, PixelVector1CoordinateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "NEPTUNE_C_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createNEPTUNECIII(IcrsType value) {
        return new JAXBElement<IcrsType>(_NEPTUNECIII_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HEE", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHEE(IcrsType value) {
        return new JAXBElement<IcrsType>(_HEE_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordScalarInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordInterval")
    public JAXBElement<UCoordScalarIntervalType> createCoordScalarInterval(UCoordScalarIntervalType value) {
        return new JAXBElement<UCoordScalarIntervalType>(_CoordScalarInterval_QNAME, UCoordScalarIntervalType.class, null, value);
    }

    /**
     * Box2, Union2, Intersection2 and Sector2 substitute for Region2, which in turn substitutes
     * for PositionInterval. So each of them may also stand wherever PositionInterval is allowed.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Box2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<BoxType> createBox2(BoxType value) {
        return new JAXBElement<BoxType>(_Box2_QNAME, BoxType.class, null, value);
    }

    /**
     * This is the head for SearchLocation and CatalogEntryLocation. Both of those wrap
     * AstroSTCDescriptionType rather than this element's StcMetadataType.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "STCmetadata")
    public JAXBElement<StcMetadataType> createSTCmetadata(StcMetadataType value) {
        return new JAXBElement<StcMetadataType>(_STCmetadata_QNAME, StcMetadataType.class, null, value);
    }

    /**
     * This has the same value type and head as SearchLocation, so only the element name separates
     * a catalog entry location from a search location.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CatalogEntryLocation", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createCatalogEntryLocation(AstroSTCDescriptionType value) {
        return new JAXBElement<AstroSTCDescriptionType>(_CatalogEntryLocation_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position1D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Position")
    public JAXBElement<PosVector1CoordinateType> createPosition1D(PosVector1CoordinateType value) {
        return new JAXBElement<PosVector1CoordinateType>(_Position1D_QNAME, PosVector1CoordinateType.class, null, value);
    }

    /**
     * GEO_D is the one frame here that wraps GeodType instead of IcrsType. A caller switching on
     * the frame name must also expect a different value type for this one.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GEO_D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<GeodType> createGEOD(GeodType value) {
        return new JAXBElement<GeodType>(_GEOD_QNAME, GeodType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GSE", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGSE(IcrsType value) {
        return new JAXBElement<IcrsType>(_GSE_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "TimeFrame")
    public JAXBElement<TimeFrameType> createTimeFrame(TimeFrameType value) {
        return new JAXBElement<TimeFrameType>(_TimeFrame_QNAME, TimeFrameType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Union2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<UnionType> createUnion2(UnionType value) {
        return new JAXBElement<UnionType>(_Union2_QNAME, UnionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GEO_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGEOC(IcrsType value) {
        return new JAXBElement<IcrsType>(_GEOC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Region2 is both a substitute for PositionInterval and the head of the region elements.
     * Changing its head name therefore moves every region element along with it.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Region2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<RegionType> createRegion2(RegionType value) {
        return new JAXBElement<RegionType>(_Region2_QNAME, RegionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "TOPOCENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createTOPOCENTER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_TOPOCENTER_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Intersection2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<IntersectionType> createIntersection2(IntersectionType value) {
        return new JAXBElement<IntersectionType>(_Intersection2_QNAME, IntersectionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Sector2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<SectorType> createSector2(SectorType value) {
        return new JAXBElement<SectorType>(_Sector2_QNAME, SectorType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GSM", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGSM(IcrsType value) {
        return new JAXBElement<IcrsType>(_GSM_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SkyIndex", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<SkyIndexType> createSkyIndex(SkyIndexType value) {
        return new JAXBElement<SkyIndexType>(_SkyIndex_QNAME, SkyIndexType.class, null, value);
    }

    /**
     * The declared type is Object, so any value compiles here. Whether it can be written is known
     * only when the marshaller meets it.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CSize2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize")
    public JAXBElement<Object> createCSize2(Object value) {
        return new JAXBElement<Object>(_CSize2_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link IntersectionType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link IntersectionType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Intersection", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<IntersectionType> createIntersection(IntersectionType value) {
        // The null third argument is the scope, and JAXB treats a null scope as the global scope.
        // This matches @XmlElementDecl, which names no scope, so the element is a top-level
        // declaration. The QName must equal the annotation's namespace and name exactly; otherwise
        // marshalled output carries a name the unmarshaller maps to no element, and round trips
        // break. The value is not checked here, and a null value passes straight into the wrapper.
        return new JAXBElement<IntersectionType>(_Intersection_QNAME, IntersectionType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link Object }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link Object }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CSize3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize")
    public JAXBElement<Object> createCSize3(Object value) {
        // The declared type is Object, so the compiler accepts any value here. A value whose class
        // the JAXBContext does not know is rejected only when marshalling, not when this wrapper
        // is built.
        return new JAXBElement<Object>(_CSize3_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link SphereType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link SphereType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Sphere", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<SphereType> createSphere(SphereType value) {
        // Sphere substitutes for PositionInterval, not for Region, so it is not interchangeable
        // with the region elements in this class.
        return new JAXBElement<SphereType>(_Sphere_QNAME, SphereType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link Object }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link Object }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordValue")
    public JAXBElement<Object> createCoordValue(Object value) {
        // CoordValue is declared with Object as its type and no substitution head, so it stands as
        // a head itself. Values of any class reach this wrapper unchecked, as in the other
        // Object-typed factories.
        return new JAXBElement<Object>(_CoordValue_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link Double1Type }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link Double1Type }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize")
    public JAXBElement<Double1Type> createSize(Double1Type value) {
        // Size wraps Double1Type and substitutes for CSize, alongside CSize3 above. The
        // substitution-group member chosen decides which element name is written.
        return new JAXBElement<Double1Type>(_Size_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link Double9Type }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link Double9Type }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution3Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution3")
    public JAXBElement<Double9Type> createResolution3Matrix(Double9Type value) {
        // Resolution3Matrix wraps Double9Type and substitutes for CResolution3. The substitution
        // head is fixed by the annotation, not by the value's class.
        return new JAXBElement<Double9Type>(_Resolution3Matrix_QNAME, Double9Type.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HPC", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHPC(IcrsType value) {
        // HPC, GALACTIC_II, LUNA_G, LUNA_C and JUPITER_C_III all wrap the same IcrsType, so the
        // frame an element stands for is carried only by the QName in the wrapper. Unwrapping with
        // getValue() loses which of these elements it was, so callers that need to tell them apart
        // must keep the JAXBElement and compare getName().
        return new JAXBElement<IcrsType>(_HPC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link PixelVector2CoordinateType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link PixelVector2CoordinateType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Pixel2D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Pixel")
    public JAXBElement<PixelVector2CoordinateType> createPixel2D(PixelVector2CoordinateType value) {
        // Pixel2D substitutes for Pixel. Substitution works only if the JAXBContext was created
        // with this registry, because that is how the annotation is found.
        return new JAXBElement<PixelVector2CoordinateType>(_Pixel2D_QNAME, PixelVector2CoordinateType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link FkType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link FkType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ECLIPTIC", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<FkType> createECLIPTIC(FkType value) {
        // ECLIPTIC wraps FkType rather than IcrsType, unlike the other SpaceRefFrame members here.
        // Changing the declared class changes which values the method accepts.
        return new JAXBElement<FkType>(_ECLIPTIC_QNAME, FkType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link NegationType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link NegationType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Negation2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<NegationType> createNegation2(NegationType value) {
        // Negation2 substitutes for Region2, not Region. It cannot stand where only Region is
        // allowed, unlike Intersection, Sector, Difference and AllSky.
        return new JAXBElement<NegationType>(_Negation2_QNAME, NegationType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "BARYCENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createBARYCENTER(StdRefPosType value) {
        // BARYCENTER, LSR and LSRK share StdRefPosType in the same way. The element name in the
        // wrapper is the only thing that tells them apart once built.
        return new JAXBElement<StdRefPosType>(_BARYCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferencePositionType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link ReferencePositionType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ReferencePosition")
    public JAXBElement<ReferencePositionType> createReferencePosition(ReferencePositionType value) {
        // ReferencePosition is declared with no substitution head, so it acts as the head for
        // BARYCENTER, LSR and LSRK. Any of those may appear in its place.
        return new JAXBElement<ReferencePositionType>(_ReferencePosition_QNAME, ReferencePositionType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link PixelCoordAreaType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link PixelCoordAreaType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordArea", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordArea")
    public JAXBElement<PixelCoordAreaType> createPixelCoordArea(PixelCoordAreaType value) {
        // PixelCoordArea substitutes for CoordArea, which is itself declared below as a head
        // element.
        return new JAXBElement<PixelCoordAreaType>(_PixelCoordArea_QNAME, PixelCoordAreaType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link SectorType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link SectorType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Sector", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<SectorType> createSector(SectorType value) {
        // Sector is one of the Region substitutes, alongside Intersection, Difference and AllSky.
        return new JAXBElement<SectorType>(_Sector_QNAME, SectorType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link SphericalRefFrameType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link SphericalRefFrameType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SphericalRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordRefFrame")
    public JAXBElement<SphericalRefFrameType> createSphericalRefFrame(SphericalRefFrameType value) {
        // SphericalRefFrame substitutes for CoordRefFrame. The other frame elements in this class
        // substitute for SpaceRefFrame instead.
        return new JAXBElement<SphericalRefFrameType>(_SphericalRefFrame_QNAME, SphericalRefFrameType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GALACTIC_II", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGALACTICII(IcrsType value) {
        return new JAXBElement<IcrsType>(_GALACTICII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LSR", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLSR(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_LSR_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link DiffType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link DiffType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Difference", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<DiffType> createDifference(DiffType value) {
        // Difference wraps DiffType. The element name and the Java class name differ, so searches
        // by one will not find the other.
        return new JAXBElement<DiffType>(_Difference_QNAME, DiffType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link PixelCoordSystemType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link PixelCoordSystemType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordSystem", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordSys")
    public JAXBElement<PixelCoordSystemType> createPixelCoordSystem(PixelCoordSystemType value) {
        // PixelCoordSystem substitutes for CoordSys, the head element created by createCoordSys.
        return new JAXBElement<PixelCoordSystemType>(_PixelCoordSystem_QNAME, PixelCoordSystemType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link Object }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link Object }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CError3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError")
    public JAXBElement<Object> createCError3(Object value) {
        // CError3 and CError2 substitute for CError, and all three are typed Object. Nothing at
        // compile time ties a particular value class to a particular error element, so which
        // element appears in the output rests only on which factory method the caller picks.
        return new JAXBElement<Object>(_CError3_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link Size3Type }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link Size3Type }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize3")
    public JAXBElement<Size3Type> createSize3(Size3Type value) {
        // This is a two-step substitution chain: Size3 substitutes for CSize3, which in turn
        // substitutes for CSize. A Size3 element is therefore accepted anywhere CSize3 or CSize is
        // allowed, provided this registry is part of the JAXBContext.
        return new JAXBElement<Size3Type>(_Size3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link Object }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link Object }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CError")
    public JAXBElement<Object> createCError(Object value) {
        // CError has no substitution head and is typed Object. It is the head for CError2 and
        // CError3.
        return new JAXBElement<Object>(_CError_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link Size2Type }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link Size2Type }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize2")
    public JAXBElement<Size2Type> createSize2(Size2Type value) {
        // Size2 and Size2Matrix both substitute for CSize2 but wrap different classes (Size2Type
        // and Double4Type). The value class limits which of the two can be used.
        return new JAXBElement<Size2Type>(_Size2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link Object }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link Object }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CError2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError")
    public JAXBElement<Object> createCError2(Object value) {
        return new JAXBElement<Object>(_CError2_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LUNA_G", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createLUNAG(IcrsType value) {
        return new JAXBElement<IcrsType>(_LUNAG_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "JUPITER_C_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createJUPITERCIII(IcrsType value) {
        return new JAXBElement<IcrsType>(_JUPITERCIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link Double4Type }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link Double4Type }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size2Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize2")
    public JAXBElement<Double4Type> createSize2Matrix(Double4Type value) {
        // Size2Matrix wraps Double4Type. Like Resolution3Matrix, its element name and declared
        // class do not share a stem.
        return new JAXBElement<Double4Type>(_Size2Matrix_QNAME, Double4Type.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link CoordAreaType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link CoordAreaType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordArea")
    public JAXBElement<CoordAreaType> createCoordArea(CoordAreaType value) {
        // CoordArea has no substitution head, so it is a head element. PixelCoordArea may appear
        // in its place.
        return new JAXBElement<CoordAreaType>(_CoordArea_QNAME, CoordAreaType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LUNA_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createLUNAC(IcrsType value) {
        return new JAXBElement<IcrsType>(_LUNAC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LSRK", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLSRK(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_LSRK_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link AllSkyType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link AllSkyType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AllSky", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<AllSkyType> createAllSky(AllSkyType value) {
        // AllSky substitutes for Region. The wrapped AllSkyType is passed through unchanged.
        return new JAXBElement<AllSkyType>(_AllSky_QNAME, AllSkyType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link CoordinateType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link CoordinateType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createVelocity(CoordinateType value) {
        // Velocity wraps CoordinateType and substitutes for Coordinate, while also serving as the
        // head for Velocity1D.
        return new JAXBElement<CoordinateType>(_Velocity_QNAME, CoordinateType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link VelVector1CoordinateType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link VelVector1CoordinateType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity1D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Velocity")
    public JAXBElement<VelVector1CoordinateType> createVelocity1D(VelVector1CoordinateType value) {
        // Velocity1D substitutes for Velocity, which itself substitutes for Coordinate. The same
        // chained acceptance as Size3 applies, and the wrapper's declared type is the narrower
        // VelVector1CoordinateType.
        return new JAXBElement<VelVector1CoordinateType>(_Velocity1D_QNAME, VelVector1CoordinateType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link CoordSysType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link CoordSysType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordSys")
    public JAXBElement<CoordSysType> createCoordSys(CoordSysType value) {
        // CoordSys has no substitution head and is the head for PixelCoordSystem. The QName
        // constant used here must carry the name "CoordSys" in the same namespace as the
        // annotation.
        return new JAXBElement<CoordSysType>(_CoordSys_QNAME, CoordSysType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link VelScalarIntervalType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link VelScalarIntervalType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VelocityScalarInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "VelocityInterval")
    public JAXBElement<VelScalarIntervalType> createVelocityScalarInterval(VelScalarIntervalType value) {
        // VelocityScalarInterval substitutes for VelocityInterval. The QName constant used here
        // must match the annotation's name exactly.
        return new JAXBElement<VelScalarIntervalType>(_VelocityScalarInterval_QNAME, VelScalarIntervalType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link IsoTimeType }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of
     *         {@link JAXBElement }{@code <}{@link IsoTimeType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ISOTime", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "AbsoluteTime")
    public JAXBElement<IsoTimeType> createISOTime(IsoTimeType value) {
        // ISOTime substitutes for AbsoluteTime. As with every factory here, the element name in
        // the output comes from the QName constant, not from the annotation, so the two must
        // agree.
        return new JAXBElement<IsoTimeType>(_ISOTime_QNAME, IsoTimeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosScalarIntervalType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PositionScalarInterval",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "PositionInterval")
    public JAXBElement<PosScalarIntervalType> createPositionScalarInterval(
            PosScalarIntervalType value)
    {
        // PositionScalarInterval belongs to the PositionInterval substitution group, so the
        // wrapped value may stand wherever the head element is allowed and is written under this
        // name. A null scope makes JAXBElement use global scope, which fits a top-level element
        // declaration.
        return new JAXBElement<PosScalarIntervalType>(
                _PositionScalarInterval_QNAME, PosScalarIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeCoordinateType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Time")
    public JAXBElement<TimeCoordinateType> createTime(TimeCoordinateType value)
    {
        // Time has no substitution head, so it appears only where the schema names it directly. A
        // null value is kept as given, and JAXBElement then reports isNil() as true.
        return new JAXBElement<TimeCoordinateType>(_Time_QNAME, TimeCoordinateType.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HRTN",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHRTN(IcrsType value)
    {
        // IcrsType also backs BODY, URANUS_G_III and GALACTIC_I, so the value alone cannot tell
        // these frames apart. The element name in the returned wrapper carries the choice, and
        // unwrapping the value with getValue() loses it.
        return new JAXBElement<IcrsType>(_HRTN_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double4Type }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution2Matrix",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "CResolution2")
    public JAXBElement<Double4Type> createResolution2Matrix(
            Double4Type value)
    {
        // Double4Type is shared with Transform2Matrix and Error2Matrix. Which element is meant
        // comes only from the QName passed here.
        return new JAXBElement<Double4Type>(_Resolution2Matrix_QNAME, Double4Type.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CSize")
    public JAXBElement<Object> createCSize(Object value)
    {
        // The declared type is Object, so the compiler checks nothing about the value. Whether it
        // can be written is only found out at marshalling time, against the classes the JAXB
        // context knows.
        return new JAXBElement<Object>(_CSize_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenVector3CoordinateType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Vector3DCoordinate",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "GenCoordinate")
    public JAXBElement<GenVector3CoordinateType> createVector3DCoordinate(
            GenVector3CoordinateType value)
    {
        // Vector3DCoordinate stands in for GenCoordinate and carries GenVector3CoordinateType.
        return new JAXBElement<GenVector3CoordinateType>(_Vector3DCoordinate_QNAME,
                GenVector3CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CARTESIAN",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createCARTESIAN(CoordFlavorType value)
    {
        // CARTESIAN, POLAR and SPHERICAL all wrap CoordFlavorType. The chosen factory method
        // decides the element name, not the value, so the same object passed to createPOLAR is
        // written as POLAR.
        return new JAXBElement<CoordFlavorType>(_CARTESIAN_QNAME, CoordFlavorType.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CTransform2")
    public JAXBElement<Object> createCTransform2(Object value)
    {
        // CTransform2 is also the substitution head for Transform2Matrix, so a document may hold
        // either name in this place. This method writes the head element itself, with an untyped
        // value.
        return new JAXBElement<Object>(_CTransform2_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CTransform3")
    public JAXBElement<Object> createCTransform3(Object value)
    {
        // Like CTransform2, this element is typed as Object and has no substitution head, so
        // nothing at compile time limits the value.
        return new JAXBElement<Object>(_CTransform3_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VelocitySphereType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VelocitySphere",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "VelocityInterval")
    public JAXBElement<VelocitySphereType> createVelocitySphere(
            VelocitySphereType value)
    {
        // VelocitySphere substitutes for VelocityInterval, which is itself declared further down
        // with CoordIntervalType. Code reading a VelocityInterval position can receive either
        // element, so it should check the element name before casting the value.
        return new JAXBElement<VelocitySphereType>(_VelocitySphere_QNAME,
                VelocitySphereType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroCoordSystemType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AstroCoordSystem",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "CoordSys")
    public JAXBElement<AstroCoordSystemType> createAstroCoordSystem(
            AstroCoordSystemType value)
    {
        // AstroCoordSystem is written in place of the CoordSys head element.
        return new JAXBElement<AstroCoordSystemType>(_AstroCoordSystem_QNAME,
                AstroCoordSystemType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "BODY",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createBODY(IcrsType value)
    {
        return new JAXBElement<IcrsType>(_BODY_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "POLAR",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createPOLAR(CoordFlavorType value)
    {
        return new JAXBElement<CoordFlavorType>(_POLAR_QNAME, CoordFlavorType.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LOCAL_GROUP_CENTER",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLOCALGROUPCENTER(
            StdRefPosType value)
    {
        // StdRefPosType is shared with NEPTUNE, URANUS, EMBARYCENTER and SATURN. Each of these is
        // a ReferencePosition substitute, told apart only by the QName.
        return new JAXBElement<StdRefPosType>(_LOCALGROUPCENTER_QNAME, StdRefPosType.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double9Type }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error3Matrix",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "CError3")
    public JAXBElement<Double9Type> createError3Matrix(Double9Type value)
    {
        // Error3Matrix and PixSize3Matrix share Double9Type but belong to different substitution
        // groups, CError3 and CPixSize3. Wrapping a value with the wrong method puts it in the
        // wrong group without any compile-time error.
        return new JAXBElement<Double9Type>(_Error3Matrix_QNAME, Double9Type.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DiffType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Difference2",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "Region2")
    public JAXBElement<DiffType> createDifference2(DiffType value)
    {
        // Difference2 stands in for Region2 wherever a two-dimensional region is allowed.
        return new JAXBElement<DiffType>(_Difference2_QNAME, DiffType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error2Radius",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "CError2")
    public JAXBElement<Double1Type> createError2Radius(Double1Type value)
    {
        // Error2Radius and Error2Matrix both substitute for CError2 but carry different types,
        // Double1Type and Double4Type. A reader of CError2 content can get either one.
        return new JAXBElement<Double1Type>(_Error2Radius_QNAME, Double1Type.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FkType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "FK4",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<FkType> createFK4(FkType value)
    {
        return new JAXBElement<FkType>(_FK4_QNAME, FkType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double9Type }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixSize3Matrix",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "CPixSize3")
    public JAXBElement<Double9Type> createPixSize3Matrix(Double9Type value)
    {
        // Same type as Error3Matrix; only the QName and the CPixSize3 group differ.
        return new JAXBElement<Double9Type>(_PixSize3Matrix_QNAME, Double9Type.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "NEPTUNE",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createNEPTUNE(StdRefPosType value)
    {
        return new JAXBElement<StdRefPosType>(_NEPTUNE_QNAME, StdRefPosType.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SPHERICAL",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createSPHERICAL(CoordFlavorType value)
    {
        return new JAXBElement<CoordFlavorType>(_SPHERICAL_QNAME, CoordFlavorType.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double4Type }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Transform2Matrix",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "CTransform2")
    public JAXBElement<Double4Type> createTransform2Matrix(
            Double4Type value)
    {
        // This is the typed member of the CTransform2 group. Its value is checked as Double4Type,
        // unlike a value passed to createCTransform2.
        return new JAXBElement<Double4Type>(_Transform2Matrix_QNAME, Double4Type.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double4Type }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error2Matrix",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "CError2")
    public JAXBElement<Double4Type> createError2Matrix(Double4Type value)
    {
        // Shares Double4Type with Resolution2Matrix and Transform2Matrix, but is placed in the
        // CError2 group.
        return new JAXBElement<Double4Type>(_Error2Matrix_QNAME, Double4Type.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FkType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "FK5",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<FkType> createFK5(FkType value)
    {
        return new JAXBElement<FkType>(_FK5_QNAME, FkType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "URANUS",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createURANUS(StdRefPosType value)
    {
        return new JAXBElement<StdRefPosType>(_URANUS_QNAME, StdRefPosType.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordIntervalType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VelocityInterval")
    public JAXBElement<CoordIntervalType> createVelocityInterval(
            CoordIntervalType value)
    {
        // VelocityInterval is both a plain element and the head of the VelocitySphere group, so
        // its own CoordIntervalType is not the only type found in that position.
        return new JAXBElement<CoordIntervalType>(_VelocityInterval_QNAME,
                CoordIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "URANUS_G_III",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createURANUSGIII(IcrsType value)
    {
        // The Java method name drops the underscores of URANUS_G_III; the QName keeps them.
        return new JAXBElement<IcrsType>(_URANUSGIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart1DRefFrameType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ScalarRefFrame",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "CoordRefFrame")
    public JAXBElement<Cart1DRefFrameType> createScalarRefFrame(
            Cart1DRefFrameType value)
    {
        // ScalarRefFrame is a CoordRefFrame substitute with a Cart1DRefFrameType value.
        return new JAXBElement<Cart1DRefFrameType>(_ScalarRefFrame_QNAME,
                Cart1DRefFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "EMBARYCENTER",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createEMBARYCENTER(
            StdRefPosType value)
    {
        return new JAXBElement<StdRefPosType>(_EMBARYCENTER_QNAME, StdRefPosType.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpaceFrameType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SpaceFrame")
    public JAXBElement<SpaceFrameType> createSpaceFrame(SpaceFrameType value)
    {
        // SpaceFrame has no substitution head, unlike the SpaceRefFrame substitutes such as FK4
        // and FK5.
        return new JAXBElement<SpaceFrameType>(_SpaceFrame_QNAME, SpaceFrameType.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SATURN",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createSATURN(StdRefPosType value)
    {
        return new JAXBElement<StdRefPosType>(_SATURN_QNAME, StdRefPosType.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RelocatableOriginType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "TimeOrigin",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "AbsoluteTime")
    public JAXBElement<RelocatableOriginType> createTimeOrigin(
            RelocatableOriginType value)
    {
        // TimeOrigin substitutes for AbsoluteTime, so it may appear wherever an absolute time is
        // allowed.
        return new JAXBElement<RelocatableOriginType>(_TimeOrigin_QNAME,
                RelocatableOriginType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GALACTIC_I",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createGALACTICI(IcrsType value)
    {
        // Another SpaceRefFrame substitute backed by IcrsType. The element name keeps its
        // underscore while the method name does not.
        return new JAXBElement<IcrsType>(_GALACTICI_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordScalarIntervalType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordScalarInterval",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "PixelCoordInterval")
    public JAXBElement<CoordScalarIntervalType> createPixelCoordScalarInterval(
            CoordScalarIntervalType value)
    {
        // PixelCoordScalarInterval substitutes for PixelCoordInterval and carries
        // CoordScalarIntervalType.
        return new JAXBElement<CoordScalarIntervalType>(_PixelCoordScalarInterval_QNAME,
                CoordScalarIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordsType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Coords")
    public JAXBElement<CoordsType> createCoords(CoordsType value)
    {
        // Coords has no substitution head, so it is written only where the schema names it
        // directly.
        return new JAXBElement<CoordsType>(_Coords_QNAME, CoordsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RedshiftCoordinateType }{@code >}}
     *
     */
    @XmlElementDecl(
    namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Redshift",
    substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd",
    substitutionHeadName = "Coordinate")
    public JAXBElement<RedshiftCoordinateType> createRedshift(
            RedshiftCoordinateType value)
    {
        // Redshift substitutes for the Coordinate head and carries RedshiftCoordinateType.
        return new JAXBElement<RedshiftCoordinateType>(_Redshift_QNAME,
                RedshiftCoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeOffsetType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "TimeOffset")
    public JAXBElement<TimeOffsetType> createTimeOffset(TimeOffsetType value) {
        // The null third argument marks the element as global rather than scoped to an enclosing
        // class. TimeOffset declares no substitution head, so it can appear only where TimeOffset
        // itself is allowed.
        return new JAXBElement<TimeOffsetType>(_TimeOffset_QNAME, TimeOffsetType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroSTCDescriptionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "STCResourceProfile", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createSTCResourceProfile(AstroSTCDescriptionType value) {
        // STCResourceProfile can stand wherever an STCmetadata element is allowed. The declared
        // type AstroSTCDescriptionType.class is what the marshaller compares against the runtime
        // class of value to decide whether an xsi:type is needed.
        return new JAXBElement<AstroSTCDescriptionType>(_STCResourceProfile_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Pos3VecIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position3VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<Pos3VecIntervalType> createPosition3VecInterval(Pos3VecIntervalType value) {
        // Position3VecInterval, Position2VecInterval and Region all substitute for
        // PositionInterval, each with a different value type. The element name chosen here is what
        // a reader uses to pick the class back.
        return new JAXBElement<Pos3VecIntervalType>(_Position3VecInterval_QNAME, Pos3VecIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size3Radius", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize3")
    public JAXBElement<Double1Type> createSize3Radius(Double1Type value) {
        // Size3Radius puts a single Double1Type where a CSize3 element is expected. Resolution,
        // Error, Resolution3Radius and Error3Radius use the same Double1Type, so passing a bare
        // Double1Type without one of these wrappers leaves no way to tell which element is meant.
        return new JAXBElement<Double1Type>(_Size3Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Pos2VecIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position2VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<Pos2VecIntervalType> createPosition2VecInterval(Pos2VecIntervalType value) {
        return new JAXBElement<Pos2VecIntervalType>(_Position2VecInterval_QNAME, Pos2VecIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "STRING", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createSTRING(CoordFlavorType value) {
        return new JAXBElement<CoordFlavorType>(_STRING_QNAME, CoordFlavorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Position", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createPosition(CoordinateType value) {
        // Position and Coordinate share CoordinateType, so the same object can be written under
        // either name. The wrapper chosen decides which one appears.
        return new JAXBElement<CoordinateType>(_Position_QNAME, CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VelVector2CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity2D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Velocity")
    public JAXBElement<VelVector2CoordinateType> createVelocity2D(VelVector2CoordinateType value) {
        // Velocity2D and Velocity3D both fill a Velocity slot. The 2D form carries
        // VelVector2CoordinateType and the 3D form carries VelVector3CoordinateType.
        return new JAXBElement<VelVector2CoordinateType>(_Velocity2D_QNAME, VelVector2CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConvexType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Convex", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<ConvexType> createConvex(ConvexType value) {
        // Convex substitutes for Region, and Convex2 below substitutes for Region2, with the same
        // ConvexType. The two heads are separate groups, so a Convex element is not accepted where
        // Region2 is expected, or the other way round.
        return new JAXBElement<ConvexType>(_Convex_QNAME, ConvexType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart3DRefFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Cart3DSpaceRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<Cart3DRefFrameType> createCart3DSpaceRefFrame(Cart3DRefFrameType value) {
        // Cart3DSpaceRefFrame belongs to the CustomSpaceRefFrame group, not the SpaceRefFrame
        // group that the IcrsType frames use.
        return new JAXBElement<Cart3DRefFrameType>(_Cart3DSpaceRefFrame_QNAME, Cart3DRefFrameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution")
    public JAXBElement<Double1Type> createResolution(Double1Type value) {
        return new JAXBElement<Double1Type>(_Resolution_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "URANUS_C_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createURANUSCIII(IcrsType value) {
        // The value's fields are written unchanged, whichever of the IcrsType frame elements wraps
        // it. Only the element name changes.
        return new JAXBElement<IcrsType>(_URANUSCIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError")
    public JAXBElement<Double1Type> createError(Double1Type value) {
        return new JAXBElement<Double1Type>(_Error_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SM", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSM(IcrsType value) {
        return new JAXBElement<IcrsType>(_SM_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VENUS_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createVENUSC(IcrsType value) {
        return new JAXBElement<IcrsType>(_VENUSC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "NEPTUNE_G_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createNEPTUNEGIII(IcrsType value) {
        return new JAXBElement<IcrsType>(_NEPTUNEGIII_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Region", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<RegionType> createRegion(RegionType value) {
        // Region is used here as a member of the PositionInterval group, while Convex names Region
        // as its own head. This makes Region both a substitute and a head.
        return new JAXBElement<RegionType>(_Region_QNAME, RegionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VENUS_G", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createVENUSG(IcrsType value) {
        return new JAXBElement<IcrsType>(_VENUSG_QNAME, IcrsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Transform3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CTransform3")
    public JAXBElement<Size3Type> createTransform3(Size3Type value) {
        // Transform3 and Resolution3 both carry Size3Type but belong to different heads,
        // CTransform3 and CResolution3.
        return new JAXBElement<Size3Type>(_Transform3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordInterval")
    public JAXBElement<CoordIntervalType> createCoordInterval(CoordIntervalType value) {
        // CoordInterval and PixelCoordInterval share CoordIntervalType and declare no head.
        // PixelCoordInterval is itself the head that PixelCoord2VecInterval substitutes for.
        return new JAXBElement<CoordIntervalType>(_CoordInterval_QNAME, CoordIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Transform2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CTransform2")
    public JAXBElement<Size2Type> createTransform2(Size2Type value) {
        return new JAXBElement<Size2Type>(_Transform2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution3")
    public JAXBElement<Size3Type> createResolution3(Size3Type value) {
        return new JAXBElement<Size3Type>(_Resolution3_QNAME, Size3Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MARS", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createMARS(StdRefPosType value) {
        // MARS is a member of the ReferencePosition group, carried as StdRefPosType.
        return new JAXBElement<StdRefPosType>(_MARS_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Size2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution2")
    public JAXBElement<Size2Type> createResolution2(Size2Type value) {
        return new JAXBElement<Size2Type>(_Resolution2_QNAME, Size2Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VelVector3CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity3D", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Velocity")
    public JAXBElement<VelVector3CoordinateType> createVelocity3D(VelVector3CoordinateType value) {
        return new JAXBElement<VelVector3CoordinateType>(_Velocity3D_QNAME, VelVector3CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenVector2CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Vector2DCoordinate", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "GenCoordinate")
    public JAXBElement<GenVector2CoordinateType> createVector2DCoordinate(GenVector2CoordinateType value) {
        // Vector2DCoordinate fills a GenCoordinate slot with a two-component
        // GenVector2CoordinateType.
        return new JAXBElement<GenVector2CoordinateType>(_Vector2DCoordinate_QNAME, GenVector2CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Coord2VecIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoord2VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PixelCoordInterval")
    public JAXBElement<Coord2VecIntervalType> createPixelCoord2VecInterval(Coord2VecIntervalType value) {
        // PixelCoord2VecInterval can stand wherever a PixelCoordInterval element is allowed, but
        // it carries Coord2VecIntervalType rather than CoordIntervalType.
        return new JAXBElement<Coord2VecIntervalType>(_PixelCoord2VecInterval_QNAME, Coord2VecIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordIntervalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelCoordInterval")
    public JAXBElement<CoordIntervalType> createPixelCoordInterval(CoordIntervalType value) {
        return new JAXBElement<CoordIntervalType>(_PixelCoordInterval_QNAME, CoordIntervalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SkyIndexType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SkyIndex2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<SkyIndexType> createSkyIndex2(SkyIndexType value) {
        // SkyIndex2, Convex2 and Polygon2 are the members of Region2 shown here, each with its own
        // value type.
        return new JAXBElement<SkyIndexType>(_SkyIndex2_QNAME, SkyIndexType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution3Radius", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution3")
    public JAXBElement<Double1Type> createResolution3Radius(Double1Type value) {
        // Resolution3Radius and Resolution3 both substitute for CResolution3, but with different
        // types, Double1Type and Size3Type. A CResolution3 slot therefore takes either a single
        // radius or a Size3Type, and the element name tells which.
        return new JAXBElement<Double1Type>(_Resolution3Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConvexType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Convex2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<ConvexType> createConvex2(ConvexType value) {
        return new JAXBElement<ConvexType>(_Convex2_QNAME, ConvexType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordinateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Coordinate")
    public JAXBElement<CoordinateType> createCoordinate(CoordinateType value) {
        // This method wraps a CoordinateType under the head name itself. Use createPosition
        // instead when the Position member is wanted.
        return new JAXBElement<CoordinateType>(_Coordinate_QNAME, CoordinateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Error3Radius", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CError3")
    public JAXBElement<Double1Type> createError3Radius(Double1Type value) {
        // Error3Radius substitutes for CError3 with a single Double1Type value.
        return new JAXBElement<Double1Type>(_Error3Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolygonType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Polygon2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<PolygonType> createPolygon2(PolygonType value) {
        return new JAXBElement<PolygonType>(_Polygon2_QNAME, PolygonType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpectralFrameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SpectralFrame")
    public JAXBElement<SpectralFrameType> createSpectralFrame(SpectralFrameType value) {
        // SpectralFrame declares no substitution head, so it appears only where SpectralFrame
        // itself is allowed.
        return new JAXBElement<SpectralFrameType>(_SpectralFrame_QNAME, SpectralFrameType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double4Type }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixSize2Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize2")
    public JAXBElement<Double4Type> createPixSize2Matrix(Double4Type value) {
        // The scope argument is null, so the element is global rather than bound to one enclosing
        // class. A null value gives an element that JAXBElement reports as nil. PixSize2Matrix
        // substitutes for CPixSize2 and may appear wherever that head is expected.
        return new JAXBElement<Double4Type>(_PixSize2Matrix_QNAME, Double4Type.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StdRefPosType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LSRD", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createLSRD(StdRefPosType value) {
        // LSRD substitutes for ReferencePosition, so it may be written wherever a
        // ReferencePosition is expected.
        return new JAXBElement<StdRefPosType>(_LSRD_QNAME, StdRefPosType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Value", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordValue")
    public JAXBElement<Double1Type> createValue(Double1Type value) {
        // Value and Size2Radius both wrap Double1Type but substitute for different heads,
        // CoordValue and CSize2. The value alone does not say which one it is, so the method
        // called decides where the element may appear.
        return new JAXBElement<Double1Type>(_Value_QNAME, Double1Type.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordRefFrameType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<CoordRefFrameType> createCoordRefFrame(CoordRefFrameType value) {
        return new JAXBElement<CoordRefFrameType>(_CoordRefFrame_QNAME, CoordRefFrameType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenericCoordFrameType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordFrame")
    public JAXBElement<GenericCoordFrameType> createCoordFrame(GenericCoordFrameType value) {
        // CoordFrame declares no substitution head, so it appears only where a position names it
        // directly.
        return new JAXBElement<GenericCoordFrameType>(_CoordFrame_QNAME, GenericCoordFrameType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size2Radius", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize2")
    public JAXBElement<Double1Type> createSize2Radius(Double1Type value) {
        return new JAXBElement<Double1Type>(_Size2Radius_QNAME, Double1Type.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CYLINDRICAL", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createCYLINDRICAL(CoordFlavorType value) {
        // CYLINDRICAL wraps the same CoordFlavorType as CoordFlavor itself; only the element name
        // marks the difference.
        return new JAXBElement<CoordFlavorType>(_CYLINDRICAL_QNAME, CoordFlavorType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CircleType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Circle", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<CircleType> createCircle(CircleType value) {
        // Circle and Circle2 share CircleType, but Circle substitutes for Region and Circle2 for
        // Region2. Use the method that matches the head the enclosing element expects, or the
        // output names the wrong member.
        return new JAXBElement<CircleType>(_Circle_QNAME, CircleType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HealpixType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HEALPIX", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordFlavor")
    public JAXBElement<HealpixType> createHEALPIX(HealpixType value) {
        // HEALPIX also substitutes for CoordFlavor, but its payload is HealpixType rather than
        // CoordFlavorType.
        return new JAXBElement<HealpixType>(_HEALPIX_QNAME, HealpixType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cart2DRefFrameType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Cart2DSpaceRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<Cart2DRefFrameType> createCart2DSpaceRefFrame(Cart2DRefFrameType value) {
        // Cart2DSpaceRefFrame and SphericalSpaceRefFrame substitute for CustomSpaceRefFrame,
        // whereas CoordRefFrame and the named frames such as HGS substitute for SpaceRefFrame.
        return new JAXBElement<Cart2DRefFrameType>(_Cart2DSpaceRefFrame_QNAME, Cart2DRefFrameType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SphericalRefFrameType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SphericalSpaceRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CustomSpaceRefFrame")
    public JAXBElement<SphericalRefFrameType> createSphericalSpaceRefFrame(SphericalRefFrameType value) {
        return new JAXBElement<SphericalRefFrameType>(_SphericalSpaceRefFrame_QNAME, SphericalRefFrameType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >} at position allowing a correct substitution
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CValue3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordValue")
    public JAXBElement<Object> createCValue3(Object value) {
        // The declared type is Object, so this accepts any value and the element has no type of
        // its own. When the value's class differs from the declared type, the marshaller writes
        // the concrete type as xsi:type so the reader can rebuild it. CValue3 substitutes for
        // CoordValue, and Value3 and Curve3 substitute for CValue3, so those two can stand where
        // CoordValue is expected, two levels down the chain.
        return new JAXBElement<Object>(_CValue3_QNAME, Object.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CircleType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Circle2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<CircleType> createCircle2(CircleType value) {
        // Region2 head, not Region; EllipseType is offered under this head through Ellipse2 as
        // well.
        return new JAXBElement<CircleType>(_Circle2_QNAME, CircleType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >} at position allowing a correct substitution
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CValue2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordValue")
    public JAXBElement<Object> createCValue2(Object value) {
        // Same pattern as CValue3: Object as declared type, so the concrete class travels as
        // xsi:type. Value2 and Curve2 substitute for this element, which in turn substitutes for
        // CoordValue.
        return new JAXBElement<Object>(_CValue2_QNAME, Object.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StringCoordinateType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "StringCoordinate", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "GenCoordinate")
    public JAXBElement<StringCoordinateType> createStringCoordinate(StringCoordinateType value) {
        return new JAXBElement<StringCoordinateType>(_StringCoordinate_QNAME, StringCoordinateType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordFlavorType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordFlavor")
    public JAXBElement<CoordFlavorType> createCoordFlavor(CoordFlavorType value) {
        // CoordFlavor has no head of its own, but CYLINDRICAL and HEALPIX substitute for it. A
        // position that expects CoordFlavor therefore also accepts those two names.
        return new JAXBElement<CoordFlavorType>(_CoordFlavor_QNAME, CoordFlavorType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MERCURY_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMERCURYC(IcrsType value) {
        // MERCURY_C, MERCURY_G, MARS_C, MARS_G, SATURN_C_III, HGS, HGI and SUPER_GALACTIC all
        // carry IcrsType, so the frame is given only by the element name. After unmarshalling,
        // tell them apart by JAXBElement.getName(), because the value's class is the same for
        // every one of them.
        return new JAXBElement<IcrsType>(_MERCURYC_QNAME, IcrsType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolygonType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Polygon", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<PolygonType> createPolygon(PolygonType value) {
        return new JAXBElement<PolygonType>(_Polygon_QNAME, PolygonType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegionFileType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "RegionFile", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "PositionInterval")
    public JAXBElement<RegionFileType> createRegionFile(RegionFileType value) {
        // RegionFile substitutes for PositionInterval, unlike Circle, Polygon and ConvexHull,
        // which substitute for Region.
        return new JAXBElement<RegionFileType>(_RegionFile_QNAME, RegionFileType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MERCURY_G", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMERCURYG(IcrsType value) {
        return new JAXBElement<IcrsType>(_MERCURYG_QNAME, IcrsType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MARS_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMARSC(IcrsType value) {
         return new JAXBElement<IcrsType>(_MARSC_QNAME, IcrsType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SATURN_C_III", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSATURNCIII(IcrsType value) {
        return new JAXBElement<IcrsType>(_SATURNCIII_QNAME, IcrsType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HGS", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHGS(IcrsType value) {
        return new JAXBElement<IcrsType>(_HGS_QNAME, IcrsType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MARS_G", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createMARSG(IcrsType value) {
        return new JAXBElement<IcrsType>(_MARSG_QNAME, IcrsType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double3Type }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Value3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue3")
    public JAXBElement<Double3Type> createValue3(Double3Type value) {
        // Value3 substitutes for CValue3 rather than directly for CoordValue, so it reaches a
        // CoordValue position only through that intermediate head.
        return new JAXBElement<Double3Type>(_Value3_QNAME, Double3Type.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double9Type }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Transform3Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CTransform3")
    public JAXBElement<Double9Type> createTransform3Matrix(Double9Type value) {
        return new JAXBElement<Double9Type>(_Transform3Matrix_QNAME, Double9Type.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConvexHullType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ConvexHull", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<ConvexHullType> createConvexHull(ConvexHullType value) {
        return new JAXBElement<ConvexHullType>(_ConvexHull_QNAME, ConvexHullType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HGI", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHGI(IcrsType value) {
        return new JAXBElement<IcrsType>(_HGI_QNAME, IcrsType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EllipseType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Ellipse2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<EllipseType> createEllipse2(EllipseType value) {
        return new JAXBElement<EllipseType>(_Ellipse2_QNAME, EllipseType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Value2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue2")
    public JAXBElement<Double2Type> createValue2(Double2Type value) {
        // Value2 likewise substitutes for CValue2, which in turn substitutes for CoordValue.
        return new JAXBElement<Double2Type>(_Value2_QNAME, Double2Type.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SUPER_GALACTIC", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createSUPERGALACTIC(IcrsType value) {
        return new JAXBElement<IcrsType>(_SUPERGALACTIC_QNAME, IcrsType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroCoordAreaType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AstroCoordArea", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordArea")
    public JAXBElement<AstroCoordAreaType> createAstroCoordArea(AstroCoordAreaType value) {
        // AstroCoordArea substitutes for CoordArea and may appear wherever the schema expects a
        // CoordArea.
        return new JAXBElement<AstroCoordAreaType>(_AstroCoordArea_QNAME, AstroCoordAreaType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Curve3Type }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Curve3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue3")
    public JAXBElement<Curve3Type> createCurve3(Curve3Type value) {
        return new JAXBElement<Curve3Type>(_Curve3_QNAME, Curve3Type.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcrsType }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HGC", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createHGC(IcrsType value) {
        return new JAXBElement<IcrsType>(_HGC_QNAME, IcrsType.class, null, value);
    }

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Curve2Type }{@code >}
     * @param value
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Curve2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CValue2")
    public JAXBElement<Curve2Type> createCurve2(Curve2Type value) {
        return new JAXBElement<Curve2Type>(_Curve2_QNAME, Curve2Type.class, null, value);
    }

    /**
     * VENUS, HELIOCENTER, PLUTO, GALACTIC_CENTER, RELOCATABLE, MOON, JUPITER and MERCURY all wrap
     * StdRefPosType under the ReferencePosition head. Only the QName tells them apart, so the
     * factory method chosen decides which position the document states. Swapping the constant
     * changes the meaning, not just the tag.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "VENUS", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createVENUS(StdRefPosType value) {
        // No scope class is passed and the value is not checked. A null value gives an element
        // that JAXBElement reports as nil rather than an exception.
        return new JAXBElement<StdRefPosType>(_VENUS_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * CustomSpaceRefFrame declares no substitution head, so it is not a substitute for
     * SpaceRefFrame or any other head element in this registry.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CustomSpaceRefFrame")
    public JAXBElement<CoordRefFrameType> createCustomSpaceRefFrame(CoordRefFrameType value) {
        return new JAXBElement<CoordRefFrameType>(_CustomSpaceRefFrame_QNAME, CoordRefFrameType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "STCDescription", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "STCmetadata")
    public JAXBElement<AstroSTCDescriptionType> createSTCDescription(AstroSTCDescriptionType value) {
        return new JAXBElement<AstroSTCDescriptionType>(_STCDescription_QNAME, AstroSTCDescriptionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HELIOCENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createHELIOCENTER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_HELIOCENTER_QNAME, StdRefPosType.class, null, value);
    }

    /**
     * CPixSize2 and CPixSize3 substitute for CPixSize, whose declared type is Object, so they take
     * Object as well. The runtime class of the value then decides how the content is written, and
     * nothing here checks that it matches the schema.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CPixSize2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize")
    public JAXBElement<Object> createCPixSize2(Object value) {
        return new JAXBElement<Object>(_CPixSize2_QNAME, Object.class, null, value);
    }

    /**
     * CPixSize is both an element in its own right and the head for CPixSize2 and CPixSize3. Its
     * Object type is what lets the substitutes carry values of any class.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CPixSize")
    public JAXBElement<Object> createCPixSize(Object value) {
        return new JAXBElement<Object>(_CPixSize_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Ellipse", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<EllipseType> createEllipse(EllipseType value) {
        return new JAXBElement<EllipseType>(_Ellipse_QNAME, EllipseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CPixSize3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CPixSize")
    public JAXBElement<Object> createCPixSize3(Object value) {
        return new JAXBElement<Object>(_CPixSize3_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Velocity3VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "VelocityInterval")
    public JAXBElement<Vel3VecIntervalType> createVelocity3VecInterval(Vel3VecIntervalType value) {
        return new JAXBElement<Vel3VecIntervalType>(_Velocity3VecInterval_QNAME, Vel3VecIntervalType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "RedshiftFrame")
    public JAXBElement<RedshiftFrameType> createRedshiftFrame(RedshiftFrameType value) {
        return new JAXBElement<RedshiftFrameType>(_RedshiftFrame_QNAME, RedshiftFrameType.class, null, value);
    }

    /**
     * The XML name keeps the underscore (PLUTO_G) while the method and constant drop it, as with
     * PLUTO_C, GALACTIC_CENTER and AZ_EL. Search by the XML name finds only the annotation and the
     * QName. PLUTO_G, PLUTO_C, UNKNOWNFrame and AZ_EL all wrap IcrsType under SpaceRefFrame and
     * differ only by name.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PLUTO_G", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createPLUTOG(IcrsType value) {
        return new JAXBElement<IcrsType>(_PLUTOG_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "JDTime", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "AbsoluteTime")
    public JAXBElement<JdTimeType> createJDTime(JdTimeType value) {
        return new JAXBElement<JdTimeType>(_JDTime_QNAME, JdTimeType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Coord3VecInterval", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordInterval")
    public JAXBElement<UCoord3VecIntervalType> createCoord3VecInterval(UCoord3VecIntervalType value) {
        return new JAXBElement<UCoord3VecIntervalType>(_Coord3VecInterval_QNAME, UCoord3VecIntervalType.class, null, value);
    }

    /**
     * AllSky2 substitutes for Region2, not Region. Ellipse and Union use Region, so these values
     * are not interchangeable in the same position.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AllSky2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region2")
    public JAXBElement<AllSkyType> createAllSky2(AllSkyType value) {
        return new JAXBElement<AllSkyType>(_AllSky2_QNAME, AllSkyType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PLUTO_C", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createPLUTOC(IcrsType value) {
        return new JAXBElement<IcrsType>(_PLUTOC_QNAME, IcrsType.class, null, value);
    }

    /**
     * Pixel and GenCoordinate both wrap CoordinateType under the Coordinate head. The element name
     * comes only from which of the two methods is called.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Pixel", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createPixel(CoordinateType value) {
        return new JAXBElement<CoordinateType>(_Pixel_QNAME, CoordinateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PLUTO", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createPLUTO(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_PLUTO_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GALACTIC_CENTER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createGALACTICCENTER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_GALACTICCENTER_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Size3Matrix", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CSize3")
    public JAXBElement<Double9Type> createSize3Matrix(Double9Type value) {
        return new JAXBElement<Double9Type>(_Size3Matrix_QNAME, Double9Type.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "RELOCATABLE", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createRELOCATABLE(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_RELOCATABLE_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MOON", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createMOON(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_MOON_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "JUPITER", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createJUPITER(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_JUPITER_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MERCURY", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<StdRefPosType> createMERCURY(StdRefPosType value) {
        return new JAXBElement<StdRefPosType>(_MERCURY_QNAME, StdRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Union", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Region")
    public JAXBElement<UnionType> createUnion(UnionType value) {
        return new JAXBElement<UnionType>(_Union_QNAME, UnionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CResolution3", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution")
    public JAXBElement<Object> createCResolution3(Object value) {
        return new JAXBElement<Object>(_CResolution3_QNAME, Object.class, null, value);
    }

    /**
     * ScalarCoordinate substitutes for GenCoordinate, which in turn substitutes for Coordinate.
     * This two-step chain lets a scalar coordinate appear where a Coordinate is expected.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ScalarCoordinate", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "GenCoordinate")
    public JAXBElement<ScalarCoordinateType> createScalarCoordinate(ScalarCoordinateType value) {
        return new JAXBElement<ScalarCoordinateType>(_ScalarCoordinate_QNAME, ScalarCoordinateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "MJDTime", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "AbsoluteTime")
    public JAXBElement<JdTimeType> createMJDTime(JdTimeType value) {
        return new JAXBElement<JdTimeType>(_MJDTime_QNAME, JdTimeType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CResolution2", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution")
    public JAXBElement<Object> createCResolution2(Object value) {
        return new JAXBElement<Object>(_CResolution2_QNAME, Object.class, null, value);
    }

    /**
     * CResolution is the head for CResolution2 and CResolution3 and is typed Object for the same
     * reason as CPixSize.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CResolution")
    public JAXBElement<Object> createCResolution(Object value) {
        return new JAXBElement<Object>(_CResolution_QNAME, Object.class, null, value);
    }

    /**
     * AbsoluteTime is a head declared with type Object. JDTime and MJDTime substitute for it with
     * JdTimeType. A JdTimeType wrapped here instead is written under the head's name, not under
     * either time name.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AbsoluteTime")
    public JAXBElement<Object> createAbsoluteTime(Object value) {
        return new JAXBElement<Object>(_AbsoluteTime_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "GenCoordinate", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "Coordinate")
    public JAXBElement<CoordinateType> createGenCoordinate(CoordinateType value) {
        return new JAXBElement<CoordinateType>(_GenCoordinate_QNAME, CoordinateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordRefPos", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "ReferencePosition")
    public JAXBElement<CustomRefPosType> createCoordRefPos(CustomRefPosType value) {
        return new JAXBElement<CustomRefPosType>(_CoordRefPos_QNAME, CustomRefPosType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "UNKNOWNFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createUNKNOWNFrame(IcrsType value) {
        return new JAXBElement<IcrsType>(_UNKNOWNFrame_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "AZ_EL", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "SpaceRefFrame")
    public JAXBElement<IcrsType> createAZEL(IcrsType value) {
        return new JAXBElement<IcrsType>(_AZEL_QNAME, IcrsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Cart3DRefFrame", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CoordRefFrame")
    public JAXBElement<Cart3DRefFrameType> createCart3DRefFrame(Cart3DRefFrameType value) {
        return new JAXBElement<Cart3DRefFrameType>(_Cart3DRefFrame_QNAME, Cart3DRefFrameType.class, null, value);
    }

    /**
     * Resolution2Radius substitutes for CResolution2, which itself substitutes for CResolution. A
     * radius value can therefore stand wherever either head is allowed. Removing the CResolution2
     * declaration would break that chain for readers of this registry.
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Resolution2Radius", substitutionHeadNamespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", substitutionHeadName = "CResolution2")
    public JAXBElement<Double1Type> createResolution2Radius(Double1Type value) {
        return new JAXBElement<Double1Type>(_Resolution2Radius_QNAME, Double1Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosAngleType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PosAngle", scope = Size2Type.class)
    public JAXBElement<PosAngleType> createSize2TypePosAngle(PosAngleType value) {
        // Each call returns a new JAXBElement. The QName, declared type and scope passed here must
        // agree with the @XmlElementDecl above, or the element written out will not match the
        // declaration that JAXB registered. A null value is accepted, and JAXBElement then reports
        // itself as nil.
        return new JAXBElement<PosAngleType>(_Size2TypePosAngle_QNAME, PosAngleType.class, Size2Type.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrbitType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Orbit", scope = AstroCoordsType.class)
    public JAXBElement<OrbitType> createAstroCoordsTypeOrbit(OrbitType value) {
        return new JAXBElement<OrbitType>(_AstroCoordsTypeOrbit_QNAME, OrbitType.class, AstroCoordsType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstroCoordsFileType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "CoordFile", scope = AstroCoordsType.class)
    public JAXBElement<AstroCoordsFileType> createAstroCoordsTypeCoordFile(AstroCoordsFileType value) {
        return new JAXBElement<AstroCoordsFileType>(_AstroCoordsTypeCoordFile_QNAME, AstroCoordsFileType.class, AstroCoordsType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "ReferencePixel", scope = PixelFrameType.class)
    public JAXBElement<PixelType> createPixelFrameTypeReferencePixel(PixelType value) {
        return new JAXBElement<PixelType>(_PixelFrameTypeReferencePixel_QNAME, PixelType.class, PixelFrameType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosAngleType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PosAngle1", scope = Size3Type.class)
    public JAXBElement<PosAngleType> createSize3TypePosAngle1(PosAngleType value) {
        return new JAXBElement<PosAngleType>(_Size3TypePosAngle1_QNAME, PosAngleType.class, Size3Type.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PosAngleType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PosAngle2", scope = Size3Type.class)
    public JAXBElement<PosAngleType> createSize3TypePosAngle2(PosAngleType value) {
        return new JAXBElement<PosAngleType>(_Size3TypePosAngle2_QNAME, PosAngleType.class, Size3Type.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = VelScalarIntervalType.class)
    public JAXBElement<Double1Type> createVelScalarIntervalTypeHiLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, VelScalarIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = VelScalarIntervalType.class)
    public JAXBElement<Double1Type> createVelScalarIntervalTypeLoLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, VelScalarIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstronTimeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "StopTime", scope = TimeIntervalType.class)
    public JAXBElement<AstronTimeType> createTimeIntervalTypeStopTime(AstronTimeType value) {
        return new JAXBElement<AstronTimeType>(_TimeIntervalTypeStopTime_QNAME, AstronTimeType.class, TimeIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AstronTimeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "StartTime", scope = TimeIntervalType.class)
    public JAXBElement<AstronTimeType> createTimeIntervalTypeStartTime(AstronTimeType value) {
        return new JAXBElement<AstronTimeType>(_TimeIntervalTypeStartTime_QNAME, AstronTimeType.class, TimeIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SmallCircleType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "SmallCircle", scope = VertexType.class)
    public JAXBElement<SmallCircleType> createVertexTypeSmallCircle(SmallCircleType value) {
        return new JAXBElement<SmallCircleType>(_VertexTypeSmallCircle_QNAME, SmallCircleType.class, VertexType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixelSpaceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PixelSpace", scope = ObsDataLocationType.class)
    public JAXBElement<PixelSpaceType> createObsDataLocationTypePixelSpace(PixelSpaceType value) {
        return new JAXBElement<PixelSpaceType>(_ObsDataLocationTypePixelSpace_QNAME, PixelSpaceType.class, ObsDataLocationType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = CoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createCoordScalarIntervalTypeHiLimit(Double1Type value) {
        // This reuses the constant named for VelScalarIntervalType, which is valid because both
        // declarations have the same namespace and local name. Passing CoordScalarIntervalType as
        // the scope is what links this element to the coordinate interval rather than the velocity
        // one.
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, CoordScalarIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = CoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createCoordScalarIntervalTypeLoLimit(Double1Type value) {
        // This uses the shared LoLimit QName. The scope argument, not the constant's name, selects
        // CoordScalarIntervalType.
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, CoordScalarIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = UCoord2VecIntervalType.class)
    public JAXBElement<Double2Type> createUCoord2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        // The QName constant is named for Coord2VecIntervalType, but here it is scoped to
        // UCoord2VecIntervalType. The element name is the same and only the owning type differs.
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, UCoord2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = UCoord2VecIntervalType.class)
    public JAXBElement<Double2Type> createUCoord2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, UCoord2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = UCoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createUCoordScalarIntervalTypeHiLimit(Double1Type value) {
        // This uses the shared HiLimit QName, scoped to UCoordScalarIntervalType.
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, UCoordScalarIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = UCoordScalarIntervalType.class)
    public JAXBElement<Double1Type> createUCoordScalarIntervalTypeLoLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, UCoordScalarIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeScaleType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Timescale", scope = AstronTimeType.class)
    public JAXBElement<TimeScaleType> createAstronTimeTypeTimescale(TimeScaleType value) {
        return new JAXBElement<TimeScaleType>(_AstronTimeTypeTimescale_QNAME, TimeScaleType.class, AstronTimeType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrbitType.P }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "P", scope = OrbitType.class)
    public JAXBElement<OrbitType.P> createOrbitTypeP(OrbitType.P value) {
        // The declared type is the nested class OrbitType.P, not a shared top-level type. The
        // value must be of that nested class.
        return new JAXBElement<OrbitType.P>(_OrbitTypeP_QNAME, OrbitType.P.class, OrbitType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrbitType.Q }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "q", scope = OrbitType.class)
    public JAXBElement<OrbitType.Q> createOrbitTypeQ(OrbitType.Q value) {
        // The element name is lower-case "q". A value wrapped here marshals as <q>, not <Q>, even
        // though the nested class is named Q.
        return new JAXBElement<OrbitType.Q>(_OrbitTypeQ_QNAME, OrbitType.Q.class, OrbitType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrbitType.A }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "a", scope = OrbitType.class)
    public JAXBElement<OrbitType.A> createOrbitTypeA(OrbitType.A value) {
        // The element name is lower-case "a", while the nested class is named A.
        return new JAXBElement<OrbitType.A>(_OrbitTypeA_QNAME, OrbitType.A.class, OrbitType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrbitType.M }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "M", scope = OrbitType.class)
    public JAXBElement<OrbitType.M> createOrbitTypeM(OrbitType.M value) {
        // This uses upper-case "M" with the nested class OrbitType.M. Both the name and the class
        // are scoped to OrbitType.
        return new JAXBElement<OrbitType.M>(_OrbitTypeM_QNAME, OrbitType.M.class, OrbitType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = Vel3VecIntervalType.class)
    public JAXBElement<Double3Type> createVel3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        // This uses the shared HiLimit3Vec QName. The Vel3VecIntervalType scope distinguishes it
        // from the Coord3Vec, Pos3Vec and UCoord3Vec declarations with the same name.
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, Vel3VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = Vel3VecIntervalType.class)
    public JAXBElement<Double3Type> createVel3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, Vel3VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit", scope = PosScalarIntervalType.class)
    public JAXBElement<Double1Type> createPosScalarIntervalTypeHiLimit(Double1Type value) {
        // This uses the HiLimit QName named for the velocity interval, scoped here to
        // PosScalarIntervalType.
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeHiLimit_QNAME, Double1Type.class, PosScalarIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double1Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit", scope = PosScalarIntervalType.class)
    public JAXBElement<Double1Type> createPosScalarIntervalTypeLoLimit(Double1Type value) {
        return new JAXBElement<Double1Type>(_VelScalarIntervalTypeLoLimit_QNAME, Double1Type.class, PosScalarIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = Coord3VecIntervalType.class)
    public JAXBElement<Double3Type> createCoord3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        // This is the same QName as the Vel3Vec factory, scoped to Coord3VecIntervalType.
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, Coord3VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = Coord3VecIntervalType.class)
    public JAXBElement<Double3Type> createCoord3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, Coord3VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = Pos3VecIntervalType.class)
    public JAXBElement<Double3Type> createPos3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        // This is the same QName as the Vel3Vec factory, scoped to Pos3VecIntervalType.
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, Pos3VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = Pos3VecIntervalType.class)
    public JAXBElement<Double3Type> createPos3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, Pos3VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PlanetaryEphemType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "PlanetaryEphem", scope = StdRefPosType.class)
    public JAXBElement<PlanetaryEphemType> createStdRefPosTypePlanetaryEphem(PlanetaryEphemType value) {
        return new JAXBElement<PlanetaryEphemType>(_StdRefPosTypePlanetaryEphem_QNAME, PlanetaryEphemType.class, StdRefPosType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = Pos2VecIntervalType.class)
    public JAXBElement<Double2Type> createPos2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        // This uses the LoLimit2Vec QName, scoped to Pos2VecIntervalType.
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, Pos2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = Pos2VecIntervalType.class)
    public JAXBElement<Double2Type> createPos2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, Pos2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit2Vec", scope = Vel2VecIntervalType.class)
    public JAXBElement<Double2Type> createVel2VecIntervalTypeLoLimit2Vec(Double2Type value) {
        // This uses the LoLimit2Vec QName, scoped to Vel2VecIntervalType.
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeLoLimit2Vec_QNAME, Double2Type.class, Vel2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit2Vec", scope = Vel2VecIntervalType.class)
    public JAXBElement<Double2Type> createVel2VecIntervalTypeHiLimit2Vec(Double2Type value) {
        return new JAXBElement<Double2Type>(_Coord2VecIntervalTypeHiLimit2Vec_QNAME, Double2Type.class, Vel2VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "HiLimit3Vec", scope = UCoord3VecIntervalType.class)
    public JAXBElement<Double3Type> createUCoord3VecIntervalTypeHiLimit3Vec(Double3Type value) {
        // This is the same QName as the Vel3Vec factory, scoped to UCoord3VecIntervalType.
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeHiLimit3Vec_QNAME, Double3Type.class, UCoord3VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double3Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "LoLimit3Vec", scope = UCoord3VecIntervalType.class)
    public JAXBElement<Double3Type> createUCoord3VecIntervalTypeLoLimit3Vec(Double3Type value) {
        return new JAXBElement<Double3Type>(_Vel3VecIntervalTypeLoLimit3Vec_QNAME, Double3Type.class, UCoord3VecIntervalType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double2Type }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", name = "Pole", scope = SmallCircleType.class)
    public JAXBElement<Double2Type> createSmallCircleTypePole(Double2Type value) {
        // The declared type is Double2Type, the same as the 2-vector limits. The separate Pole
        // QName and SmallCircleType scope keep it from being read as a limit.
        return new JAXBElement<Double2Type>(_SmallCircleTypePole_QNAME, Double2Type.class, SmallCircleType.class, value);
    }

}
