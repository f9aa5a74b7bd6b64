package com.bradavio.konapayment.sdk.utils;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WalletUtil {

	/**
	 * Check if the expiration date is a future date
	 * 
	 * @param value
	 * @return boolean
	 */
	public static boolean isFutureDate(String value) {
		if (value == null)
			return false;
		// get current century
		Calendar cal = Calendar.getInstance();
		int currentCentury = cal.get(Calendar.YEAR) / 100;
		String dateToParse;
		// A six-char yyMMdd value gets the current century prefixed, e.g. "251231" in 2024 becomes
		// "20251231". Other lengths must be exact yyyyMMdd.
		if (value.length() == 6) {
			// sometimes we got only yyMMdd, then we add the current century to
			// it
			dateToParse = currentCentury + value;
		} else {
			dateToParse = value;
		}

		// parse the string to date
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
		// Non-lenient parsing rejects values such as month 13 instead of rolling them over.
		sdf.setLenient(false);
		try {
			Date parsedDate = sdf.parse(dateToParse);
			System.out.println(parsedDate);

			Date now = new Date();
			System.out.println(now);
			// check if the parsed date is after the current date
			if (parsedDate.after(now))
				return true;

		} catch (ParseException e) {
			return false;
		}
		return false;
	}
	
	
	/**
	 * Stores the wallet state and the tokens of the pair when both tokens
	 * are present.
	 */
	public static void updateWalletState(TokenPair tokenPair, String walletState, WalletPropertiesDao walletPropertiesDao) {
		// If either token is missing, nothing is stored, not even the state.
		if (tokenPair.getRefreshToken() == null || tokenPair.getAuthToken() == null) {
			return;
		}

		// store the state
		if (walletState != null && !TextUtils.isEmpty(walletState)) {
			walletPropertiesDao.updateWalletState(walletState);
		}
		// The auth token is only held by the SDK instance; the refresh token is persisted.
		KonaPaySdk.getInstance().setXAuthToken(tokenPair.getAuthToken());
		
		walletPropertiesDao.updateRefreshToken(tokenPair.getRefreshToken());
	}

}// class ends here
