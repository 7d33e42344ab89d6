package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Stand-in for the GIF library's ImageView (the library's GIF decoding needs native code this
 * host cannot load): an image resource set through android:src or setImageResource is shown as a
 * GifDrawable (see there) when it decodes as an image, otherwise as a plain drawable.
 */
public class GifImageView extends ImageView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSourceFrom(attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSourceFrom(attrs);
    }

    private void setSourceFrom(AttributeSet attrs) {
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (src != 0) {
            setImageResource(src);
        }
    }

    @Override
    public void setImageResource(int resId) {
        try {
            setImageDrawable(new GifDrawable(getResources(), resId));
        } catch (IOException | Resources.NotFoundException e) {
            super.setImageResource(resId);
        }
    }
}
