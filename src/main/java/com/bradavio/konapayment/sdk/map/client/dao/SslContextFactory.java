/*
 * Turns one X.509 certificate from a stream into a TLS SSLContext whose trust managers accept only
 * chains that validate against that certificate. getSSLContext runs the steps in order: it parses
 * the certificate, places it in an empty in-memory key store, builds trust managers from that
 * store, and then initializes the context.
 */
package com.bradavio.konapayment.sdk.map.client.dao;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslContextFactory {

    private Certificate loadCertificate(InputStream certInputStream) throws IOException, CertificateException {
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
        InputStream caInput = new BufferedInputStream(certInputStream);
        try {
            // The finally block closes the stream whether parsing succeeds or throws, and closing
            // the buffer also closes certInputStream, so callers cannot reuse it.
            return certFactory.generateCertificate(caInput);
        }finally{
            caInput.close();
        }
    }

    private KeyStore buildKeyStore(Certificate certificate)
            throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        // Loading with a null stream and password creates an empty store, which must happen before
        // setCertificateEntry.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", certificate);
        return keyStore;
    }

    private TrustManager[] createTrustManagers(KeyStore keyStore) throws KeyStoreException, NoSuchAlgorithmException {
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);
        return tmf.getTrustManagers();
    }

    public SSLContext getSSLContext(InputStream certInputStream)
            throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        Certificate certificate = loadCertificate(certInputStream);
        KeyStore keyStore = buildKeyStore(certificate);
        TrustManager[] trustManagers = createTrustManagers(keyStore);

        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom uses
        // the default source.
        sslContext.init(null, trustManagers, null);

        return sslContext;
    }
}
