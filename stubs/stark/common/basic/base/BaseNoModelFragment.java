// Stand-in for the maker's framework fragment base: binds the layout that onCreate() names, runs
// initView() then initData(), and routes view clicks to onClickCallback.
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    public DB mDataBinding;
    public Context mContext;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    /** What kind of page this is; 0 when a page does not say. */
    public int getPageType() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        mDataBinding.setLifecycleOwner(this);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void showDialog(String message) {
        if (getActivity() instanceof BaseNoModelActivity) {
            ((BaseNoModelActivity<?>) getActivity()).showDialog(message);
        }
    }

    public void dismissDialog(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() instanceof BaseNoModelActivity) {
                ((BaseNoModelActivity<?>) getActivity()).dismissDialog();
            }
        }, delayMillis);
    }
}
