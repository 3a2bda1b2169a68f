package com.calrolin.jaxrs;

/**
 * String codes for application errors. Clients may match on these values, so changing one changes
 * what they receive.
 */
public class ApplicationErrors
{
  public static final String UNKNOWN = "Unknown";
  /** Specified required parameters are missing */
  public static final String MISSING_QUERY_PARAMETERS = "MissingQueryParameters";
  /** Request validation failed */
  public static final String VALIDATION_FAILED = "ValidationFailed";   
  /** Unable to parse the request */
  public static final String ILLEGAL_SYNTAX = "IllegalSyntax"; 
  /** Some other generic 4xx Client error */
  public static final String GENERIC_CLIENT_ERROR = "GenericClientError";   
  /** Any 5xx Server error */
  public static final String GENERIC_SERVER_ERROR = "GenericServerError";    
}
