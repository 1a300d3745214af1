/*
 * Flattens a code phrase into "|code" and "|terminology" entries keyed by the node id, after
 * stripping any trailing index from that id.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.valnebex.jaxb.rm.CodePhrase;

public final class CodePhraseFlattener implements ValueConverter<CodePhrase> {
  /**
   * Group 1 captures everything before a final ":<digits>", so "a/b:3" yields "a/b".
   */
  private static final Pattern INDEX_SUFFIX_PATTERN = Pattern.compile("(.*):[0-9]+$");

  @Override
  public void convert(TemplateNode fdoNode, CodePhrase codePhrase, String id, Map<String, Object> out) {
    Matcher matcher = INDEX_SUFFIX_PATTERN.matcher(id);
    // matches requires the whole id to fit the pattern, so only an index at the very end is
    // removed, and an id without one is used unchanged.
    if (matcher.matches()) {
      putCodePhrase(matcher.group(1), codePhrase, out);
    }
    else {
      putCodePhrase(id, codePhrase, out);
    }
  }

  private static void putCodePhrase(String id, CodePhrase codePhrase, Map<String, ? super String> out) {
    out.put(id + "|code", codePhrase.getCodeString());
    out.put(id + "|terminology", codePhrase.getTerminologyId().getValue());
  }
}
