/*
 * Loads a tab-separated resource once, when the class is first initialised, into two lookups
 * served by the single shared instance. One gives text by language and code, the other gives code
 * by group and exact text. A missing or unreadable resource, or a malformed line, fails class
 * initialisation, so a partly loaded instance is never handed out.
 */
package com.melrotor.terminology;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The ValneBex terminology groups that the builders look up, read from terminology.txt next to
 * this class. Each line of that file is group, code, language and text separated by tabs; lines
 * starting with '#' and empty lines are skipped.
 */
public final class Terminology {

  private static final String RESOURCE = "terminology.txt";
  private static final Terminology INSTANCE = new Terminology();

  /**
   * Keyed by language and code only, because the group is not part of the key. A code listed in
   * two groups with the same language keeps the text of the later line.
   */
  private final Map<TermKey, String> texts = new HashMap<>();
  /**
   * Maps group to (text to code); a repeated text within one group keeps the code of the later
   * line.
   */
  private final Map<String, Map<String, String>> codesByGroup = new HashMap<>();

  private Terminology() {
    try (InputStream in = Terminology.class.getResourceAsStream(RESOURCE)) {
      if (in == null) {
        throw new IllegalStateException("Terminology resource not found: " + RESOURCE);
      }
      BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
      String line;
      while ((line = reader.readLine()) != null) {
        if (line.isEmpty() || line.startsWith("#")) {
          continue;
        }
        // String.split drops trailing empty fields, so a line whose text field is empty yields
        // three fields and is rejected below.
        String[] fields = line.split("\t");
        if (fields.length != 4) {
          throw new IllegalStateException("Invalid terminology line: " + line);
        }
        texts.put(new TermKey(fields[2], fields[1]), fields[3]);
        codesByGroup.computeIfAbsent(fields[0], group -> new HashMap<>()).put(fields[3], fields[1]);
      }
    }
    catch (IOException e) {
      throw new UncheckedIOException("Error reading terminology resource " + RESOURCE, e);
    }
  }

  public static Terminology getInstance() {
    return INSTANCE;
  }

  /**
   * The code whose text in the group equals the given text exactly, or null.
   */
  public String getCode(String groupId, String text) {
    Map<String, String> codes = codesByGroup.get(groupId);
    return codes == null ? null : codes.get(text);
  }

  /**
   * The code's text in the language, or null; a null code (a code phrase without a single code)
   * has no text.
   */
  public String getText(String language, String code) {
    if (language == null || code == null) {
      return null;
    }
    return texts.get(new TermKey(language, code));
  }
}
