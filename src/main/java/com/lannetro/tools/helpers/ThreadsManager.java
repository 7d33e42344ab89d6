package com.lannetro.tools.helpers;

import android.os.Handler;
import android.os.Looper;

import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

/**
 * Runs tasks on background threads, one thread per task, and posts work back to the main thread.
 */
public final class ThreadsManager {
	private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

	private ThreadsManager() {	// This class is not publicly instantiable
	}

	/**
	 * The empty body still has an effect: calling it loads the class, which binds the main-thread
	 * handler.
	 */
	public static void init() {
	}

	public static void startAsyncTask(final Task task) {
		final Thread thread = new Thread(task, task.mName);
		task.mThread = thread;
		thread.start();
	}

	/**
	 * Only sets the interrupt flag of the task's thread; a task blocked in I/O goes on until that
	 * call returns or fails.
	 */
	public static void interruptTask(final Task task) {
		final Thread thread = task.mThread;
		if (thread != null) {
			thread.interrupt();
		}
	}

	/**
	 * On the main thread the action runs at once, from any other thread it is posted there.
	 */
	public static void runOnMainThread(final Runnable action) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			action.run();
		} else {
			sMainHandler.post(action);
		}
	}

	public static abstract class Task implements Runnable {
		private final String mName;
		private volatile Thread mThread;

		public Task() {
			this("task");
		}

		public Task(final String name) {
			mName = name;
		}

		public abstract void action();

		/**
		 * An exception thrown by action is logged, so it ends only this task's thread.
		 */
		@Override
		public final void run() {
			try {
				action();
			} catch (final Exception exception) {
				Auxiliary.logging(exception);
			} finally {
				mThread = null;
			}
		}
	}
}
