// Stand-in for OpenFeint, the game's online service, which is not served: it keeps its state in memory.
package com.openfeint.api;

import android.content.Context;

public class OpenFeint {
    /** The settings OpenFeint was initialized with; null until initialize, and requests fail until then. */
    public static OpenFeintSettings settings;

    public static void initialize(Context context, OpenFeintSettings settings, OpenFeintDelegate delegate) {
        OpenFeint.settings = settings;
    }
}
