/*
 * A least-recently-used cache keyed by int id that holds at most maxSize elements. Each get or put
 * stamps the element with a new, increasing cycle number, records cycle to id in mCyclestamps and
 * deletes the element's old stamp. Eviction scans cycles upward from mEarliestCycle to find the
 * oldest stamp still present.
 */
package com.lannetro.tools.helpers.auxiliaries;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.text.MessageFormat;

public final class Cache<T> {

	static final class Element<T> {
		public int cycle;
		public T element;

		private Element() {}
	}

	private final SparseArray<Element<T>>	mElements;
	private final SparseIntArray			mCyclestamps;

	private int mCurrentCycle;
	private int mEarliestCycle;

	public final int maxSize;

	public Cache(final int size) {
		maxSize	= size;

		mElements	= new SparseArray<Element<T>>();
		mCyclestamps	= new SparseIntArray();

		mCurrentCycle	= 1;
		mEarliestCycle	= 1;
	}

	public final int getSize() {
		return mElements.size();
	}

	public final T getElement(final int id) {
		final Element<T> element	= mElements.get(id);

		// Null means either that the id is absent or that null data was stored for it.
		if (element == null) return null;

		// Moving the stamp to the current cycle marks this id as the most recently used.
		mCyclestamps.delete(element.cycle);
		mCyclestamps.put(mCurrentCycle, id);
		element.cycle	= mCurrentCycle;
		++mCurrentCycle;

		return element.element;
	}

	public final void putElement(final int id, final T data) {
		Element<T> element;

		element	= mElements.get(id);

		if (element == null) {
			element	= new Element<T>();
			mElements.put(id, element);
		} else {
			mCyclestamps.delete(element.cycle);
		}
		mCyclestamps.put(mCurrentCycle, id);
		element.element	= data;
		element.cycle	= mCurrentCycle;
		++mCurrentCycle;

		// evict the least recently used element
		if (mElements.size() > maxSize) {
			int oldestId;

			// get returns 0 for a cycle whose stamp was deleted, so the scan skips cycles freed by
			// later use. Example with maxSize 2: put 1 (cycle 1), put 2 (cycle 2), get 1 (cycle
			// 3), put 3 (cycle 4); cycle 1 yields 0, and cycle 2 yields id 2, which is evicted.
			do {
				oldestId	= mCyclestamps.get(mEarliestCycle);
				++mEarliestCycle;
			} while (oldestId == 0);

			mElements.remove(oldestId);
			mCyclestamps.delete(mEarliestCycle - 1);
		}
	}

	@Override
	public final String toString() {
		final String format	= "cycle={0}, id={1}, element={2}\n";
		final StringBuilder buffer	= new StringBuilder();
		Element<T> entry;
		int cycle;
		int id;

		for (cycle = mEarliestCycle; cycle < mCurrentCycle; ++cycle) {
			id	= mCyclestamps.get(cycle);

			if (id > 0) {
				entry	= mElements.get(id);
				buffer.append(MessageFormat.format(format, cycle, id, entry.element.toString()));
			}
		}

		return buffer.toString();
	}

}
