// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: why a player failed to start; the stand-in player never fails, so there is none.
package com.google.android.youtube.player;

/**
 * Has no constants, unlike the API's list of results.
 */
public enum YouTubeInitializationResult {
}
