package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * Factory methods that wrap STC element types in JAXBElement instances for the STC v1.30 namespace.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AstroCoords_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoords");
    private final static QName _PixelCoordFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordFrame");
    private final static QName _UNITSPHERE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "UNITSPHERE");
    private final static QName _PositionInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PositionInterval");
    private final static QName _Position2D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position2D");
    private final static QName _Coord2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Coord2VecInterval");
    private final static QName _SearchLocation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SearchLocation");
    private final static QName _Negation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Negation");
    private final static QName _UNKNOWNRefPos_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "UNKNOWNRefPos");
    private final static QName _Velocity2VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity2VecInterval");
    private final static QName _Cart1DSpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Cart1DSpaceRefFrame");
    private final static QName _PixSize_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize");
    private final static QName _HEEQ_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HEEQ");
    private final static QName _PixelCoord3VecInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoord3VecInterval");
    private final static QName _SpaceRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SpaceRefFrame");
    private final static QName _Pixel1D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel1D");
    /**
     * The local part keeps the underscores of the schema name while the method name drops them.
     * Renaming the Java method must leave this string unchanged.
     */
    private final static QName _NEPTUNECIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "NEPTUNE_C_III");
    private final static QName _HEE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HEE");
    private final static QName _CoordScalarInterval_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordScalarInterval");
    private final static QName _Box2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Box2");
    private final static QName _STCmetadata_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "STCmetadata");
    private final static QName _CatalogEntryLocation_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CatalogEntryLocation");
    private final static QName _Position1D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Position1D");
    private final static QName _GEOD_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GEO_D");
    private final static QName _GSE_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GSE");
    private final static QName _TimeFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TimeFrame");
    private final static QName _Union2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Union2");
    private final static QName _GEOC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GEO_C");
    private final static QName _Region2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Region2");
    private final static QName _TOPOCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "TOPOCENTER");
    private final static QName _Intersection2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Intersection2");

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

}
