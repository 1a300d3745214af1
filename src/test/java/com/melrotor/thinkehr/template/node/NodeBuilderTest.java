/*
 * Tests NodeBuilder, which turns a parsed operational template into a WebTemplate of named nodes,
 * and the lookups WebTemplate offers by flat path. Templates are read as text so a test can edit
 * the XML before build parses it; results are checked either on the Jackson JSON form of the tree,
 * via child() and values(), or through findNode and toAqlPath. The same "en" settings as
 * FlatCompositionBuilderTest are used, so node ids and labels match the flat keys used there.
 */
package com.melrotor.thinkehr.template.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melrotor.thinkehr.context.error.UnknownSegmentException;
import com.melrotor.thinkehr.path2.FdoPath;
import com.melrotor.thinkehr.template.TemplateParser;
import com.melrotor.thinkehr.template2.TemplateSettings;
import com.melrotor.thinkehr.template2.WebTemplate;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class NodeBuilderTest {

  /**
   * Parses the template from an in-memory string, so tests can pass text edited with replace or
   * replaceFirst.
   */
  static WebTemplate build(String opt) throws Exception {
    return new NodeBuilder(new TemplateSettings("en", Collections.singletonList("en")))
        .build(new TemplateParser().parse(new ByteArrayInputStream(opt.getBytes(StandardCharsets.UTF_8))));
  }

  static String sample() throws Exception {
    return new String(Files.readAllBytes(Paths.get("examples/vitals_encounter.opt")), StandardCharsets.UTF_8);
  }

  static String glucose() throws Exception {
    return new String(Files.readAllBytes(Paths.get("src/test/resources/glucose_encounter.opt")), StandardCharsets.UTF_8);
  }

  /**
   * Matches on the JSON "id" of direct children only; a node without a "children" array makes
   * node.get return null and the loop throw NullPointerException.
   */
  private static JsonNode child(JsonNode node, String id) {
    for (JsonNode child : node.get("children")) {
      if (id.equals(child.get("id").asText())) {
        return child;
      }
    }
    throw new AssertionError("no child " + id + " in " + node.get("id"));
  }

  /**
   * If the chosen input has a "list", the field is read from each list entry; otherwise it is read
   * from every input of the node, which is how suffix names of multi-input nodes are collected.
   */
  private static List<String> values(JsonNode node, int input, String field) {
    List<String> values = new ArrayList<>();
    for (JsonNode value : node.get("inputs").get(input).has("list") ? node.get("inputs").get(input).get("list") : node.get("inputs")) {
      values.add(value.get(field).asText());
    }
    return values;
  }

  @Test
  public void writesWebTemplateAsJson() throws Exception {
    // The web template is turned into a JSON tree with Jackson, and the checks run on its "tree"
    // property.
    JsonNode root = new ObjectMapper().valueToTree(build(sample())).get("tree");
    assertEquals("vital_signs_encounter", root.get("id").asText());
    assertEquals("COMPOSITION", root.get("rmType").asText());
    // the history and the item tree fold into the nodes below them
    JsonNode event = child(child(root, "vitals"), "any_event");
    // Events may repeat without limit, which is what makes indexed keys such as any_event:1 valid.
    assertTrue(event.get("upperUnbounded").asBoolean());
    JsonNode systolic = child(event, "systolic");
    assertEquals("at0004", systolic.get("nodeId").asText());
    // The AQL path names every archetype node on the way, including the history and tree that have
    // no flat id of their own.
    assertEquals("/content[valneBex-EHR-OBSERVATION.vitals.v1,'Vitals']/data[at0001,'History']/events[at0002,'Any event']"
        + "/data[at0003,'Tree']/items[at0004,'Systolic']", systolic.get("aqlPath").asText());

    // a coded text and a text alternative collapse into one coded input open to other text
    JsonNode position = child(event, "position");
    assertEquals("DV_CODED_TEXT", position.get("rmType").asText());
    // The list values are the at-codes, and the labels come from their English term texts.
    assertEquals(List.of("at0006", "at0007"), values(position, 0, "value"));
    assertEquals(List.of("Sitting", "Standing"), values(position, 0, "label"));
    assertTrue(position.get("inputs").get(0).get("listOpen").asBoolean());
    assertEquals("other", position.get("inputs").get(1).get("suffix").asText());

    assertEquals("TEXT", child(event, "comment").get("inputs").get(0).get("type").asText());
    assertEquals("BOOLEAN", child(event, "cuff_used").get("inputs").get(0).get("type").asText());
    assertEquals("yyyy-mm-??", child(event, "onset").get("inputs").get(0).get("validation").get("pattern").asText());
    assertEquals("DATETIME", child(event, "measured_at").get("inputs").get(0).get("type").asText());
    JsonNode restPeriod = child(event, "rest_period");
    // Duration inputs are one list with a suffix per unit; the hour entry carries a range with an
    // upper value of 2.
    assertEquals(List.of("hour", "minute"), values(restPeriod, 0, "suffix"));
    assertEquals(2, restPeriod.get("inputs").get(0).get("validation").get("range").get("upperValue").asInt());
    // The suffix order id, type, issuer, assigner is also the order of the default values checked
    // in identifierInputsCarryTheDefaultIdentifier.
    assertEquals(List.of("id", "type", "issuer", "assigner"), values(child(event, "device_id"), 0, "suffix"));
    assertEquals("TEXT", child(event, "note_markup").get("inputs").get(0).get("type").asText());
    JsonNode device = child(event, "device");
    assertTrue(device.get("upperUnbounded").asBoolean());
    child(device, "name");
    child(device, "image");

    child(child(child(root, "medication_order"), "order"), "medication");
    JsonNode action = child(root, "medication_management");
    child(action, "dose");
    JsonNode careflowStep = child(child(action, "ism_transition"), "careflow_step");
    assertEquals(List.of("at0001", "at0002"), values(careflowStep, 0, "value"));
    JsonNode steps = careflowStep.get("inputs").get(0).get("list");
    // Each careflow step lists the ISM current states it can lead to; these codes are what the
    // builder puts in the action's ism_transition.
    assertEquals("526", steps.get(0).get("currentStates").get(0).asText());
    assertEquals("245", steps.get(1).get("currentStates").get(0).asText());
    JsonNode problem = child(child(root, "notes"), "problem");
    child(problem, "problem_name");
    child(problem, "diagnosis_date");
    child(child(child(root, "notes"), "admission"), "ward");
  }

  @Test
  public void findsNodesAndAqlPathsOfFlatPaths() throws Exception {
    WebTemplate webTemplate = build(sample());
    // findNode ignores the index and the "|magnitude" attribute, while toAqlPath turns index 1
    // into the name suffix " #2".
    assertEquals("systolic", webTemplate.findNode(new FdoPath("vital_signs_encounter/vitals/any_event:1/systolic|magnitude")).getJsonId());
    assertEquals("/content[valneBex-EHR-OBSERVATION.vitals.v1,'Vitals']/data[at0001,'History']/events[at0002,'Any event #2']"
        + "/data[at0003,'Tree']/items[at0004,'Systolic']", webTemplate.toAqlPath("vital_signs_encounter/vitals/any_event:1/systolic|magnitude"));

    // findNode returns null for an unknown segment, while toAqlPath throws with the segment and
    // full path in the message.
    assertNull(webTemplate.findNode(new FdoPath("vital_signs_encounter/vitals/pulse")));
    try {
      webTemplate.toAqlPath("vital_signs_encounter/vitals/pulse");
      fail();
    } catch (UnknownSegmentException e) {
      assertEquals("Unknown segment: pulse! (path: vital_signs_encounter/vitals/pulse)", e.getMessage());
    }
  }

  @Test
  public void deduplicatesIdsOfSameNamedSiblings() throws Exception {
    // Renaming the Comment element to Systolic gives two siblings the same name, so the builder
    // must make their ids unique.
    WebTemplate webTemplate = build(sample().replace("<items id=\"text\">Comment</items>", "<items id=\"text\">Systolic</items>"));
    List<String> ids = new ArrayList<>();
    for (TemplateNode node : webTemplate.findNode(new FdoPath("vital_signs_encounter/vitals/any_event")).getChildren()) {
      ids.add(node.getJsonId());
    }
    // The second node named Systolic gets "systolic2" in its original third position, and the
    // renamed node keeps the at0008 code of the comment.
    assertEquals(List.of("systolic", "position", "systolic2"), ids.subList(0, 3));
    assertEquals("at0008", webTemplate.findNode(new FdoPath("vital_signs_encounter/vitals/any_event/systolic2")).getNodeId());
  }

  @Test
  public void aqlPathsOfNodeIdsAreTheNodesOwn() throws Exception {
    WebTemplate webTemplate = build(glucose());
    // Breadth-first walk: the index loop reads the list while children are appended, which a
    // for-each iterator would reject with ConcurrentModificationException.
    List<TemplateNode> nodes = new ArrayList<>(List.of(webTemplate.getTree()));
    for (int i = 0; i < nodes.size(); i++) {
      TemplateNode node = nodes.get(i);
      // Passing a node's own id, with no index or attribute, must give back exactly the path
      // stored on that node.
      assertEquals(node.getId(), node.getPath(), webTemplate.toAqlPath(node.getId()));
      nodes.addAll(node.getChildren());
    }
    // The second blood_glucose observation has the id "blood_glucose2" and the name suffix " #2"
    // in its AQL path.
    assertEquals("/content[valneBex-EHR-OBSERVATION.blood_glucose.v1,'Blood glucose #2']/data[at0001,'History']"
        + "/events[at0002,'Any event']/data[at0003,'Tree']/items[at0004,'Glucose level']",
        webTemplate.toAqlPath("glucose_encounter/blood_glucose2/any_event/glucose_level|magnitude"));
    // RM attributes of the composition itself map to a plain attribute path with no archetype
    // predicate.
    assertEquals("/language", webTemplate.toAqlPath("glucose_encounter/language"));
  }

  @Test
  public void careflowStepOnceAndClusterCardinalities() throws Exception {
    JsonNode root = new ObjectMapper().valueToTree(build(glucose())).get("tree");
    JsonNode ismTransition = child(child(root, "procedure"), "ism_transition");
    // Only one careflow_step child is built under ism_transition in this template.
    assertEquals(1, ismTransition.get("children").size());
    assertEquals("245", child(ismTransition, "careflow_step").get("inputs").get(0).get("list").get(0).get("currentStates").get(0).asText());

    JsonNode shoe = child(child(child(root, "blood_glucose"), "sample"), "shoe");
    // A cardinality on a cluster lists the ids of the children it covers, here size and colour.
    assertEquals("[\"size\",\"colour\"]", shoe.get("cardinalities").get(0).get("ids").toString());
  }

  @Test
  public void codesAndDescriptionsOfNodes() throws Exception {
    JsonNode sample = child(child(new ObjectMapper().valueToTree(build(glucose())).get("tree"), "blood_glucose"), "sample");
    // a code given by reference gets no input, and does not stop the build
    assertNull(child(sample, "finding").get("inputs"));
    // only codes of the ValneBex terminology are labelled from it
    assertEquals(List.of("245"), values(child(sample, "diagnosis"), 0, "label"));
    // Descriptions are keyed by language under localizedDescriptions.
    assertEquals("Level of glucose", child(sample, "glucose_level").get("localizedDescriptions").get("en").asText());
  }

  @Test
  public void identifierInputsCarryTheDefaultIdentifier() throws Exception {
    // The regex keeps the matched text through the group and inserts a default identifier right
    // after the first empty node_id of a DV_IDENTIFIER; since "." does not match line breaks, the
    // occurrences element must sit on one line.
    String opt = sample().replaceFirst("(DV_IDENTIFIER</rm_type_name>\\s*<occurrences>.*</occurrences>\\s*<node_id/>)",
        "$1<default_value xsi:type=\"DV_IDENTIFIER\"><issuer>Manufacturer</issuer><assigner>Hospital</assigner><id>D-1</id><type>serial</type></default_value>");
    JsonNode deviceId = child(child(child(new ObjectMapper().valueToTree(build(opt)).get("tree"), "vitals"), "any_event"), "device_id");
    // findValuesAsText collects the defaults in input order, matching the suffix order id, type,
    // issuer, assigner.
    assertEquals(List.of("D-1", "serial", "Manufacturer", "Hospital"), deviceId.get("inputs").findValuesAsText("defaultValue"));
  }
}
