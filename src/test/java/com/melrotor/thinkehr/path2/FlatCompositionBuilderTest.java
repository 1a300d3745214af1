/*
 * Tests that FlatCompositionBuilder turns flat key/value maps into RM Composition objects against
 * a web template built from an operational template. The shared template is parsed once per class
 * in buildWebTemplate and reused by every test, while tests that need another template build their
 * own through webTemplate(String). Input maps come either from the sample JSON file or from
 * data(...), which always starts with the language key. Results are inspected by finding content
 * items by class with content() and by indexing item values by archetype node id with values().
 */
package com.melrotor.thinkehr.path2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.template.TemplateParser;
import com.melrotor.thinkehr.template.node.NodeBuilder;
import com.melrotor.thinkehr.template2.TemplateSettings;
import com.melrotor.thinkehr.template2.WebTemplate;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.valnebex.jaxb.rm.Action;
import org.valnebex.jaxb.rm.Cluster;
import org.valnebex.jaxb.rm.Composition;
import org.valnebex.jaxb.rm.ContentItem;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.DvIdentifier;
import org.valnebex.jaxb.rm.DvOrdinal;
import org.valnebex.jaxb.rm.DvParsable;
import org.valnebex.jaxb.rm.DvProportion;
import org.valnebex.jaxb.rm.DvQuantity;
import org.valnebex.jaxb.rm.DvText;
import org.valnebex.jaxb.rm.Element;
import org.valnebex.jaxb.rm.Event;
import org.valnebex.jaxb.rm.Instruction;
import org.valnebex.jaxb.rm.IntervalEvent;
import org.valnebex.jaxb.rm.Item;
import org.valnebex.jaxb.rm.ItemTree;
import org.valnebex.jaxb.rm.Observation;
import org.valnebex.jaxb.rm.PartyIdentified;
import org.valnebex.jaxb.rm.Section;

public class FlatCompositionBuilderTest {

  /**
   * Shared by all tests of the class and set before any of them runs; tests only read it, so their
   * order does not matter.
   */
  public static WebTemplate webTemplate;

  @BeforeClass
  public static void buildWebTemplate() throws Exception {
    webTemplate = webTemplate("examples/vitals_encounter.opt");
  }

  /**
   * Parses the template file, then builds the web template for language "en" with "en" as the only
   * listed language; the stream is closed even if parsing or building throws.
   */
  public static WebTemplate webTemplate(String file) throws Exception {
    try (InputStream in = new FileInputStream(file)) {
      return new NodeBuilder(new TemplateSettings("en", Collections.singletonList("en"))).build(new TemplateParser().parse(in));
    }
  }

  /**
   * Flat data in the language "en" with the given keys and values, in their order.
   */
  public static Map<String, Object> data(Object... keyValues) {
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("ctx/language", "en");
    // Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException on the
    // missing value; a later duplicate key, including "ctx/language", replaces the earlier value
    // but keeps its first position.
    for (int i = 0; i < keyValues.length; i += 2) {
      data.put((String) keyValues[i], keyValues[i + 1]);
    }
    return data;
  }

  public static Map<String, Object> sampleData() throws Exception {
    // Read as a LinkedHashMap so the builder sees the keys in file order, as it does with
    // data(...).
    return new ObjectMapper().readValue(new File("examples/vitals_encounter.flat.json"), LinkedHashMap.class);
  }

  /**
   * Returns the first top-level content item of the given class; when several items match, later
   * ones can't be reached this way.
   */
  private static <T> T content(Composition composition, Class<T> type) {
    for (ContentItem item : composition.getContent()) {
      if (type.isInstance(item)) {
        return type.cast(item);
      }
    }
    // Fails the test with only the class name as its message when no content item matches.
    throw new AssertionError(type.getSimpleName());
  }

  private static Map<String, Object> values(List<Item> items) {
    Map<String, Object> values = new HashMap<>();
    for (Item item : items) {
      // The first item with a node id is stored under the bare id and the second under id + "#2";
      // a third would overwrite the "#2" entry. Elements are mapped to their data value, anything
      // else, such as a Cluster, to the item itself.
      values.put(item.getArchetypeNodeId() + (values.containsKey(item.getArchetypeNodeId()) ? "#2" : ""),
          item instanceof Element ? ((Element) item).getValue() : item);
    }
    return values;
  }

