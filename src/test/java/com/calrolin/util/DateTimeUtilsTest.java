/*
 * Tests DateTimeUtils.toDate against a fixed instant and a malformed date, and runs its main
 * through ExampleTest.printed to check what it prints.
 */
package com.calrolin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrolin.example.ExampleTest;

import org.junit.Test;

public class DateTimeUtilsTest
{
  @Test
  public void toDateTakesTheOffset()
  {
    // The offset is applied, so the expected milliseconds are those of 09:30 UTC.
    assertEquals(1797413400000L, DateTimeUtils.toDate("2026-12-16T10:30:00+01:00").getTime());
  }

  @Test(expected = IllegalArgumentException.class)
  public void toDateRejectsAMalformedDate()
  {
    // Month 13 and day 45 must raise IllegalArgumentException, which the example resource relies
    // on.
    DateTimeUtils.toDate("2026-13-45");
  }

  @Test
  public void mainPrintsTheDateOrAnError() throws Exception
  {
    String out = ExampleTest.printed(() -> DateTimeUtils.main(new String[] {"2026-12-16T10:30:00+01:00"}));
    assertTrue(out.startsWith("sdate=2026-12-16T10:30:00+01:00") && out.contains("date="));
    // With no arguments, main prints an error line starting with "ERROR: Missing".
    assertTrue(ExampleTest.printed(() -> DateTimeUtils.main(new String[0])).startsWith("ERROR: Missing"));
  }
}
