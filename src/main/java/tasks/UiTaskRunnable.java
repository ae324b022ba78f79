package tasks;

import audio.tools.AudioCompoundCallback;
import audio.tools.AudioCropCallback;
import audio.tools.AudioFormatCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

/**
 * Coded main-thread step. The code fixes what owner must be: 20 an AudioCompoundCallback, 21 an
 * AudioCropCallback, 22 an AudioFormatCallback. Each is an editor's finished step: the dialog
 * closes and the user is told the file is saved.
 */
public final class UiTaskRunnable implements Runnable {
    public final int code;
    public final Object owner;

    public UiTaskRunnable(Object owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (code) {
            case 20:
                ((AudioCompoundCallback) owner).activity.dismissDialog();
                break;
            case 21:
                ((AudioCropCallback) owner).activity.dismissDialog();
                break;
            case 22:
                ((AudioFormatCallback) owner).activity.dismissDialog();
                break;
            default:
                return;
        }
        ToastUtils.showShort(R.string.save_success_tip);
    }
}
