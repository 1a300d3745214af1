/*
 * Jackson bean that leaves out null fields. path is kept for internal use and hidden from JSON, so
 * only ids is serialized, and the list is stored exactly as given.
 */
package com.melrotor.thinkehr.template.node;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public final class NodeDescriptor {

	private String path;
	private List<String> ids;

	public final List<String> getIds() {
		return ids;
	}

	public final void setIds(final List<String> ids) {
		this.ids = ids;
	}

	@JsonIgnore
	public final String getPath() {
		return path;
	}

	public final void setPath(final String path) {
		this.path = path;
	}
}
