package com.lannetro.tools.helpers;

import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

public abstract class ServiceObject {
	// The indicator of object release.
	private boolean mIsReleased = false;

	protected ServiceObject() {
	}

	// Checks whether the object is already released.
	public final boolean isReleased() {
		return mIsReleased;
	}

	// The only release point for the release by the object owner.
	protected void release(final Object caller) {
		if (!mIsReleased) {
			if (caller == this) {
				mIsReleased = true;
			}
		} else {
			Auxiliary.logging(new Exception("release called on a released object"));
		}
	}
}
