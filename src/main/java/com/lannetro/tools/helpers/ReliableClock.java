package com.lannetro.tools.helpers;

import android.os.SystemClock;

import com.lannetro.tools.helpers.serializers.BinarySerialized;
import com.lannetro.tools.tools.TimerTool;

import org.jetbrains.annotations.Contract;

public final class ReliableClock {
	public static final long SECOND = 1000L;
	public static final long MINUTE = SECOND * 60;
	public static final long HOUR   = MINUTE * 60;
	public static final long DAY    = HOUR   * 24;
	public static final long WEEK   = DAY    *  7;

	/**
	 * Wall-clock milliseconds between the last saved state and class load, such as time the device
	 * was off.
	 */
	public static final long idle;

	// The period of time keeping in milliseconds.
	private static final long DELAY_TIME_KEEPING = 15 * SECOND;

	// The persisted clock state.
	static final class State extends BinarySerialized {
		/**
		 * Read when State initializes, so SystemObjects.setVersion must run first, otherwise this
		 * is 0.
		 */
		private static final long serialVersionUID = SystemObjects.getVersion();
		public long elapsedTime;
		public long realTime;
		public long localTime;

		public State(String objectUUID) {
			super(objectUUID);
		}
	}

	private static final TimerTool.TimeHandler timeKeepTimer = new TimerTool.TimeHandler() {
		@Override
		public final void onCallback() {
			keepTime();
		}
	};

	private static final State mState;

	// The static constructor.
	static {
		final long nowMillis = System.currentTimeMillis();
		final long nowCounter = SystemClock.elapsedRealtime();
		mState = new State(ReliableClock.class.getName());
		final boolean isExists = mState.readState();
		// With no saved state all anchors equal now, so idle is 0.
		if (!isExists) {
			mState.realTime = nowMillis;
			mState.elapsedTime = nowCounter;
			mState.localTime = nowMillis;
		}
		idle = (nowMillis - mState.localTime);
		// The device was rebooted since the state was saved.
		if (nowCounter <= (mState.elapsedTime + idle)) {
			// Recalculates the real-time during idle after last general recalculation.
			recalculate();
		}
		TimerTool.postponeAction(0, timeKeepTimer);
	}

	private ReliableClock() {	// This class is not publicly instantiable
	}

	// The method returns offset from January 1, 1970 in milliseconds in tune with real date and time.
	@Contract(pure = true)
	public static long getRealTime() {
		final long nowCounter = SystemClock.elapsedRealtime();
		// Example: realTime 1,000,000, elapsedTime 5,000, counter 8,000 gives 1,003,000;
		// wall-clock changes have no effect.
		final long elapsed = nowCounter - mState.elapsedTime;
		return mState.realTime + elapsed;
	}

	// A variant of getRealTime for an already read elapsed-realtime counter value.
	@Contract(pure = true)
	public static long getRealTime(final long nowCounter) {
		return mState.realTime + (nowCounter - mState.elapsedTime);
	}

	// The method sets the time in tune with the real date and time.
	public static void setRealTime(long universalTime) {
		mState.realTime = universalTime;
		mState.elapsedTime = SystemClock.elapsedRealtime();
		mState.localTime = System.currentTimeMillis();
		mState.saveState();
	}

	/**
	 * Bridges a gap with the wall clock, so changes made to it meanwhile enter realTime.
	 */
	public static void recalculate() {
		final long nowMillis = System.currentTimeMillis();
		mState.realTime += nowMillis - mState.localTime;
		mState.localTime = nowMillis;
		mState.elapsedTime = SystemClock.elapsedRealtime();
		mState.saveState();
	}

	/**
	 * Calling this runs the static block: state is read and time keeping starts.
	 */
	public static void init() {
		// Nothing to do, lazy initialization.
	}

	/**
	 * Runs every 15 s, so saved state lags by at most that much when the process stops.
	 */
	private static void keepTime() {
		final long nowCounter = SystemClock.elapsedRealtime();
		mState.realTime += nowCounter - mState.elapsedTime;
		mState.elapsedTime = nowCounter;
		mState.localTime = System.currentTimeMillis();
		mState.saveState();
		TimerTool.postponeAction(DELAY_TIME_KEEPING, timeKeepTimer);
	}
}
