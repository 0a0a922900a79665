// Stand-in for the YouTube Android Player API's YouTubePlayerView: an empty FrameLayout whose player plays nothing real.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final Player player = new Player();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports the player ready on the main looper; the developer key is not checked.
     */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener onInitializedListener) {
        // wasRestored is always false here, where the API passes true for a restored player.
        new Handler(Looper.getMainLooper()).post(
                () -> onInitializedListener.onInitializationSuccess(this, player, false));
    }

    private static final class Player implements YouTubePlayer {
        private String videoId;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public boolean isPlaying() {
            // True from the first loadVideo on, with nothing playing, where the API reports actual
            // playback.
            return videoId != null;
        }
    }
}
