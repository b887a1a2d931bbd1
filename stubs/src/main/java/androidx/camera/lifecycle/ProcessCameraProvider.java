/*
 * Stand-in for androidx.camera:camera-lifecycle (class androidx.camera.lifecycle.ProcessCameraProvider)
 * and the device's camera behind it. The JVM host has no camera, and the build has no CameraX camera
 * implementation (camera-camera2 drives a device's camera service), so CameraX's own provider fails
 * with "CameraX is not configured properly". This stand-in is one back camera pointed at one picture:
 * while the lifecycle owner that bound them is started, each bound ImageAnalysis's analyzer gets that
 * picture as YUV_420_888 frames on its own executor, the next one a frame time after the former is
 * closed. A Preview is taken and shows nothing. What the camera sees is set only by a test's own
 * call, pointAt; until then it sees nothing and hands on no frame. Only the members the app calls.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static final long FRAME_MILLIS = 100;

    private static Bitmap picture;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Stream> streams = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** What the camera sees from now on (a test's own call); null: nothing. */
    public static void pointAt(Bitmap seen) {
        picture = seen;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public void bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector selector, @NonNull UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                Stream stream = new Stream(owner, (ImageAnalysis) useCase);
                streams.add(stream);
                owner.getLifecycle().addObserver(stream);
            }
        }
    }

    public void unbindAll() {
        for (Stream stream : new ArrayList<>(streams)) stream.unbind();
    }

    /** The frames one ImageAnalysis gets while its owner is started. */
    private final class Stream implements LifecycleEventObserver, Runnable {
        private final LifecycleOwner owner;
        private final ImageAnalysis analysis;
        private boolean started;
        private boolean frameOpen;

        Stream(LifecycleOwner owner, ImageAnalysis analysis) {
            this.owner = owner;
            this.analysis = analysis;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                started = true;
                main.postDelayed(this, FRAME_MILLIS);
            } else if (event == Lifecycle.Event.ON_STOP) {
                started = false;
                main.removeCallbacks(this);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unbind();
            }
        }

        void unbind() {
            started = false;
            main.removeCallbacks(this);
            owner.getLifecycle().removeObserver(this);
            streams.remove(this);
        }

        /** One frame of what the camera sees, to the analyzer the app set, on the executor it gave. */
        @Override
        public void run() {
            if (!started || frameOpen) return;
            Bitmap seen = picture;
            ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) subscribed(analysis, "mSubscribedAnalyzer");
            Executor executor = (Executor) subscribed(analysis, "mSubscribedAnalyzerExecutor");
            if (seen == null || analyzer == null) {
                main.postDelayed(this, FRAME_MILLIS);
                return;
            }
            frameOpen = true;
            Frame frame = new Frame(seen, () -> main.post(() -> {
                frameOpen = false;
                if (started) main.postDelayed(this, FRAME_MILLIS);
            }));
            executor.execute(() -> analyzer.analyze(frame));
        }
    }

    /** The analyzer and executor that ImageAnalysis.setAnalyzer keeps (no public getter gives them). */
    private static Object subscribed(ImageAnalysis analysis, String field) {
        try {
            Field kept = ImageAnalysis.class.getDeclaredField(field);
            kept.setAccessible(true);
            return kept.get(analysis);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A YUV_420_888 camera frame of a picture: its luma, and neutral chroma at half size. */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final Shot shot;
        private final long timestamp = System.nanoTime();
        private final Runnable onClose;
        private Rect crop;
        private boolean closed;

        Frame(Bitmap seen, Runnable onClose) {
            shot = new Shot(seen);
            this.onClose = onClose;
            crop = new Rect(0, 0, shot.width, shot.height);
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return shot.width;
        }

        @Override
        public int getHeight() {
            return shot.height;
        }

        @NonNull
        @Override
        public Rect getCropRect() {
            return new Rect(crop);
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect == null ? new Rect(0, 0, shot.width, shot.height) : new Rect(rect);
        }

        @NonNull
        @Override
        public PlaneProxy[] getPlanes() {
            return shot.getPlanes();
        }

        @NonNull
        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public Image getImage() {
            return shot;
        }

        @Override
        public void close() {
            if (closed) return;
            closed = true;
            onClose.run();
        }

        @NonNull
        @Override
        public TagBundle getTagBundle() {
            return TagBundle.emptyBundle();
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public void populateExifData(@NonNull ExifData.Builder exifBuilder) {
        }
    }

    /** The frame's media image, as the camera's image reader gives it. */
    private static final class Shot extends Image {
        final int width;
        final int height;
        private final Layer[] planes;

        Shot(Bitmap seen) {
            width = seen.getWidth();
            height = seen.getHeight();
            int[] pixels = new int[width * height];
            seen.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] luma = new byte[width * height];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                luma[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
            }
            int chromaWidth = (width + 1) / 2;
            byte[] chroma = new byte[chromaWidth * ((height + 1) / 2)];
            Arrays.fill(chroma, (byte) 128);
            planes = new Layer[] {new Layer(luma, width), new Layer(chroma, chromaWidth), new Layer(chroma, chromaWidth)};
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Layer[] getPlanes() {
            return planes.clone();
        }

        @Override
        public void close() {
        }
    }

    /** One plane of a frame, for the media image and for the frame alike. */
    private static final class Layer extends Image.Plane implements ImageProxy.PlaneProxy {
        private final byte[] bytes;
        private final int rowStride;

        Layer(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @NonNull
        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
        }
    }
}
