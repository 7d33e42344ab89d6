/*
 * Provides a typed publish/subscribe event: observers attach to an Event, and invoking it calls
 * each observer's action with the fixed sender and the given parameters. Calls run synchronously,
 * or are posted as a Parameters message to one shared InvokeHandler, which calls invokeAll and
 * then wakes any thread waiting on that event. The observer set can change during an invocation:
 * changes go to mObservers and set a dirty flag, while the loop walks mObserversClone. The
 * outermost invocation then copies mObservers back into the clone. Exceptions thrown by observers
 * go to an optional shared Handler instead of the caller.
 */
package com.lannetro.tools.helpers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.util.HashSet;

import org.jetbrains.annotations.Contract;

public final class Event<T> {
	private static final Looper sMainLooper = Looper.getMainLooper();

	public static abstract class Observer<T> {
		private static final String NAME_METHOD_ACTION = "action";

		public abstract void action(T sender, Object... params);

		public final Object owner;
		private final int hashCode;
		private boolean isOnetime;

		public Observer(final Object owner) {
			this.owner = owner;
			int hashCode = -1;
			try {
				// The hash comes from the action method that the concrete subclass overrides, so
				// all instances of one observer class share it; it stays -1 if the lookup throws.
				hashCode = getClass().getMethod(NAME_METHOD_ACTION, Object.class, Object[].class).hashCode();
			} catch (final Exception exception) {
				Auxiliary.logging(exception);
			} finally {
				this.hashCode = hashCode;
			}
		}

		@Override
		public final boolean equals(final Object object) {
			// Two observers are equal only when their owners are the same reference and their
			// action methods match; two instances of one anonymous observer class built with the
			// same owner count as one, so attaching the second is ignored.
			if (hashCode != object.hashCode()) {
				return false;
			} else if (object == this) {
				return true;
			} else if (owner != ((Observer<?>)object).owner) {
				return false;
			} else try {
				final Class<?> objectClass = object.getClass();
				return getClass().getMethod(NAME_METHOD_ACTION, Object.class, Object[].class).equals(objectClass.getMethod(NAME_METHOD_ACTION, Object.class, Object[].class));
			} catch (final Exception exception) {
				Auxiliary.logging(exception);
				return false;
			}
		}

		@Override
		@Contract(pure = true)
		public final int hashCode() {
			return hashCode;
		}
	}

	private static final InvokeHandler mInvokeHandler = new InvokeHandler();
	private final T mSender;

	/**
	 * mObservers holds the current membership; mObserversClone is the snapshot that invokeAll
	 * iterates, so observers can attach or detach from inside action without breaking the loop.
	 */
	private final HashSet<Observer<T>> mObservers = new HashSet<>();
	private final HashSet<Observer<T>> mObserversClone = new HashSet<>();

	private boolean mIsObserversDirty = false;
	private boolean mIsDuringInvocation = false;

	public Event(final T sender) {
		mSender = sender;
	}

	public final int getObserversSize() {
		return mObservers.size();
	}

	/**
	 * The handler is static, so it receives exceptions from every Event instance.
	 */
	public static void setExceptionHandler(final Handler handler) {
		sExceptionHandler = handler;
	}

	public final void attachOnce(final @NonNull Observer<T> observer) {
		attach(observer, true);
	}

	public final void attachObserver(final Observer<T> observer) {
		attach(observer, false);
	}

	public final void detachObserver(final Observer<T> observer) {
		if (mObservers.remove(observer)) {
			if (mIsDuringInvocation) {
				mIsObserversDirty = true;
			} else {
				mObserversClone.remove(observer);
			}
		}
	}

	public final void detachObservers(final Object owner) {
		// A copy is iterated because detachObserver removes from mObservers.
		for (final Observer<T> observer : (HashSet<Observer<T>>)mObservers.clone()) {
			if (observer.owner == owner) {
				detachObserver(observer);
			}
		}
	}

	public final void detachAll() {
		mObservers.clear();
		if (mIsDuringInvocation) {
			mIsObserversDirty = true;
		} else {
			mObserversClone.clear();
		}
	}

	@SuppressWarnings("ConstantConditions")
	public final void invokeAll(final Object... params) {
		// The previous flag is saved so a nested invokeAll, started from inside an action, leaves
		// resynchronizing the snapshot to the outermost call.
		final boolean duringInvocation = mIsDuringInvocation;
		mIsDuringInvocation = true;
		for (final Observer<T> observer : mObserversClone) {
			try {
				// A one-time observer is detached before its action runs, so it is removed even if
				// the action throws.
				if (observer.isOnetime) {
					detachObserver(observer);
				}
				observer.action(mSender, params);
			} catch (Exception exception) {
				// Without a handler the exception is dropped and the remaining observers still
				// run.
				if (sExceptionHandler != null) {
					final Message message = new Message();
					message.obj = exception;
					sExceptionHandler.sendMessage(message);
				}
			}
		}
		if (!duringInvocation && mIsObserversDirty) {
			mObserversClone.clear();
			mObserversClone.addAll(mObservers);
		}
		mIsDuringInvocation = duringInvocation;
	}

	public final void invokeOnMainThread(final Object... params) {
		if (Looper.myLooper() != sMainLooper) {
			final Message message = new Message();
			message.obj = new Parameters(params, this);
			// The message is sent while holding this event's lock, and the handler must take the
			// same lock to notify, so the notify cannot happen before wait has begun.
			synchronized (this) {
				mInvokeHandler.sendMessage(message);
				try {
					// Gives up after one second, so the caller can continue while the handler is
					// still running the observers.
					wait(1000);
				} catch (Exception exception) {
					Auxiliary.logging(exception);
				}
			}
		} else {
			invokeAll(params);
		}
	}

	public final void invokeAsync(final Object... params) {
		final Message message = new Message();
		message.obj = new Parameters(params, this);
		mInvokeHandler.sendMessage(message);
	}

	private void attach(final @NonNull Observer<T> observer, final boolean isOnetime) {
		// The one-time flag is written to the passed object even when an equal observer is already
		// attached.
		observer.isOnetime = isOnetime;
		if (mObservers.add(observer)) {
			if (mIsDuringInvocation) {
				mIsObserversDirty = true;
			} else {
				mObserversClone.add(observer);
			}
		}
	}

	private static Handler sExceptionHandler = null;

	static final class Parameters {
		public final Object[] params;
		public final Event<?> event;

		public Parameters(final Object[] params, final Event<?> event) {
			this.params = params;
			this.event = event;
		}
	}

	/**
	 * The no-argument Handler constructor binds to the looper of the thread that first loads
	 * Event, and all posted invocations run there.
	 */
	static final class InvokeHandler extends Handler {
		@Override
		@SuppressWarnings("unchecked")
		public final void handleMessage(final Message message) {
			final Parameters params = (Parameters)message.obj;
			params.event.invokeAll(params.params);
			synchronized (params.event) {
				params.event.notify();
			}
		}
	}
}
