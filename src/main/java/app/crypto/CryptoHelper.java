/*
 * Static helpers that build a fresh AesCipher on every call and turn any exception into a null
 * result.
 */
package app.crypto;

public class CryptoHelper {

    public static String encrypt(String plainText){
        String encrypted = null;
        try {
            // Empty input skips encryption and returns null.
            if(!plainText.isEmpty())
           encrypted = new AesCipher().encrypt(plainText);
        }catch (Exception e){
        }
        return encrypted;

    }

    public static String decrypt(String encryptText){
        String decrypted = null;
        try {
            decrypted = new AesCipher().decrypt(encryptText);
        }catch (Exception e){
        }
        return decrypted;
    }

}
