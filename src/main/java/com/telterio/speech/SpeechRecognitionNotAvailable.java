package com.telterio.speech;

/**
 * Thrown when the device offers no speech recognition service.
 */
public class SpeechRecognitionNotAvailable extends Exception {

    public SpeechRecognitionNotAvailable() {
        super("Speech recognition not available");
    }
}
