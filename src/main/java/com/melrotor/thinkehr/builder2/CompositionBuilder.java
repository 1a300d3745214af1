/*
 * Builds a Composition from the generic locatable build and the composition context held in the
 * build state. buildComposition fills composer, category, language and territory in that order,
 * then adds an event context unless the category is persistent; the category must be set before
 * that check reads it. Three static coded texts serve as the category and setting defaults for
 * every composition built.
 */
package com.melrotor.thinkehr.builder2;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.RmFactory;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.version.rm.RmVersion;

import org.apache.commons.lang.StringUtils;
import org.valnebex.jaxb.rm.Composition;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.EventContext;
import org.valnebex.jaxb.rm.GenericId;
import org.valnebex.jaxb.rm.Locatable;
import org.valnebex.jaxb.rm.PartyIdentified;
import org.valnebex.jaxb.rm.PartyRef;

public final class CompositionBuilder extends BaseTypeHandler {
  /**
   * Category and setting defaults; persistentCategory also serves as the reference for the
   * persistent checks, by its text and by its code.
   */
  private static final DvCodedText eventCategory;
  private static final DvCodedText persistentCategory;
  private static final DvCodedText otherCareSetting;

  static {
    // Names of the attributes this builder fills in
    ImmutableSet.of("composer", "language", "territory", "category", "setting");
    eventCategory = RmValues.codedText("valnebex", "433", "event");
    persistentCategory = RmValues.codedText("valnebex", "431", "persistent");
    otherCareSetting = RmValues.codedText("valnebex", "238", "other care");
  }

  public CompositionBuilder() {
    super(Composition.class);
  }

  private Composition buildComposition(BuildState context, ArchetypeNode amNode, String id) {
    Composition composition = (Composition) super.buildLocatable(context, amNode, id);
    // A composer is added only when a name is given; a non-null but empty name fails the
    // precondition with IllegalArgumentException.
    if (context.getCompositionContext().getComposerName() != null) {
      String composerName;
      Preconditions.checkArgument(StringUtils.isNotEmpty(composerName = context.getCompositionContext().getComposerName()), "party name is empty");
      PartyIdentified composer;
      (composer = new PartyIdentified()).setName(composerName);
      // The external reference is typed PERSON and uses the context's id scheme and namespace,
      // with the composer id as its value.
      if (context.getCompositionContext().getComposerId() != null) {
        PartyRef partyRef;
        (partyRef = new PartyRef()).setType("PERSON");
        partyRef.setNamespace(context.getCompositionContext().getIdNamespace());
        GenericId genericId;
        (genericId = new GenericId()).setScheme(context.getCompositionContext().getIdScheme());
        genericId.setValue(context.getCompositionContext().getComposerId());
        partyRef.setId(genericId);
        composer.setExternalRef(partyRef);
      }

      composition.setComposer(composer);
    }

    ArchetypeNode categoryNode;
    // Category precedence: a category child in the archetype wins; otherwise the context category
    // must equal the text "persistent" exactly to select persistentCategory, and anything else,
    // including null, gives event. For example, a context value of "Persistent" still yields
    // event, since equals is case-sensitive.
    if ((categoryNode = AmNodes.getChild(amNode, "category")) != null) {
      composition.setCategory(BaseRmBuilder.createCodedText(categoryNode));
    } else if (context.getCompositionContext().getCategory() != null && context.getCompositionContext().getCategory().equals(persistentCategory.getValue())) {
      composition.setCategory(persistentCategory);
    } else {
      composition.setCategory(eventCategory);
    }

    if (context.getCompositionContext().getLanguage() != null) {
      composition.setLanguage(RmValues.languageCode(context.getCompositionContext().getLanguage()));
    }

    if (context.getCompositionContext().getTerritory() != null) {
      String territoryCode;
      Preconditions.checkNotNull(territoryCode = context.getCompositionContext().getTerritory(), "territoryCode is null");
      composition.setTerritory(RmValues.codePhrase("ISO_3166-1", territoryCode));
    }

    // Persistent compositions carry no event context
    if (!persistentCategory.getDefiningCode().getCodeString().equals(composition.getCategory().getDefiningCode().getCodeString())) {
      EventContext eventContext;
      (eventContext = new EventContext()).setStartTime(RmValues.dvDateTime(context.getCompositionContext().getTime()));
      if (context.getCompositionContext().getSetting() != null) {
        eventContext.setSetting(RmFactory.createCodedText("10", context.getCompositionContext().getSetting()));
      } else {
        eventContext.setSetting(otherCareSetting);
      }

      eventContext.setHealthCareFacility(context.getCompositionContext().getHealthCareFacility());
      composition.setContext(eventContext);
    }

    return composition;
  }

  @Override
  public final Locatable buildLocatable(BuildState context, ArchetypeNode amNode, String id) {
    return this.buildComposition(context, amNode, id);
  }

  @Override
  public final RmVersion buildRm(BuildState context, ArchetypeNode amNode, String id) {
    return this.buildComposition(context, amNode, id);
  }
}
