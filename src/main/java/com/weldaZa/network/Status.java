/*
 * Four-value state tag: success, loading, error or empty.
 */
package com.weldaZa.network;

public enum Status {
    SUCCESS,
    LOADING,
    ERROR,
    EMPTY
}
