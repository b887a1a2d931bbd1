/*
 * Returns the Kotlin runtime's version text, or null when the Kotlin classes are missing at run
 * time.
 */
package app.version2;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

public final class KotlinVersionHelper
{
    @Nullable
    public static String getKotlinVersion()
    {
        try {
           return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
        }
        return null;
    }
}
