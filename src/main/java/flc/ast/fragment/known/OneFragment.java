/*
 * Static page that shows the fragment_one layout; initView and initData are empty, so no listeners
 * or data are attached.
 */
package flc.ast.fragment.known;

import flc.ast.R;
import flc.ast.databinding.FragmentOneBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class OneFragment extends BaseNoModelFragment<FragmentOneBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_one;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
