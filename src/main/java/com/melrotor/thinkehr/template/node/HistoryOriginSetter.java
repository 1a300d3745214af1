/*
 * Writes one incoming value into the origin time of an Observation's data history, its state
 * history, or both, as chosen by the mode given at construction. Any node that is not an
 * Observation fails with a BuilderException. Each chosen history gets its own DvDateTime, created
 * on first use. The setter registry then fills it, with no parent and no sub-field.
 */
package com.melrotor.thinkehr.template.node;

import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.SetterRegistry;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.path2.FdoPath;
import com.melrotor.thinkehr.path2.PathSegment;

import org.valnebex.jaxb.rm.DvDateTime;
import org.valnebex.jaxb.rm.Observation;

public final class HistoryOriginSetter implements SetterHandlers.Handler
{

  private final int mode;

  public HistoryOriginSetter(int mode)
  {
    this.mode = mode;
  }

  @Override
  public final void apply(final SetterRegistry setters, final ArchetypeNode parent, final FdoPath path, final Object rm, final PathSegment segment, final Object value, final BuildState context)
  {
    if (!(rm instanceof Observation))
    {
      throw new BuilderException("history_origin can only be used on an Observation!");
    }

    Observation observation = (Observation) rm;

    // The mode must equal DATA or BOTH exactly, and a null data history is skipped rather than
    // created.
    if ((mode == OriginMode.BOTH || mode == OriginMode.DATA) && observation.getData() != null)
    {
      if (observation.getData().getOrigin() == null)
      {
        observation.getData().setOrigin(new DvDateTime());
      }

      setters.applyValue(null, observation.getData().getOrigin(), null, value);
    }

    // With BOTH (3), the same value is applied to two separate DvDateTime objects, one per
    // history.
    if ((mode == OriginMode.BOTH || mode == OriginMode.STATE) && observation.getState() != null)
    {
      if (observation.getState().getOrigin() == null)
      {
        observation.getState().setOrigin(new DvDateTime());
      }
      setters.applyValue(null, observation.getState().getOrigin(), null, value);
    }

  }

  public static final class OriginMode
  {

    public static final int DATA = 1;
    public static final int STATE = 2;
    public static final int BOTH = 3;
    private static final int[] VALUES = { DATA, STATE, BOTH };

  }

}
