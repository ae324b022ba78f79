/*
 * Lists audio files and sends the tapped one to the next step chosen by the "type" extra. The list
 * is filled by SelAudioLoadCallback, started from initData through RxUtil.create with this
 * activity as its argument. Types 1, 3 and 4 open the crop, adjust and format screens, and type 4
 * also forwards the "pos" extra. Type 2 opens the compound screen for mp3 files only. Type 6 suits
 * callers using startForResult: an mp3 pick is packed into a MyMusicMixBean, returned as RESULT_OK
 * under "MUSIC_BEAN", and the screen closes.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioAdapter;
import flc.ast.bean.MyMusicMixBean;
import flc.ast.databinding.ActivitySelAudioBinding;

import audio.tools.SelAudioLoadCallback;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding>
{
    /**
     * Created in initView, so getAudioAdapter returns null until initView has run.
     */
    private AudioAdapter mAudioAdapter;
    /**
     * Read from the "type" extra, default 0; only 1, 2, 3, 4 and 6 give a tap any effect, so 0, 5
     * or any other value leaves taps doing nothing.
     */
    private int mType;
    /**
     * Read from the "pos" extra, which only startFormat puts in; it defaults to 0 and only type 4
     * uses it.
     */
    private int mFormatIndex;

    // Lets the load callback reach the adapter
    public static AudioAdapter getAudioAdapter(SelAudioActivity activity)
    {
        return activity.mAudioAdapter;
    }

    /**
     * Builds the load callback around this activity and hands it to RxUtil.create.
     */
    private void getData()
    {
        RxUtil.create(new SelAudioLoadCallback(this));
    }

    /**
     * Puts no "pos" extra, so the opened screen's format index stays 0.
     */
    public static void start(Context context, int type)
    {
        Intent intent = IntentUtil.getIntent(context, SelAudioActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The way to open type 6: setResult only reaches a caller that started this screen for a
     * result.
     */
    public static void startForResult(Activity context, int type, int requestCode)
    {
        Intent intent = IntentUtil.getIntent(context, SelAudioActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as start, plus the "pos" value that type 4 forwards to the format screen.
     */
    public static void startFormat(Context context, int type, int pos)
    {
        Intent intent = IntentUtil.getIntent(context, SelAudioActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_sel_audio;
    }

    @Override
    public void initView()
    {
        getStartEvent1(mDataBinding.bottomLayout);
        getStartEvent1(mDataBinding.topLayout);
        // A missing extra gives 0 for either field.
        mType = getIntent().getIntExtra("type", 0);
        mFormatIndex = getIntent().getIntExtra("pos", 0);
        // The top bar's image sends its clicks to this activity's onClick.
        mDataBinding.topStyle.image.setOnClickListener(this);
        mDataBinding.topStyle.title.setText(R.string.select_music);
        mDataBinding.topStyle.secondImage.setVisibility(View.INVISIBLE);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioAdapter = new AudioAdapter();
        mDataBinding.recycleView.setAdapter(mAudioAdapter);
        mAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData()
    {
        getData();
    }

    @Override
    public void onClick(View v)
    {
        // Fast repeated clicks are dropped before any id check, so the back button is debounced
        // too.
        if (FastClickUtil.isFastClick())
        {
            return;
        }
        // Any id other than ivBack goes to the base class handler; only ivBack closes the screen
        // here.
        if (v.getId() != R.id.ivBack)
        {
            super.onClick(v);
            return;
        }
        onBackPressed();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        // Only taps from an AudioAdapter are handled, and each branch reads the item at position
        // from mAudioAdapter.
        if (adapter instanceof AudioAdapter)
        {
            if (mType == 1)
            {
                AudioCropActivity.start(mContext, mAudioAdapter.getItem(position));
            }
            else if (mType == 2)
            {
                // The path's extension must equal "mp3" after lowercasing, so "MP3" passes too.
                // Otherwise a message shows and the screen stays open.
                if (FileUtils.getFileExtension(mAudioAdapter.getItem(position).getPath()).toLowerCase().equals("mp3"))
                {
                    AudioCompoundActivity.start(mContext, mAudioAdapter.getItem(position));
                }
                else
                {
                    ToastUtils.showShort(R.string.only_mp3_tip);
                }
            }
            else if (mType == 3)
            {
                AudioAdjustActivity.start(mContext, mAudioAdapter.getItem(position));
            }
            else if (mType == 4)
            {
                // Forwards mFormatIndex, which is the "pos" value from startFormat, or 0 when that
                // extra was missing.
                AudioFormatActivity.start(mContext, mAudioAdapter.getItem(position), mFormatIndex);
            }
            else if (mType == 6)
            {
                if (FileUtils.getFileExtension(mAudioAdapter.getItem(position).getPath()).toLowerCase().equals("mp3"))
                {
                    // The description is a label, the duration from getMmss, two spaces, then a
                    // second label and the size formatted by ConvertUtils.
                    String desc = getString(R.string.music_duration) +
                            TimeUtil.getMmss(mAudioAdapter.getItem(position).getDuration()) + "  " + getString(R.string.music_size) + ConvertUtils.byte2FitMemorySize(mAudioAdapter.getItem(position).getSize());
                    // Math.toIntExact throws ArithmeticException when the long is outside int
                    // range; for example 3,000,000,000 exceeds 2,147,483,647, so the catch shows
                    // vip_tip and no result is set.
                    long duration = mAudioAdapter.getItem(position).getDuration();
                    try
                    {
                        int index = Math.toIntExact(duration);
                        MyMusicMixBean bean = new MyMusicMixBean(mAudioAdapter.getItem(position).getPath(), mAudioAdapter.getItem(position).getName(), desc, index);
                        Intent intent = new Intent();
                        intent.putExtra("MUSIC_BEAN", bean);
                        // The result is set before onBackPressed so that the caller receives
                        // RESULT_OK and the bean when this screen finishes.
                        setResult(RESULT_OK, intent);
                        onBackPressed();
                    }
                    catch (ArithmeticException e)
                    {
                        ToastUtils.showShort(R.string.vip_tip);
                    }
                }
                else
                {
                    ToastUtils.showShort(R.string.only_mp3_tip);
                }
            }
        }
    }
}
