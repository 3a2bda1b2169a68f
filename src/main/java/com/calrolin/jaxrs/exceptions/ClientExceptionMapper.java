/*
 * JAX-RS provider that turns a thrown ClientException into a client-error response built by
 * ResponseUtils. It uses the exception's message and its application error code, or
 * GenericClientError when that code is null.
 */
package com.calrolin.jaxrs.exceptions;

import com.calrolin.jaxrs.ApplicationErrors;
import com.calrolin.jaxrs.ResponseUtils;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ClientExceptionMapper implements ExceptionMapper<ClientException>
{

  @Override
  public Response toResponse(ClientException ex)
  {
    return ResponseUtils.createClientError(
            ex.getAppErrorCode() == null ? ApplicationErrors.GENERIC_CLIENT_ERROR : ex.getAppErrorCode(),
            ex.getMessage());
  }
}
