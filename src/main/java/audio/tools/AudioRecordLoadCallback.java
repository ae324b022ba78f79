/*
 * Lists recorded files for AudioRecordActivity. doBackground turns each File of the given list
 * into a FolderBean holding its name, path, last-modified time and size text, then emits the whole
 * list once. accept hands a non-empty list to the record adapter.
 */
package audio.tools;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.activity.AudioRecordActivity;
import flc.ast.bean.FolderBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AudioRecordLoadCallback implements RxUtil.Callback {
    public final AudioRecordActivity activity;
    public final List folderList;

    public AudioRecordLoadCallback(AudioRecordActivity audioRecordActivity, List list) {
        activity = audioRecordActivity;
        folderList = list;
    }

    @Override
    public final void doBackground(final ObservableEmitter observableEmitter) {
        ArrayList result = new ArrayList();
        // Elements must be File objects, since the unchecked cast lets any other type fail with
        // ClassCastException inside the loop; output order follows the input.
        for (File file : (List<File>) folderList) {
            String name = file.getName();
            String path = file.getPath();
            String date = TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd HH:mm");
            String fileInfo = FileUtils.getSize(file.getPath());
            result.add(new FolderBean(name, path, date, fileInfo));
        }
        // An empty folder list still emits, as an empty list that accept then skips.
        observableEmitter.onNext(result);
    }

    @Override
    public final void accept(Object data) {
        List list = (List) data;
        // An empty list skips setList, and the adapter keeps its previous rows.
        if (!CollectionUtils.isEmpty(list)) {
            AudioRecordActivity.getRecordAdapter(activity).setList(list);
        }
    }
}
