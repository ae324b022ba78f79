// Stand-in for the maker's framework item provider of one grid span.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public abstract class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int mSpanCount;

    public StkSingleSpanProvider(int spanCount) {
        mSpanCount = spanCount;
    }

    public int getSpanCount() {
        return mSpanCount;
    }
}
