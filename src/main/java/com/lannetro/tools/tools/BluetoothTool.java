package com.lannetro.tools.tools;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresPermission;
import android.util.Log;

import com.lannetro.tools.helpers.Event;
import com.lannetro.tools.helpers.ServiceObject;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.ThreadsManager;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.io.Closeable;
import java.util.UUID;

import org.jetbrains.annotations.Contract;

/**
 * Tool class that simplifies the use of a bluetooth device.
 * Implemented as a Singleton.
 * @see android.bluetooth.BluetoothAdapter
 * @see android.bluetooth.BluetoothServerSocket
 */
public final class BluetoothTool extends ServiceObject {
    /**
     * The current observed status of the discovery process.
     * @see BluetoothTool.DiscoveryStatus
     */
    public enum DiscoveryStatus {
        /** The discovery process was just not started yet */
        UNKNOWN,
        /** The discovery process was just stopped */
        STOPPED,
        /** The discovery process was just started */
        STARTED,
        /** The discovery process is running */
        PROCESSING
    };

    /**
     * Milliseconds.
     */
    private static final long TIMEOUT_SILENCE_MODE = 3000;
    private static BluetoothTool mInstance;
    private static int mNInstance;

    private final BluetoothAdapter mAdapter;

    private ThreadsManager.Task mServerThread;
    private volatile BluetoothServerSocket mServerSocket;
    private static int mServerGeneration;
    private BluetoothSocket mAcceptedSocket;
    /**
     * Only STOPPED, STARTED and PROCESSING are assigned here. discoveryStateReceiver fires events
     * but never changes this field.
     */
    private DiscoveryStatus mDiscoveryStatus;
    private BluetoothDevice mLastDevice;
    private short mLastRssi;
    private long mSilenceModeTimestamp;

