/*
 * Binds each StkResBean to an item_rv_music_style row: Glide loads the thumbnail URL into the
 * image view, and the name and description fill the two text views.
 */
package flc.ast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvMusicStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class MusicAdapter extends BaseDBRVAdapter<StkResBean, ItemRvMusicStyleBinding> {
    public MusicAdapter() {
        super(R.layout.item_rv_music_style, 0);
    }


    @Override
    public final void convert(BaseDataBindingHolder holder, StkResBean item) {
        // The base class conversion runs first, then the row's bound views are filled.
        super.convert(holder, item);
        ItemRvMusicStyleBinding binding = (ItemRvMusicStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(binding.ivImage);
        binding.tvName.setText(item.getName());
        binding.tvDesc.setText(item.getDesc());
    }
}
