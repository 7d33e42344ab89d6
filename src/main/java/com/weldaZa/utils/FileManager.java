package com.weldaZa.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.weldaZa.app.AppController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps downloaded images as PNG files in the app's private files directory.
 */
public class FileManager {

    public static File getInternalFileStreamPath(String fileName) {
        return fileName == null ? null : AppController.getInstance().getFileStreamPath(fileName);
    }

    public static boolean checkFileExistInInternalStorage(File file) {
        return file != null && file.exists();
    }

    /**
     * The saved image, or null when there is none (or it can't be decoded).
     */
    public static Bitmap loadFromInternalStorage(String fileName) {
        File file = getInternalFileStreamPath(fileName);
        if (!checkFileExistInInternalStorage(file)) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Writes the image under the name, replacing an older file; a failed write leaves no image.
     */
    public static void saveToInternalStorage(Bitmap bitmap, String fileName) {
        if (bitmap == null || fileName == null) {
            return;
        }
        try (FileOutputStream out = AppController.getInstance().openFileOutput(fileName, Context.MODE_PRIVATE)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            AppController.getInstance().deleteFile(fileName);
        }
    }
}
