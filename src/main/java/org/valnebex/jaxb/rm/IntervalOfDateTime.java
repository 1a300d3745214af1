/*
 * Interval over date-times whose bounds are stored verbatim as strings; the class neither parses
 * nor compares them, so a malformed or reversed pair is kept exactly as supplied.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IntervalOfDateTime", propOrder = {
    "lower",
    "upper"
})
public class IntervalOfDateTime
    extends Interval
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Either bound may be null, and a null bound produces no element.
    protected String lower;
    protected String upper;

    public String getLower() {
        return lower;
    }

    public void setLower(String value) {
        this.lower = value;
    }

    public String getUpper() {
        return upper;
    }

    public void setUpper(String value) {
        this.upper = value;
    }

}
