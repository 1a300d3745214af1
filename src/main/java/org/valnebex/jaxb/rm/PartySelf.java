/*
 * PartyProxy subtype mapped to PARTY_SELF with no added fields; its schema type name is the only
 * thing that sets it apart from other proxies.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PARTY_SELF")
public class PartySelf
    extends PartyProxy
    implements Serializable
{

    private static final long serialVersionUID = 0L;

}
