/*
 * Builds a Retrofit MobilePlatformDao over an OkHttp client that gets the shared timeouts, a
 * connection pool, two interceptors and an authenticator. The second overload also installs an SSL
 * socket factory whose trust comes from a certificate stream, through SslContextFactory. Each call
 * builds a fresh client and stores it in okHttpClient. getOkHttpClient therefore returns the
 * client from the most recent call, or null before any call.
 */
package com.bradavio.konapayment.sdk.map.client.dao;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bradavio.konapayment.sdk.network.rest.client.OkClient;
import com.bradavio.konapayment.sdk.common.DebugLogger;

import okhttp3.Authenticator;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class MobilePlatformDaoFactory {

    /**
     * Static and mutable, so a change applies to every factory instance on its next
     * getMobilePlatformDao call, but not to clients already built.
     */
    public static int connectTimeoutSeconds = 15;
    public static int readTimeoutSeconds = 60;
    private OkHttpClient okHttpClient = null;

    public MobilePlatformDao getMobilePlatformDao(final String mpaEndpoint, final Interceptor authTokenInterceptor,
            final Interceptor sslPinningInterceptor, final Authenticator authenticator) {

        // Allows up to 8 idle connections, each kept alive for 1000 seconds. A new pool is made
        // per call, so clients from separate calls share no connections.
        final ConnectionPool connectionPool = new ConnectionPool(8, 1000, TimeUnit.SECONDS);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS);
        builder.readTimeout(readTimeoutSeconds, TimeUnit.SECONDS);
        builder.connectionPool(connectionPool);

        // OkHttp runs application interceptors in the order they are added, so the auth token
        // interceptor sees each request before the pinning interceptor.
        builder.addInterceptor(authTokenInterceptor);
        builder.addInterceptor(sslPinningInterceptor);
        builder.authenticator(authenticator);

        okHttpClient = builder.build();
        // serializeNulls makes Gson write null fields as explicit JSON nulls instead of omitting
        // them.
        Gson gson = new GsonBuilder().serializeNulls().create();
        // DebugLogger.enabled is read only once, at build time. Full Retrofit logging applies only
        // if it was true then, and later changes do not affect this adapter.
        final RestAdapter mpaRestAdapter = new RestAdapter.Builder().setClient(new OkClient(okHttpClient))
                .setEndpoint(mpaEndpoint).setLogLevel(DebugLogger.enabled ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .setConverter(new GsonConverter(gson)).build();

        return mpaRestAdapter.create(MobilePlatformDao.class);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public MobilePlatformDao getMobilePlatformDao(
            final String mpaEndpoint, 
            final InputStream certInputStream,
            final Interceptor authTokenInterceptor, 
            final Interceptor sslPinningInterceptor, 
            final Authenticator authenticator)
                    throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

        final SslContextFactory sslContextFactory = new SslContextFactory();
        final ConnectionPool connectionPool = new ConnectionPool(8, 1000, TimeUnit.SECONDS);
        final SSLContext sslContext = sslContextFactory.getSSLContext(certInputStream);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS);
        builder.readTimeout(readTimeoutSeconds, TimeUnit.SECONDS);
        builder.connectionPool(connectionPool);

        // Sockets come from the context built from certInputStream, so server chains are checked
        // against that certificate instead of the default trust store.
        builder.sslSocketFactory(sslContext.getSocketFactory());
        builder.addInterceptor(authTokenInterceptor);
        builder.addInterceptor(sslPinningInterceptor);
        builder.authenticator(authenticator);

        okHttpClient = builder.build();

        final Gson gson = new GsonBuilder().serializeNulls().create();
        final RestAdapter mpaRestAdapter = new RestAdapter.Builder().setClient(new OkClient(okHttpClient))
                .setEndpoint(mpaEndpoint).setLogLevel(DebugLogger.enabled ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .setConverter(new GsonConverter(gson)).build();

        return mpaRestAdapter.create(MobilePlatformDao.class);
    }
}
