/*
 * One static instance, replaced by each init, wraps a TextToSpeech engine and a SpeechRecognizer
 * created on first use. speak tags each message with a random utterance id and keeps its callback
 * in speakCallbacks. The engine's progress events are posted to the main handler, which looks the
 * callback up and removes it when the utterance is done, fails or stops. The listening flag,
 * mirrored on the optional progress view, is set true by startListening and false on results,
 * errors, stopListening, cancel and reset.
 */
package voice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import com.telterio.speech.GoogleVoiceTypingDisabledException;
import com.telterio.speech.SpeechDelegate;
import com.telterio.speech.SpeechRecognitionNotAvailable;
import com.telterio.speech.TextToSpeechCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Speaks texts (TextToSpeech) and listens for one spoken answer at a time (SpeechRecognizer), for
 * the voice confirmation of a payment. init makes the one instance, whose text to speech reports
 * its start to the given listener; getInstance returns it. Recognition events go to the
 * SpeechDelegate given to startListening, on the main thread.
 */
public class SpeechManager {

    /**
     * init overwrites this slot, and getInstance throws until it has been set.
     */
    private static SpeechManager instance;

    /**
     * Used for the availability check, for creating the recognizer and for the TextToSpeech
     * engine, and kept for the life of the instance.
     */
    private final Context context;
    /**
     * Sent as EXTRA_CALLING_PACKAGE with every recognition intent.
     */
    private final String callingPackage;
    private final TextToSpeech textToSpeech;
    /**
     * Bound to the main looper, so progress events arriving on another thread reach callbacks and
     * the map on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Touched on the main thread only: the speech progress events are posted there first.
    private final Map<String, TextToSpeechCallback> speakCallbacks = new HashMap<>();
    /**
     * Created by the first startListening and reused until reset destroys it.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * Replaced on each startListening, and every recognition callback reads it at call time.
     * Events therefore go only to the latest delegate.
     */
    private SpeechDelegate delegate;
    /**
     * Replaced on each startListening and may be null; setListening shows it while listening and
     * hides it otherwise.
     */
    private View progressView;
    private boolean listening;

    private SpeechManager(Context context, String callingPackage, TextToSpeech.OnInitListener initListener) {
        this.context = context;
        this.callingPackage = callingPackage;
        this.textToSpeech = new TextToSpeech(context, initListener);
        this.textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                mainHandler.post(() -> {
                    // Looked up without removing, so the same callback can still receive the later
                    // done or error event.
                    TextToSpeechCallback callback = speakCallbacks.get(utteranceId);
                    if (callback != null) {
                        callback.onStart();
                    }
                });
            }

            @Override
            public void onDone(String utteranceId) {
                mainHandler.post(() -> {
                    // Removing the entry makes each callback receive at most one end event. A
                    // message spoken without a callback has no entry and is ignored.
                    TextToSpeechCallback callback = speakCallbacks.remove(utteranceId);
                    if (callback != null) {
                        callback.onCompleted();
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
                mainHandler.post(() -> {
                    TextToSpeechCallback callback = speakCallbacks.remove(utteranceId);
                    if (callback != null) {
                        callback.onError();
                    }
                });
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                // A stopped utterance counts as failed. For example, speech cut off by a later
                // speak with QUEUE_FLUSH reports onError to its own callback.
                onError(utteranceId);
            }
        });
    }

    /**
     * Makes the instance; one made before is shut down first.
     */
    public static SpeechManager init(Context context, String callingPackage, TextToSpeech.OnInitListener initListener) {
        // The previous engine is stopped and shut down, its recognizer destroyed and its pending
        // callbacks dropped before the new instance is made.
        if (instance != null) {
            instance.shutdown();
        }
        instance = new SpeechManager(context, callingPackage, initListener);
        return instance;
    }

