/*
 * Flattens an ACTION entry into path-keyed values. EntryConverter writes the common entry fields
 * first, and then the instruction details are written under "/_instruction_details" as
 * "|composition_uid", "|path" and "|activity_id" entries.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.Map;

import org.valnebex.jaxb.rm.Action;
import org.valnebex.jaxb.rm.InstructionDetails;
import org.valnebex.jaxb.rm.LocatableRef;

public final class ActionFlattener extends EntryConverter<Action> {

  public ActionFlattener(ValueConverters valueConverters) {
    super(valueConverters);
  }

  private void flattenAction(TemplateNode fdoNode, Action action, String id, Map<String, Object> out) {
    super.convert(fdoNode, action, id, out);
    InstructionDetails instructionDetails = action.getInstructionDetails();
    if (instructionDetails != null) {
      LocatableRef instructionId = instructionDetails.getInstructionId();
      // Without an instruction reference, only the activity id is written for the details.
      if (instructionId != null) {
        out.put(id + "/_instruction_details|composition_uid", instructionId.getId().getValue());
        out.put(id + "/_instruction_details|path", instructionId.getPath());
      }
      out.put(id + "/_instruction_details|activity_id", instructionDetails.getActivityId());
    }
  }

  @Override
  public void convert(TemplateNode fdoNode, Action value, String id, Map<String, Object> out) {
    flattenAction(fdoNode, value, id, out);
  }

}
