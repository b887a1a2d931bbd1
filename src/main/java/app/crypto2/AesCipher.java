/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and turns the ciphertext
 * into Base64 text and back. The constructor builds the key, IV and Cipher once. encrypt and
 * decrypt each re-initialise that shared Cipher before use, and every checked failure is rethrown
 * as an unchecked SecurityException.
 */
package app.crypto2;

import com.telterio.core.utils.common.AppUtil;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    private String transformation;

    private IvParameterSpec ivSpec;
    private SecretKey secretKey;
    private Cipher cipher;

    private byte[] key;
    private byte[] iv;

    public AesCipher() {

        // Key and IV are both taken from the same app-provided bytes.
        this.key = AppUtil.INSTANCE.getKeyBytes();
        this.iv = AppUtil.INSTANCE.getKeyBytes();
        this.transformation = "AES/CBC/PKCS5PADDING";

        try {

            this.secretKey = new SecretKeySpec(this.key, "AES");
            this.ivSpec = new IvParameterSpec(this.iv);
            // getInstance fails only if the platform lacks this transformation; key and IV length
            // problems surface later, when init runs in encrypt or decrypt.
            this.cipher = Cipher.getInstance(this.transformation);

        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new SecurityException(e);
        }
    }

    public final String encrypt(String plainText) {

        try {

            // Mode 1 is Cipher.ENCRYPT_MODE. Calling init on every use resets the shared Cipher,
            // so one instance can alternate between encrypting and decrypting, but it must not be
            // used from two threads at once.
            this.cipher.init(1, this.secretKey, this.ivSpec);
            byte[] cipherText = this.cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

            // Base64.DEFAULT wraps long lines and ends with a newline; trim removes the trailing
            // newline, and Base64.decode in decrypt skips such whitespace anyway.
            return android.util.Base64.encodeToString(cipherText, android.util.Base64.DEFAULT).trim();

        } catch (InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            throw new SecurityException(e);
        }
    }

    public final String decrypt(String cipherText) {

        try {

            // Mode 2 is Cipher.DECRYPT_MODE. Malformed Base64 makes decode throw
            // IllegalArgumentException, which the catch below does not list, so it propagates
            // unchanged.
            this.cipher.init(2, this.secretKey, this.ivSpec);
            byte[] plainText = android.util.Base64.decode(cipherText.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
            // The plaintext bytes become text with the platform default charset, while encrypt
            // used UTF-8.
            return new String(this.cipher.doFinal(plainText));

        } catch (IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            throw new SecurityException(e);
        }
    }
}
