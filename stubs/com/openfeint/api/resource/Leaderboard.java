// Stand-in for OpenFeint's leaderboards: each scored leaderboard is kept in memory with its best score.
package com.openfeint.api.resource;

import com.openfeint.api.OpenFeint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Leaderboard {
    static final Map<String, Leaderboard> scored = new LinkedHashMap<String, Leaderboard>();

    public final String resourceID;
    /** The best score submitted to this leaderboard. */
    public long highScore;

    public Leaderboard(String resourceID) {
        this.resourceID = resourceID;
    }

    public static abstract class ListCB {
        public abstract void onSuccess(List<Leaderboard> leaderboards);

        public void onFailure(String exceptionMessage) {
        }
    }

    /** Answers the leaderboards scored so far. */
    public static void list(ListCB cb) {
        if (OpenFeint.settings == null) cb.onFailure(Achievement.NOT_INITIALIZED);
        else cb.onSuccess(new ArrayList<Leaderboard>(scored.values()));
    }
}
