package com.solsavia.kankan4android.app.utils;

import android.graphics.Camera;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Tilts a card about its vertical axis as if its right edge were pressed in, and back: the
 * feedback for "next photo".
 */
public class YRotateNextAnimation extends Animation {

    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    public YRotateNextAnimation() {
        setDuration(200);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        YRotateLastAnimation.rotateY(camera, t.getMatrix(), 10f * (float) Math.sin(Math.PI * interpolatedTime), centerX, centerY);
    }
}
