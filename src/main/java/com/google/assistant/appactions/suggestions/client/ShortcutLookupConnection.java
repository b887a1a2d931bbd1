package com.google.assistant.appactions.suggestions.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.appactions.service.IAppShortcutsService;
import com.google.android.libraries.appactions.service.ILookupShortcutCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import request.ProfileRequestFactory;

/**
 * A connection to communicate with Google's shortcut service.
 *
 * <p>Once bound and connected, sends the lookup request and completes the TaskCompletionSource with
 * the result of lookup request.
 */
/* package */ class ShortcutLookupConnection implements ServiceConnection {
  /**
   * One connection serves exactly one lookup; the finished flag makes every later completion a
   * no-op.
   */
  ShortcutLookupConnection(
      Context context,
      AppShortcutIntent appShortcutIntent,
      TaskCompletionSource<ShortcutLookupResult> completer) {
    this.context = context;
    this.appShortcutIntent = appShortcutIntent;
    this.completer = completer;
  }

  /** Receives the lookup result or error from the shortcuts service. */
  private class LookupCallback extends ILookupShortcutCallback.Stub {
    @Override
    public void onLookupResult(boolean isSuccessful, ProfileRequestFactory gsaResult) {
      // The result echoes the request object given by the caller.
      completeWithResult(
          ShortcutLookupResult.newBuilder()
              .setAppShortcutIntent(appShortcutIntent)
              .setShortcutPresent(isSuccessful)
              .build());
    }

    @Override
    public void onLookupError(int errorCode, String errorMessage) {
      // Code 1 maps to ClientException, 1001 to ServiceException, and any other code to
      // IllegalArgumentException.
      switch (errorCode) {
        case 1:
          completeExceptionally(new ClientException(errorMessage));
          break;
        case 1001:
          completeExceptionally(new ServiceException(errorMessage));
          break;
        default:
          completeExceptionally(new IllegalArgumentException(errorMessage));
      }
    }
  }

  /** The lookup callback that handles replies from the shortcuts service. */
  private final ILookupShortcutCallback lookupCallback = new LookupCallback();

  /** Only one response from Google is expected. Ensures the service is unbound only once. */
  private final AtomicBoolean finished = new AtomicBoolean(false);

  /** Host application context used to unbind the service. */
  private final Context context;

  /** Shortcut lookup request. */
  private final AppShortcutIntent appShortcutIntent;

  /** Completer used to complete shortcut lookup futures. */
  private final TaskCompletionSource<ShortcutLookupResult> completer;

  /** Completes shortcut present futures with the provided exception. */
  private void completeExceptionally(Exception exception) {
    completer.trySetException(exception);
    unbindOnce();
  }

  /** Completes shortcut present futures with the provided result. */
  private void completeWithResult(ShortcutLookupResult result) {
    completer.trySetResult(result);
    unbindOnce();
  }

  /** Completes with exception when service doesn't respond in certain time. */
  private void onTimeout() {
    completeExceptionally(new RetryableException("Service timeout"));
  }

  /** Unbind the service if it's not finished. */
  private void unbindOnce() {
    // The service can be unbound from the callback, the timeout or a disconnect; compareAndSet
    // allows only the first to call unbindService.
    if (finished.compareAndSet(false, true)) {
      this.context.unbindService(this);
    }
  }

  @Override
  public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    // Converts the raw binder to the service interface; a null result is reported as unsupported.
    IAppShortcutsService service = IAppShortcutsService.Stub.asInterface(iBinder);
    if (service == null) {
      completeExceptionally(
          new GoogleInstallationUnsupportedException("Service binder is null"));
      return;
    }
    ProfileRequestFactory aacRequest =
        ProfileRequestFactory.newBuilder()
            .setIntentName(appShortcutIntent.getIntentName())
            .setPackageName(appShortcutIntent.getPackageName())
            .setIntentParamValueJson(appShortcutIntent.getIntentParamValueJson())
            .build();
    try {
      // The reply arrives later on the callback, not from this call.
      service.lookupShortcut(aacRequest, lookupCallback);
    } catch (RemoteException remoteException) {
      // The timeout below is still posted; after this failure it only finds the task already
      // completed.
      completeExceptionally(remoteException);
    }
    // After 10 seconds the main looper fails the task with RetryableException unless a reply has
    // already completed it.
    new Handler(Looper.getMainLooper()).postDelayed(this::onTimeout, /* delayMillis= */ 10000);
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
    // A disconnect before any reply leaves the task retryable; after completion it changes
    // nothing.
    completeExceptionally(new RetryableException("Service disconnected"));
  }
}
