package speech;

import android.graphics.RectF;

/**
 * One rounded bar of the listening indicator: its centre (x, y), half-width radius, current and
 * maximum height, and the y it started at. Animators change these values and then call update,
 * which recomputes the rectangle the bar is drawn in.
 */
public class SpeechBar {

    private int x;
    private int y;
    private int radius;
    private int height;
    private final int maxHeight;
    private final int startY;
    private final RectF rect;

    public SpeechBar(int x, int y, int height, int maxHeight, int radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.startY = y;
        this.height = height;
        this.maxHeight = maxHeight;
        this.rect = new RectF();
        update();
    }

    public void update() {
        rect.set(x - radius, y - height / 2f, x + radius, y + height / 2f);
    }

    public RectF getRect() {
        return rect;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getRadius() {
        return radius;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getStartY() {
        return startY;
    }
}
