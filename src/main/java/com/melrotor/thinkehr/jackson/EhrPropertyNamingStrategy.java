/*
 * Renames JSON properties of RM-related classes to underscore form. When a field, getter or setter
 * is declared by a class assignable to one of the six listed types, its default name goes through
 * RmReflection.camelToUnderscore. Every other member keeps the name the base strategy gives.
 */
package com.melrotor.thinkehr.jackson;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.melrotor.thinkehr.rm.EhrStatus;
import com.melrotor.thinkehr.rm.PatientEhr;
import com.melrotor.thinkehr.rm.RmReflection;
import com.melrotor.thinkehr.rm.VersionDto;
import com.melrotor.thinkehr.rm.VersionedObject;
import com.melrotor.version.rm.RmVersion;

import org.valnebex.jaxb.rm.OriginalVersion;

public final class EhrPropertyNamingStrategy extends PropertyNamingStrategy
{
  private static final long serialVersionUID = 1L;

  /**
   * Because the test is on the declaring class, a member inherited from an unlisted superclass
   * keeps its default name even on an RM subclass; subclasses of the listed types do count.
   */
  private static boolean isEhrDeclaringClass(final Class<?> declaringClass)
  {
    if (RmVersion.class.isAssignableFrom(declaringClass)
        || PatientEhr.class.isAssignableFrom(declaringClass)
        || EhrStatus.class.isAssignableFrom(declaringClass)
        || VersionDto.class.isAssignableFrom(declaringClass)
        || OriginalVersion.class.isAssignableFrom(declaringClass)
        || VersionedObject.class.isAssignableFrom(declaringClass))
    {
      return true;
    }

    return false;
  }

  @Override
  public final String nameForField(final MapperConfig<?> config, final AnnotatedField field, final String defaultName)
  {
    final String name;
    if (isEhrDeclaringClass(field.getDeclaringClass()))
    {
      name = RmReflection.camelToUnderscore(defaultName);
    }
    else
    {
      // The base PropertyNamingStrategy returns defaultName unchanged.
      name = super.nameForField(config, field, defaultName);
    }
    return name;
  }

  @Override
  public final String nameForGetterMethod(final MapperConfig<?> config, final AnnotatedMethod method, final String defaultName)
  {
    final String name;
    // Getters and setters use the same test as fields, so a property is written and read back
    // under the same name.
    if (isEhrDeclaringClass(method.getDeclaringClass()))
    {
      name = RmReflection.camelToUnderscore(defaultName);
    }
    else
    {
      name = super.nameForGetterMethod(config, method, defaultName);
    }
    return name;
  }

  @Override
  public final String nameForSetterMethod(final MapperConfig<?> config, final AnnotatedMethod method, final String defaultName)
  {
    final String name;
    // A setter on a listed class must map to the same underscore name its getter produced, or
    // deserialization would not find the property.
    if (isEhrDeclaringClass(method.getDeclaringClass()))
    {
      name = RmReflection.camelToUnderscore(defaultName);
    }
    else
    {
      name = super.nameForSetterMethod(config, method, defaultName);
    }
    return name;
  }
}
