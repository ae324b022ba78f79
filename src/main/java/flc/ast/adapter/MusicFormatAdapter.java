/*
 * Shows AudioFormat items as rows that carry the format's suffix, an icon taken from iconResIds by
 * row position, and a marker view b that is visible only on the row at selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvFormatStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.audio.AudioFormat;

public class MusicFormatAdapter extends BaseDBRVAdapter<AudioFormat, ItemRvFormatStyleBinding>
{
    /**
     * Public and set from outside; it is 0 by default, so the first row is marked until it
     * changes, and rows show a new value only once they are rebound.
     */
    public int selectedPosition;
    /**
     * Indexed by row position, not by format: the list order must be mp3, wav, aac, flac for the
     * icons to match, and the list may hold at most four items.
     */
    public final int[] iconResIds = {R.drawable.ic_format_mp3,R.drawable.ic_format_wav,
            R.drawable.ic_format_aac,R.drawable.ic_format_flac};
    
    public MusicFormatAdapter()
    {
        super( R.layout.item_rv_format_style,0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvFormatStyleBinding> holder, AudioFormat audioFormat)
    {
        super.convert(holder, audioFormat);
        ItemRvFormatStyleBinding dataBinding = holder.getDataBinding();
        // Compared with getAdapterPosition, so with selectedPosition 2 only the third row shows b
        // and the rest hide it with GONE.
        dataBinding.b.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
        dataBinding.c.setText(audioFormat.getSuffix());
        int anInt = iconResIds[holder.getAdapterPosition()];
        dataBinding.a.setImageResource(anInt);
    }

}
