/*
 * Gives the settings page two buttons that send the user to the system's own keyboard controls.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings, container, false);
        // Opens the system screen listing input methods, where this keyboard can be switched on.
        view.findViewById(R.id.enable_keyboard).setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)));
        // Gets the input method manager from the clicked view's context and asks it to show the
        // system dialog for choosing the active keyboard.
        view.findViewById(R.id.choose_keyboard).setOnClickListener(v ->
                ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker());
        return view;
    }
}
