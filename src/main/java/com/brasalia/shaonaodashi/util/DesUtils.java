package com.brasalia.shaonaodashi.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Decrypts the question data of assets/data_page: Base64 text of DES (ECB, PKCS5 padding) keyed
 * with the bytes of the key string, which must be at least 8 bytes long.
 */
public class DesUtils {
	private byte[] mKey;

	public DesUtils(String key) {
		this.mKey = key.getBytes();
	}

	/**
	 * Throws when the text is no Base64, or was not encrypted with this key.
	 */
	public String decrypt(String strIn) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE,
				SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(mKey)));
		return new String(cipher.doFinal(Base64.decode(strIn, Base64.DEFAULT)), "UTF-8");
	}
}
