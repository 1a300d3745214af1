/*
 * Exercises two RmFactory helpers: rewriting a locatable reference's path to pick one sibling by
 * index or by uid, and building coded text from a terminology group and either a text or a code.
 */
package com.melrotor.thinkehr.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.LocatableRef;

public class RmFactoryTest {

  private static final String PARENT = "/content[valneBex-EHR-OBSERVATION.bp.v1]";

  @Test
  public void setPathByIndexAndUid() {
    LocatableRef ref = new LocatableRef();
    // Index 1 turns the existing #3 into #2, so the suffix written is the index plus one, while
    // index 0 drops the suffix and leaves the bare name.
    RmFactory.setPathByIndex(ref, PARENT + "/data[at0001,'Reading #3']", 1);
    assertEquals(PARENT + "/data[at0001,'Reading #2']", ref.getPath());
    RmFactory.setPathByIndex(ref, PARENT + "/data[at0001,'Reading #3']", 0);
    assertEquals(PARENT + "/data[at0001,'Reading']", ref.getPath());
    // A predicate with no name part has nothing to number, so the path is kept as given whatever
    // the index.
    RmFactory.setPathByIndex(ref, PARENT + "/data[at0001]", 4);
    assertEquals(PARENT + "/data[at0001]", ref.getPath());
    RmFactory.setPathByIndex(ref, "/content[at0001,'Reading']", 1);
    assertEquals("/content[at0001,'Reading #2']", ref.getPath());

    // The quoted name in the last predicate is replaced by an and-condition on uid/value holding
    // the given uid.
    RmFactory.setPathByUid(ref, PARENT + "/data[at0001,'Reading']", "9f1a::sys::1");
    assertEquals(PARENT + "/data[at0001 and uid/value='9f1a::sys::1']", ref.getPath());
  }

  @Test
  public void createCodedText() {
    // The second argument may be either the text or the code; both resolve to the same pair of
    // code and text.
    DvCodedText byText = RmFactory.createCodedText("10", "other care");
    assertEquals("238", byText.getDefiningCode().getCodeString());
    assertEquals("valnebex", byText.getDefiningCode().getTerminologyId().getValue());
    assertEquals("other care", byText.getValue());

    DvCodedText byCode = RmFactory.createCodedText("15", "253");
    assertEquals("253", byCode.getDefiningCode().getCodeString());
    assertEquals("unknown", byCode.getValue());

    try {
      RmFactory.createCodedText("10", "no such care");
      fail();
    }
    catch (BuilderException e) {
      // A lookup that finds nothing raises BuilderException whose message names the group and the
      // value that failed.
      assertEquals("ValneBex code for groupid/name not found: 10/no such care", e.getMessage());
    }
  }
}
