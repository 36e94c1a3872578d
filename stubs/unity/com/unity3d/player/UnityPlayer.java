// Stand-in for the Unity engine's UnityPlayer, written for this project: an empty view with the player's lifecycle calls; no engine runs.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    /** The last UnitySendMessage call: game object, method, argument. */
    public static String[] lastMessage;

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String argument) {
        lastMessage = new String[]{gameObject, method, argument};
    }

    public void quit() {
        kill();
    }

    /** The engine would end the process here. */
    protected void kill() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration configuration) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    /** No engine takes the event. */
    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
