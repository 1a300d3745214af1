package com.melrotor.thinkehr.jackson;

import com.a.a.b.h_2;
import com.a.a.c.d_2;
import com.a.a.c.i.a.g;
import com.a.a.c.i.f;
import com.melrotor.version.rm.RmVersion;

import java.io.IOException;

/**
 * Type ids are written only for values whose runtime class is an RmVersion. Any other value goes
 * through the plain generator calls in the else branches.
 */
public final class EhrObjectSerializer extends g
{
  public EhrObjectSerializer(final com.a.a.c.i.d idRes, final d_2 property, final String propName)
  {
    super(idRes, property, propName);
  }

  @Override
  public final g h(final d_2 prop)
  {
    // Returns the same instance when the property is unchanged. Otherwise it copies xT and rL into
    // a new serializer for the new property.
    if (qK == prop)
    {
      return this;
    }
    return new EhrObjectSerializer(xT, prop, rL);
  }

  private static boolean isEhrObject(final Object value)
  {
    // The value must be non-null, because getClass() on null throws a NullPointerException.
    return RmVersion.class.isAssignableFrom(value.getClass());
  }

  @Override
  public final void c(final Object value, final h_2 jgen) throws IOException
  {
    if (isEhrObject(value))
    {
      super.c(value, jgen);
    }
    else
    {
      jgen.aO();
    }
  }

  @Override
  public final void b(final Object value, final h_2 jgen, final Class<?> cls) throws IOException
  {
    if (isEhrObject(value))
    {
      super.b(value, jgen, cls);
    }
    else
    {
      jgen.aO();
    }
  }

  @Override
  public final void b(final Object value, final h_2 jgen, final String name) throws IOException
  {
    if (isEhrObject(value))
    {
      super.b(value, jgen, name);
    }
    else
    {
      jgen.aO();
    }
  }

  @Override
  public final void d(final Object value, final h_2 jgen) throws IOException
  {
    if (isEhrObject(value))
    {
      super.d(value, jgen);
    }
    else
    {
      jgen.aM();
    }
  }

  @Override
  public final void c(final Object value, final h_2 jgen, final Class<?> cls) throws IOException
  {
    if (isEhrObject(value))
    {
      super.c(value, jgen, cls);
    }
    else
    {
      jgen.aM();
    }
  }

  @Override
  public final void b(final Object value, final h_2 jgen) throws IOException
  {
    // For a non-RmVersion value, this override and the other single-branch ones write nothing at
    // all.
    if (isEhrObject(value))
    {
      super.b(value, jgen);
    }
  }

  @Override
  public final void a(final Object value, final h_2 jgen, final Class<?> cls) throws IOException
  {
    if (isEhrObject(value))
    {
      super.a(value, jgen, cls);
    }
  }

  @Override
  public final void g(final Object value, final h_2 jgen) throws IOException
  {
    if (isEhrObject(value))
    {
      super.g(value, jgen);
    }
    else
    {
      jgen.aN();
    }
  }

  @Override
  public final void e(final Object value, final h_2 jgen) throws IOException
  {
    if (isEhrObject(value))
    {
      super.e(value, jgen);
    }
  }

  @Override
  public final void c(final Object value, final h_2 jgen, final String name) throws IOException
  {
    if (isEhrObject(value))
    {
      super.c(value, jgen, name);
    }
    else
    {
      jgen.aM();
    }
  }

  @Override
  public final void a(final Object value, final h_2 jgen, final String name) throws IOException
  {
    if (isEhrObject(value))
    {
      super.a(value, jgen, name);
    }
  }

  @Override
  public final void f(final Object value, final h_2 jgen, final String name) throws IOException
  {
    if (isEhrObject(value))
    {
      super.f(value, jgen, name);
    }
    else
    {
      jgen.aN();
    }
  }

  @Override
  public final void d(final Object value, final h_2 jgen, final String name) throws IOException
  {
    if (isEhrObject(value))
    {
      super.d(value, jgen, name);
    }
  }

  @Override
  public final com.a.a.c.i.a.b f(final d_2 property)
  {
    // Both f and e go through h, so the returned serializer is always an EhrObjectSerializer.
    return h(property);
  }

  @Override
  public final f e(final d_2 property)
  {
    return h(property);
  }
}
