package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the GIF library's drawable: the real one decodes and plays GIF frames in native
 * code that this host cannot load. This one shows the image's first frame (decoded with
 * BitmapFactory) and keeps the animation's timing: it starts when created, each loop lasts
 * LOOP_DURATION_MS, and after each loop its listeners are told, so screens that wait for the
 * animation go on. It plays one loop unless setLoopCount says otherwise (0 = endless).
 */
public class GifDrawable extends BitmapDrawable implements Animatable {
    /** How long one loop of the (still) animation lasts. */
    static final long LOOP_DURATION_MS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> mListeners = new CopyOnWriteArrayList<>();
    private final Runnable mLoopEnd = this::onLoopEnd;
    private int mLoopCount = 1;
    private int mLoopsPlayed;
    private boolean mPlaying;

    /**
     * @throws IOException when the resource is not an image BitmapFactory can decode
     */
    public GifDrawable(Resources res, int id) throws IOException {
        super(res, decodeFirstFrame(res, id));
        start();
    }

    private static Bitmap decodeFirstFrame(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) {
            throw new IOException("not a decodable image: " + res.getResourceName(id));
        }
        return bitmap;
    }

    public void addAnimationListener(AnimationListener listener) {
        mListeners.add(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener) {
        return mListeners.remove(listener);
    }

    @Override
    public void start() {
        if (!mPlaying) {
            mPlaying = true;
            mHandler.postDelayed(mLoopEnd, LOOP_DURATION_MS);
        }
    }

    @Override
    public void stop() {
        mPlaying = false;
        mHandler.removeCallbacks(mLoopEnd);
    }

    @Override
    public boolean isRunning() {
        return mPlaying;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** Loops to play from now on; 0 plays for ever. */
    public void setLoopCount(int loopCount) {
        mLoopCount = loopCount;
        mLoopsPlayed = 0;
    }

    /** There is only the first frame to show, whatever the index. */
    public Bitmap seekToFrameAndGet(int frameIndex) {
        return getBitmap();
    }

    private void onLoopEnd() {
        int loopNumber = mLoopsPlayed++;
        mPlaying = false;
        if (mLoopCount == 0 || mLoopsPlayed < mLoopCount) {
            start();
        }
        for (AnimationListener listener : mListeners) {
            listener.onAnimationCompleted(loopNumber);
        }
    }
}
