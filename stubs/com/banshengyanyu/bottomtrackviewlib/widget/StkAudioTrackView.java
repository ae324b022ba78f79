// Stand-in for the audio track view library: a View showing a track.
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StkAudioTrackView extends View {
    public StkAudioTrackView(Context context) {
        super(context);
    }

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
