/*
 * Mirrors an AppBarLayout's vertical offset into the shared AppBarState, setting whether the bar
 * is fully expanded or fully collapsed on every offset change.
 */
package app.scroll;

import appbar.AppBarState;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	public final AppBarState state;

	public AppBarOffsetListener(AppBarState appBarState) {
		state = appBarState;
	}

	@Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		state.fullyExpanded = verticalOffset >= 0;
		// The offset runs from 0 down to minus the total scroll range, so collapsed means that
		// bound has been reached.
		state.fullyCollapsed = verticalOffset + appBarLayout.getTotalScrollRange() <= 0;
	}
}
