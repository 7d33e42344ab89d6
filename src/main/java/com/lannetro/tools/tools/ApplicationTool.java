/*
 * Wraps the platform PackageManager and ActivityManager behind a reference-counted singleton that
 * also listens for package added, removed and restarted broadcasts. Each receiver records the uid
 * and, for added and restarted, the packages sharing it before firing its event, so observers can
 * read getLastInvolvedUid and getLastInvolvedPackages inside their callbacks. Added and removed
 * broadcasts mark the cached installed-package list dirty, and getInstalledPackages rebuilds it on
 * the next read. Each getInstance call must be paired with one release call; the last release
 * unregisters the receivers and drops the singleton.
 */
package com.lannetro.tools.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.Log;

import com.lannetro.tools.helpers.Event;
import com.lannetro.tools.helpers.ServiceObject;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.Contract;

public final class ApplicationTool extends ServiceObject {
	private static ApplicationTool mInstance;
	/**
	 * Counts getInstance calls not yet matched by release; this count, not mInstance, decides when
	 * the receivers are torn down.
	 */
	private static int mNInstance;
	
	private final ActivityManager mActivityManager;
	private final PackageManager mPackageManager;
	
	private final BroadcastReceiver packageRestartedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
            // -1 is the fallback when the broadcast carries no uid extra, the same value the
            // constructor starts with.
            mLastUid = intent.getIntExtra(Intent.EXTRA_UID, -1);
            mLastPackages = setPackagesOfUid(mLastUid);
            packageRestartedEvent.invokeAll();
        }
	};
	private final BroadcastReceiver packageRemovedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
            mLastUid = intent.getIntExtra(Intent.EXTRA_UID, -1);
            // No lookup is done after a removal, so observers of packageRemovedEvent see null from
            // getLastInvolvedPackages.
            mLastPackages = null;
            // Only the flag is set here; the list is refilled lazily by the next
            // getInstalledPackages call, not inside the receiver.
            mIsInstalledListDirty = true;
            packageRemovedEvent.invokeAll();
        }
	};
	private final BroadcastReceiver packageAddedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
            mLastUid = intent.getIntExtra(Intent.EXTRA_UID, -1);
            mLastPackages = setPackagesOfUid(mLastUid);
            mIsInstalledListDirty = true;
            packageAddedEvent.invokeAll();
        }
	};
	
	public final Event<ApplicationTool> packageAddedEvent;
	public final Event<ApplicationTool> packageRemovedEvent;
	public final Event<ApplicationTool> packageRestartedEvent;
	
	private String mLastPackages[];
	private int mLastUid;
	private final LinkedList<String> mInstalledPackages;
	private boolean mIsInstalledListDirty;
	
	private ApplicationTool() {
		super();
		
		packageAddedEvent     = new Event<>(this);
		packageRemovedEvent   = new Event<>(this);
		packageRestartedEvent = new Event<>(this);
	
		final Context context = SystemObjects.getContext();
		mPackageManager = context.getPackageManager();
		mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		
		IntentFilter filter;
		
		filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.setPriority(1000);
		// Package broadcasts carry a "package:" data URI, so a filter without this scheme would
		// match none of them.
		filter.addDataScheme("package");
		context.registerReceiver(packageAddedReceiver, filter);
		
		filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
		filter.setPriority(1000);
		filter.addDataScheme("package");
		context.registerReceiver(packageRemovedReceiver, filter);
		
		filter = new IntentFilter(Intent.ACTION_PACKAGE_RESTARTED);
		filter.setPriority(1000);
		filter.addDataScheme("package");
		context.registerReceiver(packageRestartedReceiver, filter);
		
		mLastPackages = null;
		mLastUid = -1;
		
		mInstalledPackages = new LinkedList<>();
		mIsInstalledListDirty = true;
	}
	
	/**
	 * Every call increments the reference count even when the instance already exists, so each
	 * caller owes exactly one release call.
	 */
	public static ApplicationTool getInstance() {
		if (mInstance == null) {
			mInstance = new ApplicationTool();
		}
		mNInstance++;
		return mInstance;
	}
	
	public final String[] getLastInvolvedPackages() {
		return mLastPackages;
	}
	
	public final int getLastInvolvedUid() {
		return mLastUid;
	}
	
	/**
	 * Returns the internal list itself, which a later rebuild clears and refills in place, so a
	 * caller holding it sees that change.
	 */
	public final LinkedList<String> getInstalledPackages() {
		if (mIsInstalledListDirty) {
			rebuildInstalledPackagesList();
		}
		return mInstalledPackages;
	}
	
	public final boolean isApplicationForeground() {
		final Lifecycle.State currentState = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
		Auxiliary.logging(Log.DEBUG, "Application", "state: " + currentState.name());
		// STARTED and RESUMED count as foreground; CREATED or earlier counts as background.
		return currentState.isAtLeast(Lifecycle.State.STARTED);
	}
	
	public final PackageInfo getPackageInfo(String packageName) throws Exception {
        // Requests every component list plus signatures, gids, permissions and configurations in
        // one call; use the two-argument overload for a lighter query.
        return mPackageManager.getPackageInfo(packageName,
                PackageManager.GET_ACTIVITIES    | PackageManager.GET_RECEIVERS        |
                PackageManager.GET_SERVICES      | PackageManager.GET_PROVIDERS        |
                PackageManager.GET_INSTRUMENTATION | PackageManager.GET_SIGNATURES     |
                PackageManager.GET_GIDS          | PackageManager.GET_PERMISSIONS      |
                PackageManager.GET_CONFIGURATIONS
        );
	}
	
	public final PackageInfo getPackageInfo(String packageName, int flags) throws Exception {
		return mPackageManager.getPackageInfo(packageName, flags);
	}
	
	public final List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
		return mActivityManager.getRunningTasks(maxNum);
	}
	
	public final List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
		return mActivityManager.getRunningServices(maxNum);
	}
	
	public final List<ActivityManager.RunningAppProcessInfo> getRunningProcesses() {
		return mActivityManager.getRunningAppProcesses();
	}
	
	@Nullable
	@Contract(pure = true)
	public final ComponentName getActivityForIntent(Intent intent) {
		final ComponentName component;
		final ResolveInfo info;
		
		// MATCH_DEFAULT_ONLY restricts matches to activities declaring CATEGORY_DEFAULT; a null
		// result means nothing can handle the intent.
		info = mPackageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
		
		if (info != null) {
			component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
		} else {
			component = null;
		}
		return component;
	}
	
	public final void showHomeScreen() {
		final Context context = SystemObjects.getContext();
		final Intent intent = new Intent(Intent.ACTION_MAIN);
		
		intent.addCategory(Intent.CATEGORY_HOME);
		// NEW_TASK is required by the platform when startActivity is called from a context that is
		// not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	public final void startActivity(ComponentName component) {
		startActivity(component, null);
	}
	
	public final void startActivity(ComponentName component, String action) {
		// The default flags launch the component in a new task each time rather than bringing an
		// existing task forward.
		startActivity(component, action, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
	}
	
	public final void startActivity(ComponentName component, String action, int flags) {
		final Intent intent = new Intent();
		final Context context = SystemObjects.getContext();
		
		intent.setFlags(flags);
		intent.setComponent(component);
		// A null action leaves the intent with no action, so only the component selects the
		// target.
		intent.setAction(action);
		
		context.startActivity(intent);
	}
	
	public final void startActivityForResult(Activity activity, Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
	}
	
	public final ComponentName startService(ComponentName component) {
		return startService(component, null);
	}
	
	public final ComponentName startService(ComponentName component, String action) {
		final Intent intent = new Intent();
		final Context context = SystemObjects.getContext();
		
		intent.setComponent(component);
		intent.setAction(action);
		
		// Returns the started service's component name, or null when the platform finds no such
		// service.
		return context.startService(intent);
	}
	
	public final void stopService(ComponentName component) {
		final Intent intent = new Intent();
		final Context context = SystemObjects.getContext();
		
		intent.setComponent(component);
		
		context.stopService(intent);
	}
	
	public final void installApplication(String packagePath) {
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		final Context context = SystemObjects.getContext();
		
		intent.setDataAndType(Uri.fromFile(new File(packagePath)), "application/vnd.android.package-archive");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		context.startActivity(intent);
	}
	
	public final void uninstallApplication(String packageName) {
		// The "package:<name>" URI tells the system uninstall screen which application to offer
		// for removal.
		final Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null));
		final Context context = SystemObjects.getContext();
		
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		context.startActivity(intent);
	}
	
	public final void killBackgroundProcesses(String packageName) {
		mActivityManager.killBackgroundProcesses(packageName);
	}
	
	public final boolean isDeviceRooted() {
		boolean root;
		Process p = null;
		
		// 1st check by su
		try {
			// A successful exec alone counts as root; the process is destroyed at once and its
			// exit status is never checked.
			p = Runtime.getRuntime().exec("su");
			root = true;
		} catch (Exception e) {
			root = false;
		} finally {
			if (p != null) {
				try {
					p.destroy();
				} catch (Exception ignored) { }
				p = null;
			}
		}
		
		// Each check returns early on success, so later, weaker checks run only when earlier ones
		// found nothing.
		if (root) {
			return true;
		}
		
		// 2nd check by search
		final String paths[] = new String[] {
			"/sbin/",
			"/system/bin/",
			"/system/xbin/",
			"/data/local/xbin/",
			"/data/local/bin/",
			"/system/sd/xbin/",
			"/system/bin/failsafe/",
			"/data/local/"
		};
		
		for (String path : paths) {
			// Each directory is joined with the binary name, for example "/system/xbin/" becomes
			// "/system/xbin/su".
			if (new File(path + "su").exists()) {
				root = true;
				break;
			}
		}
		
		if (root) {
			return true;
		}
		
		// 3rd check by properties
		final String tags = Build.TAGS;
		// Last fallback: a build signed with test keys is reported as rooted; a null TAGS value
		// yields false.
		return (tags != null) && tags.contains("test-keys");
	}
	
	
	public final void killProcess(int pid) {
		android.os.Process.killProcess(pid);
	}
	
	private void rebuildInstalledPackagesList() {
		// Flags 0 requests the plain application entries without extra metadata.
		final List<ApplicationInfo> packages = mPackageManager.getInstalledApplications(0);
		
		// Clearing and refilling the same list keeps references returned earlier by
		// getInstalledPackages valid.
		mInstalledPackages.clear();
		for (ApplicationInfo info : packages) {
			mInstalledPackages.add(info.packageName);
		}
		// The flag is cleared only after the list is complete, so a failing query leaves it dirty
		// and retried on the next read.
		mIsInstalledListDirty = false;
	}
	
	private String[] setPackagesOfUid(int uid) {
		return mPackageManager.getPackagesForUid(uid);
	}
	
	@Override
	public final void release(Object invoker) {
		// Guards against more release calls than getInstance calls; the extra call is logged and
		// ignored instead of driving the count negative.
		if (mNInstance == 0) {
			Auxiliary.logging(new Exception("release called on a released object"));
			return;
		}
		super.release(invoker);
		
		// Observers registered by this invoker are detached on every release, not only the last
		// one.
		packageAddedEvent    .detachObservers(invoker);
		packageRemovedEvent  .detachObservers(invoker);
		packageRestartedEvent.detachObservers(invoker);
		
		// The count is decremented after detaching, and teardown happens only when it reaches
		// zero.
		if (--mNInstance == 0) {
			super.release(this);
			
			final Context context = SystemObjects.getContext();
			context.unregisterReceiver(packageAddedReceiver);
			context.unregisterReceiver(packageRemovedReceiver);
			context.unregisterReceiver(packageRestartedReceiver);
			// Clearing the singleton makes the next getInstance build a fresh instance that
			// registers the receivers again.
			mInstance = null;
		}
	}
}
