/*
 * Wraps a nullable Boolean as one of three enum constants, so a missing value becomes UNKNOWN and
 * each constant keeps its Boolean in bool.
 */
package com.lannetro.tools.entities;

import android.support.annotation.Nullable;

import org.jetbrains.annotations.Contract;

public enum BooleanType {
    UNKNOWN(null),
    FALSE(false),
    TRUE(true);

    public final Boolean bool;

    BooleanType(Boolean val) {
        this.bool = val;
    }

    @Contract(pure = true)
    public static BooleanType fromBoolean(@Nullable Boolean bool) {
        // Null maps to UNKNOWN, whose bool field is null again.
        if (bool != null) {
            if (bool) {
                return TRUE;
            } else {
                return FALSE;
            }
        } else {
            return UNKNOWN;
        }
    }
}
