/*
 * Static helpers for an Android app: file logging gated by a level, exception and stack-trace
 * reports, package version lookups, a seeded multiply-with-carry random generator, duration and
 * date formatting, toasts run on a throwaway looper thread, tones, and small unit and location
 * conversions. The static initializer builds the shared calendar, tone generator and number format
 * and seeds the generator from the clock, so the first use of the class triggers it. Logging
 * writes nothing until setStoreLevel supplies a positive level and a file path. Exception reports
 * go to logging at level 6 and plain messages at level 2.
 */
package com.lannetro.tools.helpers.auxiliaries;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.Toast;

import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.resources.Constants;
import com.lannetro.tools.tools.StorageTool;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Locale;

public final class Auxiliary {
	/**
	 * The body is empty, so calling it only forces class loading and with it the static
	 * initializer.
	 */
	public static void init() {
	}
	
	private static final String	TAG_LOG						= "--";
	private static final String	PREFIX_LOG					= "## ";

	private static final int	MAX_EXCEPTION_CAUSE_DEPTH	= 10;

	private static final Calendar				sCalendar;
	private static final ToneGenerator			mToneGenerator;
	private static final DecimalFormat			sDecimalFormat;
	/**
	 * Minimum level a message needs in order to be written; 0, the initial value, turns file
	 * logging off.
	 */
	private static int							sLevel;
	private static String						sFile;
	/**
	 * Set while a write is in progress, so a logging call made from inside the write (such as the
	 * report of a failed append) returns without writing.
	 */
	private static boolean						sIsLogging;

	/**
	 * The two 32-bit states of the generator in random(), seeded from the clock at class load and
	 * replaced by resetRandom.
	 */
	private static int mRandomHWord;
	private static int mRandomLWord;

	private static final String DAY		= "d";
	private static final String HOUR	= "h";
	private static final String MINUTE	= "m";
	private static final String SECOND	= "s";

	static {
		sCalendar = Calendar.getInstance();

		SystemObjects.getContext();
		mToneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
		// At most ten fraction digits with trailing zeros dropped, and US symbols so the decimal
		// separator is always a dot.
		sDecimalFormat = new DecimalFormat("#.##########", new DecimalFormatSymbols(Locale.US));
		
		Auxiliary.resetRandom(System.currentTimeMillis());
		sLevel = 0;
	}

	private Auxiliary() {}

	/**
	 * logging compares each message's level with this level, and file is the path StorageTool
	 * appends to and copyLogFile reads.
	 */
	public static void setStoreLevel(final int level, final String file) {
		sLevel	= level;
		sFile	= file;
	}

	// logging
	public static void logging(final Throwable exc) {
		Auxiliary.logging(null, exc);
	}

	public static void logging(@Nullable final String msg, Throwable exc) {
		// A null throwable is replaced so that buildExceptionReport always has an object to
		// describe.
		if (null == exc) exc = new Exception("null");
		Auxiliary.logging(6, TAG_LOG,
			MessageFormat.format("{0}{1}", msg == null ? "" : "message: " + msg + ": ", Auxiliary.buildExceptionReport(exc)));
	}

	public static void logging(@NonNull final String tag, @Nullable final String msg, Throwable exc) {
		if (null == exc) exc = new Exception("null");
		Auxiliary.logging(6, tag,
			MessageFormat.format("{0}{1}", msg == null ? "" : "message: " + msg + ": ", Auxiliary.buildExceptionReport(exc)));
	}

	public static void logging(@NonNull final Object msg) {
		logging(2, TAG_LOG, msg.toString());
	}

	public static void logging(@NonNull final String tag, @NonNull final Object msg) {
		logging(2, tag, msg.toString());
	}

	public static void logging(final int level, @NonNull final String tag, @NonNull final String msg) {
		// Example: with store level 3, exception reports (level 6) are appended but plain messages
		// (level 2) are dropped; with store level 0 nothing is written.
		if ((sLevel > 0) && (level >= sLevel)) {
			try {
				if (!sIsLogging) {
					sIsLogging	= true;
					// Each entry is "time date - tag/message" followed by a blank line, with time
					// and date from getHumanDate.
					String buffer	= Auxiliary.getHumanDate(System.currentTimeMillis()) + " - " + tag + "/" + msg + "\n\n";
					StorageTool storage	= StorageTool.getInstance();

					try {
						storage.appendFile(sFile, buffer);
					}
					catch (Exception exc) {
						Auxiliary.logging(exc);
					}

					// release runs whether or not the append failed, because the append's
					// exception is caught just above.
					storage.release(null);
				}
			}
			catch (Exception exc) {}

			// Cleared after every attempt, including when the outer catch has swallowed an error.
			sIsLogging	= false;
		}
	}

