/*
 * JAXB uses this registry to build objects for the bound types of this package. Each no-argument
 * factory method returns a new, empty instance with no properties set, so elements marked as
 * required stay null until the caller fills them in. The three one-argument methods do something
 * different: each wraps a caller's object in a JAXBElement under one of the namespace-qualified
 * names held in the static QName fields, so the object can be marshalled as the top-level items,
 * version or composition element. Each annotation must carry the same namespace and local name as
 * the QName used in its method body.
 */
package org.valnebex.jaxb.rm;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * With this annotation, a JAXBContext created for the package finds this class and registers its
 * factory methods and its element declarations.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * The marshaller writes the name stored in the JAXBElement, not the one in the annotation. If
     * this constant and the items declaration below drifted apart, the written element would no
     * longer match the element that unmarshalling recognises.
     */
    private final static QName _Items_QNAME = new QName("http://schemas.valnebex.org/v1", "items");
    /**
     * Pairs with the version declaration below and must match its namespace and local name in the
     * same way.
     */
    private final static QName _Version_QNAME = new QName("http://schemas.valnebex.org/v1", "version");
    /**
     * Pairs with the composition declaration at the end of the class.
     */
    private final static QName _Composition_QNAME = new QName("http://schemas.valnebex.org/v1", "composition");

    /**
     * Create a new ObjectFactory that can be used to create new
     * instances of schema derived classes for package: org.valnebex.jaxb.rm
     */
    public ObjectFactory() {
    }
    /**
     * The creators from here down differ only in the type they build. Each calls the no-argument
     * constructor and returns the object without setting any fields, so lists and required
     * elements are still null.
     */
    public Action createAction() {
        return new Action();
    }
    public Activity createActivity() {
        return new Activity();
    }
    public AdminEntry createAdminEntry() {
        return new AdminEntry();
    }
    public Archetyped createArchetyped() {
        return new Archetyped();
    }
    public ArchetypeId createArchetypeId() {
        return new ArchetypeId();
    }
    public AuditDetails createAuditDetails() {
        return new AuditDetails();
    }
    public DvBoolean createDvBoolean() {
        return new DvBoolean();
    }
    public Attestation createAttestation() {
        return new Attestation();
    }
    public DvInterval createDvInterval() {
        return new DvInterval();
    }
    public CodePhrase createCodePhrase() {
        return new CodePhrase();
    }
    public DvCodedText createDvCodedText() {
        return new DvCodedText();
    }
    /**
     * This overload only builds an empty Composition. The one-argument createComposition further
     * down is the method that wraps a Composition as the top-level composition element.
     */
    public Composition createComposition() {
        return new Composition();
    }
    public Cluster createCluster() {
        return new Cluster();
    }
    public DvCount createDvCount() {
        return new DvCount();
    }
    public DvDateTime createDvDateTime() {
        return new DvDateTime();
    }
    public DvDuration createDvDuration() {
        return new DvDuration();
    }
    public DvEhrUri createDvEhrUri() {
        return new DvEhrUri();
    }
    public DvIdentifier createDvIdentifier() {
        return new DvIdentifier();
    }
    public DvMultimedia createDvMultimedia() {
        return new DvMultimedia();
    }
    public DvOrdinal createDvOrdinal() {
        return new DvOrdinal();
    }
    public DvParagraph createDvParagraph() {
        return new DvParagraph();
    }
    public DvParsable createDvParsable() {
        return new DvParsable();
    }
    public DvProportion createDvProportion() {
        return new DvProportion();
    }
    public DvQuantity createDvQuantity() {
        return new DvQuantity();
    }
    public DvState createDvState() {
        return new DvState();
    }
    public DvText createDvText() {
        return new DvText();
    }
    public DvTime createDvTime() {
        return new DvTime();
    }
    public DvTemporal createDvTemporal() {
        return new DvTemporal();
    }
    public DvUri createDvUri() {
        return new DvUri();
    }
    public Evaluation createEvaluation() {
        return new Evaluation();
    }
    public Element createElement() {
        return new Element();
    }
    public EventContext createEventContext() {
        return new EventContext();
    }
    public Folder createFolder() {
        return new Folder();
    }
    public GenericEntry createGenericEntry() {
        return new GenericEntry();
    }
    public HierObjectId createHierObjectId() {
        return new HierObjectId();
    }
    public Instruction createInstruction() {
        return new Instruction();
    }
    public InstructionDetails createInstructionDetails() {
        return new InstructionDetails();
    }
    public IsmTransition createIsmTransition() {
        return new IsmTransition();
    }
    public ItemSingle createItemSingle() {
        return new ItemSingle();
    }
    public ItemTree createItemTree() {
        return new ItemTree();
    }
    public ItemList createItemList() {
        return new ItemList();
    }
    public ItemTable createItemTable() {
        return new ItemTable();
    }
    /**
     * A GenericId still has a null value until setValue is called. ObjectId equality compares the
     * class and then value, so two fresh GenericIds are equal to each other.
     */
    public GenericId createGenericId() {
        return new GenericId();
    }
    public Link createLink() {
        return new Link();
    }
    public LocatableRef createLocatableRef() {
        return new LocatableRef();
    }
    /**
     * ObjectVersionId instances are what OriginalVersion stores in uid, preceding_version_uid and
     * other_input_version_uids.
     */
    public ObjectVersionId createObjectVersionId() {
        return new ObjectVersionId();
    }
    public Observation createObservation() {
        return new Observation();
    }
    public OriginalVersion createOriginalVersion() {
        return new OriginalVersion();
    }
    public ImportedVersion createImportedVersion() {
        return new ImportedVersion();
    }
    public ObjectRef createObjectRef() {
        return new ObjectRef();
    }
    public Participation createParticipation() {
        return new Participation();
    }
    public PartyIdentified createPartyIdentified() {
        return new PartyIdentified();
    }
    public PartyRef createPartyRef() {
        return new PartyRef();
    }
    public PartyRelated createPartyRelated() {
        return new PartyRelated();
    }
    public PartySelf createPartySelf() {
        return new PartySelf();
    }
    /**
     * PointEvent and IntervalEvent, near the end of the class, are created as separate types by
     * their own methods.
     */
    public PointEvent createPointEvent() {
        return new PointEvent();
    }
    public ReferenceRange createReferenceRange() {
        return new ReferenceRange();
    }
    public ResourceDescription createResourceDescription() {
        return new ResourceDescription();
    }
    public ResourceDescriptionItem createResourceDescriptionItem() {
        return new ResourceDescriptionItem();
    }
    public RevisionHistory createRevisionHistory() {
        return new RevisionHistory();
    }
    public RevisionHistoryItem createRevisionHistoryItem() {
        return new RevisionHistoryItem();
    }
    public Section createSection() {
        return new Section();
    }
    public DvGeneralTimeSpecification createDvGeneralTimeSpecification() {
        return new DvGeneralTimeSpecification();
    }
    public DvPeriodicTimeSpecification createDvPeriodicTimeSpecification() {
        return new DvPeriodicTimeSpecification();
    }
    public DvDate createDvDate() {
        return new DvDate();
    }
    public StringDictionaryItem createStringDictionaryItem() {
        return new StringDictionaryItem();
    }
    public TemplateId createTemplateId() {
        return new TemplateId();
    }
    public TermMapping createTermMapping() {
        return new TermMapping();
    }
    public TerminologyId createTerminologyId() {
        return new TerminologyId();
    }
    public TranslationDetails createTranslationDetails() {
        return new TranslationDetails();
    }
    public History createHistory() {
        return new History();
    }
    public AccessGroupRef createAccessGroupRef() {
        return new AccessGroupRef();
    }
    public DvAmount createDvAmount() {
        return new DvAmount();
    }
    /**
     * The IntervalOf creators build interval types that differ in their bound type: time,
     * date-time, duration, date, real and integer.
     */
    public IntervalOfTime createIntervalOfTime() {
        return new IntervalOfTime();
    }
    public IntervalOfDateTime createIntervalOfDateTime() {
        return new IntervalOfDateTime();
    }
    public IntervalOfDuration createIntervalOfDuration() {
        return new IntervalOfDuration();
    }
    public IntervalOfDate createIntervalOfDate() {
        return new IntervalOfDate();
    }
    public IntervalOfReal createIntervalOfReal() {
        return new IntervalOfReal();
    }
    public IntervalOfInteger createIntervalOfInteger() {
        return new IntervalOfInteger();
    }

    public FeederAudit createFeederAudit() {
        return new FeederAudit();
    }

    public FeederAuditDetails createFeederAuditDetails() {
        return new FeederAuditDetails();
    }

    public IntervalEvent createIntervalEvent() {
        return new IntervalEvent();
    }

    /**
     * The declared type is Locatable.class, so any subclass may be passed in. When the runtime
     * class differs from the declared type, JAXB adds xsi:type to the element so that
     * unmarshalling can rebuild the subclass.
     */
    @XmlElementDecl(namespace = "http://schemas.valnebex.org/v1", name = "items")
    public JAXBElement<Locatable> createItems(Locatable value) {
        // A null scope makes this a global element, one that is not tied to a property of an
        // enclosing class.
        return new JAXBElement<Locatable>(_Items_QNAME, Locatable.class, null, value);
    }

    /**
     * Version is the declared type. An OriginalVersion, which extends Version, passed here is
     * written as a version element carrying xsi:type for ORIGINAL_VERSION.
     */
    @XmlElementDecl(namespace = "http://schemas.valnebex.org/v1", name = "version")
    public JAXBElement<Version> createVersion(Version value) {
        // Uses the same QName as the annotation above and the same null scope as the items method.
        return new JAXBElement<Version>(_Version_QNAME, Version.class, null, value);
    }

    /**
     * This shares its name with the no-argument createComposition, but Java picks the overload by
     * its argument. Only this form produces the composition element wrapper.
     */
    @XmlElementDecl(namespace = "http://schemas.valnebex.org/v1", name = "composition")
    public JAXBElement<Composition> createComposition(Composition value) {
        // The declared type and the runtime class are both Composition. No xsi:type is needed
        // unless a subclass instance is passed in.
        return new JAXBElement<Composition>(_Composition_QNAME, Composition.class, null, value);
    }

}
