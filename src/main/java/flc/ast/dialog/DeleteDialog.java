/*
 * Sends both dialog buttons to one click handler. The owner must call setListener before the user
 * taps, or confirm only closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before a delete: confirm closes the dialog and tells the listener, cancel only closes it.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteStyleBinding> implements View.OnClickListener {
    private IListener listener;

    public interface IListener {
        void onConfirm();
    }

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses on either button first. Only a tap on tvConfirm with a listener set then calls
        // onConfirm.
        dismiss();
        if (v.getId() == R.id.tvConfirm && listener != null) {
            listener.onConfirm();
        }
    }
}
