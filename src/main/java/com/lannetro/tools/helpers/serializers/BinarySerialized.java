/*
 * Turns the object itself into a byte array with standard Java object serialization and rebuilds
 * an object from such bytes. toBytes writes this whole instance, including fields of subclasses,
 * into an in-memory stream, and fromBytes reads one object back and requires it to be a
 * BinarySerialized. Any failure in either direction is logged and reported to the caller as null
 * instead of an exception.
 */
package com.lannetro.tools.helpers.serializers;

import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Этот класс для сериализации объектов в бинарную последовательность байт, которую можно сохранить.
 */
@SuppressWarnings("DefaultFileTemplate")
public class BinarySerialized extends Serialized {

    /**
     * Read from SystemObjects.getVersion() when the class loads; if bytes were written under a
     * different value, readObject throws, and fromBytes logs that and returns null.
     */
    private static final long serialVersionUID = SystemObjects.getVersion();

    // ================================================================================
    // PUBLIC SECTION
    // ================================================================================
    protected BinarySerialized(final String hashName) {
        super(hashName);
    }

    // ================================================================================
    // SUPPORT SECTION
    // ================================================================================
    @Override
    protected final byte[] toBytes() {
        byte[] objectBytes;

        try {
            final ByteArrayOutputStream outByteArray = new ByteArrayOutputStream();
            final ObjectOutputStream outByteStream = new ObjectOutputStream(outByteArray);
            outByteStream.writeObject(this);
            outByteStream.flush();

            outByteStream.close();
            outByteArray.close();

            // Closing a ByteArrayOutputStream leaves its buffer intact, so the bytes are still
            // complete here.
            objectBytes = outByteArray.toByteArray();
        } catch (final Exception exception) {
            Auxiliary.logging(exception);
            objectBytes = null;
        }

        return objectBytes;
    }

    @Override
    protected final Serialized fromBytes(final byte[] objectBytes) {
        Serialized restoredObject;

        try {
            final ByteArrayInputStream inByteArray = new ByteArrayInputStream(objectBytes);
            final ObjectInputStream inputBytesStream = new ObjectInputStream(inByteArray);
            final Object tmpObject = inputBytesStream.readObject();
            inByteArray.close();

            // An object of any other class raises ClassCastException, which is caught below, so
            // the result is null rather than an object of the wrong type.
            restoredObject = (BinarySerialized) tmpObject;
        } catch (final Exception exception) {
            Auxiliary.logging(exception);
            restoredObject = null;
        }

        return restoredObject;
    }

}
