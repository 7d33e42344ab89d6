/*
 * Reference-counted singleton that sends string bodies over HTTP(S), with one background request
 * per tag, and keeps the outcome of the most recently finished request. sendData first runs
 * getExpectedResult, which checks in turn whether the tag is busy, whether there is a connection,
 * whether Wi-Fi is up, roaming and the traffic cap; on SUCCESS it creates a Poster, which starts
 * itself and is stored in mPosters under its tag. The Poster connects through getConnection,
 * writes the body and reads the response or error stream. It then removes itself from mPosters on
 * the main thread, stores the response, tag, result, status code and headers, and fires
 * responseReceivedEvent. Traffic is counted from the app UID's TrafficStats counters and persisted
 * in State. Each getInstance call must be matched by one release; the last release cancels
 * posters, releases the dependent tools and clears the singleton.
 */
package com.lannetro.tools.tools;

import android.net.TrafficStats;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresPermission;
import android.util.Base64InputStream;

import com.lannetro.tools.entities.Result;
import com.lannetro.tools.helpers.Event;
import com.lannetro.tools.helpers.ServiceObject;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.ThreadsManager;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;
import com.lannetro.tools.helpers.serializers.BinarySerialized;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * interacts with network activities in app
 */
public final class NetworkTool extends ServiceObject {
    /**
     * Dependencies fetched once in the constructor; each is released exactly once, in the last
     * release.
     */
    private final TelephonyTool mTelephonyTool;
    private final WifiTool mWifiTool;
    private final StorageTool mStorageTool;

    /**
     * In-flight posters by tag; a tag present here makes getExpectedResult return BUSY. Entries
     * are added by sendData and removed in the main-thread callback of each Poster, so a canceled
     * poster stays here until its action ends. All access holds the NetworkTool monitor.
     */
    private final HashMap<String, Poster> mPosters;
    /**
     * Persisted traffic counters, read once in the constructor and saved on every updateTraffic
     * and resetTraffic.
     */
    private final State mState = new State(getClass().getName());
    /**
     * Byte cap for traffic off Wi-Fi; any negative value, including the default -1, means no cap.
     */
    private long mMaxPermittedTraffic;
    private boolean mIsRoamingPermitted;
    private int mConnectionTimeout;
    private int mReadTimeout;

    /**
     * returned by functions in this module
     */
    public enum ResultType {
        UNKNOWN,
        SUCCESS,
        FAILED,
        BUSY, //there was already same data transfer in action
        CANCELED,
        NOT_CONNECTED,
        TRAFFIC, //is not enough
        ROAMING,
        UNABLE_TO_CONNECT,
        UNABLE_TO_SEND,
        UNABLE_TO_READ,
    }

    /**
     * Fired on the main thread after every finished Poster, whether it succeeded, failed or was
     * canceled, unless the tool was released by then.
     */
    public final Event<NetworkTool> responseReceivedEvent;

    public final static int TIMEOUT_CONNECTION = (30 * 1000); //30 second
    public final static int TIMEOUT_READ = (60 * 1000); //60 second

    /**
     * These last-response fields are shared by all tags and overwritten by each finished Poster,
     * so a reader has to compare getLastTag with the tag it sent.
     */
    private byte[] mLastResponse;
    private Result<ResultType> mLastCommunicationResult;
    private String mLastPosterTag; //the tag value that producer of this response object campy

    private int mLastStatusCode;
    private Map<String, List<String>> mLastHeaders;

    /**
     * Number of getInstance calls not yet matched by release; the last matching release tears
     * everything down.
     */
    private static int sNInstance = 0;
    private static NetworkTool sInstance = null;

    /**
     * Every call, including the first, increments the count, so each caller owns exactly one
     * release.
     */
    public static NetworkTool getInstance() {
        if (sInstance == null) {
            sInstance = new NetworkTool();
        }

        sNInstance += 1;
        return sInstance;
    }

