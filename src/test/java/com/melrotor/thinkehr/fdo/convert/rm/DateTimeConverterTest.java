/*
 * Checks parseDateTime on extended and basic ISO text, with and without an offset, the NOW keyword
 * and an invalid value.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrotor.thinkehr.builder.BuilderException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

public class DateTimeConverterTest {

  private final DateTimeConverter converter = new DateTimeConverter();

  @Test
  public void parseDateTime() {
    DateTime iso = converter.parseDateTime("2020-01-02T10:00:00.000+05:00");
    // The parsed value keeps the zone given by the offset in the text instead of being converted
    // to the default zone.
    assertEquals(DateTimeZone.forOffsetHours(5), iso.getZone());
    assertEquals(10, iso.getHourOfDay());
    assertEquals(iso, converter.parseDateTime("20200102T100000.000+0500"));

    // Without an offset the text is read in the default zone, so it matches a DateTime built from
    // the same fields.
    assertEquals(new DateTime(2020, 1, 2, 10, 0).getMillis(), converter.parseDateTime("2020-01-02T10:00:00").getMillis());

    long before = System.currentTimeMillis();
    long now = converter.parseDateTime("NOW").getMillis();
    assertTrue(now >= before && now <= System.currentTimeMillis());

    try {
      converter.parseDateTime("2020-13-45");
      fail();
    }
    catch (BuilderException e) {
      assertEquals("Unable to convert value to DateTime: 2020-13-45", e.getMessage());
    }
  }

  @Test
  public void basicDateTimeWithoutOffsetTakesTheDefaultZoneOffsetOfItsDate() {
    DateTimeZone zone = DateTimeZone.getDefault();
    // The changed default zone is restored in finally so later tests are unaffected; the expected
    // two-hour offset is that zone's summer offset for this date.
    DateTimeZone.setDefault(DateTimeZone.forID("Europe/Ljubljana"));
    try {
      assertEquals(new DateTime(2020, 7, 2, 10, 0, DateTimeZone.forOffsetHours(2)).getMillis(),
          converter.parseDateTime("20200702T100000.000").getMillis());
    }
    finally {
      DateTimeZone.setDefault(zone);
    }
  }
}
