/*
 * Parses an EMV merchant-presented QR payload into named data elements and checks it before
 * returning it. The Builder loads the element schema once, from a JSON resource beside this class.
 * parse then splits the top-level elements and validates each known one against its schema entry,
 * splitting template values a second time into sub-elements. Only after every element is stored
 * does it check the payload format indicator, the mandatory root elements and the trailing CRC, in
 * that order. The resulting elements are kept in insertion order and are read back through
 * contains and getDe.
 */
package com.bradavio.emv.merchant.qr.code;

import com.bradavio.emv.merchant.qr.code.exception.CrcMismatchException;
import com.bradavio.emv.merchant.qr.code.exception.DeFormatException;
import com.bradavio.emv.merchant.qr.code.exception.DeNotFoundException;
import com.bradavio.emv.merchant.qr.code.exception.UnsupportedQrCodeVersionException;
import com.bradavio.emv.merchant.qr.code.internal.model.DeSchema;
import com.bradavio.emv.merchant.qr.code.internal.model.DeSchemaIndex;
import com.bradavio.emv.merchant.qr.code.internal.model.MerchantQrCodeSchemaJson;
import com.bradavio.emv.merchant.qr.code.util.DataElementUtils;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A parsed EMV merchant-presented QR code: its data elements by name. Elements of a template are named
 * TEMPLATE.ELEMENT; elements the schema does not know are named ROOT_ and their id.
 */
public class ContactlessContext {

    /**
     * Keyed by the element's full name and filled in parse order; a later element with the same
     * name replaces the earlier one.
     */
    private final Map<String, DataElement> elements = new LinkedHashMap<>();

    /**
     * Only Builder.parse creates instances, so a context always comes from a payload that passed
     * every check.
     */
    private ContactlessContext() {
    }

    public boolean contains(String name) {
        return elements.containsKey(name);
    }

    /**
     * Unlike contains, this never returns null: an absent name throws DeNotFoundException.
     */
    public DataElement getDe(String name) throws DeNotFoundException {
        DataElement element = elements.get(name);
        if (element == null) {
            throw new DeNotFoundException(name);
        }
        return element;
    }

    public static class Builder {

        /**
         * The path has no leading slash, so Class.getResourceAsStream resolves it inside this
         * class's package.
         */
        private static final String SCHEMA = "merchant_qr_code_schema.json";

        private final DeSchemaIndex schemaIndex;

        public Builder() {
            // A missing resource gives a null stream, which InputStreamReader rejects. That
            // failure, and any read or mapping failure, ends as IllegalStateException.
            try (Reader reader = new InputStreamReader(ContactlessContext.class.getResourceAsStream(SCHEMA),
                    StandardCharsets.UTF_8)) {
                schemaIndex = new DeSchemaIndex(new Gson().fromJson(reader, MerchantQrCodeSchemaJson.class)
                        .getRootSchemaList());
            } catch (Exception e) {
                throw new IllegalStateException("Merchant QR code schema can not be read", e);
            }
        }

        public ContactlessContext parse(String code) throws DeNotFoundException, DeFormatException,
                UnsupportedQrCodeVersionException, CrcMismatchException {
            ContactlessContext qrCode = new ContactlessContext();
            for (String element : DataElementUtils.splitDataElements(code)) {
                // Each element is a two-character id, a two-character length and then the value,
                // so the value starts at index 4. For example, "5909Rina Shop" gives id 59 and
                // value "Rina Shop".
                String id = element.substring(0, 2);
                DeSchema schema = schemaIndex.findRootNodeSchemaById(id);
                if (schema == null) {
                    // Root ids with no schema entry are kept without any length or format check.
                    qrCode.elements.put("ROOT_" + id, new DataElement(id, "ROOT_" + id, element.substring(4)));
                    continue;
                }
                add(qrCode, schema, schema.getName(), element);
                if (schema.isTemplateType()) {
                    // A template's value is itself a run of id-length-value elements, split with
                    // the same helper.
                    for (String subElement : DataElementUtils.splitDataElements(element.substring(4))) {
                        String subId = subElement.substring(0, 2);
                        DeSchema subSchema = null;
                        // There is no break, so if two sub-schemas share an id, the last one wins.
                        for (DeSchema candidate : schema.getSubElementList()) {
                            if (candidate.getId().equals(subId)) {
                                subSchema = candidate;
                            }
                        }
                        if (subSchema != null) {
                            add(qrCode, subSchema, schema.getName() + "." + subSchema.getName(), subElement);
                        } else {
                            qrCode.elements.put(schema.getName() + "." + subId,
                                    new DataElement(subId, schema.getName() + "." + subId, subElement.substring(4)));
                        }
                    }
                }
            }

            // All checks below run after storage, so a DeFormatException from any element is
            // thrown before a version error.
            DataElement version = qrCode.elements.get("PAYLOAD_FORMAT_INDICATOR");
            // The map lookup alone can't tell where the indicator sat. startsWith requires it to
            // be the first element, as in "000201" (id 00, length 02, value 01).
            if (version == null || !code.startsWith("00") || !"01".equals(version.getValue())) {
                throw new UnsupportedQrCodeVersionException("Unsupported payload format indicator");
            }
            // Only root schemas are checked here, so a mandatory sub-element is not enforced.
            for (DeSchema schema : schemaIndex.getRootNodeSchemaList()) {
                if (schema.isMandatoryDataElement() && !qrCode.contains(schema.getName())) {
                    throw new DeNotFoundException(schema.getName());
                }
            }
            // The CRC closes the code and covers everything before its value, its own id and length included
            if (!code.substring(code.length() - 8, code.length() - 4).equals("6304")
                    || !String.format("%04X", crc16(code.substring(0, code.length() - 4)))
                    .equalsIgnoreCase(code.substring(code.length() - 4))) {
                throw new CrcMismatchException("CRC mismatch");
            }
            return qrCode;
        }

        /**
         * Lengths are counted in characters. Only format "N" gets a content check, digits only,
         * and an empty value passes it when the minimum length is 0.
         */
        private static void add(ContactlessContext qrCode, DeSchema schema, String name, String element)
                throws DeFormatException {
            String value = element.substring(4);
            if (value.length() < schema.getMinLength() || value.length() > schema.getMaxLength()
                    || ("N".equals(schema.getFormat()) && !value.matches("[0-9]*"))) {
                throw new DeFormatException(name + " has an invalid length or format");
            }
            qrCode.elements.put(name, new DataElement(schema.getId(), name, value));
        }

        // CRC-16/CCITT-FALSE (polynomial 0x1021, initial value 0xFFFF) over the characters
        private static int crc16(String data) {
            // CRC-16/CCITT-FALSE starts from all ones. The CRC of empty input stays 0xFFFF, which
            // prints as "FFFF".
            int crc = 0xFFFF;
            // The CRC runs over UTF-8 bytes, so a non-ASCII character feeds two or more bytes.
            for (byte b : data.getBytes(StandardCharsets.UTF_8)) {
                crc ^= (b & 0xFF) << 8;
                for (int i = 0; i < 8; i++) {
                    // crc is not masked inside the loop, so bits above bit 15 pile up. They never
                    // reach the low 16 bits, which the final mask keeps.
                    crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                }
            }
            return crc & 0xFFFF;
        }
    }
}
