// Stand-in for the SmartRefreshLayout library's RefreshState (obfuscated name Z.b): where a refresh
// layout stands in its pull, refresh and load-more cycle.
package Z;

public enum b {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
