package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Multi-lingual terminology items for resource description.
 * 
 * <p>Java class for RESOURCE_DESCRIPTION_ITEM complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RESOURCE_DESCRIPTION_ITEM"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schemas.valnebex.org/v1}RM_VERSION"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="language" type="{http://schemas.valnebex.org/v1}CODE_PHRASE"/&gt;
 *         &lt;element name="purpose" type="{http://schemas.valnebex.org/v1}string"/&gt;
 *         &lt;element name="keywords" type="{http://schemas.valnebex.org/v1}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="use" type="{http://schemas.valnebex.org/v1}string" minOccurs="0"/&gt;
 *         &lt;element name="misuse" type="{http://schemas.valnebex.org/v1}string" minOccurs="0"/&gt;
 *         &lt;element name="copyright" type="{http://schemas.valnebex.org/v1}string" minOccurs="0"/&gt;
 *         &lt;element name="original_resource_uri" type="{http://schemas.valnebex.org/v1}STRING_DICTIONARY_ITEM" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="other_details" type="{http://schemas.valnebex.org/v1}STRING_DICTIONARY_ITEM" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RESOURCE_DESCRIPTION_ITEM", propOrder = {
    "language",
    "purpose",
    "keywords",
    "use",
    "misuse",
    "copyright",
    "originalResourceUri",
    "otherDetails"
})
public class ResourceDescriptionItem extends RmVersion implements Serializable {


    private static final long serialVersionUID = 0L;
    @XmlElement(required = true)
    protected CodePhrase language;
    @XmlElement(required = true)
    protected String purpose;
    // Each entry becomes one keywords element, in list order. Duplicates are kept, so "x" added
    // twice is written twice.
    protected List<String> keywords;
    protected String use;
    protected String misuse;
    protected String copyright;
    // Both lists hold the same item type. Only the element names keep them apart in XML, so
    // swapping these annotations would swap their contents on the wire.
    @XmlElement(name = "original_resource_uri")
    protected List<StringDictionaryItem> originalResourceUri;
    @XmlElement(name = "other_details")
    protected List<StringDictionaryItem> otherDetails;

    /**
     * The language of this translation of the resource description.
     * 
     * @return
     *     possible object is {@link CodePhrase }
     *     
     */
    public CodePhrase getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is {@link CodePhrase }
     *     
     */
    public void setLanguage(CodePhrase value) {
        this.language = value;
    }

    /**
     * Reason for creation of this resource.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPurpose() {
        return purpose;
    }

    /**
     * Sets the value of the purpose property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPurpose(String value) {
        this.purpose = value;
    }

    /**
     * Keywords relevant to this resource, for indexing.
     * 
     * Gets the value of the keywords property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keywords property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeywords().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getKeywords() {
        // The list is created on first access, so callers never see null. It is live: adding to
        // the returned list changes this object.
        if (keywords == null) {
            keywords = new ArrayList<String>();
        }
        return this.keywords;
    }

    /**
     * Notes on appropriate use of this resource.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getUse() {
        return use;
    }

    /**
     * Sets the value of the use property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setUse(String value) {
        this.use = value;
    }

    /**
     * Notes on inappropriate use of this resource.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getMisuse() {
        return misuse;
    }

    /**
     * Sets the value of the misuse property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setMisuse(String value) {
        this.misuse = value;
    }

    /**
     * Copyright holder of this resource.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getCopyright() {
        return copyright;
    }

    /**
     * Sets the value of the copyright property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setCopyright(String value) {
        this.copyright = value;
    }

    /**
     * Dictionary containing zero or more original resource URIs, keyed by name of representation masters, such
     * as pdf, jpg, Word, etc. Recommended names are HL7-like mnemonic codes of mime types, e.g. "text" -
     * "text&#x2f;plain", "html" - "text&#x2f;html", "pdf" - "application&#x2f;pdf", "jpg" -
     * "image&#x2f;jpg".
     * 
     * Gets the value of the originalResourceUri property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the originalResourceUri property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOriginalResourceUri().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StringDictionaryItem }
     * 
     * 
     */
    public List<StringDictionaryItem> getOriginalResourceUri() {
        // The doc calls this a dictionary, but a list allows repeated keys. Two entries keyed
        // "pdf" are both kept and both written. Lookup by key must handle more than one match.
        if (originalResourceUri == null) {
            originalResourceUri = new ArrayList<StringDictionaryItem>();
        }
        return this.originalResourceUri;
    }

    /**
     * Name-value pairs of any other details relevant to this object.
     * 
     * Gets the value of the otherDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the otherDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOtherDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StringDictionaryItem }
     * 
     * 
     */
    public List<StringDictionaryItem> getOtherDetails() {
        // Lazily created and live. Like originalResourceUri, it does not enforce unique names.
        if (otherDetails == null) {
            otherDetails = new ArrayList<StringDictionaryItem>();
        }
        return this.otherDetails;
    }

}
