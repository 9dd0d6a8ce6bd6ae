/*
 * Lists the fifteen animations; AnimationTypesTest draws one case for each value, in this
 * declaration order.
 */
package com.evdevex.sfbusyindicator.enums;

/**
 * The animation that SfBusyIndicator draws.
 */
public enum AnimationTypes {
    Ball,
    Print,
    ECG,
    SlicedCircle,
    GearBox,
    Battery,
    Globe,
    SingleCircle,
    Rectangle,
    DoubleCircle,
    HorizontalPulsingBox,
    MovieTimer,
    RollingBall,
    ZoomingTarget,
    Box
}
