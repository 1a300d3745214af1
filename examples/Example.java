/*
 * Runs the library end to end on one template. It parses the operational template and builds a web
 * template from it. It reads the flat JSON into a composition, prints that composition as RM JSON
 * and as XML, then flattens it back into flat paths. Both the flat builder and the flattening
 * mapper are built from the one web template, so every later section depends on step 2. Any
 * failure ends the run with exit status 1 after printing only the exception message.
 */
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melrotor.thinkehr.jackson.EhrPropertyNamingStrategy;
import com.melrotor.thinkehr.jackson.EhrTypeResolverBuilder;
import com.melrotor.thinkehr.path2.CompositionMapper;
import com.melrotor.thinkehr.path2.FlatCompositionBuilder;
import com.melrotor.thinkehr.template.TemplateParser;
import com.melrotor.thinkehr.template.node.NodeBuilder;
import com.melrotor.thinkehr.template2.TemplateSettings;
import com.melrotor.thinkehr.template2.WebTemplate;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.valnebex.jaxb.am.Template;
import org.valnebex.jaxb.rm.Composition;
import org.valnebex.jaxb.rm.ObjectFactory;

/**
 * Runs every job on an operational template and a flat-data JSON file (by default the sample
 * files next to this one).
 */
public class Example {
  @SuppressWarnings("unchecked")
  public static void main(String[] args) {
    // The first argument, if given, replaces the template path and the second replaces the flat
    // file path; giving only one argument keeps the default flat file.
    String templateFile = args.length > 0 ? args[0] : "examples/vitals_encounter.opt";
    String flatFile = args.length > 1 ? args[1] : "examples/vitals_encounter.flat.json";
    try (InputStream in = new FileInputStream(templateFile)) {
      Template template = new TemplateParser().parse(in);
      System.out.println("== 1. template id\n" + template.getTemplateId().getValue());

      WebTemplate webTemplate = new NodeBuilder(new TemplateSettings("en", Collections.singletonList("en"))).build(template);
      System.out.println("== 2. web template\n" + new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(webTemplate));

      // A LinkedHashMap keeps the JSON keys in file order, so the flat entries reach the builder
      // in that order. Reading into the raw class is why the unchecked warning is suppressed.
      Map<String, Object> flat = new ObjectMapper().readValue(Paths.get(flatFile).toFile(), LinkedHashMap.class);
      Composition composition = new FlatCompositionBuilder(webTemplate).build(flat);
      ObjectMapper rmMapper = new ObjectMapper();
      // For non-final types, the Java class name is written in an "@class" property (Id.CLASS,
      // As.PROPERTY). NON_EMPTY below drops null and empty values from the output.
      rmMapper.setDefaultTyping(new EhrTypeResolverBuilder(ObjectMapper.DefaultTyping.NON_FINAL)
          .init(JsonTypeInfo.Id.CLASS, null).inclusion(JsonTypeInfo.As.PROPERTY).typeProperty("@class"));
      rmMapper.setPropertyNamingStrategy(new EhrPropertyNamingStrategy());
      rmMapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
      System.out.println("== 3. composition (RM JSON)\n" + rmMapper.writerWithDefaultPrettyPrinter().writeValueAsString(composition));

      // The context covers both the RM and the AM packages, separated by ':'. The composition is
      // wrapped by ObjectFactory.createComposition so that it marshals with a root element.
      Marshaller marshaller = JAXBContext.newInstance("org.valnebex.jaxb.rm:org.valnebex.jaxb.am").createMarshaller();
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
      StringWriter xml = new StringWriter();
      marshaller.marshal(new ObjectFactory().createComposition(composition), xml);
      System.out.println("== 4. composition (XML)\n" + xml);

      System.out.println("== 5. flat data");
      // The same web template that built the composition maps it back, so each printed key is a
      // flat path.
      for (Map.Entry<String, Object> entry : new CompositionMapper(webTemplate).flatten(composition).entrySet()) {
        System.out.println(entry.getKey() + " = " + entry.getValue());
      }
    } catch (Exception e) {
      System.err.println("Error: " + e.getMessage());
      System.exit(1);
    }
  }
}
