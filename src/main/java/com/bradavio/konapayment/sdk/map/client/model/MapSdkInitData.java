/*
 * Gathers the Android Context, connection settings, a SessionKeyStore, device fingerprint bytes,
 * an mpaId and OkHttp Authenticator and Interceptor objects, which other code reads back through
 * getters. Every field starts null and is filled only through setters. Nothing here validates or
 * copies what is set, so whichever code reads these values has to cope with any that were never
 * set.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import android.content.Context;

import com.bradavio.konapayment.sdk.map.client.dao.SessionKeyStore;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import java.io.InputStream;

public class MapSdkInitData {
  /**
   * Typed with Authenticator; kept separate from the two Interceptor-typed fields below.
   */
  private Authenticator authenticatorInterceptor;
  private String baseUrl;
  /**
   * Held as given and not read here; an InputStream can normally be read through only once, so a
   * second consumer of this getter needs a fresh stream.
   */
  private InputStream caCertificate;
  /**
   * Holding a Context keeps it reachable for as long as this object is, including an Activity
   * context.
   */
  private Context context;
  private SessionKeyStore credentialService;
  /**
   * The array reference is stored and returned as is, so edits by the caller after setting, or by
   * any reader, change what later readers get.
   */
  private byte[] deviceFingerPrint;
  /**
   * Two fields share type Interceptor; interceptor and requestInterceptor are kept apart and must not be
   * swapped.
   */
  private Interceptor interceptor;
  private String mpaId;
  private Interceptor requestInterceptor;
  
  public Authenticator getAuthenticatorInterceptor() {
    return this.authenticatorInterceptor;
  }
  
  public String getBaseUrl() {
    return this.baseUrl;
  }
  
  public InputStream getCaCertificate() {
    return this.caCertificate;
  }
  
  public Context getContext() {
    return this.context;
  }
  
  public SessionKeyStore getCredentialService() {
    return this.credentialService;
  }
  
  public byte[] getDeviceFingerPrint() {
    return this.deviceFingerPrint;
  }
  
  public Interceptor getInterceptor() {
    return this.interceptor;
  }
  
  public String getMpaId() {
    return this.mpaId;
  }
  
  public Interceptor getRequestInterceptor() {
    return this.requestInterceptor;
  }
  
  public void setAuthenticatorInterceptor(Authenticator authenticatorInterceptor) {
    this.authenticatorInterceptor = authenticatorInterceptor;
  }
  
  public void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }
  
  public void setCaCertificate(InputStream caCertificate) {
    this.caCertificate = caCertificate;
  }
  
  public void setContext(Context context) {
    this.context = context;
  }
  
  public void setCredentialService(SessionKeyStore credentialService) {
    this.credentialService = credentialService;
  }
  
  public void setDeviceFingerPrint(byte[] deviceFingerPrint) {
    this.deviceFingerPrint = deviceFingerPrint;
  }
  
  public void setInterceptor(Interceptor interceptor) {
    this.interceptor = interceptor;
  }
  
  public void setMpaId(String mpaId) {
    this.mpaId = mpaId;
  }
  
  public void setRequestInterceptor(Interceptor requestInterceptor) {
    this.requestInterceptor = requestInterceptor;
  }
}
