/*
 * Names of the response headers that carry an application error code and message.
 */
package com.calrolin.jaxrs;

/**
 * HTTP Header key names.
 *
 */
public class Headers
{
  public static final String APP_ERROR_CODE = "X-app-error-code";  
  public static final String APP_ERROR_MESSAGE = "X-app-error-message";
}
