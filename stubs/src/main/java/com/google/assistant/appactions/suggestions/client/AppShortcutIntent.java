// Stand-in for com.google.assistant.appactions:suggestions (AppShortcutIntent): the intent that
// AssistantShortcutClient looks a shortcut up for. Only the members the app calls are present.
package com.google.assistant.appactions.suggestions.client;

import java.util.Map;

public final class AppShortcutIntent {

    private AppShortcutIntent() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setIntentName(String intentName) {
            return this;
        }

        public Builder setPackageName(String packageName) {
            return this;
        }

        public Builder setIntentParamName(String intentParamName) {
            return this;
        }

        public Builder setIntentParams(Map<String, Object> intentParams) {
            return this;
        }

        public AppShortcutIntent build() {
            return new AppShortcutIntent();
        }
    }
}
