/*
 * Routes many unrelated callback interfaces into one class: Pangle ad interactions, SCAR load and
 * reward callbacks, RTSP loader and playback events, a manifest parser, a view-factory registry, a
 * lock, menu hover handling, a font-provider query and video events. Each instance holds an int
 * act and a single Object delegate. The constructor fixes act and decides what delegate holds, and
 * each method casts delegate to the type it needs, switching on act where one interface serves
 * several owners. Calling a method on an instance built for a different purpose therefore ends in
 * ClassCastException or NullPointerException. After construction, only setValue replaces the
 * delegate.
 */
package pangle.ads;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.k2_2;
import androidx.appcompat.widget.p3_2;

import com.adcolony.sdk.z0;
import com.applovin.impl.rs;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

import adstore.AdStore;

import binding.BinderProvider;
import ui.binding.ViewBinder;

import collect.RenderersFactory;

import app.config.parse.Bootstrap;

import connector.ConnectorListeners;
import connector.EventNamesCallback;

import datasource.SourceInputStream;

import delegation.ReadWriteDelegate;

import diagnostics.Reporter;

import fonts.ContentQueryWrapper;

import fragments.FragmentListener;
import fragments.HostFragment;

import handlers.HandlerFactory;

import loaderror.LoadErrorAction;

import loading.FormatChangeListener;
import loading.Loadable;
import loading.Loader;
import loading.LoaderCallback;

import locking.Lockable;

import manifest.Manifest;
import manifest.ManifestParser;

import media.ParserErrors;

import mediationutil.TraceConfig;

import menu.CascadingMenu;
import menu.MenuEntry;
import menu.MenuItemModel;
import menu.MenuModel;

import app.ui2.MultiTypeHelper;
import multitype.TagRegistry;
import multitype.TaggedItem;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import origins.OriginListener;

import parsing.Parser;

import playback.PlaybackException;

import providers.CombinedProvider;

import provision.Provider;

import reflection.PropertyRef;

import rtsp.LoaderWrapper;
import rtsp.MediaPeriod;
import rtsp.MediaPeriodTask;
import rtsp.RtpDataLoadable;
import rtsp.RtpExtractor;
import rtsp.RtpLoadInfo;
import rtsp.RtspSource;
import rtsp.TrackTiming;
import rtsp.TransportException;

import ads.scar.ScarAdListeners;
import ads.scar.ScarFullScreenAd;

import scarlegacy.LegacyAdListeners;
import scarlegacy.LegacyFullScreenAd;

import scarload.AdRequestInfo;
import scarload.ScarLoadListener;

import scartasks.AdLoadCommand;

import scoping.Memoizer;

import settings.SettingsCallback;
import settings.SettingsFragment;

import tags.DataTag;

import throwing.Exceptions;

import video.VideoListener;

import videoevents.VideoEventForwarder;

