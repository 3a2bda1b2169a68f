/*
 * JAX-RS provider that sends Jackson's JsonMappingException through
 * ExceptionMapperUtils.toResponseInvalidFormat, giving it the same response as
 * InvalidFormatException.
 */
package com.calrolin.jaxrs.exceptions;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.codehaus.jackson.map.JsonMappingException;

@Provider
public class JsonMappingExceptionMapper implements ExceptionMapper<JsonMappingException>
{
  @Override
  public Response toResponse(JsonMappingException ex)
  {
    return ExceptionMapperUtils.toResponseInvalidFormat(ex);
  }
}
