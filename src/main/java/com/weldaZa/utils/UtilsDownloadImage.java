/*
 * Loads images with Glide into ImageViews or LiveData, and keeps copies in internal storage
 * through FileManager so a stored file can replace a later download. The rounded and photo loaders
 * fetch straight from a URL into a view, using one drawable for placeholder, error and fallback,
 * while createRoundedBackgroundImage draws a plain white circle with no loading. The IfNotExist
 * methods first look for a stored file under the given name, download only when it is missing, and
 * save each downloaded bitmap under that name.
 */
package com.weldaZa.utils;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.weldaZa.AppExecutors;
import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.network.Resource;

import java.io.File;

public class UtilsDownloadImage {

    /*
    Download avatar and set it like rounded ImageView
     */
    public static void downloadRoundedImage(String urlImage, ImageView imageView) {
        // centerCrop scales the bitmap to fill the view's bounds before it is shown as a circle.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(R.drawable.ic_punchcard_png)
                .error(R.drawable.ic_punchcard_png)
                .placeholder(R.drawable.ic_punchcard_png)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(imageView.getContext())
                .asBitmap()
                .load(urlImage)
                .apply(options)
                .into(new BitmapImageViewTarget(imageView) {
                    // Overriding setResource wraps each loaded bitmap in a circular
                    // RoundedBitmapDrawable instead of setting it as-is.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }

                });
    }

    /*
    Download avatar and set it like square ImageView
     */
    public static void downloadPhoto(String urlImage, ImageView imageView) {
        // The vector is created once per call and reused for placeholder, error and fallback;
        // fitCenter keeps the whole photo visible inside the view.
        VectorDrawableCompat vectorPlaceholder = VectorDrawableCompat.create(
                imageView.getContext().getResources(),
                R.drawable.ic_punchcard,
                null
        );
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(vectorPlaceholder)
                .error(vectorPlaceholder)
                .placeholder(vectorPlaceholder);

        Glide.with(imageView.getContext())
                .load(urlImage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void createRoundedBackgroundImage(int sizeBitmap, ImageView imageView) {
        // Each call allocates a new ARGB_8888 bitmap at 4 bytes per pixel, so a size of 100 takes
        // 40,000 bytes; drawPaint fills it white and setCircular shows it as a white circle.
        Bitmap output = Bitmap.createBitmap(sizeBitmap,
                sizeBitmap, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(paint);

        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), output);
        roundedBitmapDrawable.setCircular(true);

        imageView.setImageDrawable(roundedBitmapDrawable);

    }

    public static void downloadImageIntoInternalIfNotExist(AppExecutors executors, String url, String fileName) {
        MutableLiveData<Resource<Bitmap>> liveData = new MutableLiveData<>();
        // The stored bitmap is only checked for null; when the file loads, nothing is downloaded.
        Bitmap bitmap = FileManager.loadFromInternalStorage(fileName);
        if (bitmap == null) {
            liveData.postValue(Resource.loading(null));
            RequestBuilder<Bitmap> requestBuilder = Glide.with(AppController.getInstance()).asBitmap().load(url);
            // The request is built here but started through the executor's main thread; a failed
            // download is not reported and saves nothing.
            executors.mainThread().execute(() -> requestBuilder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Once saved under fileName, later calls find the file and skip the download.
                    FileManager.saveToInternalStorage(resource, fileName);
                }
            }));
        }
    }

    /**
     * Download image if not exist and set it to LiveData<Resource<Bitmap>>
     */
    public static LiveData<Resource<Bitmap>> downloadImageIntoInternalIfNotExist(String urlImage, String fileName, Bitmap bitmap) {
        // Must be called on the main thread, because of setValue and Glide's into. A cached file
        // gives a single success value; otherwise loading is followed by success once the download
        // finishes, or by an error when it fails.
        MutableLiveData<Resource<Bitmap>> liveData = new MutableLiveData<>();
        Bitmap localBitmap = FileManager.loadFromInternalStorage(fileName);
        if (localBitmap == null) {
            liveData.setValue(Resource.loading(null));
            Glide.with(AppController.getInstance()).asBitmap().load(urlImage).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The value is published before the file is written, so observers get the
                    // bitmap without waiting for the save.
                    liveData.setValue(Resource.success(resource));
                    FileManager.saveToInternalStorage(resource, fileName);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    liveData.setValue(Resource.error("Could not download the image.", null));
                }
            });
        } else {
            liveData.setValue(Resource.success(localBitmap));
        }
        return liveData;
    }

    public static void downloadImageIntoInternalIfNotExistAndSetImage(
            ImageView imageView,
            boolean isLocalResource,
            String urlImage,
            String fileName,
            int imagePlaceholder
    ) {
        // A local resource, or neither a URL nor a file name, shows the placeholder at once and
        // skips Glide.
        if (isLocalResource || (urlImage == null && fileName == null)) {
            imageView.setImageResource(imagePlaceholder);
            return;
        }

        File file = FileManager.getInternalFileStreamPath(fileName);
        boolean fileExist = FileManager.checkFileExistInInternalStorage(file);
        // A stored file wins over the URL: when it exists Glide loads its absolute path, otherwise
        // it downloads urlImage.
        String absoluteFilePath = fileExist ? file.getAbsolutePath() : urlImage;

        //Creating the Request object
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(imagePlaceholder)
                .error(imagePlaceholder)
                .placeholder(imagePlaceholder);

        Glide.with(imageView.getContext()).asBitmap().load(absoluteFilePath).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Only a network result is saved, so a bitmap read from the stored file is not
                // written back; the next call for the same name will find the file.
                if (!fileExist) {
                    FileManager.saveToInternalStorage(resource, fileName);
                }
                imageView.setImageBitmap(resource);
            }

            // A SimpleTarget does not touch the view, so the placeholder and error drawables, both
            // imagePlaceholder from the options, are set here by hand.
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
            }
        });
    }

}
