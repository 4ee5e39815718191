// Stand-in for a minified AES helper (unknown library) used by app/ui2/MultiTypeHelper.java. As its
// callers use them (StreamDatabase: decryptString before storing, encryptString after reading),
// decrypt turns text into stored form (Base64 of IV + AES/CBC) and encrypt turns it back.
package ei;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class AesCipher {
    private static Cipher cipher() throws GeneralSecurityException {
        try {
            return Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (GeneralSecurityException e) {
            return Cipher.getInstance("AES/CBC/PKCS5Padding");
        }
    }

    /** Stored form back to text; throws when it can't. Without a key the stored form is the text. */
    public String encrypt(String stored, SecretKey key) throws GeneralSecurityException {
        if (key == null) {
            return stored;
        }
        byte[] data = Base64.decode(stored, Base64.NO_WRAP);
        Cipher c = cipher();
        c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(data, 16)));
        return new String(c.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }

    /** Text to stored form; without a usable key the text is kept as it is. */
    public String decrypt(String text, SecretKey key) {
        try {
            Cipher c = cipher();
            c.init(Cipher.ENCRYPT_MODE, key);
            byte[] iv = c.getIV();
            byte[] body = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException | RuntimeException e) {
            return text;
        }
    }
}
