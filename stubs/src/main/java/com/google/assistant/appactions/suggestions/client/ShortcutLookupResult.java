// Stand-in for com.google.assistant.appactions:suggestions (ShortcutLookupResult): the answer of
// AssistantShortcutClient.lookupShortcut. The app only receives it and reads nothing from it.
package com.google.assistant.appactions.suggestions.client;

public final class ShortcutLookupResult {

    ShortcutLookupResult() {
    }
}
