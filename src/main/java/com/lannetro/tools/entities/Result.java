/*
 * Describes an outcome as an enum type plus the object that produced it, an optional message and
 * an optional earlier Result as its cause, so Results can form a chain. toSimpleString formats
 * only this link, while toString walks the cause chain down to its last link. Both clear and reuse
 * one builder held by the instance and return a new String copied from it.
 */
package com.lannetro.tools.entities;

import android.support.annotation.NonNull;

import java.text.MessageFormat;

public class Result<T extends Enum<?>> extends TypedEntity<T> {
    public final Object actor;
    public final Result<? extends Enum<?>> cause;
    public String message;
    private final StringBuilder cBuilder = new StringBuilder();

    public Result(Object actor, T type) {
        this(actor, type, null, null);
    }

    public Result(Object actor, T type, String message) {
        this(actor, type, message, null);
    }

    public Result(Object actor, T type, Result<? extends Enum<?>> cause) {
        this(actor, type, null, cause);
    }

    public Result(Object actor, T type, String message, Result<? extends Enum<?>> cause) {
        super(type);

        this.actor = actor;
        this.message = message;
        this.cause = cause;
    }

    @NonNull
    public String toSimpleString() {
        cBuilder.setLength(0);
        // Example: a constant with ordinal 2 named FAILED in an enum Status gives "2 (Status:
        // FAILED)".
        cBuilder.append(MessageFormat.format("{0} ({1}: {2})", type.ordinal(), type.getDeclaringClass().getSimpleName(), type.name()));
        if (message != null) {
            cBuilder.append(", message: ");
            cBuilder.append(message);
        }
        return new String(cBuilder);
    }

    @Override
    public String toString() {
        cBuilder.setLength(0);
        Result<? extends Enum<?>> result = this;
        do {
            // getClass() is called on every link's actor, so a null actor anywhere in the chain
            // throws here.
            cBuilder.append(MessageFormat.format("actor: {0}, type: {1} ({2}: {3})", result.actor.getClass().getSimpleName(), result.type.ordinal(), result.type.getDeclaringClass().getSimpleName(), result.type.name()));
            if (result.message != null) {
                cBuilder.append(", message: ");
                cBuilder.append(result.message);
            }
            if (result.cause != null) {
                // Links are joined as "A <- B", each result first and its cause after it.
                cBuilder.append(" <- ");
                result = result.cause;
            } else {
                return new String(cBuilder);
            }
        } while (true);
    }
}
