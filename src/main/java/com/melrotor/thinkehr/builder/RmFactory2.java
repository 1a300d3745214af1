package com.melrotor.thinkehr.builder;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder2.ActionBuilder;
import com.melrotor.thinkehr.builder2.ActivityBuilder;
import com.melrotor.thinkehr.builder2.AdminEntryBuilder;
import com.melrotor.thinkehr.builder2.ClusterBuilder;
import com.melrotor.thinkehr.builder2.CompositionBuilder;
import com.melrotor.thinkehr.builder2.ElementBuilder;
import com.melrotor.thinkehr.builder2.EventBuilder;
import com.melrotor.thinkehr.builder2.EvaluationBuilder;
import com.melrotor.thinkehr.builder2.EventContextBuilder;
import com.melrotor.thinkehr.builder2.HierObjectIdBuilder;
import com.melrotor.thinkehr.builder2.HistoryBuilder;
import com.melrotor.thinkehr.builder2.InstructionBuilder;
import com.melrotor.thinkehr.builder2.InstructionDetailsBuilder;
import com.melrotor.thinkehr.builder2.IsmTransitionBuilder;
import com.melrotor.thinkehr.builder2.ItemListBuilder;
import com.melrotor.thinkehr.builder2.ItemSingleBuilder;
import com.melrotor.thinkehr.builder2.ItemTableBuilder;
import com.melrotor.thinkehr.builder2.ItemTreeHandler;
import com.melrotor.thinkehr.builder2.LinkHandler;
import com.melrotor.thinkehr.builder2.ObjectRefHandler;
import com.melrotor.thinkehr.builder2.ObservationHandler;
import com.melrotor.thinkehr.builder.factory.OrdinalBuilder;
import com.melrotor.thinkehr.builder2.ParticipationHandler;
import com.melrotor.thinkehr.builder2.PartyIdentifiedBuilder;
import com.melrotor.thinkehr.builder2.PartyIdentifiedHandler;
import com.melrotor.thinkehr.builder2.PartyRelatedBuilder;
import com.melrotor.thinkehr.builder2.PointEventBuilder;
import com.melrotor.thinkehr.builder2.RmObjectBuilder;
import com.melrotor.thinkehr.builder2.SectionBuilder;
import com.melrotor.version.rm.RmVersion;
import com.shared.core.collect.ConstList;

import java.util.List;

import org.valnebex.jaxb.rm.IntervalEvent;

/**
 * Picks a builder for an archetype node by its RM type name.
 */
public final class RmFactory2
{
  /**
   * Order matters: the first builder whose matchesRmType accepts the type wins. If two builders
   * accept the same type, the later one is never reached. The same builder instances serve every
   * call.
   */
  private static final List<RmObjectBuilder<? extends RmVersion>> factories = ConstList.<RmObjectBuilder<? extends RmVersion>>builder()
      .add(new ActionBuilder())
      .add(new ClusterBuilder())
      .add(new CompositionBuilder())
      .add(new ElementBuilder())
      .add(new EvaluationBuilder())
      .add(new EventContextBuilder())
      .add(new HistoryBuilder())
      .add(new InstructionBuilder())
      .add(new ActivityBuilder())
      .add(new OrdinalBuilder())
      .add(new ItemListBuilder())
      .add(new ItemSingleBuilder())
      .add(new ItemTableBuilder())
      .add(new ItemTreeHandler())
      .add(new ObservationHandler())
      .add(new ParticipationHandler())
      .add(new PartyIdentifiedBuilder())
      .add(new PartyIdentifiedHandler())
      .add(new PointEventBuilder())
      .add(new EventBuilder<IntervalEvent>(IntervalEvent.class))
      .add(new SectionBuilder())
      .add(new PartyRelatedBuilder())
      .add(new AdminEntryBuilder())
      .add(new LinkHandler())
      .add(new IsmTransitionBuilder())
      .add(new InstructionDetailsBuilder())
      .add(new HierObjectIdBuilder())
      .add(new ObjectRefHandler())
      .build();

  /**
   * amNode must not be null. existingId is passed to the chosen builder unchanged.
   */
  public static RmVersion create(BuildState context, ArchetypeNode amNode, String existingId)
  {
    final String rmType = amNode.getRmType();
    RmObjectBuilder<? extends RmVersion> rmObjectFactory = null;
    for (final RmObjectBuilder<? extends RmVersion> f : factories)
    {
      if (f.matchesRmType(rmType))
      {
        rmObjectFactory = f;
        break;
      }
    }
    // No builder accepts this RM type, so the caller gets null and must handle it.
    if (rmObjectFactory == null)
    {
      return null;
    }
    return rmObjectFactory.buildRm(context, amNode, existingId);
  }

}
