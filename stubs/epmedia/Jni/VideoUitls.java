// Stand-in for EpMedia's VideoUitls, written for this project: reads a video's duration with MediaMetadataRetriever.
package Jni;

import android.media.MediaMetadataRetriever;

public class VideoUitls {
    /** Duration in microseconds, 0 if the file can't be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            return millis == null ? 0 : Long.parseLong(millis) * 1000;
        } catch (Exception e) {
            return 0;
        }
    }
}