    private final AcceptHandler mAcceptHandler;
    private final ConnectionHandler mConnectionHandler;
    private ThreadsManager.Task mClientThread;
    private BluetoothSocket mConnectedSocket;

    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Found-device broadcasts are dropped before startDiscovery and after stopDiscovery.
            // The initial status is STOPPED.
            if (mDiscoveryStatus == DiscoveryStatus.STOPPED) {
                return;
            }
            mLastDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Short.MIN_VALUE marks a broadcast without an RSSI extra. The initial value before
            // any device is found is 0.
            mLastRssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
            // The first device found after startDiscovery moves the status from STARTED to
            // PROCESSING.
            mDiscoveryStatus = DiscoveryStatus.PROCESSING;
            deviceFoundEvent.invokeAll();
        }
    };
    private final BroadcastReceiver adapterStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Integer.MIN_VALUE reaches observers when the state extra is missing.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
            Auxiliary.logging(Log.INFO, "BleScanner", "state" + state);
            stateChangeEvent.invokeAll(state);
        }
    };
    private BroadcastReceiver discoveryStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                discoveryStartedEvent.invokeAll();
            } else {
                discoveryFinishedEvent.invokeAll();
            }
        }
    };
    private BroadcastReceiver aclStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // If unparcelling the device fails, the event still fires, but getLastDevice returns
            // null.
            try {
                mLastDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            } catch (Exception e) {
                Auxiliary.logging(e);
                mLastDevice = null;
            }
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                aclConnectedEvent.invokeAll();
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                aclDisconnectedEvent.invokeAll();
            } else {
                aclDisconnectRequestEvent.invokeAll();
            }
        }
    };

    /**
     * This event is raised when a bluetooth device is found.
     * The event's origin is set to the invoker object
     * @see          Event
     */
    public final Event<BluetoothTool> deviceFoundEvent;
    /**
     * This event is raised when the bluetooth's state is changed.
     * The event's origin is set to the invoker object
     * @see          Event
     */
    public final Event<BluetoothTool> stateChangeEvent;
    /**
     * This event is raised when the bluetooth's discovery started.
     * The event's origin is set to the invoker object
     * @see          Event
     */
    public final Event<BluetoothTool> discoveryStartedEvent;
    /**
     * This event is raised when the bluetooth's discovery finished.
     * The event's origin is set to the invoker object
     * @see          Event
     */
    public final Event<BluetoothTool> discoveryFinishedEvent;
    /**
     * This event is raised when the bluetooth's accept finished.
     * The event's origin is set to the invoker object
     * @see          Event
     */
    public final Event<BluetoothTool> deviceAcceptedEvent;
    /**
     * This event is raised when the bluetooth's connection finished.
     * The event's origin is set to the invoker object
     * @see          Event
     */
    public final Event<BluetoothTool> deviceConnectedEvent;

    /**
     * This event is raised when the bluetooth's connection is established.
     * The event's origin is set to the invoker object
     * @see          Event
     */
    public final Event<BluetoothTool> aclConnectedEvent;

    /**
     * This event is raised when the bluetooth's connection is terminated.
     * The event's origin is set to the invoker object
     * @see          Event
     */
    public final Event<BluetoothTool> aclDisconnectedEvent;

    /**
     * This event is raised when the bluetooth's disconnection has been requested.
     * The event's origin is set to the invoker object
     * @see          Event
     */
    public final Event<BluetoothTool> aclDisconnectRequestEvent;

    private BluetoothTool() {
        super();

        deviceFoundEvent           = new Event<>(this);
        stateChangeEvent           = new Event<>(this);
        discoveryStartedEvent      = new Event<>(this);
        discoveryFinishedEvent     = new Event<>(this);
        deviceAcceptedEvent        = new Event<>(this);
        deviceConnectedEvent       = new Event<>(this);
        aclConnectedEvent          = new Event<>(this);
        aclDisconnectedEvent       = new Event<>(this);
        aclDisconnectRequestEvent  = new Event<>(this);

        final Context context = SystemObjects.getContext();
        context.registerReceiver(discoveryReceiver,     new IntentFilter(BluetoothDevice  .ACTION_FOUND));
        context.registerReceiver(adapterStateReceiver,  new IntentFilter(BluetoothAdapter .ACTION_STATE_CHANGED));

        IntentFilter disoveryState = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        disoveryState.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(discoveryStateReceiver, disoveryState);

        IntentFilter aclState = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        aclState.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        aclState.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        context.registerReceiver(aclStateReceiver, aclState);

        // getDefaultAdapter returns null on hardware without Bluetooth. Every adapter call in this
        // class needs a non-null adapter.
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        mDiscoveryStatus = DiscoveryStatus.STOPPED;
        mLastDevice = null;
        mLastRssi = 0;
        mSilenceModeTimestamp = 0;

        // A no-argument Handler binds to the Looper of the constructing thread. The first
        // getInstance call must therefore run on a thread with a Looper, and accept and connect
        // results are delivered on that thread.
        mAcceptHandler = new AcceptHandler();
        mConnectionHandler = new ConnectionHandler();

        mServerThread = null;
        mClientThread = null;
        mAcceptedSocket = null;
        mConnectedSocket = null;
    }

    /**
     * Return the Singleton instance of this class. (never returns <b>null</b>)
     * @return BluetoothTool  the Singleton instance of this class
     * @see     BluetoothTool
     */
    @NonNull
    public static BluetoothTool getInstance() {
        if (mInstance == null) {
            mInstance = new BluetoothTool();
        }
        // Each call counts as one reference that release(invoker) must balance.
        mNInstance++;
        return mInstance;
    }

    /**
     * Get the adapter associated with this object.
     * @return BluetoothAdapter  a Bluetooth Adapter
     * @see     BluetoothAdapter
     */
    @Contract(pure = true)
    public final BluetoothAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Get the last device found by the BluetoothAdapter.
     * @return BluetoothDevice  the BluetoothDevice found or <b>null</b> if none
     * @see    BluetoothDevice
     */
    @Contract(pure = true)
    public final BluetoothDevice getLastDevice() {
        return mLastDevice;
    }

    /**
     * Get the last RSSI (Received Signal Strength Indication) in dBm found by the BluetoothAdapter.
     * @return short  the short contain the RSSI value in dBm
     */
    @Contract(pure = true)
    public final short getLastRssi() {
        return mLastRssi;
    }

    /**
     * Checks if the adapter is enabled.
     * <b>Permission Needed: </b>{@link android.Manifest.permission#BLUETOOTH}
     * @return boolean  <b>true</b> if a given BluetoothAdapter is enabled, <b>false</b> otherwise
     * @see    android.bluetooth.BluetoothAdapter#isEnabled()
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH)
    @Contract(pure = true)
    public final boolean isEnabled() {
        return mAdapter.isEnabled();
    }

    /**
     * Get the discovery status. (never returns <b>null</b>)
     * @return DiscoveryStatus  the discovery status of this object
     * @see    BluetoothTool.DiscoveryStatus
     */
    @Contract(pure = true)
    public final DiscoveryStatus getDiscoveryStatus() {
        return mDiscoveryStatus;
    }

    /**
     * Get the accepted socket or null if none. Returns <b>null</b> if there is no
     * accepted socket.
     * @return BluetoothSocket  the accepted socket from a connection or
     *                          <b>null</b> if there is no accepted socket
     * @see    BluetoothSocket
     */
    @Contract(pure = true)
    public final BluetoothSocket getAcceptedSocket() {
        return mAcceptedSocket;
    }

    /**
     * Get the connected socket or null if none. Returns <b>null</b> if there is no
     * connected socket.
     * @return BluetoothSocket  the connected socket from a connection attempt or
     *                          <b>null</b> if there is no connected socket
     * @see    BluetoothSocket
     */
    @Contract(pure = true)
    public final BluetoothSocket getConnectedSocket() {
        return mConnectedSocket;
    }

    /**
     * Check if the adapter is discoverable. (always returns <b>false</b>
     * if adapter is not enabled)
     * <b>Permission Needed: </b>{@link android.Manifest.permission#BLUETOOTH}
     * @return boolean  <b>true</b> if the adapter scanning mode is
     *                  SCAN_MODE_CONNECTABLE_DISCOVERABLE, <b>false</b> otherwise
     * @see    android.bluetooth.BluetoothAdapter#getScanMode()
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH)
    @Contract(pure = true)
    public final boolean isAdapterDiscoverable() {
        return mAdapter.getScanMode() == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE;
    }

    /**
     * Set this object to "silence" mode for a given millseconds from now.
     * @param timeout  the millisecond of silence to set
     */
    public final void setSilenceMode(long timeout) {
        // The deadline is measured on the elapsed-realtime clock, which includes deep sleep. For
        // example, a timeout of 3000 at 10000 ms stores 13000.
        mSilenceModeTimestamp = SystemClock.elapsedRealtime() + timeout;
    }

    /**
     * Ask the user to make this device discoverable.
     * @param seconds  the seconds for how long this device will be visible
     */
    public final void makeDiscoverable(int seconds) {
        // Shows a system dialog. The user may refuse, and the adapter state does not change until
        // they accept.
        Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, seconds);
        // Needed because the context may not be an Activity.
        discoverableIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final Context context = SystemObjects.getContext();
        context.startActivity(discoverableIntent);
    }

    /**
     * Enable the adapter if it's not. (if it's, nothing will happen)
     * <b>Permission Needed: </b>{@link android.Manifest.permission#BLUETOOTH} and
     * {@link android.Manifest.permission#BLUETOOTH_ADMIN}
     */
    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN})
    public final void enableAdapter() {
        if (!mAdapter.isEnabled()) {
            mAdapter.enable();
        }
    }

    /**
     * Disable the adapter if it's enabled. (if it's not, nothing will happen)
     * <b>Permission Needed: </b>{@link android.Manifest.permission#BLUETOOTH} and
     * {@link android.Manifest.permission#BLUETOOTH_ADMIN}
     */
    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN})
    public final void disableAdapter() {
        if (mAdapter.isEnabled()) {
            try {
                // Failures are logged and not propagated to the caller.
                mAdapter.disable();
            } catch (Exception e) {
                Auxiliary.logging(e);
            }
        }
    }

    /**
     * Start Device Discovering.
     * <b>Permission Needed: </b>{@link android.Manifest.permission#BLUETOOTH} and
     * {@link android.Manifest.permission#BLUETOOTH_ADMIN}
     * @exception Exception  if the system fails to start discovery
     */
    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN})
    public final void startDiscovery() throws Exception {
        // Any running discovery is cancelled first. If the start then fails, the status stays
        // STOPPED.
        stopDiscovery();
        if (!mAdapter.startDiscovery()) {
            throw new Exception("failed to start discovery");
        }
        mDiscoveryStatus = DiscoveryStatus.STARTED;
    }

    /**
     * Stop Device Discovering.
     * <b>Permission Needed: </b>{@link android.Manifest.permission#BLUETOOTH_ADMIN}
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH_ADMIN)
    public final void stopDiscovery() {
        mAdapter.cancelDiscovery();
        // Set immediately, so found-device broadcasts that arrive after cancellation are ignored.
        mDiscoveryStatus = DiscoveryStatus.STOPPED;
    }

    /**
     * Start a task that wait for a connection.
     * <b>Permission Needed: </b>{@link android.Manifest.permission#BLUETOOTH}
     * @param name  the name used to wait for a connection
     * @param uuid  the uuid used to wait for a connection
     */
    public final void startService(final String name, final UUID uuid) {
        // Only one accept task at a time. Calls made while one is pending are ignored, along with
        // their name and uuid.
        if (mServerThread == null) {
            final int generation = ++mServerGeneration;
            mServerThread = new ThreadsManager.Task() {
                @Override
                @RequiresPermission(Manifest.permission.BLUETOOTH)
                public void action() {
                    final Message message = new Message();
                    message.arg1 = generation;
                    BluetoothServerSocket serverSocket = null;
                    try {
                        serverSocket = mAdapter.listenUsingInsecureRfcommWithServiceRecord(name, uuid);
                        mServerSocket = serverSocket;
                        // Blocks until one client connects. The server socket is then closed, so
                        // each task accepts at most one connection.
                        final BluetoothSocket socket = serverSocket.accept();
                        serverSocket.close();
                        message.obj = socket;
                    } catch (Exception e) {
                        Auxiliary.logging(e);
                        message.obj = null;
                        closeQuietly(serverSocket);
                    }
                    // A null obj tells the handler that listening or accepting failed.
                    mAcceptHandler.sendMessage(message);
                }
            };
            ThreadsManager.startAsyncTask(mServerThread);
        }
    }

    /**
     * Stop the waiting connection task.
     */
    public final void stopService() {
        if (mServerThread != null) {
            ThreadsManager.interruptTask(mServerThread);
            // Interrupting does not unblock accept; closing the server socket does.
            closeQuietly(mServerSocket);
            mServerSocket = null;
            // Clearing the task before the handler runs makes AcceptHandler drop any late result
            // from the interrupted task.
            mServerThread = null;
            mAcceptedSocket = null;
            // Observers receive this event with a null accepted socket, the same as a failure.
            deviceAcceptedEvent.invokeAll();
        }
    }

    /**
     * Connect to a given device by using a given uuid and wait for the connection.
     * <b>Permission Needed: </b>{@link android.Manifest.permission#BLUETOOTH}
     * @param address  the address used to connect to another device
     * @param uuid     the uuid used to connect to another device
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH)
    public final void connectTo(final String address, final UUID uuid) {
        // Only one connection attempt at a time. Later calls are ignored until the result arrives
        // or stopConnection runs.
        if (mClientThread == null) {
            mClientThread = new ThreadsManager.Task() {
                @Override
                @RequiresPermission(Manifest.permission.BLUETOOTH)
                public void action() {
                    final Message message = new Message();
                    // The address must be a valid hardware address such as "00:11:22:AA:BB:CC".
                    // An invalid address is reported as a failed connection.
                    BluetoothSocket socket = null;
                    try {
                        final BluetoothDevice device = mAdapter.getRemoteDevice(address);
                        socket = device.createInsecureRfcommSocketToServiceRecord(uuid);
                        // Blocks until the connection succeeds or fails.
                        socket.connect();
                        message.obj = socket;
                    } catch (Exception e) {
                        Auxiliary.logging(e);
                        message.obj = null;
                        closeQuietly(socket);
                    }
                    mConnectionHandler.sendMessage(message);
                }
            };
            ThreadsManager.startAsyncTask(mClientThread);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                Auxiliary.logging(e);
            }
        }
    }

    /**
     * Stop the connection attempt.
     */
    public final void stopConnection() {
        if (mClientThread != null) {
            ThreadsManager.interruptTask(mClientThread);
            // Clearing the task makes ConnectionHandler drop a late result. Observers then see a
            // null connected socket.
            mClientThread = null;
            mConnectedSocket = null;
            deviceConnectedEvent.invokeAll();
        }
    }

    /**
     * Release the object and every other references
     * of this object associated to the invoker
     * <b>Permission Needed: </b>{@link android.Manifest.permission#BLUETOOTH} and
     * {@link android.Manifest.permission#BLUETOOTH_ADMIN}
     * @param invoker  the invoker object to release
     */
    @Override
    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN})
    public final void release(Object invoker) {
        if (mNInstance == 0) {
            Auxiliary.logging(new Exception("release called on a released object"));
            return;
        }
        super.release(invoker);

        deviceFoundEvent     .detachObservers(invoker);
        stateChangeEvent     .detachObservers(invoker);
        discoveryStartedEvent.detachObservers(invoker);
        discoveryFinishedEvent.detachObservers(invoker);
        deviceAcceptedEvent  .detachObservers(invoker);
        deviceConnectedEvent  .detachObservers(invoker);
        aclConnectedEvent  .detachObservers(invoker);
        aclDisconnectedEvent  .detachObservers(invoker);
        aclDisconnectRequestEvent  .detachObservers(invoker);

        // On the last release, discovery, accept and connect are stopped before the receivers go.
        // The stop calls may fire one more accept or connect event to observers that are still
        // attached.
        if (--mNInstance == 0) {
            super.release(this);

            stopDiscovery();
            stopService();
            stopConnection();

            Context context = SystemObjects.getContext();
            context.unregisterReceiver(adapterStateReceiver);
            context.unregisterReceiver(discoveryStateReceiver);
            context.unregisterReceiver(discoveryReceiver);
            context.unregisterReceiver(aclStateReceiver);

            mInstance = null;
        }
    }

    /**
     * Static so it holds no outer reference. It reaches state through mInstance and ignores
     * results once mServerThread is null.
     */
    static final class AcceptHandler extends Handler {
        private AcceptHandler() {}
        @Override
        public final void handleMessage(Message message) {
            // A null mServerThread means the task was stopped or its result was already delivered.
            if (mInstance != null && mInstance.mServerThread != null && message.arg1 == mServerGeneration) {
                mInstance.mServerThread = null;
                mInstance.mAcceptedSocket = (BluetoothSocket) message.obj;
                mInstance.deviceAcceptedEvent.invokeAll();
            }
        }
    }

    static final class ConnectionHandler extends Handler {
        private ConnectionHandler() {}
        @Override
        public final void handleMessage(Message message) {
            // A null mClientThread means the attempt was stopped or its result was already
            // delivered.
            if (mInstance != null && mInstance.mClientThread != null) {
                mInstance.mClientThread = null;
                mInstance.mConnectedSocket = (BluetoothSocket) message.obj;
                mInstance.deviceConnectedEvent.invokeAll();
            }
        }
    }
}
