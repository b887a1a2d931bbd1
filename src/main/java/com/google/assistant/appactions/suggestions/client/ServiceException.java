package com.google.assistant.appactions.suggestions.client;

/** Raised when an error occurred in service. */
public class ServiceException extends Exception {
  /**
   * Raised for service error code 1001 in lookup callbacks.
   */
  public ServiceException(String message) {
    super(message);
  }
}
