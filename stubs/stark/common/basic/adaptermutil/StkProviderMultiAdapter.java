// Stand-in for the maker's framework multi-type adapter: a BRVAH provider adapter in which each
// item takes the type of the first provider added that is not a StkSingleSpanProvider.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private Integer mItemType;

    public StkProviderMultiAdapter() {
        super(null);
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        if (mItemType == null && !(provider instanceof StkSingleSpanProvider)) {
            mItemType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return mItemType;
    }
}
