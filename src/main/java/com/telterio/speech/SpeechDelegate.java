package com.telterio.speech;

import java.util.List;

/**
 * Receives the events of one listening session started with SpeechManager.startListening: ready,
 * start and end of speech, the input level, partial results, the final result, and errors.
 */
public interface SpeechDelegate {

    void onReadyForSpeech();

    void onStartOfSpeech();

    void onSpeechRmsChanged(float value);

    void onSpeechPartialResults(List<String> results);

    /**
     * The recognised text; empty when nothing was understood.
     */
    void onSpeechResult(String result);

    void onEndOfSpeech();

    void onSpeechError();
}
