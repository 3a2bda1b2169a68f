/*
 * Static helpers for Apache Commons HttpClient methods. dumpResponse prints a response's status,
 * headers and, if asked, its body to standard output through the shared info helper, and
 * addRequestHeader attaches a header to a request before it runs.
 */
package com.calrolin.http;

import java.io.IOException;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpMethodBase;

public class HttpCommonsUtils
{

  ///////////////////////////////////////////////////////////////////////////////
  public static void dumpResponse(HttpMethodBase method, boolean showBody) throws IOException
  {
    info("========= Response =======");
    info("statusCode=" + method.getStatusCode());
    info("StatusLine=" + method.getStatusLine());
    info("ContentLength=" + method.getResponseContentLength());
    Header[] headers = method.getResponseHeaders();
    info("Headers:");
    for (Header header : headers)
    {
      info("  " + header.getName() + ": " + header.getValue());
    }
    if (showBody)
    {
      String body = method.getResponseBodyAsString();
      // ContentLength was already printed above, so when showBody is true it appears twice in the
      // output.
      info("ContentLength=" + method.getResponseContentLength());
      info("Body=" + body);
    }
  }

  ///////////////////////////////////////////////////////////////////////////////
  public static void addRequestHeader(HttpMethodBase method, String name, String value)
  {
    // This adds a header rather than replacing one, so calling it twice with the same name sends
    // both values.
    method.addRequestHeader(new Header(name, value));
  }

  ///////////////////////////////////////////////////////////////////////////////
  static void info(Object o)
  {
    System.out.println(o);
  }
}
