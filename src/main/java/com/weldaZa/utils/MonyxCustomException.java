/*
 * Checked exception carrying only an optional message; callers must catch or declare it.
 */
package com.weldaZa.utils;

public class MonyxCustomException extends Exception {
    public MonyxCustomException(String message) {
        super(message);
    }

    public MonyxCustomException() {
        super();
    }
}
