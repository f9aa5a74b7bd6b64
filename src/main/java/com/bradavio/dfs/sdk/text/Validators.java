/*
 * Checks user-entered identifiers, amounts, names, dates and codes, with each method returning
 * true or false and no state kept between calls. Most methods first reject null or empty input,
 * then check a length or match the whole string against a regular expression compiled on each
 * call. isValidDate relies on isSameMonthYear to keep the current month valid, and two checks use
 * ProfileImageConfig.retryCount as their required length. The two customer-name validators treat
 * empty input as valid instead.
 */
package com.bradavio.dfs.sdk.text;

import android.text.TextUtils;

import com.bradavio.dfs.sdk.config.ProfileImageConfig;

import java.text.CharacterIterator;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validators {

	/**
	 * Reads the month and year from compareToCal before overwriting its time with the parsed date,
	 * so that order matters, and the caller's calendar is left holding the parsed date.
	 */
	private static boolean isSameMonthYear(String monthAndYear, SimpleDateFormat sdf,
			Calendar compareToCal) throws ParseException {
		Date parsedDate = sdf.parse(monthAndYear);

		int compareToCalMonth = compareToCal.get(Calendar.MONTH);
		int compareToCalYear = compareToCal.get(Calendar.YEAR);

		compareToCal.setTime(parsedDate);
		int expiryCalMonth = compareToCal.get(Calendar.MONTH);
		int expiryCalYear = compareToCal.get(Calendar.YEAR);

		// Is it the same month and year?
		return (compareToCalMonth == expiryCalMonth && compareToCalYear == expiryCalYear);
	}

	public static boolean isPrintableAsciiText(String s) {
	    // Accepts characters 32 to 127 inclusive; an empty string passes and null throws.
	    for (int i = 0; i < s.length(); i++) {
	      char ch = s.charAt(i);
	      if (ch < 32 || ch > 127) {
	        return false;
	      }
	    }
	    return true;
	  }

	public static boolean isValidAccountNo(String accountNo, int minLength, int maxLength) {
		if (TextUtils.isEmpty(accountNo)) {
			return false;
		} else {
			// Both bounds are inclusive.
			return accountNo.length() >= minLength && accountNo.length() <= maxLength;
		}
	}

	public static boolean isValidAddressAndStoreName(String value) {
		return !TextUtils.isEmpty(value);
	}

	public static boolean isValidBirthCertificate(String birthCertificate) {
		if (TextUtils.isEmpty(birthCertificate)) {
			return false;
		}

		// Requires exactly 17 digits.
		return birthCertificate.length() == 17 && TextUtils.isDigitsOnly(birthCertificate);
	}

	public static boolean isValidBirthDate(String dateIn, String expectedDateFormat) {
		if (dateIn == null || dateIn.trim().isEmpty()) {
			return false;
		}

		try {
			DateFormat dtf = new SimpleDateFormat(expectedDateFormat);
			// Non-lenient parsing rejects values that would roll over, such as a 31st of a 30-day
			// month. The pattern comes from the caller, and parsing uses the default locale.
			dtf.setLenient(false);
			dtf.parse(dateIn);
			return true;
		} catch (ParseException pe) {
			return false;
		}
	}

	public static boolean isValidCustomerDisplayableProfileName(String value) {
		// Empty or null counts as valid. "." does not match line terminators, so any value holding
		// a newline fails.
		if (TextUtils.isEmpty(value)) {
			return true;
		}

		Pattern pattern = Pattern.compile("(.*){1,40}");
		Matcher matcher = pattern.matcher(value);

		return matcher.matches();
	}

	public static boolean isValidCustomerName(String value) {
		// Empty or null counts as valid; otherwise the whole value must be 1 to 40 of the listed
		// characters.
		if (TextUtils.isEmpty(value)) {
			return true;
		}

		// a-z, A-Z, _, ., spaces are allowed
		Pattern pattern = Pattern.compile("[a-z_A-Z. ]{1,40}");
		Matcher matcher = pattern.matcher(value);

		return matcher.matches();
	}

	public static boolean isValidCustomerNameForBkash(String value) {
		// Letters, digits, brackets, dots, dashes, whitespace and Bengali characters
		Pattern pattern = Pattern
				.compile("[\\p{L}\\p{N}().\\-\\s\u0980-\u09FF]+");
		// Needs at least one character. \p{L} covers Bengali letters, and the explicit range also
		// admits Bengali vowel signs, which are combining marks rather than letters.
		Matcher matcher = pattern.matcher(value);

		return matcher.matches();
	}

	public static boolean isValidDate(String maskedExpiryDate) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
			// Non-lenient "MM/yy" rejects months such as 13; the parsed date is midnight on the
			// first of that month.
			sdf.setLenient(false);
			Date expiryDate = sdf.parse(maskedExpiryDate);

			Date today = new Date();
			Calendar compareToCal = Calendar.getInstance();
			compareToCal.setTime(today);

			// invalid only if it lies before the current month
			return !(expiryDate.before(compareToCal.getTime())
					&& !isSameMonthYear(maskedExpiryDate, sdf, compareToCal));

		} catch (ParseException e) {
			return false;
		}
	}
	
	/**
	 * Needs 16 characters with the first 15 being digits. The digits at positions 3, 5, 8 and 12
	 * form one number, the other eleven form another, and the last character must equal (2 × first
	 * + second) × 16 mod 10. For "1234567890123456" these are 4693 and 12357801245, giving
	 * 12357810631 × 16, which ends in 6, so it passes.
	 */
	public static boolean isValidDpoSecret(String serialNo) {
		if (serialNo == null || serialNo.length() != 16) {
			return false;
		} else {
			StringBuilder authBuff = new StringBuilder(4);
			StringBuilder tksnBuff = new StringBuilder(11);
			for (int i = 0; i < serialNo.length() - 1; i++) {
				char ch = serialNo.charAt(i);
				if (Character.isDigit(ch)) {
					if (i == 3 || i == 5 || i == 8 || i == 12)
						authBuff.append(ch);
					else
						tksnBuff.append(ch);
				} else {
					return false;
				}
			}

			long authSize = Long.parseLong(authBuff.toString());
			long tksnSize = Long.parseLong(tksnBuff.toString());
			int checkDigit = (int) ((2 * authSize + tksnSize) * 16 % 10);
			return (serialNo.charAt(15) - '0') == checkDigit;
		}
	}

	public static boolean isValidDpoSerial(String value) {

		if (TextUtils.isEmpty(value)) {
			return false;
		} else {
			// Requires exactly 12 digits.
			Pattern pattern = Pattern.compile("[0-9]{12}");
			Matcher matcher = pattern.matcher(value);

			return matcher.matches();
		}

	}

	public static boolean isValidDrivingLicense(String drivingLicense) {
		if (TextUtils.isEmpty(drivingLicense)) {
			return false;
		}

		// Requires exactly 17 digits.
		return drivingLicense.length() == 17 && TextUtils.isDigitsOnly(drivingLicense);
	}

	public static boolean isValidEmailId(String email) {
		if (TextUtils.isEmpty(email)) {
			return false;
		}
		Matcher matcher;
		// The whole pattern is optional, so only the isEmpty guard stops an empty string from
		// passing; the last domain label must be 1 to 6 letters.
		final String EMAIL_PATTERN = "^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?$";
		Pattern pattern = Pattern.compile(EMAIL_PATTERN);
		matcher = pattern.matcher(email);
		return matcher.matches();
	}

	public static boolean isValidIllusionPin(String value) {
		// Checks length only, so any characters pass if there are ProfileImageConfig.retryCount of
		// them.
		return value != null && value.length() == ProfileImageConfig.retryCount;
	}

	public static boolean isValidKonaPayAccountNo(String accountNo, String pattern) {
		if (TextUtils.isEmpty(accountNo)) {
			return false;
		} else {
			// matches() needs the caller's regex to cover the whole account number; a malformed
			// pattern makes Pattern.compile throw PatternSyntaxException.
			Pattern regexPattern = Pattern.compile(pattern);
			Matcher matcher = regexPattern.matcher(accountNo);
			return matcher.matches();
		}
	}

	public static boolean isValidKonaPayAccountNo(String accountNo, int accountNoLength) {
		if (TextUtils.isEmpty(accountNo)) {
			return false;
		} else {
			// validation pattern
			String pattern = "\\d{n}";
			// The length is spliced into the regex, so 11 gives "\d{11}", an exact run of 11
			// digits.
			pattern = pattern.replace("n", Integer.toString(accountNoLength));
			Pattern regexPattern = Pattern.compile(pattern);
			Matcher matcher = regexPattern.matcher(accountNo);
			return matcher.matches();
		}
	}

	public static boolean isValidLuhnChecksum(String number) {
		if (number == null)
			return false;

		// toggle: alternates between 0 and 1
		// lut: the "look up table" for incremental values of the checksum
		int toggle = 0, sum = 0;
		int lut[][] = { { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 }, { 0, 2, 4, 6, 8, 1, 3, 5, 7, 9 } };

		// walk the digits from the last one backwards
		CharacterIterator i = new StringCharacterIterator(number);
		for (char ch = i.last(); ch != CharacterIterator.DONE; ch = i.previous()) {
			if (!Character.isDigit(ch)) {
				return false;
			}
			int idx = (ch - '0');
			// Row 1 of lut holds the digit sum of the doubled digit, such as 5 for a 7 that
			// doubles to 14. For "18", the 8 adds 8 and the 1 adds 2, summing to 10, so it passes.
			sum += lut[toggle & 1][idx];
			toggle++;
		}
		// An empty string has no digits, leaves sum at 0, and passes.
		return (sum % 10) == 0;
	}

	public static boolean isValidMobileNumber(String mobileNumber) {
		if (TextUtils.isEmpty(mobileNumber)) {
			return false;
		} else {
			// Accepts an optional "+88", then "01", a digit from 3 to 9 and eight more digits:
			// "01712345678" passes and "01212345678" does not.
			Pattern pattern = Pattern.compile("(\\+88)?(01)[3-9]\\d{8}");
			Matcher matcher = pattern.matcher(mobileNumber);

			return matcher.matches();
		}
	}

	public static boolean isValidName(String customerName) {
		return !TextUtils.isEmpty(customerName);
	}

	public static boolean isValidNid(String nid) {
		if (TextUtils.isEmpty(nid)) {
			return false;
		}

		// Accepts only 10, 13 or 17 digits.
		if(nid.length() == 10 || nid.length() == 13 || nid.length() == 17){
			return TextUtils.isDigitsOnly(nid);
		} else{
			return false;
		}


	}

	public static boolean isValidOtp(String otp) {
		if (TextUtils.isEmpty(otp)) {
			return false;
		}

		// Requires exactly six digits.
		Pattern pattern = Pattern.compile("\\d{6}");
		Matcher matcher = pattern.matcher(otp);
		return matcher.matches();
	}

	public static boolean isValidPan(String panNumber) {
		// Counts digits anywhere and ignores everything else, so the spaced "1234 5678 9012 3456"
		// passes; null gives a count of 0 and fails.
		int digitCount = 0;
		if (panNumber != null) {
			for (int idx = 0; idx < panNumber.length(); idx++) {
				if (Character.isDigit(panNumber.charAt(idx))) {
					digitCount += 1;
				}
			}
		}

		return digitCount == 16;
	}

	public static boolean isValidPassport(String passport) {
		if (TextUtils.isEmpty(passport)) {
			return false;
		}
		Matcher matcher;
		// Requires exactly nine ASCII letters or digits.
		final String PASSPORT_PATTERN = "[0-9a-zA-Z]{9}";
		Pattern pattern = Pattern.compile(PASSPORT_PATTERN);
		matcher = pattern.matcher(passport);
		return matcher.matches();
	}

	public static boolean isValidPin(String pin) {
		if (TextUtils.isEmpty(pin)) {
			return false;
		} else {
			// validation pattern
			String pattern = "\\d{n}";
			// Uses the same splicing as the length-based account check, with
			// ProfileImageConfig.retryCount as the required digit count.
			pattern = pattern.replace("n", Integer.toString(ProfileImageConfig.retryCount));
			Pattern regexPattern = Pattern.compile(pattern);
			Matcher matcher = regexPattern.matcher(pin);
			return matcher.matches();
		}
	}

	public static boolean isValidTxAmount(String untrustedAmountText) {
		try {
			// Double.parseDouble trims surrounding whitespace and accepts forms such as "1e2";
			// "NaN" parses but fails the > 0 test.
			if (!TextUtils.isEmpty(untrustedAmountText) && Double.parseDouble(untrustedAmountText) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (NumberFormatException nfe) {
			return false;
		}
	}

	public static boolean isValidVirtualCardNumber(String cardNo) {
		if (TextUtils.isEmpty(cardNo)) {
			return false;
		} else {
			// Requires exactly 16 digits with no separators, so the spaced form from
			// convertAnyNumberToVirtualCardNumber fails until its spaces are removed.
			Pattern pattern = Pattern.compile("\\d{16}");
			Matcher matcher = pattern.matcher(cardNo);

			return matcher.matches();
		}
	}


}
