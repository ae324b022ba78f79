/*
 * Static page that shows the fragment_seven layout; initView and initData are empty, so the layout
 * is displayed unchanged.
 */
package flc.ast.fragment.known;

import flc.ast.R;
import flc.ast.databinding.FragmentSevenBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class SevenFragment extends BaseNoModelFragment<FragmentSevenBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_seven;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
