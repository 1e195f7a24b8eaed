package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * Factory methods that wrap values in JAXBElement instances for the STC schema
 * elements, together with the QName constants those methods use.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName constant is named after the first scope that used it, but the constant is shared.
     * This LoLimit2Vec name is also used by the UCoord2Vec, Pos2Vec and Vel2Vec interval factories
     * below. Renaming or editing it changes all of them.
     */
    private static final QName _Coord2VecIntervalTypeLoLimit2Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit2Vec");
    private static final QName _Coord2VecIntervalTypeHiLimit2Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit2Vec");
    /**
     * PosAngle applies only to Size2Type. Size3Type uses the separate PosAngle1 and PosAngle2
     * names declared below.
     */
    private static final QName _Size2TypePosAngle_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle");
    private static final QName _AstroCoordsTypeOrbit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Orbit");
    private static final QName _AstroCoordsTypeCoordFile_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "CoordFile");
    private static final QName _PixelFrameTypeReferencePixel_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "ReferencePixel");
    private static final QName _Size3TypePosAngle1_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle1");
    private static final QName _Size3TypePosAngle2_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PosAngle2");
    /**
     * HiLimit is shared by four scopes: VelScalarIntervalType, CoordScalarIntervalType,
     * UCoordScalarIntervalType and PosScalarIntervalType. The QName holds only the namespace and
     * local name. The scope class passed to each JAXBElement is what tells these declarations
     * apart.
     */
    private static final QName _VelScalarIntervalTypeHiLimit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit");
    /**
     * LoLimit is shared by the same four scalar interval scopes as HiLimit.
     */
    private static final QName _VelScalarIntervalTypeLoLimit_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit");
    private static final QName _TimeIntervalTypeStopTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "StopTime");
    private static final QName _TimeIntervalTypeStartTime_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "StartTime");
    private static final QName _VertexTypeSmallCircle_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "SmallCircle");
    private static final QName _ObsDataLocationTypePixelSpace_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PixelSpace");
    private static final QName _AstronTimeTypeTimescale_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Timescale");
    /**
     * XML names are case-sensitive. "P" and "M" are upper case while "q" and "a" below are lower
     * case. Each local part must stay exactly as written, or the elements will not match the
     * schema when marshalling or unmarshalling.
     */
    private static final QName _OrbitTypeP_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "P");
    /**
     * Lower-case "q" must match name = "q" in the annotation on createOrbitTypeQ.
     */
    private static final QName _OrbitTypeQ_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "q");
    /**
     * Lower-case "a" must match name = "a" in the annotation on createOrbitTypeA.
     */
    private static final QName _OrbitTypeA_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "a");
    private static final QName _OrbitTypeM_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "M");
    /**
     * HiLimit3Vec is shared by the Vel3Vec, Coord3Vec, Pos3Vec and UCoord3Vec interval factories.
     * Only the scope argument differs between them.
     */
    private static final QName _Vel3VecIntervalTypeHiLimit3Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "HiLimit3Vec");
    /**
     * LoLimit3Vec is shared by the same four 3-vector interval scopes as HiLimit3Vec.
     */
    private static final QName _Vel3VecIntervalTypeLoLimit3Vec_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "LoLimit3Vec");
    private static final QName _StdRefPosTypePlanetaryEphem_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "PlanetaryEphem");
    /**
     * Pole wraps the same Double2Type as the 2-vector limits. Only the local name and the
     * SmallCircleType scope set it apart.
     */
    private static final QName _SmallCircleTypePole_QNAME = new QName("http://www.seldato.net/xml/STC/stc-v1.30.xsd", "Pole");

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
