package app.scroll;

import appbar.AppBarState;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Tracks whether the app bar is fully expanded or fully collapsed.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	public final AppBarState state;

	public AppBarOffsetListener(AppBarState appBarState) {
		state = appBarState;
	}

	@Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
		// Offset is 0 when expanded and falls to minus the total scroll range when collapsed.
		state.fullyExpanded = i >= 0;
		state.fullyCollapsed = i + appBarLayout.getTotalScrollRange() <= 0;
	}
}
