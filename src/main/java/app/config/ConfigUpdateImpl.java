/*
 * Holds one key set and derives equality, hash and text from it; the constructor keeps the
 * caller's set without copying it, so later changes to that set show through.
 */
package app.config;

import androidx.annotation.NonNull;

import java.util.Set;

final class ConfigUpdateImpl extends ConfigUpdate
{
    private final Set<String> updatedKeys;

    ConfigUpdateImpl(Set<String> updatedKeys)
    {
        if (updatedKeys == null) {
            throw new NullPointerException("Null updatedKeys");
        }
        this.updatedKeys = updatedKeys;
    }

    @NonNull
    @Override
    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        // Compares with any ConfigUpdate through getUpdatedKeys, so equality follows Set.equals
        // and ignores which Set class each side uses.
        if (o instanceof ConfigUpdate) {
            ConfigUpdate that = (ConfigUpdate) o;
            return updatedKeys.equals(that.getUpdatedKeys());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Starts at 1, multiplies by 1000003 and then xors in the set's hash, so the result is
        // 1000003 ^ updatedKeys.hashCode().
        int h$ = 1;
        h$ *= 1_000_003;
        h$ ^= updatedKeys.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ConfigUpdate{" + "updatedKeys=" + updatedKeys + "}";
    }
}
