/* Stand-in for com.google.assistant.appactions.suggestions.client.AssistantShortcutClient (Google
 * Assistant App Actions shortcut suggestions, not a served artifact; it talks to the Assistant
 * service, which has no host here). Every lookup answers that no shortcut exists. */
package com.google.assistant.appactions.suggestions.client;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AssistantShortcutClient {

    public static Builder newBuilder() {
        return new Builder();
    }

    public Task<ShortcutLookupResult> lookupShortcut(AppShortcutIntent intent) {
        return Tasks.forResult(new ShortcutLookupResult());
    }

    public static class Builder {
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
