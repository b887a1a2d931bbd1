/*
 * Abstract base that stores a shortcut client's settings and gives them value equality. Its
 * Builder's buildValue constructs a MemoizedShortcutClient, which adds the lazily created
 * executor. AssistantShortcutClient.Builder.build reads the context through getContext, replaces
 * it with the application context and fills appPackageName from it before calling buildValue, so a
 * caller only has to set the context and verifyIntents.
 */
package com.google.assistant.appactions.suggestions.client;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

abstract class AssistantShortcutClientImpl extends AssistantShortcutClient {
  AssistantShortcutClientImpl(
      Context context,
      @Nullable String agentUid,
      String appPackageName,
      boolean verifyIntents,
      @Nullable Executor customExecutor) {
    // Context and appPackageName are required and checked here, while agentUid and customExecutor
    // may stay null and are compared null-safely in equals and hashCode.
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    this.agentUid = agentUid;
    if (appPackageName == null) {
      throw new NullPointerException("Null appPackageName");
    }
    this.appPackageName = appPackageName;
    this.verifyIntents = verifyIntents;
    this.customExecutor = customExecutor;
  }

  @Override
  @Nullable String getAgentUid() {
    return agentUid;
  }

  @Override
  @NonNull String getAppPackageName() {
    return appPackageName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssistantShortcutClient) {
      AssistantShortcutClient that = (AssistantShortcutClient) o;
      // Compares with any AssistantShortcutClient through its accessors; the two nullable fields
      // count as equal when both are null.
      return (this.context.equals(that.getContext()))
          && ((this.agentUid == null)
              ? (that.getAgentUid() == null)
              : this.agentUid.equals(that.getAgentUid()))
          && (this.appPackageName.equals(that.getAppPackageName()))
          && (this.verifyIntents == that.isVerifyIntents())
          && ((this.customExecutor == null)
              ? (that.getCustomExecutor() == null)
              : this.customExecutor.equals(that.getCustomExecutor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    h$ ^= (agentUid == null) ? 0 : agentUid.hashCode();
    h$ *= 1000003;
    h$ ^= appPackageName.hashCode();
    h$ *= 1000003;
    // Uses 1231 and 1237 for true and false, the same values Boolean.hashCode gives; null agentUid
    // or customExecutor contributes 0 before the next multiply.
    h$ ^= verifyIntents ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (customExecutor == null) ? 0 : customExecutor.hashCode();
    return h$;
  }

  @Override
  @NonNull Context getContext() {
    return context;
  }

  @Override
  @Nullable Executor getCustomExecutor() {
    return customExecutor;
  }

  @Override
  public String toString() {
    return "AssistantShortcutSuggestionsClient{"
        + "context="
        + context
        + ", "
        + "agentUid="
        + agentUid
        + ", "
        + "appPackageName="
        + appPackageName
        + ", "
        + "verifyIntents="
        + verifyIntents
        + ", "
        + "customExecutor="
        + customExecutor
        + "}";
  }

  @Override
  boolean isVerifyIntents() {
    return verifyIntents;
  }

  private final Context context;
  private final String agentUid;
  private final String appPackageName;
  private final boolean verifyIntents;
  private final Executor customExecutor;

  static class Builder extends AssistantShortcutClient.Builder {
    private Context context;
    private String agentUid;
    private String appPackageName;
    /**
     * Boxed so that buildValue can tell whether setVerifyIntents was ever called; a primitive
     * would silently default to false.
     */
    private Boolean verifyIntents;
    private Executor customExecutor;

    Builder() {}

    @Override
    AssistantShortcutClient buildValue() {
      // Any unset required property is listed in a single IllegalStateException, for example "
      // context verifyIntents" when neither was set.
      String missing = "";
      if (this.context == null) {
        missing += " context";
      }
      if (this.appPackageName == null) {
        missing += " appPackageName";
      }
      if (this.verifyIntents == null) {
        missing += " verifyIntents";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new MemoizedShortcutClient(
          this.context, this.agentUid, this.appPackageName, this.verifyIntents, this.customExecutor);
    }

    @Override
    Context getContext() {
      // build calls this before buildValue, so a missing context fails here first with this
      // message rather than in buildValue.
      if (this.context == null) {
        throw new IllegalStateException("Property \"context\" has not been set");
      }
      return this.context;
    }

    @Override
    public AssistantShortcutClient.Builder setAgentUid(String agentUid) {
      // Accepts null, which leaves agentUid unset; buildValue does not require it.
      this.agentUid = agentUid;
      return this;
    }

    @Override
    AssistantShortcutClient.Builder setAppPackageName(String appPackageName) {
      if (appPackageName == null) {
        throw new NullPointerException("Null appPackageName");
      }
      this.appPackageName = appPackageName;
      return this;
    }

    @Override
    public AssistantShortcutClient.Builder setContext(Context context) {
      if (context == null) {
        throw new NullPointerException("Null context");
      }
      this.context = context;
      return this;
    }

    @Override
    public AssistantShortcutClient.Builder setVerifyIntents(boolean verifyIntents) {
      this.verifyIntents = verifyIntents;
      return this;
    }
  }
}
