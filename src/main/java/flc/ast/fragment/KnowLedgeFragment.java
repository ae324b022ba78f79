/*
 * Page of seven entries, each opening KnownActivity with its own type index. The index runs from 0
 * to 6 in the order knownOne through knownSeven. A click from any other view returns without
 * starting anything. initView also passes two containers to EventStatProxy, and getPageType
 * reports this page as 3.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.KnownActivity;
import flc.ast.databinding.FragmentKnowLedgeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class KnowLedgeFragment extends BaseNoModelFragment<FragmentKnowLedgeBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_know_ledge;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.knownOne.setOnClickListener(this);
        mDataBinding.knownTwo.setOnClickListener(this);
        mDataBinding.knownThree.setOnClickListener(this);
        mDataBinding.knownFour.setOnClickListener(this);
        mDataBinding.knownFive.setOnClickListener(this);
        mDataBinding.knownSix.setOnClickListener(this);
        mDataBinding.knownSeven.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Maps the clicked view to its type, for example knownFour gives 3.
        int type;
        switch (v.getId()) {
            case R.id.knownOne:
                type = 0;
                break;
            case R.id.knownTwo:
                type = 1;
                break;

            case R.id.knownThree:
                type = 2;
                break;

            case R.id.knownFour:
                type = 3;
                break;
            case R.id.knownFive:
                type = 4;
                break;

            case R.id.knownSix:
                type = 5;
                break;

            case R.id.knownSeven:
                type = 6;
                break;
            // Any other view leaves type unset, so the method returns before reaching the start
            // call.
            default:
                return;
        }
        KnownActivity.start(mContext, type);
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
