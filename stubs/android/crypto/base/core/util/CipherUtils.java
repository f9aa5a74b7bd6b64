// Stand-in for the vendor crypto library's crypto.base.core.util.CipherUtils (status words of native results, array fill), written from its callers.
package crypto.base.core.util;

import java.util.Arrays;

public class CipherUtils {

    /**
     * The status word a native call puts first in its result, big-endian; 0 is success, a missing
     * status is a failure (-1).
     */
    public static int extractStatusCode(byte[] status) {
        if (status == null || status.length == 0) {
            return -1;
        }
        int code = 0;
        for (byte b : status) {
            code = (code << 8) | (b & 0xFF);
        }
        return code;
    }

    public static void fillArray(byte[] array, byte value) {
        Arrays.fill(array, value);
    }
}
