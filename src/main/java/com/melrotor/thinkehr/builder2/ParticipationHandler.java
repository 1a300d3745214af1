/*
 * Ties the Participation class to BaseRmBuilder, adding no behaviour of its own.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.Participation;

public final class ParticipationHandler extends BaseRmBuilder<Participation> {

	public ParticipationHandler() {
		super(Participation.class);
	}
}
