/*
 * Ties the ObjectRef class to BaseRmBuilder, adding no behaviour of its own.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.ObjectRef;

public final class ObjectRefHandler extends BaseRmBuilder<ObjectRef> {

	public ObjectRefHandler() {
		super(ObjectRef.class);
	}
}
