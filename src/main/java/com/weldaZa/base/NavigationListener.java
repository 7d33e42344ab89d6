/*
 * Callback with one method that receives an integer category id.
 */
package com.weldaZa.base;

public interface NavigationListener {
    void onNext(
            int categoryId);
}
