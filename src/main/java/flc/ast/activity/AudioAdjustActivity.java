/*
 * Screen for previewing an audio file while adjusting its speed and pitch, then exporting it under
 * a new name. initView takes the AudioBean that start() put in the intent; initData shows its name
 * and size, starts playback through setPlayer and syncs both seek bars. Step buttons change speed
 * or pitch by 0.1 within fixed ranges and push the new value to the player. Seek bar and player
 * events go to listener objects built with this activity, and changeMusic shows a loading dialog
 * before handing the export to RxUtil. Playback pauses in onPause and stops in onDestroy.
 */
package flc.ast.activity;

import tasks.AudioAdjustCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioAdjustBinding;
import flc.ast.dialog.RenameDialog;

import audio.tools.AudioAdjustExportCallback;
import audio.tools.AudioAdjustSeekListener;
import audio.tools.AudioAdjustPlayerListener;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

public class AudioAdjustActivity extends BaseAc<ActivityAudioAdjustBinding> {

    /**
     * Created in setPlayer during initData; it stays null if no AudioBean arrived, which is why
     * the speed, pitch and lifecycle paths check it.
     */
    private IAudioPlayer mAudioPlayer;
    private AudioBean mAudioBean = null;
    private String musicPath = "";
    private String savePath = "";
    private float mSpeed = 1.0f;
    private float mPitch = 1.0f;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_adjust;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // Reads the bean that start() stored under "data"; initData stops early when it is null.
        mAudioBean = (AudioBean) getIntent().getExtras().getSerializable("data");
        mDataBinding.includeTopStyle.title.setText(R.string.audio_adjust_text);
        mDataBinding.includeTopStyle.image.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.includeTopStyle.secondImage.setOnClickListener(this);
        mDataBinding.ivSpeedReduce.setOnClickListener(this);
        mDataBinding.ivSpeedAdd.setOnClickListener(this);
        mDataBinding.ivToneReduce.setOnClickListener(this);
        mDataBinding.ivToneAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        MediaInfo mediaInfo = mAudioBean;
        if (mediaInfo == null) return;
        mDataBinding.tvName.setText(mediaInfo.getName());
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(mAudioBean.getSize()));
        musicPath = mAudioBean.getPath();
        setPlayer();
        // The speed bar gets 15 steps, its progress derived from mSpeed over the same 0.5 to 2
        // range that setMusicSpeed clamps to; the listener's second argument marks the bar it
        // serves: 0 speed, 1 tone, 2 playback.
        mDataBinding.sbSpeed.setMax(15);
        mDataBinding.sbSpeed.setProgress(ProgressConvertUtil.value2Progress(mSpeed, .5f, 2, 15));
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new AudioAdjustSeekListener(this, 0));
        mDataBinding.sbTone.setMax(19);
        mDataBinding.sbTone.setProgress(ProgressConvertUtil.value2Progress(mPitch, .1f, 2, 19));
        mDataBinding.sbTone.setOnSeekBarChangeListener(new AudioAdjustSeekListener(this, 1));
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped; back is handled here and every other view goes to the
        // base class.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivPlay) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        } else if (id == R.id.tvCompoundTxt) {
            showRenameDialog();
        } else if (id == R.id.ivSpeedAdd) {
            setMusicSpeed(false);
        } else if (id == R.id.ivSpeedReduce) {
            setMusicSpeed(true);
        } else if (id == R.id.ivToneAdd) {
            setMusicTone(false);
        } else if (id == R.id.ivToneReduce) {
            setMusicTone(true);
        }
    }

    private void setMusicSpeed(boolean isInc) {
        // Each call moves speed by 0.1 and clamps it to 0.5..2; clamping assigns the exact bound,
        // so the equality tests that mark a limit button selected can match. Example: from 1.0,
        // six presses down fall below 0.5 and are clamped back to 0.5.
        mSpeed += 0.1f * (isInc ? -1 : 1);
        if (mSpeed < 0.5f) mSpeed = 0.5f;
        if (mSpeed > 2f) mSpeed = 2f;
        if (mSpeed == 0.5f) {
            mDataBinding.ivSpeedReduce.setSelected(true);
        } else if (mSpeed == 2f) {
            mDataBinding.ivSpeedAdd.setSelected(true);
        } else {
            mDataBinding.ivSpeedAdd.setSelected(false);
            mDataBinding.ivSpeedReduce.setSelected(false);
        }
        // Shown with one decimal and a leading plus sign, so 1.3 reads "+1.3".
        mDataBinding.tvSpeed.setText("+" + String.format("%.1f", mSpeed));
        mDataBinding.sbSpeed.setProgress(ProgressConvertUtil.value2Progress(mSpeed, .5f, 2, 15));
        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }

    private void setMusicTone(boolean isInc) {
        // Pitch follows the same scheme with range 0.1..2 and a 19-step seek bar.
        mPitch += 0.1f * (isInc ? -1 : 1);
        if (mPitch < 0.1f) mPitch = 0.1f;
        if (mPitch > 2f) mPitch = 2f;
        if (mPitch == 0.1f) {
            mDataBinding.ivToneReduce.setSelected(true);
        } else if (mPitch == 2f) {
            mDataBinding.ivToneAdd.setSelected(true);
        } else {
            mDataBinding.ivToneReduce.setSelected(false);
            mDataBinding.ivToneAdd.setSelected(false);
        }
        mDataBinding.tvTone.setText("+" + String.format("%.1f", mPitch));
        mDataBinding.sbTone.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2, 19));
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }

    private void setPlayer() {
        // The player listener is attached before play(musicPath) starts playback.
        mDataBinding.sbPlay.setOnSeekBarChangeListener(new AudioAdjustSeekListener(this, 2));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new AudioAdjustPlayerListener(this));
        mAudioPlayer.play(musicPath);
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new AudioAdjustCallback(this, 19));
        renameDialog.show();
    }

    private void changeMusic(String newName) {
        // The loading dialog is shown before the export is handed to RxUtil with the chosen name.
        showDialog(getString(R.string.loading));
        RxUtil.create(new AudioAdjustExportCallback(this, newName));
    }

    /**
     * These static accessors take the activity explicitly, letting code outside the class read and
     * write its private player, speed, pitch and path.
     */
    public static IAudioPlayer getAudioPlayer(AudioAdjustActivity activity) {
        return activity.mAudioPlayer;
    }

    public static float getPitch(AudioAdjustActivity activity) {
        return activity.mPitch;
    }

    public static float getSpeed(AudioAdjustActivity activity) {
        return activity.mSpeed;
    }

    public static String getMusicPath(AudioAdjustActivity activity) {
        return activity.musicPath;
    }

    public static void setPitch(AudioAdjustActivity activity, float pitch) {
        activity.mPitch = pitch;
    }

    public static void setSpeed(AudioAdjustActivity activity, float speed) {
        activity.mSpeed = speed;
    }

    /**
     * Gives outside code a way to reach the private changeMusic.
     */
    public static void requestChangeMusic(AudioAdjustActivity activity, String newName) {
        activity.changeMusic(newName);
    }

    public static void start(Context context, AudioBean audioBean) {
        Intent intent = IntentUtil.getIntent(context, AudioAdjustActivity.class);
        Bundle bundle = new Bundle();
        // This key must match the one initView reads.
        bundle.putSerializable("data", audioBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) mAudioPlayer.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the screen leaves the foreground; onDestroy stops it for good.
        if (mAudioPlayer != null) mAudioPlayer.pause();
    }
}
