/*
 * Fills the lower or upper bound of a DV_ORDERED value's normal range, reading which bound to use
 * from the path segment after the current one. The setter registry fills a bound object made by
 * NodeValues from the parent node, using that segment's sub-field and the value. Afterwards the
 * build state is flagged as chain-complete. Any node that is not ordered fails with a
 * BuilderException.
 */
package com.melrotor.thinkehr.template.node;

import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.SetterRegistry;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.path2.FdoPath;
import com.melrotor.thinkehr.path2.PathSegment;

import java.util.Iterator;

import org.valnebex.jaxb.rm.DvInterval;
import org.valnebex.jaxb.rm.DvOrdered;

public final class NormalRangeSetter implements SetterHandlers.Handler
{

  @Override
  public final void apply(final SetterRegistry setters, final ArchetypeNode parent, final FdoPath path, final Object rm, final PathSegment segment, final Object value, final BuildState context)
  {
    if (rm instanceof DvOrdered)
    {
      DvOrdered ordered = (DvOrdered) rm;
      Iterator<PathSegment> iterator = path.getSegments().iterator();

      // advance past the current segment; the next one names the bound
      while (iterator.hasNext())
      {
        // Segments are matched with equals; if the current segment is never found, the iterator
        // runs out and the missing-bound error below is thrown.
        PathSegment next = iterator.next();
        if (segment.equals(next))
        {
          break;
        }
      }

      if (!iterator.hasNext())
      {
        throw new BuilderException("Fields 'lower' or 'upper' expected after _normal_range (i.e. .../_normal_range/lower|... or .../_normal_range/upper|...!");
      }
      // For a path ending .../_normal_range/upper|magnitude, this is the 'upper' segment, and
      // magnitude is its sub-field.
      PathSegment subSegment = iterator.next();
      if ("lower".equals(subSegment.getField()))
      {
        // The interval is created on demand and shared, so setting lower and then upper builds a
        // single range.
        if (ordered.getNormalRange() == null)
        {
          ordered.setNormalRange(new DvInterval());
        }
        if (ordered.getNormalRange().getLower() == null)
        {
          ordered.getNormalRange().setLower((DvOrdered) NodeValues.create(parent, null));
        }

        setters.applyValue(parent, ordered.getNormalRange().getLower(), subSegment.getSubField(), value);
      }
      else if ("upper".equals(subSegment.getField()))
      {
        if (ordered.getNormalRange() == null)
        {
          ordered.setNormalRange(new DvInterval());
        }
        if (ordered.getNormalRange().getUpper() == null)
        {
          ordered.getNormalRange().setUpper((DvOrdered) NodeValues.create(parent, null));
        }

        setters.applyValue(parent, ordered.getNormalRange().getUpper(), subSegment.getSubField(), value);
      }

      // Also reached when the field after _normal_range is neither lower nor upper, in which case
      // no bound is changed.
      context.setChainComplete(true);

    }
    else
    {
      throw new BuilderException("_normal_range is only supported on DV_ORDERED values!");
    }

  }
}
