/*
 * Forwards calls from many single-method callback interfaces to helper or static methods on the
 * object held in target. The kind field picks the branch where one interface method serves several
 * call sites. Methods without a switch ignore kind and cast target straight to the one type they
 * expect. Both fields are set once in the constructor. A target whose runtime type does not match
 * the branch taken fails with ClassCastException at the first cast.
 */
package app.ui;

import android.app.usage.UsageStatsManager;
import android.view.View;

import androidx.appcompat.widget.p3_2;

import com.applovin.impl.tl_2;
import com.cynobex.streambox.activity.player.PlayerDownloadActivity;
import com.cynobex.streambox.activity.player.PlayerMovieActivity;
import com.cynobex.streambox.activity.player.PlayerSingleURLActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.startapp.sdk.internal.ma_2;
import com.startapp.sdk.internal.r7_2;
import com.startapp.sdk.internal.y7;
import com.vungle.ads.internal.ui.AdActivity;
import com.yandex.mobile.ads.impl.uj1;
import com.yandex.mobile.ads.impl.xk;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.B2;
import io.appmetrica.analytics.impl.M5;
import io.appmetrica.analytics.impl.d2_2;

import utils.AppUtils;

import java.net.CookieManager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CallbackDispatcher implements g4.z_2, yl.b_2, ra.e_2, x2.g_2, r.a_2, uj1.b_2, xk.a_2, r7_2, OnUserEarnedRewardListener, OnSuccessListener, OnApplyWindowInsetsListener, com.vungle.ads.internal.ui.view.h_2, g2.a0_2, FunctionWithThrowable, ActivationBarrierCallback {
    /**
     * Receiver of every forwarded call. It is cast without a type check, so its runtime type must
     * match the branch the call takes.
     */
    public final Object target;
    /**
     * Only a(int), apply, e and onUserEarnedReward read this. The values tested are 7, 8, 11, 13
     * and 18, and any other value falls to the default branch.
     */
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Receives a View visibility constant. Kind 7 drives the download player, kind 8 the movie
     * player, and any other kind the single-URL player. For example, kind 3 casts target to
     * PlayerSingleURLActivity. Each branch shows or hides the top bar to match, then passes
     * whether the controls are visible to AppUtils.updateControls.
     */
    @Override
    public final void a(int visibility) {
        int type = this.kind;
        switch (type) {
            case 7: {
                PlayerDownloadActivity activity = (PlayerDownloadActivity) this.target;
                CookieManager manager = PlayerDownloadActivity.cookieManager;
                activity.findViewById(mobilepro.CynoBex.R.id.rl_player_top).setVisibility(visibility);
                AppUtils.updateControls(activity, activity.playerView, visibility == View.VISIBLE);
                // Focusing play/pause when the controls appear lets key input
                // act on them at once.
                if (visibility == View.VISIBLE) {
                    activity.findViewById(com.zenvovel.ads.R.id.exo_play_pause).requestFocus();
                }
                return;
            }
            case 8: {
                PlayerMovieActivity activity = (PlayerMovieActivity) this.target;
                CookieManager manager = PlayerMovieActivity.cookieManager;
                activity.findViewById(mobilepro.CynoBex.R.id.rl_player_movie_top).setVisibility(visibility);
                AppUtils.updateControls(activity, activity.playerView, visibility == View.VISIBLE);
                if (visibility == View.VISIBLE) {
                    activity.findViewById(com.zenvovel.ads.R.id.exo_play_pause).requestFocus();
                }
                return;
            }
            default: {
                PlayerSingleURLActivity activity = (PlayerSingleURLActivity) this.target;
                CookieManager manager = PlayerSingleURLActivity.cookieManager;
                activity.findViewById(mobilepro.CynoBex.R.id.rl_player_top).setVisibility(visibility);
                AppUtils.updateControls(activity, activity.playerView, visibility == View.VISIBLE);
                if (visibility == View.VISIBLE) {
                    activity.findViewById(com.zenvovel.ads.R.id.exo_play_pause).requestFocus();
                }
                return;
            }
        }
    }

    /**
     * Expects target to be a bb.b0_2 and the argument a pb.m_2. When source.c is null the message
     * is dropped and nothing is shown. Otherwise it builds an lb.l_2 from the fields of source.a,
     * adds the message and its event string, and hands that to displayMessage.
     */
    @Override
    public final void accept(Object object) {
        bb.b0_2 source = (bb.b0_2) this.target;
        pb.m_2 triggered = (pb.m_2) object;
        a6.t_2 display = source.c;
        if (display != null) {
            pb.h_2 message = triggered.a;
            p3_2 factory = source.a;
            String event = triggered.b;
            display.displayMessage(message,
                    new lb.l_2((lb.r_2) factory.b, (ob.a_2) factory.c, (lb.s0_2) factory.d, (lb.q0_2) factory.f,
                    (pb.b_2) factory.g, (lb.c0_2) factory.h, (u5.l_2) factory.i, message, event));
        }
    }

    /**
     * Kind 13 passes the argument as a tl_2 to the applovin helper. Any other kind passes it as a
     * UsageStatsManager to B2.c, so the argument's type must match the kind.
     */
    @Override
    public final Object apply(Object context) {
        int type = this.kind;
        switch (type) {
            case 13:
                return com.applovin.impl.sdk.ad.b_2.V((com.applovin.impl.sdk.ad.e_2) this.target, (tl_2) context);
            default:
                return B2.c((d2_2) this.target, (UsageStatsManager) context);
        }
    }

    /**
     * Returns 1 only when the candidate's name equals format.m or g2.b0_2.b(format), and
     * candidate.c(format, false) is also true. Because && binds tighter than ||, a failing c check
     * gives 0 even when the name matches.
     */
    @Override
    public final int b(Object object) {
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.target;
        g2.m_2 candidate = (g2.m_2) object;
        String name = candidate.b;
        if (!name.equals(format.m) && !name.equals(g2.b0_2.b(format)) || !candidate.c(format, false)) {
            return 0;
        }
        return 1;
    }

    /**
     * Kind 11 builds through FirebaseInAppMessagingRegistrar, and any other kind through the
     * display registrar.
     */
    @Override
    public final Object e(yk.i_2 container) {
        switch (this.kind) {
            case 11:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, container);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.target, container);
        }
    }

    /**
     * Worked example: sample 2,000,000 with e 48,000 gives 96,000. With j 50,000 that is clamped
     * to 49,999. Integer division truncates any fractional part.
     */
    @Override
    public final long f(long sample) {
        x2.s_2 metadata = (x2.s_2) this.target;
        // Scales the value by the rate per million and clamps it to the last valid index
        return s1.t_2.j(sample * metadata.e / 1000000L, 0L, metadata.j - 1L);
    }

    /**
     * Hands the insets to AdActivity.a and returns whatever it gives back.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return AdActivity.a((AdActivity) this.target, view, insets);
    }

    /**
     * The success value must be an AppSetIdInfo.
     */
    @Override
    public final void onSuccess(Object appSetId) {
        com.vungle.ads.internal.platform.a_2.b((com.vungle.ads.internal.platform.a_2) this.target, (AppSetIdInfo) appSetId);
    }

    /**
     * Kind 18 routes the reward to y7, and any other kind to the zenvovel rewarded module.
     */
    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        int type = this.kind;
        switch (type) {
            case 18:
                y7.a((y7) this.target, reward);
                return;
            default:
                com.zenvovel.ads.rewarded.modules.a_2.a((com.zenvovel.ads.rewarded.modules.a_2) this.target, reward);
                return;
        }
    }

    @Override
    public final void onVideoTransformed(float p1, float p2) {
        com.vungle.ads.internal.ui.view.p_2.b((com.vungle.ads.internal.ui.view.p_2) this.target, p1, p2);
    }

    @Override
    public final void onWaitFinished() {
        M5.a((M5) this.target);
    }

    @Override
    public final void a(long current, long total, long percent) {
        com.monetization.ads.exo.offline.e_2.a((com.monetization.ads.exo.offline.e_2) this.target, current, total, percent);
    }

    @Override
    public final void a(uj1 download, int state) {
        com.monetization.ads.exo.offline.c_2.b((com.monetization.ads.exo.offline.c_2) this.target, download, state);
    }

    @Override
    public final Object a(Object error) {
        return ma_2.a((ma_2) this.target, (Throwable) error);
    }
}
