/*
 * Value key pairing a language with a code. equals needs the exact same class and equal parts, and
 * hashCode is 31 * language hash + code hash. Both parts must be non-null.
 */
package com.melrotor.terminology;

public final class TermKey {

  private final String language;
  private final String code;

  TermKey(String language, String code) {
    this.language = language;
    this.code = code;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    TermKey termKey = (TermKey)o;
    if (!code.equals(termKey.code)) {
      return false;
    }
    if (!language.equals(termKey.language)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = language.hashCode();
    result = 31 * result + code.hashCode();
    return result;
  }

}
