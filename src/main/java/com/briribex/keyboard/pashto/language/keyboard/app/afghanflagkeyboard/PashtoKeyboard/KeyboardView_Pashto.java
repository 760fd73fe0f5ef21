/*
 * Keyboard subclass that only hands its context and XML layout resource to the platform Keyboard,
 * which builds the keys.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.PashtoKeyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

public class KeyboardView_Pashto extends Keyboard {

    public KeyboardView_Pashto(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
