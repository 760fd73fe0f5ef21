/*
 * Shows a one-time privacy policy consent screen before the app proper. The stored boolean
 * "pashto" in the MY_PREFS_NAME preferences records acceptance, and if it is already set, onCreate
 * goes straight on to Splash. Otherwise, tapping the policy text opens the policy link in a Custom
 * Tab, and the Next button saves acceptance, starts Splash and closes this screen.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

public class PrivacyPolicy extends AppCompatActivity {
    private Button btnNext;
    TextView title, pptxt;
    Boolean accepted=false;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Lollipop and later, the layout is drawn behind the status bar, with stable insets so
        // the content does not jump when system bars change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(R.layout.ppprivacy);

        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        // Defaults to false, so a fresh install shows the policy screen.
        accepted = prefs.getBoolean("pashto", false);

        if (accepted) {
            launchHomeScreenMain();
        }

        Typeface customfont = Typeface.createFromAsset(getAssets(), "fonts/Bold.ttf");
        Typeface customfontlight = Typeface.createFromAsset(getAssets(), "fonts/Light.ttf");

        btnNext = findViewById(R.id.btn_next);
        pptxt = findViewById(R.id.pptxt);
        title = findViewById(R.id.title);



        pptxt.setTypeface(customfontlight);
        btnNext.setTypeface(customfontlight);
        title.setTypeface(customfont);


        pptxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The link comes from string resources, so changing it needs no code change.
                openUrl(PrivacyPolicy.this, getString(R.string.privacypolicylink));
            }
        });

        btnNext.setOnClickListener(view -> launchHomeScreenMain());


    }


    /**
     * Builds a Custom Tab whose toolbar uses the app's primary colour, resolved from the given
     * context, and opens the parsed URL in it.
     */
    public void openUrl(Context mContext, String url) {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = intentBuilder.build();
        customTabsIntent.launchUrl(mContext, Uri.parse(url));
    }


    /**
     * Reached both on first acceptance and when acceptance was already stored, so writing the flag
     * again is harmless.
     */
    private void launchHomeScreenMain() {
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        editor = prefs.edit();
        editor.putBoolean("pashto", true);
        // apply writes to disk asynchronously, and the in-memory value is visible at once to later
        // reads.
        editor.apply();
        Intent intent = new Intent(this, Splash.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from Splash does not return
        // here.
        finish();
    }



}
