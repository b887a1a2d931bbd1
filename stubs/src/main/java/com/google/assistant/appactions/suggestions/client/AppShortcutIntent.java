/* Stand-in for com.google.assistant.appactions.suggestions.client.AppShortcutIntent (see
 * AssistantShortcutClient): the intent a shortcut lookup asks about. */
package com.google.assistant.appactions.suggestions.client;

import java.util.Map;

public class AppShortcutIntent {
    private final String intentName;
    private final String packageName;
    private final String intentParamName;
    private final Map<String, Object> intentParams;

    private AppShortcutIntent(Builder builder) {
        intentName = builder.intentName;
        packageName = builder.packageName;
        intentParamName = builder.intentParamName;
        intentParams = builder.intentParams;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String intentName;
        private String packageName;
        private String intentParamName;
        private Map<String, Object> intentParams;

        public Builder setIntentName(String intentName) {
            this.intentName = intentName;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setIntentParamName(String intentParamName) {
            this.intentParamName = intentParamName;
            return this;
        }

        public Builder setIntentParams(Map<String, Object> intentParams) {
            this.intentParams = intentParams;
            return this;
        }

        public AppShortcutIntent build() {
            return new AppShortcutIntent(this);
        }
    }
}
