/*
 * A reference-counted singleton that wraps Android's WifiManager and turns Wi-Fi broadcasts into
 * events. getInstance builds it on first use and counts callers, and release detaches each
 * caller's observers. When the count drops to zero, release unregisters both receivers and clears
 * the singleton. Adapter state broadcasts fire stateChangeEvent, and scan-results broadcasts cache
 * the results before firing scanCompletedEvent. Network helpers look up, add, remove and connect
 * saved configurations by quoted SSID.
 */
package com.lannetro.tools.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.support.annotation.RequiresPermission;

import com.lannetro.tools.helpers.Event;
import com.lannetro.tools.helpers.ServiceObject;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.util.List;

public final class WifiTool extends ServiceObject{
    /**
     * Matches any capabilities string that contains WPA, WEP or WPS anywhere in it.
     */
    public static final String CAPABILITIES_CLOSED_NETWORK = ".*WPA.*|.*WEP.*|.*WPS.*";

    private static WifiTool mInstance = null;
    /**
     * Counts getInstance calls not yet matched by release; the receivers stay registered while it
     * is above zero.
     */
    private static int mNInstance = 0;    //  Initially 0


    private final WifiManager mWifiManager;
    /**
     * Stays null until the first scan-results broadcast, so getLastScanResults can return null.
     */
    private List<ScanResult> mScanResults;


    //  Events
    public final Event<WifiTool> stateChangeEvent;
    public final Event<WifiTool> scanCompletedEvent;

    @SuppressLint("WifiManagerLeak")
    private WifiTool() {
        Context context = SystemObjects.getContext();

        stateChangeEvent = new Event<>(this);
        scanCompletedEvent = new Event<>(this);

        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        IntentFilter intentFilter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);

        context.registerReceiver(stateChangeReceived,
                intentFilter);
        context.registerReceiver(scanResultReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        mScanResults = null;

    }



    public static WifiTool getInstance() {
        // Every call increments the count, the first one included, so each caller must call
        // release exactly once.
        if ( mInstance == null )    mInstance = new WifiTool();
        mNInstance++;
        return mInstance;
    }



