/*
 * Page with a record button, three function buttons and four format buttons. A click inside the
 * FastClickUtil window is dropped entirely. Otherwise record opens AudioRecordActivity directly.
 * The function buttons ask for audio access and pass 1 to 3 to AudioPermissionCallback, and the
 * format buttons pass 0 to 3 to FormatPermissionCallback. Clicks on any other view go to
 * super.onClick.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.AudioRecordActivity;
import flc.ast.databinding.FragmentMadeBinding;

import app.ui.callback.AudioPermissionCallback;
import app.ui.callback.FormatPermissionCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MadeFragment extends BaseNoModelFragment<FragmentMadeBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_made;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.record.setOnClickListener(this);
        mDataBinding.funcOne.setOnClickListener(this);
        mDataBinding.funcTwo.setOnClickListener(this);
        mDataBinding.funcThree.setOnClickListener(this);
        mDataBinding.formatZero.setOnClickListener(this);
        mDataBinding.formatOne.setOnClickListener(this);
        mDataBinding.formatTwo.setOnClickListener(this);
        mDataBinding.formatThree.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        // When FastClickUtil reports a fast click, no branch runs, including the super.onClick
        // fallback.
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.formatTwo:
                    selectAudio2Format(2);
                    break;
                case R.id.funcThree:
                    chooseAudio2Func(3);
                    break;
                case R.id.funcTwo:
                    chooseAudio2Func(2);
                    break;
                case R.id.funcOne:
                    chooseAudio2Func(1);
                    break;
                case R.id.formatThree:
                    selectAudio2Format(3);
                    break;
                case R.id.formatZero:
                    selectAudio2Format(0);
                    break;
                case R.id.record:
                    startActivity(AudioRecordActivity.class);
                    break;
                case R.id.formatOne:
                    selectAudio2Format(1);
                    break;
                default:
                    super.onClick(view);
            }
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Requests the audio permission with the refusal tip text; the callback gets the function
     * number, for example 2 for funcTwo.
     */
    private void chooseAudio2Func(int i) {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO").reqPermissionDesc(getString(R.string.home_refuse_permission_tip)).callback(new AudioPermissionCallback(this, i)).request();
    }

    /**
     * Same request as chooseAudio2Func, but the callback gets the format number 0 to 3 that
     * matches the clicked format button.
     */
    private void selectAudio2Format(int i) {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO").reqPermissionDesc(getString(R.string.home_refuse_permission_tip)).callback(new FormatPermissionCallback(this, i)).request();
    }
}
