/*
 * Builds Activity objects on top of the generic locatable build, then fills two fields only when
 * that build left them empty: the timing, as a DvParsable whose formalism is "timing", and the
 * action archetype id. Both public entry points route through buildActivity.
 */
package com.melrotor.thinkehr.builder2;

import com.google.common.base.Supplier;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.version.rm.RmVersion;

import org.valnebex.jaxb.am.CString;
import org.valnebex.jaxb.rm.Activity;
import org.valnebex.jaxb.rm.DvParsable;
import org.valnebex.jaxb.rm.Locatable;

public final class ActivityBuilder extends BaseTypeHandler {
  public ActivityBuilder() {
    super(Activity.class);
  }

  private Activity buildActivity(BuildState context, ArchetypeNode amNode, String id) {
    Activity activity = (Activity) super.buildLocatable(context, amNode, id);
    Supplier<DvParsable> timing = null;
    // Only a missing timing is replaced; a timing already present after the locatable build is
    // kept.
    if (activity.getTiming() == null) {
      if (timing == null) {
        activity.setTiming(new DvParsable());
        activity.getTiming().setFormalism("timing");
      } else {
        activity.setTiming(timing.get());
      }
    }

    // The pattern of the CString constraint on the action_archetype_id child is copied as it is;
    // an existing id is never overwritten.
    if (activity.getActionArchetypeId() == null) {
      CString archetypeIdConstraint;
      if ((archetypeIdConstraint = AmNodes.getChildConstraint(amNode, CString.class, "action_archetype_id")) != null && archetypeIdConstraint.getPattern() != null) {
        activity.setActionArchetypeId(archetypeIdConstraint.getPattern());
      } else {
        // No constrained pattern: any action archetype matches
        activity.setActionArchetypeId("/.*/");
      }
    }

    return activity;
  }

  @Override
  public final Locatable buildLocatable(BuildState context, ArchetypeNode amNode, String id) {
    return this.buildActivity(context, amNode, id);
  }

  @Override
  public final RmVersion buildRm(BuildState context, ArchetypeNode amNode, String id) {
    return this.buildActivity(context, amNode, id);
  }
}
