package org.cocos2dx.javascript.service;

/**
 * Stand-in for the Cocos engine template's base of SDK classes: lifecycle hooks that do nothing.
 */
public class SDKClass {

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
