package tasks;

import VideoHandle.OnEditorListener;

import audio.tools.AudioAdjustExportCallback;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.AudioAdjustActivity;

/**
 * Coded callback. The code fixes what owner must be and which role this plays: 18 means an
 * AudioAdjustExportCallback whose export reports here, 19 means an AudioAdjustActivity whose
 * rename dialog hands over the output name.
 */
public final class AudioAdjustCallback implements OnEditorListener, ResultCallback {
    public final int code;
    public final Object owner;

    public AudioAdjustCallback(Object owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public final void onSuccess() {
        switch (code) {
            case 18:
                finish(R.string.save_success_tip);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onFailure() {
        switch (code) {
            case 18:
                finish(R.string.adjust_failed);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onProgress(float progress) {
        switch (code) {
            default:
                break;
        }
    }

    @Override
    public final void onResult(String name) {
        switch (code) {
            case 19:
                AudioAdjustActivity.requestChangeMusic((AudioAdjustActivity) owner, name);
                break;
            default:
                break;
        }
    }

    /** The export is over: the loading dialog closes and the user is told how it went. */
    private void finish(int message) {
        AudioAdjustActivity activity = ((AudioAdjustExportCallback) owner).activity;
        activity.dismissDialog();
        ToastUtils.showShort(message);
    }
}