	/**
	 * Copies the current log file to a fixed path on external storage; failures are printed to
	 * standard error instead of going to the log.
	 */
	public static void copyLogFile() {
		final String LOGGING_EXTERNAL	= "mnt/sdcard/download/logging.txt";
		StorageTool storage				= StorageTool.getInstance();
		try {
			storage.createFile(LOGGING_EXTERNAL, storage.getFileInputStream(sFile));
		} catch (Exception e) {
			e.printStackTrace();
		}
		storage.release(null);
	}

	// methods:
	public static String buildStackTrace(final StackTraceElement[] trace) {
		StringBuilder buffer	= new StringBuilder();
		StackTraceElement element;

		// the first frame is skipped
		for (int i = 1, length = trace.length; i < length; ++i) {
			element	= trace[i];
			// One line per frame, e.g. "\nfile: Foo.java, class: a.b.Foo, line: 42;"; an empty or
			// one-element array gives an empty string.
			buffer.append(MessageFormat.format("\nfile: {0}, class: {1}, line: {2};", element.getFileName(), element.getClassName(), Integer.toString(element.getLineNumber())));
		}

		return new String(buffer);
	}

	public static void sleep(final long delay) {
        try {
        	Thread.sleep(delay);
        } catch (InterruptedException e) {
    		// Interruption is only logged and the method returns before the full delay has passed.
    		Auxiliary.logging(e);
        }
	}

	public static double getVersion() {
		return Auxiliary.getVersion(Constants.NAME_PACKAGE_APPLICATION);
	}

