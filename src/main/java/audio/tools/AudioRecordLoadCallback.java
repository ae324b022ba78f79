package audio.tools;

import com.blankj.utilcode.util.O_2;
import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.j_2;

import flc.ast.activity.AudioRecordActivity;
import flc.ast.bean.FolderBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Turns the given files into FolderBean rows in doBackground, then hands them to the record
 * adapter.
 */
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
        // Every element must be a File; anything else throws ClassCastException here.
        for (File file : (List<File>) folderList) {
            String name = file.getName();
            String path = file.getPath();
            // lastModified is in epoch milliseconds, or 0 when the file no longer exists.
            String date = O_2.a(file.lastModified(), "yyyy-MM-dd HH:mm");
            String fileInfo = j_2.k(file.getPath());
            result.add(new FolderBean(name, path, date, fileInfo));
        }
        observableEmitter.onNext(result);
    }

    @Override
    public final void accept(Object data) {
        List list = (List) data;
        // When h.H(list) holds, setList is skipped and the adapter keeps its previous rows.
        if (!h.H(list)) {
            AudioRecordActivity.getRecordAdapter(activity).setList(list);
        }
    }
}
