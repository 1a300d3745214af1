/*
 * Binds a COMPOSITION that JAXB fills field by field: language and territory as code phrases, a
 * coded category, the composer, an optional event context and a list of content items. Content
 * holds ContentItem values, so Entry and Section subtypes can be mixed in one list, each
 * identified by xsi:type. The propOrder fixes the element sequence on output, and the required
 * flags shape only a generated schema, not what the setters accept.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "COMPOSITION", propOrder = {
    "language",
    "territory",
    "category",
    "composer",
    "context",
    "content"
})
public class Composition
    extends Locatable
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(required = true)
    protected CodePhrase language;
    @XmlElement(required = true)
    protected CodePhrase territory;
    @XmlElement(required = true)
    protected DvCodedText category;
    @XmlElement(required = true)
    protected PartyProxy composer;
    // Not marked required, so a null context is omitted from the XML.
    protected EventContext context;
    protected List<ContentItem> content;

    public CodePhrase getLanguage() {
        return language;
    }

    public void setLanguage(CodePhrase value) {
        this.language = value;
    }

    public CodePhrase getTerritory() {
        return territory;
    }

    public void setTerritory(CodePhrase value) {
        this.territory = value;
    }

    public DvCodedText getCategory() {
        return category;
    }

    public void setCategory(DvCodedText value) {
        this.category = value;
    }

    public PartyProxy getComposer() {
        return composer;
    }

    public void setComposer(PartyProxy value) {
        this.composer = value;
    }

    public EventContext getContext() {
        return context;
    }

    public void setContext(EventContext value) {
        this.context = value;
    }

    // Created on first call and never null; there is no setter, so replace the content by clearing
    // and refilling the returned list.
    public List<ContentItem> getContent() {
        if (content == null) {
            content = new ArrayList<ContentItem>();
        }
        return this.content;
    }

}
