package com.weldaZa.goodies.goodiesmodel;

/**
 * One punch of a punch card: filled when active.
 */
public class Star {

    private int mPosition;
    private boolean mActive;

    public Star(int position, boolean active) {
        mPosition = position;
        mActive = active;
    }

    public boolean isActive() {
        return mActive;
    }
}
