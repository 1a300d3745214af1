package com.melrotor.thinkehr.template.node;

import com.a.a.a.p;
import com.a.a.a.s;

import java.util.List;

/**
 * Path and ids of one attribute cardinality entry; ids may stay null.
 */
@s(B = s.a.NON_NULL)
public final class NodeDescriptor {

	private String path;
	private List<String> ids;

	public final List<String> getIds() {
		return ids;
	}

	public final void setIds(final List<String> ids) {
		this.ids = ids;
	}

	@p
	public final String getPath() {
		return path;
	}

	public final void setPath(final String path) {
		this.path = path;
	}
}
