/*
 * Checks that CompositionMapper.flatten turns a composition built by FlatCompositionBuilder back
 * into flat path-to-value data. Most tests use FlatCompositionBuilderTest's static template and
 * must call buildWebTemplate before roundTrip, which reads that field when called; one test loads
 * its own template. Covered are echoed input keys, keys filled in during building, renamed nodes,
 * null flavours, empty compositions, a fixed point and isolation between calls.
 */
package com.melrotor.thinkehr.path2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrotor.thinkehr.template2.WebTemplate;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class CompositionMapperTest {

  private static Map<String, Object> roundTrip(Map<String, Object> data) {
    return new CompositionMapper(FlatCompositionBuilderTest.webTemplate)
        .flatten(new FlatCompositionBuilder(FlatCompositionBuilderTest.webTemplate).build(data));
  }

  private static String text(Object value) {
    // Numbers are compared in their double form, so an integer given as input and a decimal read
    // back give the same text; 120 and 120.0 both become 120.0.
    return value instanceof Number ? String.valueOf(((Number) value).doubleValue()) : String.valueOf(value);
  }

  @Test
  public void flattensBackToTheFlatData() throws Exception {
    FlatCompositionBuilderTest.buildWebTemplate();
    Map<String, Object> data = FlatCompositionBuilderTest.sampleData();
    Map<String, Object> flat = roundTrip(data);
    for (Map.Entry<String, Object> entry : data.entrySet()) {
      // Skipped keys are not expected back under their own name: ctx entries set context, the rest
      // period's sub-keys return as one duration, and wt_path and instruction_index entries do not
      // reappear.
      if (!entry.getKey().startsWith("ctx/") && !entry.getKey().contains("rest_period|") && !entry.getKey().contains("|wt_path")
          && !entry.getKey().contains("|instruction_index")) {
        assertTrue(entry.getKey(), flat.containsKey(entry.getKey()));
        assertEquals(entry.getKey(), text(entry.getValue()), text(flat.get(entry.getKey())));
      }
    }
    // None of these keys appears verbatim in the input; each is produced while building, such as
    // the language code taken from context and the generated uid.
    assertEquals("PT1H30M", text(flat.get("vital_signs_encounter/vitals/any_event:0/rest_period")));
    assertEquals("en", flat.get("vital_signs_encounter/language|code"));
    assertEquals("SI", flat.get("vital_signs_encounter/territory|code"));
    assertEquals("Nurse Eva", flat.get("vital_signs_encounter/vitals/_other_participation:0|name"));
    assertEquals("General Hospital", flat.get("vital_signs_encounter/context/_health_care_facility|name"));
    assertEquals("/content[valneBex-EHR-INSTRUCTION.medication_order.v1,'Medication order']",
        flat.get("vital_signs_encounter/medication_management:0/_instruction_details|path"));
    assertTrue(flat.containsKey("vital_signs_encounter/medication_order:0/_uid"));
  }

  @Test
  public void flattensRenamedNodesAndNullFlavours() throws Exception {
    FlatCompositionBuilderTest.buildWebTemplate();
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("ctx/language", "en");
    data.put("vital_signs_encounter/vitals/any_event:0/comment", "Calm");
    data.put("vital_signs_encounter/vitals/any_event:0/comment/_name|value", "Remark");
    // Only a null flavour code is supplied, so the value itself stays absent and the flavour's
    // text comes from a terminology lookup of 253, as in TerminologyTest.
    data.put("vital_signs_encounter/vitals/any_event:0/cuff_used/_null_flavour|code", "253");
    Map<String, Object> flat = roundTrip(data);
    assertEquals("Remark", flat.get("vital_signs_encounter/vitals/any_event:0/comment/_name|value"));
    assertEquals("Calm", flat.get("vital_signs_encounter/vitals/any_event:0/comment"));
    assertFalse(flat.containsKey("vital_signs_encounter/vitals/any_event:0/cuff_used"));
    assertEquals("253", flat.get("vital_signs_encounter/vitals/any_event:0/cuff_used/_null_flavour|code"));
    assertEquals("unknown", flat.get("vital_signs_encounter/vitals/any_event:0/cuff_used/_null_flavour|value"));
  }

  @Test
  public void flattensCompositionWithoutOptionalParts() throws Exception {
    FlatCompositionBuilderTest.buildWebTemplate();
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("ctx/language", "en");
    Map<String, Object> flat = roundTrip(data);
    assertEquals("en", flat.get("vital_signs_encounter/language|code"));
    // With only the language in context, no key mentioning vitals appears, so optional parts with
    // no data produce nothing.
    assertFalse(flat.keySet().toString().contains("vitals"));
  }

  @Test
  public void flatDataItWritesBuildsTheSameComposition() throws Exception {
    FlatCompositionBuilderTest.buildWebTemplate();
    Map<String, Object> flat = roundTrip(FlatCompositionBuilderTest.sampleData());
    assertEquals("High", flat.get("vital_signs_encounter/vitals/any_event:0/level|value"));
    assertTrue(flat.containsKey("vital_signs_encounter/vitals/any_event:0/device_id|assigner"));
    // Flattening is a fixed point: the flat map written here builds a composition that flattens to
    // the same map again.
    assertEquals(flat, roundTrip(flat));
  }

  @Test
  public void flattensIntervalEventsAndCodedNameSiblings() throws Exception {
    // Uses a separate template read from a file, so the shared static one is not needed here.
    WebTemplate webTemplate = FlatCompositionBuilderTest.webTemplate("src/test/resources/glucose_encounter.opt");
    Map<String, Object> data = FlatCompositionBuilderTest.data(
        "glucose_encounter/blood_glucose/sample:0/width", "PT1H",
        "glucose_encounter/blood_glucose/sample:0/test", "fasting",
        "glucose_encounter/blood_glucose/sample:0/test2", "random");
    Map<String, Object> flat = new CompositionMapper(webTemplate).flatten(new FlatCompositionBuilder(webTemplate).build(data));
    assertEquals("PT1H", text(flat.get("glucose_encounter/blood_glucose/sample:0/width")));
    assertEquals("fasting", flat.get("glucose_encounter/blood_glucose/sample:0/test"));
    // The second coded-name sibling is told apart by its name code, written as a _name|code key
    // beside its value.
    assertEquals("at0014", flat.get("glucose_encounter/blood_glucose/sample:0/test2/_name|code"));
    assertEquals("random", flat.get("glucose_encounter/blood_glucose/sample:0/test2"));
  }

  @Test
  public void flattensEachCompositionIntoItsOwnMap() throws Exception {
    FlatCompositionBuilderTest.buildWebTemplate();
    WebTemplate webTemplate = FlatCompositionBuilderTest.webTemplate;
    CompositionMapper mapper = new CompositionMapper(webTemplate);
    String comment = "vital_signs_encounter/vitals/any_event:0/comment";
    Map<String, Object> first = mapper.flatten(new FlatCompositionBuilder(webTemplate).build(FlatCompositionBuilderTest.data(comment, "Calm")));
    // One mapper is reused, and the second map must not keep keys from the first flatten, so the
    // mapper holds no result state between calls.
    Map<String, Object> second = mapper.flatten(new FlatCompositionBuilder(webTemplate).build(FlatCompositionBuilderTest.data()));
    assertEquals("Calm", first.get(comment));
    assertFalse(second.containsKey(comment));
  }
}
