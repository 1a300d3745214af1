/*
 * Shared entry build for the entry builders: buildEntry runs the generic locatable build, then
 * fills language, encoding, subject, provider and other participations from the build state's
 * composition context. Each field is filled only when the locatable build left it empty, so values
 * already present are kept. Both overridden entry points delegate to buildEntry, which subclasses
 * may override in turn.
 */
package com.melrotor.thinkehr.builder2;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.builder.RmFactory;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.thinkehr.template2.TemplateConstants;
import com.melrotor.version.rm.RmVersion;
import com.shared.core.util.ValueUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.valnebex.jaxb.rm.Entry;
import org.valnebex.jaxb.rm.Locatable;
import org.valnebex.jaxb.rm.Participation;
import org.valnebex.jaxb.rm.PartyProxy;

public abstract class EntryBuilder<T extends Entry> extends BaseTypeHandler {
  static {
    // Names of the attributes this builder fills in
    ImmutableSet.of("language", "encoding", "subject", "provider", "other_participations");
  }

  protected EntryBuilder(Class clazz) {
    super(clazz);
  }

  public T buildEntry(BuildState context, ArchetypeNode amNode, String id) {
    T entry;
    // Language and encoding are set only when the entry lacks one and the context value is
    // non-empty; the encoding is coded in the IANA_character-sets terminology.
    if ((entry = (T) super.buildLocatable(context, amNode, id)).getLanguage() == null
        && StringUtils.isNotEmpty(context.getCompositionContext().getLanguage())) {
      entry.setLanguage(RmValues.languageCode(context.getCompositionContext().getLanguage()));
    }

    if (entry.getEncoding() == null && StringUtils.isNotEmpty(context.getCompositionContext().getEncoding())) {
      String encoding;
      Preconditions.checkNotNull(encoding = context.getCompositionContext().getEncoding(), "encodingCode is null");
      entry.setEncoding(RmValues.codePhrase("IANA_character-sets", encoding));
    }

    if (entry.getSubject() == null) {
      PartyProxy subject = null;
      ArchetypeNode subjectNode;
      // A subject child is built through RmFactory unless its RM type is PARTY_PROXY; when nothing
      // is built, the context's subject is used, which may itself be null.
      if ((subjectNode = AmNodes.getChild(amNode, "subject")) != null && !"PARTY_PROXY".equals(subjectNode.getRmType())) {
        subject = (PartyProxy) RmFactory.create(context, subjectNode, id);
      }

      if (subject == null) {
        subject = context.getCompositionContext().getSubject();
      }

      entry.setSubject(subject);
    }

    if (entry.getProvider() == null) {
      // A provider is added only when a provider name is given; the id, scheme and namespace are
      // passed as they are and may be null.
      if (context.getCompositionContext().getProviderName() != null) {
        entry.setProvider(RmFactory.createPartyIdentified(context.getCompositionContext().getProviderName(), context.getCompositionContext().getProviderId(), context.getCompositionContext().getIdScheme(), context.getCompositionContext().getIdNamespace()));
      }
    }

    if (entry.getOtherParticipations().isEmpty()) {
      // Ready-made participations in the context take precedence; the parallel lists are read only
      // when that list is empty.
      if (context.getCompositionContext().getParticipations().isEmpty()) {
        // Participations are assembled from parallel lists of names, ids, functions and modes
        int i = 0;
        for (String name : context.getCompositionContext().getParticipationNames()) {
          // Blank names are skipped. The index i selects the matching id, function and mode, and a
          // shorter list yields null; for example, names [a, b] with ids [x] give b no id.
          if (StringUtils.isNotBlank(name)) {
            String participantId = null;
            if (context.getCompositionContext().getParticipationIds().size() > i) {
              participantId = context.getCompositionContext().getParticipationIds().get(i);
            }

            String function = null;
            if (context.getCompositionContext().getParticipationFunctions().size() > i) {
              function = context.getCompositionContext().getParticipationFunctions().get(i);
            }

            String mode = null;
            if (context.getCompositionContext().getParticipationModes().size() > i) {
              mode = context.getCompositionContext().getParticipationModes().get(i);
            }

            List otherParticipations = entry.getOtherParticipations();
            String scheme = context.getCompositionContext().getIdScheme();
            String namespace = context.getCompositionContext().getIdNamespace();
            Participation participation;
            (participation = new Participation()).setFunction(ValueUtils.toDvText(function));
            // A blank mode falls back to TemplateConstants.notSpecified; otherwise the mode text
            // is coded through RmFactory.
            if (StringUtils.isBlank(mode)) {
              participation.setMode(TemplateConstants.notSpecified);
            } else {
              participation.setMode(RmFactory.createCodedText("9", mode));
            }

            // A participant id needs both an id scheme and a namespace; if either is blank, the
            // whole build fails with BuilderException.
            if (StringUtils.isNotBlank(participantId) && (StringUtils.isBlank(namespace) || StringUtils.isBlank(scheme))) {
              throw new BuilderException("Parameters 'id_scheme' and 'id_namespace' are required when using participations with ids!");
            }

            participation.setPerformer(RmFactory.createPartyIdentified(name, participantId, scheme, namespace));
            otherParticipations.add(participation);
            i++;
          }
        }
      } else {
        entry.getOtherParticipations().addAll(context.getCompositionContext().getParticipations());
      }
    }

    return entry;
  }

  @Override
  public Locatable buildLocatable(BuildState context, ArchetypeNode amNode, String instId) {
    return this.buildEntry(context, amNode, instId);
  }

  @Override
  public RmVersion buildRm(BuildState context, ArchetypeNode amNode, String instId) {
    return this.buildEntry(context, amNode, instId);
  }
}
