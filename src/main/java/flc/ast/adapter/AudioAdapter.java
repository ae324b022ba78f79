/*
 * Fills each AudioBean row with the file name, an mm:ss duration from TimeUtil and a size text
 * from ConvertUtils.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * Rows of the device's audio files: name, duration and size.
 */
public class AudioAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {
    public AudioAdapter() {
        super(R.layout.item_rv_audio_style);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvDuration, TimeUtil.getMmss(item.getDuration()));
        // byte2FitMemorySize scales the byte count to a unit that fits it.
        holder.setText(R.id.tvSize, ConvertUtils.byte2FitMemorySize(item.getSize()));
    }
}
