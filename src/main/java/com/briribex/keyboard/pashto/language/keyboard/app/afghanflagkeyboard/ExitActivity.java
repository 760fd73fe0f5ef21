/*
 * Shows the exit screen; its single exit button only finishes this activity, closing the screen
 * with no result or other action.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);
        findViewById(R.id.btn_exit).setOnClickListener(v -> finish());
    }
}
