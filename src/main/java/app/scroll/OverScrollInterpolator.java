/*
 * Helpers for scroll checks under a touch point, plus an over-scroll interpolator. The two
 * canScroll methods walk the view tree, using hitTestChild to pick the topmost visible child under
 * the point and shift the point into its coordinates, so a nested view or a "fixed" tag decides
 * the answer. The static initializer normalizes the curve the interpolator follows.
 */
package app.scroll;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

public final class OverScrollInterpolator implements Interpolator{
	public static final float density;
	public static final float normalizer;
	public static final float offsetValue;
	public final int mode;

	static {
		density = Resources.getSystem().getDisplayMetrics().density;
		// overScrollCurve(1) is slightly below 1 (about 0.9994), so its reciprocal scales the
		// curve to end at 1; offsetValue is only the float rounding residue left after that.
		normalizer = 1.0F / overScrollCurve(1.0F);
		offsetValue = 1.0F - overScrollCurve(1.0F) * normalizer;
	}

	public OverScrollInterpolator(int mode) {
		this.mode = mode;
	}

	/**
	 * Returns false as soon as the visible view can still scroll down; otherwise a plain ViewGroup
	 * recurses into the child under the point, while scrolling containers are not entered, and a
	 * child tagged "fixed" or "fixed-top" gives false.
	 */
	public static boolean canScrollDownInChild(View view, PointF pointF, boolean skipFullVisible) {
		if(view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE)
			return false;

		if(view instanceof ViewGroup && pointF != null  && !(view instanceof AbsListView
			|| view instanceof android.widget.ScrollView || view instanceof ScrollingView
			|| view instanceof WebView || view instanceof NestedScrollingChild)) {
			ViewGroup group = (ViewGroup) view;
			int size = group.getChildCount();
			PointF tempPoint = new PointF();

			// Scanning from last to first lets the child drawn on top win when siblings overlap.
			for(int i = size; i > 0; i--) {
				View child = group.getChildAt(i - 1);

				if(hitTestChild(group, child, pointF.x, pointF.y, tempPoint)) {
					if("fixed".equals(child.getTag()) || "fixed-top".equals(child.getTag()))
						return false;

					// The point is moved into child coordinates for the recursive call and moved
					// back after, leaving the caller's PointF unchanged.
					pointF.offset(tempPoint.x, tempPoint.y);
					boolean result = canScrollDownInChild(child, pointF, skipFullVisible);
					pointF.offset(-tempPoint.x, -tempPoint.y);

					return result;
				}
			}
		}

		return skipFullVisible || view.canScrollVertically(-1);
	}

	/**
	 * Same walk for the opposite direction, but it enters any ViewGroup once the view cannot
	 * scroll up or is hidden; "fixed" or "fixed-bottom" gives false, and no hit child gives true.
	 */
	public static boolean canScrollUpInChild(View view, PointF pointF) {
		if(!view.canScrollVertically(-1) ||
			view.getVisibility() != View.VISIBLE) {
			if(view instanceof ViewGroup && pointF != null) {
				ViewGroup group = (ViewGroup) view;
				int size = group.getChildCount();
				PointF tempPoint = new PointF();

				for(int i = size; i > 0; i--) {
					View child = group.getChildAt(i - 1);

					if(hitTestChild(group, child, pointF.x, pointF.y, tempPoint)) {
						if("fixed".equals(child.getTag()) ||
							"fixed-bottom".equals(child.getTag()))
							return false;

						pointF.offset(tempPoint.x, tempPoint.y);
						boolean result = canScrollUpInChild(child, pointF);
						pointF.offset(-tempPoint.x, -tempPoint.y);

						return result;
					}
				}
			}

			return true;
		}

		return false;
	}

	public static int dpToPx(float dp) {
		// Adding 0.5 before truncation rounds non-negative results: with density 2, 10.3dp gives
		// 21.1, then 21.
		return (int) (density * dp + 0.5F);
	}

	public static boolean isScrollable(View view) {
		return view instanceof AbsListView || view instanceof ScrollView ||
			view instanceof ScrollingView || view instanceof WebView ||
			view instanceof NestedScrollingChild || view instanceof ViewPager ||
			view instanceof NestedScrollingParent;
	}

	// Checks whether the point lies inside the visible child and stores the offset into the child's coordinates.
	public static boolean hitTestChild(View view, View child, float lastX, float lastY, PointF result) {
		if(child.getVisibility() != View.VISIBLE) return false;
		float touchPosition[] = {lastX, lastY};

		// Example: parent scrollX 0, child left 50, point x 70 gives local x 20 and a stored
		// offset of -50.
		touchPosition[0] = view.getScrollX() - child.getLeft() + lastX;
		touchPosition[1] = lastY + (view.getScrollY() - child.getTop());

		boolean miss = touchPosition[0] >= 0F && touchPosition[1] >= 0F && touchPosition[0] < child.getWidth() && touchPosition[1] < child.getHeight();
		if(miss) result.set(touchPosition[0] - lastX, touchPosition[1] - lastY);
		return miss;
	}

	public static int measureHeight(View view) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if(layoutParams == null) layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);

		int heightSpecCompat;
		int layoutHeight = layoutParams.height;
		// Only a positive fixed height is enforced; anything else measures unconstrained, so the
		// result is the content's natural height.
		if(layoutHeight > 0) heightSpecCompat = View.MeasureSpec.makeMeasureSpec(layoutHeight, View.MeasureSpec.EXACTLY);
		else heightSpecCompat = View.MeasureSpec.makeMeasureSpec(0, 0);

		view.measure(childWidthSpec, heightSpecCompat);
		return view.getMeasuredHeight();
	}

	public static float overScrollCurve(float f) {
		// Scaling by 8 means the first branch covers inputs below 0.125; at scaled value 1 both
		// branches give 0.36787945, and the two constants sum to 1, so the curve rises toward 1.
		f *= 8.0F;

		if(f < 1.0F)
			return f - (1.0F - (float) Math.exp(-f));

		return (1.0F - (float) Math.exp(1.0F - f)) * 0.63212055F + 0.36787945F;
	}

	@Override
    public float getInterpolation(float interpolation) {
		// Mode 1 is a quadratic ease-out, mapping 0.5 to 0.75; other modes add offsetValue only to
		// positive results, so 0 still returns 0.
		if(mode == 1) return 1.0F - (1.0F - interpolation) * (1.0F - interpolation);
		float normalizerInterpolation = overScrollCurve(interpolation) * normalizer;
		if(normalizerInterpolation > 0.0F) normalizerInterpolation += offsetValue;
		return normalizerInterpolation;
	}
}
