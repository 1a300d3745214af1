/*
 * Collects elements created during a build and runs their post-processors later. The constructor
 * maps each supported reference-model class to a processor. addElement queues at most one
 * processor per call for an element whose class matches a key, and it also records an RmVisitor
 * once for each RmVersion instance. flush then runs every queued processor in the order it was
 * queued, so it has to be called after all elements have been added.
 */
package com.melrotor.thinkehr.builder;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.postprocess.ElementProcessor;
import com.melrotor.thinkehr.postprocess.HistoryOriginProcessor;
import com.melrotor.thinkehr.postprocess.InstructionDetailsProcessor;
import com.melrotor.thinkehr.postprocess.IsmTransitionProcessor;
import com.melrotor.thinkehr.postprocess.NameDeduplicator;
import com.melrotor.thinkehr.postprocess.NullFlavourProcessor;
import com.melrotor.thinkehr.builder.postprocess.TextPostProcessor;
import com.melrotor.version.rm.RmVersion;
import com.shared.core.rm.visitor.RmVisitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.DvText;
import org.valnebex.jaxb.rm.Element;
import org.valnebex.jaxb.rm.History;
import org.valnebex.jaxb.rm.InstructionDetails;
import org.valnebex.jaxb.rm.IsmTransition;

public final class PostProcessorRegistry
{
  /**
   * Keyed by the class the element must be assignable to; HashMap gives no iteration order.
   */
  private final Map<Class<?>, ElementProcessor<?>> postProcessors = new HashMap<>();

  /**
   * Queue in insertion order, with duplicates removed by ElementPostProcessor equality.
   */
  private final List<ElementPostProcessor<?>> elementPostProcessors = new ArrayList<>();
  /**
   * An IdentityHashMap, so two versions that are equal but are different objects each get their
   * own entry.
   */
  private final Map<RmVersion, RmVisitorEntry<RmVersion>> rmVisitors = new IdentityHashMap<>();

  private final BuildState context;

  public PostProcessorRegistry(BuildState context)
  {
    this.context = context;

    // The raw cast lets the List class key a processor for name deduplication.
    registerPostProcessor((Class)List.class, new NameDeduplicator());
    registerPostProcessor(History.class, new HistoryOriginProcessor(context));
    // One TextPostProcessor instance serves both text classes.
    final TextPostProcessor textPostProcessor = new TextPostProcessor();
    registerPostProcessor(DvCodedText.class, textPostProcessor);
    registerPostProcessor(DvText.class, textPostProcessor);
    registerPostProcessor(InstructionDetails.class, new InstructionDetailsProcessor(context));
    registerPostProcessor(IsmTransition.class, new IsmTransitionProcessor(context));
    registerPostProcessor(Element.class, new NullFlavourProcessor());
  }

  private <T> void registerPostProcessor(Class<? extends T> clazz, ElementProcessor<T> postProcessor)
  {
    postProcessors.put(clazz, postProcessor);
  }

  @SuppressWarnings("unchecked")
  public final <T> void addElement(ArchetypeNode amNode, T element, String id)
  {
    // A visitor is looked up only for an RmVersion not yet recorded, and nothing is stored when
    // the composition context returns null.
    if (element instanceof RmVersion && !rmVisitors.containsKey(element))
    {
      final RmVisitor<RmVersion> rmVisitor =
          context.getCompositionContext().getRmVisitor(element.getClass());
      if (rmVisitor != null)
      {
        rmVisitors.put((RmVersion)element, new RmVisitorEntry<>((RmVersion)element, id, rmVisitor));
      }
    }

    // The loop stops at the first key the element's class is assignable to. When several keys
    // match, HashMap iteration order decides which processor is used.
    for (final Map.Entry<Class<?>, ElementProcessor<?>> entry : postProcessors.entrySet())
    {
      if (entry.getKey().isAssignableFrom(element.getClass()))
      {
        final ElementPostProcessor<T> elementPostProcessor =
            new ElementPostProcessor<T>(amNode, element, id, (ElementProcessor<T>)entry.getValue());
        // When an equal entry is already queued, the loop breaks without adding, so adding the
        // same element twice runs its processor once.
        if (!elementPostProcessors.contains(elementPostProcessor))
        {
          elementPostProcessors.add(elementPostProcessor);
          return;
        }
        break;
      }
    }
  }

  @SuppressWarnings("unchecked")
  public final void flush()
  {
    for (final RmVisitorEntry<RmVersion> rmVisitorEntry : rmVisitors.values())
    {
    }

    // Processors run in the order their elements were added; each receives the archetype node and
    // id captured at queue time.
    for (final ElementPostProcessor<?> postProcessorEntry : elementPostProcessors)
    {
      ((ElementProcessor)postProcessorEntry.postProcessor).process(postProcessorEntry.amNode, postProcessorEntry.element, postProcessorEntry.id);
    }
  }

  /**
   * Holds what one processor call needs. Equality uses only the element and the processor, so the
   * same pair added under another node or id counts as a duplicate.
   */
  static final class ElementPostProcessor<T>
  {
    private final ArchetypeNode amNode;
    private final T element;
    private final String id;
    private final ElementProcessor<T> postProcessor;

    private ElementPostProcessor(ArchetypeNode amNode, T element, String id, ElementProcessor<T> postProcessor)
    {
      this.amNode = amNode;
      this.element = element;
      this.id = id;
      this.postProcessor = postProcessor;
    }

    @Override
    public final boolean equals(Object o)
    {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ElementPostProcessor that = (ElementPostProcessor)o;

      if (!element.equals(that.element)) return false;
      if (!postProcessor.equals(that.postProcessor)) return false;

      return true;
    }

    @Override
    public final int hashCode()
    {
      int result = element.hashCode();
      result = 31 * result + postProcessor.hashCode();
      return result;
    }
  }

  /**
   * Binds an RmVersion to its id and visitor; equality and hash use only the element.
   */
  static final class RmVisitorEntry<T extends RmVersion>
  {
    private final T element;
    private final String id;
    private final RmVisitor<T> rmVisitor;

    private RmVisitorEntry(T element, String id, RmVisitor<T> rmVisitor)
    {
      this.element = element;
      this.id = id;
      this.rmVisitor = rmVisitor;
    }

    @Override
    public final boolean equals(Object o)
    {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      final RmVisitorEntry that = (RmVisitorEntry)o;

      return element.equals(that.element);
    }

    @Override
    public final int hashCode()
    {
      return element.hashCode();
    }
  }
}
