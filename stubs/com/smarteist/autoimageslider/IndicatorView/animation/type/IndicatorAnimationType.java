/*
 * Stand-in for the auto image slider's indicator animation types (only the one this app uses).
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
