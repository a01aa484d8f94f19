/*
 * Presents a rewarded ad held as a PAGRewardedAd: showAd attaches an interaction adapter tagged
 * 19, then shows the ad. The context is passed as the activity only when it really is an Activity,
 * otherwise null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

/**
 * 穿山甲激励视频广告显示实现
 */
public final class PangleRewardedAdPresenter implements ShowableAd {

    /**
     * 广告配置
     */
    public final RewardedAdConfig adConfig;

    public final ListenerFactory listenerFactory;

    /**
     * 事件桥接
     */
    public final EventBridge eventBridge;

    public PangleRewardedAdPresenter(RewardedAdConfig adConfig, RewardedAdHolder holder,
            ListenerFactory listenerFactory, EventBridge eventBridge) {
        this.adConfig = adConfig;
        this.listenerFactory = listenerFactory;
        this.eventBridge = eventBridge;
    }

    @Override
    public final void showAd(Context activity) {
        // The listener is set before show, so events raised while showing reach the adapter.
        this.rewardedAd.setAdInteractionListener(new AdInteractionAdapter(this, (byte) 19));

        if (activity instanceof Activity) {
            this.rewardedAd.show((Activity) activity);
        } else {
            this.rewardedAd.show(null);
        }
    }

    /**
     * Must be assigned before showAd is called, because the constructor does not set it.
     */
    public PAGRewardedAd rewardedAd;

    public RewardedCallbacks callback;
}
