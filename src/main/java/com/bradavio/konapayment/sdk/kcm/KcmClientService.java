/*
 * Keeps a long-lived MQTT connection open and passes each received message payload to the RNS
 * payload dispatcher. A start command polls every second on the main-thread Handler until the SDK
 * reports it is initialized, then connects on an RxJava io thread. The client ID is the stored RNS
 * ID, and that ID is subscribed to along with the SDK's topic list. Connect failures and lost
 * connections set a 30-second wake-up alarm, and its broadcast reaches the inner receiver, which
 * retries only when the client is missing or disconnected. The client, its ID and the subscribed
 * flag are shared across these paths, and stopping or destroying the service closes the client and
 * sets it to null.
 */
package com.bradavio.konapayment.sdk.kcm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.remote.contract.PayloadDispatcher;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.MapUrls;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

public class KcmClientService extends Service {
  /**
   * Set in onCreate to the running instance, so other code can reach it through
   * getKcmClientService, for example to ask whether it is connected.
   */
  private static KcmClientService kcmClientService;

  private final String TAG = KcmClientService.class.getName();
  /**
   * With a persistent session, the broker keeps this client ID's subscriptions and its queued QoS
   * 1 messages between connections.
   */
  private static final boolean CLEAN_SESSION = false;
  private static final int KEEP_ALIVE_SECONDS = 60;
  private static final int QOS = 1;
  private MqttClient client;
  private String kcmClientIdentifier;
  private ScheduledPingSender scheduledPingSender;
  private PayloadDispatcher rnsPayloadDispatcher;
  private final String SCHEDULED_INTENT_ACTION = "com.bradavio.konapayment.sdk.kcm.scheduledIntentPing";
  private static final int DELAY = 30;
  /**
   * Set after the first successful subscribe and never cleared, so later reconnects skip
   * subscribing and rely on the persistent session.
   */
  private boolean isSubscribed;
  private WalletPropertiesDao walletPropertiesDao;

  public KcmClientService() {
    walletPropertiesDao = KonaPaymentDaoFactory.getInstance().getWalletPropertiesDao();
  }

  Handler handler = new Handler();
  /**
   * Re-posts itself every 1000 ms while the SDK is uninitialized, so the connection attempt waits
   * for initialization instead of failing.
   */
  Runnable runnable = new Runnable() {
    public void run() {

      if (KonaPaySdk.getInstance().isSdkInitialized()) {
        executeAsyncTask();
      } else {
        handler.postDelayed(runnable, 1000);
      }
    }
  };

