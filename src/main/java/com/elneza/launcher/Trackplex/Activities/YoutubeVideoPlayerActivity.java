/*
 * Reads a video id from the launching intent, initializes the YouTube player view asynchronously
 * and, once it is ready, starts that video. Until then a loading animation covers the screen. The
 * activity extends YouTubeBaseActivity because the YouTube player API only initializes its view
 * inside one.
 */
package com.elneza.launcher.Trackplex.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.elneza.launcher.databinding.ActivityTpYoutubeVideoPlayerBinding;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Plays the YouTube clip whose video id comes in the "Url" extra. The loader shows until the
 * player is ready; if the player cannot start, a message is shown and the screen closes.
 */
public class YoutubeVideoPlayerActivity extends YouTubeBaseActivity {
    /**
     * Placeholder: no YouTube developer key is configured.
     */
    String developerKeyPlaceholder = "";
    String videoId;
    ActivityTpYoutubeVideoPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTpYoutubeVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra named "Url" carries a bare video id here, which is what loadVideo takes.
        videoId = getIntent().getStringExtra("Url");

        // Shown before initialize because the player reports back later, on a callback.
        binding.animationView.setVisibility(View.VISIBLE);
        binding.youtubeFragment.initialize(developerKeyPlaceholder, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                youTubePlayer.loadVideo(videoId);
                binding.animationView.setVisibility(View.GONE);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                // The result's text is shown as it is, and the screen closes because there is no
                // player to fall back to.
                Toast.makeText(YoutubeVideoPlayerActivity.this, youTubeInitializationResult.toString(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
