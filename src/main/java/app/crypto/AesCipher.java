/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using key and IV bytes
 * fetched from AppUtil when the object is built. The constructor prepares a key spec, an IV spec
 * and one Cipher instance. Encrypt and decrypt each re-initialise that same Cipher in their own
 * mode before use, so calls can alternate in any order. Encrypt turns UTF-8 text into Base64
 * ciphertext and decrypt reverses it, and each rethrows checked crypto exceptions as an unchecked
 * SecurityException.
 */
package app.crypto;

import android.util.Base64;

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

/**
 * AES/CBC cipher whose key and IV both come from {@link AppUtil}.
 */
public final class AesCipher {

    private SecretKey secretKey;
    private IvParameterSpec ivSpec;
    /**
     * Shared by both operations; its mode is whatever the most recent init call set.
     */
    private Cipher cipher;
    private String transformation;
    private byte[] key;
    private byte[] iv;

    public AesCipher() {
       key = AppUtil.INSTANCE.getKeyBytes();
       iv = AppUtil.INSTANCE.getKeyBytes();
        this.transformation ="AES/CBC/PKCS5PADDING";

        try {
            this.secretKey = new SecretKeySpec(key, "AES");
            this.ivSpec = new IvParameterSpec(iv);
            // If the transformation is not available, construction fails here, so no object is
            // returned without a Cipher.
            this.cipher = Cipher.getInstance(transformation);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new SecurityException(e);
        }
    }

    public final String encrypt(final String plainText) {
        String encryptedString;
        try {
            cipher.init(Cipher.ENCRYPT_MODE, this.secretKey, this.ivSpec);
            byte[] plainTextByte = plainText.getBytes(StandardCharsets.UTF_8);
            byte[] encryptedBytes = cipher.doFinal(plainTextByte);
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output and ends it
            // with a newline; trim removes only the leading and trailing whitespace, so inner
            // breaks stay.
            encryptedString = Base64.encodeToString(encryptedBytes, 0).trim();
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            throw new SecurityException(e);
        }
        return encryptedString;
    }

    /**
     * Returns a plaintext string from the supplied <code>base64EncodedCipherText</code> string
     * @param base64EncodedCipherText - the base64 encoded ciphertext to decrypt
     */
    public final String decrypt(final String base64EncodedCipherText) {
        String decryptedText;

        try {
            cipher.init(Cipher.DECRYPT_MODE, this.secretKey, this.ivSpec);
            byte[] decodedCipherText = Base64.decode(base64EncodedCipherText.getBytes(StandardCharsets.UTF_8), 0);
            // Altered or truncated input usually fails the padding check here, and that failure is
            // rethrown as a SecurityException.
            byte[] decryptedBytes = cipher.doFinal(decodedCipherText);
            decryptedText = new String(decryptedBytes);
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            throw new SecurityException(e);
        }
        return decryptedText;
    }
}
