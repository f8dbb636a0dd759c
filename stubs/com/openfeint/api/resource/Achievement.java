// Stand-in for OpenFeint's achievements: unlocked achievements are kept in memory.
package com.openfeint.api.resource;

import com.openfeint.api.OpenFeint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Achievement {
    static final String NOT_INITIALIZED = "OpenFeint is not initialized";
    static final Map<String, Achievement> unlocked = new LinkedHashMap<String, Achievement>();

    public final String resourceID;

    public Achievement(String resourceID) {
        this.resourceID = resourceID;
    }

    public static abstract class ListCB {
        public abstract void onSuccess(List<Achievement> achievements);

        public void onFailure(String exceptionMessage) {
        }
    }

    public static abstract class UnlockCB {
        public abstract void onSuccess(boolean newUnlock);

        public void onFailure(String exceptionMessage) {
        }
    }

    /** Answers the achievements unlocked so far. */
    public static void list(ListCB cb) {
        if (OpenFeint.settings == null) cb.onFailure(NOT_INITIALIZED);
        else cb.onSuccess(new ArrayList<Achievement>(unlocked.values()));
    }

    /** Answers whether this achievement is newly unlocked. */
    public void unlock(UnlockCB cb) {
        if (OpenFeint.settings == null) cb.onFailure(NOT_INITIALIZED);
        else cb.onSuccess(unlocked.putIfAbsent(resourceID, this) == null);
    }
}
