// Stand-in for OpenFeint's dashboard: it shows nothing, and notes and logs that it is open.
package com.openfeint.api.ui;

import android.util.Log;

public class Dashboard {
    public static boolean isOpen;

    public static void open() {
        isOpen = true;
        Log.d("Dashboard", "OpenFeint dashboard open");
    }
}
