package app.util;

public class ApduUtil {

    /**
     * Upper-case hex text of the bytes, two characters a byte; null gives an empty string.
     */
    public static String getAsHexString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (byte b : data) {
                // Masking with 0xFF keeps negative bytes to two digits, e.g. -1 gives FF.
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
