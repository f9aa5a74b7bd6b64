/*
 * Parses one fixed merchant QR payload and reads elements by name, including a nested template
 * element and a root tag with no name. Changing a digit in the amount without updating the
 * checksum makes parse throw CrcMismatchException.
 */
package com.bradavio.emv.merchant.qr.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bradavio.emv.merchant.qr.code.exception.CrcMismatchException;

import org.junit.Test;

public class ContactlessContextTest {

    private static final String CODE = "00020101021229300012D156000000000510A93FO3230Q31280012D15600000001030812345678"
            + "520441115802CN5914BEST TRANSPORT6007BEIJING64200002ZH0104最佳运输0202北京540523.72530315655020162330304"
            + "12340603***0708A60086670902ME91320016A0112233449988770708123456786304A13A";

    @Test
    public void merchantQrCodeParsesIntoNamedElements() throws Exception {
        ContactlessContext qrCode = new ContactlessContext.Builder().parse(CODE);

        assertEquals("BEST TRANSPORT", qrCode.getDe("MERCHANT_NAME").getValue());
        assertEquals("23.72", qrCode.getDe("TRANSACTION_AMOUNT").getValue());
        assertEquals("1234", qrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.STORE_LABEL").getValue());
        // A tag with no named element is reached as ROOT_ plus its tag number, and its value is
        // the raw nested data as it stands.
        assertEquals("0016A011223344998877070812345678", qrCode.getDe("ROOT_91").getValue());
        assertFalse(qrCode.contains("MERCHANT_ACCOUNT_INFORMATION_VISA_02"));
    }

    @Test(expected = CrcMismatchException.class)
    public void alteredCodeFailsTheCrc() throws Exception {
        // The new amount has the same length as the old one, so every length field still fits and
        // only the checksum reveals the change.
        new ContactlessContext.Builder().parse(CODE.replace("23.72", "93.72"));
    }
}
