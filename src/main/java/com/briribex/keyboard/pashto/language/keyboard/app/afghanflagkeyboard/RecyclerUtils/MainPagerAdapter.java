/*
 * Supplies the main screen's three pages, home, themes and settings, to a fragment pager by
 * position.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.RecyclerUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.HomeFragment;
import com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.SettingsFragment;
import com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.ThemesFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 gives a settings page; with getCount at 3, that is only
        // position 2. Each call builds a new fragment.
        return position == 0 ? new HomeFragment() : position == 1 ? new ThemesFragment() : new SettingsFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }
}
