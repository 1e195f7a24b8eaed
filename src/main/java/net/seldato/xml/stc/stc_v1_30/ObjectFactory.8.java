package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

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
    private final static QName _SUPERGALACTIC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SUPER_GALACTIC");
    private final static QName _AstroCoordArea_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoordArea");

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

}
