// Stand-in for the SmartRefreshLayout library's ClassicsFooter (obfuscated name a0.b, fields by
// their obfuscated names): an arrow, a spinning progress and a title. Its views and texts are
// filled by the code that builds it (MusicListActivity.initData); the stand-in SmartRefreshLayout
// tells it the state through onStateChanged, onFinish and setNoMoreData.
package a0;

import static Z.c.Translate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class b extends RelativeLayout {
    /** Title. */
    public TextView d;
    /** Arrow view. */
    public ImageView e;
    /** Progress view. */
    public ImageView f;
    /** Kernel to ask for a background colour (unused by the stand-in layout). */
    public H.RefreshListener g;
    public d0.a_2 h;
    public d0.e_2 i;
    /** Whether a primary colour is set, and the colour. */
    public boolean k;
    public int l;
    /** Milliseconds the finish text stays. */
    public int m = 500;
    /** Texts: pulling, release, loading, refreshing, finish, failed, nothing left. */
    public String q;
    public String r;
    public String s;
    public String t;
    public String u;
    public String v;
    public String w;
    /** Whether nothing is left to load. */
    public boolean x;
    public Z.c b_3 = Translate;

    public b(Context context) {
        super(context);
    }

    /** Sets the accent colour: text, arrow and progress. */
    public void j(int color) {
        d.setTextColor(color);
        if (h != null) {
            h.a(color);
        }
        if (i != null) {
            i.a(color);
        }
    }

    public void onStateChanged(Z.b state) {
        if (x) {
            return;
        }
        switch (state) {
            case None:
            case PullUpToLoad:
                d.setText(q);
                e.setVisibility(View.VISIBLE);
                e.setRotation(180);
                f.setVisibility(View.GONE);
                break;
            case ReleaseToLoad:
                d.setText(r);
                e.setRotation(0);
                break;
            case Loading:
                d.setText(s);
                e.setVisibility(View.GONE);
                f.setVisibility(View.VISIBLE);
                f.animate().rotation(f.getRotation() + 36000).setDuration(100000);
                break;
            default:
                break;
        }
    }

    /** Shows how a load ended. */
    public void onFinish(boolean success) {
        f.animate().cancel();
        f.setVisibility(View.GONE);
        if (!x) {
            d.setText(success ? u : v);
        }
    }

    /** Whether nothing is left to load: the footer then says so and shows no arrow. */
    public void setNoMoreData(boolean noMoreData) {
        x = noMoreData;
        d.setText(noMoreData ? w : q);
        e.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
    }
}
