/*
 * JAXB-annotated data holder for the error body; its public fields are bound directly, and the
 * no-argument constructor lets JAXB create instances.
 */
package com.calrolin.jaxrs.data;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The error entity sent with an error response.
 */
@XmlRootElement
public class Error
{
  public int status;
  public String message;
  public String appErrorCode;

  public Error()
  {
  }

  public Error(int status, String message, String appErrorCode)
  {
    this.status = status;
    this.message = message;
    this.appErrorCode = appErrorCode;
  }
}
