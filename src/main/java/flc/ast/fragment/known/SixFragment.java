/*
 * Static page that shows the fragment_six layout; initView and initData are empty, so no views are
 * bound and no data is loaded.
 */
package flc.ast.fragment.known;

import flc.ast.R;
import flc.ast.databinding.FragmentSixBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class SixFragment extends BaseNoModelFragment<FragmentSixBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_six;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
