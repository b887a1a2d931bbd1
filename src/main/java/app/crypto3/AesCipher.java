/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding and exchanges ciphertext
 * as Base64 text. The constructor builds the key, the IV and one Cipher. Each encrypt or decrypt
 * call re-initialises that shared Cipher for its own direction before doFinal, so calls on one
 * instance can follow each other in any order. encryptSafely wraps construction and encryption for
 * callers that want null instead of an exception. createKeyStoreKey instead generates a key inside
 * the Android Keystore.
 */
package app.crypto3;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import com.telterio.core.utils.common.AppUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    private final String transformation;
    private Cipher cipher;
    private SecretKey secretKey;
    private IvParameterSpec ivSpec;
    private byte[] keyBytes, ivBytes;

    public AesCipher() throws CryptoException {
        // Key and IV both come from getKeyBytes; a length that AES or CBC does not accept only
        // shows up at cipher.init, as one of the exceptions caught there.
        keyBytes = AppUtil.INSTANCE.getKeyBytes();
        ivBytes = AppUtil.INSTANCE.getKeyBytes();
        this.transformation = "AES/CBC/PKCS5PADDING";
        try {
            this.secretKey = new SecretKeySpec(this.keyBytes, "AES");
            this.ivSpec = new IvParameterSpec(ivBytes);
            // A failed lookup of the transformation surfaces as SecurityException.
            this.cipher = Cipher.getInstance(this.transformation);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new SecurityException(e);
        }
    }

    public static String encryptSafely(String str) {
        try {
            // Null input throws inside the try and, like an empty string or any encryption
            // failure, yields null.
            if (!str.isEmpty()) {
                return new AesCipher().encrypt(str);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public final String decrypt(String str) throws CryptoException {
        try {
            // Mode 2 is Cipher.DECRYPT_MODE; the input is Base64 with DEFAULT flags, and the
            // plaintext bytes become a String in the platform default charset.
            this.cipher.init(2, this.secretKey, this.ivSpec);
            return new String(this.cipher.doFinal(Base64.decode(str.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            throw new SecurityException(e);
        }
    }

    public final String encryptTrimmed(String str) {
        try {
            this.cipher.init(1, this.secretKey, this.ivSpec);
            // Mode 1 is ENCRYPT_MODE. DEFAULT Base64 adds a trailing newline and breaks lines
            // every 76 characters; trim removes only the ends, so longer output keeps its inner
            // breaks.
            return new String(Base64.encodeToString(this.cipher.doFinal(str.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT)).trim();
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            throw new SecurityException(e);
        }
    }

    public String encrypt(String str) {
        try {
            this.cipher.init(1, this.secretKey, this.ivSpec);
            // Flag 2 is Base64.NO_WRAP, which gives a single line with no newline, unlike
            // encryptTrimmed.
            return Base64.encodeToString(this.cipher.doFinal(str.getBytes(StandardCharsets.UTF_8)), 2);
        } catch (InvalidKeyException e) {
            if (e.getMessage() != null) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            throw new SecurityException(e);
        } catch (InvalidAlgorithmParameterException e) {
            if (e.getMessage() != null) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            throw new SecurityException(e);
        } catch (IllegalBlockSizeException e) {
            if (e.getMessage() != null) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            throw new SecurityException(e);
        } catch (BadPaddingException e) {
            if (e.getMessage() != null) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            throw new SecurityException(e);
        }
    }

    public Key createKeyStoreKey(String str) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT; the key is generated under alias str and
        // limited to CBC with PKCS7 padding.
        instance.init(new KeyGenParameterSpec.Builder(str, 3).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").build());
        return instance.generateKey();
    }

    class CryptoException extends RuntimeException {
        private static final long serialVersionUID = 7123322995084333687L;
    }
}
