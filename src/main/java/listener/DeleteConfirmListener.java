/*
 * Keeps the activity and row position from when the delete dialog is set up until confirm. It then
 * deletes that row's file and reloads the list.
 */
package listener;

import flc.ast.activity.AudioRecordActivity;
import flc.ast.dialog.DeleteDialog;

import java.io.File;

/**
 * Confirmed delete of one recordings row: deletes its file and reloads the list.
 */
public final class DeleteConfirmListener implements DeleteDialog.IListener {
    public final AudioRecordActivity activity;
    public final int position;

    public DeleteConfirmListener(AudioRecordActivity audioRecordActivity, int pos) {
        activity = audioRecordActivity;
        position = pos;
    }

    @Override
    public final void onConfirm() {
        // The row is looked up by the stored position only at confirm time, so the list must not
        // change in between. The file is deleted before refreshData, so the reload no longer finds
        // it.
        new File(AudioRecordActivity.getRecordAdapter(activity).getItem(position).getPath()).delete();
        AudioRecordActivity.refreshData(activity);
    }
}
