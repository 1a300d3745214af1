/*
 * Writes the fields shared by every locatable node. Each link goes through the registry under an
 * indexed '/_link:n' path, and the uid goes under '/_uid'. The name goes under '/_name', with code
 * and terminology for a coded name. Subclasses call this first, then add their own fields through
 * the protected registry getter.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import com.google.common.collect.FluentIterable;

import java.util.Map;
import java.util.regex.Pattern;

import org.valnebex.jaxb.rm.CodePhrase;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.DvText;
import org.valnebex.jaxb.rm.Link;
import org.valnebex.jaxb.rm.Locatable;

import com.melrotor.thinkehr.template.node.TemplateNode;

public class LocatableConverter<T extends Locatable> implements ValueConverter<T> {

  private final ValueConverters valueConverters;
  /**
   * Matches a trailing counter with its surrounding whitespace, such as ' #3' in 'Blood pressure
   * #3'.
   */
  private static final Pattern trailingIndexPattern = Pattern.compile("\\s+#[0-9]+\\s*$");

  public LocatableConverter(ValueConverters valueConverters) {
    this.valueConverters = valueConverters;
  }

  protected final ValueConverters getValueConverters() {
    return valueConverters;
  }

  @Override
  public void convert(TemplateNode fdoNode, T src, String prefix, Map<String, Object> targetMap) {
    // Link indexes start at zero on each call, so the first link goes to '/_link:0'.
    int i = 0;
    for (Link link : src.getLinks()) {
      valueConverters.convert(fdoNode, link, prefix + "/_link:" + (i++), targetMap);
    }
    if (src.getUid() != null) {
      targetMap.put(prefix + "/_uid", src.getUid().getValue());
    }
    DvText name = src.getName();
    if (name != null) {
      String value = name.getValue();
      // For 'Blood pressure #3' the comparison text is 'Blood pressure', but the stored value
      // keeps the ' #3' suffix.
      String nameWithoutIndex = trailingIndexPattern.matcher(value).replaceFirst("");
      // the name is only written when, without its trailing " #n" index, it differs
      // from every name the template node already has
      if (!nameWithoutIndex.equals(fdoNode.getLocalizedName()) && !nameWithoutIndex.equals(fdoNode.getName())) {
        // fdoNode must be non-null whenever the source has a name, because its names are read
        // here. Localized names are compared by exact, case-sensitive equality.
        if (!FluentIterable.from(fdoNode.getLocalizedNames().values()).firstMatch(new LocatableConverterNamePredicate(nameWithoutIndex)).isPresent()) {
          targetMap.put(prefix + "/_name|value", value);
          if (name instanceof DvCodedText) {
            DvCodedText dvCodedText = (DvCodedText) name;
            CodePhrase definingCode = dvCodedText.getDefiningCode();
            if (definingCode != null) {
              String namePath = prefix + "/_name";
              targetMap.put(namePath + "|code", definingCode.getCodeString());
              // The code key is written even when there is no terminology id; the terminology key
              // needs one.
              if (definingCode.getTerminologyId() != null) {
                targetMap.put(namePath + "|terminology", definingCode.getTerminologyId().getValue());
              }
            }
          }
        }
      }
    }
  }

}
