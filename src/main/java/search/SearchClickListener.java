/*
 * Click handler that closes the search dialog it was built with; it holds no other state and does
 * nothing else.
 */
package search;

import android.view.View;

import flc.ast.dialog.SearchDialog;

/**
 * Closes the search dialog.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchDialog dialog;

    public SearchClickListener(SearchDialog searchDialog) {
        dialog = searchDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
