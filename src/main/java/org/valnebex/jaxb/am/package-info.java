/**
 * The archetype model (AM), bound to the namespace http://schemas.valnebex.org/v1.
 */
@XmlSchema(namespace = "http://schemas.valnebex.org/v1", elementFormDefault = XmlNsForm.QUALIFIED)
package org.valnebex.jaxb.am;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