  @Test
  public void buildsCompositionFromFlatData() throws Exception {
    // Builds from the full sample file, so the following checks cover the context keys and every
    // data type the sample uses.
    Composition composition = new FlatCompositionBuilder(webTemplate).build(sampleData());
    assertEquals("433", composition.getCategory().getDefiningCode().getCodeString());
    assertEquals("Dr. Ana Novak", ((PartyIdentified) composition.getComposer()).getName());
    assertEquals("en", composition.getLanguage().getCodeString());
    assertEquals("SI", composition.getTerritory().getCodeString());
    String time = "2021-03-15T10:30:00.000+01:00";
    assertEquals(time, composition.getContext().getStartTime().getValue());
    assertEquals("238", composition.getContext().getSetting().getDefiningCode().getCodeString());
    assertEquals("General Hospital", composition.getContext().getHealthCareFacility().getName());

    Observation vitals = content(composition, Observation.class);
    assertEquals("Nurse Eva", ((PartyIdentified) vitals.getOtherParticipations().get(0).getPerformer()).getName());
    assertEquals("assistant", vitals.getOtherParticipations().get(0).getFunction().getValue());
    List<Event> events = vitals.getData().getEvents();
    // Two events are expected from indexed keys; the second gets " #2" added to its name, and its
    // time matches the context start time.
    assertEquals(2, events.size());
    assertEquals("Any event", events.get(0).getName().getValue());
    assertEquals("Any event #2", events.get(1).getName().getValue());
    assertEquals(time, events.get(1).getTime().getValue());

    // Values of the first event only; the second event's tree is read separately below.
    Map<String, Object> values = values(((ItemTree) events.get(0).getData()).getItems());
    DvQuantity systolic = (DvQuantity) values.get("at0004");
    assertEquals(120.0, systolic.getMagnitude(), 0);
    assertEquals("mm[Hg]", systolic.getUnits());
    assertEquals(Integer.valueOf(0), systolic.getPrecision());
    assertEquals("Sitting", ((DvCodedText) values.get("at0005")).getValue());
    assertEquals("Patient calm", ((DvText) values.get("at0008")).getValue());
    assertEquals("2021-03", ((org.valnebex.jaxb.rm.DvDate) values.get("at0011")).getValue());
    assertEquals("PT1H30M", ((org.valnebex.jaxb.rm.DvDuration) values.get("at0013")).getValue());
    DvProportion saturation = (DvProportion) values.get("at0014");
    // The proportion type, numerator and denominator are read back as numbers; the type is
    // compared through intValue because getType returns a boxed value.
    assertEquals(2, saturation.getType().intValue());
    assertEquals(97.0f, saturation.getNumerator(), 0);
    assertEquals(100.0f, saturation.getDenominator(), 0);
    assertEquals("Manufacturer", ((DvIdentifier) values.get("at0015")).getIssuer());
    assertEquals("High", ((DvOrdinal) values.get("at0016")).getSymbol().getValue());
    assertEquals(2, ((DvOrdinal) values.get("at0016")).getValue());
    assertEquals("text/html", ((DvParsable) values.get("at0022")).getFormalism());
    // The second at0019 child is a Cluster, found under "at0019#2" as set up in values(), and its
    // own items are indexed the same way to reach at0020.
    assertEquals("Oximeter", ((DvText) values(((Cluster) values.get("at0019#2")).getItems()).get("at0020")).getValue());
    DvText other = (DvText) values(((ItemTree) events.get(1).getData()).getItems()).get("at0005");
    // An exact class check, because DV_CODED_TEXT inherits value from DV_TEXT, so a cast alone
    // would also pass for a coded text.
    assertEquals(DvText.class, other.getClass());
    assertEquals("Lying", other.getValue());

    Instruction order = content(composition, Instruction.class);
    // Only checks that a uid was set, since its value is not fixed by the input.
    assertNotNull(order.getUid().getValue());
    assertEquals("timing", order.getActivities().get(0).getTiming().getFormalism());
    // The expected action archetype id keeps backslash-escaped dots, exactly as the builder fills
    // it in.
    assertEquals("valneBex-EHR-ACTION\\.medication\\.v1", order.getActivities().get(0).getActionArchetypeId());
    Action action = content(composition, Action.class);
    assertNotNull(action.getTime());
    assertEquals("245", action.getIsmTransition().getCurrentState().getDefiningCode().getCodeString());
    // The action's instruction details point back to the instruction by an AQL-style path built
    // from the instruction's archetype id and name.
    assertEquals("/content[valneBex-EHR-INSTRUCTION.medication_order.v1,'Medication order']",
        action.getInstructionDetails().getInstructionId().getPath());
    assertEquals("activities[at0001]", action.getInstructionDetails().getActivityId());
    assertEquals(2, content(composition, Section.class).getItems().size());
  }

