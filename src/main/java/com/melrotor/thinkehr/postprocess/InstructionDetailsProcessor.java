/*
 * Completes an InstructionDetails after building. It rewrites the instruction reference path from
 * a uid or an index held in the shared BuildState's value map for that exact object. It also fills
 * the activity id when the referenced instruction's archetype node has exactly one activity.
 */
package com.melrotor.thinkehr.postprocess;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.RmFactory;
import com.melrotor.thinkehr.state.InstructionState;

import org.valnebex.jaxb.rm.InstructionDetails;

public final class InstructionDetailsProcessor implements ElementProcessor<InstructionDetails> {

	private final BuildState context;

	public InstructionDetailsProcessor(final BuildState context) {
		this.context = context;
	}

	@Override
	public void process(final ArchetypeNode amNode, final InstructionDetails instructionDetails, final String path) {
		// Without a base path there is nothing to rewrite, so the element is left as it is.
		if (instructionDetails.getInstructionId() == null || instructionDetails.getInstructionId().getPath() == null) {
			return;
		}
		// The value map is keyed by the RM object itself; if no state was recorded for this
		// object, nothing is changed.
		InstructionState instructionState = (InstructionState) context.getValueMap().get(instructionDetails);
		if (instructionState == null) {
			return;
		}

		String instructionPathBase = instructionDetails.getInstructionId().getPath();
		// A uid takes precedence over an index; when neither is set, the path stays as given.
		if (instructionState.getInstructionUid() != null) {
			RmFactory.setPathByUid(instructionDetails.getInstructionId(), instructionPathBase, instructionState.getInstructionUid());
		}
		else if (instructionState.getInstructionIndex() != null) {
			RmFactory.setPathByIndex(instructionDetails.getInstructionId(), instructionPathBase, instructionState.getInstructionIndex());
		}

		ArchetypeNode instructionNode = instructionState.getInstructionNode();
		if (instructionNode != null) {
			AmNodes activities = instructionNode.getAttributes().get("activities");
			// With several activities the choice is ambiguous, so the activity id stays unset; a
			// single activity with node id at0001 gives "activities[at0001]".
			if (activities.getChildren().size() == 1) {
				ArchetypeNode amActivityNode = activities.getChildren().get(0);
				String activityPath = "activities[" + amActivityNode.getNodeId() + ']';
				instructionDetails.setActivityId(activityPath);
			}
		}
	}
}
