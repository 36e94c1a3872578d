// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player) written for this project: the player interface the app calls.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    boolean isPlaying();

    void setLooping(boolean looping);

    int getVideoWidth();

    int getVideoHeight();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }
}
