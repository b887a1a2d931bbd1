/*
 * Spins a set of speech bars around a fixed center in a repeating 2000 ms cycle. The constructor
 * records each bar's starting position. Every animate call then rotates each bar from that
 * starting point by a base angle of two full turns per cycle. Every bar after the first also gets
 * an extra offset, which grows over the first second and shrinks back to zero over the second.
 * start sets the cycle origin, and animate does nothing until start is called or after stop.
 */
package app.speech.animation;

import android.graphics.Point;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telterio.speech.ui.animators.BarParamsAnimator;

import java.util.ArrayList;
import java.util.List;

import speech.SpeechBar;

public class RotatingBarAnimator implements BarParamsAnimator {

    private final int centerX;
    private final int centerY;
    private final List<SpeechBar> bars;
    /**
     * Holds the original positions, parallel to bars by index. Each frame rotates from these
     * positions rather than from the previous frame, so integer rounding does not accumulate.
     */
    private final List<Point> points;
    private boolean running;
    private long startTime;

    public RotatingBarAnimator(List<SpeechBar> bars, int centerX, int centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.bars = bars;

        points = new ArrayList<>();
        for (SpeechBar bar : bars) {
            points.add(new Point(bar.getX(), bar.getY()));
        }
    }

    private float computeForwardAngle(long elapsed, int i) {
        float interpolatedIndex = new AccelerateDecelerateInterpolator().getInterpolation(elapsed / 1000f);
        // During the first second the offset rises from 0 to 40 times the multiplier, eased at
        // both ends. For example, multiplier 2 at elapsed 500 gives 80 × 0.5 = 40 degrees.
        return (40 * i) * interpolatedIndex;
    }

    private float computeReverseAngle(long elapsed, int i) {
        float interpolatedIndex = -new AccelerateDecelerateInterpolator().getInterpolation((elapsed - 1000) / 1000f);
        // During the second second the offset falls from 40 times the multiplier back to 0 at
        // elapsed 2000. All bars therefore line up again at each cycle boundary.
        return 40 * i + (interpolatedIndex * (40 * i));
    }

    // rotates the bar's original position around the center by the given angle
    private void rotatePoint(SpeechBar bar, double angle, Point originalPoint) {
        // Applies a standard 2D rotation, in degrees, to the bar's offset from the center. The
        // results are truncated to int before the center is added back.
        double newX = (originalPoint.x - centerX) * Math.cos(Math.toRadians(angle)) - (originalPoint.y - centerY) * Math.sin(Math.toRadians(angle));
        double newY = (originalPoint.x - centerX) * Math.sin(Math.toRadians(angle)) + (originalPoint.y - centerY) * Math.cos(Math.toRadians(angle));
        bar.setX(centerX + (int) newX);
        bar.setY(centerY + (int) newY);
        bar.update();
    }

    @Override
    public void animate() {
        if (!running) {
            return;
        }

        long time = System.currentTimeMillis();
        // Moves the cycle start forward by one period, which keeps elapsed within 0 to 2000 as
        // long as frames arrive less than 2000 ms apart.
        if (time - startTime > 2000) {
            startTime += 2000;
        }
        long elapsed = time - startTime;
        // Two full turns per period: for example, elapsed 500 gives 180 degrees.
        float rotateAngle = 720 * (elapsed / 2000f);

        int i = 0;
        for (SpeechBar bar : bars) {
            float barRotateAngle = rotateAngle;

            // Bar 0 takes only the base angle. Every later bar's multiplier is the number of bars
            // from it to the end of the list. With 3 bars, bar 1 uses 2 and bar 2 uses 1, so at
            // elapsed 1000 their offsets are 80 and 40 degrees.
            if (i > 0 && elapsed > 1000) {
                barRotateAngle += computeReverseAngle(elapsed, bars.size() - i);
            } else if (i > 0) {
                barRotateAngle += computeForwardAngle(elapsed, bars.size() - i);
            }
            rotatePoint(bar, barRotateAngle, points.get(i++));
        }
    }

    @Override
    public void start() {
        running = true;
        startTime = System.currentTimeMillis();
    }

    @Override
    public void stop() {
        running = false;
    }
}