  private static void assertRejected(String message, String... keyValues) {
    try {
      // The cast to Object[] passes the pairs as the varargs array itself instead of as a single
      // element.
      new FlatCompositionBuilder(webTemplate).build(data((Object[]) keyValues));
      fail(message);
    } catch (BuilderException e) {
      // A prefix match lets the builder append detail, such as the path, after the expected text;
      // the full message is shown if the assertion fails.
      assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }
  }

  @Test
  public void rejectsMistakes() {
    assertRejected("Unknown context field: ctx/unknown", "ctx/unknown", "x");
    // A proportion type outside the accepted values is rejected by value, with the RM attribute
    // named in the message.
    assertRejected("Invalid value '5' for DV_PROPORTION.type", "vital_signs_encounter/vitals/any_event:0/saturation|type", "5");
    // A participation given a name and id but no id scheme or namespace fails once content that
    // takes participations is built.
    assertRejected("Parameters 'id_scheme' and 'id_namespace' are required",
        "ctx/participation_name", "Eva", "ctx/participation_id", "1", "vital_signs_encounter/notes/admission/ward", "A");
    // A segment missing from the template gives the same message that WebTemplate.toAqlPath
    // throws.
    assertRejected("Unknown segment: pulse!", "vital_signs_encounter/vitals/any_event:0/pulse", "80");
  }

  @Test
  public void observationKeepsItsOriginAndIdentifiedSubjectWhateverTheKeys() throws Exception {
    // The context origin is listed first but the observation's own history_origin key wins (08:00,
    // not 06:00), and the subject's identifier key comes before its name key yet both end up on
    // one PartyIdentified.
    Composition composition = new FlatCompositionBuilder(webTemplate("src/test/resources/glucose_encounter.opt")).build(data(
        "ctx/history_origin", "2021-03-15T06:00:00.000+01:00",
        "glucose_encounter/blood_glucose/subject/_identifier:0|id", "P-42",
        "glucose_encounter/blood_glucose/subject|name", "Jane Doe",
        "glucose_encounter/blood_glucose/history_origin", "2021-03-15T08:00:00.000+01:00",
        "glucose_encounter/blood_glucose/sample:0/glucose_level|magnitude", 5.4));
    Observation glucose = content(composition, Observation.class);
    assertEquals("2021-03-15T08:00:00.000+01:00", glucose.getData().getOrigin().getValue());
    PartyIdentified subject = (PartyIdentified) glucose.getSubject();
    assertEquals("Jane Doe", subject.getName());
    assertEquals("P-42", subject.getIdentifiers().get(0).getId());
  }

  @Test
  public void buildsIntervalEvents() throws Exception {
    // Giving a width and a math function makes the event an IntervalEvent; its time comes from
    // ctx/time because no time key is set for the event.
    Composition composition = new FlatCompositionBuilder(webTemplate("src/test/resources/glucose_encounter.opt")).build(data(
        "ctx/time", "2021-03-15T10:30:00.000+01:00",
        "glucose_encounter/blood_glucose/sample:0/width", "PT1H",
        "glucose_encounter/blood_glucose/sample:0/math_function|code", "146",
        "glucose_encounter/blood_glucose/sample:0/glucose_level|magnitude", 5.4));
    // The cast fails the test if a plain point event is built instead.
    IntervalEvent sample = (IntervalEvent) content(composition, Observation.class).getData().getEvents().get(0);
    assertEquals("at0002", sample.getArchetypeNodeId());
    assertEquals("Sample", sample.getName().getValue());
    assertEquals("2021-03-15T10:30:00.000+01:00", sample.getTime().getValue());
    assertEquals("PT1H", sample.getWidth().getValue());
    assertEquals("146", sample.getMathFunction().getDefiningCode().getCodeString());
  }
}
