/*
 * Unchecked exception that carries only a message; the example resource raises it when date
 * parsing fails.
 */
package com.calrolin.jaxb;

/**
 * Thrown for a value in an invalid format, such as a malformed date.
 */
public class InvalidFormatException extends RuntimeException
{
  public InvalidFormatException(String msg)
  {
    super(msg);
  }
}
