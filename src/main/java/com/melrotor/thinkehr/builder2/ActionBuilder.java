/*
 * Builds Action entries: buildAction runs the shared entry build inherited from EntryBuilder, then
 * sets the action time and an optional ISM transition from the build state's composition context.
 * All three public build entry points route to buildAction, so an Action gets these fields
 * whichever one a caller uses.
 */
package com.melrotor.thinkehr.builder2;

import com.google.common.collect.ImmutableSet;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.RmFactory;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.version.rm.RmVersion;

import org.joda.time.DateTime;

import org.valnebex.jaxb.rm.Action;
import org.valnebex.jaxb.rm.Entry;
import org.valnebex.jaxb.rm.IsmTransition;
import org.valnebex.jaxb.rm.Locatable;

public final class ActionBuilder extends EntryBuilder {
  static {
    // Names of the attributes this builder fills in
    ImmutableSet.of("time", "ism_transition");
  }

  public ActionBuilder() {
    super(Action.class);
  }

  private Action buildAction(BuildState context, ArchetypeNode amNode, String id) {
    Action action = (Action) super.buildEntry(context, amNode, id);
    // Falls back to the composition time when no separate action time is given; for example, an
    // action time of null and a composition time T gives T.
    DateTime time = context.getCompositionContext().getActionTime() == null ? context.getCompositionContext().getTime() : context.getCompositionContext().getActionTime();
    action.setTime(RmValues.dvDateTime(time));

    // Stays null when the context has no state, so the action is then stored with no ISM
    // transition at all.
    IsmTransition transition = null;
    if (context.getCompositionContext().getState() != null) {
      (transition = new IsmTransition()).setCurrentState(RmFactory.createCodedText("21", context.getCompositionContext().getState()));
    }

    action.setIsmTransition(transition);
    return action;
  }

  @Override
  public final Entry buildEntry(BuildState context, ArchetypeNode amNode, String id) {
    return this.buildAction(context, amNode, id);
  }

  @Override
  public final Locatable buildLocatable(BuildState context, ArchetypeNode amNode, String id) {
    return this.buildAction(context, amNode, id);
  }

  @Override
  public final RmVersion buildRm(BuildState context, ArchetypeNode amNode, String id) {
    return this.buildAction(context, amNode, id);
  }
}
