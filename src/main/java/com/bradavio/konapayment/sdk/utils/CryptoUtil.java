package com.bradavio.konapayment.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card2.ServiceProfileType;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.map.client.model.DeviceInformation;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

	private static final String logTag = "k";

	public CryptoUtil() {
	}

	/**
	 * Format PAN for the PIN formats
	 * */
	private static String formatPanForPinBlock(String pan) {
		// Keeps only the last 12 PAN characters and prefixes "0000" to give 16 hex digits; a PAN
		// shorter than 12 throws StringIndexOutOfBoundsException. Example: "1234567890123456"
		// gives "0000567890123456".
		String newPan = "0000"
				+ pan.substring(pan.length() - 12, pan.length());
		return newPan;

	}
	
	/**
	 * Fill the pan number with "F" upto defined number of characters.
	 * Currently, 12 characters are filled.
	 * */
	private static String padPanWithF(String pan) {
		final int preferableLength = 12;
		// Only shorter PANs are padded; longer ones are returned unchanged. This guarantees the 12
		// characters formatPanForPinBlock needs, and 'F' is still a valid hex digit for the XOR.
		// Example: "12345678" gives "12345678FFFF".
		if (pan.length() < preferableLength) {
			int padding = preferableLength - pan.length();
			for (int i = 0; i < padding; i++) {
				pan = pan.concat("F");
			}
		}
		return pan;
	}
	
	/**
	 * returns the byte value of a hex digit pair. Not the exact conversion of
	 * Ascii value. For example 'A' and 'B' will result in (byte)171 even
	 * through the Ascii value is different
	 * 
	 * @param c1
	 * @param c2
	 * @return
	 */
	private static byte hexPairToByte(char c1, char c2) {
		int i1 = Character.digit(c1, 16);
		int i2 = Character.digit(c2, 16);
		// Character.digit returns -1 for a non-hex char and that is not rejected here. Example:
		// 'A','B' gives (10 << 4) + 11 = 171 = 0xAB.
		return (byte) ((i1 << 4) + i2);
	}

	/**
	 * Clear the content of a byte array.
	 * 
	 * @param array
	 *            Array to clear
	 */
	public static void clearBytes(byte[] array) {
		Arrays.fill(array, (byte) 0);
	}
	
	public static byte[] convertHexStringToBytes(String hex) {
		if (hex == null)
			return null;

		// Integer division drops a trailing char when the length is odd.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = hexPairToByte(hex.charAt(2 * i), hex.charAt((2 * i) + 1));
		}

		return bytes;
	}
	
	
	public static byte[] convertInputStreamToByteArray(InputStream inputStream) {
		try {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			// Reads one byte per call until -1. The stream is closed only when reading succeeds.
			int buffer = inputStream.read();
			while (buffer != -1) {
				byteArrayOutputStream.write(buffer);
				buffer = inputStream.read();
			}
			inputStream.close();
			return byteArrayOutputStream.toByteArray();
		} catch (Throwable throwable) {
			// Any failure, including a checked IOException, leaves as an undeclared throwable.
			throw sneakyThrow(throwable);
		}
	}

	public static DeviceInformation convertToDeviceInformationModel(
			DeviceInfo deviceInfo) {
		DeviceInformation deviceInformation = new DeviceInformation();

		deviceInformation.setOsName(deviceInfo.getOsName());
		deviceInformation.setManufacturer(deviceInfo.getManufacturer());
		deviceInformation.setModel(deviceInfo.getModel());
		deviceInformation.setProduct(deviceInfo.getProduct());
		deviceInformation.setProcessorName(deviceInfo.getProcessorName());
		deviceInformation.setProcessorSpeed(deviceInfo.getProcessorSpeed());
		deviceInformation.setProcessorNumber(deviceInfo.getProcessorNumber());
		deviceInformation.setDeviceId(deviceInfo.getDeviceId());
		deviceInformation.setImei(deviceInfo.getImei());
		deviceInformation.setMacAddress(deviceInfo.getMacAddress());
		deviceInformation.setNfcSupport(deviceInfo.getNfcSupport());
		deviceInformation.setMfgFingerPrint(deviceInfo.getMfgFingerPrint());

		return deviceInformation;
	}
	
	
	
	public static String convertToHex(byte[] data) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < data.length; i++) {
			// The first pass emits the high nibble and the second the low one, in upper case. The
			// >>> on the sign-extended byte is masked, so 0xAB still gives "AB". An empty array
			// gives "".
			int halfbyte = (data[i] >>> 4) & 0x0F;
			int two_halfs = 0;
			do {
				if ((0 <= halfbyte) && (halfbyte <= 9))
					buf.append((char) ('0' + halfbyte));
				else
					buf.append((char) ('A' + (halfbyte - 10)));
				halfbyte = data[i] & 0x0F;
			} while (two_halfs++ < 1);
		}
		return buf.toString();
	}
	
	
	/**
	 * Convert hex char to a corresponding int value
	 * @param hex hex char, upper or lower case
	 * @return the int with value hex char
	 *          input 'A' will result in 10
	 */
	private static int hexCharToInt(char hex) {
		if (hex < '0' || ('9' < hex && hex < 'A') || ('F' < hex && hex < 'a')
				|| 'f' < hex) {
			throw new IllegalArgumentException(); // hex char out of range
		}
		int result = 0;
		if (hex <= '9') {
			result = hex - '0';
		} else if (hex <= 'F') {
			result = hex - 'A' + 10;
		} else {
			result = hex - 'a' + 10;
		}
		return result;
	}
	
	/**
	 * Determines the serviceProfileType from the aid
	 * @param aid
	 * @return
	 */
	public static ServiceProfileType determineServiceProfileTypeFromAid(String aid){
		if (aid == null){
			return ServiceProfileType.UNKNOWN;
		}
		
		// Prefix match is case sensitive; a lower-case AID returns UNKNOWN.
		if (aid.startsWith("A000000004")) {
			return ServiceProfileType.MASTERCARD;
		} else if (aid.startsWith("A000000003")) {
			return ServiceProfileType.VISA;
		} else if (aid.startsWith("A00000025140252600")) {
			return ServiceProfileType.KONA_PREPAY;
		} else {
			return ServiceProfileType.UNKNOWN;
		}
		
	}
	
	/**
	 * Build the characters to be XORed with the PAN (for PIN Block formats)
	 * according to ISO9564-1
	 * 
	 * @param pin
	 *            Clear PIN to encode
	 * @param type
	 *            ISO9564-1 block format type
	 * @param pinBlockLength
	 *            Length up to which the PIN is padded with 'F'
	 * @return Block of nibbles to be XORed with PAN
	 */
	private static String buildPinField(String pin, int type, int pinBlockLength) {
		StringBuilder pinField = new StringBuilder();
		// Layout is type digit, PIN length as one hex digit, PIN, then 'F' up to pinBlockLength.
		// Example: "1234" with type 0 and length 14 gives "041234FFFFFFFFFF" (16 digits). A PIN
		// longer than 15 makes the length two digits and the field longer than 16.
		pinField.append(type);
		pinField.append(Integer.toHexString(pin.length()));
		pinField.append(pin);
		
		for (int i = pin.length(); i < pinBlockLength; i ++){
			pinField.append("F");
		}

		return pinField.toString();
	}
	
	/**
	 * Encodes the PIN into an ISO 9564 format 0 PIN block.
	 * @param pin PIN to encode (digits only)
	 * @param pan PAN of the card on which pin will be used
	 * @return the PIN block as a hex string
	 */
	public static String encodeIso9564Format0PinBlock(String pin, String pan){
		// Length 14 makes the PIN field 16 digits, matching the 16-digit PAN field. Example: PIN
		// "1234" and PAN "1234567890123456" give "041262876FEDCBA9".
		String pinField = buildPinField(pin, 0, 14);
		String formattedPan = formatPanForPinBlock(pan);
		String pinBlock = performXorOperation(pinField, formattedPan);
		return pinBlock;

	}

	/**
	 * Pads the PAN with 'F' before building the format 0 PIN block.
	 */
	public static String encodeIso9564Format0WithKeyPadding(String pin, String pan){
		String newPan = padPanWithF(pan);
		return encodeIso9564Format0PinBlock(pin, newPan);
	}
	
	/**
	 * Convert int value to hex char
	 * @param in int value of 0 - 15
	 * @return the char with value indicated by int 'in'
	 *          input 10 will result in 'A'
	 */
	private static char intToHexChar(int in) {
		if (in < 0 || 15 < in) {
			throw new IllegalArgumentException();
		}
		return "0123456789ABCDEF".charAt(in);
	}
	
	/**
	 * Performs a bitwise XOR operation between the 2 input hex string.
	 * 
	 * @param left
	 *            First String to xor. Must be of equal length as right.
	 * @param right
	 *            Second String to xor. Must be of equal length as left.
	 * @return result; of input sting 'left' xor input string 'right'
	 */
	public static String performXorOperation(String left, String right) {
		// The length is taken from left only. A shorter right throws, and extra right chars are
		// ignored. Non-hex chars throw IllegalArgumentException. Output is upper case.
		int len = left.length();
		char[] out = new char[len];
		for (int i = 0; i < len; i++) {
			int result = hexCharToInt(left.charAt(i))
					^ hexCharToInt(right.charAt(i));
			out[i] = intToHexChar(result);
		}
		return new String(out);
	}
	
	/**
	 * Returns the upper case hex SHA-256 hash of the input.
	 * 
	 * @param inputPassword
	 * @return
	 */
	public static String getSHA256Hash(String inputPassword){
	// getBytes() uses the platform default charset, so non-ASCII input hashes by that charset.
	return CardSdkUtil.convertToHex(CryptoUtils.getHash(inputPassword.getBytes())
			).toUpperCase();
		
	}

	/**
	 * Retrieve the service profile associated with a particular card id.
	 */
	public static ServiceProfileType getServiceType(String cardId) throws ServiceProfileNotFoundException {
		return KonaPaymentDaoFactory.getInstance().getServiceProfileDao()
				.getServiceProfileTypeByCardId(cardId);
	}

	/**
	 * Retrieves a string by a name from the device.
	 */
	public static String getString(String name, byte[] keyBytes) {

		Context context = KonaPaySdk.getInstance().getApplicationContext();
		// The file name comes from the context class and must match storeString, or stored values
		// are not found.
		SharedPreferences myPrefs = context.getSharedPreferences(
				context.getClass().getCanonicalName(),
				Context.MODE_MULTI_PROCESS);

		String encryptedString = myPrefs.getString(name, "");

		// A missing value returns "", while any decryption failure below returns null.
		if (encryptedString.equals("")) {
			return "";
		}

		String decryptedString = null;

		Cipher c = null;
		try {
			c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		} catch (Exception e) {
			Logger.debugLog(logTag, e);
		}
		SecretKeySpec k = new SecretKeySpec(CryptoUtils.getHash(keyBytes), "AES");

		if (c != null) {
			try {
				c.init(Cipher.DECRYPT_MODE, k);
			} catch (InvalidKeyException e) {
				Logger.debugLog(logTag, e);
			}
		}

		try {
			decryptedString = new String(
					c.doFinal(convertHexStringToBytes(encryptedString)));
		} catch (Exception e) {
			Logger.debugLog(logTag, e);
		}

		return decryptedString;
	}

	/**
	 * Converts an Integer to two chars hex string.
	 */
	public static String integerTo2CharsHex(int value) {
		String hexStr = Integer.toHexString(value);
		// Only a single digit is padded. Output is lower case, values above 255 give more than two
		// chars, and negatives give eight. Example: 10 gives "0a".
		if (hexStr.length() < 2) {			
			hexStr = '0' + hexStr; //append 0 ahead
		}
		return hexStr;
	}
	
	/**
	 * Stores a string by a name in the device.
	 */
	public static void storeString(String name, String data, byte[] keyBytes) {

		Context context = KonaPaySdk.getInstance().getApplicationContext();
		SharedPreferences myPrefs = context.getSharedPreferences(
				context.getClass().getCanonicalName(),
				Context.MODE_MULTI_PROCESS);

		SharedPreferences.Editor editor = myPrefs.edit();

		String encryptedString = null;

		Cipher c = null;
		try {
			c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		} catch (Exception e) {
			Logger.debugLog(logTag, e);
		}
		SecretKeySpec k = new SecretKeySpec(CryptoUtils.getHash(keyBytes), "AES");

		if (c != null) {
			try {
				c.init(Cipher.ENCRYPT_MODE, k);
			} catch (InvalidKeyException e) {
				Logger.debugLog(logTag, e);
			}
		}

		try {
			encryptedString = convertToHex(c.doFinal(data.getBytes()));
		} catch (Exception e) {
			Logger.debugLog(logTag, e);
		}

		// If encryption failed, null is stored; for SharedPreferences that removes the key, so
		// getString then returns "".
		editor.putString(name, encryptedString);
		// commit() writes synchronously before returning.
		editor.commit();
	}

	/**
	 * Stores the given wallet state.
	 */
	public static void updateWalletState(String walletState, WalletPropertiesDao walletPropertiesDao) {
		walletPropertiesDao.setWalletState(walletState);
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure lets a checked throwable pass unchecked. The RuntimeException return type lets
		// callers write "throw sneakyThrow(t)" so the compiler sees the path end, though it never
		// returns.
		throw (T) thrown;
	}

}// class ends here
