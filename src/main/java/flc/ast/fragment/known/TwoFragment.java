/*
 * Static page that shows the fragment_two layout; initView and initData are empty, so the layout
 * is displayed unchanged.
 */
package flc.ast.fragment.known;

import flc.ast.R;
import flc.ast.databinding.FragmentTwoBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class TwoFragment extends BaseNoModelFragment<FragmentTwoBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_two;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