import viewfactory.ViewFactory;
import viewfactory.ViewFactoryRegistry;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public class PangleAdListener
        implements PAGAppOpenAdInteractionListener,
        PAGNativeAdInteractionListener,
        PAGRewardedAdInteractionListener,
        ScarLoadListener, LoaderCallback, Parser, FragmentListener, OnUserEarnedRewardListener, ReadWriteDelegate,
        VideoListener, ViewFactoryRegistry, Lockable, SettingsCallback, FormatChangeListener, k2_2,
        ContentQueryWrapper, EventNamesCallback {

    /**
     * Mode code fixed at construction. For the Pangle interaction callbacks, 0 is app open, 1 is
     * native and other values are rewarded. In onAdLoaded, 4 means legacy SCAR. In
     * onUserEarnedReward, 9 means legacy. Mode 8 adds the fragment to toString. Codes 21, 22 and
     * 24, plus the default case, choose the delegate built by the int constructor; 10 and 28 are
     * set by the registry and content-provider constructors.
     */
    public final int act;
    /**
     * The object the current mode works on; its runtime type must match whatever the called method
     * casts it to.
     */
    public Object delegate;

    public PangleAdListener(int act) {
        this.act = act;
        // Builds the delegate from the code alone: 21 gives an AtomicLong, 22 a main-looper
        // Handler, 24 an XmlPullParserFactory, and any other code an empty ConcurrentHashMap used
        // by register and getView.
        switch (act) {
            case 21:
                delegate = new AtomicLong();
                return;
            case 22:
                {
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler;
                    // From API 28, HandlerFactory.createAsync is used; older releases reach the
                    // hidden Handler(Looper, Callback, boolean) constructor by reflection and pass
                    // true for the flag.
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = HandlerFactory.createAsync(mainLooper);
                    } else {
                        try {
                            handler = Handler.class
                                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                    .newInstance(mainLooper, null, Boolean.TRUE);
                        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                            // If reflection cannot find or call that constructor, a plain
                            // main-looper Handler is used instead, so the instance still gets a
                            // working handler.
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                            handler = new Handler(mainLooper);
                        } catch (InvocationTargetException e) {
                            // A failure thrown inside the constructor itself is passed on rather
                            // than swallowed: runtime exceptions and errors are rethrown
                            // unchanged, and any other cause goes through Exceptions.sneakyThrow.
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            if (cause instanceof Error) {
                                throw (Error) cause;
                            }
                            Exceptions.sneakyThrow(cause);
                            throw null;
                        }
                    }
                    delegate = handler;
                    return;
                }
            case 24:
                try {
                    // One factory is kept per instance; parse asks it for a new parser on every
                    // call.
                    delegate = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    rs.g("Couldn't create XmlPullParserFactory instance", e);
                    throw null;
                }
            default:
                delegate = new ConcurrentHashMap<>();
                return;
        }
    }

    /**
     * Mode 10: the registry becomes the delegate that checkDataTag looks tags up in.
     */
    public PangleAdListener(TagRegistry registry, Provider provider) {
        act = 10;
        delegate = registry;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Mode 9 forwards to the legacy SCAR listener; every other mode assumes the delegate is a
        // ScarAdListeners.
        switch (act) {
            case 9:
                LegacyAdListeners legacyAdListeners = (LegacyAdListeners) delegate;
                legacyAdListeners.listener.onUserEarnedReward();
                return;
            default:
                ScarAdListeners scarAdListeners = (ScarAdListeners) delegate;
                scarAdListeners.listener.onUserEarnedReward();
                return;
        }
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
        // The PAG reward item is wrapped in a MultiTypeHelper, the form that the mediation
        // callback's onUserEarnedReward accepts.
        MultiTypeHelper helper = new MultiTypeHelper(rewardItem, 13);
        MediationRewardedAdCallback rewardedAdCallback = ((EpisodeListAdapter) delegate).adCallback;
        // No reward is forwarded while the rewarded holder has no callback.
        if (rewardedAdCallback != null) {
            rewardedAdCallback.onUserEarnedReward(helper);
        }
    }

    @Override
    public void onUserEarnedRewardFail(int errorCode, String errorMessage) {
        // A failed reward is only logged at debug level; nothing is reported to the mediation
        // callback.
        AdError error = TraceConfig.createSdkError(errorCode, "Failed to reward user: " + errorMessage);
        Log.d(PangleMediationAdapter.TAG, error.toString());
    }

    public p3_2 buildComponent() {
        // Without a ViewBinder the method throws IllegalStateException instead of returning a
        // partly built component.
        ViewBinder viewBinder = (ViewBinder) delegate;
        if (viewBinder != null) {
            p3_2 component = new p3_2();
            // b and c are memoized binder providers for kinds 0 and 2, and d is an unmemoized
            // kind-1 provider. f, g, h and i each memoize a CombinedProvider over those same three
            // objects, differing only in the last argument (3, 2, 0, 1), so b, c and d must be
            // assigned first.
            component.b = Memoizer.memoize(new BinderProvider(viewBinder, 0));
            Provider secondProvider = Memoizer.memoize(new BinderProvider(viewBinder, 2));
            component.c = secondProvider;
            BinderProvider firstBinder = new BinderProvider(viewBinder, 1);
            component.d = firstBinder;
            component.f = Memoizer.memoize(new CombinedProvider((Provider) component.b, secondProvider, firstBinder, 3));
            component.g = Memoizer.memoize(new CombinedProvider((Provider) component.b, (Provider) component.c, (BinderProvider) component.d, 2));
            component.h = Memoizer.memoize(new CombinedProvider((Provider) component.b, (Provider) component.c, (BinderProvider) component.d, 0));
            component.i = Memoizer.memoize(new CombinedProvider((Provider) component.b, (Provider) component.c, (BinderProvider) component.d, 1));
            return component;
        }
        throw new IllegalStateException(ViewBinder.class.getCanonicalName() + " must be set");
    }

    @Override
    public void onAdLoaded() {

        // Stores the loaded ad in the store's ConcurrentHashMap under its placement id, replacing
        // any earlier ad for that id. Mode 4 expects a LegacyFullScreenAd and any other mode a
        // ScarFullScreenAd; a null id or ad makes the map throw NullPointerException.
        switch (act) {
            case 4:
                AdLoadCommand command = (AdLoadCommand) delegate;
                ((ConcurrentHashMap) ((AdStore) command.adStore).ads).put(((AdRequestInfo) command.requestInfo).placementId, (LegacyFullScreenAd) command.ad);
                return;
            default:
                AdLoadCommand loadCommand = (AdLoadCommand) delegate;
                ((ConcurrentHashMap) ((AdStore) loadCommand.adStore).ads).put(((AdRequestInfo) loadCommand.requestInfo).placementId, (ScarFullScreenAd) loadCommand.ad);
                return;
        }


    }

    @Override
    public void onAdShowed() {

        // App open (0) and the rewarded default report both an open and an impression; native (1)
        // has no open event and reports only the impression. Each branch does nothing while the
        // holder's adCallback is still null.
        switch (act) {
            case 0:
                PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) delegate;
                MediationAdCallback appOpenAdCallback = pangleAppOpenAd.adCallback;
                if (appOpenAdCallback != null) {
                    appOpenAdCallback.onAdOpened();
                    pangleAppOpenAd.adCallback.reportAdImpression();
                }
                return;
            case 1:
                MediationAdCallback nativeAdCallback = ((PangleNativeAd) delegate).adCallback;
                if (nativeAdCallback != null) {
                    nativeAdCallback.reportAdImpression();
                }
                return;
            default:
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) delegate;
                MediationAdCallback rewardedAdCallback = episodeListAdapter.adCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdOpened();
                    episodeListAdapter.adCallback.reportAdImpression();
                }
                return;
        }

    }

    @Override
    public void onAdDismissed() {
        // Native (mode 1) has no close event to report, so a dismissal is ignored there.
        switch (act) {
            case 0:
                MediationAdCallback appOpenAdCallback = ((PangleAppOpenAd) delegate).adCallback;
                if (appOpenAdCallback != null) {
                    appOpenAdCallback.onAdClosed();
                }
                return;
            case 1:
                break;
            default:
                MediationAdCallback rewardedAdCallback = ((EpisodeListAdapter) delegate).adCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdClosed();
                }
                break;
        }
    }

    @Override
    public void onAdClicked() {
        // Clicks are forwarded for all three ad kinds, again only once the holder's adCallback has
        // been set.
        switch (act) {
            case 0:
                MediationAdCallback appOpenAdCallback = ((PangleAppOpenAd) delegate).adCallback;
                if (appOpenAdCallback != null) {
                    appOpenAdCallback.reportAdClicked();
                }
                return;
            case 1:
                MediationAdCallback nativeAdCallback = ((PangleNativeAd) delegate).adCallback;
                if (nativeAdCallback != null) {
                    nativeAdCallback.reportAdClicked();
                }
                return;
            default:
                MediationAdCallback rewardedAdCallback = ((EpisodeListAdapter) delegate).adCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.reportAdClicked();
                }
                return;
        }

    }

    @Override
    public View getView(String str) {
        // A null name fails at once through getClass(); an unregistered name is reported through
        // Reporter and yields null instead of a view.
        str.getClass();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) delegate;
        concurrentHashMap.getClass();
        Object obj = concurrentHashMap.get(str);
        if (obj != null) {
            return ((ViewFactory) obj).createView();
        }
        Reporter.report(null);
        return null;
    }

    @Override
    public void onEventNamesUpdated(Set set) {
        // Event names reach only the listener stored under the key "fiam", and only when that
        // listener is present and the set has at least one entry.
        ConcurrentHashMap concurrentHashMap = ((ConnectorListeners) delegate).listeners;
        if (concurrentHashMap.containsKey("fiam") && concurrentHashMap.get("fiam") != null) {
            if (!(set == null || set.isEmpty())) {
                ((OriginListener) concurrentHashMap.get("fiam")).registerEventNames(set);
            }
        }
    }

    /**
     * A later registration under the same name replaces the earlier factory in the map that
     * getView reads.
     */
    @Override
    public void register(String str, ViewFactory viewFactory, int flags) {
        ((ConcurrentHashMap) delegate).put(str, viewFactory);
    }

    private final void noop() {
    }

    /**
     * The delegate must be the ReentrantLock passed to the (Object, int) constructor; calling
     * unlock on a thread that does not hold the lock throws IllegalMonitorStateException.
     */
    @Override
    public void unlock() {
        ((ReentrantLock) delegate).unlock();
    }

    @Override
    public void lock() {
        ((ReentrantLock) delegate).lock();
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        RtpDataLoadable dataLoadable = (RtpDataLoadable) loadable;
    }

    @Override
    public LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException iOException, int errorCount) {
        RtpDataLoadable lastChunk = (RtpDataLoadable) loadable;
        MediaPeriod player = (MediaPeriod) delegate;
        // Before preparation finishes, any error is kept as preparationError and loading stops
        // without a retry.
        if (!player.prepared) {
            player.preparationError = iOException;
            return Loader.DONT_RETRY;
        }
        if (iOException.getCause() instanceof BindException) {
            // Port-binding failures are retried while the counter, read before it is incremented,
            // is below 3. Counts 0, 1 and 2 each give a retry, so the fourth binding failure
            // stops.
            if (player.portBindingRetryCount++ < 3) {
                return Loader.RETRY;
            }
            return Loader.DONT_RETRY;
        }
        // Any other error after preparation is recorded as a PlaybackException naming the track
        // URI, without a retry.
        player.playbackException = new PlaybackException(lastChunk.trackInfo.uri.toString(), iOException);
        return Loader.DONT_RETRY;
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        RtpDataLoadable dataLoadable = (RtpDataLoadable) loadable;
        MediaPeriod period = (MediaPeriod) delegate;
        // With data buffered, the wrapper that owns this loadable is marked complete and the
        // client state is set to 1. With a zero buffered position while UDP is still in use, the
        // period restarts over RTP-over-TCP instead.
        if (period.getBufferedPositionUs() != 0) {
            ArrayList arrayList = period.loaderWrappers;
            int i = 0;
            while (i < arrayList.size()) {
                LoaderWrapper loaderWrapper = (LoaderWrapper) arrayList.get(i);
                if (loaderWrapper.loadInfo.loadable != dataLoadable) {
                    i++;
                } else {
                    loaderWrapper.handleLoadCompleted();
                    break;
                }
            }
            period.rtspClient.state = 1;
            return;
        }
        if (!period.usingRtpTcp) {
            MediaPeriod.retryWithRtpTcp(period);
        }
    }

    @Override
    public Object parse(Uri uri, SourceInputStream inputStream) throws IOException {
        try {
            // Each call takes a fresh parser from the shared factory; a null encoding lets the
            // parser detect the encoding from the stream.
            XmlPullParser newPullParser = ((XmlPullParserFactory) delegate).newPullParser();
            newPullParser.setInput(inputStream, null);
            return (Manifest) new ManifestParser(uri.toString()).parse(newPullParser);
        } catch (XmlPullParserException e) {
            // XML errors surface as the malformed-manifest error from ParserErrors rather than as
            // XmlPullParserException.
            throw ParserErrors.malformedManifest(null, e);
        }
    }

    @Override
    public Object getValue(Object thisRef, PropertyRef property) {
        property.getClass();
        // Returns null when nothing was stored, and also when the weakly held object has been
        // garbage collected.
        WeakReference weakReference = (WeakReference) delegate;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public void m(MenuModel menuModel, MenuItemModel itemModel) {
        CascadingMenu cascadingMenu = (CascadingMenu) delegate;
        // Pending hover actions for every menu are dropped first, so only the action posted below
        // can run.
        cascadingMenu.subMenuHoverHandler.removeCallbacksAndMessages(null);
        ArrayList entries = cascadingMenu.showingMenus;
        int entryCount = entries.size();
        int i = 0;
        // Linear search for the position of menuModel among the menus on screen; i ends as -1 when
        // that menu is not showing, and then nothing is posted.
        while (true) {
            if (i >= entryCount) {
                i = -1;
                break;
            }
            MenuEntry entry = (MenuEntry) entries.get(i);
            if (menuModel == entry.menu) {
                break;
            }
            i++;
        }
        if (i != -1) {
            MenuEntry nextEntry = null;
            int next = i + 1;
            if (next < entries.size()) {
                nextEntry = (MenuEntry) entries.get(next);
            }
            // The hover action receives the menu after this one (null if this is the last) and
            // runs 200 ms from now; menuModel is the message token, which lets l cancel it.
            cascadingMenu.subMenuHoverHandler.postAtTime(new z0(this, nextEntry, itemModel, menuModel, 8), menuModel, SystemClock.uptimeMillis() + 200L);
        }
    }

    /**
     * Cancels only the hover action that m posted with this menu as its token.
     */
    @Override
    public void l(MenuModel token, MenuItem menuItem) {
        ((CascadingMenu) delegate).subMenuHoverHandler.removeCallbacksAndMessages(token);
    }

    @Override
    public void close() {
        // Releases the client acquired in the (Context, Uri) constructor; a null client, which
        // that acquisition returns when no provider matches the URI, is skipped.
        ContentProviderClient contentProviderClient = (ContentProviderClient) delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?" with strArr2 as its arguments and strArr as
            // the projection; a RemoteException is logged and returns null, the same result as a
            // missing client.
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public void setLoadError(String message, IOException iOException) {
        MediaPeriod period = (MediaPeriod) delegate;
        // The message always becomes the IOException text; the cause is attached only when one is
        // given.
        if (iOException == null) {
            period.preparationError = new IOException(message);
        } else {
            period.preparationError = new IOException(message, iOException);
        }
    }

    @Override
    public void onFormatChanged() {
        MediaPeriod period = (MediaPeriod) delegate;
        // The work is posted to the period's handler instead of running on the caller's thread.
        period.handler.post(new MediaPeriodTask(period, 1));
    }

    public void checkDataTag(TaggedItem item, String string) {
        TagRegistry registry = (TagRegistry) delegate;
        DataTag dataTag = item.info.getDataTag();
        dataTag.getClass();
        // getOrDefault with a null default means a tag that is missing from the registry, or
        // mapped to null, returns here without notifying Bootstrap.
        if (registry.entries.getOrDefault(dataTag, null) == null) {
            return;
        }
        Bootstrap.notifyTagInUse();
    }

    public void setEnabled(boolean enabled) {
        SettingsFragment fragment = (SettingsFragment) delegate;
        fragment.host.setItemEnabled(fragment.itemKey, enabled);
    }

    @Override
    public void setValue(Object thisRef, PropertyRef property, Object obj) {
        property.getClass();
        // Because the value is held weakly, getValue can later return null even after a non-null
        // value was set.
        this.delegate = (obj != null ? new WeakReference<Object>(obj) : null);
    }

    public void setError(PlaybackException exoPlaybackException) {
        MediaPeriod period = (MediaPeriod) delegate;
        // A transport failure while still on UDP triggers a switch to RTP-over-TCP instead of
        // being reported. A TransportException while on TCP, or any other error, is recorded as
        // playbackException.
        if ((exoPlaybackException instanceof TransportException) && !period.usingRtpTcp) {
            MediaPeriod.retryWithRtpTcp(period);
        } else {
            period.playbackException = exoPlaybackException;
        }
    }

    @Override
    public void onAdFailedToLoad(int code, String message) {
    }

    public void updateMediaPeriods(long startPositionUs, RenderersFactory mediaPeriodInfoList) {
        // Collects the URI path of every timing entry; a null path throws here through getClass().
        ArrayList<String> mediaPeriodPaths = new ArrayList<>(mediaPeriodInfoList.size());
        for (int i = 0; i < mediaPeriodInfoList.size(); i++) {
            String path = ((TrackTiming) mediaPeriodInfoList.get(i)).uri.getPath();
            path.getClass();
            mediaPeriodPaths.add(path);
        }
        // A selected track that is missing from the new timing list makes the source unseekable
        // and refreshes its info. If a seek is waiting, a discontinuity is flagged and all three
        // seek positions are reset to the unset value.
        for (int i = 0; i < ((MediaPeriod) delegate).selectedLoadInfos.size(); i++) {
            if (!mediaPeriodPaths.contains(((RtpLoadInfo) ((MediaPeriod) delegate).selectedLoadInfos.get(i)).loadable.trackInfo.uri.getPath())) {
                RtspSource rtspSource = (RtspSource) ((MediaPeriod) delegate).sourceListener.source;
                rtspSource.seekable = false;
                rtspSource.notifySourceInfoRefreshed();
                if (((MediaPeriod) delegate).isSeekPending()) {
                    MediaPeriod period = (MediaPeriod) delegate;
                    period.notifyDiscontinuity = true;
                    // This value is the unset value that the seek and timestamp checks further
                    // down compare against.
                    period.pendingSeekPositionUs = -9223372036854775807L;
                    period.requestedSeekPositionUs = -9223372036854775807L;
                    period.tcpRetrySeekPositionUs = -9223372036854775807L;
                }
            }
        }
        for (int i = 0; i < mediaPeriodInfoList.size(); i++) {
            TrackTiming mediaPeriodInfo = (TrackTiming) mediaPeriodInfoList.get(i);
            MediaPeriod player = (MediaPeriod) delegate;
            Uri uri = mediaPeriodInfo.uri;
            ArrayList chunks = player.loaderWrappers;
            RtpDataLoadable loadable = null;
            // Finds the first non-canceled wrapper whose track URI equals this timing entry's URI;
            // if there is none, the entry is skipped.
            for (int wrapperIndex = 0; wrapperIndex < chunks.size(); wrapperIndex++) {
                if (!((LoaderWrapper) chunks.get(wrapperIndex)).canceled) {
                    RtpLoadInfo loadInfo = ((LoaderWrapper) chunks.get(wrapperIndex)).loadInfo;
                    if (loadInfo.loadable.trackInfo.uri.equals(uri)) {
                        loadable = loadInfo.loadable;
                        break;
                    }
                }
            }
            if (loadable != null) {
                long rtpTimestamp = mediaPeriodInfo.rtpTimestamp;
                // The first timestamp and first sequence number are seeded only while the
                // extractor has not read a packet, and the timestamp only when the entry carries
                // one.
                if (rtpTimestamp != -9223372036854775807L) {
                    RtpExtractor extractor = loadable.extractor;
                    extractor.getClass();
                    if (!extractor.firstPacketRead) {
                        loadable.extractor.firstTimestamp = rtpTimestamp;
                    }
                }
                int sequenceNumber = mediaPeriodInfo.sequenceNumber;
                RtpExtractor extractor = loadable.extractor;
                extractor.getClass();
                if (!extractor.firstPacketRead) {
                    loadable.extractor.firstSequenceNumber = sequenceNumber;
                }
                if (((MediaPeriod) delegate).isSeekPending()) {
                    MediaPeriod period = (MediaPeriod) delegate;
                    // When the pending seek equals the requested one, the loadable starts at
                    // startPositionUs, aligned with this entry's RTP timestamp.
                    if (period.pendingSeekPositionUs == period.requestedSeekPositionUs) {
                        long startRtpTimestamp = mediaPeriodInfo.rtpTimestamp;
                        loadable.startPositionUs = startPositionUs;
                        loadable.startRtpTimestamp = startRtpTimestamp;
                    }
                }
            }
        }
        // If the pending and requested positions match, both are cleared and the seek is done.
        // Otherwise only pending is cleared and the period seeks again to the requested position.
        if (((MediaPeriod) delegate).isSeekPending()) {
            long pendingPositionUs = ((MediaPeriod) delegate).pendingSeekPositionUs;
            long requestedPositionUs = ((MediaPeriod) delegate).requestedSeekPositionUs;
            if (pendingPositionUs == requestedPositionUs) {
                ((MediaPeriod) delegate).pendingSeekPositionUs = -9223372036854775807L;
                ((MediaPeriod) delegate).requestedSeekPositionUs = -9223372036854775807L;
                return;
            }
            ((MediaPeriod) delegate).pendingSeekPositionUs = -9223372036854775807L;
            MediaPeriod period = (MediaPeriod) delegate;
            period.seekToUs(period.requestedSeekPositionUs);
            return;
        }
        // With no seek waiting, a position saved for the TCP retry is applied once TCP is in use
        // and is then cleared, so it takes effect only once.
        long retryPositionUs = ((MediaPeriod) delegate).tcpRetrySeekPositionUs;
        if (retryPositionUs != -9223372036854775807L && ((MediaPeriod) delegate).usingRtpTcp) {
            MediaPeriod period = (MediaPeriod) delegate;
            period.seekToUs(period.tcpRetrySeekPositionUs);
            ((MediaPeriod) delegate).tcpRetrySeekPositionUs = -9223372036854775807L;
        }
    }

    @Override
    public String toString() {
        switch (act) {
            case 8:
                // Mode 8 appends the held fragment to the default description.
                return super.toString() + "{fragment=" + ((HostFragment) delegate) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onVideoPlay() {
        VideoEventForwarder videoEvents = (VideoEventForwarder) delegate;
        videoEvents.videoListener.onVideoPlay();
    }

    @Override
    public void onVideoPause() {
        VideoEventForwarder videoEvents = (VideoEventForwarder) delegate;
        videoEvents.videoListener.onVideoPause();
    }

    @Override
    public void onVideoMute() {
        VideoEventForwarder videoEvents = (VideoEventForwarder) delegate;
        videoEvents.videoListener.onVideoMute();
    }

    @Override
    public void onVideoUnmute() {
        VideoEventForwarder videoEvents = (VideoEventForwarder) delegate;
        videoEvents.videoListener.onVideoUnmute();
    }

    @Override
    public void onVideoEnd() {
        // The end of playback is forwarded as onVideoComplete.
        VideoEventForwarder videoEvents = (VideoEventForwarder) delegate;
        videoEvents.videoListener.onVideoComplete();
    }

    /**
     * The caller supplies a delegate that matches act, as PangleAppOpenAd does by passing itself
     * with act 0.
     */
    public PangleAdListener(Object target, int act) {
        this.act = act;
        this.delegate = target;
    }

    /**
     * Leaves delegate null; getValue, close and query handle a null delegate.
     */
    public PangleAdListener(int act, boolean flag) {
        this.act = act;
    }

    public PangleAdListener(Context context, Uri uri) {
        act = 28;
        // Mode 28: the delegate is an unstable client for the provider at uri, or null if none
        // matches; query and close use it.
        delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

}
