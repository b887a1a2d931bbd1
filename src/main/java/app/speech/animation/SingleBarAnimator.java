/*
 * Animates one bar through a single bounce. startBounce picks a target height ratio from the
 * volume and enters the growing phase. Each animate call then advances either growBar, a 130 ms
 * ease-in up to the target, or shrinkBar, a 500 ms ease-out down to twice the radius.
 * finishAnimation ends the bounce by resting the bar at that minimum and clearing animating.
 * startTime is reset when growing ends, so shrinking is timed from the peak.
 */
package app.speech.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.telterio.speech.ui.animators.BarParamsAnimator;

import java.util.Random;

import speech.SpeechBar;

public class SingleBarAnimator implements BarParamsAnimator {

    private final SpeechBar bar;
    private boolean animating;
    private float targetRatio;
    private float startHeight;
    private long startTime;
    private boolean growing;

    public SingleBarAnimator(SpeechBar bar) {
        this.bar = bar;
    }

    private void shrinkBar(long elapsed) {
        int minimumHeight = bar.getRadius() * 2;
        // Example: with radius 5, max height 100 and target 0.5, the curve runs from 50 down to
        // 10. At elapsed 250 the deceleration gives 0.75, so the expected height is 10 + 40 × 0.25
        // = 20.
        int desiredHeight = (int) (bar.getMaxHeight() * targetRatio);
        float interpolatedIndex = new DecelerateInterpolator().getInterpolation(elapsed / 500f);
        int expectedHeight = minimumHeight + (int) ((desiredHeight - minimumHeight) * (1 - interpolatedIndex));
        // Shrinking never raises the bar; a bar already lower than the curve is left where it is.
        if (expectedHeight > bar.getHeight()) {
            return;
        }
        // Once the truncated remaining span reaches zero, the bar snaps to its minimum height and
        // the animation stops.
        if (expectedHeight <= minimumHeight) {
            finishAnimation();
        } else {
            bar.setHeight(expectedHeight);
            bar.update();
        }
    }

    private void growBar(long elapsed) {
        int initialHeight = (int) (startHeight * bar.getMaxHeight());
        int desiredHeight = (int) (bar.getMaxHeight() * targetRatio);
        float interpolatedIndex = new AccelerateInterpolator().getInterpolation(elapsed / 130f);
        // Example: with max height 100, startHeight 0.1 and target 0.5, elapsed 65 eases in to
        // 0.25, giving 10 + 0.25 × 40 = 20. Past 130 ms the value overshoots and is clamped below.
        int expectedHeight = initialHeight + (int) (interpolatedIndex * (desiredHeight - initialHeight));
        // Growing never lowers a bar that is already taller than the curve.
        if (expectedHeight < bar.getHeight()) {
            return;
        }
        boolean completed = false;
        if (expectedHeight >= desiredHeight) {
            expectedHeight = desiredHeight;
            completed = true;
        }

        bar.setHeight(expectedHeight);
        bar.update();
        // Switching to shrinking with a fresh startTime makes the 500 ms fall begin at the peak.
        if (completed) {
            growing = false;
            startTime = System.currentTimeMillis();
        }
    }

    private void finishAnimation() {
        bar.setHeight(bar.getRadius() * 2);
        bar.update();
        animating = false;
    }

    private boolean isAboveRatio(float ratio) {
        return ((float) bar.getHeight() / bar.getMaxHeight()) > ratio;
    }

    private void updateBar() {
        long elapsed = System.currentTimeMillis() - startTime;
        if (growing) {
            growBar(elapsed);
        } else {
            shrinkBar(elapsed);
        }
    }

    @Override
    public void animate() {
        if (animating) {
            updateBar();
        }
    }

    public void startBounce(float currentVolumeNormalized) {
        float randomFloat;
        float maxRandomRatio;
        float minimumRatio;

        // Volume below 2 gives a target of 0.2. From 2 to 5.5 the target is 0.3 plus a random
        // value in [0,1), capped at 0.6. Above 5.5 it is 0.7 plus a random value, capped at 1.0,
        // so it lands in [0.7, 1.0].
        if (currentVolumeNormalized < 2) {
            minimumRatio = 0.2f;
        } else if (currentVolumeNormalized >= 2 && currentVolumeNormalized <= 5.5) {
            randomFloat = 0.3f + new Random().nextFloat();
            maxRandomRatio = 0.6f;
            if (randomFloat > maxRandomRatio) {
                randomFloat = 0.6f;
            }
            minimumRatio = randomFloat;
        } else {
            randomFloat = 0.7f + new Random().nextFloat();
            maxRandomRatio = 1.0f;
            if (randomFloat > maxRandomRatio) {
                randomFloat = 1.0f;
            }
            minimumRatio = randomFloat;
        }

        // A bar already above the new target keeps its current motion instead of restarting.
        if (isAboveRatio(minimumRatio)) {
            return;
        }

        // Stores the starting height as a fraction of the maximum, so growBar can rescale it to
        // pixels.
        startHeight = (float) bar.getHeight() / bar.getMaxHeight();
        targetRatio = minimumRatio;
        startTime = System.currentTimeMillis();
        growing = true;
        animating = true;
    }

    @Override
    public void start() {
        // Resumes from the stored phase and startTime without choosing a new target.
        animating = true;
    }

    @Override
    public void stop() {
        animating = false;
    }
}
