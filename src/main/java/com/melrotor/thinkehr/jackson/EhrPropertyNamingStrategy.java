package com.melrotor.thinkehr.jackson;

import com.a.a.c.z;
import com.melrotor.thinkehr.rm.EhrStatus;
import com.melrotor.thinkehr.rm.PatientEhr;
import com.melrotor.thinkehr.rm.RmReflection;
import com.melrotor.thinkehr.rm.VersionDto;
import com.melrotor.thinkehr.rm.VersionedObject;
import com.melrotor.version.rm.RmVersion;

import org.valnebex.jaxb.rm.OriginalVersion;

/**
 * Members declared in the listed EHR and RM classes are renamed from camelCase to underscore form.
 * All other members keep the default strategy.
 */
public final class EhrPropertyNamingStrategy extends z
{
  private static final long serialVersionUID = 1L;

  /**
   * This tests the declaring class, so a member inherited from an unlisted superclass keeps
   * default naming even on an RmVersion subclass. Subclasses of the listed types also qualify.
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
  public final String a(final com.a.a.c.b.f<?> config, final com.a.a.c.f.d field, final String defaultName)
  {
    final String name;
    // The default name is converted, so it is not passed to super first.
    if (isEhrDeclaringClass(field.getDeclaringClass()))
    {
      name = RmReflection.camelToUnderscore(defaultName);
    }
    else
    {
      name = super.a(config, field, defaultName);
    }
    return name;
  }

  @Override
  public final String a(final com.a.a.c.b.f<?> config, final com.a.a.c.f.f method, final String defaultName)
  {
    final String name;
    if (isEhrDeclaringClass(method.getDeclaringClass()))
    {
      name = RmReflection.camelToUnderscore(defaultName);
    }
    else
    {
      name = super.a(config, method, defaultName);
    }
    return name;
  }

  @Override
  public final String b(final com.a.a.c.b.f<?> config, final com.a.a.c.f.f method, final String defaultName)
  {
    final String name;
    if (isEhrDeclaringClass(method.getDeclaringClass()))
    {
      name = RmReflection.camelToUnderscore(defaultName);
    }
    else
    {
      name = super.b(config, method, defaultName);
    }
    return name;
  }
}
