/**
 * Gives every type in this package one namespace, with qualified elements.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://schemas.valnebex.org/v1", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.valnebex.jaxb.rm;
