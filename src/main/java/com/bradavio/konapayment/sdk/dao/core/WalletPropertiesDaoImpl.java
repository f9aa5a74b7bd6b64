/*
 * Stores and reads the wallet's own settings through ActiveAndroid, treating the WalletProperties
 * table as one row: each lookup takes the row that executeSingle returns. Some writers create that
 * row when it is absent (save, setWalletState, updateRefreshToken, updateWalletState), while
 * saveMobileKeys, setKeyPair and removeRefreshToken do nothing without it. Mobile key times are
 * kept as strings and parsed into longs on read, and getMobileKeyStatus builds its answer on
 * getCurrentMobileKeyDetails. The RSA key pair is written as hex of each key's encoded form and
 * rebuilt from that hex with KeyFactory.
 */
package com.bradavio.konapayment.sdk.dao.core;

import android.text.TextUtils;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.card2.ActivationStatus;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.model.MobileKeysDetails;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesBasicData;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.MapUrls;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * Insert/update/fetch all information about wallet itself
 */
class WalletPropertiesDaoImpl implements WalletPropertiesDao {
  private static final String TAG = "WalletPropertiesDaoImpl";

  /**
   * Algorithm passed to KeyFactory in getRsaKeyPair; it has to be the algorithm of the keys that
   * setKeyPair stored, or the stored encodings cannot be parsed back.
   */
  private static final String KEYPAIR_GENERATOR_ALG = "RSA";

  @Override
  public void deleteAll() {
    // Removes every WalletProperties row. Afterwards lookups return null or empty data, and
    // writers that use findWalletPropertiesModel start a fresh row.
    new Delete().from(WalletPropertiesModel.class).execute();
  }

  @Override
  public String findRnsId() {
    // The helper returns a new unsaved model when the table is empty, and its unset field makes
    // the result null in that case too.
    WalletPropertiesModel model = findWalletPropertiesModel();
    if (model != null) {
      return model.getRegisteredRnsId();
    } else {
      return null;
    }
  }

  @Override
  public String getAspId() {
    return MapUrls.defaultValue;
  }

  @Override
  public MobileKeysDetails getCurrentMobileKeyDetails() {

    WalletPropertiesModel model =
        new Select().from(WalletPropertiesModel.class).executeSingle();

    // Details are built only when a mobile key configuration is stored. An empty or absent
    // configuration returns null even if the time columns hold values.
    if (model != null && !TextUtils.isEmpty(model.getMobileKeyConf())) {
      MobileKeysDetails mobileKeysDetails = new MobileKeysDetails();
      mobileKeysDetails.setMobileKeyConf(model.getMobileKeyConf());
      mobileKeysDetails.setMobileKeyMAC(model.getMobileKeyMac());
      // Both times are stored as decimal strings. Long.parseLong throws NumberFormatException if
      // either is empty or non-numeric, so they must be written together with the configuration,
      // as saveMobileKeys does.
      mobileKeysDetails.setMobileKeysTimeToReplenish(Long.parseLong(model.getMobileKeyTimeToReplenish()));
      mobileKeysDetails.setMobileKeysGenerationTime(Long.parseLong(model.getMobileKeyGenerationTime()));

      return mobileKeysDetails;
    }

    return null;
  }

  @Override
  public ActivationStatus getMobileKeyStatus() {

    MobileKeysDetails mobileKeysDetails = getCurrentMobileKeyDetails();
    if (mobileKeysDetails != null) {
      long mobilekeyGenerationTime = mobileKeysDetails.getMobileKeysGenerationTime();
      long mobileKeysTimeToReplenish = mobileKeysDetails.getMobileKeysTimeToReplenish();
      long currentTime = System.currentTimeMillis();
      // Example: generation 1000, replenish window 500, now 1600 gives a difference of 600, which
      // exceeds 500, so ACTIVE_THRESHOLD_REACHED. At now 1500 the difference equals the window and
      // the status stays ACTIVE. The stored time must use the same millisecond epoch as
      // System.currentTimeMillis.
      long difference = currentTime - mobilekeyGenerationTime;
      if(difference > mobileKeysTimeToReplenish) {
        return ActivationStatus.ACTIVE_THRESHOLD_REACHED;
      } else {
        return ActivationStatus.ACTIVE;
      }
    }

    // Null means no mobile keys are stored, not an inactive status.
    return null;
  }

  @Override
  public String getMpaId() {
    WalletPropertiesModel model = new Select().from(WalletPropertiesModel.class).executeSingle();
    return model == null ? null : model.getMpaId();
  }

  @Override
  public byte[] getPrivateKeyBytes() {
    Logger.logMethodName(TAG, "Decrypting private key");
    WalletPropertiesModel model = new Select().from(WalletPropertiesModel.class).executeSingle();
    if (model == null) {
      return null;
    }
    // getPrivateKey decrypts the column, giving the hex text that setKeyPair wrote. That hex is
    // turned back into the key's encoded bytes.
    byte[] privateKey = CryptoUtil.convertHexStringToBytes(model.getPrivateKey());
    Logger.logMethodName(TAG, "Decrypting private key completed");
    return privateKey;
  }

  @Override
  public byte[] getPublicKeyBytes() {
    Logger.logMethodName(TAG, "Decrypting public key");
    WalletPropertiesModel model = new Select().from(WalletPropertiesModel.class).executeSingle();
    if (model == null) {
      return null;
    }
    // The public key column is not encrypted, so only the hex conversion applies here.
    byte[] publicKey = CryptoUtil.convertHexStringToBytes(model.getPublicKey());
    Logger.logMethodName(TAG, "Decrypting public key completed");
    return publicKey;
  }

