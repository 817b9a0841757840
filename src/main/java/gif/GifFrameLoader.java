/*
 * Drives GIF playback one frame at a time on the main looper. loadNextFrame() reads the next
 * delay, advances the GifDecoder and loads it through a Glide request into a DelayTarget. That
 * target posts message 1 at its target uptime, and FrameHandlerCallback turns the message into
 * onFrameReady(). onFrameReady() makes the target the current frame, notifies listeners, posts
 * message 2 to clear the replaced target and asks for the next frame, so decoding and display form
 * a loop. isRunning, isLoadingFrame and isCleared gate that loop, and pendingFrame parks a frame
 * that arrives while playback is stopped.
 */
package gif;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final GifDecoder frameReader;
    public final Handler handler;
    /**
     * isCleared makes each later finished frame be cleared instead of shown, and isLoadingFrame
     * keeps a second request from starting while one is in flight. isRunning must be true for
     * loadNextFrame() to do anything.
     */
    public boolean isCleared;
    public boolean isLoadingFrame;
    public boolean isRunning;
    public final ArrayList listeners;
    public final BitmapPool bitmapPool;
    public final RequestManager requestManager;
    public RequestBuilder<Bitmap> requestBuilder;
    /**
     * Returned to the bitmap pool and set to null once the first decoded frame that has a bitmap
     * is handed to listeners.
     */
    public Bitmap firstFrame;
    /**
     * loadingTarget is the request in flight, currentFrame is the target last handed to listeners,
     * and pendingFrame is a finished frame held while not running.
     */
    public DelayTarget loadingTarget;
    public DelayTarget currentFrame;
    public DelayTarget pendingFrame;
    public Transformation<Bitmap> transformation;
    /**
     * Set from the first frame in setFrameTransformation() and not updated for each decoded frame.
     */
    public int byteSize;
    public int frameWidth;
    public int frameHeight;

    /**
     * Message 1 carries a DelayTarget whose delay has passed, and it is consumed here. Message 2
     * carries a target whose Glide request is cleared, which runs its onLoadCleared() and drops
     * its bitmap. Returning false for message 2 and for unknown codes leaves them to the Handler's
     * own handleMessage.
     */
    public final class FrameHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            int what = message.what;
            GifFrameLoader frameLoader = GifFrameLoader.this;
            if (what == 1) {
                DelayTarget frame = (DelayTarget) message.obj;
                frameLoader.onFrameReady(frame);
                return true;
            }
            if (what == 2) {
                DelayTarget frame = (DelayTarget) message.obj;
                frameLoader.requestManager.clear(frame);
            }
            return false;
        }
    }

    public interface OnFrameReadyListener {
        void onFrameAvailable();
    }

    /**
     * Holds one decoded frame. When the load finishes, onResourceReady() posts message 1 for
     * targetTimeMillis, so the frame is shown only once its delay has passed. onLoadCleared() drops
     * the bitmap, and onFrameReady then skips showing it.
     */
    public static final class DelayTarget extends CustomTarget<Bitmap> {
        /**
         * targetTimeMillis is an uptimeMillis() value, the same clock sendMessageAtTime() uses.
         * frameIndex is the reader's index after advance().
         */
        public final Handler handler;
        public final int frameIndex;
        public final long targetTimeMillis;
        public Bitmap bitmap;

        @Override
        public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            this.bitmap = resource;
            Handler handler = this.handler;
            Message msg = handler.obtainMessage(1, this);
            handler.sendMessageAtTime(msg, this.targetTimeMillis);
        }
        @Override
        public final void onLoadCleared(Drawable placeholder) {
            this.bitmap = null;
        }

        public DelayTarget(Handler handler, int frameIndex, long targetTimeMillis) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.targetTimeMillis = targetTimeMillis;
        }
    }

    /**
     * Frame requests skip both the disk cache and the memory cache, use the animation pool and are
     * sized to width by height. glide.getContext() must be a ContextWrapper or the cast throws.
     */
    public GifFrameLoader(Glide glide, StandardGifDecoder gifDecoder, int width, int height,
                          UnitTransformation transformation, Bitmap firstFrame) {
        BitmapPool bitmapPool = glide.getBitmapPool();
        ContextWrapper context = (ContextWrapper) glide.getContext();
        Context baseContext = context.getBaseContext();
        RequestManager requestManager = Glide.with(baseContext);
        Context baseContext2 = context.getBaseContext();
        RequestBuilder<Bitmap> requestBuilder = Glide.with(baseContext2).asBitmap();
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
        RequestOptions baseRequestOptions = new RequestOptions();
        baseRequestOptions = (RequestOptions) baseRequestOptions.diskCacheStrategy(diskCacheStrategy);
        baseRequestOptions = (RequestOptions) baseRequestOptions.useAnimationPool(true);
        RequestOptions requestOptions = (RequestOptions) baseRequestOptions.skipMemoryCache(true);
        RequestBuilder<Bitmap> finalRequestBuilder = requestBuilder.apply(requestOptions.override(width, height));

        this.listeners = new ArrayList();
        this.requestManager = requestManager;
        // The handler is bound to the main looper, so both message codes are handled on the main
        // thread.
        this.handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = bitmapPool;
        this.requestBuilder = finalRequestBuilder;
        this.frameReader = gifDecoder;
        // Runs last because it applies the transformation onto requestBuilder, which has to be
        // assigned first.
        setFrameTransformation(transformation, firstFrame);
    }

    /**
     * Does nothing unless playback is running with no load in flight. Example: an uptime of 10000
     * ms and a next delay of 100 ms give a target time of 10100, so the frame is posted no earlier
     * than that even if decoding finishes sooner.
     */
    public final void loadNextFrame() {
        if (!this.isRunning || this.isLoadingFrame) {
            return;
        }
        // A frame that finished while stopped is shown at once instead of decoding another.
        DelayTarget next = this.pendingFrame;
        if (next != null) {
            this.pendingFrame = null;
            onFrameReady(next);
            return;
        }
        this.isLoadingFrame = true;
        GifDecoder streamFrameReader = this.frameReader;
        // The delay is read before advance() moves the reader on.
        int delayMillis = streamFrameReader.getNextDelay();
        long targetTime = SystemClock.uptimeMillis() + delayMillis;
        streamFrameReader.advance();
        this.loadingTarget = new DelayTarget(this.handler, streamFrameReader.getCurrentFrameIndex(), targetTime);

        RequestBuilder<Bitmap> requestBuilder = this.requestBuilder;
        // A random signature keeps every frame request apart from cached ones
        ObjectKey signature = new ObjectKey(Math.random());
        RequestOptions signatureHolder = (RequestOptions) new RequestOptions().signature(signature);

        RequestBuilder<Bitmap> loadRequest = requestBuilder.apply(signatureHolder).load((StandardGifDecoder) streamFrameReader);

        loadRequest.into(
                this.loadingTarget
        );
    }

    /**
     * Called from message 1, or directly from loadNextFrame() for a pending frame. isLoadingFrame
     * is cleared first so that the next loadNextFrame() can start a request.
     */
    public final void onFrameReady(DelayTarget delayTarget) {
        this.isLoadingFrame = false;
        // After clearing, the finished frame is released through message 2 and no further frame is
        // requested.
        if (this.isCleared) {
            this.handler.obtainMessage(2, delayTarget).sendToTarget();
            return;
        }
        // While stopped the frame is kept, neither shown nor released, and no further frame is
        // loaded.
        if (!this.isRunning) {
            this.pendingFrame = delayTarget;
            return;
        }
        // A null bitmap means onLoadCleared() already ran; display is skipped but the loop still
        // moves on to the next frame.
        if (delayTarget.bitmap != null) {
            Bitmap previous = this.firstFrame;
            if (previous != null) {
                this.bitmapPool.put(previous);
                this.firstFrame = null;
            }
            DelayTarget prev = this.currentFrame;
            this.currentFrame = delayTarget;

            // Walking from the end lets a listener remove itself during the callback without
            // skipping the listeners still to be called.
            for (int i = this.listeners.size() - 1; i >= 0; i--) {
                ((OnFrameReadyListener) this.listeners.get(i)).onFrameAvailable();
            }
            // The replaced target is cleared only after currentFrame points at the new one and the
            // listeners have been told.
            if (prev != null) {
                this.handler.obtainMessage(2, prev).sendToTarget();
            }
        }
        loadNextFrame();
    }

    /**
     * Both arguments must be non-null or checkNotNull throws. byteSize, frameWidth and frameHeight
     * all come from firstFrame.
     */
    public final void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap firstFrame) {
        Preconditions.checkNotNull(transformation, "Argument must not be null");
        this.transformation = transformation;
        Preconditions.checkNotNull(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation));
        this.byteSize = Util.getBitmapByteSize(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }
}