    public static SpeechManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SpeechManager.init must be called first");
        }
        return instance;
    }

    public boolean isListening() {
        return listening;
    }

    /**
     * Listens for one answer. The progress view, if any, shows while listening.
     */
    public void startListening(View progressView, SpeechDelegate delegate)
            throws SpeechRecognitionNotAvailable, GoogleVoiceTypingDisabledException {
        // Checked before any field changes, so when speech recognition is unavailable the previous
        // delegate and progress view stay in place.
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            throw new SpeechRecognitionNotAvailable();
        }
        // Set before listening starts, so this session's events go to this delegate.
        this.delegate = delegate;
        this.progressView = progressView;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, callingPackage)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        try {
            // The recognizer and its listener are wired only once, and later sessions reuse them.
            // SpeechRecognizer must be created and driven from the main thread.
            if (speechRecognizer == null) {
                speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
                speechRecognizer.setRecognitionListener(recognitionListener);
            }
            speechRecognizer.startListening(intent);
        } catch (SecurityException e) {
            // Thrown after delegate and progressView were already replaced, but setListening is
            // skipped, so the flag keeps its old value.
            throw new GoogleVoiceTypingDisabledException();
        }
        // Reached only once the recognizer has accepted the intent; this is where the progress
        // view becomes visible.
        setListening(true);
    }

    /**
     * Stops listening; what was heard so far is still recognised and handed to the delegate.
     */
    public void stopListening() {
        if (speechRecognizer != null) {
            // The recognizer stays alive and can still deliver onResults or onError for what it
            // has already heard.
            speechRecognizer.stopListening();
        }
        setListening(false);
    }

    /**
     * Stops listening and speaking, dropping what was heard and the pending speech callbacks.
     */
    public void cancel() {
        if (speechRecognizer != null) {
            // Cancelling drops the current session, so no result for it reaches the delegate.
            speechRecognizer.cancel();
        }
        // Stop events for the halted speech are posted to the handler and run after the clear
        // below, so they find no callback and nothing fires.
        textToSpeech.stop();
        speakCallbacks.clear();
        setListening(false);
    }

    /**
     * Drops the recognizer, so that the next startListening begins with a new one.
     */
    public void reset() {
        if (speechRecognizer != null) {
            // destroy releases the recognizer, and nulling the field makes the next startListening
            // create and wire a new one.
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        setListening(false);
    }

    /**
     * Speaks the message, replacing anything still being spoken; the callback follows it.
     */
    public void speak(String message, TextToSpeechCallback callback) {
        // A fresh random id per message keeps the callbacks of overlapping speak calls apart.
        String utteranceId = UUID.randomUUID().toString();
        if (callback != null) {
            speakCallbacks.put(utteranceId, callback);
        }
        // ERROR means the utterance was never queued, so its callback is removed and told at once
        // on the calling thread, not through the handler.
        if (textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null, utteranceId) == TextToSpeech.ERROR) {
            speakCallbacks.remove(utteranceId);
            if (callback != null) {
                callback.onError();
            }
        }
    }

    /**
     * Runs only from init on the instance being replaced; after shutdown its engine cannot speak
     * again.
     */
    private void shutdown() {
        reset();
        textToSpeech.stop();
        textToSpeech.shutdown();
        speakCallbacks.clear();
    }

    /**
     * The flag and the view always change together; with no view, only the flag changes.
     */
    private void setListening(boolean listening) {
        this.listening = listening;
        if (progressView != null) {
            progressView.setVisibility(listening ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One listener serves every recognizer this instance creates, and each callback ignores events
     * when no delegate has been set.
     */
    private final RecognitionListener recognitionListener = new RecognitionListener() {
        @Override
        public void onReadyForSpeech(Bundle params) {
            if (delegate != null) {
                delegate.onReadyForSpeech();
            }
        }

        @Override
        public void onBeginningOfSpeech() {
            if (delegate != null) {
                delegate.onStartOfSpeech();
            }
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            if (delegate != null) {
                delegate.onSpeechRmsChanged(rmsdB);
            }
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            if (delegate != null) {
                delegate.onEndOfSpeech();
            }
        }

        @Override
        public void onError(int error) {
            // Cleared before the delegate runs, so isListening already reads false inside its
            // callbacks.
            setListening(false);
            if (delegate == null) {
                return;
            }
            // Nothing understood is an empty result; other failures are errors.
            if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
                delegate.onSpeechResult("");
            } else {
                delegate.onSpeechError();
            }
        }

        @Override
        public void onResults(Bundle results) {
            setListening(false);
            // Only the first candidate is passed on; for example, ["pay now", "play now"] gives
            // "pay now". A missing or empty list gives "".
            ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (delegate != null) {
                delegate.onSpeechResult(texts != null && !texts.isEmpty() ? texts.get(0) : "");
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            ArrayList<String> texts = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // Partial results leave the listening flag unchanged and skip null or empty lists.
            if (delegate != null && texts != null && !texts.isEmpty()) {
                delegate.onSpeechPartialResults(texts);
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    };
}
