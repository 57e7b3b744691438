package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos engine's script bridge. Where the script engine would run the code, it
 * logs it under the tag "Cocos2dxJavascriptJavaBridge".
 */
public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String code) {
        // The engine would evaluate this string as script; here nothing runs it.
        Log.i("Cocos2dxJavascriptJavaBridge", code);
    }
}
