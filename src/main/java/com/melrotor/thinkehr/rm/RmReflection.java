/*
 * Resolves reference-model type names such as DV_TEXT to classes in the package of Composition and
 * inspects those classes by reflection. Field listings walk the class and each superclass.
 * Required fields are those marked required by @XmlElement or @XmlAttribute, and they are cached
 * per class in a shared concurrent map. The remaining helpers convert between underscore and camel
 * names and locate public getters, setters and the element type of collection fields.
 */
package com.melrotor.thinkehr.rm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import org.valnebex.jaxb.rm.Composition;

import com.google.common.base.CaseFormat;
import com.melrotor.version.rm.RmVersion;

public final class RmReflection
{
	private static final String RM_PACKAGE_NAME = Composition.class.getPackage().getName();
	/**
	 * Shared by all threads. Entries are never removed, so the list first stored for a class is
	 * kept while this class stays loaded.
	 */
	private static final ConcurrentMap<Class<?>, List<Field>> requiredFieldsCache = new ConcurrentHashMap<>();

	public static Class<? extends RmVersion> classForRmType(String rmTypeName) throws ClassNotFoundException
	{
		// Generic arguments are cut off: DV_INTERVAL<DV_DATE> becomes DV_INTERVAL, then
		// DvInterval. A name with no matching class throws ClassNotFoundException.
		int genericsTypeIndex = rmTypeName.indexOf('<');
		String simpleName = genericsTypeIndex == -1 ? rmTypeName : rmTypeName.substring(0, genericsTypeIndex);
		String className = CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, simpleName);
		return (Class<? extends RmVersion>) Class.forName(RM_PACKAGE_NAME + '.' + className);
	}

	public static Collection<Field> getAllInstanceFields(String rmTypeName) throws ClassNotFoundException
	{
		Class<?> rmClass = classForRmType(rmTypeName);
		List<Field> allFields = new ArrayList<>();
		// Subclass fields come first, then each ancestor's fields, up to Object.
		for (Class<?> clazz = rmClass; clazz != null; clazz = clazz.getSuperclass())
		{
			addInstanceFields(allFields, clazz);
		}
		return allFields;
	}

	private static void addInstanceFields(List<Field> allFields, Class<?> clazz)
	{
		for (Field field : clazz.getDeclaredFields())
		{
			// getDeclaredFields includes private fields; only static ones are dropped.
			if (!Modifier.isStatic(field.getModifiers()))
			{
				allFields.add(field);
			}
		}
	}

	public static Collection<Field> getRequiredFields(String rmTypeName) throws ClassNotFoundException
	{
		Class<?> rmClass = classForRmType(rmTypeName);
		// Checking and reading in two separate steps works because entries are never removed.
		if (requiredFieldsCache.containsKey(rmClass))
		{
			return requiredFieldsCache.get(rmClass);
		}
		List<Field> requiredFields = new ArrayList<>();
		for (Class<?> clazz = rmClass; clazz != null; clazz = clazz.getSuperclass())
		{
			collectRequiredFields(clazz, requiredFields);
		}
		// If another thread stored a list first, that list is returned so all callers see one
		// instance. Callers share it and must not modify it.
		List<Field> existing = requiredFieldsCache.putIfAbsent(rmClass, requiredFields);
		return existing == null ? requiredFields : existing;
	}

	private static void collectRequiredFields(Class<?> rmClass, List<Field> requiredFields)
	{
		for (Field f : rmClass.getDeclaredFields())
		{
			XmlElement xmlElement = f.getAnnotation(XmlElement.class);
			boolean required = xmlElement != null && xmlElement.required();
			// A field counts if either annotation marks it required; fields with neither
			// annotation are skipped.
			required = required || ((f.getAnnotation(XmlAttribute.class) != null) && f.getAnnotation(XmlAttribute.class).required());
			if (required)
			{
				requiredFields.add(f);
			}
		}
	}

	public static String underscoreToCamel(String attributeName)
	{
		// Example: other_details becomes otherDetails. camelToUnderscore does the reverse, and
		// rmTypeName turns EhrStatus into EHR_STATUS.
		return CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, attributeName);
	}

	public static String camelToUnderscore(String fieldName)
	{
		return CaseFormat.LOWER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, fieldName);
	}

	public static String rmTypeName(Class<?> rmObjectClass)
	{
		return CaseFormat.UPPER_CAMEL.to(CaseFormat.UPPER_UNDERSCORE, rmObjectClass.getSimpleName());
	}

	public static Method findGetter(String attributeName, Class<?> rmClass)
	{
		// For other_details this tries getOtherDetails, then isOtherDetails as used by boolean
		// properties. Only public methods are found, inherited ones included; null means neither
		// exists.
		String javaAccessorSuffix = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, attributeName);
		for (String prefix : new String[]{"get", "is"})
		{
			try
			{
				return rmClass.getMethod(prefix + javaAccessorSuffix);
			}
			catch (NoSuchMethodException | SecurityException e)
			{
				/* try the next prefix */
			}
		}
		return null;
	}

	public static Method findSetter(String attributeName, Class<?> rmClass)
	{
		String javaAccessorSuffix = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, attributeName);
		try
		{
			// Matches on name only, so with overloaded setters the first one getMethods reports is
			// returned, in no fixed order.
			for (Method method : rmClass.getMethods())
			{
				if (method.getName().equals("set" + javaAccessorSuffix))
				{
					return method;
				}
			}
		}
		catch (SecurityException e)
		{
			return null;
		}
		return null;
	}

	public static Class<?> getElementType(Field field)
	{
		/* handle @XmlElement(type = Foo.class); ignore in case DEFAULT.class is given */
		final XmlElement xmlElementAnnotation = field.getAnnotation(XmlElement.class);
		// An explicit type in @XmlElement takes precedence over the declared type.
		if (xmlElementAnnotation != null && !xmlElementAnnotation.type().equals(XmlElement.DEFAULT.class))
		{
			return xmlElementAnnotation.type();
		}
		Type fieldGenericType = field.getGenericType();
		if (fieldGenericType instanceof ParameterizedType)
		{
			final ParameterizedType pt = (ParameterizedType) fieldGenericType;
			final Type[] actualTypeArguments = pt.getActualTypeArguments();
			if (actualTypeArguments.length > 0)
			{
				// For List<DvText> this gives DvText. A type argument that is not a plain class,
				// such as a wildcard, makes the cast throw ClassCastException.
				return (Class<?>) actualTypeArguments[0];
			}
		}
		return field.getType();
	}
}
