/*
 * Plays one audio file given by its path, showing its name, size and total length, with a
 * play/pause button and a seek bar. Playback starts as soon as the view is set up; the player is
 * paused on pause and stopped on destroy. getAudioPlayer exposes the private player to code
 * outside this class, and AudioPlayPlayerListener and ActivitySeekListener are both given this
 * activity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioPlayBinding;

import audio.tools.ActivitySeekListener;
import audio.tools.AudioPlayPlayerListener;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class AudioPlayActivity extends BaseAc<ActivityAudioPlayBinding> {
    private String mAudioPath;
    private AudioPlayerImpl mAudioPlayer;

    private boolean hasFirstListen;

    public static AudioPlayerImpl getAudioPlayer(AudioPlayActivity audioPlayActivity) {
        return audioPlayActivity.mAudioPlayer;
    }

    /**
     * Only the file path is passed, in the "path" extra; no AudioBean is needed here.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, AudioPlayActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_play;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        hasFirstListen = false;
        mAudioPath = getIntent().getStringExtra("path");

        mDataBinding.includeTopStyle.image.setOnClickListener(this);
        mDataBinding.includeTopStyle.title.setText(R.string.play_music);
        mDataBinding.includeTopStyle.secondImage.setVisibility(View.GONE);
        // Name, size and total length are read from the file itself rather than from a bean.
        mDataBinding.tvName.setText(FileUtils.getFileName(mAudioPath));
        mDataBinding.tvSize.setText(FileUtils.getSize(mAudioPath));
        mDataBinding.tvPlayTime.setText("00:00");
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvTotalTime.setText(
                TimeUtil.getMmss(MediaUtil.getDuration(mAudioPath)));

        mAudioPlayer = new AudioPlayerImpl();
        // play is called before setListener, so the listener is attached only after playback has
        // been started.
        mAudioPlayer.play(mAudioPath);
        mAudioPlayer.setListener(new AudioPlayPlayerListener(this));

        mDataBinding.sbPlay.setOnSeekBarChangeListener(new ActivitySeekListener(this, 2));
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                // Play and pause are handled here in onClick, toggling on the player's isPlaying
                // state.
                case R.id.ivPlay:
                    if (mAudioPlayer.isPlaying()) {
                        mAudioPlayer.pause();
                    } else {
                        mAudioPlayer.resume();
                    }
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without checking isPlaying; nothing in this class resumes playback except the
        // play button.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }
}
