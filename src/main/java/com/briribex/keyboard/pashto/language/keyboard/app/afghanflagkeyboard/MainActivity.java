/*
 * Sets up the app's main screen: a bold title font, a ViewPager fed by MainPagerAdapter and linked
 * to a TabLayout, a background interstitial ad load, and a microphone permission request on every
 * creation. Tab icons are applied only after the TabLayout is linked to the pager, because that
 * linking builds the tabs. Back presses first return the pager to its first page, and only from
 * there close this screen and open ExitActivity.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.RecyclerUtils.MainPagerAdapter;

public class MainActivity extends AppCompatActivity {

    /**
     * Icon for each tab, indexed by tab position 0 to 2.
     */
    private int[] tabIcons = {
            R.drawable.ic_homepage,
            R.drawable.ic_crystal,
            R.drawable.ic_configuration
    };
    InterstitialAd mInterstitialAd;
    ViewPager viewPager;
    TabLayout tabLayout;
    TextView titlemain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Asks for RECORD_AUDIO with request code 1 each time the activity is created.
        requestPermission();

        // INITIALIZING FONTS
        Typeface customFontbold = Typeface.createFromAsset(getAssets(), "fonts/Bold.ttf");
        Typeface customFontlight = Typeface.createFromAsset(getAssets(), "fonts/Light.ttf");
        titlemain = findViewById(R.id.titlemain);
        titlemain.setTypeface(customFontbold);
        // TABS
        viewPager = findViewById(R.id.viewPagerMain);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        tabLayout = findViewById(R.id.tab_layout);
        // Builds one tab per adapter page, so setupTabIcons must run after this line.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#2196f3"));
        // ADMOB
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        // Starts an asynchronous ad load with the unit id taken from string resources.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        setupTabIcons();

    }

    /**
     * Needs the adapter to supply at least three pages, otherwise getTabAt returns null and
     * setIcon throws.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
    }


    private void requestPermission() {

        // True when the user has denied the permission before without blocking further prompts, so
        // a toast explains the need before asking again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(this, "Requires RECORD_AUDIO permission",
                    Toast.LENGTH_SHORT).show();

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
        }
    }

    @Override
    public void onBackPressed() {
        final int currentPos = viewPager.getCurrentItem();
        // Any page other than the first sends the user back to page 0 instead of leaving.
        if (currentPos == 0) {
            // The default handler finishes this activity, then ExitActivity is opened on top.
            super.onBackPressed();
            startActivity(new Intent(MainActivity.this, ExitActivity.class));

        } else viewPager.setCurrentItem(0);

    }
}
