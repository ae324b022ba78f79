/*
 * Lets the user build a list of audio tracks, trim each one on its own track view, and join the
 * trimmed pieces into one MP3. The list starts with the track passed in through start, grows with
 * tracks returned from SelAudioActivity, and shrinks when a row is deleted; mPlayPosition follows
 * which row is selected for playback. The compound button opens RenameDialog with an
 * AudioCompoundCallback as its listener, and remixMusic takes the chosen name and hands the same
 * kind of callback to the concat call. One AudioPlayerImpl is shared with the adapter and its
 * MusicPlayerListener, and it is paused or stopped with the activity's lifecycle.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicRemixAdapter;
import flc.ast.bean.MyMusicMixBean;
import flc.ast.databinding.ActivityAudioCompoundBinding;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.List;

import audio.tools.AudioCompoundCallback;

import music.MusicItemProvider;
import music.MusicPlayerListener;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

public class AudioCompoundActivity extends BaseAc<ActivityAudioCompoundBinding> {
    /**
     * Track passed in by start under the "data" key; read in initView, and null when that extra
     * holds nothing.
     */
    private AudioBean mAudioBean;

    private IAudioPlayer mAudioPlayer;
    private MusicRemixAdapter mRemixAdapter;
    /**
     * Backing list for the adapter; index i here must match row i of mRemixAdapter, since
     * remixMusic reads each row's track view by that same index.
     */
    private List<MyMusicMixBean> mShowList = new ArrayList<>();
    /**
     * Adapter row currently selected for playback, or -1 when no row is.
     */
    private int mPlayPosition = -1;
    private String mSavePath = "";

    /**
     * Static entry point so code outside this class can run the private remixMusic with the name
     * chosen for the output file.
     */
    public static void remixMusicByName(AudioCompoundActivity activity, String musicName) {
        activity.remixMusic(musicName);
    }

    /**
     * 裁剪各音乐片段并合并
     */
    private void remixMusic(String musicName) {
        // The progress dialog opens before any work; on an empty list it is closed below because
        // no concat starts.
        showDialog(getString(R.string.handling_txt));
        ArrayList<EpMedia> epMedias = new ArrayList<>();
        for (int i = 0; i < mShowList.size(); i++) {
            StkAudioTrackView remixView = (StkAudioTrackView) mRemixAdapter.getViewByPosition(i, R.id.trackView);
            EpAudio epAudio = new EpAudio(mShowList.get(i).getPath());
            // Track view times are in milliseconds, and clip takes a start and a length in
            // seconds, not an end, so the start is subtracted. A selection from 2500 ms to 10000
            // ms gives start 2.5 s and length 7.5 s.
            float startTime = (float) remixView.getStartTime() / 1000;
            float endTime = ((float) remixView.getEndTime() / 1000) - startTime;
            // A selection whose end lies before its start would give a negative length, so the
            // length is clamped to zero.
            if (endTime < 0) {
                endTime = 0;
            }
            epAudio.clip(startTime, endTime);
            epMedias.add(
                    epAudio
            );
        }

        if (epMedias.size() == 0) {
            dismissDialog();
            return;
        }

        // Pieces are joined in list order into "/AudioRecord" under the given name with an .mp3
        // suffix, whatever the formats of the inputs.
        EpEditor.audioConcat(
                epMedias, FileUtil.generateFilePathByName("/AudioRecord", musicName + ".mp3"),
                new AudioCompoundCallback(this)
        );
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new AudioCompoundCallback(this));
        renameDialog.show();
    }

    /**
     * Opens the screen with one AudioBean in the "data" extra, which initView reads back.
     */
    public static void start(Context context, AudioBean bean) {
        Intent intent = IntentUtil.getIntent(context, AudioCompoundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_compound;
    }

    @Override
    public void initData() {
        // Expects initView to have run first, since it sets both mAudioBean and mRemixAdapter;
        // without a bean the list stays empty.
        if (mAudioBean != null) {
            // Subtitle for the first row: the duration label plus mm:ss, two spaces, then the size
            // label plus a readable size.
            String info = getString(R.string.music_duration) + TimeUtil.getMmss(mAudioBean.getDuration()) + "  "
                    + getString(R.string.music_size) + ConvertUtils.byte2FitMemorySize(mAudioBean.getSize());
            try {
                // toIntExact throws ArithmeticException when the duration does not fit in an int;
                // the catch then shows a toast and closes the screen instead of adding the row.
                int duration = Math.toIntExact(mAudioBean.getDuration());
                mShowList.add(new MyMusicMixBean(mAudioBean.getPath(),
                        mAudioBean.getName(), info, duration));
                mRemixAdapter.setList(mShowList);
            }catch (ArithmeticException e){
                ToastUtils.showShort(R.string.vip_tip);
                finish();
            }
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layoutDown);
        mDataBinding.includeTopStyle.image.setOnClickListener(this);
        mDataBinding.includeTopStyle.title.setText(R.string.compound_music);
        mDataBinding.includeTopStyle.secondImage.setOnClickListener(this);
        mDataBinding.frameLayout.setOnClickListener(this);
        // The screen must be opened with extras, as start does, because getExtras() is read
        // without a null check.
        mAudioBean = (AudioBean) getIntent().getExtras().getSerializable("data");

        mDataBinding.frameLayout.setOnClickListener(this);

        //播放器
        mAudioPlayer = new AudioPlayerImpl();
        //列表
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        IAudioPlayer audioPlayer = mAudioPlayer;
        mRemixAdapter = new MusicRemixAdapter();
        // Row playback state is reset before the adapter is attached, and the same player is given
        // to both the adapter and its listener, so rows and the activity drive one player.
        mRemixAdapter.isTracking = false;
        mRemixAdapter.startTime = 0;
        mRemixAdapter.endTime = 0;
        mRemixAdapter.currentTime = 0;
        MusicPlayerListener musicListener = new MusicPlayerListener(mRemixAdapter);
        mRemixAdapter.addItemProvider(new StkSingleSpanProvider<>(250));
        mRemixAdapter.addItemProvider(new MusicItemProvider(mRemixAdapter));
        mRemixAdapter.audioPlayer = audioPlayer;
        audioPlayer.setListener(musicListener);
        mDataBinding.recyclerView.setAdapter(mRemixAdapter);
        // Child clicks on the delete and play buttons carry the view ids that onItemClickCallback
        // switches on.
        mRemixAdapter.addChildClickViewIds(R.id.ivDelete, R.id.ivPlay2);
        mRemixAdapter.setOnItemClickListener(this);
        mRemixAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result adds the returned bean as a new row; the request code is not checked, and
        // cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            MyMusicMixBean addBean = (MyMusicMixBean) data.getSerializableExtra("MUSIC_BEAN");
            if (addBean != null) {
                mShowList.add(addBean);
                mRemixAdapter.setList(mShowList);
            }
        }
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
        if (resId == R.id.tvCompoundTxt) {
            // Joining needs at least two tracks; with fewer, a hint is shown instead of the rename
            // dialog.
            if (mShowList.size() < 2) {
                ToastUtils.showShort(R.string.pick_music_tip);
            } else {
                showRenameDialog();
            }
        } else if (resId == R.id.ivAdd) {
            LogUtils.d("test", "click");
            SelAudioActivity.startForResult(this, 6, 1001);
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivPlay2:
                // Tapping the row already selected flips the class-wide isPlaying flag; tapping
                // another row sets it to playing, clears tracking and selects that row. Only the
                // tapped row is redrawn.
                if (mPlayPosition != -1 && mPlayPosition == position) {
                    MusicRemixAdapter.isPlaying = !MusicRemixAdapter.isPlaying;
                } else {
                    MusicRemixAdapter.isPlaying = true;
                    mRemixAdapter.isTracking = false;
                    mPlayPosition = position;
                }
                mRemixAdapter.notifyItemChanged(position);
                break;
            case R.id.ivDelete:
                // The playing row's track stops with it; rows below it move up one place.
                if (position == mPlayPosition) {
                    mAudioPlayer.stop();
                    mPlayPosition = -1;
                } else if (position < mPlayPosition) {
                    // Example: row 3 is playing and row 1 is deleted, so the playing row becomes
                    // index 2.
                    mPlayPosition--;
                }
                mShowList.remove(position);
                mRemixAdapter.setList(mShowList);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only while playing, so a stopped or idle player is left as it is.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

}
