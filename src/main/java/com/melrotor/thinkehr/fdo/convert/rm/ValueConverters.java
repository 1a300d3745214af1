/*
 * Registry that maps each runtime class to its converter and dispatches to it. Converters built
 * with this registry call back into it for nested values. The constructor fills the map once, and
 * convert looks up src.getClass() exactly, so a subclass never falls back to a superclass entry.
 * Data values other than intervals must have a converter; any other unmatched object is skipped
 * silently.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.HashMap;
import java.util.Map;

import org.valnebex.jaxb.rm.Action;
import org.valnebex.jaxb.rm.AdminEntry;
import org.valnebex.jaxb.rm.CodePhrase;
import org.valnebex.jaxb.rm.Composition;
import org.valnebex.jaxb.rm.DataValue;
import org.valnebex.jaxb.rm.DvBoolean;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.DvCount;
import org.valnebex.jaxb.rm.DvDate;
import org.valnebex.jaxb.rm.DvDateTime;
import org.valnebex.jaxb.rm.DvDuration;
import org.valnebex.jaxb.rm.DvEhrUri;
import org.valnebex.jaxb.rm.DvIdentifier;
import org.valnebex.jaxb.rm.DvInterval;
import org.valnebex.jaxb.rm.DvMultimedia;
import org.valnebex.jaxb.rm.DvOrdinal;
import org.valnebex.jaxb.rm.DvParsable;
import org.valnebex.jaxb.rm.DvProportion;
import org.valnebex.jaxb.rm.DvQuantity;
import org.valnebex.jaxb.rm.DvText;
import org.valnebex.jaxb.rm.DvTime;
import org.valnebex.jaxb.rm.DvUri;
import org.valnebex.jaxb.rm.Element;
import org.valnebex.jaxb.rm.Entry;
import org.valnebex.jaxb.rm.Evaluation;
import org.valnebex.jaxb.rm.EventContext;
import org.valnebex.jaxb.rm.Instruction;
import org.valnebex.jaxb.rm.Link;
import org.valnebex.jaxb.rm.Locatable;
import org.valnebex.jaxb.rm.LocatableRef;
import org.valnebex.jaxb.rm.ObjectRef;
import org.valnebex.jaxb.rm.Observation;
import org.valnebex.jaxb.rm.Participation;
import org.valnebex.jaxb.rm.PartyIdentified;
import org.valnebex.jaxb.rm.Section;

import com.google.common.base.Preconditions;
import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.template.node.TemplateNode;

@SuppressWarnings({"unchecked"})
public final class ValueConverters {

  // Keyed by exact class; a later register call for the same class replaces the earlier entry.
  private final Map<Class<?>, ValueConverter<?>> converters = new HashMap<>();

  public ValueConverters(DateTimeParser dateTimeParser) {
    register(DvQuantity.class, new QuantityFlattener(dateTimeParser));
    register(CodePhrase.class, new CodePhraseFlattener());
    register(DvCodedText.class, new LocalCodedTextFlattener(this));
    register(DvDateTime.class, new DvDateTimeConverter(dateTimeParser));
    register(DvDate.class, new DvDateConverter(dateTimeParser));
    register(DvTime.class, new TimeFlattener(dateTimeParser));
    register(DvDuration.class, new DvDurationConverter());
    register(DvProportion.class, new ProportionFlattener(dateTimeParser));
    register(DvCount.class, new DvCountConverter());
    register(DvBoolean.class, new BooleanFlattener());
    register(DvText.class, new DvTextFlattener(this));
    register(DvEhrUri.class, new UriFlattener());
    register(DvUri.class, new UriFlattener());
    register(DvIdentifier.class, new DvIdentifierConverter());
    register(DvOrdinal.class, new DvOrdinalConverter());
    register(DvParsable.class, new DvParsableConverter());
    register(DvMultimedia.class, new DvMultimediaConverter());
    register(Link.class, new LinkConverter());

    register(Participation.class, new ParticipationConverter());
    register(PartyIdentified.class, new PartyIdentifiedConverter(this));
    // One instance serves both compositions and sections; it holds only the registry reference.
    final ValueConverter<Locatable> nodeConverter = new LocatableConverter<>(this);
    register(Composition.class, nodeConverter);
    register(Section.class, nodeConverter);
    // One entry converter is shared by four entry types, while Action gets its own converter.
    final ValueConverter<Entry> entryConverter = new EntryConverter<>(this);
    register(Observation.class, entryConverter);
    register(Action.class, new ActionFlattener(this));
    register(Evaluation.class, entryConverter);
    register(Instruction.class, entryConverter);
    register(AdminEntry.class, entryConverter);
    register(Element.class, new ElementConverter(this));
    register(EventContext.class, new EventContextConverter(this));
    // LocatableRef needs its own entry because lookup uses the exact class, so the ObjectRef entry
    // would not catch it.
    register(LocatableRef.class, new LocatableRefConverter());
    register(ObjectRef.class, new ObjectRefConverter());
    // This replaces the locatable converter registered for Composition above, so compositions also
    // get language and territory written.
    register(Composition.class, new CompositionConverter(this));
  }

  // The bound ties a class key to a converter of a supertype, such as Observation.class with a
  // ValueConverter<Entry>.
  private <T> void register(Class<? extends T> clazz, ValueConverter<T> valueConverter) {
    converters.put(clazz, valueConverter);
  }

  public <T> void convert(TemplateNode fdoNode, T src, String path, Map<String, Object> dst) {
    // Lookup uses the exact runtime class, and src must be non-null because getClass is called on
    // it.
    final ValueConverter<T> valueConverter = (ValueConverter<T>) converters.get(src.getClass());
    // A missing converter for a non-interval data value makes Guava throw NullPointerException,
    // with the source in the message. A DvInterval or a non-data-value object without an entry
    // returns without writing.
    if (src instanceof DataValue && !(src instanceof DvInterval)) {
      Preconditions.checkNotNull(valueConverter, "Converter not found for %s", new Object[]{src});
    }
    else if (valueConverter == null) {
      return;
    }
    valueConverter.convert(fdoNode, src, path, dst);
  }

}
