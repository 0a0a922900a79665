/*
 * Shows an image chosen by Glob.getBanner from the stored "img_url_splash" list, full screen. A
 * tap opens Glob's custom tab and leaves this screen open. Close or Back finishes it with
 * RESULT_OK, so an activity that started it for a result learns it was dismissed.
 */
package com.elneza.launcher.pages;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.databinding.ActivitySplashImageBinding;

/**
 * Full-screen house image. A tap opens its target; close or Back returns RESULT_OK, which lets the
 * splash go on to the home screen.
 */
public class SplashImageActivity extends AppCompatActivity {

    ActivitySplashImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String banner = Glob.getBanner(new AppPreference(this).getJsonArray("img_url_splash"));
        // fitCenter scales the image to fit inside the view, so the whole image stays visible.
        Glide.with(this).load(banner).fitCenter().into(binding.imgSplash);

        binding.imgSplash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.openCustomTab(SplashImageActivity.this);
            }
        });
        binding.imgSplashClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close goes through onBackPressed, so both ways of leaving set the same result.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // setResult has to come before finish(), or the result would not reach the caller.
        setResult(RESULT_OK);
        finish();
    }
}
