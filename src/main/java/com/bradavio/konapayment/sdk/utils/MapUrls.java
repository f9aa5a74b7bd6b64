/*
 * Static holder for the base URL, auth URL and certificate stream; all three stay null until
 * initMapUrls is called, and the stream is stored without being read here.
 */
package com.bradavio.konapayment.sdk.utils;

import java.io.InputStream;
import java.nio.charset.Charset;

public class MapUrls {
  private static Charset charSet = Charset.forName("UTF-8");
  public static String baseUrl;
  public static String authUrl;
  public static InputStream certificateStream;

  public static String defaultValue = "";

  public static void initMapUrls(String baseUrl, String authUrl, InputStream inputStream){
    MapUrls.baseUrl = baseUrl;
    MapUrls.authUrl = authUrl;
    // Only the reference is kept, so whichever code reads the stream first consumes it for any
    // later reader.
    MapUrls.certificateStream = inputStream;
  }
}
