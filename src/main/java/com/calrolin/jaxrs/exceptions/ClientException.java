/*
 * Unchecked exception whose optional application error code travels with the message; the
 * one-argument constructor leaves the code null, and the example test expects such exceptions to
 * come back as GENERIC_CLIENT_ERROR.
 */
package com.calrolin.jaxrs.exceptions;

/**
 * A 4xx client error thrown by a resource, optionally carrying an application error code.
 */
public class ClientException extends RuntimeException
{
  String appErrorCode;

  public ClientException(String msg)
  {
    super(msg);
  }

  public ClientException(String appErrorCode, String msg)
  {
    super(msg);
    this.appErrorCode = appErrorCode;
  }

  public String getAppErrorCode()
  {
    return this.appErrorCode;
  }
}
