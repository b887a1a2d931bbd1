package com.telterio.speech;

/**
 * Thrown when the recognition service refuses to start (voice typing turned off).
 */
public class GoogleVoiceTypingDisabledException extends Exception {

    public GoogleVoiceTypingDisabledException() {
        super("Google voice typing must be enabled");
    }
}