  private void backGroundAsyncTaskConnection() {
    // Runs the connection attempt on the io scheduler, and any exception there only schedules a
    // retry alarm; the returned value is not used.
    Observable.fromCallable(new Callable() {
      @Override public Object call() {
        try {
          establishMqttConnection();
        } catch (Exception ex) {
          scheduleNextPing();
        }
        return true;
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
  }

  private void connect() throws MqttException {
    MqttConnectOptions connectOptions = new MqttConnectOptions();
    connectOptions.setCleanSession(CLEAN_SESSION);
    connectOptions.setKeepAliveInterval(KEEP_ALIVE_SECONDS);
    client.connect(connectOptions);
  }

  private void createClient() throws MqttException {
    // Reuses an existing client; stopMQTTClient sets it to null so that the next attempt builds a
    // fresh one.
    if (client != null) return;
    String rnsId = walletPropertiesDao.findRnsId();
    // Without an RNS ID there is no client identity, so the service stops itself and leaves client
    // null, which makes the caller return.
    if (TextUtils.isEmpty(rnsId)) {
      stopSelf();
      return;
    }
    Logger.debugLog(TAG, "Retrieving RNS ID");
    kcmClientIdentifier = rnsId;
    Logger.debugLog(TAG, rnsId);
    String serverUrl = MapUrls.authUrl;
    // A missing URL leaves client null, and establishMqttConnection then returns without
    // scheduling a retry.
    if(serverUrl == null){
      Logger.debugLog(TAG,"MQTT server url null");
      return;
    }
    // File persistence under the app's files directory keeps in-flight QoS messages on disk for
    // this client ID.
    client =
      new MqttClient(
        serverUrl,
        kcmClientIdentifier,
        new MqttDefaultFilePersistence(getFilesDir().getAbsolutePath()));
    client.setCallback(new MqttCallback() {
      @Override
      public void connectionLost(Throwable throwable) {
        Logger.debugLog(KcmClientService.class.getName()
          , "Connection Lost with MQTT in connectionLost method()");
        // The client object is kept, so the alarm-driven retry reconnects this same instance.
        scheduleNextPing();
      }

      @Override
      public void messageArrived(String s, MqttMessage mqttMessage) {
        // The bytes are decoded with the platform default charset.
        String payload = new String(mqttMessage.getPayload());
        rnsPayloadDispatcher.dispatchPayload(payload);
      }

      @Override
      public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
            }
    });
  }

  /**
   * Synchronized so that overlapping retries from the alarm and the start command cannot create or
   * connect the client at the same time.
   */
  private synchronized void establishMqttConnection() {
    try {
      createClient();
      if (client == null) return;
      if (!client.isConnected()) {
        Logger.debugLog(TAG, "Connecting..." + kcmClientIdentifier);
        connect();
        if (!isSubscribed) {
          List<String> topics = KonaPaySdk.getInstance().getRnsTopicList();
          // The RNS ID takes one extra slot at the end; with 3 SDK topics the size is 4 and the ID
          // goes in index 3.
          int size = topics.size() + (kcmClientIdentifier == null ? 0 : 1);
          String[] topicArray = new String[size];
          for (int i = 0; i < topics.size(); i++) {
            topicArray[i] = topics.get(i);
          }
          if (kcmClientIdentifier != null) topicArray[size - 1] = kcmClientIdentifier;
          subscribe(topicArray);
          isSubscribed = true;
          Logger.debugLog(TAG, "is subcribe true");
        }
        Logger.debugLog(TAG, "Client is now connected");
      } else {
        Logger.debugLog(TAG,"Client is connected");
      }
    } catch (MqttException e) {
      Logger.debugLog(TAG, "Could Not connect or subscribe With MQTT Broker\n", e);
      Logger.debugLog(TAG,e.getMessage() + e.getCause() + e.getReasonCode());
      // Closing and clearing the client makes the next attempt rebuild it from scratch instead of
      // reusing a half-connected instance.
      stopMQTTClient();
      scheduleNextPing();
    }
  }

  private void executeAsyncTask() {
    int waitingTime = 1000;
    if (KonaPaySdk.getInstance().isSdkInitialized()) {
      startBackGroundTask();
    } else {
      handler.postDelayed(runnable, waitingTime);
    }
  }

  public static KcmClientService getKcmClientService() {
    return kcmClientService;
  }

  @Override public IBinder onBind(Intent intent) {
    throw new UnsupportedOperationException("Not Supported");
  }

  @Override public void onCreate() {
    super.onCreate();
    kcmClientService = this;
    scheduledPingSender = new ScheduledPingSender();
    rnsPayloadDispatcher = ServiceFactory.getInstance().getRnsPayloadDispatcher();
    IntentFilter scheduledReceiverFilter = new IntentFilter(SCHEDULED_INTENT_ACTION);
    registerReceiver(scheduledPingSender, scheduledReceiverFilter);
  }

  private void scheduleNextPing() {
    final int flag;
    // FLAG_IMMUTABLE exists only from API 23, so older versions pass FLAG_UPDATE_CURRENT alone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    } else {
      flag = PendingIntent.FLAG_UPDATE_CURRENT;
    }
    Intent intent = new Intent(SCHEDULED_INTENT_ACTION);
    // The same action and request code 0 give an equal PendingIntent each time, so a new alarm
    // replaces any pending one instead of adding to it.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, flag);
    Calendar wakeUpTime = Calendar.getInstance();
    wakeUpTime.add(Calendar.SECOND, DELAY);
    AlarmManager aMgr = (AlarmManager) this.getSystemService(ALARM_SERVICE);
    // RTC_WAKEUP fires 30 seconds from now even if the device is asleep.
    aMgr.set(AlarmManager.RTC_WAKEUP, wakeUpTime.getTimeInMillis(), pendingIntent);
    Logger.debugLog(TAG, "Next ping scheduled");
  }

  private void startBackGroundTask() {
    Logger.logMethodName(TAG);
    backGroundAsyncTaskConnection();
  }

  private void stopMQTTClient() {
    if (client != null) {
      try {
        if (client.isConnected()) {
          client.disconnect();
        }
        // The client is closed even when it is already disconnected, and it is set to null even if
        // disconnect or close throws.
        client.close();
      } catch (MqttException e) {
        Logger.debugLog(TAG, e);
      }
      client = null;
    }
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    Logger.debugLog(TAG, "Starting KCM Client Service");
    try {
      executeAsyncTask();
    } catch (Exception ex) {
      Logger.debugLog(TAG, "AsyncTask exception" + ex.toString());
    }
    // If the process is killed, the system restarts the service and delivers the last intent
    // again, which starts a new connection attempt.
    return START_REDELIVER_INTENT;
  }

  @Override public void onDestroy() {
    if (scheduledPingSender != null) {
      unregisterReceiver(scheduledPingSender);
      scheduledPingSender = null;
      Logger.debugLog(TAG, "Pingsender broadcast is disabled for service onDestroy");
    }
    // Stops any pending initialization poll so the runnable cannot start a connection after
    // teardown.
    handler.removeCallbacks(runnable);
    stopMQTTClient();
    Logger.debugLog(TAG, "Service is getting destroyed");
    super.onDestroy();
  }

  /**
   * Runs only when stopService is called on this service as a Context; it closes the client before
   * delegating.
   */
  @Override public boolean stopService(Intent name) {
    Logger.debugLog(TAG, "Service stopped");
    stopMQTTClient();
    return super.stopService(name);
  }

  private void subscribe(String[] topics) throws MqttException {
    client.subscribe(topics);
  }

  public boolean isClientConnectedWithMQTT() {
    return (client != null) ? client.isConnected() : false;
  }

  private class ScheduledPingSender extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
      Logger.debugLog(TAG, "Ping request received");
      // A missing or disconnected client goes through the same init-gated path as a start command;
      // a connected client needs nothing.
      if (client == null) {
        executeAsyncTask();
      } else if (!client.isConnected()) {
        Logger.debugLog(TAG, "Client not connected. Now trying to connect");
        executeAsyncTask();
      } else {
        Logger.debugLog(TAG, "Still connected to server");
      }
    }
  }
}
