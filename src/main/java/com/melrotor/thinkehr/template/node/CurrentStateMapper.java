/*
 * Turns an archetype node into a StatefulCodedValue. The value is a local coded value built from
 * the node's id, and it is paired with the current-state codes listed by that node's constraint.
 * It reads the owner's settings and the archetype node given at construction.
 */
package com.melrotor.thinkehr.template.node;

import com.google.common.base.Function;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.thinkehr.template.node.input.CodedValue;
import com.melrotor.thinkehr.template.node.input.StatefulCodedValue;

import java.util.Collections;

import org.valnebex.jaxb.am.CCodePhrase;

final class CurrentStateMapper implements Function
{
	private NodeBuilder owner;
	private ArchetypeNode amNode;

	CurrentStateMapper(NodeBuilder owner, ArchetypeNode amNode)
	{
		this.owner = owner;
		this.amNode = amNode;
	}

	@Override
	public final Object apply(Object object)
	{
		ArchetypeNode node = (ArchetypeNode)object;
		// The code comes from the mapped node's id, while the stored archetype node and the
		// owner's settings are passed in as context.
		CodedValue codedValue = RmValues.codedValue("local", node.getNodeId(), this.amNode, this.owner.settings);
		CCodePhrase phrase;
		// Without a code-phrase constraint at current_state/defining_code, or with one that has no
		// code list, the value is still built, with an empty list of states.
		return (phrase = AmNodes.findConstraint(node, CCodePhrase.class, "current_state", "defining_code")) != null && phrase.getCodeList() != null ? new StatefulCodedValue(codedValue, phrase.getCodeList()) : new StatefulCodedValue(codedValue, Collections.emptyList());
	}
}
