package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.seldato.xml.stc.stc_v1_30 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@SuppressWarnings({"rawtypes","unused"})
@XmlRegistry
public class ObjectFactory {
    // Every QName in this class repeats the same namespace string that the @XmlElementDecl
    // annotations use. Editing it in one place and not the other splits marshalling from
    // unmarshalling for that element. Each constant is built once per class load and shared by
    // every wrapper the factory creates.
    private final static QName _Intersection_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Intersection");

    private final static QName _CSize3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CSize3");
    private final static QName _Sphere_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Sphere");
    private final static QName _CoordValue_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordValue");
    private final static QName _Size_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size");

    private final static QName _Resolution3Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution3Matrix");

    private final static QName _HPC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HPC");

    private final static QName _Pixel2D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pixel2D");

    private final static QName _ECLIPTIC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ECLIPTIC");
    private final static QName _Negation2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Negation2");
    private final static QName _BARYCENTER_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "BARYCENTER");
    private final static QName _ReferencePosition_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ReferencePosition");
    private final static QName _PixelCoordArea_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordArea");
    private final static QName _Sector_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Sector");
    private final static QName _SphericalRefFrame_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SphericalRefFrame");
    private final static QName _GALACTICII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "GALACTIC_II");
    private final static QName _LSR_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LSR");
    private final static QName _Difference_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Difference");
    private final static QName _PixelCoordSystem_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelCoordSystem");

    private final static QName _CError3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CError3");
    private final static QName _Size3_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size3");
    private final static QName _CError_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CError");
    private final static QName _Size2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size2");
    private final static QName _CError2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CError2");

    private final static QName _LUNAG_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LUNA_G");
    private final static QName _JUPITERCIII_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "JUPITER_C_III");
    private final static QName _Size2Matrix_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Size2Matrix");
    private final static QName _CoordArea_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordArea");
    private final static QName _LUNAC_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LUNA_C");
    private final static QName _LSRK_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LSRK");
    private final static QName _AllSky_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AllSky");
    private final static QName _Velocity_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity");

    private final static QName _Velocity1D_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Velocity1D");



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

}
