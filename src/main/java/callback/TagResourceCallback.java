package callback;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.MusicListActivity;

import java.util.List;

import listener.ResultCallback;
import stark.common.bean.StkResBean;

/**
 * One page of MusicListActivity's tag: a refresh replaces the list, a load appends to it; the next
 * request asks for the page after it. A page short of 20 means nothing is left. A failure shows its
 * message.
 */
public final class TagResourceCallback implements ResultCallback {
    public MusicListActivity activity;
    public boolean isRefresh;

    @Override
    public void onResult(boolean success, String message, Object data) {
        SmartRefreshLayout refreshLayout = activity.mDataBinding.refreshLayout;
        if (!success) {
            ToastUtils.showShort(message);
            if (isRefresh) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
            return;
        }
        List<StkResBean> list = (List<StkResBean>) data;
        MusicListActivity.setPage(activity, MusicListActivity.getPage(activity) + 1);
        if (isRefresh) {
            MusicListActivity.getMusicAdapter(activity).setList(list);
            refreshLayout.finishRefresh(true);
        } else {
            MusicListActivity.getMusicAdapter(activity).addData(list);
            refreshLayout.finishLoadMore(true);
        }
        if (list.size() < 20) {
            refreshLayout.setNoMoreData(true);
        }
    }
}
