package com.melrotor.thinkehr.archetype.term;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

import org.valnebex.jaxb.am.CCodePhrase;
import org.valnebex.jaxb.am.CObject;

/**
 * Resolves terms from the first code of the code phrase constraint; falls back to the default term resolving.
 */
public final class CodePhraseTermResolver extends TermResolver {

	private final CCodePhrase codePhrase;

	public CodePhraseTermResolver(final CObject object) {
		// Any other constraint type leaves this null, and resolveTerm then uses the node-id
		// lookup.
		this.codePhrase = object instanceof CCodePhrase ? (CCodePhrase)object : null;
	}

	@Override
	public final String resolveTerm(final ArchetypeNode node) {
		//first, try to resolve from the code phrase
		if (codePhrase != null && !codePhrase.getCodeList().isEmpty()) {
			// Only the first code is used. If it has no text term the result is null, with no
			// fallback to the node id.
			String code = codePhrase.getCodeList().get(0);

			return AmNodes.getTermValue(node.getTerms(), code, "text");
		}

		//try to resolve according to the node code
		return super.resolveTerm(node);
	}

}