	public static double getVersion(final String packageName) {
		try {
	        // versionName is parsed as a double, so "1.5" gives 1.5, while a name such as "1.2.3"
	        // throws and the method returns -1.0.
	        return Double.parseDouble(SystemObjects.getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA).versionName);
		} catch (Exception e) {
			Auxiliary.logging(e);
			return -1.0;
		}
    }

	public static int getVersionCode() {
		return Auxiliary.getVersionCode(Constants.NAME_PACKAGE_APPLICATION);
	}

	public static int getVersionCode(final String packageName) {
    	int code;
		Context context;

		context	= SystemObjects.getContext();
    	try {
    		code	= context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA).versionCode;
		} catch(Exception e) {
			// Unlike getVersion, this method does not log failures; -1 marks an unknown package or
			// a failed lookup.
			code	= -1;
		}

    	return code;
    }

	public static String getApplicationName() {
		PackageManager packageManager;
		Context context;

		try {
			context = SystemObjects.getContext();
			packageManager	= context.getPackageManager();

			return packageManager.getApplicationLabel(packageManager.getApplicationInfo(Constants.NAME_PACKAGE_APPLICATION, 0)).toString();
		} catch (Exception e) {
			Auxiliary.logging(e);
		}

		// Null when the label lookup fails.
		return null;
	}

	// math
	public static void resetRandom(final int lWord, final int hWord) {
		// A pair in which either word is zero or equals one of the listed values is ignored, and
		// the current state stays in effect.
		if (!((lWord == 0) || (lWord == 1179647999) || (hWord == 0) || (hWord == -1872166913))) {
			Auxiliary.mRandomLWord	= lWord;
			Auxiliary.mRandomHWord	= hWord;
		}
	}

	public static void resetRandom(final long value) {
		if (!((value == 0L) || (value == -8040895662808629249L))) {
			// The low 32 bits seed the low word and the high 32 bits seed the high word, e.g.
			// 0x0000000500000007L gives low 7 and high 5.
			Auxiliary.mRandomLWord	= (int) value;
			Auxiliary.mRandomHWord	= (int) (value >> 32);
		}
	}

	// multiply-with-carry generator on two 16-bit halves
	public static int random() {
		// Each state uses its low 16 bits as the multiplicand and its high 16 bits as the carry.
		Auxiliary.mRandomHWord	= (Auxiliary.mRandomHWord & 0xffff) * 36969 + (Auxiliary.mRandomHWord >>> 16);
		Auxiliary.mRandomLWord	= (Auxiliary.mRandomLWord & 0xffff) * 18000 + (Auxiliary.mRandomLWord >>> 16);

		// Example with both states at 1: the high state becomes 36969 and the low state 18000;
		// shifting 36969 left by 16 and adding 18000 overflows int, and clearing the sign bit
		// gives 275334736, so results lie in 0..Integer.MAX_VALUE.
		return ((Auxiliary.mRandomHWord << 16) + Auxiliary.mRandomLWord) & 0x7fffffff;
	}

	// messages
	public static void showToast(final String message, final long duration) {
		// A fresh thread with its own looper lets the toast be shown from any calling thread,
		// including one that has no looper.
		new Thread() {
			@Override
			public final void run() {
				// This must come before ToastHandler is created, because a Handler binds to the
				// looper of the thread that creates it.
				Looper.prepare();

				final ToastHandler toastHandler	= new ToastHandler(duration);
		    	Toast.makeText(SystemObjects.getContext(), message, Toast.LENGTH_SHORT).show();

				Message toastStart	= new Message();
				toastStart.what	= ToastHandler.HANDLER_WAIT;
				// After 500 ms the handler sleeps for the rest of the duration and then schedules
				// the quit that ends loop() and lets the thread finish.
				toastHandler.sendMessageDelayed(toastStart, 500L);
				
				// Blocks until ToastHandler calls quit on this looper.
				Looper.loop();
			}
		}.start();
	}

	public static void beep(final int type, final int duration) {
		// Stopping first lets a new beep replace any tone still playing on the shared generator.
		Auxiliary.mToneGenerator.stopTone();
		Auxiliary.mToneGenerator.startTone(type, duration);
	}

	public static boolean askSuPermission() {
   	    boolean grant;
		Runtime runtime;

        runtime	= Runtime.getRuntime();
        try
		{
        	// grant reflects only whether exec could start the process; the process is not waited
        	// for and its exit status is not read.
        	final Process process	= runtime.exec("su");
        	process.getOutputStream().close();
        	process.getInputStream().close();
        	process.getErrorStream().close();

        	grant	= true;
		}
		catch (Exception exc)
		{
			grant	= false;
		}

        return grant;
    }

	public static void clearData() {
		final Context context	= SystemObjects.getContext();

		// Every name that fileList returns for the app's private files directory is passed to
		// deleteFile.
		for (String fileName: context.fileList()) {
			context.deleteFile(fileName);
		}
	}

	// parse time
	public static String timestampToTime(long millis) {
		StringBuilder time	= new StringBuilder();
		// The sign is written once and the rest works on the magnitude, so -1500 gives "-1.500s".
		boolean isNegative	= millis < 0L;

		if (isNegative) {
			millis	*= -1;

			time.append('-');
		}

		// Example: 90061005 ms splits into 1 day, 1 hour, 1 minute, 1 second and 5 ms, giving "1d
		// 1h 1m 1.005s".
		int millisPart	= (int) (millis % 1000L);
		millis /= 1000L;

		int daysPart	= (int) (millis / 86400L);
		millis %= 86400L;

		int hoursPart	= (int) (millis / 3600L);
		millis %= 3600L;

		int minutesPart		= (int) (millis / 60L);
		int secondsPart		= (int) (millis % 60L);

		// Days, hours and minutes are left out when zero, but seconds are always written, so 0
		// gives "0.000s".
		if (daysPart > 0) {
			time.append(daysPart);
			time.append(DAY);
			time.append(' ');
		}

		if (hoursPart > 0) {
			time.append(hoursPart);
			time.append(HOUR);
			time.append(' ');
		}

		if (minutesPart > 0) {
			time.append(minutesPart);
			time.append(MINUTE);
			time.append(' ');
		}

		// seconds
		time.append(secondsPart);
		time.append('.');

		// milliseconds
		if (millisPart < 100) {
			time.append('0');
		}
		if (millisPart < 10) {
			time.append('0');
		}
		time.append(millisPart);
		time.append(SECOND);

		return time.toString();
	}

	public static String getHumanDate(final long timestamp) {
		// All callers share this calendar, so setting its time and reading its fields must happen
		// under one lock.
		synchronized (Auxiliary.sCalendar) {
		Auxiliary.sCalendar.setTimeInMillis(timestamp);

		// Fields are not zero-padded (e.g. "9:5:3.7"). The month is shifted by one because
		// Calendar months start at 0, and the year is passed as a string so MessageFormat adds no
		// grouping separator.
		return MessageFormat.format("{0}:{1}:{2}.{3} {4}.{5}.{6}",
			Auxiliary.sCalendar.get(Calendar.HOUR_OF_DAY), Auxiliary.sCalendar.get(Calendar.MINUTE), Auxiliary.sCalendar.get(Calendar.SECOND), Auxiliary.sCalendar.get(Calendar.MILLISECOND),
			Auxiliary.sCalendar.get(Calendar.DAY_OF_MONTH), Auxiliary.sCalendar.get(Calendar.MONTH) + 1, Integer.valueOf(Auxiliary.sCalendar.get(Calendar.YEAR)).toString());
		}
	}

	// geo positions:
	/**
	 * Use middle point
	 */
	public static Location getPolygonLocation(final double latFrom, final double latTo, final double lonFrom, final double lonTo) {
		Location polygon;
		Location start;
		// start lies on the latFrom edge at the middle longitude, so accuracy is half the latitude
		// span and the longitude span has no effect; for example, latitudes 10 to 12 give roughly
		// 111 km.
		final double lon	= (lonFrom + lonTo) / 2.0;

		start	= new Location(LocationManager.GPS_PROVIDER);
		start.setLatitude(latFrom);
		start.setLongitude(lon);

		polygon	= new Location(LocationManager.GPS_PROVIDER);
		polygon.setLatitude((latFrom + latTo) / 2.0);
		polygon.setLongitude(lon);
		polygon.setAccuracy(polygon.distanceTo(start));

		return polygon;
	}

	public static String toString(final double value) {
		// For example, 1.50 formats as "1.5" and 2.0 as "2".
		return Auxiliary.sDecimalFormat.format(value);
	}

	public static int dpToPx(final int dp) {
        // The cast truncates the float result, so 1 dp at a density of 1.5 gives 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, SystemObjects.getContext().getResources().getDisplayMetrics());
    }

	// build messages
	public static String buildExceptionReport(final Throwable exc) {
		return Auxiliary.buildExceptionReport(Thread.currentThread(), exc);
	}

	public static String buildExceptionReport(final Thread th, final Throwable exc) {
		StringBuilder buffer;
		Throwable cause;

		buffer	= new StringBuilder();
		buffer.append("thread: \"");
		buffer.append(th.getName());
		buffer.append('"');

		buffer.append(", exception: ");
		buffer.append(exc.toString());

		cause	= exc.getCause();

		// At most MAX_EXCEPTION_CAUSE_DEPTH causes are appended, which also bounds the loop when a
		// cause chain is long or cyclic.
		for (int c = 0; cause != null && c < MAX_EXCEPTION_CAUSE_DEPTH; ++c) {
			buffer.append(", cause: ");
			buffer.append(cause.toString());

			cause	= cause.getCause();
		}

		buffer.append("; stack: ");
		// Only the frames of the top-level throwable are included, without its first frame.
		buffer.append(Auxiliary.buildStackTrace(exc.getStackTrace()));

		return buffer.toString();
	}

	// special handlers:
	static final class ToastHandler extends Handler {
		private final static int HANDLER_WAIT	= 0;
		private final static int HANDLER_QUIT	= 1;

		private final long mDuration;

		public ToastHandler(final long duration) {
			this.mDuration	= duration;
		}

		@Override
		public final void handleMessage(final Message msg) {
			switch (msg.what) {
				case HANDLER_WAIT:
					// The 500 ms already spent before this message arrived is subtracted from the
					// requested duration.
					Auxiliary.sleep(mDuration - 500L);

					final Message msgFinish	= new Message();
					msgFinish.what	= HANDLER_QUIT;
					// The looper stops a further 5 s after the wait ends.
					sendMessageDelayed(msgFinish, 5000L);

					break;
				case HANDLER_QUIT:
					Looper.myLooper().quit();

					break;
				default:
					break;
			}
		}
	}

}
