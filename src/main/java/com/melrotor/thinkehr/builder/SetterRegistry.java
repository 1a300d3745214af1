/*
 * Maps RM value classes to converters that write a value into a property of a bean. The
 * constructor registers one converter per class and then installs the registry into the given
 * BuildState, so each build state gets its own registry. applyValue picks the converter by the
 * bean's exact runtime class. A subclass of a registered class is therefore not found, and a
 * missing converter raises NullPointerException with a message naming the bean. DvUri and DvEhrUri
 * each get their own UriSetter.
 */
package com.melrotor.thinkehr.builder;

import com.google.common.base.Preconditions;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.attribute.setters.BooleanConverter;
import com.melrotor.thinkehr.attribute.setters.CodePhraseConverter;
import com.melrotor.thinkehr.attribute.setters.DvCodedTextSetter;
import com.melrotor.thinkehr.attribute.setters.DvCountConverter;
import com.melrotor.thinkehr.attribute.setters.ValueConverter;
import com.melrotor.thinkehr.attribute.setters.DvDurationConverter;
import com.melrotor.thinkehr.attribute.setters.HierObjectIdConverter;
import com.melrotor.thinkehr.attribute.setters.DvIdentifierSetter;
import com.melrotor.thinkehr.attribute.setters.InstructionDetailsConverter;
import com.melrotor.thinkehr.attribute.setters.LinkConverter;
import com.melrotor.thinkehr.attribute.setters.DvMultimediaSetter;
import com.melrotor.thinkehr.attribute.setters.ObjectRefSetter;
import com.melrotor.thinkehr.attribute.setters.DvOrdinalSetter;
import com.melrotor.thinkehr.attribute.setters.ParsableSetter;
import com.melrotor.thinkehr.attribute.setters.ParticipationSetter;
import com.melrotor.thinkehr.attribute.setters.PartyProxySetter;
import com.melrotor.thinkehr.attribute.setters.PartySelfSetter;
import com.melrotor.thinkehr.attribute.setters.ProportionSetter;
import com.melrotor.thinkehr.attribute.setters.QuantitySetter;
import com.melrotor.thinkehr.attribute.setters.TextSetter;
import com.melrotor.thinkehr.attribute.setters.TimeSetter;
import com.melrotor.thinkehr.attribute.setters.UriSetter;
import com.melrotor.thinkehr.attribute.setters.DvDateTimeConverter;
import com.melrotor.thinkehr.attribute.setters.DvDateConverter;

import java.util.HashMap;
import java.util.Map;

import org.valnebex.jaxb.rm.CodePhrase;
import org.valnebex.jaxb.rm.DvBoolean;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.DvCount;
import org.valnebex.jaxb.rm.DvDate;
import org.valnebex.jaxb.rm.DvDateTime;
import org.valnebex.jaxb.rm.DvDuration;
import org.valnebex.jaxb.rm.DvEhrUri;
import org.valnebex.jaxb.rm.DvIdentifier;
import org.valnebex.jaxb.rm.DvMultimedia;
import org.valnebex.jaxb.rm.DvOrdinal;
import org.valnebex.jaxb.rm.DvParsable;
import org.valnebex.jaxb.rm.DvProportion;
import org.valnebex.jaxb.rm.DvQuantity;
import org.valnebex.jaxb.rm.DvText;
import org.valnebex.jaxb.rm.DvTime;
import org.valnebex.jaxb.rm.DvUri;
import org.valnebex.jaxb.rm.HierObjectId;
import org.valnebex.jaxb.rm.InstructionDetails;
import org.valnebex.jaxb.rm.Link;
import org.valnebex.jaxb.rm.ObjectRef;
import org.valnebex.jaxb.rm.Participation;
import org.valnebex.jaxb.rm.PartyIdentified;
import org.valnebex.jaxb.rm.PartySelf;

public final class SetterRegistry {

  /**
   * Keyed by exact class. Lookups do not walk superclasses.
   */
  private final Map<Class<?>, ValueConverter<?>> setters = new HashMap<Class<?>, ValueConverter<?>>();

  public SetterRegistry(BuildState context) {
    register(DvQuantity.class, new QuantitySetter(context));
    register(DvCodedText.class, new DvCodedTextSetter(context));
    register(DvDateTime.class, new DvDateTimeConverter(context));
    register(DvDate.class, new DvDateConverter(context));
    register(DvTime.class, new TimeSetter(context));
    register(DvDuration.class, new DvDurationConverter());
    register(DvProportion.class, new ProportionSetter(context));
    register(DvCount.class, new DvCountConverter());
    register(DvBoolean.class, new BooleanConverter());
    register(DvUri.class, new UriSetter());
    register(DvEhrUri.class, new UriSetter());
    register(DvIdentifier.class, new DvIdentifierSetter(context));
    register(DvText.class, new TextSetter());
    register(DvParsable.class, new ParsableSetter());
    register(DvOrdinal.class, new DvOrdinalSetter(context));
    register(DvMultimedia.class, new DvMultimediaSetter());
    register(CodePhrase.class, new CodePhraseConverter());
    register(HierObjectId.class, new HierObjectIdConverter());
    register(ObjectRef.class, new ObjectRefSetter());
    register(Link.class, new LinkConverter());
    register(Participation.class, new ParticipationSetter(context));
    register(PartyIdentified.class, new PartyProxySetter(context));
    register(PartySelf.class, new PartySelfSetter(context));

    register(InstructionDetails.class, new InstructionDetailsConverter(context));

    // Runs last, so the context exposes the registry only after every converter is registered.
    context.setValueSetters(this);
  }

  private <T> void register(Class<? extends T> clazz, ValueConverter<T> setter) {
    // A second registration for the same class replaces the first. The generic bound ties each
    // converter's type to the class it handles.
    setters.put(clazz, setter);
  }

  public <T> void applyValue(ArchetypeNode node, T bean, String property, Object value) {
    // Unchecked cast chosen by bean.getClass(). A null bean throws before any lookup.
    final ValueConverter<T> setter = (ValueConverter<T>)setters.get(bean.getClass());
    // Throws NullPointerException with the message "Setter not found for" followed by the bean
    // when no converter matches.
    Preconditions.checkNotNull(setter, "Setter not found for %s", new Object[]{bean});
    setter.apply(node, bean, property, value);
  }
}
