package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.material.tabs.TabLayout;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The host starts the manifest's providers before the app runs; Robolectric leaves that to the test. */
    @Before
    public void startPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static void assertOpened(Activity from, Class<?> to) {
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void privacyNextIsStoredSoLaterStartsGoStraightToSplash() {
        PrivacyPolicy first = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertFalse(first.isFinishing());
        first.findViewById(R.id.btn_next).performClick();
        assertOpened(first, Splash.class);

        assertOpened(Robolectric.buildActivity(PrivacyPolicy.class).setup().get(), Splash.class);
    }

    @Test
    public void policyTextOpensLinkInCustomTab() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        policy.findViewById(R.id.pptxt).performClick();
        Intent tab = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(policy.getString(R.string.privacypolicylink), tab.getDataString());
        assertEquals(policy.getColor(R.color.colorPrimary), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void splashOpensMainAfterAMoment() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpened(splash, MainActivity.class);
    }

    @Test
    public void mainShowsThreeTabsWithIconsAsksForMicrophoneAndLoadsInterstitial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) assertTrue(tabs.getTabAt(i).getIcon() != null);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(main.getString(R.string.interstitial), main.mInterstitialAd.getAdUnitId());
    }

    @Test
    public void backReturnsHomeThenOpensExitScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2);
        main.onBackPressed();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertOpened(main, ExitActivity.class);
    }

    @Test
    public void exitButtonClosesExitScreen() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(exit.isFinishing());
    }
}
