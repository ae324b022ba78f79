// Stand-in for the maker's framework audio player interface.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    interface IListener {
        void onPlayChange(boolean playing);

        /** Position and duration in milliseconds, while playing. */
        void onUpdatePlayTime(int current, int total);
    }

    void play(String path);

    void pause();

    void resume();

    void stop();

    void seekTo(int millis);

    boolean isPlaying();

    void setListener(IListener listener);

    void setSpeed(float speed);

    void setPitch(float pitch);
}
