// Stand-in for the audio track view library: a View showing a track of a duration with a play
// cursor and two marks (start and end, in milliseconds) that a finger drags; the nearer mark to
// the touch moves. Each move reports the moved mark, the lift reports the range.
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import crop.CropRangeListener;

public class StkAudioTrackView extends View {
    private final Paint mPaint = new Paint();
    private CropRangeListener mListener;
    private long mDuration;
    private long mStartTime;
    private long mEndTime;
    private int mPlayTime;
    private boolean mDragStart;

    public StkAudioTrackView(Context context) {
        super(context);
    }

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(CropRangeListener listener) {
        mListener = listener;
    }

    /** A new duration selects the whole track. */
    public void setDuration(long duration) {
        mDuration = duration;
        mStartTime = 0;
        mEndTime = duration;
        invalidate();
    }

    public void setPlayTime(int playTime) {
        mPlayTime = playTime;
        invalidate();
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getDuration() {
        return mDuration;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDuration <= 0 || getWidth() <= 0) {
            return false;
        }
        long time = Math.max(0, Math.min(mDuration, (long) (event.getX() * mDuration / getWidth())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragStart = Math.abs(time - mStartTime) < Math.abs(time - mEndTime);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragStart) {
                    mStartTime = Math.min(time, mEndTime);
                    if (mListener != null) mListener.onStartChanged(mStartTime);
                } else {
                    mEndTime = Math.max(time, mStartTime);
                    if (mListener != null) mListener.onEndChanged(mEndTime);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (mListener != null) mListener.onRangeChanged(mStartTime, mEndTime);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, w, h, mPaint);
        if (mDuration <= 0) {
            return;
        }
        float start = (float) mStartTime * w / mDuration;
        float end = (float) mEndTime * w / mDuration;
        mPaint.setColor(Color.rgb(144, 202, 249));
        canvas.drawRect(start, 0, end, h, mPaint);
        mPaint.setColor(Color.rgb(25, 118, 210));
        canvas.drawRect(start - 3, 0, start + 3, h, mPaint);
        canvas.drawRect(end - 3, 0, end + 3, h, mPaint);
        float cursor = (float) mPlayTime * w / mDuration;
        mPaint.setColor(Color.RED);
        canvas.drawRect(cursor - 1, 0, cursor + 1, h, mPaint);
    }
}
