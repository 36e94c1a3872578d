package com.dalvifen.zhizhu.activity.ar;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

/**
 * UnityPlayer subclass that exists only to override kill().
 */
public class MyUnity extends UnityPlayer {
    public MyUnity(Context context) {
        super(context);
    }

    // Replaces UnityPlayer's default kill with a log line only
    @Override
    protected void kill() {
        System.out.println("MyUnity kill");
    }
}
