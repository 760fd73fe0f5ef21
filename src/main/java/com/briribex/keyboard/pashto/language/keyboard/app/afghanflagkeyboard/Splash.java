package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The splash screen shows for two seconds, then hands over to the main screen.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing takes the splash off the back stack, so Back from the main screen does not
            // return to it.
            finish();
        }, 2000);
    }
}
