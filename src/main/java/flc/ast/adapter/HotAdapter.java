/*
 * Fills each item_rv_hot_style row from a StkResBean. The name goes to c, and Glide loads the same
 * thumbnail URL twice: once unchanged into b, and once through BackgroundTransformation into a.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvHotStyleBinding;

import transform.BackgroundTransformation;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class HotAdapter extends BaseDBRVAdapter<StkResBean, ItemRvHotStyleBinding>
{
    public HotAdapter()
    {
        super( R.layout.item_rv_hot_style,0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvHotStyleBinding> holder, StkResBean stkResBean)
    {
        super.convert(holder, stkResBean);
        ItemRvHotStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.c.setText(stkResBean.getName());
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(dataBinding.b);
        // Uses the same URL as the load above, but the bitmap passes through a
        // BackgroundTransformation built with the adapter's context before it reaches a.
        Glide.with(getContext()).load(stkResBean.getThumbUrl())
                .apply(RequestOptions.bitmapTransform(new BackgroundTransformation(getContext()))).into(dataBinding.a);

    }
}
