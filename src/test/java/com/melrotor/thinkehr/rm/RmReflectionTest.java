/*
 * Tests RmReflection, which maps RM type names to their classes, finds bean getters and setters by
 * snake_case attribute name, and lists the required fields of an RM type.
 */
package com.melrotor.thinkehr.rm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.valnebex.jaxb.rm.DvBoolean;
import org.valnebex.jaxb.rm.DvInterval;
import org.valnebex.jaxb.rm.DvQuantity;

public class RmReflectionTest {

  @Test
  public void classForRmType() throws ClassNotFoundException {
    assertSame(DvQuantity.class, RmReflection.classForRmType("DV_QUANTITY"));
    // A generic parameter in angle brackets is dropped, so the type resolves to the raw DvInterval
    // class.
    assertSame(DvInterval.class, RmReflection.classForRmType("DV_INTERVAL<DV_QUANTITY>"));
    try {
      // Unknown type names surface as the checked ClassNotFoundException, so callers must handle
      // it.
      RmReflection.classForRmType("DV_NO_SUCH_TYPE");
      fail();
    }
    catch (ClassNotFoundException expected) {
      // unknown type
    }
  }

  @Test
  public void accessors() {
    assertEquals("getMagnitude", RmReflection.findGetter("magnitude", DvQuantity.class).getName());
    // A boolean attribute is read through an "is" getter, so the lookup can't assume a "get"
    // prefix.
    assertEquals("isValue", RmReflection.findGetter("value", DvBoolean.class).getName());
    // Missing attributes return null rather than throwing, for getters and setters alike.
    assertNull(RmReflection.findGetter("no_such_field", DvQuantity.class));
    assertEquals("setMagnitude", RmReflection.findSetter("magnitude", DvQuantity.class).getName());
    assertNull(RmReflection.findSetter("no_such_field", DvQuantity.class));
  }

  @Test
  public void requiredFields() throws ClassNotFoundException {
    // The required fields of a type include those declared on its superclasses, and names are Java
    // field names (definingCode), not RM names.
    Collection<Field> fields = RmReflection.getRequiredFields("DV_CODED_TEXT");
    Set<String> names = new HashSet<>();
    for (Field field : fields) {
      names.add(field.getName());
    }
    // defining_code is DV_CODED_TEXT's own; value is inherited from DV_TEXT
    assertEquals(new HashSet<>(java.util.Arrays.asList("definingCode", "value")), names);
    // The second call returns the very same collection, so results are cached per type name and
    // callers must not modify them.
    assertSame(fields, RmReflection.getRequiredFields("DV_CODED_TEXT"));
  }
}
