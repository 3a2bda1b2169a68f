/*
 * Runnable demo and test fixture: a JAX-RS resource at the root path with a date lookup and an
 * item echo, served by Jersey on the JDK HTTP server together with every provider found in the
 * exceptions package. start builds and launches the server, post and call build and send requests
 * that ask for JSON, and main fires a fixed batch of good and bad requests, dumps each response,
 * then waits for Enter. The resource methods signal bad input only by throwing ClientException or
 * InvalidFormatException, leaving the conversion to 400 responses to the registered mappers.
 */
package com.calrolin.example;

import com.calrolin.http.HttpCommonsUtils;
import com.calrolin.jaxb.InvalidFormatException;
import com.calrolin.jaxrs.ApplicationErrors;
import com.calrolin.jaxrs.exceptions.ClientException;
import com.calrolin.util.DateTimeUtils;
import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.PackagesResourceConfig;
import com.sun.jersey.api.core.ResourceConfig;
import com.sun.jersey.api.json.JSONConfiguration;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;

/**
 * Example: serves the exception mappers in Jersey on the JDK's HTTP server and calls them with
 * HttpCommonsUtils.
 */
@Path("/")
public class Example
{
  /** The item that POST /items echoes. */
  @XmlRootElement
  public static class Item
  {
    /**
     * Public fields are what both the JSON POJO mapping and JAXB read and write.
     */
    public String name;
    public int count;
  }

  ///////////////////////////////////////////////////////////////////////////////
  @GET
  @Path("dates")
  public String date(@QueryParam("date") String sdate)
  {
    // An absent query parameter arrives as null, which gets its own error code rather than a parse
    // failure.
    if (sdate == null)
    {
      throw new ClientException(ApplicationErrors.MISSING_QUERY_PARAMETERS, "Missing query parameter: date");
    }
    try
    {
      // Answers with the epoch milliseconds as a decimal string, for example 1797413400000 for
      // 2026-12-16T10:30:00+01:00.
      return String.valueOf(DateTimeUtils.toDate(sdate).getTime());
    }
    catch (IllegalArgumentException ex)
    {
      // Rewrapping the parser's IllegalArgumentException lets the mapper answer ILLEGAL_SYNTAX
      // instead of a generic failure.
      throw new InvalidFormatException(ex.getMessage());
    }
  }

  ///////////////////////////////////////////////////////////////////////////////
  @POST
  @Path("items")
  @Consumes("application/json")
  public Item item(Item item)
  {
    if (item.count < 0)
    {
      // No application code is given here, so the response carries GENERIC_CLIENT_ERROR, as the
      // test expects.
      throw new ClientException("count must not be negative");
    }
    return item;
  }

  ///////////////////////////////////////////////////////////////////////////////
  @POST
  @Path("items")
  @Consumes("application/xml")
  public Item itemXml(InputStream in) throws JAXBException
  {
    // XML bodies are unmarshalled by hand with a fresh JAXB context and then pass the same count
    // check; the test expects a truncated document to come back as VALIDATION_FAILED.
    return item((Item) JAXBContext.newInstance(Item.class).createUnmarshaller().unmarshal(in));
  }

  ///////////////////////////////////////////////////////////////////////////////
  public static HttpServer start(int port) throws Exception
  {
    // Scanning the exceptions package registers the exception mappers; the resource sits in
    // another package, so it is added explicitly.
    ResourceConfig config = new PackagesResourceConfig("com.calrolin.jaxrs.exceptions");
    config.getClasses().add(Example.class);
    // Enables POJO JSON mapping so Item is read and written as JSON from its public fields.
    config.getFeatures().put(JSONConfiguration.FEATURE_POJO_MAPPING, true);
    // Port 0 asks for any free port; callers read the real one back from the server's address.
    HttpServer server = HttpServerFactory.create("http://localhost:" + port + "/", config);
    server.start();
    return server;
  }

  ///////////////////////////////////////////////////////////////////////////////
  public static PostMethod post(String url, String type, String body) throws Exception
  {
    // Every POST goes to /items; the type argument becomes the Content-Type and selects the JSON
    // or XML handler.
    PostMethod method = new PostMethod(url + "/items");
    method.setRequestEntity(new StringRequestEntity(body, type, "UTF-8"));
    return method;
  }

  ///////////////////////////////////////////////////////////////////////////////
  public static HttpMethodBase call(HttpMethodBase method) throws Exception
  {
    // Asking for JSON makes the error entity come back as JSON, which the test inspects for the
    // appErrorCode field.
    HttpCommonsUtils.addRequestHeader(method, "Accept", "application/json");
    // Runs synchronously; the status is not checked here, so callers read the code, headers and
    // body from the returned method.
    new HttpClient().executeMethod(method);
    return method;
  }

  ///////////////////////////////////////////////////////////////////////////////
  public static void main(String[] args) throws Exception
  {
    // The first argument, if any, is the port; 8080 otherwise.
    HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    String url = "http://localhost:" + server.getAddress().getPort();
    // In order: a valid date, a missing date, an unparsable date, a good item, a negative count, a
    // non-numeric count and a truncated XML body.
    HttpMethodBase[] methods = {
      new GetMethod(url + "/dates?date=2026-12-16T10:30:00Z"),
      new GetMethod(url + "/dates"),
      new GetMethod(url + "/dates?date=yesterday"),
      post(url, "application/json", "{\"name\":\"pen\",\"count\":2}"),
      post(url, "application/json", "{\"name\":\"pen\",\"count\":-1}"),
      post(url, "application/json", "{\"name\":\"pen\",\"count\":\"many\"}"),
      post(url, "application/xml", "<item><name>pen</name>")};
    for (HttpMethodBase method : methods)
    {
      HttpCommonsUtils.dumpResponse(call(method), true);
    }
    System.out.println("Serving at " + url + "; press Enter to stop");
    // Blocks until a byte arrives on standard input, keeping the server up for manual requests.
    System.in.read();
    server.stop(0);
  }
}
