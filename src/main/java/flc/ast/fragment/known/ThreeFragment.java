/*
 * Static page that shows the fragment_three layout; initView and initData are empty, so no
 * listeners or data are attached.
 */
package flc.ast.fragment.known;

import flc.ast.R;
import flc.ast.databinding.FragmentThreeBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class ThreeFragment extends BaseNoModelFragment<FragmentThreeBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_three;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }
}
