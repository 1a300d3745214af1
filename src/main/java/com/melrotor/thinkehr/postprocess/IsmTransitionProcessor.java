/*
 * Fills in the current state and transition of an ISM transition that carries only a careflow
 * step. The step's code is matched against the node ids of the ism_transition archetype nodes on
 * the parent node. The matching node's code-phrase constraints supply coded texts, with term text
 * looked up in the composition context's language.
 */
package com.melrotor.thinkehr.postprocess;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.thinkehr.template.node.NodeValues;

import org.valnebex.jaxb.am.CCodePhrase;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.IsmTransition;

public final class IsmTransitionProcessor implements ElementProcessor<IsmTransition> {
	private final BuildState context;

	public IsmTransitionProcessor(final BuildState context) {
		this.context = context;
	}

	/**
	 * Takes the code at the given position in the constraint's list and its terminology, and
	 * resolves the display text from amNode in the context language.
	 */
	private DvCodedText toCodedText(final ArchetypeNode amNode, final CCodePhrase codePhrase, final int index) {
		String terminologyId = codePhrase.getTerminologyId().getValue();
		String code = codePhrase.getCodeList().get(index);
		return RmValues.codedText(terminologyId, code, NodeValues.getTermText(amNode, terminologyId, code, context.getCompositionContext().getLanguage()));
	}

	@Override
	public void process(final ArchetypeNode amNode, final IsmTransition ismTransition, final String path) {
		// Runs only when a careflow step is set and both other fields are empty, so existing
		// values are never overwritten.
		if (ismTransition.getCareflowStep() != null && ismTransition.getCurrentState() == null && ismTransition.getTransition() == null) {
			final DvCodedText careflowStep = ismTransition.getCareflowStep();

			// If the parent has no ism_transition attribute, there is no constraint to read and
			// the element stays unchanged.
			AmNodes ismTransitionNodes = amNode.getParent().getAttributes().get("ism_transition");
			if (ismTransitionNodes == null) {
				return;
			}
			Optional optional = FluentIterable.from(ismTransitionNodes.getChildren())
					.firstMatch(new Predicate() {
						@Override
						public boolean apply(final Object o) {
							ArchetypeNode ismTransitionArchetypeNode = (ArchetypeNode) o;
							// A careflow step coded at0003 selects the node whose node id is
							// at0003; only the first match is used.
							return careflowStep.getDefiningCode().getCodeString().equals(ismTransitionArchetypeNode.getNodeId());
						}
					});
			if (optional.isPresent()) {
				ArchetypeNode ismTransitionArchetypeNode = (ArchetypeNode) optional.get();

				CCodePhrase currentState = AmNodes.findConstraint(ismTransitionArchetypeNode, CCodePhrase.class, "current_state", "defining_code");
				// Any non-empty list is accepted and its first code is taken, even when several
				// states are allowed.
				if (currentState != null && !currentState.getCodeList().isEmpty()) {
					ismTransition.setCurrentState(toCodedText(amNode, currentState, 0));
				}

				CCodePhrase transition = AmNodes.findConstraint(ismTransitionArchetypeNode, CCodePhrase.class, "transition", "defining_code");
				// The transition is set only when exactly one code is allowed; with two or more,
				// it stays empty.
				if (transition != null && transition.getCodeList().size() == 1) {
					ismTransition.setTransition(toCodedText(amNode, transition, 0));
				}
			}
		}
	}
}
