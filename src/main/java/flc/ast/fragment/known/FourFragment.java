/*
 * Static page that shows the fragment_four layout with FragmentFourBindingImpl as its binding
 * type; both setup methods are empty.
 */
package flc.ast.fragment.known;

import flc.ast.R;
import flc.ast.databinding.FragmentFourBindingImpl;

import stark.common.basic.base.BaseNoModelFragment;

public class FourFragment extends BaseNoModelFragment<FragmentFourBindingImpl> {
    @Override
    public int onCreate() {
        return R.layout.fragment_four;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
