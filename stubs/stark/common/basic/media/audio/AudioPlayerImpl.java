// Stand-in for the maker's framework audio player, over android.media.MediaPlayer: speed and
// pitch go through the platform's PlaybackParams, and while playing the listener gets the
// position every 200 ms. A listener set just after play (AudioPlayActivity) still hears of the
// start: play tells it from the main looper.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import stark.common.basic.utils.LogUtil;

public class AudioPlayerImpl implements IAudioPlayer {
    private static final int UPDATE_INTERVAL = 200;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdater = this::update;
    private final Runnable mStartNotice = this::noticeStart;
    private MediaPlayer mPlayer;
    private IListener mListener;
    private float mSpeed = 1f;
    private float mPitch = 1f;

    @Override
    public void play(String path) {
        stop();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
        } catch (Exception e) {
            LogUtil.e("play failed: ", String.valueOf(e));
            release();
            return;
        }
        mPlayer.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mUpdater);
            if (mListener != null) {
                mListener.onUpdatePlayTime(mp.getDuration(), mp.getDuration());
                mListener.onPlayChange(false);
            }
        });
        mPlayer.start();
        applyParams();
        mHandler.post(mStartNotice);
    }

    @Override
    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mHandler.removeCallbacks(mUpdater);
            notifyPlayChange(false);
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            start();
        }
    }

    @Override
    public void stop() {
        if (mPlayer != null) {
            boolean wasPlaying = mPlayer.isPlaying();
            release();
            if (wasPlaying) {
                notifyPlayChange(false);
            }
        }
    }

    @Override
    public void seekTo(int millis) {
        if (mPlayer != null) {
            mPlayer.seekTo(millis);
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        applyParams();
    }

    @Override
    public void setPitch(float pitch) {
        mPitch = pitch;
        applyParams();
    }

    private void start() {
        mPlayer.start();
        applyParams();
        notifyPlayChange(true);
        update();
    }

    /** Setting PlaybackParams starts a player, so they are applied only while playing. */
    private void applyParams() {
        if (isPlaying()) {
            mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed).setPitch(mPitch));
        }
    }

    private void noticeStart() {
        if (isPlaying()) {
            notifyPlayChange(true);
            update();
        }
    }

    private void update() {
        mHandler.removeCallbacks(mUpdater);
        if (isPlaying()) {
            if (mListener != null) {
                mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
            }
            mHandler.postDelayed(mUpdater, UPDATE_INTERVAL);
        }
    }

    private void notifyPlayChange(boolean playing) {
        if (mListener != null) {
            mListener.onPlayChange(playing);
        }
    }

    private void release() {
        mHandler.removeCallbacks(mUpdater);
        mHandler.removeCallbacks(mStartNotice);
        mPlayer.release();
        mPlayer = null;
    }
}
