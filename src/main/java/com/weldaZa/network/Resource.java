package com.weldaZa.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A value on its way from the server or the database to the screen, with its state. Error
 * resources carry the message observers show; data may come along with any state.
 */
public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final String message;

    private Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> empty(@Nullable T data) {
        return new Resource<>(Status.EMPTY, data, null);
    }
}
