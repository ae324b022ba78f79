/*
 * Once the permission is granted, opens the audio selection screen from the fragment's context
 * with the position captured at construction.
 */
package app.ui.callback;

import flc.ast.activity.SelAudioActivity;
import flc.ast.fragment.MadeFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class AudioPermissionCallback extends StkPermissionHelper.ACallback {
    public final MadeFragment fragment;
    /**
     * Position handed to the selection screen unchanged.
     */
    public final int position;

    public AudioPermissionCallback(MadeFragment af, int pos) {
        fragment = af;
        position = pos;
    }

    @Override
    public final void onGranted() {
        SelAudioActivity.start(fragment.mContext, position);
    }
}
