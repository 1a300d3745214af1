/*
 * Builds PARTY_IDENTIFIED objects by implementing RmObjectBuilder directly rather than extending a
 * base builder.
 */
package com.melrotor.thinkehr.builder2;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.version.rm.RmVersion;

import org.valnebex.jaxb.rm.PartyIdentified;

public final class PartyIdentifiedHandler implements RmObjectBuilder {

	@Override
	public boolean matchesRmType(final String rmTypeName) {
		// The match is exact and case-sensitive, unlike the equalsIgnoreCase check for ITEM_TREE,
		// so "party_identified" is rejected; a null name gives false.
		return "PARTY_IDENTIFIED".equals(rmTypeName);
	}

	@Override
	public RmVersion buildRm(final BuildState buildState, final ArchetypeNode amNode, final String id) {
		// Always a new empty object; state, node and id are ignored.
		return new PartyIdentified();
	}
}
