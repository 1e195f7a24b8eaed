package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * JAXB finds this class through the annotation and treats its create methods as the factory for
 * the schema's types. A class that only this factory names may fall out of the binding context if
 * its create method is removed.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * Every name here shares one namespace URI, which must match the schema's target namespace
     * exactly. A document whose elements carry any other URI will not match these names. The field
     * names drop the underscores of the local part, so go by the string: this one is
     * "URANUS_C_III".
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
     */
    private final static QName _VelScalarIntervalTypeHiLimit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit");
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
     */
    private final static QName _OrbitTypeP_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "P");
    private final static QName _OrbitTypeQ_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "q");
    private final static QName _OrbitTypeA_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "a");
    private final static QName _OrbitTypeM_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "M");
    /**
     * These differ from "HiLimit" and "LoLimit" only by the "3Vec" suffix. They are separate
     * element names and must not be merged with those.
     */
    private final static QName _Vel3VecIntervalTypeHiLimit3Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit3Vec");
    private final static QName _Vel3VecIntervalTypeLoLimit3Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit3Vec");
    private final static QName _StdRefPosTypePlanetaryEphem_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PlanetaryEphem");
    /**
     * "Pole" is matched only by its exact local name in this namespace.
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
}
