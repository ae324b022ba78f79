package appbar;

/**
 * Where the app bar above a list stands: fully expanded (the list may be pulled down to refresh)
 * and fully collapsed (the list may be pulled up to load more).
 */
public final class AppBarState {
    public boolean fullyExpanded = true;
    public boolean fullyCollapsed;
}
