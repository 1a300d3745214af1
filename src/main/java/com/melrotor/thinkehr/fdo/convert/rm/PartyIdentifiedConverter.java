/*
 * Flattens an identified party. The external reference supplies '|id', '|id_scheme' and
 * '|id_namespace', and the name goes to '|name'. Each identifier is delegated to the registry
 * under '/_identifier:n'. Each of these parts is skipped when absent.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.DvIdentifier;
import org.valnebex.jaxb.rm.GenericId;
import org.valnebex.jaxb.rm.PartyIdentified;
import org.valnebex.jaxb.rm.PartyRef;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class PartyIdentifiedConverter implements ValueConverter<PartyIdentified> {
  private final ValueConverters valueConverters;

  public PartyIdentifiedConverter(ValueConverters valueConverters) {
    this.valueConverters = valueConverters;
  }

  @Override
  public void convert(TemplateNode fdoNode, PartyIdentified src, String path, Map<String, Object> dst) {
    PartyRef externalRef;
    if ((externalRef = src.getExternalRef()) != null) {
      if (externalRef.getId() != null) {
        dst.put(path + "|id", externalRef.getId().getValue());
        if (externalRef.getId() instanceof GenericId) {
          dst.put(path + "|id_scheme", ((GenericId) externalRef.getId()).getScheme());
        }
      }
      // The namespace key is put whenever an external reference exists, even when its id is null.
      dst.put(path + "|id_namespace", externalRef.getNamespace());
    }
    if (src.getName() != null) {
      dst.put(path + "|name", src.getName());
    }
    // Identifier indexes start at zero, so the second identifier goes to '/_identifier:1'.
    int i = 0;
    for (DvIdentifier identifier : src.getIdentifiers()) {
      valueConverters.convert(fdoNode, identifier, path + "/_identifier:" + i, dst);
      i++;
    }
  }
}
