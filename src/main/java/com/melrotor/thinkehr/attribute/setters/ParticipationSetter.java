/*
 * Fills a Participation from attribute/value pairs, creating a PartyIdentified performer whenever
 * a performer attribute arrives before one exists. Each call first makes sure function and mode
 * hold defaults, then dispatches on the attribute name. "id" builds a party reference from the id
 * scheme and namespace of the composition context held in the shared BuildState. Identifier
 * attributes name a field and an optional index, and unknown or malformed names throw
 * BuilderException.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.google.common.collect.ImmutableSet;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.builder.RmFactory;
import com.melrotor.thinkehr.template2.TemplateConstants;
import com.shared.core.util.ValueUtils;

import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.valnebex.jaxb.rm.DvIdentifier;
import org.valnebex.jaxb.rm.Participation;
import org.valnebex.jaxb.rm.PartyIdentified;

public final class ParticipationSetter implements ValueConverter {
    /**
     * These are the identifier field names accepted after the prefix; any other field name is
     * rejected with BuilderException.
     */
    private static final Set<String> identifierAttributes =
            ImmutableSet.of("assigner", "issuer", "type", "id");

    /**
     * Splits an identifier attribute. Group 1 is the field after the first underscore and group 3
     * is the optional index after a colon, so "identifiers_issuer:1" gives field "issuer" and
     * index 1, while "identifiers_id" gives "id" and no index.
     */
    private static final Pattern identifierPattern =
            Pattern.compile("[^_]+_([^:]+)(:([0-9]+))?");

    private final BuildState context;

    public ParticipationSetter(BuildState context) {
        this.context = context;
    }

    @Override
    public final void apply(ArchetypeNode amNode, Object rmTarget, String attribute, Object value) {
        Participation rmObject = (Participation) rmTarget;

        // The defaults are applied on every call, so function and mode are set no matter which
        // attribute comes first; an explicit "function" or "mode" then overwrites them.
        if (rmObject.getFunction() == null) {
            rmObject.setFunction(ValueUtils.toDvText("unknown"));
        }
        if (rmObject.getMode() == null) {
            rmObject.setMode(TemplateConstants.notSpecified);
        }

        if ("function".equals(attribute)) {
            rmObject.setFunction(ValueUtils.toDvText(value.toString()));
            return;
        }

        if ("name".equals(attribute)) {
            if (rmObject.getPerformer() == null) {
                rmObject.setPerformer(new PartyIdentified());
            }
            PartyIdentified performer = (PartyIdentified) rmObject.getPerformer();
            performer.setName(value.toString());
            return;
        }

        if ("id".equals(attribute)) {
            if (rmObject.getPerformer() == null) {
                rmObject.setPerformer(new PartyIdentified());
            }
            PartyIdentified performer = (PartyIdentified) rmObject.getPerformer();
            performer.setExternalRef(
                    RmFactory.createPartyRef(
                            value.toString(),
                            context.getCompositionContext().getIdScheme(),
                            context.getCompositionContext().getIdNamespace()));
            return;
        }

        if (attribute.startsWith("identifiers")) {
            if (rmObject.getPerformer() == null) {
                rmObject.setPerformer(new PartyIdentified());
            }
            PartyIdentified performer = (PartyIdentified) rmObject.getPerformer();
            List<DvIdentifier> identifiers = performer.getIdentifiers();
            int index;
            final String identifierField;

            Matcher matcher = identifierPattern.matcher(attribute);
            if (matcher.matches()) {
                identifierField = matcher.group(1);
                if (identifierAttributes.contains(identifierField)) {
                    // With no index in the attribute, the first identifier is used.
                    if (matcher.group(3) == null) {
                        index = 0;
                    } else {
                        index = Integer.parseInt(matcher.group(3));
                    }
                } else {
                    throw new BuilderException("Invalid attribute '" + attribute + "' for Participation identifiers!");
                }
            } else {
                throw new BuilderException("Invalid attribute '" + attribute + "' for Participation identifiers!");
            }

            // An index may point at most one past the end, so identifiers must be filled in order.
            // With one identifier present, index 1 appends a second, while index 2 throws.
            if (index > identifiers.size()) {
                throw new BuilderException("Invalid index in attribute '" + attribute + "' for Participation identifiers!");
            }
            // Pads the list so that the requested index exists; after the check above this adds at
            // most one entry.
            while (identifiers.size() <= index) {
                identifiers.add(new DvIdentifier());
            }
            DvIdentifier identifier = identifiers.get(index);
            switch (identifierField) {
            case "id":
                identifier.setId(value.toString());
                break;
            case "issuer":
                identifier.setIssuer(value.toString());
                break;
            case "assigner":
                identifier.setAssigner(value.toString());
                break;
            case "type":
                identifier.setType(value.toString());
                break;
            }

            return;
        }

        if ("mode".equals(attribute)) {
            // Mode is built by RmFactory as coded text from the constant "9" and the given value.
            rmObject.setMode(RmFactory.createCodedText("9", value.toString()));
            return;
        }

        throw new BuilderException("Unknown attribute '" + attribute + "' for Participation!");
    }
}
