// Stand-in for the SmartRefreshLayout library's ProgressDrawable (obfuscated name d0.e_2): twelve
// spokes of fading colour around the centre; the header or footer turns its view to spin it.
package d0;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class e_2 extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Sets the colour. */
    public void a(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        int alpha = paint.getAlpha();
        paint.setStrokeWidth(radius / 5);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < 12; i++) {
            canvas.save();
            canvas.rotate(i * 30, bounds.exactCenterX(), bounds.exactCenterY());
            paint.setAlpha(alpha * (i + 1) / 12);
            canvas.drawLine(bounds.exactCenterX(), bounds.exactCenterY() - radius / 2, bounds.exactCenterX(),
                    bounds.exactCenterY() - radius + paint.getStrokeWidth() / 2, paint);
            canvas.restore();
        }
        paint.setAlpha(alpha);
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
