/*
 * A virtual padding strategy that attaches one of two proxy-backed delegates depending on the kind
 * of view attached. The constructor builds both delegates through TutorialComposables.createProxy,
 * with different listeners and a true or false flag, and builds a SafeInstalls state that answers
 * isAttached, isInstalled and isVisible. onAttach and onDetach pick a delegate the same way and
 * then log the event when logging is enabled. Around each log call, the code saves the shared
 * LogUtils config's two state bytes, writes back the snapshot it took, and restores the saved
 * bytes afterward.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.ralbenex.commont.render.view.ProxyView;

public final class VirtualPaddingStrategy extends BaseStrategy implements ProxyViewListener {
    public final ProxyView proxyView;
    public final View contentView;
    public final LinearLayout container;
    public final StrategyDelegate strategy;
    public final StrategyDelegate controllerStrategy;
    public final SafeInstalls strategyState;

    public VirtualPaddingStrategy(ProxyView proxyView, View contentView, LinearLayout container) {
        super();
        this.proxyView = proxyView;
        this.contentView = contentView;
        this.container = container;
        // Listener bytes 0 and 1 and content byte 16 belong to this delegate, and it is created
        // with the true flag.
        this.strategy = TutorialComposables.createProxy(proxyView, new ProxyViewListener2(this, (byte) 0), new ProxyViewListener2(this, (byte) 1), true, new ComposeContentLambda2(this, (byte) 16));
        // This delegate takes listeners that do not capture this object, content byte 17 and the
        // false flag.
        this.controllerStrategy = TutorialComposables.createProxy(proxyView, new LambdaDispatcher3((byte) 20), new LambdaDispatcher3((byte) 21), false, new ComposeContentLambda2(this, (byte) 17));
        this.strategyState = SafeInstallers.create(new DispatchLambda13(this, (byte) 11), new ProxyViewListener2(this, (byte) 2));
    }

    @Override
    public final boolean isAttached() {
        // The three state queries are answered by strategyState alone, not by either delegate.
        return this.strategyState.isAttached();
    }

    @Override
    public final boolean isInstalled() {
        return this.strategyState.isInstalled();
    }

    @Override
    public final boolean isVisible() {
        return this.strategyState.isVisible();
    }

    @Override
    public final void onAttach(LayoutMeasurable proxy, ProxyView requestView) {
        // An AnimatedPresenter proxy gets the controller delegate; any other proxy gets the
        // default one.
        if (proxy instanceof AnimatedPresenter) {
            this.controllerStrategy.attach();
        } else {
            this.strategy.attach();
        }
        LogUtils logUtils = LogUtils.instance;
        // Both state bytes are read before the enabled check, so when logging is off the method
        // returns without touching the config again.
        byte controllerState = LogUtils.getConfig().controllerState;
        byte strategyState = LogUtils.getConfig().strategyState;
        if (!LogUtils.getConfig().enabled) {
            return;
        }
        byte previousControllerState;
        byte previousStrategyState;
        // The read under the config's lock captures the values to restore once logging finishes.
        synchronized (LogUtils.getConfig()) {
            previousControllerState = LogUtils.getConfig().controllerState;
            previousStrategyState = LogUtils.getConfig().strategyState;
        }
        LogUtils.getConfig().controllerState = controllerState;
        LogUtils.getConfig().strategyState = strategyState;
        try {
            String installed = proxy instanceof AnimatedPresenter ? "controllerStrategy" : "strategy";
            LogUtils.debugWithTag("DefaultVirtualPaddingStrategy", "onAttachView: proxy=" + proxy + ", installed strategy=" + installed);
        } catch (Throwable th) {
            // On a failed log call, the saved bytes are restored only if the config still holds
            // the values written above, and the failure is rethrown.
            synchronized (LogUtils.getConfig()) {
                LogUtils logger = LogUtils.instance;
                if (LogUtils.getConfig().controllerState == controllerState && LogUtils.getConfig().strategyState == strategyState) {
                    LogUtils.getConfig().controllerState = previousControllerState;
                    LogUtils.getConfig().strategyState = previousStrategyState;
                }
            }
            throw th;
        }
        synchronized (LogUtils.getConfig()) {
            // The restore is skipped if another writer changed either byte in the meantime, so
            // that writer's values are kept.
            if (LogUtils.getConfig().controllerState == controllerState && LogUtils.getConfig().strategyState == strategyState) {
                LogUtils.getConfig().controllerState = previousControllerState;
                LogUtils.getConfig().strategyState = previousStrategyState;
            }
        }
    }

    @Override
    public final void onDetach(LayoutMeasurable proxy, ProxyView requestView) {
        // Detach chooses a delegate by the same AnimatedPresenter test as attach, so a proxy
        // detaches the delegate it attached.
        if (proxy instanceof AnimatedPresenter) {
            this.controllerStrategy.detach();
        } else {
            this.strategy.detach();
        }
        LogUtils logUtils = LogUtils.instance;
        // This follows the same snapshot, log and restore sequence as onAttach, with a detach
        // message.
        byte controllerState = LogUtils.getConfig().controllerState;
        byte strategyState = LogUtils.getConfig().strategyState;
        if (!LogUtils.getConfig().enabled) {
            return;
        }
        byte previousControllerState;
        byte previousStrategyState;
        synchronized (LogUtils.getConfig()) {
            previousControllerState = LogUtils.getConfig().controllerState;
            previousStrategyState = LogUtils.getConfig().strategyState;
        }
        LogUtils.getConfig().controllerState = controllerState;
        LogUtils.getConfig().strategyState = strategyState;
        try {
            String uninstalled = proxy instanceof AnimatedPresenter ? "controllerStrategy" : "strategy";
            LogUtils.debugWithTag("DefaultVirtualPaddingStrategy", "onDetachView: proxy=" + proxy + ", uninstalled strategy=" + uninstalled);
        } catch (Throwable th) {
            synchronized (LogUtils.getConfig()) {
                LogUtils logger = LogUtils.instance;
                if (LogUtils.getConfig().controllerState == controllerState && LogUtils.getConfig().strategyState == strategyState) {
                    LogUtils.getConfig().controllerState = previousControllerState;
                    LogUtils.getConfig().strategyState = previousStrategyState;
                }
            }
            throw th;
        }
        synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().controllerState == controllerState && LogUtils.getConfig().strategyState == strategyState) {
                LogUtils.getConfig().controllerState = previousControllerState;
                LogUtils.getConfig().strategyState = previousStrategyState;
            }
        }
    }
}
