/* Stand-in for com.google.assistant.appactions.suggestions.client.ShortcutLookupResult (see
 * AssistantShortcutClient): the answer of a shortcut lookup. */
package com.google.assistant.appactions.suggestions.client;

public class ShortcutLookupResult {
}
