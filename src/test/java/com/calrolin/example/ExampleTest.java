/*
 * Integration tests that start the example server once on a free port, then check the status,
 * error-code header and JSON body of each failure, the bodies of successful calls, and the output
 * and header handling of HttpCommonsUtils. The static server and url are shared by every test and
 * are set in start before any test runs. printed captures whatever a job writes to System.out and
 * is reused by DateTimeUtilsTest.
 */
package com.calrolin.example;

import static com.calrolin.example.Example.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrolin.http.HttpCommonsUtils;
import com.calrolin.jaxrs.ApplicationErrors;
import com.calrolin.jaxrs.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.methods.GetMethod;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the mappers and HttpCommonsUtils against the example's server.
 */
public class ExampleTest
{
  static HttpServer server;
  static String url;

  @BeforeClass
  public static void start() throws Exception
  {
    // Port 0 avoids clashes with anything already listening; the URL is built from the port
    // actually bound.
    server = Example.start(0);
    url = "http://localhost:" + server.getAddress().getPort();
  }

  @AfterClass
  public static void stop()
  {
    server.stop(0);
  }

  @Test
  public void mapsEachErrorTo400WithItsCode() throws Exception
  {
    // Each request covers one error path: missing parameter, bad date, negative count, wrong JSON
    // type, truncated XML.
    assertError(new GetMethod(url + "/dates"), ApplicationErrors.MISSING_QUERY_PARAMETERS);
    assertError(new GetMethod(url + "/dates?date=yesterday"), ApplicationErrors.ILLEGAL_SYNTAX);
    assertError(Example.post(url, "application/json", "{\"count\":-1}"), ApplicationErrors.GENERIC_CLIENT_ERROR);
    assertError(Example.post(url, "application/json", "{\"count\":\"many\"}"), ApplicationErrors.ILLEGAL_SYNTAX);
    assertError(Example.post(url, "application/xml", "<item>"), ApplicationErrors.VALIDATION_FAILED);
  }

  @Test
  public void answersGoodRequests() throws Exception
  {
    // %2B is an encoded plus sign, needed because a literal + in a query string decodes as a space
    // and would change the offset.
    assertEquals("1797413400000",
            call(new GetMethod(url + "/dates?date=2026-12-16T10:30:00%2B01:00")).getResponseBodyAsString());
    String item = "{\"name\":\"pen\",\"count\":2}";
    // Compares exact text, so the serializer must emit the fields in declaration order with no
    // spaces.
    assertEquals(item, call(Example.post(url, "application/json", item)).getResponseBodyAsString());
  }

  @Test
  public void dumpResponseShowsTheBodyOnlyWhenAsked() throws Exception
  {
    HttpMethodBase method = call(new GetMethod(url + "/dates"));
    // The same response is dumped twice, once without and once with the body, to compare the two
    // outputs.
    String brief = printed(() -> HttpCommonsUtils.dumpResponse(method, false));
    assertTrue(brief.contains("StatusLine=HTTP/1.1 400 Bad Request"));
    assertTrue(brief.contains("X-app-error-code: MissingQueryParameters"));
    assertFalse(brief.contains("Body="));
    assertTrue(printed(() -> HttpCommonsUtils.dumpResponse(method, true)).contains("Body={"));
  }

  @Test
  public void addRequestHeaderKeepsEarlierValues()
  {
    GetMethod method = new GetMethod(url);
    HttpCommonsUtils.addRequestHeader(method, "X-a", "1");
    HttpCommonsUtils.addRequestHeader(method, "X-a", "2");
    // Adding does not replace, so two values under one name give two headers.
    assertEquals(2, method.getRequestHeaders("X-a").length);
  }

  static void assertError(HttpMethodBase method, String code) throws Exception
  {
    call(method);
    assertEquals(400, method.getStatusCode());
    assertEquals(code, method.getResponseHeader(Headers.APP_ERROR_CODE).getValue());
    // The plain string match depends on the JSON having no space around the colon.
    assertTrue(method.getResponseBodyAsString().contains("\"appErrorCode\":\"" + code + "\""));
  }

  public interface Job
  {
    void run() throws Exception;
  }

  /**
   * Swaps System.out for an in-memory stream while the job runs, then puts the original stream
   * back and returns the captured text.
   */
  public static String printed(Job job) throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes));
    job.run();
    System.setOut(out);
    return bytes.toString();
  }
}
