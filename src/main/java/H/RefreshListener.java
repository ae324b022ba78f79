package H;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.MusicListActivity;

/**
 * Coded helper of the refresh layout. Code 20 (owner MusicListActivity): a refresh loads page 1
 * anew, loading more asks for the next page, and a background request paints the view behind the
 * header or footer.
 */
public final class RefreshListener implements SmartRefreshLayout.OnRefreshListener, SmartRefreshLayout.OnLoadMoreListener {
    public final int code;
    public final MusicListActivity activity;

    public RefreshListener(MusicListActivity musicListActivity, int i) {
        code = i;
        activity = musicListActivity;
    }

    @Override
    public void onRefresh(SmartRefreshLayout layout) {
        switch (code) {
            case 20:
                MusicListActivity.setPage(activity, 1);
                MusicListActivity.getData(activity, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(SmartRefreshLayout layout) {
        switch (code) {
            case 20:
                MusicListActivity.getData(activity, false);
                break;
            default:
                break;
        }
    }

    /** Paints the background behind a header or footer. */
    public void drawBackground(View view, int color) {
        switch (code) {
            case 20:
                view.setBackgroundColor(color);
                break;
            default:
                break;
        }
    }
}
