/*
 * Supplies default values on demand: each instance fixes a factoryId at construction, and every
 * invoke call switches on it to return a fresh object, a shared singleton, null or Unit, or to
 * throw. Ids with no case, such as 1, 2 and 28, fall to the default branch and get a new
 * ThemeHolder. Because the class implements Function0, it can be handed anywhere a no-argument
 * supplier is expected, and the same id always takes the same branch.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.graphics.Paint;
import android.util.SparseArray;

import com.ralbenex.commont.liveeventbus.MessageEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class DefaultValueFactory2 implements Function0 {
    public final byte factoryId;

    public DefaultValueFactory2(byte b) {
        this.factoryId = b;
    }

    @Override
    public final Object invoke() {
        byte factoryId = this.factoryId;
        Analytics analytics = AnalyticsHolder.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Stays null; case 24 returns it when the share_link_enabled flag is false.
        ShareLinkHolder shareLinkHolder = null;
        switch (factoryId) {
            case 0:
                return new IntPair(0, 0);
            case 3:
                return null;
            case 4:
                // Cases 4 and 5 look up LiveEventBus channels by the keys LOAD_KEY and TOAST_KEY,
                // typed Object and MessageEvent.
                return LiveEventBus.get("LOAD_KEY", Object.class);
            case 5:
                return LiveEventBus.get("TOAST_KEY", MessageEvent.class);
            case 6:
                return (BannerApi) ServiceFactory.create(RetrofitFactory.INSTANCE, "https://privacy.vendor.example/", BannerApi.class);
            case 7:
                return null;
            case 8:
                return DefaultHasher.INSTANCE;
            case 9:
                return ResultMapper2.INSTANCE;
            case 10:
                // Cases 10, 11 and 14 throw IllegalStateException instead of returning, so every
                // invoke with these ids fails.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 12:
                return null;
            case 13: {
                ScopeValue scopeValue = ScopeValues.DEFAULT;
                return AdHelper.INSTANCE;
            }
            case 14:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 15:
                // Cases 15 and 16 build slider states whose first ranges are 40 to 300 and 0 to
                // 255 and whose second ranges are 1 to 100 and 0 to 100, then set the fraction to
                // 50 and 100 before returning.
                Action2 sliderState = SnappingSliderFactory.createSliderState(new FilterHolder(40.0f, 300.0f), new FilterHolder(1.0f, 100.0f), 0.0f, 0.0f, 0.0f, false, 508);
                sliderState.setFraction(50.0f);
                return sliderState;
            case 16:
                Action2 sliderState2 = SnappingSliderFactory.createSliderState(new FilterHolder(0.0f, 255.0f), new FilterHolder(0.0f, 100.0f), 0.0f, 0.0f, 0.0f, false, 508);
                sliderState2.setFraction(100.0f);
                return sliderState2;
            case 17:
                return NamedCache.create("if_cache");
            case 18:
                return unit;
            case 19: {
                SettingsHolder settingsHolder = new SettingsHolder();
                settingsHolder.capacity = 20;
                return settingsHolder;
            }
            case 20: {
                LogConfig playbackOptions = new LogConfig();
                playbackOptions.enabled = true;
                playbackOptions.mode = 1;
                return playbackOptions;
            }
            case 21:
                return new StateHolder3();
            case 22:
                return new SizedBuffer(2);
            case 23:
                return new Paint(3);
            case 24: {
                // Reads share_link_enabled from the ConfigSource2 values; true yields a new
                // ShareLinkHolder, false yields null.
                RemoteConfigValues values = ((ConfigSource2) RemoteConfig.getInstance().get(ConfigSource2.class)).getValues();
                values.getClass();
                return values.getBoolean("share_link_enabled") ? new ShareLinkHolder(new ShareLinkConfig((byte) 3)) : shareLinkHolder;
            }
            case 25:
                // Cases 25 and 26 each log the same event through the shared Analytics instance,
                // then return Unit like case 18.
                analytics.logEvent("", null);
                return unit;
            case 26:
                analytics.logEvent("", null);
                return unit;
            case 27:
                return new DefaultHolder();
            // Kind 29, the home screen's provider holder, is ProviderHolderFactory.
            default:
                return new ThemeHolder((byte) 1);
        }
    }
}
