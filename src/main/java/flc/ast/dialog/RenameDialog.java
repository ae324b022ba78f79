/*
 * Sends both buttons to one click handler. A confirm closes the dialog and reaches the listener
 * only if text remains after trimming; cancel just closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogRenameStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks the name of a file to save. Confirm hands a non-empty name to the listener and closes;
 * cancel closes.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameStyleBinding> implements View.OnClickListener {
    private ResultCallback listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tells the buttons apart by view identity against the bound tvConfirm; every other view,
        // including tvCancel, takes the dismiss path.
        if (v == mDataBinding.tvConfirm) {
            String name = mDataBinding.etName.getText().toString().trim();
            // A blank entry such as three spaces trims to an empty string, shows a toast and
            // returns without dismissing, so the user can try again. An entry of " take1 " is
            // passed on as "take1".
            if (name.isEmpty()) {
                ToastUtils.showShort(R.string.rename_empty_tip);
                return;
            }
            // The dialog is closed before the listener receives the name. A null listener just
            // closes it.
            dismiss();
            if (listener != null) {
                listener.onResult(name);
            }
        } else {
            dismiss();
        }
    }
}
