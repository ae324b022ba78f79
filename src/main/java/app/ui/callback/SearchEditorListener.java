/*
 * Turns the keyboard's search action into a click on the search icon, so typing and tapping run
 * the same handler.
 */
package app.ui.callback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import flc.ast.fragment.HomeFragment;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final HomeFragment homeFragment;

    public SearchEditorListener(HomeFragment hf) {
        homeFragment = hf;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
            homeFragment.mDataBinding.ivSearch.performClick();
        // Returns false every time, so the editor action is never reported as consumed, even for
        // search.
        return false;
    }
}
