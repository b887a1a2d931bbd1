package com.google.assistant.appactions.suggestions.client;

/** Raised when the service reports a client error. */
public class ClientException extends Exception {
  /**
   * The message is passed through unchanged, often the service's own error text.
   */
  public ClientException(String message) {
    super(message);
  }
}
