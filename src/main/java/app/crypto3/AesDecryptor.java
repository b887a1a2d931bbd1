/*
 * Decrypts Base64 text with AES/CBC/PKCS5 using AppUtil's key bytes. It returns an empty string
 * for null input or for any caught cryptographic or charset failure instead of throwing.
 */
package app.crypto3;

import android.util.Base64;

import com.telterio.core.utils.common.AppUtil;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

    // The same bytes serve as both the AES key and the IV.
    private static byte[] iv = AppUtil.INSTANCE.getKeyBytes();
    private static String algorithm = "AES";
    private static SecretKeySpec secretKey;

    private static void initKey() {

        // The key is rebuilt on every decrypt call from the static bytes.
        secretKey = new SecretKeySpec(iv, algorithm);
    }

    public static String decrypt(String cipherText) {
        String r = "";
        if (cipherText == null) {
            return "";
        }
        try {
            initKey();
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            instance.init(2, secretKey, new IvParameterSpec(iv));
            // Mode 2 is DECRYPT_MODE and flag 0 is Base64.DEFAULT. Base64 that cannot be parsed
            // throws IllegalArgumentException, which is not in the catch list.
            r = new String(instance.doFinal(Base64.decode(cipherText, 0)), "UTF-8");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
        }
        return r;
    }
}
