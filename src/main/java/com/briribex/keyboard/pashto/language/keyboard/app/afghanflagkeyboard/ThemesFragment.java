/*
 * Builds the themes page. It finds each drawable named theme1, theme2 and so on, wraps each in a
 * row model with banner rows mixed in, and hands the list to the themes adapter in a vertical
 * list.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.RecyclerUtils.KeyboardThemesAdapter;
import com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.RecyclerUtils.ThemesModel;

import java.util.ArrayList;
import java.util.List;

public class ThemesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The themes layout's root is the RecyclerView itself, so the inflated view is cast and
        // returned as is.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.themes, container, false);
        // Theme images are the drawables theme1, theme2, ... in order; a banner row follows every
        // sixth theme.
        List<ThemesModel> themes = new ArrayList<>();
        String packageName = inflater.getContext().getPackageName();
        // getIdentifier returns 0 for a missing name, so the loop stops at the first gap; with no
        // theme1, the list stays empty. Example: i = 6 adds theme6 at position 5, then a banner
        // with image 0 and view type 2 at position 6.
        for (int i = 1, id; (id = getResources().getIdentifier("theme" + i, "drawable", packageName)) != 0; i++) {
            themes.add(new ThemesModel(id, 1));
            if (i % 6 == 0) themes.add(new ThemesModel(0, 2));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new KeyboardThemesAdapter(themes, inflater.getContext()));
        return recyclerView;
    }
}