    private NetworkTool() {
        mPosters = new HashMap<String, Poster>();
        responseReceivedEvent = new Event<NetworkTool>(this);
        // When no saved state can be read, both counters start from zero.
        if (!mState.readState()) {
            mState.lastTraffic = 0;
            mState.wholeTraffic = 0;
        }

        mStorageTool = StorageTool.getInstance();
        mTelephonyTool = TelephonyTool.getInstance();
        mWifiTool = WifiTool.getInstance();

        mLastResponse = null;
        mLastCommunicationResult = new Result<ResultType>(this, ResultType.UNKNOWN);
        mMaxPermittedTraffic = -1;
        mIsRoamingPermitted = false;
        mConnectionTimeout = TIMEOUT_CONNECTION;
        mReadTimeout = TIMEOUT_READ;

        // Stays -1 until a finished Poster reads a status code, and returns to -1 whenever reading
        // it fails.
        mLastStatusCode = -1;
    }

    public final byte[] getLastResponse() {
        return mLastResponse;
    }

    public final Result<ResultType> getLastResult() {
        return mLastCommunicationResult;
    }

    public final String getLastTag() {
        return mLastPosterTag;
    }

    public final int getLastStatusCode() {
        return mLastStatusCode;
    }

    public final Map<String, List<String>> getLastHeaders() {
        return mLastHeaders;
    }

    /**
     * checks whether a request with the given tag could be sent right now
     *
     * @param tag
     * @return
     */
    @RequiresPermission("android.permission.ACCESS_WIFI_STATE")
    public synchronized final Result<ResultType> getExpectedResult(String tag) {
        // Checks run in a fixed order and the first hit wins: a busy tag is reported even when
        // offline, and an active Wi-Fi connection returns SUCCESS before the roaming and traffic
        // checks, so the cap and the roaming rule only apply off Wi-Fi.
        ResultType type;
        String message = null;

        // The do/while(false) lets each check break out early; only BUSY and TRAFFIC set a
        // message.
        do { //a simple try and catch and instead of usual try and catch
            if (mPosters.containsKey(tag)) {
                type = ResultType.BUSY;
                message = MessageFormat.format("tag: {0} is busy", tag);
                break;
            }

            if (!mTelephonyTool.isConnected()) {
                type = ResultType.NOT_CONNECTED;
                break;
            }

            if (mWifiTool.isConnected()) {
                type = ResultType.SUCCESS;
                break;
            }

            if (isRoamingBlocked()) {
                type = ResultType.ROAMING;
                break;
            }

            if (!isTrafficAvailable()) {
                type = ResultType.TRAFFIC;
                // getTraffic also refreshes and saves the counters, so this message shows the same
                // total the cap was tested against.
                message = MessageFormat.format("used: {0}, allowed: {1}", getTraffic(), mMaxPermittedTraffic);
                break;
            }

            type = ResultType.SUCCESS;
        } while (false);

        if (message == null) {
            return new Result<ResultType>(this, type);
        }
        return new Result<ResultType>(this, type, message);
    }

    @RequiresPermission("android.permission.ACCESS_WIFI_STATE")
    public synchronized final Result<ResultType> sendData(@NonNull String data, @NonNull HashMap<String, String> headers, @NonNull String url, @NonNull String tag) {
        // SUCCESS here only means the Poster was created and stored, not that anything was
        // delivered; the real outcome arrives later through responseReceivedEvent and
        // getLastResult. Because the method holds the lock, the check and the put cannot
        // interleave with another sendData for the same tag. If creating the Poster throws,
        // nothing is stored and UNKNOWN is returned.
        Result<ResultType> expectedResult = getExpectedResult(tag);

        if (expectedResult.type == ResultType.SUCCESS) {

            try {
                Poster p = new Poster(data, headers, url, tag);
                mPosters.put(tag, p);
            } catch (Exception e) {
                return new Result<ResultType>(this, ResultType.UNKNOWN);
            }
        }

        return expectedResult;
    }

    /**
     * An unknown tag is ignored; the poster stays in mPosters until its own callback removes it.
     */
    public synchronized final void cancelRequest(String tag) {
        Poster p = mPosters.get(tag);
        if (p != null) {
            p.cancel();
        }
    }

