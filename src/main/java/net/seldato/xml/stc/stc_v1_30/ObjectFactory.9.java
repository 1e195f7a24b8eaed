package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * Factory methods that wrap STC schema values in JAXBElement instances,
 * each tied to its qualified element name.
 */
@XmlRegistry
public class ObjectFactory {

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

}
