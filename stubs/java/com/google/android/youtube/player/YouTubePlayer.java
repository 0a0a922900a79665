// Stand-in for the YouTube Android Player API's YouTubePlayer: a player that takes a video id and reports it playing.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /**
     * Only a few of the API's player methods; play, pause, cue and release are absent.
     */
    void loadVideo(String videoId);

    boolean isPlaying();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener onInitializedListener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult youTubeInitializationResult);
    }
}
