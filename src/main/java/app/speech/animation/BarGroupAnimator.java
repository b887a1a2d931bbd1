/*
 * Drives a group of speech bars as independent bouncing bars. The constructor wraps each bar in
 * its own SingleBarAnimator, and every call on the group is relayed to all of those animators in
 * list order.
 */
package app.speech.animation;

import com.telterio.speech.ui.animators.BarParamsAnimator;

import java.util.ArrayList;
import java.util.List;

import speech.SpeechBar;

public class BarGroupAnimator implements BarParamsAnimator {

    private final List<SingleBarAnimator> animators;

    public BarGroupAnimator(List<SpeechBar> bars) {
        animators = new ArrayList<>();
        for (SpeechBar bar : bars) {
            animators.add(new SingleBarAnimator(bar));
        }
    }

    @Override
    public void animate() {
        for (SingleBarAnimator animator : animators) {
            animator.animate();
        }
    }

    /**
     * Each wrapped animator draws its own random target from the volume, so bars bounce to
     * different heights. Below a volume of 2 there is no randomness, and every bar aims at 0.2 of
     * its maximum height.
     */
    public void bounce(float currentVolumeNormalized) {
        for (SingleBarAnimator animator : animators) {
            animator.startBounce(currentVolumeNormalized);
        }
    }

    @Override
    public void start() {
        for (SingleBarAnimator animator : animators) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        for (SingleBarAnimator animator : animators) {
            animator.stop();
        }
    }
}
