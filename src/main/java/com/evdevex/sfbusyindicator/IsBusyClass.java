package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.view.View;

/**
 * Stands alone in the indicator while it is not busy. It draws nothing, so only the indicator's
 * background shows.
 */
public class IsBusyClass extends View {

    public IsBusyClass(Context context) {
        super(context);
    }
}
