/*
 * Flattens a participation into flat entries under its path. Function, mode, name and id are
 * written only when present, and a performer that is not a PartyIdentified adds nothing beyond
 * function and mode.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.DvIdentifier;
import org.valnebex.jaxb.rm.Participation;
import org.valnebex.jaxb.rm.PartyIdentified;

import com.melrotor.thinkehr.template.node.TemplateNode;

/**
 * Writes a participation in the attributes that the participation setter reads: "|function",
 * "|mode", "|name", "|id" and "|identifiers_<field>:<n>".
 */
public final class ParticipationConverter implements ValueConverter<Participation> {
  @Override
  public void convert(TemplateNode fdoNode, Participation src, String path, Map<String, Object> dst) {
    if (src.getFunction() != null) {
      dst.put(path + "|function", src.getFunction().getValue());
    }
    if (src.getMode() != null) {
      dst.put(path + "|mode", src.getMode().getValue());
    }
    if (src.getPerformer() instanceof PartyIdentified) {
      final PartyIdentified performer = (PartyIdentified) src.getPerformer();
      if (performer.getName() != null) {
        dst.put(path + "|name", performer.getName());
      }
      if (performer.getExternalRef() != null && performer.getExternalRef().getId() != null) {
        // The id is written only when both the external reference and its id exist.
        dst.put(path + "|id", performer.getExternalRef().getId().getValue());
      }
      int i = 0;
      for (DvIdentifier identifier : performer.getIdentifiers()) {
        // Identifiers are numbered from 0 in list order, for example "|identifiers_id:0" then
        // "|identifiers_id:1". All four keys are written for each identifier, even when a field is
        // null.
        final String suffix = ":" + i++;
        dst.put(path + "|identifiers_id" + suffix, identifier.getId());
        dst.put(path + "|identifiers_issuer" + suffix, identifier.getIssuer());
        dst.put(path + "|identifiers_assigner" + suffix, identifier.getAssigner());
        dst.put(path + "|identifiers_type" + suffix, identifier.getType());
      }
    }
  }
}
