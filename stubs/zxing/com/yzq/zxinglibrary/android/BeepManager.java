// Stand-in for the zxinglibrary BeepManager, written for this project: plays a short tone per prompt instead of the scanner's sounds.
package com.yzq.zxinglibrary.android;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

public class BeepManager {
    private static BeepManager instance;
    private final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);

    public static BeepManager getInstance(Context context) {
        if (instance == null) {
            instance = new BeepManager();
        }
        return instance;
    }

    /** Each prompt number sounds as its own DTMF digit. */
    public void playBeepSoundAndVibrate(int prompt) {
        toneGenerator.startTone(ToneGenerator.TONE_DTMF_0 + prompt, 200);
    }
}
