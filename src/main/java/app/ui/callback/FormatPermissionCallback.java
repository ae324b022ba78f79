/*
 * Once the permission is granted, opens audio selection through startFormat from the fragment's
 * context, with the fixed first argument 4 and the stored position.
 */
package app.ui.callback;

import flc.ast.activity.SelAudioActivity;
import flc.ast.fragment.MadeFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class FormatPermissionCallback extends StkPermissionHelper.ACallback {
    public final MadeFragment fragment;
    /**
     * Passed unchanged as the last argument of startFormat.
     */
    public final int position;

    public FormatPermissionCallback(MadeFragment madeFragment, int position) {
        fragment = madeFragment;
        this.position = position;
    }

    @Override
    public final void onGranted() {
        SelAudioActivity.startFormat(fragment.mContext, 4, position);
    }
}
