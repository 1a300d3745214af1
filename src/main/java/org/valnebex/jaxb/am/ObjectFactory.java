/*
 * Supplies one no-argument create method per bound class of this package, including the nested
 * TView.Constraints and TView.Constraints.Items. None of the methods declares an XML element, so
 * the factory gives JAXB classes but no root element names. Each call builds a fresh object whose
 * fields declared in this package start null or false, with list fields left for their getters to
 * create.
 */
package org.valnebex.jaxb.am;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry to find the classes of the package. Each create method returns a new,
 * empty instance.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB instantiates the registry through this public no-argument constructor. It holds no
     * state, so one instance can serve any number of calls.
     */
    public ObjectFactory() {
    }

    /**
     * Template has no root element declaration. To marshal an instance on its own, it must be
     * wrapped in a JAXBElement that gives the element name.
     */
    public Template createTemplate() {
        return new Template();
    }

    public Archetype createArchetype() {
        return new Archetype();
    }

    public ArchetypeOntology createArchetypeOntology() {
        return new ArchetypeOntology();
    }

    public ArchetypeTerm createArchetypeTerm() {
        return new ArchetypeTerm();
    }

    public Annotation createAnnotation() {
        return new Annotation();
    }

    public Assertion createAssertion() {
        return new Assertion();
    }

    public AssertionVariable createAssertionVariable() {
        return new AssertionVariable();
    }

    public ExprItem createExprItem() {
        return new ExprItem();
    }

    public ArchetypeSlot createArchetypeSlot() {
        return new ArchetypeSlot();
    }

    public CArchetypeRoot createCArchetypeRoot() {
        return new CArchetypeRoot();
    }

    public CComplexObject createCComplexObject() {
        return new CComplexObject();
    }

    public CPrimitiveObject createCPrimitiveObject() {
        return new CPrimitiveObject();
    }

    public CBoolean createCBoolean() {
        return new CBoolean();
    }

    public CString createCString() {
        return new CString();
    }

    public CInteger createCInteger() {
        return new CInteger();
    }

    public CReal createCReal() {
        return new CReal();
    }

    public CDate createCDate() {
        return new CDate();
    }

    public CDateTime createCDateTime() {
        return new CDateTime();
    }

    public CDuration createCDuration() {
        return new CDuration();
    }

    public CCodePhrase createCCodePhrase() {
        return new CCodePhrase();
    }

    public CCodeReference createCCodeReference() {
        return new CCodeReference();
    }

    public CDvQuantity createCDvQuantity() {
        return new CDvQuantity();
    }

    public CQuantityItem createCQuantityItem() {
        return new CQuantityItem();
    }

    public CDvOrdinal createCDvOrdinal() {
        return new CDvOrdinal();
    }

    public CSingleAttribute createCSingleAttribute() {
        return new CSingleAttribute();
    }

    public CMultipleAttribute createCMultipleAttribute() {
        return new CMultipleAttribute();
    }

    public Cardinality createCardinality() {
        return new Cardinality();
    }

    public CObjectGroup createCObjectGroup() {
        return new CObjectGroup();
    }

    public TermBindingSet createTermBindingSet() {
        return new TermBindingSet();
    }

    public TAttribute createTAttribute() {
        return new TAttribute();
    }

    public TView createTView() {
        return new TView();
    }

    /**
     * Constraints and Items have empty XmlType names, which makes them anonymous types. They are
     * reached only as nested content of their enclosing type and cannot be selected by xsi:type.
     */
    public TView.Constraints createTViewConstraints() {
        return new TView.Constraints();
    }

    public TView.Constraints.Items createTViewConstraintsItems() {
        return new TView.Constraints.Items();
    }

}
