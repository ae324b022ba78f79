// Stand-in for the SmartRefreshLayout library's SpinnerStyle (obfuscated name Z.c): how a header or
// footer moves while pulled. h holds every style by its number a. The stand-in layout moves every
// header and footer as Translate does: along with the list.
package Z;

public enum c {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout;

    public static final c[] h = values();
    public final int a = ordinal();
}
