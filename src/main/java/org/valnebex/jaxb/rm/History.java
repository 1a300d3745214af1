/*
 * JAXB binding for a timed series that writes a required origin and then zero or more events, in
 * that order, with the rest of its state coming from Locatable.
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
@XmlType(name = "HISTORY", propOrder = {
    "origin",
    "events"
})
public class History
    extends Locatable
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(required = true)
    protected DvDateTime origin;
    protected List<Event> events;

    public DvDateTime getOrigin() {
        return origin;
    }

    public void setOrigin(DvDateTime value) {
        this.origin = value;
    }

    // Creates the list on first call and returns the live list, so events are added to it
    // directly; there is no setter.
    public List<Event> getEvents() {
        if (events == null) {
            events = new ArrayList<Event>();
        }
        return this.events;
    }

}
