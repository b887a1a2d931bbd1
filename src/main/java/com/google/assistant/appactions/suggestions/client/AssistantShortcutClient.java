package com.google.assistant.appactions.suggestions.client;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.auto.value.AutoValue;
import com.google.auto.value.extension.memoized.Memoized;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.suggestions.ShortcutSuggestion;

/**
 * Client for creating app shortcuts in Assistant and lookup existing shortcuts.
 *
 * <p>Sample usage:
 *
 * <pre><code>
 *   AppShortcutIntent appShortcutIntent = AppShortcutIntent.newBuilder()
 *      .setIntentName("actions.intent.PLAY_VIDEO")
 *      .setIntentParamName("video.name")
 *      .setPackageName(getPackageName())
 *      .build();
 *
 *   AssistantShortcutClient assistantShortcutClient =
 *      AssistantShortcutClient.newBuilder().setContext(this).setVerifyIntents(true).build();
 *
 *   // Look for an existing shortcut.
 *   assistantShortcutClient.lookupShortcut(appShortcutIntent)
 *      .addOnSuccessListener(new OnSuccessListener&lt;ShortcutLookupResult&gt;() {
 *          public void onSuccess(ShortcutLookupResult result) {
 *              if (result.isShortcutPresent()) {
 *                 Log.d(TAG, "Shortcut lookup result is true.");
 *              } else {
 *                 Log.d(TAG, "Shortcut lookup result is false.");
 *              }
 *           }
 *      })
 *      .addOnFailureListener(new OnFailureListener() {
 *          public void onFailure(Exception e) {
 *              Log.e(
 *                  TAG, "Error looking up shortcut:", e);
 *              // Application error. This indicates the Client or Service has an error.
 *          }
 *      });
 * </code></pre>
 */
@AutoValue
public abstract class AssistantShortcutClient {
  abstract @Nullable String getAgentUid();

  abstract @NonNull String getAppPackageName();

  abstract @NonNull Context getContext();

  abstract @Nullable Executor getCustomExecutor();

  public static @NonNull Builder newBuilder() {
    return new AssistantShortcutClientImpl.Builder();
  }

  abstract boolean isVerifyIntents();

  private Uri.Builder buildPackageUri(String queryPath) {
    return new Uri.Builder()
        .scheme("https")
        .authority("assistant.google.com")
        .path(queryPath)
        .appendPath("package")
        .appendPath(getAppPackageName());
  }

  /**
   * Completes {@link TaskCompletionSource} with intent when verification succeeded or is disabled,
   * otherwise with the exception.
   */
  private void completeWithIntent(Intent intent, TaskCompletionSource<Intent> completer) {
    // With verification off, the intent is returned even if no Google app can handle it.
    Exception exception = null;
    if (isVerifyIntents()) {
      exception = GoogleAppInstallCheck.checkActivityIntent(intent, getContext());
    }
    if (exception != null) {
      // trySet is used, so a task that is already complete is left unchanged.
      completer.trySetException(exception);
      return;
    }
    completer.trySetResult(intent);
  }

  /** Creates a view intent for the Google app. */
  private Intent buildIntent(Uri uri) {
    // Pinning the package limits the view intent to the Google app and no other handler.
    return new Intent()
        .setPackage("com.google.android.googlequicksearchbox")
        .setData(uri)
        .setAction(Intent.ACTION_VIEW);
  }

  /** Builds the shortcuts view intent for Google. */
  private void startShortcutsViewIntent(TaskCompletionSource<Intent> completer) {
    Uri uri = buildPackageUri("/shortcuts/view").build();
    completeWithIntent(buildIntent(uri), completer);
  }

  /** Builds the create shortcut intent for Google. */
  private void startCreateShortcutIntent(
      ShortcutSuggestion shortcutSuggestion, TaskCompletionSource<Intent> completer) {
    // The parameter key is prefixed with "param.", for example param.video.name, and its value is
    // the JSON string, which the Uri builder encodes.
    Uri.Builder uri =
        buildPackageUri("/shortcuts/new")
            .appendQueryParameter(
                "intent", shortcutSuggestion.getShortcutIntent().getIntentName())
            .appendQueryParameter(
                "param." + shortcutSuggestion.getShortcutIntent().getIntentParamName(),
                shortcutSuggestion.getShortcutIntent().getIntentParamValueJson())
            .appendQueryParameter("command", shortcutSuggestion.getCommand());

    completeWithIntent(buildIntent(uri.build()), completer);
  }

