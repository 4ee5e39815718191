/*
 * Routes many unrelated callback and helper interfaces through one class, choosing the behaviour
 * by the mode number and the single delegate object. Each method casts the delegate to the type it
 * expects, so a method only works on an instance built with the matching constructor or mode.
 * Examples are the RTSP-style header builder (mode 17), the keystore-backed AES key (mode 25), the
 * RenderScript blur (mode 22) and the observer forwarding (mode 1 and others). Calling a method on
 * an instance built for another mode ends in a ClassCastException.
 */
package app.ui2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.nemosofts.AppCompatActivity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.config.parse.BorderStyle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import app.common.ListenerRegistrar;

import mobilepro.CynoBex.R;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;

/**
 * The mode decides which delegate type the methods below may assume. The constructors set it, and
 * switch-based methods such as onComplete and toString read it.
 */
public final class MultiTypeHelper implements ul.CompletionObserver, ch.AdLoadListener, OnUserEarnedRewardListener,
        ul.ResultObserver, g2.CodecAdapterFactory, gk.ValueTypeHelper, PAGInterstitialAdInteractionListener,
        RewardItem, s0.ViewCommand, hp.Resolver, j7.FragmentCallback, app.flow.ProviderFactory, ul.MaybeResultObserver,
        ListenerRegistrar {
    public int mode;
    public Object delegate;

    /**
     * Generic constructor: the caller must supply a delegate whose type matches the methods that
     * mode will use.
     */
    public MultiTypeHelper(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Blur helper. getClass() rejects a null RenderScript before it is stored.
     */
    public MultiTypeHelper(RenderScript render) {
        this.mode = 22;
        render.getClass();
        this.delegate = render;
    }

    /**
     * Builds a header set for mode 17 with User-Agent and CSeq always present and Session only
     * when a session id exists. For example ("agent", null, 3) gives just User-Agent=agent and
     * CSeq=3.
     */
    public MultiTypeHelper(String userAgent, String sessionId, int cSeq) {
        this(17);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    public MultiTypeHelper(int type, boolean flag) {
        this.mode = type;
    }

    /**
     * Creates the default delegate for a mode: 10 is an empty JSONArray, 17 a header builder, 29 a
     * counter starting at 0, and any other value a Rect.
     */
    public MultiTypeHelper(int type) {
        this.mode = type;
        switch (type) {
            case 10:
                this.delegate = new JSONArray();
                return;
            case 17:
                this.delegate = new com.google.android.material.internal.s_2(17);
                return;
            case 29:
                this.delegate = new AtomicLong();
                return;
            default:
                this.delegate = new Rect();
        }
    }

    /**
     * Views that draw their own border get the border and resolver passed on. Every other view
     * gets a plain elevation instead.
     */
    public static void applyElevation(View view, BorderStyle border, vk.ValueResolver resolver) {
        if (view instanceof kj.BorderHolder) {
            ((kj.BorderHolder) view).applyBorder(view, border, resolver);
            return;
        }
        // The shadow elevation applies only when a border exists, the helper check on it fails,
        // hasShadow resolves true and no explicit shadow is set. Any other case sets elevation to
        // 0.
        view.setElevation((border == null || android.support.v4.media.session.b_2.l0(border)
                || !border.hasShadow.evaluate(resolver).booleanValue() || border.shadow != null)
                ? 0.0f : view.getResources().getDimension(R.dimen.div_shadow_elevation));
    }

    /**
     * Returns a new mirrored bitmap and leaves the source unchanged. preScale(-1, 1) flips x about
     * the vertical axis, so a pixel at the left edge ends up at the right edge.
     */
    public static Bitmap flipHorizontally(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);
        Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        flipped.getClass();
        // 160 dpi is the platform's baseline density, so the copy is tagged as unscaled.
        flipped.setDensity(160);
        return flipped;
    }

    /**
     * Mode 6 wraps the text field in a holder object.
     */
    public MultiTypeHelper(EditText editText) {
        this.mode = 6;
        this.delegate = new app.dispatch3.MultiTypeHolder(editText);
    }

    /**
     * Loads or creates a 256-bit AES key stored under a fixed alias and keeps it as the delegate.
     * Below API 18 only a file-based key store is checked. From 18 to 22 the Android key store is
     * checked first, then the file store. From 23 on only the Android key store is checked. If any
     * key store step fails, the delegate stays null.
     */
    public MultiTypeHelper(Context context) {
        boolean hasSecretKeyEntry;
        SecretKey key = null;
        this.mode = 25;
        ei.KeyStoreHelper aesPrefHelper = new ei.KeyStoreHelper(context);
        try {
            int sdkInt = ei.DeviceInfo.sdkInt;
            if (sdkInt < 18) {
                KeyStore fileKeyStore = aesPrefHelper.getFileKeyStore();
                hasSecretKeyEntry = fileKeyStore != null && fileKeyStore.isKeyEntry("onlinenstencrypt");
            } else if (!(sdkInt < 23)) {
                KeyStore androidKeyStore = aesPrefHelper.getAndroidKeyStore();
                hasSecretKeyEntry = androidKeyStore != null && androidKeyStore.isKeyEntry("onlinenstencrypt");
            } else {
                KeyStore androidKeyStore = aesPrefHelper.getAndroidKeyStore();
                hasSecretKeyEntry = androidKeyStore != null && androidKeyStore.isKeyEntry("onlinenstencrypt");
                if (!hasSecretKeyEntry) {
                    // fall back to the file-based key store
                    KeyStore fileKeyStore = aesPrefHelper.getFileKeyStore();
                    hasSecretKeyEntry = fileKeyStore != null && fileKeyStore.isKeyEntry("onlinenstencrypt");
                }
            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            hasSecretKeyEntry = false;
            app.dispatch3.Preconditions.handleException(e);
        }
        if (hasSecretKeyEntry) {
            // On API below 23 an existing key is always read from the file store. On 23 and up it
            // is read from the Android key store.
            if (ei.DeviceInfo.sdkInt < 23) {
                try {
                    key = (SecretKey) aesPrefHelper.getFileKeyStore().getKey("onlinenstencrypt", null);
                } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                    app.dispatch3.Preconditions.handleException(e);
                }
            } else {
                try {
                    key = (SecretKey) aesPrefHelper.getAndroidKeyStore().getKey("onlinenstencrypt", null);
                } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                    app.dispatch3.Preconditions.handleException(e);
                }
            }
            // The key may still be null here if reading it failed. No new key is generated in that
            // case.
            this.delegate = key;
            return;
        }
        // Below API 23 the key is generated in software, added to the file key store and written
        // to disk with the store's password, so it survives restarts.
        if (ei.DeviceInfo.sdkInt < 23) {
            try {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(256);
                SecretKey generatedKey = keyGenerator.generateKey();
                KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(generatedKey);
                KeyStore fileKeyStore = aesPrefHelper.getFileKeyStore();
                fileKeyStore.setEntry("onlinenstencrypt", secretKeyEntry, new KeyStore.PasswordProtection(null));
                // try-with-resources closes the stream even when store() throws. The IOException
                // is then caught below.
                try (FileOutputStream keyStoreOut = new FileOutputStream(aesPrefHelper.keyStorePath)) {
                    fileKeyStore.store(keyStoreOut, aesPrefHelper.keyStorePassword);
                }
                key = generatedKey;
            } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException e) {
                app.dispatch3.Preconditions.handleException(e);
            }
        } else {
            try {
                // On API 23+ the key is created inside the AndroidKeyStore provider under the
                // alias, so the provider saves it itself.
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                // The key serves both encrypt and decrypt; it is created by AndroidKeyStore and
                // limited to CBC with PKCS7 padding.
                keyGenerator.init(new KeyGenParameterSpec.Builder("onlinenstencrypt", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setKeySize(256).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").build());
                SecretKey generatedKey = keyGenerator.generateKey();
                key = generatedKey;
            } catch (NoSuchAlgorithmException e) {
                app.dispatch3.Preconditions.handleException(e);
            } catch (NoSuchProviderException e) {
                app.dispatch3.Preconditions.handleException(e);
            } catch (InvalidAlgorithmParameterException e) {
                app.dispatch3.Preconditions.handleException(e);
            }
        }
        // The delegate holds the new key, or null when every generation step failed.
        this.delegate = key;
    }

    /**
     * Mode 1 forwards completion events to the given observer.
     */
    public MultiTypeHelper(dm.SubscriptionScheduler scheduler, ul.CompletionObserver observer) {
        this.mode = 1;
        this.delegate = observer;
    }

    @Override
    public void onSubscribe(wl.DisposableHandle handle) {
        // Mode 1 hands the handle to the wrapped observer. Every other mode sets it once on the
        // forwarding observer it wraps.
        switch (this.mode) {
            case 1:
                ((ul.CompletionObserver) this.delegate).onSubscribe(handle);
                return;
            default:
                zl.HandleUtil.setOnce((fm.ForwardingObserver) this.delegate, handle);
                return;
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * Requires mode 17. Name and value are trimmed and the name is canonicalized, so " cseq " and
     * "CSeq" can end up under the same key when HeaderNames maps them alike.
     */
    public void addHeader(String field, String value) {
        com.google.android.material.internal.s_2 builder = (com.google.android.material.internal.s_2) this.delegate;
        field = j2.HeaderNames.canonicalize(field.trim());
        value = value.trim();
        builder.getClass();
        ea.EntryChecks.checkEntryNotNull(field, value);
        ea.MultiValueMap headers = (ea.MultiValueMap) builder.c;
        Collection collection = (Collection) headers.get(field);
        // The first value for a name creates its list. Later values with the same name are
        // appended in call order, so duplicates are kept and nothing is overwritten.
        if (collection == null) {
            collection = new ArrayList();
            headers.put(field, collection);
        }
        collection.add(value);
    }

    /**
     * Each line is split at its first colon plus one optional whitespace character, at most into
     * two parts. "Session: abc;timeout=60" gives "Session" and "abc;timeout=60". Lines with no
     * colon are skipped.
     */
    public void addHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String line = (String) list.get(i);
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
        }
    }

    @Override
    public g2.CodecAdapter createAdapter(g2.CodecConfiguration mediaCodecAdapterFactory) throws IOException {
        int sdkInt = s1.DeviceUtil.sdkInt;
        if (sdkInt >= 23) {
            // asynchronous mode from API 31, or from API 28 on Amazon TV devices
            boolean useAsynchronous = true;
            if (sdkInt < 31) {
                // The delegate must be the activity so the package manager can be reached.
                Context activity = (AppCompatActivity) this.delegate;
                if (sdkInt < 28 || !activity.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                    useAsynchronous = false;
                }
            }
            if (useAsynchronous) {
                int trackType = p1.MimeTypeUtil.trackTypeOf(mediaCodecAdapterFactory.format.mimeType);
                s1.PlayerPreconditions.logDebug("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(s1.DeviceUtil.trackTypeName(trackType)));
                return new app.dispatch3.DeviceDialogData(trackType).createAdapter(mediaCodecAdapterFactory);
            }
        }
        return new za.DefaultAdapterFactory(22).createAdapter(mediaCodecAdapterFactory);
    }

    /**
     * Blurs a copy of the bitmap; a level of 0 returns the input object itself. Levels above 25,
     * the intrinsic's maximum radius, shrink the image instead. Level 50 gives f = 2 and radius
     * 25, so a 400×300 bitmap comes back blurred at 200×150.
     */
    public Bitmap blurBitmap(Bitmap bitmap, int blurLevel) {
        RenderScript rs = (RenderScript) this.delegate;
        if (blurLevel == 0) {
            return bitmap;
        }
        float f = 1.0f;
        if (blurLevel > 25) {
            f = (blurLevel * 1.0f) / 25;
            blurLevel = 25;
        }
        Bitmap createScaledBitmap;
        // Even without scaling the input is copied, so the caller's bitmap is never written to.
        if (f == 1.0f) {
            createScaledBitmap = bitmap.copy(bitmap.getConfig(), false);
        } else {
            int width = bitmap.getWidth();
            float f2 = (float) width;
            float f3 = f2 / f;
            int height = bitmap.getHeight();
            float f4 = (float) height;
            float f5 = f4 / f;
            createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) f3, (int) f5, false);
        }

        Allocation inAllocation = Allocation.createFromBitmap(rs, createScaledBitmap);
        Allocation outAllocation = Allocation.createTyped(rs, inAllocation.getType());
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        scriptIntrinsicBlur.setRadius(blurLevel);
        scriptIntrinsicBlur.setInput(inAllocation);
        scriptIntrinsicBlur.forEach(outAllocation);
        // The blurred pixels are written back into the working copy, and both allocations are
        // freed right after.
        outAllocation.copyTo(createScaledBitmap);
        inAllocation.destroy();
        outAllocation.destroy();
        createScaledBitmap.getClass();
        return createScaledBitmap;

    }

    @Override
    public boolean isValidType(Object obj) {
        // A null value throws, and only JSONArray instances count as valid.
        obj.getClass();
        return obj instanceof JSONArray;
    }

    /**
     * Needs the AES key delegate. Any failure, including a null key, is printed and the literal
     * text "null" is returned instead of throwing.
     */
    public String encryptString(String plainText) {
        try {
            return new ei.AesCipher().encrypt(plainText, (SecretKey) delegate);
        } catch (Exception e) {
            e.printStackTrace();
            return "null";
        }
    }

    public String decryptString(String encryptedText) {
        SecretKey secretKey = (SecretKey) delegate;
        try {
            return new ei.AesCipher().decrypt(encryptedText, secretKey);
        } catch (Exception e) {
            return new ei.AesCipher().decrypt("null", secretKey);
        }
    }

    @Override
    public hp.Resolution resolve(vo.MatchRequest request) {
        request.getClass();
        wn.MatchTree matchNode = (wn.MatchTree) this.delegate;
        vo.MatchKey matchingJson = request.getKey();
        matchingJson.getClass();

        ArrayList list = new ArrayList();
        matchNode.collectMatches(matchingJson, list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            wn.MatchNode node = (wn.MatchNode) it.next();
            if (node instanceof ip.ResolverNode) {
                hp.Resolution matchResult = ((ip.ResolverNode) node).resolver.resolve(request);
                if (matchResult != null) {
                    return matchResult;
                }
            }
        }
        return null;
    }

    @Override
    public void onAdDismissed() {
        pangle.ads.MediationAd baseAd = (pangle.ads.MediationAd) this.delegate;
        MediationAdCallback adCallback = baseAd.adCallback;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }

    @Override
    public void onAdClicked() {
        pangle.ads.MediationAd ad = (pangle.ads.MediationAd) this.delegate;
        MediationAdCallback adCallback = ad.adCallback;
        if (adCallback != null) {
            adCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdShowed() {
        pangle.ads.MediationAd ad = (pangle.ads.MediationAd) this.delegate;
        MediationAdCallback adCallback = ad.adCallback;
        if (adCallback != null) {
            adCallback.onAdOpened();
            ad.adCallback.reportAdImpression();
        }
    }

    @Override
    public void onComplete() {
        // Mode 1 forwards to the wrapped observer. Other modes go to the forwarding observer's
        // downstream.
        switch (this.mode) {
            case 1:
                ((ul.CompletionObserver) this.delegate).onComplete();
                return;
            default:
                ((ul.ResultObserver) ((fm.ForwardingObserver) this.delegate).downstream).onComplete();
                return;
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.mode) {
            case 1:
                ((ul.CompletionObserver) this.delegate).onError(th);
                return;
            default:
                ((ul.ResultObserver) ((fm.ForwardingObserver) this.delegate).downstream).onError(th);
                return;
        }
    }

    @Override
    public void onSuccess(Object value) {
        ((ul.ResultObserver) ((fm.ForwardingObserver) this.delegate).downstream).onSuccess(value);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        fh.RewardedAdHolder baseAd = (fh.RewardedAdHolder) this.delegate;
        baseAd.rewardCallback.onUserEarnedReward();
    }

    /**
     * Wraps the listener in an adapter object of mode 17 and registers it. The returned handle is
     * kept on the subscription so it can be removed later.
     */
    @Override
    public void subscribe(em.EventListener subscriptionListener) {
        android.support.v4.media.session.b_2.o0("Subscribing to analytics events.");
        lb.AnalyticsSubscription analyticsConnector = (lb.AnalyticsSubscription) this.delegate;
        oa.EventConnector legacyConnectorHandle = analyticsConnector.connector;
        pangle.ads.PangleAdListener pangleAdListener = new pangle.ads.PangleAdListener(17, false);
        pangleAdListener.delegate = subscriptionListener;
        analyticsConnector.handle = legacyConnectorHandle.register(pangleAdListener);
    }

    @Override
    public void onAdLoaded() {
        // All three branches store the loaded ad in the cache's concurrent map keyed by placement
        // id. They differ only in the ad type cast. A later load for the same id replaces the
        // earlier entry.
        switch (this.mode) {
            case 2: {
                c8.AdLoadRequest request = (c8.AdLoadRequest) this.delegate;
                ((ConcurrentHashMap) ((eh.AdCache) request.cache).ads).put(((ch.AdPlacement) request.placement).id, (fh.AdHandle) request.ad);
                return;
            }
            case 15: {
                c8.AdLoadRequest request = (c8.AdLoadRequest) this.delegate;
                ((ConcurrentHashMap) ((eh.AdCache) request.cache).ads).put(((ch.AdPlacement) request.placement).id, (jh.AdEntry) request.ad);
                return;
            }
            default: {
                c8.AdLoadRequest request = (c8.AdLoadRequest) this.delegate;
                ((ConcurrentHashMap) ((eh.AdCache) request.cache).ads).put(((ch.AdPlacement) request.placement).id, (ads.scar.AdInstance) request.ad);
                return;
            }
        }
    }

    /**
     * Mode 29 counter; getAndAdd keeps increments from several threads from being lost.
     */
    @Override
    public void increment() {
        ((AtomicLong) this.delegate).getAndAdd(1);
    }

    @Override
    public int getAmount() {
        // Reward amount and type come straight from the wrapped reward item.
        return ((PAGRewardItem) this.delegate).getRewardAmount();
    }

    @Override
    public String getType() {
        return ((PAGRewardItem) this.delegate).getRewardName();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.delegate;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            boolean isRtl = false;
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                isRtl = true;
            }
            boolean isRtlSwipe = com.google.android.material.behavior.SwipeDirections.of(swipeDismissBehavior) == 0;
            boolean isStartSwipe = com.google.android.material.behavior.SwipeDirections.of(swipeDismissBehavior) == 1;
            int ol = (isRtlSwipe && isRtl) || (isStartSwipe && !isRtl) ? -view.getWidth() : view.getWidth();
            view.offsetLeftAndRight(ol);
            // Setting alpha to 0 hides the view right away along with the offset.
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    /**
     * The store must be initialized before its application context is used. The flag is written to
     * a fixed private preferences file, and apply() saves it in the background.
     */
    public void setBooleanPref(String preferenceName, boolean value) {
        ka.PreferenceStore prefsManager = (ka.PreferenceStore) this.delegate;
        prefsManager.checkInitialized();
        SharedPreferences.Editor editor = ((Application) prefsManager.application).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE).edit();
        editor.putBoolean(preferenceName, value);
        editor.apply();
    }

    @Override
    public Object getDefaultValue() {
        // Returns the mode 10 JSONArray delegate itself, so changes to it show up in later calls.
        return (JSONArray) this.delegate;
    }

    @Override
    public String toString() {
        // Only mode 19 adds the wrapped fragment to the text.
        switch (this.mode) {
            case 19:
                return super.toString() + "{fragment=" + ((j7.HostFragment) this.delegate) + "}";
            default:
                return super.toString();
        }
    }
}
