/*
 * Finds the first code of the code-phrase constraint on an archetype node, used for example as a
 * template node's name code.
 */
package com.melrotor.thinkehr.template.node;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

import org.valnebex.jaxb.am.CCodePhrase;

public final class CodeExtractor
{
	private CodeExtractor()
	{
	}

	/**
	 * The first code of the code phrase constraining the node: its own object, or else its
	 * defining_code child. Null when there is no node, no such constraint or no code.
	 */
	public static String extractCode(ArchetypeNode amNode)
	{
		if (amNode == null)
		{
			return null;
		}
		CCodePhrase codePhrase = amNode.getObject() instanceof CCodePhrase
				? (CCodePhrase)amNode.getObject()
				: AmNodes.getConstraint(amNode, CCodePhrase.class, "defining_code");
		// Only the first code is returned even when the phrase lists several; an empty list gives
		// null.
		return codePhrase == null || codePhrase.getCodeList().isEmpty() ? null : codePhrase.getCodeList().get(0);
	}
}
