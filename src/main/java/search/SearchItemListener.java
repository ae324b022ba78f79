/*
 * Handles taps on the search dialog's result rows. A row tap opens the row's StkResBean URL in a
 * web view page titled with the bean's name. A tap on a child view of the row shares that URL as
 * text, after the share_link string. Both handlers take the bean from the adapter by position and
 * use the dialog's context.
 */
package search;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.R;
import flc.ast.dialog.SearchDialog;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

/**
 * Rows of the search dialog: a row opens its resource's page, the row's download view shares its
 * link.
 */
public final class SearchItemListener implements OnItemClickListener, OnItemChildClickListener {
    public final SearchDialog dialog;

    public SearchItemListener(SearchDialog searchDialog) {
        dialog = searchDialog;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes the adapter holds StkResBean items; any other item type throws
        // ClassCastException.
        StkResBean bean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(dialog.getContext(), bean.getUrl(), bean.getName());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        StkResBean bean = (StkResBean) adapter.getItem(position);
        IntentUtil.shareText(dialog.getContext(), dialog.getContext().getString(R.string.share_link) + bean.getUrl());
    }
}
