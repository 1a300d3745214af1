/*
 * Static helpers that read values from archetype nodes or create RM objects for them: a typed
 * default value of a complex object, the single value of a fixed real range, term texts and items
 * found locally or in the shared terminology, and empty RM instances made by reflection from an RM
 * type name. The lookups return null when nothing fits, while create wraps any reflective failure
 * in a BuilderException.
 */
package com.melrotor.thinkehr.template.node;

import com.melrotor.terminology.Terminology;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.interval.value.RealInterval;
import com.melrotor.thinkehr.rm.RmReflection;

import java.util.Collection;

import org.valnebex.jaxb.am.ArchetypeTerm;
import org.valnebex.jaxb.am.CComplexObject;
import org.valnebex.jaxb.rm.DataValue;
import org.valnebex.jaxb.rm.IntervalOfReal;

/**
 * Values read from or created for archetype nodes.
 */
public final class NodeValues
{
	private NodeValues()
	{
	}

	/**
	 * The default value of the node's complex object when it is a T; null for any other node or
	 * value.
	 */
	public static <T> T getDefaultValue(ArchetypeNode amNode, Class<T> type)
	{
		if (amNode == null || !(amNode.getObject() instanceof CComplexObject))
		{
			return null;
		}
		DataValue defaultValue = ((CComplexObject)amNode.getObject()).getDefaultValue();
		// isInstance is false for a null default, so a missing default also gives null and never a
		// cast error.
		return type.isInstance(defaultValue) ? type.cast(defaultValue) : null;
	}

	/**
	 * The one value a range allows (both sides bounded and inclusive, lower equal to upper); null
	 * for any other range.
	 */
	public static Float floatValueOf(IntervalOfReal range)
	{
		RealInterval interval = new RealInterval(range);
		return interval.isFixed() ? interval.getLower() : null;
	}

	/**
	 * The text of a code. A "local" code is looked up in the node's term definitions for the
	 * language, then in the node's own terms; a "valnebex" code in the ValneBex terminology. Null
	 * when there is no text, and for a code of any other terminology.
	 */
	public static String getTermText(ArchetypeNode amNode, String terminologyId, String code, String language)
	{
		if ("local".equals(terminologyId))
		{
			return getTermItem(amNode, code, language, "text");
		}
		// Terminology ids are compared case-sensitively, so "LOCAL" or "Valnebex" fall through to
		// null.
		return "valnebex".equals(terminologyId) ? Terminology.getInstance().getText(language, code) : null;
	}

	/**
	 * An item ("text", "description") of a local code's term, from the node's term definitions for
	 * the language, then from the node's own terms; null when there is none.
	 */
	public static String getTermItem(ArchetypeNode amNode, String code, String language, String item)
	{
		// A node may have no definitions for the language, and a null collection then skips
		// straight to the node's own terms.
		Collection<ArchetypeTerm> terms = amNode.getTermDefinitions().get(language);
		String value = terms == null ? null : AmNodes.getTermValue(terms, code, item);
		// The node's own terms are the fallback both when the language is absent and when its
		// definitions lack the code or the item.
		return value != null ? value : AmNodes.getTermValue(amNode.getTerms(), code, item);
	}

	/**
	 * A new, empty RM object of the named type, or of the node's RM type when the name is null.
	 */
	public static Object create(ArchetypeNode amNode, String rmTypeName)
	{
		// Callers pass null to build the node's own RM type, or a name to build some other type.
		String typeName = rmTypeName == null ? amNode.getRmType() : rmTypeName;
		try
		{
			// The class needs a no-argument constructor; a missing or inaccessible one, or one
			// that throws, surfaces as a ReflectiveOperationException and is rethrown below with
			// the type name.
			return RmReflection.classForRmType(typeName).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new BuilderException("Unable to create RM object of type " + typeName, e);
		}
	}
}
