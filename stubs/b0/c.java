// Stand-in for the SmartRefreshLayout library's ClassicsHeader (obfuscated name b0.c, fields by
// their obfuscated names): an arrow, a spinning progress, a title and the last update time. Its
// views and texts are filled by the code that builds it (MusicListActivity.initData); the stand-in
// SmartRefreshLayout tells it the state through onStateChanged and onFinish.
package b0;

import static Z.c.Translate;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

public class c extends RelativeLayout {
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
    /** Key of the last update time in t. */
    public String q = "LAST_UPDATE_TIME";
    /** Last update time view. */
    public TextView s;
    public SharedPreferences t;
    /** Format of the last update time. */
    public DateFormat u;
    /** Whether the last update time shows. */
    public boolean v;
    /** Texts: pulling, refreshing, loading, release, finish, failed, update format, secondary. */
    public String w;
    public String x;
    public String y;
    public String z;
    public String A;
    public String B;
    public String C;
    public String D;
    public Z.c b_3 = Translate;

    public c(Context context) {
        super(context);
    }

    /** Sets the accent colour: texts, arrow and progress. */
    public void k(int color) {
        d.setTextColor(color);
        s.setTextColor(color & 0x00ffffff | 0xcc000000);
        if (h != null) {
            h.a(color);
        }
        if (i != null) {
            i.a(color);
        }
    }

    /** Shows date as the last update time and stores it under q. */
    public void l(Date date) {
        s.setText(u.format(date));
        if (t != null && !isInEditMode()) {
            t.edit().putLong(q, date.getTime()).apply();
        }
    }

    public void onStateChanged(Z.b state) {
        switch (state) {
            case None:
            case PullDownToRefresh:
                d.setText(w);
                e.setVisibility(View.VISIBLE);
                e.setRotation(0);
                f.setVisibility(View.GONE);
                break;
            case ReleaseToRefresh:
                d.setText(z);
                e.setRotation(180);
                break;
            case Refreshing:
                d.setText(x);
                e.setVisibility(View.GONE);
                f.setVisibility(View.VISIBLE);
                f.animate().rotation(f.getRotation() + 36000).setDuration(100000);
                break;
            default:
                break;
        }
    }

    /** Shows how a refresh ended; a successful one becomes the last update time. */
    public void onFinish(boolean success) {
        f.animate().cancel();
        f.setVisibility(View.GONE);
        d.setText(success ? A : B);
        if (success) {
            l(new Date());
        }
    }
}
