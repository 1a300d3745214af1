/*
 * Fills the composition context's health care facility party from either its name path or its id
 * path. The party is created on first use, so two calls in either order land on the same object.
 */
package com.melrotor.thinkehr.context.setter;

import com.melrotor.thinkehr.builder.BuildState;

import org.valnebex.jaxb.rm.GenericId;
import org.valnebex.jaxb.rm.PartyIdentified;
import org.valnebex.jaxb.rm.PartyRef;

public final class HealthCareFacilitySetter implements ContextSetter {

  @Override
  public void setValue(final BuildState context, final String pathStr, final Object value) {

    PartyIdentified healthCareFacilityParty;
    if (context.getCompositionContext().getHealthCareFacility() == null) {
      healthCareFacilityParty = new PartyIdentified();
      context.getCompositionContext().setHealthCareFacility(healthCareFacilityParty);
    }
    else {
      healthCareFacilityParty = context.getCompositionContext().getHealthCareFacility();
    }

    // The two suffix checks are independent, so a path ending in neither leaves the party created
    // but otherwise unchanged.
    if (pathStr.endsWith("|name")) {
      healthCareFacilityParty.setName(String.valueOf(value));
    }
    // Each id call replaces any earlier external reference with a new PARTY reference. Its scheme
    // and namespace are read from the context at this moment, so the id scheme and namespace must
    // be set before the facility id for them to be carried over.
    if (pathStr.endsWith("|id")) {
      healthCareFacilityParty.setExternalRef(new PartyRef());
      healthCareFacilityParty.getExternalRef().setType("PARTY");
      GenericId externalRefId = new GenericId();
      healthCareFacilityParty.getExternalRef().setId(externalRefId);
      externalRefId.setValue(String.valueOf(value));
      externalRefId.setScheme(context.getCompositionContext().getIdScheme());
      healthCareFacilityParty.getExternalRef().setNamespace(context.getCompositionContext().getIdNamespace());
    }
  }
}
