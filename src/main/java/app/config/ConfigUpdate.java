/*
 * Value type for a set of changed keys; create returns the single implementation, which rejects a
 * null set.
 */
package app.config;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class ConfigUpdate
{
    @NonNull
    public static ConfigUpdate create(@NonNull Set<String> updatedKeys) {
        return new ConfigUpdateImpl(updatedKeys);
    }

    @NonNull
    public abstract Set<String> getUpdatedKeys();
}
