package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

import stark.common.basic.view.StkTextView;

/**
 * Views of the delete dialog: the prompt and its two buttons.
 */
public abstract class DialogDeleteStyleBinding extends ViewDataBinding {
    public final TextView tvContent;
    public final StkTextView tvConfirm;
    public final TextView tvCancel;

    public DialogDeleteStyleBinding(DataBindingComponent bindingComponent, View root, TextView tvContent, StkTextView tvConfirm) {
        super(bindingComponent, root, 0);
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
        // The generated constructor does not take this view, so it is found in the root.
        this.tvCancel = root.findViewById(R.id.tvCancel);
    }
}
