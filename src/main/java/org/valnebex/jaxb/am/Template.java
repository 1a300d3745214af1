/*
 * Binds the root of an operational template: language, template id and concept string, then the
 * CArchetypeRoot definition. Elements are marshalled in that propOrder sequence. All four are
 * marked required, but only the schema sees that: a document lacking one still unmarshals, leaving
 * that field null.
 */
package org.valnebex.jaxb.am;

import com.melrotor.version.am.AmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.CodePhrase;
import org.valnebex.jaxb.rm.TemplateId;

/**
 * Java class for OPERATIONAL_TEMPLATE complex type, the root of an operational template. It has no
 * root element declaration: it is read with {@code unmarshal(source, Template.class)}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OPERATIONAL_TEMPLATE", propOrder = { "language", "templateId", "concept", "definition" })
public class Template extends AmVersion implements Serializable {

    private static final long serialVersionUID = 0L;

    // Written first, as the language element, ahead of the template id.
    @XmlElement(required = true)
    protected CodePhrase language;
    @XmlElement(name = "template_id", required = true)
    protected TemplateId templateId;
    // Kept as the raw text of the concept element. Nothing here relates it to the definition.
    @XmlElement(required = true)
    protected String concept;
    // The entry point for walking the constraint tree. It is null after reading a document that
    // has no definition element, so callers check it before descending.
    @XmlElement(required = true)
    protected CArchetypeRoot definition;

    public CodePhrase getLanguage() {
        return language;
    }

    public void setLanguage(CodePhrase value) {
        this.language = value;
    }

    public TemplateId getTemplateId() {
        return templateId;
    }

    public void setTemplateId(TemplateId value) {
        this.templateId = value;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String value) {
        this.concept = value;
    }

    public CArchetypeRoot getDefinition() {
        return definition;
    }

    public void setDefinition(CArchetypeRoot value) {
        this.definition = value;
    }

}
