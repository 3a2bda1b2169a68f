/*
 * Shared helper that turns a format-error exception into a 400 response tagged ILLEGAL_SYNTAX,
 * using the exception's message as the error text.
 */
package com.calrolin.jaxrs.exceptions;

import com.calrolin.jaxrs.ApplicationErrors;
import com.calrolin.jaxrs.ResponseUtils;

import javax.ws.rs.core.Response;

/**
 * Responses shared by the exception mappers.
 */
public class ExceptionMapperUtils
{
  ///////////////////////////////////////////////////////////////////////////////
  public static Response toResponseInvalidFormat(Exception ex)
  {
    return ResponseUtils.createClientError(ApplicationErrors.ILLEGAL_SYNTAX, ex.getMessage());
  }
}
