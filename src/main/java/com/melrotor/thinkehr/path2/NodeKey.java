/*
 * Value key that identifies a template node occurrence by node, index and parent object, so it can
 * be used in hashed collections.
 */
package com.melrotor.thinkehr.path2;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class NodeKey
{
	private final TemplateNode node;
	private final int index;
	private final Object parent;

	NodeKey(final TemplateNode node, final int index, final Object parent)
	{
		this.node = node;
		this.index = index;
		this.parent = parent;
	}

	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		// Node is assumed non-null here and in hashCode, since both call its methods directly.
		final NodeKey nodeKey = (NodeKey) o;
		if (index != nodeKey.index)
		{
			return false;
		}
		if (!node.equals(nodeKey.node))
		{
			return false;
		}
		// Parent may be null; two keys with null parents count as equal.
		if (parent == null ? nodeKey.parent != null : !parent.equals(nodeKey.parent))
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same three fields that equals compares, with a null parent counted as 0, so
		// equal keys always hash alike.
		int result = node.hashCode();
		result = 31 * result + index;
		result = 31 * result + (parent != null ? parent.hashCode() : 0);
		return result;
	}
}
