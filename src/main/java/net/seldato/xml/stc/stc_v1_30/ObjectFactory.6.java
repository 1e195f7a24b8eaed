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
@XmlRegistry
public class ObjectFactory
{
    /**
     * Every element name below uses this one namespace string. Each constant must match the
     * namespace and name in its factory method's XmlElementDecl: if the two drift apart, the
     * element written out no longer matches the one JAXB registered for reading. The local names
     * keep the underscores of the XML names, such as LOCAL_GROUP_CENTER, even where the Java
     * method names drop them.
     */
    private final static QName _PositionScalarInterval_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PositionScalarInterval");
    private final static QName _Time_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Time");
    private final static QName _HRTN_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HRTN");
    private final static QName _Resolution2Matrix_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Resolution2Matrix");
    private final static QName _CSize_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CSize");
    private final static QName _Vector3DCoordinate_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Vector3DCoordinate");
    private final static QName _CARTESIAN_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CARTESIAN");
    private final static QName _CTransform2_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CTransform2");
    private final static QName _CTransform3_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CTransform3");
    private final static QName _VelocitySphere_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VelocitySphere");
    private final static QName _AstroCoordSystem_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "AstroCoordSystem");
    private final static QName _BODY_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "BODY");
    private final static QName _POLAR_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "POLAR");
    private final static QName _LOCALGROUPCENTER_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LOCAL_GROUP_CENTER");
    private final static QName _Error3Matrix_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error3Matrix");
    private final static QName _Difference2_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Difference2");
    private final static QName _Error2Radius_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error2Radius");
    private final static QName _FK4_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "FK4");
    private final static QName _PixSize3Matrix_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixSize3Matrix");
    private final static QName _NEPTUNE_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "NEPTUNE");
    private final static QName _SPHERICAL_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SPHERICAL");
    private final static QName _Transform2Matrix_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Transform2Matrix");
    private final static QName _Error2Matrix_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Error2Matrix");
    private final static QName _FK5_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "FK5");
    private final static QName _URANUS_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "URANUS");
    private final static QName _VelocityInterval_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "VelocityInterval");
    private final static QName _URANUSGIII_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "URANUS_G_III");
    private final static QName _ScalarRefFrame_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ScalarRefFrame");
    private final static QName _EMBARYCENTER_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "EMBARYCENTER");
    private final static QName _SpaceFrame_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SpaceFrame");
    private final static QName _SATURN_QNAME = new QName(
            "http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SATURN");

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

}
