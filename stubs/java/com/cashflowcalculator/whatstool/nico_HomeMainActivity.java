// Stand-in for the WhatsApp tool module's home screen (another module): a screen that shows the app name.
package com.cashflowcalculator.whatstool;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elneza.launcher.R;

public class nico_HomeMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView txt_title = new TextView(this);
        txt_title.setText(R.string.app_name);
        setContentView(txt_title);
    }
}
