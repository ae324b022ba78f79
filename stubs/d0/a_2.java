// Stand-in for the SmartRefreshLayout library's ArrowDrawable (obfuscated name d0.a_2): a downward
// arrow in one colour.
package d0;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Sets the colour. */
    public void a(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float w = bounds.width();
        float h = bounds.height();
        float stem = w / 8;
        Path path = new Path();
        path.moveTo(bounds.left + w / 2 - stem, bounds.top);
        path.lineTo(bounds.left + w / 2 + stem, bounds.top);
        path.lineTo(bounds.left + w / 2 + stem, bounds.top + h / 2);
        path.lineTo(bounds.right, bounds.top + h / 2);
        path.lineTo(bounds.left + w / 2, bounds.bottom);
        path.lineTo(bounds.left, bounds.top + h / 2);
        path.lineTo(bounds.left + w / 2 - stem, bounds.top + h / 2);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
