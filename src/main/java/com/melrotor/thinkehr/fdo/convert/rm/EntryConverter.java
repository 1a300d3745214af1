/*
 * Flattens any entry type. The locatable fields are written first. Then other participations,
 * provider, subject and workflow id are each handed to the shared registry under their own path
 * suffixes.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.Entry;
import org.valnebex.jaxb.rm.Participation;
import org.valnebex.jaxb.rm.PartySelf;

import com.melrotor.thinkehr.template.node.TemplateNode;

public class EntryConverter<T extends Entry> extends LocatableConverter<T> {

  public EntryConverter(ValueConverters valueConverters) {
    super(valueConverters);
  }

  @Override
  public void convert(TemplateNode fdoNode, T src, String path, Map<String, Object> dst) {
    super.convert(fdoNode, src, path, dst);
    // Participations get zero-based suffixes, so three of them land at '/_other_participation:0'
    // through ':2'.
    int i = 0;
    for (Participation participation : src.getOtherParticipations()) {
      getValueConverters().convert(fdoNode, participation, path + "/_other_participation:" + (i++), dst);
    }
    if (src.getProvider() != null) {
      getValueConverters().convert(fdoNode, src.getProvider(), path + "/_provider", dst);
    }
    // A PartySelf subject is skipped; only other subject types are written under '/subject'.
    if (src.getSubject() != null && !(src.getSubject() instanceof PartySelf)) {
      getValueConverters().convert(fdoNode, src.getSubject(), path + "/subject", dst);
    }
    if (src.getWorkFlowId() != null) {
      getValueConverters().convert(fdoNode, src.getWorkFlowId(), path + "/_work_flow_id", dst);
    }
  }
}