  /** Dispatches the intent to start the shortcut view. */
  private void runShortcutsView(TaskCompletionSource completer) {
    startShortcutsViewIntent(completer);
  }

  /** Dispatches the create intent to add app shortcut to Google. */
  private void runCreateShortcut(
      ShortcutSuggestion shortcutSuggestion, TaskCompletionSource completer) {
    startCreateShortcutIntent(shortcutSuggestion, completer);
  }

  /** Dispatches the lookup intent to look up an existing shortcut in Google. */
  private void runLookupShortcut(
      AppShortcutIntent appShortcutIntent, TaskCompletionSource completer) {
    bindLookupService(appShortcutIntent, completer);
  }

  /** Binds the AppShortcutsService in Google. */
  private void bindLookupService(
      AppShortcutIntent appShortcutIntent, TaskCompletionSource<ShortcutLookupResult> completer) {
    // Created before the try block so the same connection can be unbound on failure.
    ShortcutLookupConnection serviceConnection =
        new ShortcutLookupConnection(getContext(), appShortcutIntent, completer);
    try {
      Intent appIntent =
          new Intent()
              .setClassName(
                  "com.google.android.googlequicksearchbox",
                  "com.google.android.apps.search.assistant.surfaces.appactions.service.AppShortcutsService");
      // Verification runs before binding, so a missing or unresolved app fails with a specific
      // exception and no bind is attempted.
      if (isVerifyIntents()) {
        Exception exception = GoogleAppInstallCheck.checkServiceIntent(appIntent, getContext());
        if (exception != null) {
          completer.trySetException(exception);
          return;
        }
      }
      // A false return means no binding was made; the connection is still unbound so it is not
      // left registered.
      if (!getContext().bindService(appIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
        completer.trySetException(
            new GoogleInstallationUnsupportedException(
                GoogleAppInstallCheck.withPackageVisibilityHint("Cannot bind to service.")));
        getContext().unbindService(serviceConnection);
      }
    } catch (SecurityException se) {
      completer.trySetException(
          new GoogleInstallationUnsupportedException(
              GoogleAppInstallCheck.withPackageVisibilityHint(
                  "Cannot bind to service."), /* cause= */ se));
      getContext().unbindService(serviceConnection);
    }
  }

  /**
   * Creates an Android intent to open the view for existing app shortcuts.
   *
   * <p>Calling this method does not create a shortcut. It only creates an intent for Google
   * Assistant. To create a shortcut, use {@link #createShortcut}.
   *
   * <p>The returned task's result is the {@link Intent} of the shortcut view. When intent
   * verification is enabled and the intent can't be resolved by Google app, or Google app isn't
   * installed, the returned task fails with an exception:
   *
   * <ul>
   *   <li>{@link GoogleNotInstalledException} if Google app is not installed.
   *   <li>{@link GoogleInstallationUnsupportedException} if Google app is not resolved for the
   *       intent.
   * </ul>
   *
   * <p>Sample usage:
   *
   * <pre><code>
   *  AssistantShortcutClient shortcutSuggestionsClient =
   *      AssistantShortcutClient.newBuilder()
   *          .setContext(context)
   *          .setVerifyIntents(true)
   *          .build();
   *  shortcutSuggestionsClient.openShortcutsView()
   *      .addOnFailureListener(e -> Log.e(TAG, "Error opening shortcuts view:", e))
   *      .addOnSuccessListener(intent -> startActivity(intent));
   * </code></pre>
   */
  public @NonNull Task<Intent> openShortcutsView() {
    TaskCompletionSource<Intent> completer = new TaskCompletionSource<>();
    // Work runs on the client executor, so the caller's thread is never blocked by package checks
    // or binding.
    getExecutor().execute(() -> runShortcutsView(completer));
    return completer.getTask();
  }

  /**
   * Creates an Android intent to create or update an app shortcut in Google Assistant.
   *
   * <p>Calling this method does not create a shortcut. It only creates an intent for Google
   * Assistant. The shortcut is not actually created until the intent is started.
   *
   * <p>The returned task's result is the {@link Intent} of the new shortcut. When intent
   * verification is enabled and the intent can't be resolved by Google app, or Google app isn't
   * installed, the returned task fails with an exception:
   *
   * <ul>
   *   <li>{@link GoogleNotInstalledException} if Google app is not installed.
   *   <li>{@link GoogleInstallationUnsupportedException} if Google app is not resolved for the
   *       intent.
   * </ul>
   */
  public @NonNull Task<Intent> createShortcut(@NonNull ShortcutSuggestion shortcutSuggestion) {
    TaskCompletionSource<Intent> completer = new TaskCompletionSource<>();
    getExecutor().execute(() -> runCreateShortcut(shortcutSuggestion, completer));
    return completer.getTask();
  }

  /** Returns the executor to use for all requests. */
  @Memoized
  @NonNull Executor getExecutor() {
    // Without a custom executor, a single-thread executor is created; memoization in the subclass
    // keeps that to one per client.
    return getCustomExecutor() != null
        ? getCustomExecutor()
        : Executors.newSingleThreadExecutor();
  }

  /**
   * Asynchronously looks up an existing app shortcut, using an {@link AppShortcutIntent} to locate
   * the shortcut.
   *
   * <p>When intent verification is enabled and the service can't be resolved by Google app, or
   * Google app isn't installed, the returned task fails with an exception:
   *
   * <ul>
   *   <li>GoogleNotInstalledException if Google app is not installed.
   *   <li>GoogleInstallationUnsupportedException if the shortcuts service in Google app is not
   *       resolved.
   * </ul>
   *
   * <p>Sample usage:
   *
   * <pre><code>
   *      AppShortcutIntent appShortcutIntent =
   *          AppShortcutIntent.newBuilder()
   *              .setIntentName("actions.intent.PLAY_VIDEO")
   *              .setIntentParamName("video.name")
   *              .setPackageName(getPackageName())
   *              .build();
   *
   *      AssistantShortcutClient assistantShortcutClient =
   *          AssistantShortcutClient.newBuilder()
   *              .setContext(this)
   *              .setVerifyIntents(true)
   *              .build();
   *
   *      assistantShortcutClient.lookupShortcut(appShortcutIntent)
   *          .addOnSuccessListener(result -> {
   *              if (result.isShortcutPresent()) {
   *                  Log.i(TAG, "Shortcut already exists");
   *              } else {
   *                  Log.i(TAG, "Shortcut doesn't exist");
   *              }
   *          })
   *          .addOnFailureListener(exception -> {
   *              Log.e(TAG, "Error looking up shortcut", exception);
   *          });
   * </code></pre>
   *
   * <p>The task can also fail with {@link GoogleInstallationUnsupportedException} if the service
   * can't be bound, with {@link ClientException}, {@link ServiceException} or
   * {@link IllegalArgumentException} for errors reported by the service, or with
   * {@link RetryableException} when the service times out or disconnects.
   *
   * @param appShortcutIntent The {@link AppShortcutIntent} to use in the shortcut lookup.
   */
  public @NonNull Task<ShortcutLookupResult> lookupShortcut(@NonNull AppShortcutIntent appShortcutIntent) {
    TaskCompletionSource<ShortcutLookupResult> completer =
        new TaskCompletionSource<>();
    getExecutor().execute(() -> runLookupShortcut(appShortcutIntent, completer));
    return completer.getTask();
  }

  /** Builder for {@link AssistantShortcutClient}. */
  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * The stored context is swapped for the application context, so an Activity passed in is not
     * kept alive by the client.
     */
    public @NonNull AssistantShortcutClient build() {
      setContext(getContext().getApplicationContext());
      // The package name always comes from the context and cannot be set from outside.
      setAppPackageName(getContext().getPackageName());
      return this.buildValue();
    }

    abstract @NonNull AssistantShortcutClient buildValue();

    abstract @NonNull Context getContext();

    @Deprecated
    public abstract @NonNull AssistantShortcutClient.Builder setAgentUid(@NonNull String agentUid);

    abstract @NonNull AssistantShortcutClient.Builder setAppPackageName(@NonNull String appPackageName);

    public abstract @NonNull AssistantShortcutClient.Builder setContext(@NonNull Context context);

    public abstract @NonNull AssistantShortcutClient.Builder setVerifyIntents(boolean verifyIntents);
  }
}
