/*
 * Scans the AudioRecord folder under external storage and lists its files in a RecyclerView, or
 * shows the tvTitle placeholder when it holds none. initData runs the scan. A non-empty listing
 * goes to AudioRecordLoadCallback through RxUtil, together with this activity. Row taps open
 * AudioPlayActivity with the row's path. Taps on a row's delete view open a DeleteDialog whose
 * DeleteConfirmListener gets this activity and the row position. getData reads the adapter that
 * initView creates. The static accessors hand that adapter, and a way to rescan, to those helper
 * objects.
 */
package flc.ast.activity;

import listener.DeleteConfirmListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.i;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityAudioRecordBinding;
import flc.ast.dialog.DeleteDialog;

import java.io.File;
import java.util.List;

import audio.tools.AudioRecordLoadCallback;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the recordings found in the "AudioRecord" folder of the external storage. Tapping a row
 * plays it, and tapping its delete view asks for confirmation first.
 */
public class AudioRecordActivity extends BaseAc<ActivityAudioRecordBinding> {
    /**
     * Created once in initView. The empty-folder branch of getData and the click handler read it,
     * and other objects reach it through getRecordAdapter.
     */
    private RecordAdapter mRecordAdapter;

    /**
     * Static accessors so the load callback and the delete listener can reach the list.
     */
    public static RecordAdapter getRecordAdapter(AudioRecordActivity activity) {
        return activity.mRecordAdapter;
    }

    /**
     * Re-runs the folder scan, so a caller holding only the activity can rebuild the list after
     * the folder's contents change.
     */
    public static void refreshData(AudioRecordActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {

        return R.layout.activity_audio_record;
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlTitle);
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);
        // Registering deleteView makes taps on it arrive as child clicks. onItemClickCallback
        // tells those apart from whole-row taps only by the clicked view's id.
        mRecordAdapter.addChildClickViewIds(R.id.deleteView);
        mRecordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivTitleBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof RecordAdapter) {
            if (view.getId() == R.id.deleteView) {
                showDeleteDialog(position);
            } else {
                // Any tap that is not on deleteView opens the player with the path of the item at
                // that position.
                AudioPlayActivity.start(mContext, mRecordAdapter.getItem(position).getPath());
            }
        }
    }

    /**
     * Reads the folder from disk on every call, so calling it again shows the files as they are
     * now rather than a cached list.
     */
    private void getData() {
        // If the folder can't be made, nothing is touched and the views keep whatever state they
        // already had.
        if (FileUtils.createOrExistsDir(FileUtils.getFileByPath(PathUtils.getExternalStoragePath() + "/AudioRecord"))) {
            // The false flag lists only the folder itself, not its subfolders, and the filter
            // object decides which files are kept. The path is rebuilt from the same root as above
            // and must stay identical, or the created folder and the listed one would differ.
            List<File> audioRecord = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getExternalStoragePath() + "/AudioRecord"), new i(), false);
            if (!CollectionUtils.isEmpty(audioRecord)) {
                mDataBinding.tvTitle.setVisibility(View.GONE);
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                getFolderData(audioRecord);
            } else {
                // A null or empty listing clears the adapter's data and swaps the list for the
                // placeholder text.
                mRecordAdapter.getData().clear();
                mDataBinding.rvRecord.setVisibility(View.GONE);
                mDataBinding.tvTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getFolderData(List<File> audioRecord) {
        // Loading is handed to RxUtil.create. The callback receives this activity and the files,
        // which gives it access to the adapter through getRecordAdapter.
        RxUtil.create(new AudioRecordLoadCallback(this, audioRecord));
    }

    private void showDeleteDialog(int position) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        // The listener is built with this activity and the tapped position, so it can reach the
        // adapter and refreshData for that row.
        deleteDialog.setListener(new DeleteConfirmListener(this, position));
        deleteDialog.show();
    }
}
