package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Views of the rename dialog: the heading, the name field and its two buttons.
 */
public abstract class DialogRenameStyleBinding extends ViewDataBinding {
    public final StkEditText etName;
    public final TextView tvTip;
    public final StkTextView tvConfirm;
    public final TextView tvCancel;

    public DialogRenameStyleBinding(DataBindingComponent bindingComponent, View root, StkEditText etName, TextView tvTip, StkTextView tvConfirm) {
        super(bindingComponent, root, 0);
        this.etName = etName;
        this.tvTip = tvTip;
        this.tvConfirm = tvConfirm;
        // The generated constructor does not take this view, so it is found in the root.
        this.tvCancel = root.findViewById(R.id.tvCancel);
    }
}
