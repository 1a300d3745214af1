/*
 * Binds a DV_MULTIMEDIA value and writes its parts in this order: an optional alternate text, an
 * optional DvUri, a required media type code phrase and a size.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * size is a primitive int, so an unset size reads as 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_MULTIMEDIA", propOrder = {
    "alternateText",
    "uri",
    "mediaType",
    "size"
})
public class DvMultimedia
    extends DvEncapsulated
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(name = "alternate_text")
    protected String alternateText;
    // Not marked required, so a null uri is left out of the output.
    protected DvUri uri;
    @XmlElement(name = "media_type", required = true)
    protected CodePhrase mediaType;
    // The int range limits size to 2147483647, and setSize stores negative values unchanged.
    @XmlElement(required = true)
    protected int size;

    public String getAlternateText() {
        return alternateText;
    }

    public void setAlternateText(String value) {
        this.alternateText = value;
    }

    public DvUri getUri() {
        return uri;
    }

    public void setUri(DvUri value) {
        this.uri = value;
    }

    public CodePhrase getMediaType() {
        return mediaType;
    }

    public void setMediaType(CodePhrase value) {
        this.mediaType = value;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int value) {
        this.size = value;
    }

}
