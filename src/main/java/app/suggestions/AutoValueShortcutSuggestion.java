/*
 * Immutable value type behind ShortcutSuggestion, built only through its nested builder because
 * the constructor is private. Each builder setter rejects null immediately, and build reports
 * every still-unset property in a single IllegalStateException. Equality, hashing and printing all
 * use both the command and the shortcut intent, so two suggestions with equal command and intent
 * behave identically as map keys or set members.
 */
package app.suggestions;

import androidx.annotation.NonNull;

import com.google.assistant.appactions.suggestions.client.AppShortcutIntent;

final class AutoValueShortcutSuggestion extends ShortcutSuggestion
{

    @Override
    @NonNull
    public AppShortcutIntent getShortcutIntent()
    {
        return shortcutIntent;
    }

    @Override
    @NonNull
    public String getCommand()
    {
        return command;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // Accepts any ShortcutSuggestion, not only this class, and compares through the getters,
        // so another implementation holding equal values counts as equal.
        if (o instanceof ShortcutSuggestion)
        {
            ShortcutSuggestion that = (ShortcutSuggestion) o;
            return (this.command.equals(that.getCommand()))
                    && (this.shortcutIntent.equals(that.getShortcutIntent()));
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Starts at 1 and, for each field in the same order that equals checks them, multiplies by
        // 1000003 and XORs in that field's hash. This keeps the result consistent with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= command.hashCode();
        h$ *= 1000003;
        h$ ^= shortcutIntent.hashCode();
        return h$;
    }

    @Override
    public String toString()
    {
        return "AppShortcutSuggestion{"
                + "command=" + command + ", "
                + "appShortcutIntent=" + shortcutIntent
                + "}";
    }

    private AutoValueShortcutSuggestion(
            String command,
            AppShortcutIntent shortcutIntent)
    {
        this.command = command;
        this.shortcutIntent = shortcutIntent;
    }

    private final String command;
    private final AppShortcutIntent shortcutIntent;

    static final class AutoValueBuilder extends ShortcutSuggestion.Builder
    {
        private String command;
        private AppShortcutIntent shortcutIntent;

        @Override
        public Builder setShortcutIntent(AppShortcutIntent intent)
        {
            if (intent == null)
            {
                throw new NullPointerException("Null appShortcutIntent");
            }
            this.shortcutIntent = intent;
            return this;
        }

        @Override
        public Builder setCommand(String command)
        {
            if (command == null)
            {
                throw new NullPointerException("Null command");
            }
            this.command = command;
            return this;
        }

        @Override
        public ShortcutSuggestion build()
        {
            // Collects the name of every unset property. With neither property set, the message
            // reads "Missing required properties: command appShortcutIntent".
            String missing = "";
            if (this.command == null)
            {
                missing += " command";
            }
            if (this.shortcutIntent == null)
            {
                missing += " appShortcutIntent";
            }
            if (!missing.isEmpty())
            {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueShortcutSuggestion(
                    this.command,
                    this.shortcutIntent);
        }

    }

}
