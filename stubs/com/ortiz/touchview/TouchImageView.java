/*
 * Stand-in for TouchImageView (com.ortiz.touchview), which the registry does not serve: an
 * ImageView that zooms with a pinch (between 1x and 4x) and toggles 1x / 2.5x on a double tap.
 */
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {

    private float currentZoom = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(currentZoom * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoom(currentZoom > 1f ? 1f : 2.5f);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    private void setZoom(float zoom) {
        currentZoom = Math.max(1f, Math.min(4f, zoom));
        // Scales the whole view around its centre with setScaleX/setScaleY and offers no panning,
        // unlike the library, which zooms the image through its matrix and lets a drag pan it.
        setScaleX(currentZoom);
        setScaleY(currentZoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
