/*
 * Animates a 200 ms tilt about the view's vertical centre line that peaks halfway and returns
 * flat. rotateY builds the matrix, and YRotateNextAnimation reuses it with the opposite sign.
 */
package com.solsavia.kankan4android.app.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Tilts a card about its vertical axis as if its left edge were pressed in, and back: the
 * feedback for "previous photo".
 */
public class YRotateLastAnimation extends Animation {

    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    public YRotateLastAnimation() {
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
        // sin(π·t) rises from 0 to 1 at t = 0.5 and falls back to 0, so the angle goes 0, −10, 0
        // degrees.
        rotateY(camera, t.getMatrix(), -10f * (float) Math.sin(Math.PI * interpolatedTime), centerX, centerY);
    }

    static void rotateY(Camera camera, Matrix matrix, float degrees, float centerX, float centerY) {
        // save and restore keep the camera's rotation from building up across frames.
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
