// Stand-in for the maker's framework event-stat interface: only its callback type is used, which
// hears when an ad has ended.
package stark.common.basic.event;

public interface IEventStat {

    interface IStatEventCallback {
        /** The ad is over (shown and closed, or failed): the caller may go on. */
        void onStatEnd();
    }
}