    private final BroadcastReceiver stateChangeReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The Integer.MIN_VALUE default for a missing extra matches neither state, so such
            // intents are ignored, as are the enabling and disabling transition states.
            final int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, Integer.MIN_VALUE);
            if ( state == WifiManager.WIFI_STATE_DISABLED || state == WifiManager.WIFI_STATE_ENABLED ) {
                stateChangeEvent.invokeAll();
            }

        }
    };



    private final BroadcastReceiver scanResultReceiver = new BroadcastReceiver() {

        @RequiresPermission(Manifest.permission.ACCESS_WIFI_STATE)
        @Override
        public void onReceive(Context context, Intent intent) {
            // The results are stored before observers are notified, so a handler calling
            // getLastScanResults sees the new list.
            mScanResults = mWifiManager.getScanResults();
            scanCompletedEvent.invokeAll();
        }

    };



    public final WifiManager getManager() {
        return mWifiManager;
    }



    public final boolean isEnabled() {
        return mWifiManager.isWifiEnabled();
    }



    @RequiresPermission(Manifest.permission.ACCESS_WIFI_STATE)
    public final boolean isConnected() {
        return getConnectedWifiNetworkId() >= 0;
    }



    @RequiresPermission(Manifest.permission.ACCESS_WIFI_STATE)
    public final int getConnectedWifiNetworkId() {
        // A disabled adapter short-circuits to -1 without querying the connection info, which also
        // reports a negative id when not associated.
        if ( isEnabled() )  return mWifiManager.getConnectionInfo().getNetworkId();
        return -1;
    }



    @RequiresPermission(Manifest.permission.ACCESS_WIFI_STATE)
    public final List<WifiConfiguration> getConfiguredNetworks() {
        return mWifiManager.getConfiguredNetworks();
    }



    @RequiresPermission(Manifest.permission.ACCESS_WIFI_STATE)
    public final int getNetworkId(final String name) {
        // Saved SSIDs are compared in quoted form, so MyNet becomes "MyNet" before matching.
        final String networkName = wrapStringWithQuotes(name);
        final List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();

        int networkId = -1;
        if ( configurations == null ) return networkId;
        for ( WifiConfiguration configuration : configurations ) {
            // The loop has no break, so when several configurations share the SSID, the last one's
            // id wins.
            if ( configuration.SSID.equals(networkName) ) networkId = configuration.networkId;
        }

        return networkId;
    }



    public final List<ScanResult> getLastScanResults() {
        return mScanResults;
    }



    @RequiresPermission(Manifest.permission.CHANGE_WIFI_STATE)
    public final void enableAdapter() {
        if ( !isEnabled() ) mWifiManager.setWifiEnabled(true);
    }



    @RequiresPermission(Manifest.permission.CHANGE_WIFI_STATE)
    public final void disableAdapter() {
        if ( isEnabled() ) mWifiManager.setWifiEnabled(false);
    }



    @RequiresPermission(Manifest.permission.CHANGE_WIFI_STATE)
    public final void changeState() {
        if ( isEnabled() )  mWifiManager.setWifiEnabled(false);
        else                mWifiManager.setWifiEnabled(true);
    }



    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE})
    public final int createWifiNetwork(String name) {
        // An existing configuration is reused, so repeated calls with the same name return the
        // same id instead of adding duplicates.
        int networkId = getNetworkId(name);
        if ( networkId < 0 ) {
            final WifiConfiguration wifiConfiguration = new WifiConfiguration();

            wifiConfiguration.SSID = wrapStringWithQuotes(name);
            wifiConfiguration.hiddenSSID = true;
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);

            // The new entry is hidden and open (no key management); addNetwork reports failure as
            // -1, which is passed straight back.
            networkId = mWifiManager.addNetwork(wifiConfiguration);
        }

        return networkId;
    }



    @RequiresPermission(Manifest.permission.CHANGE_WIFI_STATE)
    public final void removeWifiNetwork(final int networkId) {
        // Negative ids, such as the -1 from failed lookups, are ignored.
        if ( networkId >= 0 ) mWifiManager.removeNetwork(networkId);
    }



    @RequiresPermission(Manifest.permission.CHANGE_WIFI_STATE)
    public final boolean connectToWifiNetwork(final int networkId) {
        return mWifiManager.enableNetwork(networkId, true);
    }



    @RequiresPermission(Manifest.permission.CHANGE_WIFI_STATE)
    public final boolean disconnectFromWifiNetwork() {
        return mWifiManager.disconnect();
    }



    @RequiresPermission(Manifest.permission.CHANGE_WIFI_STATE)
    public final boolean startScan() {
        return mWifiManager.startScan();
    }


    private static String wrapStringWithQuotes(String string) {
        // Only missing quotes are added: abc becomes "abc", "abc" is unchanged, and "abc gains
        // only the closing quote. An empty string throws at charAt(0).
        if ( string.charAt(0) != '\"' ) string = '\"' + string;
        if ( string.charAt(string.length() - 1) != '\"' ) string += '\"';
        return string;
    }



    @Override
    public final void release(final Object object) {
        // A count of zero means every instance was already released, so this call is logged and
        // nothing is detached.
        if ( mNInstance == 0 ) {
            Auxiliary.logging(new Exception("release called on a released object"));
            return;
        }

        super.release(object);
        stateChangeEvent.detachObservers(object);
        scanCompletedEvent.detachObservers(object);

        // On the last release, the receivers are unregistered and mInstance is cleared, so the
        // next getInstance builds a new object and registers them again.
        if ( --mNInstance == 0 ) {
            super.release(this);

            final Context context = SystemObjects.getContext();
            context.unregisterReceiver(stateChangeReceived);
            context.unregisterReceiver(scanResultReceiver);
            mInstance = null;
        }
    }

}
