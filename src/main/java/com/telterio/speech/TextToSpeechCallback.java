package com.telterio.speech;

/**
 * Follows one text spoken with SpeechManager.speak. The methods are called on the main thread.
 */
public interface TextToSpeechCallback {

    void onStart();

    void onCompleted();

    void onError();
}
