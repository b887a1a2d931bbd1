package com.telterio.speech.ui.animators;

/**
 * Moves or resizes the bars of the listening indicator: start and stop switch the animation on and
 * off, and animate advances it by one frame.
 */
public interface BarParamsAnimator {

    void start();

    void stop();

    void animate();
}
