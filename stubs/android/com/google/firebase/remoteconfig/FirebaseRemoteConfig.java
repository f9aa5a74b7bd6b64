// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): serves the in-app defaults and nothing fetched.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

  private static FirebaseRemoteConfig instance;

  private final Context context;
  private final Map<String, String> defaults = new HashMap<>();
  private FirebaseRemoteConfigSettings configSettings;

  FirebaseRemoteConfig(Context context) {
    this.context = context;
  }

  /** The instance of the default FirebaseApp, which must be initialised first. */
  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
    }
    return instance;
  }

  /**
   * The settings are stored but read by nothing here, unlike Firebase, where they govern how
   * fetches run.
   */
  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    this.configSettings = settings;
  }

  /** Reads a {@code <defaultsMap><entry><key/><value/></entry></defaultsMap>} XML resource. */
  public void setDefaults(int resourceId) {
    Map<String, String> values = new HashMap<>();
    try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT) {
          if ("key".equals(tag)) {
            key = parser.getText();
          } else if ("value".equals(tag)) {
            value = parser.getText();
          }
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName())) {
            if (key != null && value != null) {
              values.put(key, value);
            }
            key = null;
            value = null;
          }
          tag = null;
        }
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("Cannot read remote config defaults " + resourceId, e);
    }
    setDefaults(values);
  }

  public void setDefaults(Map<String, ?> values) {
    synchronized (defaults) {
      defaults.clear();
      for (Map.Entry<String, ?> entry : values.entrySet()) {
        // A byte[] default becomes its array String.valueOf text here, while Firebase decodes the
        // bytes into a String.
        defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
  }

  /** There is no remote config backend here: a fetch completes with nothing new. */
  public Task<Void> fetch(long cacheExpirationSeconds) {
    return Tasks.forResult(null);
  }

  /** Nothing is ever fetched, so there is nothing to activate. */
  public boolean activateFetched() {
    return false;
  }

  public String getString(String key) {
    String value = value(key);
    return value == null ? "" : value;
  }

  public boolean getBoolean(String key) {
    String value = value(key);
    if (value == null) {
      return false;
    }
    switch (value.trim().toLowerCase()) {
      case "1": case "true": case "t": case "yes": case "y": case "on":
        return true;
      default:
        return false;
    }
  }

  public long getLong(String key) {
    String value = value(key);
    if (value == null) {
      return 0L;
    }
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  private String value(String key) {
    synchronized (defaults) {
      return defaults.get(key);
    }
  }
}
