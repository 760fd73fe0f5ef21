/*
 * Supplies the first page of the main pager by inflating the home layout unattached, since the
 * fragment system adds the returned view to the container itself.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home, container, false);
    }
}
