/*
 * Decrypts Base64 text with AES in ECB mode with PKCS5 padding and returns the plaintext read as
 * UTF-8.
 */
package com.welriria.androidsdk.util;

import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES解密（AES/ECB/PKCS5Padding，密文为Base64）
 */
public class AESHelper {

	/**
	 * 钥匙取UTF-8字节，截取或补零到16位
	 */
	public static String decrypt(String text, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// Arrays.copyOf always yields 16 bytes, so longer keys are cut and shorter ones padded
		// with zero bytes, giving a 128-bit key.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes("UTF-8"), 16), "AES"));
		// Bad Base64, a wrong key or broken padding surface as exceptions from decode or doFinal
		// and pass to the caller.
		return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), "UTF-8");
	}
}
