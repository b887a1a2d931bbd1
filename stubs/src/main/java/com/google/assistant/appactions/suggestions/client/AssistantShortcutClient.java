// Stand-in for com.google.assistant.appactions:suggestions (AssistantShortcutClient), which asks the
// Google Assistant app on the device for shortcuts. No Assistant runs here, so every lookup answers
// at once that no shortcut exists. Only the members the app calls are present.
package com.google.assistant.appactions.suggestions.client;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AssistantShortcutClient {

    private AssistantShortcutClient() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Task<ShortcutLookupResult> lookupShortcut(AppShortcutIntent intent) {
        return Tasks.forResult(new ShortcutLookupResult());
    }

    public static final class Builder {
        public Builder setAgentUid(String agentUid) {
            return this;
        }

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setVerifyIntents(boolean verifyIntents) {
            return this;
        }

        public AssistantShortcutClient build() {
            return new AssistantShortcutClient();
        }
    }
}
