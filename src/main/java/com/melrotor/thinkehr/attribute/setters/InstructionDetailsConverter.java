/*
 * Fills an InstructionDetails from named attributes. The instruction reference fields (id, path,
 * type, namespace) go into a LocatableRef that is created when first needed. The instruction uid,
 * index and archetype node go into an InstructionState that is kept per element in the BuildState
 * value map. The "wt_path" attribute is resolved through the web template, both to a template node
 * and to an AQL path.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.state.InstructionState;
import com.melrotor.thinkehr.template.node.TemplateNode;
import com.melrotor.thinkehr.path2.FdoPath;
import com.shared.core.util.ValueUtils;

import org.valnebex.jaxb.rm.InstructionDetails;
import org.valnebex.jaxb.rm.LocatableRef;

public final class InstructionDetailsConverter implements ValueConverter<InstructionDetails>
{
  private final BuildState context;

  public InstructionDetailsConverter(BuildState context)
  {
    this.context = context;
  }

  /**
   * Looks up the element's state in the shared value map and creates and stores a new one on first
   * use. All later attributes for the same element therefore update one state object.
   */
  private InstructionState getInstructionState(InstructionDetails element)
  {
    InstructionState state =
        (InstructionState)context.getValueMap().get(element);
    if (state == null)
    {
      state = new InstructionState();
      context.getValueMap().put(element, state);
    }
    return state;
  }

  /**
   * Reuses the existing instruction id so that path and id attributes set in any order end up on
   * the same reference.
   */
  private static LocatableRef ensureInstructionRef(InstructionDetails element)
  {
    final LocatableRef ref;
    if (element.getInstructionId() != null)
    {
      ref = element.getInstructionId();
    }
    else
    {
      ref = new LocatableRef();
      element.setInstructionId(ref);
    }
    return ref;
  }

  @Override
  public final void apply(ArchetypeNode amNode, InstructionDetails element, String attributeName, Object value)
  {
    // Type and namespace are fixed to "INSTRUCTION" and "local" whenever a composition uid is
    // given.
    if ("composition_uid".equals(attributeName))
    {
      final LocatableRef ref = ensureInstructionRef(element);
      ref.setId(ValueUtils.toObjectId(value.toString()));
      ref.setType("INSTRUCTION");
      ref.setNamespace("local");

    }
    else if ("path".equals(attributeName))
    {
      final LocatableRef ref = ensureInstructionRef(element);
      ref.setPath(value.toString());
    }
    else if ("wt_path".equals(attributeName))
    {
      // An unmatched web-template path stores no node in the state, but the AQL path is still set
      // on the reference.
      TemplateNode node = context.getWebTemplate().findNode(new FdoPath(value.toString()));
      if (node != null)
      {
        getInstructionState(element).setInstructionNode(node.getAmNode());
      }

      final LocatableRef ref = ensureInstructionRef(element);
      ref.setPath(context.getWebTemplate().toAqlPath(value.toString()));
    }
    else if ("instruction_uid".equals(attributeName))
    {
      final InstructionState state = getInstructionState(element);
      state.setInstructionUid(value.toString());
    }
    else if ("instruction_index".equals(attributeName))
    {
      final InstructionState state = getInstructionState(element);
      // Integer.valueOf throws NumberFormatException on non-numeric text.
      state.setInstructionIndex(Integer.valueOf(value.toString()));
    }
    else if ("activity_id".equals(attributeName))
    {
      element.setActivityId(value.toString());
    }
    else
    {
      // Any attribute name not handled above fails the build.
      throw new BuilderException("Unknown" + " attribute '" + attributeName + "' for ISM_TRANSITION!");
    }
  }
}
