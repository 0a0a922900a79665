/*
 * Puts SocialFragment into frame_container under a toolbar titled with the stored "app_title"
 * preference. The toolbar's menu icon closes the screen through onBackPressed.
 */
package com.elneza.launcher.pages.Starts;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elneza.launcher.R;
import com.elneza.launcher.Social.SocialFragment;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.databinding.ActivitySocialmediaBinding;

/**
 * Hosts the social page under a bar with the app title; the bar's menu icon acts as Back.
 */
public class SocialMedia_Activity extends AppCompatActivity {

    ActivitySocialmediaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySocialmediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbartitle.setText(new AppPreference(this).getString("app_title"));
        binding.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // replace rather than add: when the activity is re-created, onCreate runs again and the
        // new fragment takes the place of the one the fragment manager restored, so only one stays
        // in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, SocialFragment.newInstance(this))
                .commit();
    }
}
