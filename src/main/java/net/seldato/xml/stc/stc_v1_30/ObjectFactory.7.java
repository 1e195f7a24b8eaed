package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _TimeOffset_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TimeOffset");
    private static final QName _STCResourceProfile_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STCResourceProfile");
    private static final QName _Position3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position3VecInterval");
    private static final QName _Size3Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size3Radius");
    private static final QName _Position2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position2VecInterval");
    /**
     * STRING is the element's literal name, and its factory method keeps that spelling. It is one
     * member of the CoordFlavor substitution group.
     */
    private static final QName _STRING_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STRING");
    private static final QName _Position_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position");
    private static final QName _Velocity2D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity2D");
    private static final QName _Convex_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Convex");
    private static final QName _Cart3DSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart3DSpaceRefFrame");
    private static final QName _Resolution_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution");
    /**
     * URANUS_C_III, SM, VENUS_C, NEPTUNE_G_III and VENUS_G all carry IcrsType. Only this QName
     * tells these frames apart, so the constant that wraps the value decides which frame is
     * written.
     */
    private static final QName _URANUSCIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "URANUS_C_III");
    private static final QName _Error_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error");
    private static final QName _SM_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SM");
    private static final QName _VENUSC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VENUS_C");
    private static final QName _NEPTUNEGIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "NEPTUNE_G_III");
    private static final QName _Region_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Region");
    private static final QName _VENUSG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VENUS_G");
    private static final QName _Transform3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform3");
    private static final QName _CoordInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordInterval");
    private static final QName _Transform2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform2");
    private static final QName _Resolution3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution3");
    private static final QName _MARS_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "MARS");
    private static final QName _Resolution2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution2");
    private static final QName _Velocity3D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity3D");
    private static final QName _Vector2DCoordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Vector2DCoordinate");
    private static final QName _PixelCoord2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoord2VecInterval");
    private static final QName _PixelCoordInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordInterval");
    private static final QName _SkyIndex2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SkyIndex2");
    private static final QName _Resolution3Radius_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution3Radius");
    private static final QName _Convex2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Convex2");
    /**
     * Coordinate is a substitution head in its own right. Position below substitutes for it and
     * uses the same CoordinateType.
     */
    private static final QName _Coordinate_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coordinate");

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

}
