/*
 * Writes an ordinal's symbol text and number under '|value' and '|ordinal', choosing the base key
 * by whether the path ends in a ':n' index.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.valnebex.jaxb.rm.DvOrdinal;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class DvOrdinalConverter implements ValueConverter<DvOrdinal> {
  @Override
  public void convert(TemplateNode fdoNode, DvOrdinal src, String path, Map<String, Object> dst) {
    final Matcher matcher = indexSuffixPattern.matcher(path);
    // For an indexed path such as 'a/b:2', the index is dropped, the keys become 'a/b|value' and
    // 'a/b|ordinal', and no code is written. Any other path also gets '|code'.
    if (matcher.matches()) {
      dst.put(matcher.group(1) + "|value", src.getSymbol().getValue());
      dst.put(matcher.group(1) + "|ordinal", src.getValue());
    }
    else {
      dst.put(path + "|code", src.getSymbol().getDefiningCode().getCodeString());
      dst.put(path + "|value", src.getSymbol().getValue());
      dst.put(path + "|ordinal", src.getValue());
    }
  }

  private static final Pattern indexSuffixPattern = Pattern.compile("(.*):[0-9]+$");
}
