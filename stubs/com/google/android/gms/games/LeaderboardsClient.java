// Stand-in for Play Games' leaderboards (a sign-in service, not rebuilt): the leaderboard screen's
// Intent names its id; a submitted score is logged for the player.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

public class LeaderboardsClient {
    private static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";

    private final GoogleSignInAccount account;

    LeaderboardsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return new Task<>(new Intent(ACTION_SHOW_LEADERBOARD).putExtra("leaderboardId", leaderboardId));
    }

    public void submitScore(String leaderboardId, long score) {
        // Only logs; Play Games sends the score to its servers.
        Log.d("LeaderboardsClient", "submitScore " + leaderboardId + " " + score + " " + account.getEmail());
    }
}
