/*
 * Static page that shows the fragment_five layout; initView and initData are empty, so no views
 * are bound and no data is loaded.
 */
package flc.ast.fragment.known;

import flc.ast.R;
import flc.ast.databinding.FragmentFiveBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class FiveFragment extends BaseNoModelFragment<FragmentFiveBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_five;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