    @RequiresPermission("android.permission.ACCESS_WIFI_STATE")
    public synchronized final HttpURLConnection getConnection(String url) throws Exception {
        // A null tag is passed so that the calling Poster's own entry in mPosters cannot make this
        // return BUSY; HashMap allows a null key, so only a poster stored under null would.
        Result<ResultType> res = getExpectedResult(null);

        // Every non-SUCCESS type becomes the same generic exception, so the caller cannot tell,
        // for example, ROAMING from NOT_CONNECTED.
        if (res.type != ResultType.SUCCESS) {
            throw new Exception("failed to connect");
        }

        HttpURLConnection connection = createConnection(url);
        // Before API 21, HTTPS connections get an SSLSocketFactoryEx; a Poster with credentials
        // later replaces it with the client-certificate factory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (connection instanceof HttpsURLConnection) {
                SSLSocketFactory sslSocketFactory = new SSLSocketFactoryEx();
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
        }
        // Allows getOutputStream; with the default method, writing a body turns the request into a
        // POST.
        connection.setDoOutput(true);

        return connection;
    }

    public synchronized final InputStream getInputStream(HttpURLConnection connection) throws Exception {
        InputStream inputStream = connection.getInputStream();
        return inputStream;
    }

    public final OutputStream getOutputStream(HttpURLConnection connection) throws Exception {
        OutputStream outputStream = connection.getOutputStream();
        return outputStream;
    }

    /**
     * Example: with a cap of 1000, a total of 999 gives true and 1000 gives false.
     */
    public final boolean isTrafficAvailable() {
        if (mMaxPermittedTraffic >= 0) {
            return (getTraffic() < mMaxPermittedTraffic);
        }

        return true;
    }

    public final boolean isRoamingBlocked() {
        return ((!mIsRoamingPermitted) && (mTelephonyTool.isRoaming()));
    }

    /**
     * Refreshes the counters first, then returns the bytes counted before detected counter resets
     * plus the latest counter reading.
     */
    public synchronized final long getTraffic() {
        updateTraffic();
        return (mState.wholeTraffic + mState.lastTraffic);
    }

    /**
     * Holds a Base64 PKCS12 certificate and the password used both to open the store and for its
     * key.
     */
    final class AuthCredentials {
        public String certificate;
        public String password;

        public AuthCredentials(@NonNull String certificate, @NonNull String password) {
            this.certificate = certificate;
            this.password = password;
        }
    }

    private AuthCredentials mAuthCredentials;
    /**
     * Built lazily by extractSocketFactory and cleared whenever the credentials change, so the
     * next HTTPS request rebuilds it.
     */
    private SSLSocketFactory mLastSSLSocketFactory;

    public final void setAuthCredentials(@NonNull String certificate, @NonNull String password) {
        mLastSSLSocketFactory = null;
        mAuthCredentials = new AuthCredentials(certificate, password);
    }

    /**
     * Timeouts in milliseconds; they are read in createConnection, so they only affect connections
     * created afterwards.
     */
    public final void setTimeouts(int connectionTimeout, int readTimeout) {
        mConnectionTimeout = connectionTimeout;
        mReadTimeout = readTimeout;
    }

    public final void setPermittedTraffic(long bytes) {
        mMaxPermittedTraffic = bytes;
    }

    public final void setInRoamingBehavior(boolean permitRoaming) {
        mIsRoamingPermitted = permitRoaming;
    }

    /**
     * Only wholeTraffic is cleared; lastTraffic keeps the latest counter reading, so getTraffic
     * right afterwards still includes it.
     */
    public synchronized final void resetTraffic() {
        mState.wholeTraffic = 0;
        mState.saveState();
    }

    private synchronized HttpURLConnection createConnection(String url) throws Exception {
        // setFollowRedirects is static and affects every HttpURLConnection created afterwards in
        // the process; a 3xx response is therefore returned as is, and Poster reads it through
        // getInputStream.
        HttpsURLConnection.setFollowRedirects(false);

        HttpURLConnection connection = (HttpURLConnection) ((new URL(url)).openConnection());
        connection.setConnectTimeout(mConnectionTimeout);
        connection.setReadTimeout(mReadTimeout);

        return connection;
    }

    private SSLSocketFactory extractSocketFactory() throws Exception {
        if (mLastSSLSocketFactory != null) {return mLastSSLSocketFactory;}

        // Base64InputStream with flags 0 decodes the certificate text while the PKCS12 store is
        // loaded.
        KeyStore keystore = KeyStore.getInstance("PKCS12");
        keystore.load(new Base64InputStream(new ByteArrayInputStream(mAuthCredentials.certificate.getBytes()), 0), mAuthCredentials.password.toCharArray());

        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
        keyManagerFactory.init(keystore, mAuthCredentials.password.toCharArray());
        KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();

        SSLContext sc = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source make the SSLContext use the platform
        // defaults.
        sc.init(keyManagers, null, null);

        mLastSSLSocketFactory = sc.getSocketFactory();

        return mLastSSLSocketFactory;
    }

    /**
     * Example: saved lastTraffic 5000 and a counter reading of 7000 sets lastTraffic to 7000. A
     * reading of 300 is taken as a counter reset: wholeTraffic gains 5000 and lastTraffic becomes
     * 0, and the 300 is picked up on the next call. State is saved on every call.
     */
    private void updateTraffic() {
        long traffic = getLastTraffic();
        if (traffic < mState.lastTraffic) {
            // the system counters were reset, keep what was counted so far
            mState.wholeTraffic += mState.lastTraffic;
            mState.lastTraffic = 0;
        } else {
            mState.lastTraffic = traffic;
        }

        mState.saveState();
    }

    /**
     * Posters are only flagged and disconnected here; each one removes itself from mPosters in its
     * own callback.
     */
    private synchronized void cancelAllPosters() {
        Set<Map.Entry<String,Poster>> tags = mPosters.entrySet();

        Iterator<Map.Entry<String,Poster>> iter = tags.iterator();
        Map.Entry<String, Poster> each;

        while (iter.hasNext()) {
            each = iter.next();
            each.getValue().cancel(); //cancel each poster
        }
    }

    private static long getLastTraffic() {
        int uid = android.os.Process.myUid();
        // TrafficStats counts all received and sent bytes of this app's UID, so traffic outside
        // the posters also counts toward the cap.
        return (TrafficStats.getUidRxBytes(uid) + TrafficStats.getUidTxBytes(uid));
    }

    @Override
    public final void release(Object onObject) {
        // A zero count means a full release already happened, so an extra call is logged and
        // ignored.
        if (sNInstance == 0) {
            Auxiliary.logging(new Exception("release called on a released object"));
            return;
        }

        // Each caller's observers are detached on every release, not only the last.
        super.release(onObject);
        responseReceivedEvent.detachObservers(onObject);

        sNInstance -= 1;
        // The last release cancels the posters, releases the dependencies and clears sInstance so
        // the next getInstance builds a fresh tool. Posters still running check isReleased() in
        // their callback before touching shared state.
        if (sNInstance == 0) {
            NetworkTool.super.release(NetworkTool.this);
            cancelAllPosters();
            mStorageTool.release(NetworkTool.this);
            mTelephonyTool.release(NetworkTool.this);
            mWifiTool.release(NetworkTool.this);
            NetworkTool.sInstance = null;
        }
    }

    /**
     * Persisted counters: lastTraffic is the most recent UID counter reading; wholeTraffic is what
     * was accumulated before detected counter resets, cleared by resetTraffic.
     */
    static final class State extends BinarySerialized {
        private static final long serialVersionUID = SystemObjects.getVersion();

        public long lastTraffic;
        public long wholeTraffic;

        public State(String name) {
            super(name);
        }
    }

    /**
     * sends data through network by itself on a thread and listen for response
     */
    final class Poster extends ThreadsManager.Task {
        public final String tag;
        public final String mUrl;
        private final String mData;
        private final HashMap<String, String> mHeaders;
        private boolean mIsCanceled;
        private HttpURLConnection mConnection;

        /**
         * The constructor starts the task itself. If it runs on another thread, getConnection and
         * the removal in the callback both need the NetworkTool lock, so they wait until sendData
         * has stored this poster.
         */
        private Poster(String data, HashMap<String, String> headers, String url, String tag) {
            super(tag + ": " + url);
            this.tag = tag;
            mUrl = url;
            mData = data;
            mHeaders = headers;
            mIsCanceled = false;
            mConnection = null;
            ThreadsManager.startAsyncTask(this);
        }

        @Override
        @RequiresPermission(value="android.permission.ACCESS_WIFI_STATE")
        public final void action() {
            byte[] readBuffer = null;
            Result<ResultType> result = null;
            // Connect, write and read happen in order; any failure sets its own result type and
            // breaks out. readBuffer stays null unless the read step succeeds.
            do {
                // The flag is checked only before connecting; a later cancel ends the request
                // through disconnect, and the callback then reports CANCELED whatever result was
                // reached.
                if (mIsCanceled) {
                    break;
                }

                try {
                    mConnection = getConnection(mUrl);
                    for (Map.Entry<String, String> entry : mHeaders.entrySet()) {
                        mConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                    if (mConnection instanceof HttpsURLConnection) {
                        if (mAuthCredentials != null) { //auth is active...
                            SSLSocketFactory sf = extractSocketFactory();
                            ((HttpsURLConnection) mConnection).setSSLSocketFactory(sf);
                        }
                    }
                    mConnection.connect();
                } catch (Exception e) {
                    // An UnknownHostException is not logged but is still reported as
                    // UNABLE_TO_CONNECT.
                    if (!(e instanceof UnknownHostException)) {
                        Auxiliary.logging(e);
                    }
                    result = new Result<ResultType>(NetworkTool.this, ResultType.UNABLE_TO_CONNECT, "error: " + e);
                    break;
                }

                try {
                    OutputStream outputStream = mConnection.getOutputStream();
                    // getBytes() encodes the body with the platform default charset.
                    outputStream.write(mData.getBytes());
                    outputStream.close();
                } catch (Exception e) {
                    if (!(e instanceof UnknownHostException)) {
                        Auxiliary.logging(e);
                    }
                    mConnection.disconnect();

                    result = new Result<ResultType>(NetworkTool.this, ResultType.UNABLE_TO_SEND, "error: " + e);
                    break;
                }

                InputStream inputStream = null;
                try {
                    int responseCode = mConnection.getResponseCode();
                    InputStream stream; //to read from
                    // 2xx and 3xx responses are read from the input stream and everything else
                    // from the error stream; when the error stream is null, the response becomes
                    // an empty array.
                    if (responseCode >= 200 && responseCode < 400) {
                        stream = mConnection.getInputStream();
                    } else {
                        stream = mConnection.getErrorStream();
                    }

                    inputStream = stream;
                    if (inputStream != null) {
                        readBuffer = mStorageTool.readFile(inputStream);
                        inputStream.close();
                    } else {
                        readBuffer = new byte[0];
                    }
                    mConnection.disconnect();
                } catch (Exception e) {
                    if (!(e instanceof UnknownHostException)) {
                        Auxiliary.logging(e);
                    }
                    result = new Result<ResultType>(NetworkTool.this, ResultType.UNABLE_TO_READ, "error: " + e);
                    mConnection.disconnect();
                    break;
                }

                result = new Result<ResultType>(NetworkTool.this, ResultType.SUCCESS);
            } while (false);
            // Final copies so the main-thread Runnable can capture them.
            final byte[] a = readBuffer;
            final Result<ResultType> b = result;
            ThreadsManager.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    synchronized (NetworkTool.this) {
                        // The tag is freed under the lock before the release check, so a released
                        // tool does not keep the tag busy.
                        mPosters.remove(tag);
                    }
                    if (isReleased()) {return;}

                    mLastResponse = a;
                    mLastPosterTag = tag;
                    // A cancel overrides any computed result, even SUCCESS, if it arrived before
                    // this callback ran.
                    if (!mIsCanceled) { //was not canceled
                        mLastCommunicationResult = b;
                    } else {
                        mLastCommunicationResult = new Result<ResultType>(NetworkTool.this, ResultType.CANCELED);
                    }
                    try {
                        // If reading the status fails, the status code becomes -1 and mLastHeaders
                        // keeps the previous request's headers.
                        mLastStatusCode = mConnection.getResponseCode();
                        mLastHeaders = mConnection.getHeaderFields();
                    } catch (Exception e) {
                        if (!(e instanceof UnknownHostException)) {
                            Auxiliary.logging(e);
                        }
                        mLastStatusCode = -1;
                    }
                    responseReceivedEvent.invokeAll();
                }
            });
        }

        /**
         * The disconnect runs in a separate task instead of on the caller's thread. If mConnection
         * is not assigned yet, only the flag is set and the action runs to its end with a CANCELED
         * result.
         */
        public final void cancel() {
            mIsCanceled = true;
            if (mConnection != null) {
                ThreadsManager.startAsyncTask(new ThreadsManager.Task() {
                    @Override
                    public void action() {
                        mConnection.disconnect();
                    }
                });
            }
        }
    }
}
