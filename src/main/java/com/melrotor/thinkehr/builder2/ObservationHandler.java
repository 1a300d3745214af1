/*
 * Ties the Observation class to EntryBuilder, adding no behaviour of its own.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.Observation;

public final class ObservationHandler extends EntryBuilder<Observation> {

	public ObservationHandler() {
		super(Observation.class);
	}
}
