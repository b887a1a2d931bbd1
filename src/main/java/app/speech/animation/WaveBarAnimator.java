/*
 * Moves speech bars up and down along a shared sine wave with a 1500 ms period, shifting each
 * bar's phase by 120 degrees per index. start sets the time origin, and while running each animate
 * call repositions every bar relative to its start Y. stop freezes the bars where they are.
 */
package app.speech.animation;

import com.telterio.speech.ui.animators.BarParamsAnimator;

import java.util.List;

import speech.SpeechBar;

public class WaveBarAnimator implements BarParamsAnimator {

    private static final int ANIMATION_DURATION_MILLI = 1500;
    private final int amplitude;
    private final List<SpeechBar> bars;
    private boolean running;
    private long startTime;

    public WaveBarAnimator(List<SpeechBar> bars, int amplitude) {
        this.amplitude = amplitude;
        this.bars = bars;
    }

    private void applyWave(SpeechBar b, long elapsed, int barIndex) {
        // each bar is shifted by 120 degrees along the sine wave
        int phase = 120 * barIndex;
        // One full sine period every 1500 ms. For example, with amplitude 10, bar index 1 and
        // elapsed 0, the angle is 120, sin is about 0.866, and the offset truncates to 8.
        float deltaTime = elapsed / 1500f * 360 + phase;
        double deltaY = amplitude * Math.sin(Math.toRadians(deltaTime));
        // The offset is added to the start Y rather than the current Y, so positions do not drift
        // over time.
        int height = b.getStartY();
        height += (int) deltaY;
        b.setY(height);
        b.update();
    }

    @Override
    public void animate() {
        if (!running) {
            return;
        }
        updateWaves(bars);
    }

    /**
     * Public and without the running check, so calling it directly moves the bars even while
     * stopped.
     */
    public void updateWaves(List<SpeechBar> bars) {
        long time = System.currentTimeMillis();
        // Moves the origin forward by one period, which keeps elapsed within a period as long as
        // frames arrive less than 1500 ms apart.
        if (time - startTime > ANIMATION_DURATION_MILLI) {
            startTime += ANIMATION_DURATION_MILLI;
        }
        long elapsed = time - startTime;

        int barIndex = 0;
        for (SpeechBar b : bars) {
            applyWave(b, elapsed, barIndex++);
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
