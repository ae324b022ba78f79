/*
 * Shows one of seven fragments in R.id.container, chosen by the int extra "pos" that start puts on
 * the intent. initView reads the extra and adds the matching fragment once, and initData does
 * nothing. Clicks pass through onClick, which drops rapid repeats before handling ivBack or
 * deferring to BaseAc.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityKnowBinding;
import flc.ast.fragment.known.FiveFragment;
import flc.ast.fragment.known.FourFragment;
import flc.ast.fragment.known.OneFragment;
import flc.ast.fragment.known.SevenFragment;
import flc.ast.fragment.known.SixFragment;
import flc.ast.fragment.known.ThreeFragment;
import flc.ast.fragment.known.TwoFragment;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class KnownActivity extends BaseAc<ActivityKnowBinding> {


    @Override
    public int onCreate() {
        return R.layout.activity_know;
    }

    @Override
    public void initView() {
        // A missing extra reads as 0, so the activity then shows OneFragment.
        int position = getIntent().getIntExtra("pos", 0);
        showFragment(position);
        mDataBinding.image.setOnClickListener(this);
        getStartEvent1(mDataBinding.layout);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // FastClickUtil.isFastClick gates the handler, so a tap that arrives too soon after the
        // previous one is ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Positions 0 to 6 map in order to OneFragment through SevenFragment; pos 3, for example, adds
     * FourFragment. Any other value matches no case, so nothing is added and the container stays
     * empty.
     */
    private void showFragment(int position) {
        switch (position) {
            case 0:
                FragmentUtils.add(getSupportFragmentManager(), new OneFragment(), R.id.container);
                break;
            case 1:
                FragmentUtils.add(getSupportFragmentManager(), new TwoFragment(), R.id.container);
                break;
            case 2:
                FragmentUtils.add(getSupportFragmentManager(), new ThreeFragment(), R.id.container);
                break;
            case 3:
                FragmentUtils.add(getSupportFragmentManager(), new FourFragment(), R.id.container);
                break;
            case 4:
                FragmentUtils.add(getSupportFragmentManager(), new FiveFragment(), R.id.container);
                break;
            case 5:
                FragmentUtils.add(getSupportFragmentManager(), new SixFragment(), R.id.container);
                break;
            case 6:
                FragmentUtils.add(getSupportFragmentManager(), new SevenFragment(), R.id.container);
                break;
        }
    }


    /**
     * The pos argument is the index that showFragment switches on. It travels as the "pos" extra,
     * so both places must use the same key.
     */
    public static void start(Context context, int pos) {
        Intent intent = IntentUtil.getIntent(context, KnownActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }
}