  @Override
  public KeyPair getRsaKeyPair() throws NoSuchAlgorithmException, InvalidKeySpecException {
    WalletPropertiesModel model = new Select().from(WalletPropertiesModel.class).executeSingle();
    if (model == null) {
      return null;
    } else {
      // The hex holds each key's getEncoded() form, X.509 for the public key and PKCS#8 for the
      // private key, so each is wrapped in the matching spec. This method returns null only when
      // no row exists.
      KeyFactory keyFactory = KeyFactory.getInstance(KEYPAIR_GENERATOR_ALG);
      PublicKey publicKey =
          keyFactory.generatePublic(new X509EncodedKeySpec(CryptoUtil.convertHexStringToBytes(model.getPublicKey())));
      PrivateKey privateKey =
          keyFactory.generatePrivate(new PKCS8EncodedKeySpec(CryptoUtil.convertHexStringToBytes(model.getPrivateKey())));
      return new KeyPair(publicKey, privateKey);
    }
  }

  @Override
  public WalletPropertiesBasicData getWalletPropertiesBasicData() {
    WalletPropertiesModel model = new Select().from(WalletPropertiesModel.class).executeSingle();
    // Without a row, a new empty data object is returned instead of null, unlike the key and id
    // getters.
    if (model != null) {
      return model.getWalletPropertiesBasicData();
    }
    return new WalletPropertiesBasicData();
  }

  @Override
  public WalletPropertiesData getWalletPropertiesData() {
    WalletPropertiesModel model = new Select().from(WalletPropertiesModel.class).executeSingle();
    if (model != null) {
      return model.getWalletPropertiesData();
    }
    return new WalletPropertiesData();
  }

  @Override
  public void removeRefreshToken() {
    WalletPropertiesModel model = new Select().from(WalletPropertiesModel.class).executeSingle();
    if (model != null) {
      // The token is overwritten with an empty string, passed through setRefreshToken's
      // encryption, rather than removed from the row.
      model.setRefreshToken("");
      model.save();
    }
  }


  @Override
  public Long save(final WalletPropertiesData walletPropertiesData) {
    if (walletPropertiesData != null) {
      // Because of find-or-create, the first save inserts the row and later saves overwrite each
      // of its fields from the data object.
      WalletPropertiesModel walletPropertiesModel = findWalletPropertiesModel();
      walletPropertiesModel.setWalletPropertiesData(walletPropertiesData);
      Long id = walletPropertiesModel.save();
      // Copies the row id back so the caller's object refers to the persisted row.
      walletPropertiesData.setId(walletPropertiesModel.getId());
      return id;
    } else {
      return null;
    }
  }

  @Override
  public Long saveMobileKeys(MobileKeysDetails mobileKeysDetails) {

    WalletPropertiesModel model =
        new Select().from(WalletPropertiesModel.class).executeSingle();

    // Unlike save, this needs an existing row. With none, nothing is stored and null is returned.
    if(model!=null){
      model.setMobileKeyMac(mobileKeysDetails.getMobileKeyMAC());
      model.setMobileKeyConf(mobileKeysDetails.getMobileKeyConf());
      // Longs are stored as decimal strings, the form getCurrentMobileKeyDetails parses back.
      model.setMobileKeyGenerationTime(String.valueOf(mobileKeysDetails.getMobileKeysGenerationTime()));
      model.setMobileKeyTimeToReplenish(String.valueOf(mobileKeysDetails.getMobileKeysTimeToReplenish()));
      return model.save();
    }
    return null;
  }
  @Override
  public void setKeyPair(final KeyPair keyPair) {
    Logger.logMethodName(TAG, "Saving key pair");
    WalletPropertiesModel model = new Select().from(WalletPropertiesModel.class).executeSingle();
    // The pair is saved only into an existing row. Without one it is dropped, though the
    // completion message is still logged.
    if (model != null) {
      // The private hex goes through setPrivateKey's encryption, and the public hex is stored as
      // is.
      model.setPrivateKey(CryptoUtil.convertToHex(keyPair.getPrivate().getEncoded()));
      model.setPublicKey(CryptoUtil.convertToHex(keyPair.getPublic().getEncoded()));
      model.save();
    }
    Logger.logMethodName(TAG, "Saving key pair completed");
  }

  @Override
  public void setWalletState(String state) {
    WalletPropertiesModel model = new Select().from(WalletPropertiesModel.class).executeSingle();
    // Creates the row if needed, so this can run before any other save.
    if (model == null) {
      model = new WalletPropertiesModel();
    }
    model.setWalletState(state);
    model.save();
  }

  @Override
  public void updateRefreshToken(String refreshToken) {
    // Like updateWalletState, this creates the row through the helper when the table is empty, so
    // the token alone can start a row.
    WalletPropertiesModel walletPropertiesModel = findWalletPropertiesModel();
    walletPropertiesModel.setRefreshToken(refreshToken);
    walletPropertiesModel.save();
  }

  @Override
  public void updateWalletState(String state) {
    WalletPropertiesModel walletPropertiesModel = findWalletPropertiesModel();
    walletPropertiesModel.setWalletState(state);
    walletPropertiesModel.save();
  }

  /**
   * Returns the stored row or a new model. A new model is not persisted until the caller calls
   * save().
   */
  private WalletPropertiesModel findWalletPropertiesModel() {
    WalletPropertiesModel walletPropertiesModel =
        new Select().from(WalletPropertiesModel.class).executeSingle();
    if (walletPropertiesModel == null) {
      walletPropertiesModel = new WalletPropertiesModel();
    }
    return walletPropertiesModel;
  }

}
