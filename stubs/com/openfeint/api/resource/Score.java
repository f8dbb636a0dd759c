// Stand-in for OpenFeint's scores: a submission is checked against the best score kept in memory.
package com.openfeint.api.resource;

import com.openfeint.api.OpenFeint;

public class Score {
    public final long score;

    public Score(long score, String displayText) {
        this.score = score;
    }

    public static abstract class SubmitToCB {
        public abstract void onSuccess(boolean newHighScore);

        public void onFailure(String exceptionMessage) {
        }
    }

    /** Keeps the best score of each leaderboard and answers whether this one beats it. */
    public void submitTo(Leaderboard leaderboard, SubmitToCB cb) {
        if (OpenFeint.settings == null) {
            cb.onFailure(Achievement.NOT_INITIALIZED);
            return;
        }
        if (leaderboard.resourceID == null || leaderboard.resourceID.isEmpty()) {
            cb.onFailure("No leaderboard id");
            return;
        }
        Leaderboard best = Leaderboard.scored.get(leaderboard.resourceID);
        boolean newHighScore = best == null || score > best.highScore;
        if (newHighScore) {
            leaderboard.highScore = score;
            Leaderboard.scored.put(leaderboard.resourceID, leaderboard);
        }
        cb.onSuccess(newHighScore);
    }
}
