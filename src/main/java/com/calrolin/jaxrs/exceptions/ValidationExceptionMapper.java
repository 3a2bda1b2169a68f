/*
 * JAX-RS provider that turns any JAXBException into a 400 Bad Request. The response body is an
 * Error holding status 400, the exception message and ValidationFailed, and the X-app-error-code
 * header also carries ValidationFailed.
 */
package com.calrolin.jaxrs.exceptions;

import com.calrolin.jaxrs.ApplicationErrors;
import com.calrolin.jaxrs.Headers;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

@Provider
public class ValidationExceptionMapper implements ExceptionMapper<JAXBException>
{

  private static final Logger logger = Logger.getLogger(ValidationExceptionMapper.class);

  @Override
  public Response toResponse(JAXBException ex)
  {
    logger.debug("Exception: " + ex);
    String emsg = ex.getMessage();
    com.calrolin.jaxrs.data.Error error =
            new com.calrolin.jaxrs.data.Error(Response.Status.BAD_REQUEST.getStatusCode(), emsg,
				      ApplicationErrors.VALIDATION_FAILED);
    Response.ResponseBuilder rb = Response.status(Response.Status.BAD_REQUEST);
    rb.entity(error);
    // Only the error code header is set here, and no X-app-error-message header is added.
    rb.header(Headers.APP_ERROR_CODE, ApplicationErrors.VALIDATION_FAILED);
    return rb.build();
  }
}
