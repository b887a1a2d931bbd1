/*
 * Abstract value type for a suggested shortcut: a command string paired with an app shortcut
 * intent. builder returns AutoValueShortcutSuggestion's builder, whose setters reject null and
 * whose build throws if either property is unset.
 */
package app.suggestions;

import androidx.annotation.NonNull;

import com.google.assistant.appactions.suggestions.client.AppShortcutIntent;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ShortcutSuggestion
{

    @NonNull
    public static Builder builder()
    {
        return new AutoValueShortcutSuggestion.AutoValueBuilder();
    }

    @NonNull
    public abstract AppShortcutIntent getShortcutIntent();

    @NonNull
    public abstract String getCommand();

    @AutoValue.Builder
    public abstract static class Builder
    {

        @NonNull
        public abstract Builder setShortcutIntent(@NonNull AppShortcutIntent intent);

        @NonNull
        public abstract Builder setCommand(@NonNull String command);

        @NonNull
        public abstract ShortcutSuggestion build();

    }

}
