package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * The mark on the globe's bottom side, drawn as GlobeAnimationTop draws its own.
 * Globe.RefreshAnimation moves it 20 px down while it fades, and starts it again.
 */
public class GlobeAnimationBottom extends View {
    SfBusyIndicator sfBusyIndicator;

    public GlobeAnimationBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            GlobeAnimationTop.drawMark(canvas, sfBusyIndicator, 60);
        }
    }
}
