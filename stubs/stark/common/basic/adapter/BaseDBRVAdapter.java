// Stand-in for the maker's framework list adapter: a BRVAH adapter whose rows are bound layouts;
// each row's binding gets its item as variable brId.
package stark.common.basic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int mBrId;

    public BaseDBRVAdapter(int layoutId, int brId) {
        super(layoutId);
        mBrId = brId;
    }

    @Override
    protected void convert(BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(mBrId, item);
            binding.executePendingBindings();
        }
    }
}
