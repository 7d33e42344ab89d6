/*
 * Builds the networking stack: one OkHttpClient with a 10 MiB response cache, 30-second timeouts
 * and a request interceptor, wrapped by a Retrofit instance that uses the injected Gson and serves
 * two service interfaces. The interceptor reads SharedPrefImpl on every request, so a base host or
 * server time saved there later changes calls made afterwards without rebuilding the client. On
 * API levels 16 to 21 the builder is also given a TLS 1.2 socket factory before the client is
 * built.
 */
package com.weldaZa.dagger.modules;

import android.os.Build;

import com.google.gson.Gson;
import com.weldaZa.TLS12SocketFactory;
import com.weldaZa.app.AppController;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.services.WebService;
import com.weldaZa.services.WebServiceOrders;
import com.weldaZa.utils.ArraysManager;

import dagger.Module;
import dagger.Provides;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.TlsVersion;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {

    private static final String TAG = "NetModule";

    /**
     * Singleton-scoped, so every Retrofit call shares one connection pool, cache and interceptor.
     */
    @Provides
    @Singleton
    static OkHttpClient provideOkHttpClient(SharedPrefImpl sharedFiles) {
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache.
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        // The cache directory comes from the static AppController instance rather than an injected
        // Context, so the application must already be created before this provider runs.
        Cache cache = new Cache(AppController.getInstance().getCacheDir(), cacheSize);

        // Runs for each outgoing request, in this order: skip foreign hosts, add headers, rewrite
        // the host, then sign. The order matters because the signature covers the final URL,
        // including any rewritten host.
        httpClient.addInterceptor(chain -> {
            Request originalRequest = chain.request();

            // Requests whose host contains either of these strings go out untouched, without the
            // API headers, host rewrite or signature meant for the wallet API.
            if (originalRequest.url().host().contains("maxmind") ||
                    originalRequest.url().host().contains("maps.googleapis.com")) {
                return chain.proceed(originalRequest);
            }

            // Adds a JSON content type and the API key header to every wallet API request.
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("X-Nayax-Wallet-Api-Key", "YOUR_API_KEY")
                    .build();

            if (sharedFiles.getBaseUrl() != null && !sharedFiles.getBaseUrl().equals("")) {
                String url = request.url().toString()
                        .replace(request.url().url().getHost(), sharedFiles.getBaseUrl());

                request = request.newBuilder()
                        .url(url)
                        .build();
            }

            // Requests to the /v1/time path are never signed; every other wallet request gets the
            // signing step below.
            if (!request.url().url().getPath().equals("/v1/time")) {

                // The body stays empty when writeTo throws, for example when a request has no
                // body, so the signature is then computed over an empty string.
                String requestBody = "";
                try {
                    final Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    requestBody = buffer.readUtf8();
                } catch (final Exception e) {
                }

                // With no stored server time the request goes out without a signature header.
                if (sharedFiles.getCurrentServerTime() != null) {
                    // The signature is computed from the full final URL, the body text and the
                    // stored server time, so any later change to the URL or body would leave the
                    // header out of date.
                    String signature = ArraysManager.createHashSignature(request.url().toString(), requestBody, sharedFiles.getCurrentServerTime());

                    request = request.newBuilder()
                            .addHeader("X-Nayax-Sign", signature)
                            .build();
                }
            }

            return chain.proceed(request);
        });


        // Both connect and read time out after 30 seconds.
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        enableTls12OnPreLollipop(httpClient);

        // Attaches the cache only after the interceptor and TLS setup, then builds the single
        // shared client.
        return httpClient.cache(cache)
                .build();

    }

    /**
     * Enables TLS v1.2 when creating SSLSockets on API levels 16 to 21.
     */
    private static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        // Applies only from API 16 through 21 inclusive. Any exception during setup is swallowed,
        // and the builder keeps its default socket settings.
        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 22) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null arguments make the context use the platform's default key managers, trust
                // managers and random source.
                sc.init(null, null, null);
                X509TrustManager trustManager = createTrustManager();
                if (trustManager != null) {
                    // OkHttp's two-argument form is given the platform trust manager along with
                    // the socket factory.
                    client.sslSocketFactory(new TLS12SocketFactory(sc.getSocketFactory()), trustManager);
                } else {
                    client.sslSocketFactory(new TLS12SocketFactory(sc.getSocketFactory()));
                }

                // The connection spec list is tried in order: modern ciphers limited to TLS 1.2
                // first, then the compatible TLS set, then plain cleartext connections.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception exc) {
            }
        }

        return client;
    }

    /**
     * Returns the platform's default X509 trust manager, built on the system certificate store. It
     * throws IllegalStateException when the factory offers anything other than exactly one
     * X509TrustManager.
     */
    private static X509TrustManager createTrustManager() {
        TrustManagerFactory trustManagerFactory = null;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            // A null KeyStore makes the factory load the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one manager of the X509 type is accepted; an empty array or another type fails
        // here.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:"
                    + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }


    /**
     * Service interface paths resolve against this base URL, though the interceptor may still swap
     * the host per request using the stored base URL.
     */
    @Provides
    @Singleton
    static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl("https://api.wallet.example/v1/")
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    static WebService provideWebService(Retrofit retrofit) {
        // Both service interfaces come from the same Retrofit, so they share one client, Gson
        // converter and interceptor.
        return retrofit.create(WebService.class);
    }

    @Provides
    @Singleton
    static WebServiceOrders provideWebServiceOrders(Retrofit retrofit) {
        return retrofit.create(WebServiceOrders.class);
    }

}
