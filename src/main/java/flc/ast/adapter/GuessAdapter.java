/*
 * Fills each item_rv_guess_style row from a StkResBean: Glide loads the thumbnail URL into view a,
 * and the name and description go to text views c and b.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvGuessStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class GuessAdapter extends BaseDBRVAdapter<StkResBean, ItemRvGuessStyleBinding>
{
    public GuessAdapter()
    {
        super(R.layout.item_rv_guess_style,0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvGuessStyleBinding> holder, StkResBean stkResBean)
    {
        // The base class binding runs first, and the view fields are then set by hand.
        super.convert(holder, stkResBean);
        ItemRvGuessStyleBinding dataBinding = holder.getDataBinding();
        // Glide is tied to the adapter's context, and the image arrives asynchronously after
        // convert returns.
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(dataBinding.a);
        dataBinding.c.setText(stkResBean.getName());
        dataBinding.b.setText(stkResBean.getDesc());
    }
}
