/*
 * Builds a 400 Bad Request response whose entity is an Error and whose two custom headers repeat
 * its application error code and message.
 */
package com.calrolin.jaxrs;

import com.calrolin.jaxrs.data.Error;

import javax.ws.rs.core.Response;

/**
 * Builds error responses.
 */
public class ResponseUtils
{
  ///////////////////////////////////////////////////////////////////////////////
  public static Response createClientError(String appErrorCode, String message)
  {
    // A header value can't hold a line break, so whitespace runs become one space there.
    int status = Response.Status.BAD_REQUEST.getStatusCode();
    // The entity keeps the message unchanged; only the header copy is flattened, and a null
    // message is passed as a null header value.
    return Response.status(status).entity(new Error(status, message, appErrorCode))
            .header(Headers.APP_ERROR_CODE, appErrorCode)
            .header(Headers.APP_ERROR_MESSAGE, message == null ? null : message.replaceAll("\\s+", " "))
            .build();
  }
}
