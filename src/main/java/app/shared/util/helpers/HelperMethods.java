/*
 * Static helpers for writing one preference string and for starting a string builder. The private
 * constructor keeps the class from being instantiated.
 */
package app.shared.util.helpers;

import android.content.SharedPreferences;

/**
 * Small helpers shared by the screens.
 */
public final class HelperMethods {
    private HelperMethods() {
    }

    /**
     * Stores one string, as the card pager does: apply() updates memory at once and writes to
     * disk in the background.
     */
    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
