// Stand-in for DivergeView (package lib.homhomlib.view2): bitmaps that float up and fade out.
package lib.homhomlib.view2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Each startDiverges call (from any thread) sends the provider's bitmap for that object on a
 * curved path from the bottom centre to the end point, fading out over three seconds.
 */
public class DivergeView extends View {

    public interface DivergeViewProvider {
        Bitmap getBitmap(Object obj);
    }

    private static final long DURATION = 3000;

    private final List<Item> items = new ArrayList<>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PointF endPoint;
    private DivergeViewProvider provider;

    public DivergeView(Context context) {
        this(context, null);
    }

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        this.provider = provider;
    }

    public void startDiverges(Object obj) {
        long now = SystemClock.uptimeMillis();
        synchronized (items) {
            removeFinished(now);
            items.add(new Item(obj, now, random.nextFloat() * 2 - 1));
        }
        postInvalidate();
    }

    private void removeFinished(long now) {
        Iterator<Item> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (now - iterator.next().start >= DURATION) {
                iterator.remove();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (provider == null || endPoint == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        boolean running;
        synchronized (items) {
            removeFinished(now);
            float startX = getWidth() / 2f;
            float startY = getHeight();
            for (Item item : items) {
                Bitmap bitmap = provider.getBitmap(item.obj);
                if (bitmap == null) {
                    continue;
                }
                float t = (now - item.start) / (float) DURATION;
                float controlX = startX + item.swing * getWidth() / 2f;
                float controlY = (startY + endPoint.y) / 2f;
                float u = 1 - t;
                float x = u * u * startX + 2 * u * t * controlX + t * t * endPoint.x;
                float y = u * u * startY + 2 * u * t * controlY + t * t * endPoint.y;
                paint.setAlpha((int) (255 * u));
                canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, paint);
            }
            running = !items.isEmpty();
        }
        if (running) {
            postInvalidateOnAnimation();
        }
    }

    private static class Item {
        final Object obj;
        final long start;
        /** Sideways swing of the curve, -1 (left) to 1 (right). */
        final float swing;

        Item(Object obj, long start, float swing) {
            this.obj = obj;
            this.start = start;
            this.swing = swing;
        }
    }
}
