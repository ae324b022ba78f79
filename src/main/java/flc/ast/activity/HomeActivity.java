/*
 * Switches the home screen between three pages held in one fragment container. initView wires the
 * tab views, initData shows page 0, and each tab click shows the page at that tab's index.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.KnowLedgeFragment;
import flc.ast.fragment.MadeFragment;

/**
 * Home screen: three tabs, Home, Made and Knowledge, each showing its page.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Entry i must be the same page as mTabs[i]; showPage indexes both arrays with the same i.
     */
    private final Fragment[] mPages = {new HomeFragment(), new MadeFragment(), new KnowLedgeFragment()};
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new View[]{mDataBinding.tabHome, mDataBinding.tabMade, mDataBinding.tabKnowledge};
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        // A click on any view other than the three tabs matches no index and changes nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            mTabs[i].setSelected(i == index);
            // A page is added on its first visit and only shown after that; pages are hidden,
            // never removed. Example: the first showPage(1) adds Made, hides Home, and skips
            // Knowledge, which was never added.
            if (i == index && !mPages[i].isAdded()) {
                transaction.add(R.id.fragmentContainer, mPages[i]);
            } else if (i == index) {
                transaction.show(mPages[i]);
            } else if (mPages[i].isAdded()) {
                transaction.hide(mPages[i]);
            }
        }
        // commitNow applies the transaction at once, so isAdded is current on the next call.
        transaction.commitNow();
    }
}
