/*
 * Ties the Link class to BaseRmBuilder, adding no behaviour of its own.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.Link;

public final class LinkHandler extends BaseRmBuilder<Link> {
	
	public LinkHandler() {
		super(Link.class);
	}
}
