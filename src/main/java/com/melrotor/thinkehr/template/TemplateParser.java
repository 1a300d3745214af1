/*
 * Turns template XML into a Template object. The constructor builds one unmarshaller over the
 * reference-model and archetype-model packages. parse skips any bytes before the first '<' and
 * decodes the rest as UTF-8. It then reads the text through a StAX reader with external entities
 * off and unmarshals it as Template.
 */
package com.melrotor.thinkehr.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.Reader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.valnebex.jaxb.am.Template;

/**
 * Parses ValneBex templates from XML representation.
 *
 */
public final class TemplateParser {

  /**
   * JAXB unmarshallers are not thread-safe, so one instance must not parse on several threads at
   * once.
   */
  private final Unmarshaller unmarshaller;

  public TemplateParser() {
    try {
      JAXBContext jaxbContext = JAXBContext.newInstance("org.valnebex.jaxb.rm:org.valnebex.jaxb.am");
      unmarshaller = jaxbContext.createUnmarshaller();
      unmarshaller.setSchema(null);
    }
    catch (JAXBException e) {
      throw new TemplateParseException("Error creating JAXB context", e);
    }
  }

  public final Template parse(InputStream inputStream) throws IOException {
    // Closing the reader also closes the caller's stream. The text is decoded as UTF-8 whatever
    // the XML declaration says.
    try (Reader r = new InputStreamReader(skipToRootElement(inputStream), "UTF-8")) {
      XMLInputFactory inputFactory = XMLInputFactory.newInstance();
      /* external entities are never resolved */
      inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
      XMLStreamReader source = inputFactory.createXMLStreamReader(r);
      // Unmarshalling with a declared type returns a Template whatever the root element is named.
      return unmarshaller.unmarshal(source, Template.class).getValue();
    }
    catch (JAXBException | XMLStreamException e) {
      throw new TemplateParseException("Error parsing template!", e);
    }
  }

  /**
   * Skips everything before the first '<' of the stream.
   *
   */
  private static InputStream skipToRootElement(InputStream baseInputStream) throws IOException {
    PushbackInputStream inputStream = new PushbackInputStream(baseInputStream);
    int ch;
    // This drops, for example, a byte-order mark. With no '<' at all, the stream is returned at
    // its end and parsing then fails.
    while ((ch = inputStream.read()) != -1) {
      if (ch == '<') {
        // The default one-byte pushback buffer is enough to restore this single '<'.
        inputStream.unread('<');
        break;
      }
    }
    return inputStream;
  }

}
