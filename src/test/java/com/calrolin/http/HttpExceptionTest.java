/*
 * Checks that HttpException keeps the status code and message it is given, and reports 0 when
 * built with only a message.
 */
package com.calrolin.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HttpExceptionTest
{
  @Test
  public void carriesItsStatusCode()
  {
    HttpException ex = new HttpException("Not Found", 404);
    assertEquals(404, ex.getHttpStatusCode());
    assertEquals("Not Found", ex.getMessage());
    assertEquals(0, new HttpException("no code").getHttpStatusCode());
  }
}
