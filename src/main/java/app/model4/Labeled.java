/*
 * Abstract base whose subclasses must supply a non-null label string.
 */
package app.model4;

import androidx.annotation.NonNull;

public abstract class Labeled
{
    @NonNull
    public abstract String getLabel();
}
