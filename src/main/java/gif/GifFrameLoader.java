package gif;

import B5.k1_2;

import W1.l_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.k_2;

import java.util.ArrayList;

/**
 * Loads GIF frames one at a time and shows each no earlier than its delay. isLoadingFrame keeps at
 * most one load in flight, and every frame is handed over on the main looper.
 */
public final class GifFrameLoader {
    public final U1.a_2 frameReader;
    public final Handler handler;
    public boolean isCleared;
    public boolean isLoadingFrame;
    public boolean isRunning;
    public final ArrayList listeners;
    public final Z1.d_2 bitmapPool;
    public final com.bumptech.glide.l_2 requestManager;
    public k_2<Bitmap> requestBuilder;
    public Bitmap firstFrame;
    public DelayTarget loadingTarget;
    public DelayTarget currentFrame;
    public DelayTarget pendingFrame;
    public l_2<Bitmap> transformation;
    public int byteSize;
    public int frameWidth;
    public int frameHeight;

    public final class FrameHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            int what = message.what;
            GifFrameLoader frameLoader = GifFrameLoader.this;
            // Message 1 shows a loaded frame. Message 2 releases a frame the loader no longer
            // needs through the request manager.
            if (what == 1) {
                DelayTarget frame = (DelayTarget) message.obj;
                frameLoader.onFrameReady(frame);
                return true;
            }
            if (what == 2) {
                DelayTarget frame = (DelayTarget) message.obj;
                frameLoader.requestManager.l(frame);
            }
            return false;
        }
    }

    public interface OnFrameReadyListener {
        void onFrameAvailable();
    }

    /**
     * Holds one decoded frame. When the load finishes, c() posts message 1 for targetTimeMillis,
     * so the frame is shown only once its delay has passed. j() drops the bitmap, and onFrameReady
     * then skips showing it.
     */
    public static final class DelayTarget extends p2.c_2<Bitmap> {
        public final Handler handler;
        public final int frameIndex;
        public final long targetTimeMillis;
        public Bitmap bitmap;

        @Override
        public final void c(Object resource) {
            this.bitmap = (Bitmap) resource;
            Handler handler = this.handler;
            // sendMessageAtTime uses the uptime clock, which is why targetTimeMillis is built from
            // SystemClock.uptimeMillis() and not from wall-clock time.
            Message msg = handler.obtainMessage(1, this);
            handler.sendMessageAtTime(msg, this.targetTimeMillis);
        }
        @Override
        public final void j(Drawable placeholder) {
            this.bitmap = null;
        }

        public DelayTarget(Handler handler, int frameIndex, long targetTimeMillis) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.targetTimeMillis = targetTimeMillis;
        }
    }

    public GifFrameLoader(com.bumptech.glide.c_2 glide, U1.e_2 gifDecoder, int width, int height,
                          e2.i transformation, Bitmap firstFrame) {
        Z1.d_2 bitmapPool = glide.w;
        ContextWrapper context = glide.y;
        Context baseContext = context.getBaseContext();
        com.bumptech.glide.l_2 requestManager = com.bumptech.glide.c_2.c(baseContext).c(baseContext);
        Context baseContext2 = context.getBaseContext();
        k_2<Bitmap> requestBuilder = com.bumptech.glide.c_2.c(baseContext2).c(baseContext2).g();
        Y1.l_2 diskCacheStrategy = Y1.l_2.a;
        o2.h_2 baseRequestOptions = new o2.h_2();
        baseRequestOptions = (o2.h_2) baseRequestOptions.e(diskCacheStrategy);
        baseRequestOptions = (o2.h_2) baseRequestOptions.C();
        o2.h_2 requestOptions = (o2.h_2) baseRequestOptions.y();
        k_2<Bitmap> finalRequestBuilder = requestBuilder.E_4(requestOptions.q(width, height));

        this.listeners = new ArrayList();
        this.requestManager = requestManager;
        this.handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = bitmapPool;
        this.requestBuilder = finalRequestBuilder;
        this.frameReader = gifDecoder;
        setFrameTransformation(transformation, firstFrame);
    }

    public final void loadNextFrame() {
        // This guard makes repeated calls harmless while stopped or while a load is still running.
        if (!this.isRunning || this.isLoadingFrame) {
            return;
        }
        // A frame that arrived while stopped is shown first, and nothing new is decoded until it
        // has been used.
        DelayTarget next = this.pendingFrame;
        if (next != null) {
            this.pendingFrame = null;
            onFrameReady(next);
            return;
        }
        this.isLoadingFrame = true;
        U1.a_2 streamFrameReader = this.frameReader;
        int delayMillis = streamFrameReader.d();
        // For example, at uptime 10000 with a 100 ms delay, the frame is due at 10100.
        long targetTime = SystemClock.uptimeMillis() + delayMillis;
        streamFrameReader.b();
        this.loadingTarget = new DelayTarget(this.handler, streamFrameReader.e(), targetTime);

        k_2<Bitmap> requestBuilder = this.requestBuilder;
        // A random signature keeps every frame request apart from cached ones
        r2.d_2 signature = new r2.d_2(Math.random());
        o2.h_2 signatureHolder = (o2.h_2) new o2.h_2().w(signature);

        k_2 loadRequest = requestBuilder.E_4(signatureHolder).M((U1.e_2) streamFrameReader);

        loadRequest.K(
                this.loadingTarget,
                null,
                loadRequest,
                s2.e_2.a
        );
    }

    public final void onFrameReady(DelayTarget delayTarget) {
        this.isLoadingFrame = false;
        // Once cleared, a frame that arrives late is released and never shown.
        if (this.isCleared) {
            this.handler.obtainMessage(2, delayTarget).sendToTarget();
            return;
        }
        // While stopped, the frame is parked, and loadNextFrame shows it on restart.
        if (!this.isRunning) {
            this.pendingFrame = delayTarget;
            return;
        }
        // A cleared load (null bitmap) is not shown, but loading still goes on below.
        if (delayTarget.bitmap != null) {
            // The first frame goes back to the pool only once a decoded frame has replaced it.
            Bitmap previous = this.firstFrame;
            if (previous != null) {
                this.bitmapPool.d(previous);
                this.firstFrame = null;
            }
            DelayTarget prev = this.currentFrame;
            this.currentFrame = delayTarget;

            // Going backwards lets a listener remove itself during the callback without any other
            // listener being skipped.
            for (int i = this.listeners.size() - 1; i >= 0; i--) {
                ((OnFrameReadyListener) this.listeners.get(i)).onFrameAvailable();
            }
            // The old frame is released only after the listeners have switched to the new one.
            if (prev != null) {
                this.handler.obtainMessage(2, prev).sendToTarget();
            }
        }
        loadNextFrame();
    }

    /**
     * Both arguments must be non-null. byteSize and the frame size are always taken from
     * firstFrame.
     */
    public final void setFrameTransformation(l_2<Bitmap> transformation, Bitmap firstFrame) {
        k1_2.e(transformation, "Argument must not be null");
        this.transformation = transformation;
        k1_2.e(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.E_4(new o2.h_2().A(transformation, true));
        this.byteSize = s2.l_2.c(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }
}
