// Stand-in for utilcode's obfuscated general helpers (the published jar has none of these names):
// the application, the device id cache and its saving, empty checks and size text.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.ActivityThread;
import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Locale;
import java.util.UUID;

public class h {
    /** The device id, once known. */
    public static String a;

    @SuppressLint("PrivateApi")
    public static Application p() {
        return ActivityThread.currentApplication();
    }

    /** Makes the device id from a prefix and a seed (a random one when the seed is empty) and saves it. */
    public static String P(String prefix, String id) {
        UUID uuid = id.isEmpty() ? UUID.randomUUID() : UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8));
        a = prefix + uuid.toString().replace("-", "");
        x_2.a("Utils").a.edit().putString("KEY_UDID", a).apply();
        return a;
    }

    public static boolean H(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** A byte count as text in the largest fitting unit, e.g. "1.50MB". */
    public static String d(long bytes) {
        if (bytes < 0) {
            return "";
        } else if (bytes < 1024) {
            return String.format(Locale.US, "%dB", bytes);
        } else if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
        } else if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024 * 1024));
    }
}
