/*
 * Plays one audio file and lets the user pick a span of it on a track view, then saves that span
 * as a new file with the source's extension. The track view, seek bar and player report through
 * AudioCropCallback, ActivitySeekListener and AudioCropPlayerListener, which are given this
 * activity, and the static accessors below expose its private state to code outside the class.
 * startMusicTime and endMusicTime hold the chosen span, and setMusicTime shows it and restarts
 * playback from its start. Saving first asks for a name in RenameDialog; cropMusicByName runs the
 * clip with that name.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioCropBinding;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;

import audio.tools.ActivitySeekListener;
import audio.tools.AudioCropCallback;
import audio.tools.AudioCropPlayerListener;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

public class AudioCropActivity extends BaseAc<ActivityAudioCropBinding> {
    private AudioBean mAudioBean;
    private IAudioPlayer mAudioPlayer;
    /**
     * Set only through setInitTrackViewDuration and read through isInitTrackViewDuration; nothing
     * in this class resets it.
     */
    private boolean isInitTrackViewDuration = false;
    /**
     * Source file path, filled from the bean in initData and empty until then.
     */
    private String musicPath = "";
    /**
     * Span bounds fed in through the static setters; setMusicTime shows them and seeks to the
     * start, and the play button reads both.
     */
    private int startMusicTime = 0;
    private int endMusicTime = 0;

    /**
     * Static getters and setters give code outside this class access to its private fields; each
     * takes the activity as its first argument.
     */
    public static int getEndMusicTime(AudioCropActivity audioCropActivity) {
        return audioCropActivity.endMusicTime;
    }

    public static boolean isInitTrackViewDuration(AudioCropActivity audioCropActivity) {
        return audioCropActivity.isInitTrackViewDuration;
    }

    public static IAudioPlayer getAudioPlayer(AudioCropActivity audioCropActivity) {
        return audioCropActivity.mAudioPlayer;
    }

    public static void setEndMusicTime(AudioCropActivity audioCropActivity, int musicTime) {
        audioCropActivity.endMusicTime = musicTime;
    }

    public static void setInitTrackViewDuration(AudioCropActivity audioCropActivity) {
        audioCropActivity.isInitTrackViewDuration = true;
    }

    public static void setStartMusicTime(AudioCropActivity audioCropActivity, int musicTime) {
        audioCropActivity.startMusicTime = musicTime;
    }

    public static void cropMusicByName(AudioCropActivity activity, String musicName) {
        activity.musicCrop(musicName);
    }

    /**
     * 裁剪音乐片段
     */
    private void musicCrop(String musicName) {
        // The span is read from the track view's current times, not from startMusicTime and
        // endMusicTime. Times are milliseconds, while clip takes a start and a length in seconds:
        // 1000 to 4000 ms gives start 1.0 s and length 3.0 s.
        EpAudio epAudio = new EpAudio(musicPath);
        float startTime = (float) mDataBinding.trackView.getStartTime() / 1000;
        float endTime = ((float) mDataBinding.trackView.getEndTime() / 1000) - startTime;
        if (endTime < 0) {
            endTime = 0;
        }
        epAudio.clip(startTime, endTime);
        // The output keeps the source's extension, and the single clipped piece is written by
        // passing it alone to audioConcat.
        String savePath = FileUtil.generateFilePathByName("/AudioRecord", musicName + "." + FileUtils.getFileExtension(musicPath));
        ArrayList<EpMedia> epMedias = new ArrayList<>();
        epMedias.add(epAudio);
        EpEditor.audioConcat(epMedias, savePath, new AudioCropCallback(this));
    }

    public static void refreshMusicTime(AudioCropActivity cropActivity) {
        cropActivity.setMusicTime();
    }

    /**
     * Shows start, span length (end minus start) and end, then seeks to the start and resumes, so
     * each refresh replays from the span's beginning; the player part is skipped while
     * mAudioPlayer is still null.
     */
    private void setMusicTime() {
        mDataBinding.tvStartTime.setText(TimeUtil.getMmss(startMusicTime));
        mDataBinding.tvCropTime.setText(TimeUtil.getMmss(endMusicTime - startMusicTime));
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(endMusicTime));

        if (mAudioPlayer != null) {
            mAudioPlayer.seekTo(startMusicTime);
            mAudioPlayer.resume();
        }
    }

    private void setPlayer() {
        // The seek bar listener is attached before the player exists, and the player starts the
        // file as soon as it is created.
        mDataBinding.sbPlay.setOnSeekBarChangeListener(new ActivitySeekListener(this, 0));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new AudioCropPlayerListener(this));
        mAudioPlayer.play(musicPath);
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new AudioCropCallback(this));
        renameDialog.show();
    }

    public static void start(Context context, AudioBean bean) {
        Intent intent = IntentUtil.getIntent(context, AudioCropActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_crop;
    }

    @Override
    public void initData() {
        // Without a bean nothing is loaded and no player is created, so mAudioPlayer stays null.
        if (mAudioBean == null) return;
        mDataBinding.tvName.setText(mAudioBean.getName());
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(mAudioBean.getSize()));
        musicPath = mAudioBean.getPath();
        mDataBinding.trackView.setListener(new AudioCropCallback(this));
        setPlayer();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mAudioBean = (AudioBean) getIntent().getExtras().getSerializable("data");
        mDataBinding.includeTopStyle.image.setOnClickListener(this);
        mDataBinding.includeTopStyle.title.setText(R.string.crop_music);
        mDataBinding.includeTopStyle.secondImage.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int resId = v.getId();
        // A span running from 0 to the full duration covers the whole track, so a hint is shown
        // instead of the rename dialog.
        if (resId == R.id.tvCompoundTxt) {
            long startTime = mDataBinding.trackView.getStartTime();
            long endTime = mDataBinding.trackView.getEndTime();
            long totalTime = mDataBinding.trackView.getDuration();
            if (startTime == 0 && endTime == totalTime) {
                ToastUtils.showShort(R.string.crop_range_tip);
            } else {
                showRenameDialog();
            }
        } else if (resId == R.id.ivPlay) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                // When the span ends before the seek bar's maximum, playback restarts from the
                // span's start; otherwise it resumes where it paused.
                if (endMusicTime < mDataBinding.sbPlay.getMax()) {
                    mAudioPlayer.seekTo(startMusicTime);
                }
                mAudioPlayer.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without checking isPlaying; onDestroy later stops the player.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }
}
