/*
 * The key is fetched or created once, in the constructor, and shared by both methods; a null key
 * makes each return its input as given. encrypt puts the provider's fresh IV before the cipher
 * text, and decrypt splits at byte 16 to undo that. Errors inside either method give an empty
 * string instead of an exception.
 */
package security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Protects the credentials and names kept in the settings: AES-256 CBC/PKCS7 with a key held in
 * the AndroidKeyStore under the app's alias. A stored value is Base64(IV + cipher text). Where no
 * AndroidKeyStore exists (a plain JVM), values pass through unchanged.
 */
public final class Encryption {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String ALIAS = "onlinenstencrypt";
    private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";

    /**
     * Null when loadKey failed; both methods check it first.
     */
    private final SecretKey key;

    public Encryption(Context context) {
        this.key = loadKey();
    }

    private static SecretKey loadKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            // The AndroidKeyStore provider is opened with null, as it needs no file or password.
            keyStore.load(null);
            // Reusing the alias keeps earlier stored values readable; a new key would make them
            // undecryptable.
            if (keyStore.containsAlias(ALIAS)) {
                return ((KeyStore.SecretKeyEntry) keyStore.getEntry(ALIAS, null)).getSecretKey();
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            generator.init(new KeyGenParameterSpec.Builder(ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setKeySize(256)
                    .build());
            return generator.generateKey();
        } catch (Exception e) {
            // Any failure leaves the key null, which turns both methods into pass-throughs.
            return null;
        }
    }

    public String encrypt(String plain) {
        if (key == null || plain == null || plain.isEmpty()) {
            return plain;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed, so the provider makes a new one each call and equal inputs give
            // different stored values.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] iv = cipher.getIV();
            byte[] data = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Example: a 16-byte IV and 5 bytes of text, padded to one 16-byte block, give 32
            // bytes before Base64.
            byte[] out = new byte[iv.length + data.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String decrypt(String stored) {
        if (key == null || stored == null || stored.isEmpty()) {
            return stored;
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Input shorter than 16 bytes throws here and ends in the catch.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
