package com.google.assistant.appactions.suggestions.client;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/** Memoized version of the shortcut client. Allows for lazy creation of executor. */
final class MemoizedShortcutClient extends AssistantShortcutClientImpl {
  /**
   * Volatile so that the double-checked lock publishes a fully built executor to other threads.
   */
  private transient volatile Executor executor;

  MemoizedShortcutClient(
      Context context,
      String agentUid,
      String appPackageName,
      boolean verifyIntents,
      Executor customExecutor) {
    super(context, agentUid, appPackageName, verifyIntents, customExecutor);
  }

  @Override
  @NonNull
  Executor getExecutor() {
    // The first check avoids locking once the executor exists, and the second stops two threads
    // from each creating one.
    if (this.executor == null) {
      synchronized (this) {
        if (this.executor == null) {
          Executor newExecutor = super.getExecutor();
          // Guards against a subclass that returns null from getExecutor.
          if (newExecutor == null) {
            throw new NullPointerException("getExecutor() cannot return null");
          }
          this.executor = newExecutor;
        }
      }
    }
    return this.executor;
  }
}
