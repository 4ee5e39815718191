// Stand-in for a minified key store helper (unknown library; ei.* is the app's AES preference helper)
// used by app/ui2/MultiTypeHelper.java: the Android key store, or below API 23 a password-protected
// key store file in the app's files.
package ei;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class KeyStoreHelper {
    public final String keyStorePath;
    public final char[] keyStorePassword;

    public KeyStoreHelper(Context context) {
        keyStorePath = new File(context.getFilesDir(), "aes.keystore").getPath();
        keyStorePassword = context.getPackageName().toCharArray();
    }

    public KeyStore getAndroidKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }

    public KeyStore getFileKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        File file = new File(keyStorePath);
        try (InputStream in = file.exists() ? new FileInputStream(file) : null) {
            keyStore.load(in, keyStorePassword);
        }
        return keyStore;
    }
}
