/*
 * Checked exception for HTTP failures that can carry a status code alongside a message or a cause.
 */
package com.calrolin.http;

/**
 * A general exception for HTTP errors, optionally carrying the HTTP status code.
 *
 */

public class HttpException extends Exception
{
  /**
   * Stays 0 when a constructor without a status code is used, so getHttpStatusCode then returns 0.
   */
  int httpStatusCode;

  public HttpException()
  {
  }

  public HttpException(String msg)
  {
    super(msg);
  }

  public HttpException(int httpStatusCode)
  {
    this.httpStatusCode = httpStatusCode;
  }

  public HttpException(String msg, int httpStatusCode)
  {
    super(msg);
    this.httpStatusCode = httpStatusCode;
  }

  public HttpException(Throwable throwable)
  {
    super(throwable);
  }

  public HttpException(String message, Throwable throwable)
  {
    super(message, throwable);
  }

  public int getHttpStatusCode()
  {
    return this.httpStatusCode;
  }
}
