/*
 * Plays an audio file while the user picks a target format from a two-column grid, then converts
 * the whole file to that format under a chosen name. The grid lists every AudioFormat except M4A,
 * and the adapter's selectedPosition, seeded from the "pos" extra and then changed by taps,
 * decides the output suffix. Saving goes through RenameDialog with an AudioFormatCallback
 * listener; convertMusicByName runs the conversion with the chosen name. One AudioPlayerImpl plays
 * the source, and it is paused on pause and stopped on destroy.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicFormatAdapter;
import flc.ast.databinding.ActivityAudioFormatBinding;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.List;

import audio.tools.ActivitySeekListener;
import audio.tools.AudioFormatCallback;
import audio.tools.AudioFormatPlayerListener;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;

public class AudioFormatActivity extends BaseAc<ActivityAudioFormatBinding> {
    private IAudioPlayer mAudioPlayer;
    private AudioBean mAudioBean = null;
    /**
     * Starting grid index from the "pos" extra, 0 when absent; used only to seed the adapter's
     * selection.
     */
    private int mSelIndex;
    private MusicFormatAdapter mFomatAdapter;
    private String musicPath = "";

    private void convMusic(String musicName) {
        // The output name is the given name plus the selected format's suffix, under
        // "/AudioRecord"; selectedPosition must index a row of the adapter's list.
        StringBuilder nameSBuilder = new StringBuilder(musicName);
        String savePath = FileUtil.generateFilePathByName("/AudioRecord", nameSBuilder.append(mFomatAdapter.getItem(mFomatAdapter.selectedPosition).getSuffix()).toString());
        // The whole source file is converted; no span is clipped here.
        EpEditor.audioFormatConvert(musicPath, savePath, new AudioFormatCallback(this));
    }

    /**
     * Static accessor so code outside this class can reach the private player.
     */
    public static IAudioPlayer getAudioPlayer(AudioFormatActivity audioFormatActivity) {
        return audioFormatActivity.mAudioPlayer;
    }

    public static void convertMusicByName(AudioFormatActivity activity, String musicName) {
        activity.convMusic(musicName);
    }

    /**
     * Grid order follows AudioFormat.values() with M4A taken out, so a "pos" value counts
     * positions in this shortened list.
     */
    private List<AudioFormat> loadAudioFormats() {
        List<AudioFormat> list = new ArrayList<>();
        for (AudioFormat audio : AudioFormat.values()) {
            list.add(audio);
        }
        list.remove(AudioFormat.M4A);
        return list;
    }

    private void setPlayer() {
        // The player starts the file as soon as it is created.
        mDataBinding.sbPlay.setOnSeekBarChangeListener(new ActivitySeekListener(this, 1));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new AudioFormatPlayerListener(this));
        mAudioPlayer.play(musicPath);
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new AudioFormatCallback(this));
        renameDialog.show();
    }

    /**
     * pos is the grid index selected when the screen opens.
     */
    public static void start(Context context, AudioBean bean, int pos) {
        Intent intent = IntentUtil.getIntent(context, AudioFormatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        intent.putExtra("pos", pos);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_format;
    }

    @Override
    public void initData() {
        // Without a bean no player is created, so mAudioPlayer stays null.
        if (mAudioBean == null) return;
        mDataBinding.tvName.setText(mAudioBean.getName());
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(mAudioBean.getSize()));
        musicPath = mAudioBean.getPath();
        setPlayer();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // getExtras() is read without a null check, so the screen must be opened with extras, as
        // start does.
        mAudioBean = (AudioBean) getIntent().getExtras().getSerializable("data");
        mSelIndex = getIntent().getIntExtra("pos", 0);

        mDataBinding.includeTopStyle.image.setOnClickListener(this);
        mDataBinding.includeTopStyle.title.setText(R.string.conv_music);
        mDataBinding.includeTopStyle.secondImage.setOnClickListener(this);
        mDataBinding.rvFormat.setLayoutManager(new GridLayoutManager(mContext, 2));
        mFomatAdapter = new MusicFormatAdapter();
        mFomatAdapter.selectedPosition = mSelIndex;
        mDataBinding.rvFormat.setAdapter(mFomatAdapter);
        mFomatAdapter.setOnItemClickListener(this);
        mFomatAdapter.setList(loadAudioFormats());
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
        if (resId == R.id.tvCompoundTxt) {
            showRenameDialog();
        } else if (resId == R.id.ivPlay) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A full redraw updates both the previously selected cell and the new one.
        mFomatAdapter.selectedPosition = position;
        mFomatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }
}
