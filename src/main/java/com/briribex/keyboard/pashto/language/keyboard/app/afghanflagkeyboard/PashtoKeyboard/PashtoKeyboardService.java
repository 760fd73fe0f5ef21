/*
 * Runs the soft keyboard as an input method service. The system calls onCreateInputView for the
 * keyboard view; that view gets the Pashto key layout and reports taps back to this service. onKey
 * then edits the focused field through the current input connection, and the other listener
 * callbacks do nothing.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.PashtoKeyboard;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;

import com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.R;

public class PashtoKeyboardService extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    @Override
    public View onCreateInputView() {
        // Inflated with no parent because the service places the returned view in its own input
        // window.
        KeyboardView_ keyboardView = (KeyboardView_) getLayoutInflater().inflate(R.layout.keyboard, null);
        keyboardView.setKeyboard(new KeyboardView_Pashto(this, R.xml.pashto));
        // Without this registration, taps would reach no listener and type nothing.
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        switch (primaryCode) {
            // Removes one character before the cursor and none after it.
            case Keyboard.KEYCODE_DELETE:
                getCurrentInputConnection().deleteSurroundingText(1, 0);
                break;
            case Keyboard.KEYCODE_DONE:
                // Sends an Enter press and release, so the field handles it as a real key.
                sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                break;
            default:
                // The code is cast to one char and committed with the cursor placed after it, so
                // each code yields exactly one UTF-16 unit.
                getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
        }
    }

    @Override public void onPress(int primaryCode) {}
    @Override public void onRelease(int primaryCode) {}
    @Override public void onText(CharSequence text) {}
    @Override public void swipeLeft() {}
    @Override public void swipeRight() {}
    @Override public void swipeDown() {}
    @Override public void swipeUp() {}
}
