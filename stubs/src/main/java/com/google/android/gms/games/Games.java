// Stand-in for Play Games' Games entry point: the games service is not rebuilt here. There is
// no signed-in player, and the leaderboards keep the last score submitted to each id, which
// ultimoPlacar reads back.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.HashMap;
import java.util.Map;

public final class Games {

	public static final Api API = new Api("Games.API");
	public static final Scope SCOPE_GAMES = new Scope("games");

	public static final class Players {
		public static Player getCurrentPlayer(GoogleApiClient client) {
			return null;
		}
	}

	public static final class Leaderboards {
		private static final Map<String, Long> placares = new HashMap<String, Long>();

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			placares.put(leaderboardId, score);
		}

		public static Long ultimoPlacar(String leaderboardId) {
			return placares.get(leaderboardId);
		}
	}
}
