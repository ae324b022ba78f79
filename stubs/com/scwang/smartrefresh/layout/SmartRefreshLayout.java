// Stand-in for the SmartRefreshLayout library: a layout around one scrolling list, with the
// obfuscated member names MusicListActivity uses (header s(..), footer r(..), refresh listener V,
// states u0, ...). A finger pulling the list down past the header's height and letting go refreshes
// (V), pulling it up past the footer's height loads more (W); a pull starts only where the list
// cannot scroll further that way (app.scroll.OverScrollInterpolator's checks) and, when the list sits
// in a CoordinatorLayout with an AppBarLayout, only while the app bar is fully expanded (refresh) or
// fully collapsed (load more), as app.scroll.AppBarOffsetListener reports. Header and footer move
// with the list (translation) and spring back on the rebound curve of OverScrollInterpolator.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import static Z.b.Loading;
import static Z.b.LoadFinish;
import static Z.b.None;
import static Z.b.PullDownToRefresh;
import static Z.b.PullUpToLoad;
import static Z.b.RefreshFinish;
import static Z.b.Refreshing;
import static Z.b.ReleaseToLoad;
import static Z.b.ReleaseToRefresh;

import app.scroll.AppBarOffsetListener;
import app.scroll.OverScrollInterpolator;
import appbar.AppBarState;

public class SmartRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout layout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayout layout);
    }

    /** Refresh listener. */
    public OnRefreshListener V;
    /** Load-more listener; loading more is on once it is set. */
    public OnLoadMoreListener W;
    /** Whether refreshing is on. */
    public boolean A = true;
    /** Whether the layout is attached to a window. */
    public boolean z0;
    /** How far the header may be pulled, in header heights. */
    public float k0 = 2.5f;
    /** Header height (px). */
    public int e0 = OverScrollInterpolator.dpToPx(100);
    /** Rebound duration (ms). */
    public int f = 300;
    /** State. */
    public Z.b u0 = None;
    public Handler s0 = new Handler(Looper.getMainLooper());

    private final int footerHeight = OverScrollInterpolator.dpToPx(60);
    private final int touchSlop;
    private Z.b viceState = None;
    private b0.c header;
    private a0.b footer;
    private View content;
    private AppBarState appBarState;
    private int spinner;
    private boolean noMoreData;
    private boolean dragging;
    private float downY;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sets the refresh header. */
    public void s(b0.c refreshHeader) {
        removeView(header);
        header = refreshHeader;
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, e0, Gravity.TOP));
        moveSpinner(spinner, false);
    }

    /** Sets the refresh footer. */
    public void r(a0.b refreshFooter) {
        removeView(footer);
        footer = refreshFooter;
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight, Gravity.BOTTOM));
        moveSpinner(spinner, false);
    }

    /** Whether refreshing or loading more may run, given that it is on (this layout has no pure-scroll mode). */
    public boolean l(boolean enable) {
        return enable;
    }

    /** The state a pending action is heading for (Refreshing while an auto-refresh waits to start). */
    public void setViceState(Z.b state) {
        viceState = state;
    }

    public Z.b getViceState() {
        return viceState;
    }

    public int getSpinner() {
        return spinner;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        z0 = true;
        for (ViewParent parent = getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            if (parent instanceof CoordinatorLayout) {
                ViewGroup coordinator = (ViewGroup) parent;
                for (int i = 0; i < coordinator.getChildCount(); i++) {
                    if (coordinator.getChildAt(i) instanceof AppBarLayout) {
                        appBarState = new AppBarState();
                        ((AppBarLayout) coordinator.getChildAt(i)).addOnOffsetChangedListener(new AppBarOffsetListener(appBarState));
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        z0 = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = startsPull(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = startsPull(ev);
                }
                if (dragging) {
                    float pulled = (ev.getY() - downY) / 2;
                    moveSpinner((int) Math.max(-footerHeight * k0, Math.min(e0 * k0, pulled)), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /** Whether a move begins a pull: past the touch slop, where the list cannot scroll that way. */
    private boolean startsPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (u0 != None || viceState != None || Math.abs(dy) < touchSlop || content == null) {
            return false;
        }
        PointF point = new PointF(ev.getX() - content.getLeft(), ev.getY() - content.getTop());
        if (dy > 0) {
            return l(A) && V != null && (appBarState == null || appBarState.fullyExpanded)
                    && OverScrollInterpolator.canScrollUpInChild(content, point);
        }
        return W != null && (appBarState == null || appBarState.fullyCollapsed)
                && OverScrollInterpolator.canScrollDownInChild(content, point, true);
    }

    /** Moves the list (and the header above it, the footer below it) by offset px. */
    public void moveSpinner(int offset, boolean byFinger) {
        spinner = offset;
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.setTranslationY(offset - e0);
        }
        if (footer != null) {
            footer.setTranslationY(footerHeight + offset);
        }
        if (byFinger) {
            if (offset > 0) {
                setState(offset >= e0 ? ReleaseToRefresh : PullDownToRefresh);
            } else if (offset < 0) {
                setState(offset <= -footerHeight ? ReleaseToLoad : PullUpToLoad);
            } else {
                setState(None);
            }
        }
    }

    private void release() {
        if (u0 == ReleaseToRefresh) {
            startRefresh();
        } else if (u0 == ReleaseToLoad && !noMoreData) {
            setState(Loading);
            animateSpinner(-footerHeight);
            W.onLoadMore(this);
        } else {
            setState(None);
            animateSpinner(0);
        }
    }

    /** Opens the header and tells the refresh listener. */
    public void startRefresh() {
        viceState = None;
        setState(Refreshing);
        animateSpinner(e0);
        if (V != null) {
            V.onRefresh(this);
        }
    }

    /** Ends a refresh: the header shows the result for its finish duration, then closes; more may load again. */
    public void finishRefresh(boolean success) {
        if (u0 != Refreshing) {
            return;
        }
        setNoMoreData(false);
        setState(RefreshFinish);
        header.onFinish(success);
        s0.postDelayed(this::close, header.m);
    }

    /** Ends a load: the footer shows the result for its finish duration, then closes. */
    public void finishLoadMore(boolean success) {
        if (u0 != Loading) {
            return;
        }
        setState(LoadFinish);
        footer.onFinish(success);
        s0.postDelayed(this::close, footer.m);
    }

    /** Whether nothing is left to load; the footer says so and pulling up loads nothing. */
    public void setNoMoreData(boolean nothingLeft) {
        noMoreData = nothingLeft;
        if (footer != null) {
            footer.setNoMoreData(nothingLeft);
        }
    }

    private void close() {
        setState(None);
        animateSpinner(0);
    }

    private void setState(Z.b state) {
        if (u0 == state) {
            return;
        }
        u0 = state;
        if (header != null) {
            header.onStateChanged(state);
        }
        if (footer != null) {
            footer.onStateChanged(state);
        }
    }

    private void animateSpinner(int to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(f);
        animator.setInterpolator(new OverScrollInterpolator(0));
        animator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        animator.start();
    }
}
