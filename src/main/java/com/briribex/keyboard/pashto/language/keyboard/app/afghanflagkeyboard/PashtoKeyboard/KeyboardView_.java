/*
 * Wraps the platform KeyboardView so that getKeyboard returns the Pashto keyboard type, and
 * defines custom key codes that are all negative. None of the codes falls in -1 to -6, the range
 * the platform Keyboard uses for shift, mode change, cancel, done, delete and alt. A
 * ClassCastException in either overridden method is printed and absorbed rather than crashing the
 * input view.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.PashtoKeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

//KEYBOARDVIEW WRAPPPER



public class KeyboardView_ extends KeyboardView {

    static final int KEYCODE_ENGLISH_SYMBOLS = -200;
    static final int KEYCODE_ALLEMOJI = -999;
    static final int KEYCODE_SMEMOJI = -301;
    static final int KEYCODE_ENGLISH_BACK = -12;
    static final int KEYCODE_URDU_SHIFT = -800;
    static final int KEYCODE_ENGLISH_SHIFT = -11;
    static final int KEYCODE_ENGLISH = -15;
    static final int KEYCODE_URDU = -14;
    static final int KEYCODE_EMOJI = -300;
    static final int KEYCODE_CHANGE = -100;
    static final int KEYCODE_ASCENDING = -402;
    static final int KEYCODE_SETTING = -16;
    static final int KEYCODE_THEMES = -17;

    public KeyboardView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyboardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public KeyboardView_Pashto getKeyboard() {
        try {
            return (KeyboardView_Pashto) super.getKeyboard();
        }
        catch (ClassCastException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A cast failure inside the superclass draw is printed and the rest of that frame is
        // skipped.
        try {
            super.onDraw(canvas);
        }
        catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


}
