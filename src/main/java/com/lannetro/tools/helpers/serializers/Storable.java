/*
 * Keeps one named value of type T that is built only through the restore factories. Each factory
 * makes a fresh instance under the given name and calls readState; when that reports false, the
 * value is set from the caller's fallback instead.
 */
package com.lannetro.tools.helpers.serializers;

import com.lannetro.tools.helpers.SystemObjects;

/**
 * Binded object
 * @param <T> тип хранимого значения
 */
public class Storable<T> extends BinarySerialized {

    private static final long serialVersionUID = SystemObjects.getVersion();

    /**
     * Public and mutable, so callers read and assign it directly.
     */
    public T value;

    // ================================================================================
    // PUBLIC SECTION
    // ================================================================================
    // NOTE: Constructor is not public!
    private Storable(final String storableName) {
        // Вызываем конструктор родительского класа
        super(storableName);
        value = null;
    }

    public static <T> Storable<T> restore(final String storableName, final T storableValue) {
        Storable<T> storableObject = new Storable<>(storableName);

        // A false result from readState is the only case in which the passed default is used;
        // otherwise value keeps whatever readState left in it.
        if(!storableObject.readState()) {
            storableObject.value = storableValue;
        }

        return storableObject;
    }

    public static <T> Storable<T> restore(final String storableName, final Initializator<T> storableInitializator) {
        Storable<T> storableObject = new Storable<>(storableName);

        if(!storableObject.readState()) {
            // The initializer is called only on this path, so a costly default is built only when
            // readState reports false.
            storableObject.value = storableInitializator.defaultField();
        }

        return storableObject;
    }

    // ================================================================================
    // SUPPORT SECTION
    // ================================================================================
    public interface Initializator<T> {
        T defaultField();
    }

}
