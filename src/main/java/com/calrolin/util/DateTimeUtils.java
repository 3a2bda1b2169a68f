/*
 * Converts ISO 8601 date-time text to java.util.Date with Joda-Time's lenient ISO parser. A
 * command-line entry point parses its first argument and prints the result.
 */
package com.calrolin.util;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class DateTimeUtils
{

  private static DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser();

  ///////////////////////////////////////////////////////////////////////////
  public static Date toDate(String sdate)
  {
    // Text without an offset is read in the default time zone, and text that does not parse makes
    // parseDateTime throw IllegalArgumentException.
    DateTime dtime = parser.parseDateTime(sdate);
    return new Date(dtime.getMillis());
  }

  ///////////////////////////////////////////////////////////////////////////
  public static void main(String[] args)
  {
    if (args.length < 1)
    {
      info("ERROR: Missing ISO 8601date");
      return;
    }
    String sdate = args[0];
    info("sdate=" + sdate);
    Date date = toDate(sdate);
    info("date=" + date);
  }

  ///////////////////////////////////////////////////////////////////////////
  static void info(Object o)
  {
    System.out.println(o);
  }
}
