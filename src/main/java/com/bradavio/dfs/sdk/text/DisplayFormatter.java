/*
 * Turns raw amounts, phone numbers, card numbers, names, dates and account numbers into display
 * text, and strips display punctuation back off user input. Every method is static and keeps no
 * state. Most scan the input character by character into StringBuilders rather than parsing it as
 * a number, so stray characters are dropped instead of raising errors. The hand-written amount
 * formatters group the integer part as three digits and then pairs. Most mobile helpers put a
 * hyphen after the fifth character of the local number, and getLocalFormattedMobileNumber hands
 * its work on to convertAnyNumberToMobileNumber.
 */
package com.bradavio.dfs.sdk.text;

import android.content.Context;
import android.text.TextUtils;

import com.bradavio.dfs.sdk.StringResources;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DisplayFormatter {
	/**
	 * Return a number expression string such that it has only digits and at-most
	 * one dot.
	 */
	public static String clearAmountTextFormatting(String amount) {
		// Digits are copied as found. The first dot is only recorded, and it is written out once a
		// digit follows it, with a '0' put in front when no integer digit came first. Later dots
		// still raise dotCount past 1, so they are skipped and the digits after them join the
		// fraction: "1.2.3" gives "1.23", ".5" gives "0.5", and "5." gives "5".
		StringBuilder sb = new StringBuilder();
		int dotCount = 0;
		if (!TextUtils.isEmpty(amount)) {
			for (int idx = 0; idx < amount.length(); idx++) {
				char ch = amount.charAt(idx);
				if (Character.isDigit(ch)) {
					if (dotCount == 1) {
						if (sb.length() == 0) {
							sb.append('0');
						}
						sb.append('.');
						dotCount++;
					}
					sb.append(ch);
				} else if ('.' == ch) {
					dotCount++;
				}
			}
		}

		// Null, empty or digit-free input ends up as "0" rather than an empty string.
		if (sb.length() == 0) {
			sb.append('0');
		}

		return sb.toString();
	}

	/**
	 * Removes dots, slashes, commas, hyphens and spaces, so "12/25" becomes "1225"; null stays
	 * null.
	 */
	public static String clearCardExpiryDateFormatting(String expiredDate) {
		if (expiredDate != null) {
			return expiredDate.replaceAll("[./,-]", "").replaceAll(" ", "");
		}
		return null;
	}

	/**
	 * Works like the expiry cleaner except that slashes are kept.
	 */
	public static String clearFormatting(String orig) {
		if (orig != null) {
			return orig.replaceAll("[.,-]", "").replaceAll(" ", "");
		}
		return null;
	}

	public static String convertAnyNumberToMobileNumber(String givenNumber) {
		String trimmedNumber;
		if (givenNumber != null) {
			// A "+88" or "88" prefix is cut only when "01" follows it, so "+8801712345678" and
			// "8801712345678" both become "01712345678" before hyphenation.
			if (givenNumber.startsWith("+8801")) {
				trimmedNumber = givenNumber.substring(3).trim();
			} else if (givenNumber.startsWith("8801")) {
				trimmedNumber = givenNumber.substring(2).trim();
			} else {
				trimmedNumber = givenNumber.trim();
			}
		} else {
			// Null is treated as empty, so the method returns "" rather than null.
			trimmedNumber = "";
		}

		StringBuilder formattedNumber = new StringBuilder();
		// Only strings longer than five characters get the hyphen: "01712345678" becomes
		// "01712-345678", while "0171" is returned as is.
		if (trimmedNumber.length() > 5) {
			return formattedNumber.append(trimmedNumber.substring(0, 5)).append("-").append(trimmedNumber.substring(5))
					.toString();
		} else {
			return trimmedNumber;
		}
	}

	/**
	 * Writes the digits in space-separated groups of four, with any shorter tail as a last group,
	 * so "1234567890" becomes "1234 5678 90". cardNo must not be null.
	 */
	public static String convertAnyNumberToVirtualCardNumber(String cardNo) {
		StringBuilder sb = new StringBuilder();
		int idx = 0;
		for (int i = 0; i < cardNo.length() / 4; i++) {
			if (sb.length() > 0) {
				sb.append(" ");
			}

			idx = 4 * i;
			sb.append(cardNo.substring(idx, idx + 4));
		}

		// start of the remaining digits after the full groups of four
		idx = 4 * (cardNo.length() / 4);
		// The separator is needed only when both full groups and a tail exist; a string shorter
		// than four characters is returned unchanged with no leading space.
		if (sb.length() > 0 && cardNo.length() > idx) {
			sb.append(" ");
		}

		if (idx < cardNo.length()) {
			sb.append(cardNo.substring(idx));
		}

		return sb.toString();
	}

	/**
	 * Digits before the first dot form the integer part and digits between the first and second
	 * dots form the fraction; any other character, and any digit after a second dot, is dropped.
	 */
	public static String formatAmountForEditText(String amount, int digitCount) {
		StringBuilder display = new StringBuilder();
		StringBuilder beforeDotSb = new StringBuilder(10);
		StringBuilder afterDotSb = new StringBuilder(2);

		int dotSeen = 0;
		int idx;
		if (!TextUtils.isEmpty(amount)) {
			for (idx = 0; idx < amount.length(); idx++) {
				char ch = amount.charAt(idx);
				if (Character.isDigit(ch)) {
					if (dotSeen == 0) {
						beforeDotSb.append(ch);
					} else if (dotSeen == 1) {
						afterDotSb.append(ch);
					}
				} else if (ch == '.') {
					dotSeen += 1;
				}
			}
		}

		// now lets remove the leading 0s from beforeDotSb
		idx = 0;
		while (idx < beforeDotSb.length()) {
			if ('0' != beforeDotSb.charAt(idx)) {
				break;
			}
			idx += 1;
		}
		if (idx < beforeDotSb.length()) {
			beforeDotSb.replace(0, idx, "");
		}

		// digitCount caps the integer digits before any commas are added, so "1234567" with a
		// digitCount of 5 keeps "12345".
		if (beforeDotSb.length() > digitCount) {
			beforeDotSb.replace(digitCount, beforeDotSb.length(), "");
		}

		// Commas go in from the right, first three digits from the end and then every two:
		// "1234567" becomes "1234,567", then "12,34,567". The loop stops once idx reaches 0, so no
		// comma leads.
		idx = beforeDotSb.length() - 3;
		while (idx > 0) {
			beforeDotSb.insert(idx, ",");
			idx -= 2;
		}

		display.append(beforeDotSb.toString());
		// A dot is written whenever one was typed, even with no digits after it, so partial input
		// such as "12." survives while editing; at most two fraction digits are kept.
		if (dotSeen > 0) {
			display.append(".");
			display.append(afterDotSb.substring(0, Math.min(2, afterDotSb.length())));
		}

		return display.toString();
	}

	/**
	 * Format the input string amount into "##,##,##,##.##" format
	 */
	public static String formatAsDisplayAmount(String amount) {
		// The scan mirrors formatAmountForEditText but has no digit cap, and it also records a
		// minus sign, though only when it is the very first character.
		StringBuilder display = new StringBuilder();
		StringBuilder beforeDotSb = new StringBuilder(10);
		StringBuilder afterDotSb = new StringBuilder(2);

		int dotSeen = 0;
		int idx;
		boolean negativeFound = false;
		if (!TextUtils.isEmpty(amount)) {
			for (idx = 0; idx < amount.length(); idx++) {
				char ch = amount.charAt(idx);
				if (Character.isDigit(ch)) {
					if (dotSeen == 0) {
						beforeDotSb.append(ch);
					} else if (dotSeen == 1) {
						afterDotSb.append(ch);
					}
				} else if (ch == '.') {
					dotSeen += 1;
				} else if (idx == 0 && ch == '-') {
					negativeFound = true;
				}
			}
		}

		// now lets remove the leading 0s from beforeDotSb
		idx = 0;
		while (idx < beforeDotSb.length()) {
			if ('0' != beforeDotSb.charAt(idx)) {
				break;
			}
			idx += 1;
		}
		if (idx < beforeDotSb.length()) {
			beforeDotSb.replace(0, idx, "");
		}

		// Uses the same grouping as formatAmountForEditText, so "1234567.5" ends up as
		// "12,34,567.50".
		idx = beforeDotSb.length() - 3;
		while (idx > 0) {
			beforeDotSb.insert(idx, ",");
			idx -= 2;
		}

		if (negativeFound) {
			display.append("-");
		}
		display.append(beforeDotSb.toString());

		// Empty, null or digit-free input shows as "0".
		if (display.length() == 0)
			display.append("0");
		// The fraction is cut to two digits and a single digit is padded, so ".5" gives "50". It
		// is written only when its value is above zero, so "100.00" shows as "100".
		if (dotSeen > 0 && afterDotSb.length() > 0) {
			StringBuilder tmpDotBuilder = new StringBuilder();
			tmpDotBuilder.append(afterDotSb.substring(0, Math.min(2, afterDotSb.length())));
			if (afterDotSb.length() == 1) {
				tmpDotBuilder.append("0");
			}
			if (Long.valueOf(tmpDotBuilder.toString()) > 0) {
				display.append(".");
				display.append(tmpDotBuilder);
			}
		}

		return display.toString();
	}

	public static String formatAsDisplayAmount(String amount, String currencyCode) {
		// For currency code "0050" the amount is read as a count of hundredths and scaled first:
		// "123456" becomes 1234.56, is printed as "1234.56", and is then grouped to "1,234.56".
		// Input that Double.valueOf rejects shows as "N/A"; every other currency code goes
		// straight to the one-argument formatter.
		if ("0050".equals(currencyCode)) {
			try {
				Double value = Double.valueOf(amount) / 100;
				// Locale.ENGLISH keeps the dot as the decimal sign and the digits Latin whatever the
				// device locale, as the parser above reads them.
				String formattedValue = String.format(Locale.ENGLISH, "%.2f", value);
				return formatAsDisplayAmount(formattedValue);
			} catch (NumberFormatException nfe) {
				return "N/A";
			}
		}

		return formatAsDisplayAmount(amount);
	}

	public static String formatAsDisplayAmountWithCurrency(Context context, String amount) {
		// Adds a space and the currency sign string resource after the grouped amount.
		return formatAsDisplayAmount(amount) + " " + getCurrencySymbol(context);
	}

	public static String formatAsDisplayBalanceWithCurrency(Context context, String balance) {
		// Gives the same output as formatAsDisplayAmountWithCurrency; both rely on
		// formatAsDisplayAmount.
		return formatAsDisplayAmount(balance) + " " + getCurrencySymbol(context);
	}

	/**
	 * Joins the two parts as given, with no slash added or removed. With one part empty the other
	 * is returned alone, and with both empty the result is null.
	 */
	public static String getAbsoluteUrl(String baseUrl, String relativePath) {
		if (TextUtils.isEmpty(baseUrl) && TextUtils.isEmpty(relativePath)) {
			return null;
		} else if (TextUtils.isEmpty(baseUrl)) {
			return relativePath;
		} else if (TextUtils.isEmpty(relativePath)) {
			return baseUrl;
		} else {
			return baseUrl + relativePath;
		}
	}

	public static String getCurrencySymbol(Context context) {
		return context.getString(StringResources.common_currency_sign);
	}

	/**
	 * number format should be "##,##,##,##0.00"
	 */
	public static String getFormattedAmountDecimalCurrency(Context context, String amount) {
		// amount must parse as a double, or Double.parseDouble throws NumberFormatException out of
		// this method. Locale.ENGLISH fixes the comma and dot signs, so "1234.5" gives "1,234.50"
		// followed by a space and the currency sign.
		if (!TextUtils.isEmpty(amount)) {
			DecimalFormat numberFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
			numberFormat.applyPattern("##,##,##,##0.00");
			return numberFormat.format(Double.parseDouble(amount)) + " " + getCurrencySymbol(context);
		}
		// A null or empty amount gives "0" and the sign, without the two decimals the pattern
		// would add.
		return "0 " + getCurrencySymbol(context);
	}

	public static String getFormattedDate(String dateString, String inputPattern, String outputPattern) {

		// Both formats use Locale.ENGLISH, so month and day names are read and written in English
		// whatever the device locale.
		DateFormat inputDateFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);

		DateFormat outputDateFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);

		// On any parse failure the stack trace is printed and the original dateString is returned
		// unchanged, so the result alone does not show whether conversion happened.
		String str = dateString;

		try {
			Date date = inputDateFormat.parse(dateString);
			str = outputDateFormat.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return str;
	}

	public static String getFormattedMobileNumber(String mobileNumber) {
		StringBuilder sb = new StringBuilder();
		// Only an 11-character string is hyphenated after its fifth character; anything else, null
		// included, comes back unchanged.
		if (mobileNumber != null && mobileNumber.length() == 11) {
			sb.append(mobileNumber.substring(0, 5)).append("-").append(mobileNumber.substring(5));
			return sb.toString();
		}
		return mobileNumber;
	}

	public static String getFormattedMobileNumberForContactList(String mobileNumber) {
		if (mobileNumber != null) {
			// A 14-character "+88" form is first cut to its 11-character local part, so
			// "+8801712345678" becomes "01712-345678".
			if (mobileNumber.length() == 14 && mobileNumber.startsWith("+88")) {
				return getFormattedMobileNumber(mobileNumber.substring(3).toString());
			} else {
				return getFormattedMobileNumber(mobileNumber);
			}
		}
		return mobileNumber;
	}

	public static String getFormattedName(String name) {
		if (!TextUtils.isEmpty(name)) {
			// Splits on single spaces, so runs of spaces yield empty tokens that are skipped. Each
			// word gets an upper-case first letter and a lower-case rest, turning "  aBC   dEF "
			// into "Abc Def". Null or empty gives null.
			String[] splittedNames = name.trim().split(" ");
			StringBuilder namesb = new StringBuilder();
			for (String names : splittedNames) {
				if (!TextUtils.isEmpty(names)) {
					namesb.append(names.substring(0, 1).toUpperCase() + names.substring(1).toLowerCase());
					namesb.append(" ");
				}
			}
			return namesb.toString().trim();
		}

		return null;
	}

	public static String getFormattedTxReferenceNumber(String txRefNo) {
		StringBuilder sb = new StringBuilder();
		// Puts "#" before a non-empty reference; null and empty are returned as given.
		if (!TextUtils.isEmpty(txRefNo)) {
			sb.append("#").append(txRefNo);
			return sb.toString();
		}
		return txRefNo;
	}

	public static String getInternationalConventionFormattedMobileNumber(String mobileNumber) {
		StringBuilder sb = new StringBuilder();
		// "01712345678" becomes "+880 1712-345678": the leading digit joins the "+88" prefix, and
		// the rest is split into four and six digits.
		if (mobileNumber != null && mobileNumber.length() == 11) {
			sb.append("+88").append(mobileNumber.substring(0, 1)).append(" ").append(mobileNumber.substring(1, 5))
					.append("-").append(mobileNumber.substring(5));
			return sb.toString();
		}
		return mobileNumber;
	}

	public static String getInternationalFormattedMobileNumber(String mobileNumber) {
		StringBuilder sb = new StringBuilder();
		if (mobileNumber != null && mobileNumber.length() == 11) {
			// Here the local number keeps its own shape after a "+88 " prefix, so "01712345678"
			// becomes "+88 01712-345678".
			sb.append("+88 ").append(mobileNumber.substring(0, 5)).append("-").append(mobileNumber.substring(5));
			return sb.toString();
		}
		return mobileNumber;

	}

	public static String getLocalFormattedMobileNumber(String mobileNumber) {
		StringBuilder sb = new StringBuilder();
		if (mobileNumber != null) {
			// The "+88" prefix is cut here, so the prefix checks in convertAnyNumberToMobileNumber
			// do not strip again; "+8801712345678" becomes "01712-345678".
			if (mobileNumber.startsWith("+88")) {
				sb.append(mobileNumber.substring(3));
			} else {
				sb.append(mobileNumber.toString());
			}
			return convertAnyNumberToMobileNumber(sb.toString());
		}
		return mobileNumber;
	}

	public static String getMaskedAccountNumber(String accInfo) {
		// accInfo needs at least 11 characters, or substring throws. The digits among characters 4
		// to 10 are replaced by '*', so "12345678901234" becomes "1234 ******* 234".
		return accInfo.substring(0, 4) + " " + accInfo.substring(4, 11).replaceAll("\\d", "*") + " "
				+ accInfo.substring(11);
	}

}
