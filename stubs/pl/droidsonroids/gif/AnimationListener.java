package pl.droidsonroids.gif;

/**
 * Stand-in for the GIF library's animation callback (the library's GifDrawable needs native code
 * this host cannot load): told each time the animation has played one loop.
 */
public interface AnimationListener {
    /**
     * @param loopNumber 0-based number of the loop that has just finished
     */
    void onAnimationCompleted(int loopNumber);
}
