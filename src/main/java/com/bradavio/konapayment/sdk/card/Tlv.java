package com.bradavio.konapayment.sdk.card;

/**
 * Tag length and value encoder/decoder
 */

public class Tlv {
	/**
	 * Character.digit returns -1 for a non-hex character, so bad input gives a wrong byte silently
	 * instead of throwing.
	 */
	private static byte charToByte(char char2, char char1) {

		return (byte) ((Character.digit(char2, 16) << 4) + Character.digit(char1, 16));
	}
	
	public static byte[] convertHexStringToBytes(String hexString) {
		if (hexString  == null) {
			return null;
		}

		// An odd-length string drops its last character because the length is halved with integer
		// division.
		byte[] bytes = new byte[hexString.length() / 2];

		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = charToByte(hexString.charAt(2 * i),
					hexString.charAt(2 * i + 1));
		}

		return bytes;
	}

	private final byte[] tag;
	private final byte[] value;

	private final int length;

	/**
	 * Constructor
	 * 
	 * @param tagAsString
	 *            tag as string
	 * @param value
	 *            value as byte array
	 */
	public Tlv(String tagAsString, byte[] value) {
		tag = convertHexStringToBytes(tagAsString);
		if (value == null) {
			this.value = null;
		} else {
			// Both the tag and the value are copied, so a caller changing its array later does not
			// alter this TLV.
			this.value = (byte[]) value.clone();
		}
		length = value == null ? 0 : value.length;
	}

	/**
	 * Constructor
	 * 
	 * @param tag
	 *            tag as byte array
	 * @param value
	 *            value as byte array
	 */
	public Tlv(byte[] tag, byte[] value) {
		if (tag == null) {
			this.tag = null;
		} else {
			this.tag = (byte[]) tag.clone();
		}
		if (value == null) {
			this.value = null;
		} else {
			this.value = (byte[]) value.clone();
		}

		length = value == null ? 0 : value.length;
	}

	/**
	 * Method to get TLV byte array representation of TLV
	 * 
	 * @return TLV byte array representation of TLV
	 */
	public byte[] getEncoded() {
		byte[] tlv = null;
		int index = 0;
		int coder = -1;

		// The length field follows BER: below 128 it is one byte; from 128 to 255 it is 0x81 plus
		// one byte; otherwise 0x82 plus two bytes. For example, 300 is written as 82 01 2C. Values
		// over 65535 are truncated, and a null value throws here.
		if (value.length >= 128) {
			if (value.length < 256) {
				tlv = new byte[tag.length + value.length + 2];
			} else {
				tlv = new byte[tag.length + value.length + 3];
			}
		} else {
			tlv = new byte[tag.length + value.length + 1];
		}

		for (index = 0; index < tag.length; index++) {
			tlv[index] = tag[index];
		}

		if (value.length >= 128) {
			if (value.length < 256) {
				tlv[index] = (byte) 129;
				index++;

				coder = value.length & 255;
				tlv[index] = (byte) coder;
				index++;
			} else {
				tlv[index] = (byte) 130;
				index++;

				coder = value.length >>> 8 & 255;
				tlv[index] = (byte) coder;
				index++;

				coder = value.length & 255;
				tlv[index] = (byte) coder;
				index++;
			}
		} else {
			coder = value.length & 255;
			tlv[index] = (byte) coder;
			index++;
		}

		for (int i = 0; i < value.length; i++) {
			tlv[index] = value[i];
			index++;
		}

		return tlv;
	}

	/**
	 * Method to retreive the TLV value length
	 * 
	 * @return length of TLV value
	 */
	public int getLength() {
		return length;
	}

	/**
	 * Method to obtain TLV tag as byte array
	 * 
	 * @return TLV tag as byte array
	 */
	public byte[] getTag() {
		if (tag == null) {
			return null;
		}

		return (byte[]) tag.clone();
	}

	/**
	 * Method to obtain TLV value as byte array
	 * 
	 * @return TLV value as byte array
	 */
	public byte[] getValue() {
		if (value == null) {
			return null;
		}

		return (byte[]) value.clone();
	}
}
