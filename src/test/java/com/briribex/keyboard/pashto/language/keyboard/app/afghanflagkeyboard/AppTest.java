/*
 * Drives the app's screens and keyboard service under Robolectric, advancing the main looper's
 * clock with idle so that delayed posts, such as the splash's, run. Tests follow the privacy
 * policy to splash to main flow, back handling, the tab pages, the themes list with its images and
 * ads, the settings buttons, and key input through the service into a real field. The helpers
 * assertOpened and row read results from Robolectric shadows and the laid out list.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.PashtoKeyboard.KeyboardView_;
import com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.PashtoKeyboard.PashtoKeyboardService;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The host starts the manifest's providers; Robolectric leaves that to the test. */
    @Before
    public void startPicassoProvider() {
        // Without this, Picasso would have no context when the themes list loads its images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static void idle(long millis) {
        // Runs every main-thread task due within the given span. For example, idle(2000) reaches
        // the splash's 2000 ms delayed post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertOpened(Activity from, Class<?> to) {
        // getNextStartedActivity removes the intent it returns, so successive checks on one
        // activity see successive launches.
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    private static MainActivity mainOnTab(int tab) {
        // Reads the activity's viewPager field directly; the 100 ms idle lets the page change and
        // its fragment creation finish.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.viewPager.setCurrentItem(tab);
        idle(100);
        return main;
    }

    @Test
    public void privacyNextIsStoredSoLaterStartsGoStraightToSplash() {
        PrivacyPolicy first = Robolectric.setupActivity(PrivacyPolicy.class);
        assertFalse(first.isFinishing());
        first.findViewById(R.id.btn_next).performClick();
        assertOpened(first, Splash.class);

        assertOpened(Robolectric.setupActivity(PrivacyPolicy.class), Splash.class);
    }

    @Test
    public void policyTextOpensLinkInCustomTab() {
        PrivacyPolicy policy = Robolectric.setupActivity(PrivacyPolicy.class);
        policy.findViewById(R.id.pptxt).performClick();
        Intent tab = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(policy.getString(R.string.privacypolicylink), tab.getDataString());
        assertEquals(policy.getColor(R.color.colorPrimary), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void splashOpensMainAfterAMoment() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        assertFalse(splash.isFinishing());
        // Exactly the splash delay; any shorter span would leave the splash unfinished and nothing
        // started.
        idle(2000);
        assertOpened(splash, MainActivity.class);
    }

    @Test
    public void mainShowsThreeTabsWithIconsAsksForMicrophoneAndLoadsInterstitial() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) assertNotNull(tabs.getTabAt(i).getIcon());
        // Only the first entry of the last permission request is checked.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(main.getString(R.string.interstitial), main.mInterstitialAd.getAdUnitId());
    }

    @Test
    public void backReturnsHomeThenOpensExitScreen() {
        MainActivity main = mainOnTab(2);
        // From tab 2, the first back press only returns the pager to tab 0; the second opens
        // ExitActivity and finishes main.
        main.onBackPressed();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertOpened(main, ExitActivity.class);
    }

    @Test
    public void exitButtonClosesExitScreen() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(exit.isFinishing());
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the row is
        // scrolled into view and the layout allowed to run first.
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void themesShowImagesThroughPicassoThenDirectlyAndBanners() throws InterruptedException {
        MainActivity main = mainOnTab(1);
        RecyclerView list = (RecyclerView) main.getSupportFragmentManager().getFragments().get(1).getView();
        ImageView first = row(list, 0).findViewById(R.id.view_theme);
        // Picasso loads off the main thread, so this polls up to 100 times, sleeping and idling 20
        // ms each, for about 2 s in total before the assertion.
        for (int i = 0; i < 100 && first.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertEquals("PicassoDrawable", first.getDrawable().getClass().getSimpleName());

        // Themes 1 to 6 fill positions 0 to 5, so position 6 is the first banner row, a ViewGroup
        // holding the AdView first.
        AdView banner = (AdView) ((ViewGroup) row(list, 6)).getChildAt(0);
        assertEquals(main.getString(R.string.banner), banner.getAdUnitId());
        DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        // Expects the banner width in dp, truncated: for example, 1080 px at density 2.625 gives
        // 411.
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());

                // Unlike the first row, the row at position 43 is expected to hold a plain bitmap
                // set without Picasso.
                ImageView last = row(list, 43).findViewById(R.id.view_theme);
        assertEquals("BitmapDrawable", last.getDrawable().getClass().getSimpleName());
    }

    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        static boolean shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown = true;
        }
    }

    @Test
    @Config(shadows = PickerShadow.class)
    public void settingsButtonsOpenInputMethodSettingsAndPicker() {
        // Tab 2 is the settings page, so both of its buttons are in the view tree.
        MainActivity main = mainOnTab(2);
        main.findViewById(R.id.enable_keyboard).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        main.findViewById(R.id.choose_keyboard).performClick();
        assertTrue(PickerShadow.shown);
    }

    @Test
    public void keyboardTypesPashtoLettersSpaceDeleteAndEnterIntoField() {
        // The service runs without a window, so a focused EditText in a host activity supplies the
        // input connection, and startInput binds it so getCurrentInputConnection reaches that
        // field.
        PashtoKeyboardService service = Robolectric.setupService(PashtoKeyboardService.class);
        KeyboardView_ view = (KeyboardView_) service.onCreateInputView();
        List<Keyboard.Key> keys = view.getKeyboard().getKeys();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        // The layout's keys: 44 letters from ا, ب, ..., then delete, space and enter.
        for (int index : new int[] {0, 1, 45, 44, 46}) service.onKey(keys.get(index).codes[0], keys.get(index).codes);
        // Lets the Enter key events queued on the main looper reach the field.
        idle(100);
        // Keys 0 and 1 commit two letters, 45 commits a space, 44 deletes that space, and 46 sends
        // Enter, which the field turns into a newline.
        assertEquals("اب\n", field.getText().toString());

        // The view is expected to keep no keyboard that is only a plain Keyboard and not the
        // Pashto subclass.
        view.setKeyboard(new Keyboard(service, R.xml.pashto));
        assertNull(view.getKeyboard());
    }
}
