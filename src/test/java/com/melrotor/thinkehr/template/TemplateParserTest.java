/*
 * Tests TemplateParser, which reads an operational template XML stream into the am Template object
 * tree, and its wrapping of parse errors. The sample test walks the whole constraint tree with
 * collect() and checks a date pattern, a quantity constraint and an ordinal list found on the way.
 */
package com.melrotor.thinkehr.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.valnebex.jaxb.am.CArchetypeRoot;
import org.valnebex.jaxb.am.CAttribute;
import org.valnebex.jaxb.am.CComplexObject;
import org.valnebex.jaxb.am.CDate;
import org.valnebex.jaxb.am.CDvOrdinal;
import org.valnebex.jaxb.am.CDvQuantity;
import org.valnebex.jaxb.am.CObject;
import org.valnebex.jaxb.am.CPrimitiveObject;
import org.valnebex.jaxb.am.CQuantityItem;
import org.valnebex.jaxb.am.Template;
import org.valnebex.jaxb.rm.DvOrdinal;

public class TemplateParserTest {

  @Test
  public void parsesSampleTemplate() throws Exception {
    Template template;
    try (InputStream in = new FileInputStream("examples/vitals_encounter.opt")) {
      // The parser takes an open stream; closing it is left to the caller, here the
      // try-with-resources block.
      template = new TemplateParser().parse(in);
    }
    assertEquals("Vital signs encounter", template.getTemplateId().getValue());

    CArchetypeRoot root = template.getDefinition();
    assertEquals("valneBex-EHR-COMPOSITION.encounter.v1", root.getArchetypeId().getValue());
    // The root's first term definition is expected to be the at0000 code of the composition
    // archetype, with its English text as the first item.
    assertEquals("at0000", root.getTermDefinitions().get(0).getCode());
    assertEquals("Vital signs encounter", root.getTermDefinitions().get(0).getItems().get(0).getValue());
    assertFalse(root.getAttributes().isEmpty());

    List<CObject> all = new ArrayList<CObject>();
    // Flattens every constraint object under the root, in depth-first order, so the checks below
    // can search by type.
    collect(root, all);
    CDate date = null;
    CDvQuantity quantity = null;
    CDvOrdinal ordinal = null;
    // The date and the ordinal keep the last match in walk order, while the quantity keeps the
    // first because of the null guard; the assertions below depend on which one is picked.
    for (CObject object : all) {
      if (object instanceof CPrimitiveObject && ((CPrimitiveObject) object).getItem() instanceof CDate) {
        date = (CDate) ((CPrimitiveObject) object).getItem();
      } else if (object instanceof CDvQuantity && quantity == null) {
        quantity = (CDvQuantity) object;
      } else if (object instanceof CDvOrdinal) {
        ordinal = (CDvOrdinal) object;
      }
    }
    // The date pattern is kept as written, "??" included.
    assertEquals("yyyy-mm-??", date.getPattern());

    CQuantityItem item = quantity.getList().get(0);
    assertEquals("mm[Hg]", item.getUnits());
    // Lower and upper precision both 0 mean an exact precision of zero decimals.
    assertEquals(Integer.valueOf(0), item.getPrecision().getLower());
    assertEquals(Integer.valueOf(0), item.getPrecision().getUpper());

    assertEquals(2, ordinal.getList().size());
    // Ordinals keep template order, so index 1 is the second entry of the two.
    DvOrdinal high = ordinal.getList().get(1);
    assertEquals("High", high.getSymbol().getValue());
    assertEquals(2, high.getValue());
  }

  @Test
  public void malformedXmlThrowsUncheckedException() throws Exception {
    // The XML is cut off after the opening tags, so the parser can't finish the document.
    InputStream in = new ByteArrayInputStream("<template><concept>".getBytes(StandardCharsets.UTF_8));
    try {
      new TemplateParser().parse(in);
      // Thrown inside the try but not caught below, because only TemplateParseException is caught;
      // it fails the test if parsing returns normally.
      throw new AssertionError("no exception");
    } catch (TemplateParseException e) {
      // A malformed document is reported as the unchecked TemplateParseException with this message
      // prefix.
      assertTrue(e.getMessage().startsWith("Error parsing template"));
    }
  }

  /**
   * Adds the object before its children, so parents precede descendants; primitive objects and
   * other non-complex objects are leaves.
   */
  private static void collect(CObject object, List<CObject> all) {
    all.add(object);
    if (object instanceof CComplexObject) {
      for (CAttribute attribute : ((CComplexObject) object).getAttributes()) {
        for (CObject child : attribute.getChildren()) {
          collect(child, all);
        }
      }
    }
  }
}
