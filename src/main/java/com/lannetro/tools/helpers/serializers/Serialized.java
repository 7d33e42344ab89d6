package com.lannetro.tools.helpers.serializers;

import android.content.Context;

import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * An object whose state is kept in a private file named after it, so it outlives the process.
 * Subclasses choose the byte form through toBytes and fromBytes.
 */
public abstract class Serialized implements Serializable {

    private static final long serialVersionUID = SystemObjects.getVersion();

    /**
     * The file name of the saved state. Objects made with the same name share one state.
     */
    private final transient String mHashName;

    // ================================================================================
    // PUBLIC SECTION
    // ================================================================================
    protected Serialized(final String hashName) {
        mHashName = hashName;
    }

    /**
     * Loads the saved state into the fields of this object. False when nothing is saved, the
     * bytes cannot be read, or SystemObjects has no context yet; the fields are then left as they
     * are.
     */
    public final boolean readState() {
        final Context context = SystemObjects.getContext();
        if (context == null) {
            return false;
        }

        final Serialized restoredObject;
        try {
            final FileInputStream input = context.openFileInput(mHashName);
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            try {
                for (int count; (count = input.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, count);
                }
            } finally {
                input.close();
            }
            restoredObject = fromBytes(bytes.toByteArray());
        } catch (final FileNotFoundException exception) {
            return false;
        } catch (final Exception exception) {
            Auxiliary.logging(exception);
            return false;
        }

        if (restoredObject == null || restoredObject.getClass() != getClass()) {
            return false;
        }

        // Every instance field below Serialized is taken over, the subclass's and its parents'.
        try {
            for (Class<?> type = getClass(); type != Serialized.class; type = type.getSuperclass()) {
                for (final Field field : type.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        field.set(this, field.get(restoredObject));
                    }
                }
            }
        } catch (final Exception exception) {
            Auxiliary.logging(exception);
            return false;
        }

        return true;
    }

    /**
     * Writes the current state, replacing the saved one. Nothing is written without a context or
     * when toBytes fails.
     */
    public final void saveState() {
        final Context context = SystemObjects.getContext();
        if (context == null) {
            return;
        }

        final byte[] objectBytes = toBytes();
        if (objectBytes == null) {
            return;
        }

        try {
            final FileOutputStream output = context.openFileOutput(mHashName, Context.MODE_PRIVATE);
            try {
                output.write(objectBytes);
                output.flush();
            } finally {
                output.close();
            }
        } catch (final Exception exception) {
            Auxiliary.logging(exception);
        }
    }

    // ================================================================================
    // SUPPORT SECTION
    // ================================================================================
    protected abstract byte[] toBytes();

    protected abstract Serialized fromBytes(final byte[] objectBytes);

}
