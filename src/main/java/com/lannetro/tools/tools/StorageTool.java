package com.lannetro.tools.tools;

import com.lannetro.tools.helpers.ServiceObject;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File reads and writes. Paths count from the file-system root, with or without the leading
 * slash ("mnt/sdcard/a.txt" is /mnt/sdcard/a.txt). Reference-counted singleton: each getInstance()
 * must be matched by one release().
 */
public final class StorageTool extends ServiceObject {
    private static final int SIZE_BUFFER = 8192;

    private static StorageTool mInstance = null;
    private static int mNInstance = 0;

    private StorageTool() {
    }

    public static StorageTool getInstance() {
        if (mInstance == null) mInstance = new StorageTool();
        mNInstance++;
        return mInstance;
    }

    /**
     * Adds text to the end of the file, creating it and its folders when missing.
     */
    public final void appendFile(final String path, final String text) throws Exception {
        final OutputStream output = new FileOutputStream(openFile(path), true);
        try {
            output.write(text.getBytes("UTF-8"));
        } finally {
            output.close();
        }
    }

    /**
     * Writes everything the stream gives into a new file (an existing one is replaced). The
     * stream is closed afterwards.
     */
    public final void createFile(final String path, final InputStream input) throws Exception {
        try {
            final OutputStream output = new FileOutputStream(openFile(path), false);
            try {
                copy(input, output);
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
    }

    public final InputStream getFileInputStream(final String path) throws Exception {
        return new FileInputStream(new File("/", path));
    }

    /**
     * Reads the stream to its end; the caller closes it.
     */
    public final byte[] readFile(final InputStream input) throws Exception {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        copy(input, output);
        return output.toByteArray();
    }

    private static File openFile(final String path) {
        final File file = new File("/", path);
        final File folder = file.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        return file;
    }

    private static void copy(final InputStream input, final OutputStream output) throws Exception {
        final byte[] buffer = new byte[SIZE_BUFFER];
        for (int count; (count = input.read(buffer)) > 0; ) {
            output.write(buffer, 0, count);
        }
    }

    @Override
    public final void release(final Object object) {
        // A release() with no matching getInstance() is logged and ignored.
        if (mNInstance == 0) {
            Auxiliary.logging(new Exception("release called on a released object"));
            return;
        }

        super.release(object);

        if (--mNInstance == 0) {
            super.release(this);
            mInstance = null;
        }
    }
}
