/*
 * Checks that RM compositions survive JSON and XML round trips. A shared ObjectMapper is
 * configured once, with class-based type ids in an @class property, the EHR naming strategy and
 * omission of empty values, and one composition is built from FlatCompositionBuilderTest's flat
 * sample data; the tests read these statics. Two tests bind the composition with JAXB and compare
 * through its JSON form, and one binds the EHR wrapper classes.
 */
package com.melrotor.thinkehr.jackson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melrotor.thinkehr.path2.FlatCompositionBuilder;
import com.melrotor.thinkehr.path2.FlatCompositionBuilderTest;
import com.melrotor.thinkehr.rm.EhrStatus;
import com.melrotor.thinkehr.rm.PatientEhr;
import com.melrotor.thinkehr.rm.VersionDto;
import com.melrotor.thinkehr.rm.VersionedObject;
import com.melrotor.thinkehr.template.node.input.LabeledValue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashSet;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.valnebex.jaxb.rm.Composition;
import org.valnebex.jaxb.rm.DataValue;
import org.valnebex.jaxb.rm.HierObjectId;
import org.valnebex.jaxb.rm.ObjectFactory;

public class EhrJsonTest {

  private static final ObjectMapper MAPPER = new ObjectMapper();
  private static Composition composition;

  @BeforeClass
  public static void buildComposition() throws Exception {
    // The custom resolver builder decides which types get the @class property;
    // typeIdsOnlyForRmObjects shows that a plain class such as LabeledValue gets none.
    MAPPER.setDefaultTyping(new EhrTypeResolverBuilder(ObjectMapper.DefaultTyping.NON_FINAL)
        .init(JsonTypeInfo.Id.CLASS, null).inclusion(JsonTypeInfo.As.PROPERTY).typeProperty("@class"));
    MAPPER.setPropertyNamingStrategy(new EhrPropertyNamingStrategy());
    MAPPER.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
    // The web template must exist before the builder reads the static field, so this call has to
    // come first.
    FlatCompositionBuilderTest.buildWebTemplate();
    composition = new FlatCompositionBuilder(FlatCompositionBuilderTest.webTemplate).build(FlatCompositionBuilderTest.sampleData());
  }

  @Test
  public void writesAndReadsRmJson() throws Exception {
    String json = MAPPER.writeValueAsString(composition);
    for (String part : new String[] {"{\"@class\":\"COMPOSITION\"", "\"@class\":\"OBSERVATION\"", "\"@class\":\"DV_QUANTITY\"",
        "\"archetype_node_id\":\"at0004\"", "\"defining_code\":{\"@class\":\"CODE_PHRASE\""}) {
      assertTrue(part, json.contains(part));
    }
    // Serialising the read-back composition must reproduce the exact string, which shows the type
    // ids and property names written are enough to restore every value.
    assertEquals(json, MAPPER.writeValueAsString(MAPPER.readValue(json, Composition.class)));
  }

  @Test
  public void typeIdsOnlyForRmObjects() throws Exception {
    assertEquals("{\"v\":{\"value\":\"a\",\"label\":\"b\"}}", MAPPER.writeValueAsString(Collections.singletonMap("v", new LabeledValue("a", "b"))));
    try {
      // A real class outside the RM types is refused as a type id, so the @class property cannot
      // name arbitrary classes.
      MAPPER.readValue("{\"@class\":\"java.util.ArrayList\"}", DataValue.class);
      fail();
    } catch (Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Invalid type id 'java.util.ArrayList'"));
    }
  }

  @Test
  public void marshalsCompositionAsXml() throws Exception {
    JAXBContext context = JAXBContext.newInstance("org.valnebex.jaxb.rm:org.valnebex.jaxb.am");
    StringWriter xml = new StringWriter();
    // The composition is marshalled inside the element ObjectFactory creates and read back by
    // declared type, which yields a JAXBElement whose value is taken.
    context.createMarshaller().marshal(new ObjectFactory().createComposition(composition), xml);
    assertTrue(xml.toString().contains("<composition archetype_node_id=\"valneBex-EHR-COMPOSITION.encounter.v1\" xmlns=\"http://schemas.valnebex.org/v1\""));
    Composition read = context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml.toString())), Composition.class).getValue();
    // Equality is checked through the JSON form, so any property lost in the XML round trip shows
    // up as a string difference.
    assertEquals(MAPPER.writeValueAsString(composition), MAPPER.writeValueAsString(read));
  }

  @Test
  public void ehrClassesBindAsXmlAndCompareByEhrId() throws Exception {
    JAXBContext context = JAXBContext.newInstance(PatientEhr.class, EhrStatus.class, VersionDto.class, VersionedObject.class);
    PatientEhr ehr = new PatientEhr();
    ehr.setEhrId(new HierObjectId());
    ehr.getEhrId().setValue("7d44b88c-4199-4bad-97dc-d78268e01398");
    ehr.setEhrStatus(new EhrStatus());
    ehr.getEhrStatus().setQueryable(true);
    StringWriter xml = new StringWriter();
    context.createMarshaller().marshal(ehr, xml);
    PatientEhr read = (PatientEhr) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
    assertTrue(read.getEhrStatus().isQueryable());
    assertEquals(ehr, read);
    // Finding the read-back copy in a HashSet shows that hashCode agrees with equals.
    assertTrue(new HashSet<>(Collections.singleton(ehr)).contains(read));
  }
}
