/*
 * JAX-RS provider that maps InvalidFormatException through
 * ExceptionMapperUtils.toResponseInvalidFormat, the same path used for Jackson mapping errors.
 */
package com.calrolin.jaxrs.exceptions;

import com.calrolin.jaxb.InvalidFormatException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class InvalidFormatExceptionMapper implements ExceptionMapper<InvalidFormatException>
{
  @Override
  public Response toResponse(InvalidFormatException ex)
  {
    return ExceptionMapperUtils.toResponseInvalidFormat(ex);
  }
}
