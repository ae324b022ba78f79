package app.ui.callback;

import android.view.KeyEvent;
import android.widget.TextView;

import flc.ast.fragment.HomeFragment;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final HomeFragment homeFragment;

    public SearchEditorListener(HomeFragment hf) {
        homeFragment = hf;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3)
            homeFragment.mDataBinding.g.performClick();
        // Returning false reports the action as not consumed, so the editor's default handling
        // still runs after the click.
        return false;
    }
}
