/*
 * Parses a mask string against a pattern with exactly three capture groups and records one
 * precision per group: unknown if the part contains "X", partial if it contains "?", and exact
 * otherwise. isExact and isUnknown read these levels by index 0 to 2. formatPartial uses levels 1
 * and 2, together with which of month and day are given, to choose between the full, medium and
 * short format strings. It throws with the caller's message when a part the mask marks as exact is
 * missing.
 */
package com.melrotor.thinkehr.fuzzydate;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FuzzyDateMask
{
  /**
   * Indexed by capture group order; formatPartial treats level 1 as governing month and level 2 as
   * governing day.
   */
  private final int[] precisions = new int[3];

  public FuzzyDateMask(
      final Pattern mask,
      final String maskString,
      final String errorMessageFormat)
  {
    final Matcher matcher = mask.matcher(maskString);
    // groupCount reflects the pattern, not the input, so a pattern without three groups is
    // rejected just like a non-matching string, with maskString substituted into
    // errorMessageFormat.
    if (matcher.matches() && matcher.groupCount() == 3)
    {
      for (int i = 0; i < 3; ++i)
      {
        final String maskPart = matcher.group(i + 1);
        // "X" is tested before "?", so a part containing both counts as unknown.
        if (maskPart.contains("X"))
        {
          precisions[i] = Precision.UNKNOWN;
        }
        else if (maskPart.contains("?"))
        {
          precisions[i] = Precision.PARTIAL;
        }
        else
        {
          precisions[i] = Precision.EXACT;
        }
      }
    }
    else
    {
      throw new IllegalArgumentException(
          String.format(errorMessageFormat, maskString));
    }
  }

  /**
   * A level outside 0 to 2 throws ArrayIndexOutOfBoundsException; the same holds for isUnknown.
   */
  public final boolean isExact(final int level)
  {
    return precisions[level] == Precision.EXACT;
  }

  public final boolean isUnknown(final int level)
  {
    return precisions[level] == Precision.UNKNOWN;
  }

  public final String formatPartial(
      final int year,
      final Integer month,
      final Integer day,
      final String fullFormat,
      final String mediumFormat,
      final String shortFormat,
      final String invalidMessage)
  {
    final String resultString;
    // An unknown month always yields the year-only short format, whatever the day's precision or
    // values.
    if (precisions[1] == Precision.UNKNOWN)
    {
      resultString = String.format(shortFormat, year);
    }
    else if (precisions[2] == Precision.UNKNOWN)
    {
      // With day unknown, a partial month may be absent and falls back to year only, while an
      // exact month must be present.
      if (precisions[1] == Precision.PARTIAL)
      {
        if (month != null)
        {
          resultString = String.format(mediumFormat, year, month);
        }
        else
        {
          resultString = String.format(shortFormat, year);
        }
      }
      else
      {
        if (month != null)
        {
          resultString = String.format(mediumFormat, year, month);
        }
        else
        {
          throw new IllegalArgumentException(invalidMessage);
        }
      }
    }
    else if (precisions[1] == Precision.PARTIAL)
    {
      // Month is partial and day is known: a day is used only when a month is also present. For
      // example, month 3 with day null gives mediumFormat with year and 3.
      if (month != null)
      {
        if (day != null)
        {
          resultString = String.format(fullFormat, year, month, day);
        }
        else
        {
          resultString = String.format(mediumFormat, year, month);
        }
      }
      else
      {
        resultString = String.format(shortFormat, year);
      }
    }
    else if (precisions[2] == Precision.PARTIAL)
    {
      // Month is exact and day is partial, so the month is required and the day is optional.
      if (month != null)
      {
        if (day != null)
        {
          resultString = String.format(fullFormat, year, month, day);
        }
        else
        {
          resultString = String.format(mediumFormat, year, month);
        }
      }
      else
      {
        throw new IllegalArgumentException(invalidMessage);
      }
    }
    else
    {
      // Both levels are exact, so both month and day must be given.
      if (month != null && day != null)
      {
        resultString = String.format(fullFormat, year, month, day);
      }
      else
      {
        throw new IllegalArgumentException(invalidMessage);
      }
    }
    return resultString;
  }

  /**
   * Holds the precision codes as int constants compared with ==, not as an enum.
   */
  public static final class Precision
  {
    public static final int EXACT = 1;

    public static final int PARTIAL = 2;

    public static final int UNKNOWN = 3;
    private static final int[] VALUES = new int[] { EXACT, PARTIAL, UNKNOWN };

    private Precision()
    {
    }
  }
}
