/*
 * Makes names distinct within a list of RM elements. Each Locatable whose archetype node id and
 * name repeat an earlier element gets a numbered suffix. NameKey pairs these two values with
 * null-tolerant equality so it can serve as a map key.
 */
package com.melrotor.thinkehr.postprocess;

import com.melrotor.thinkehr.archetype.ArchetypeNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.valnebex.jaxb.rm.Locatable;

public final class NameDeduplicator implements ElementProcessor<List<?>> {

	static final class NameKey {
		private final String name;
		private final String nodeId;

		public NameKey(final String nodeId, final String name) {
			this.nodeId = nodeId;
			this.name = name;
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			NameKey nameKey = (NameKey) o;

			if (nodeId != null ? !nodeId.equals(nameKey.nodeId) : nameKey.nodeId != null) {
				return false;
			}
			if (name != null ? !name.equals(nameKey.name) : nameKey.name != null) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			// Combines both fields in the usual 31-based way, consistent with equals, with a null
			// field counting as 0.
			int result = nodeId != null ? nodeId.hashCode() : 0;
			result = 31 * result + (name != null ? name.hashCode() : 0);
			return result;
		}
	}

	@Override
	public void process(final ArchetypeNode amNode, final List<?> rmList, final String path) {
		Map<NameKey, Integer> nameCounts = new HashMap<NameKey, Integer>();

		for (Object element : rmList) {
			// Entries that are not Locatable are skipped and not counted.
			if (!(element instanceof Locatable)) {
				continue;
			}
			Locatable rmElement = (Locatable) element;

			String name = rmElement.getName().getValue();
			NameKey key = new NameKey(rmElement.getArchetypeNodeId(), name);

			// The key is built from the name before any renaming, so duplicates are counted
			// against the original name.
			Integer itemCount = nameCounts.get(key);
			if (itemCount == null) {
				itemCount = 1;
			}
			else {
				// The first occurrence keeps its name; later ones become, for example, "Pulse #2"
				// and then "Pulse #3".
				itemCount++;
				rmElement.getName().setValue(name + " #" + itemCount);
			}

			nameCounts.put(key, itemCount);
		}
	}
}
