// Stand-in for the SmartRefreshLayout library's auto-refresh step (obfuscated name X.f_2): unless
// the pending refresh was called off meanwhile, opens the header to rate times its height over
// duration ms (the rebound curve of app.scroll.OverScrollInterpolator), then starts refreshing.
package X;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.scroll.OverScrollInterpolator;

public class f_2 implements Runnable {
    private final SmartRefreshLayout layout;
    private final float rate;
    private final int duration;

    public f_2(SmartRefreshLayout layout, float rate, int duration) {
        this.layout = layout;
        this.rate = rate;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (layout.getViceState() != Z.b.Refreshing) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(layout.getSpinner(), (int) (layout.e0 * rate));
        animator.setDuration(duration);
        animator.setInterpolator(new OverScrollInterpolator(0));
        animator.addUpdateListener(animation -> layout.moveSpinner((int) animation.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layout.startRefresh();
            }
        });
        animator.start();
    }
}
