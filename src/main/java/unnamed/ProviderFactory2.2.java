package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 按 kind 返回对应的默认值或配置项.
 */
public final class ProviderFactory2 implements Function0 {
    public final byte kind;

    public ProviderFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 7 and 9 return a new object on every call, so callers must not expect the
        // same instance twice.
        byte kind = this.kind;
        boolean ret = false;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                unit = new ArrayList<>();
                return unit;
            case 1:
                unit = new EmptyStore();
                return unit;
            case 2:
                // Kinds 2 to 6 never return. They report which composition local had no provider
                // and then throw.
                CompositionLocals2.noLocalProvidedFor("LocalConfiguration");
                throw null;
            case 3:
                CompositionLocals2.noLocalProvidedFor("LocalContext");
                throw null;
            case 4:
                CompositionLocals2.noLocalProvidedFor("LocalImageVectorCache");
                throw null;
            case 5:
                CompositionLocals2.noLocalProvidedFor("LocalResourceIdCache");
                throw null;
            case 6:
                CompositionLocals2.noLocalProvidedFor("LocalView");
                throw null;
            case 7:
                unit = UUID.randomUUID();
                return unit;
            case 8:
                unit = "DEFAULT_TEST_TAG";
                return unit;
            case 9:
                unit = UUID.randomUUID();
                return unit;
            case 10:
                {
                    Choreographer choreographer;
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        // 非主线程时切到主线程获取 Choreographer
                        choreographer = (Choreographer) CoroutineRunner.runBlocking(MainDispatcherHolder.dispatcher, new InitTask(2, null, (byte) 1));
                    }
                    // The dispatcher posts through an asynchronous handler on the main looper, and
                    // the returned context also carries its frame clock.
                    Handler handler = Bits.createAsync(Looper.getMainLooper());
                    ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, handler);
                    unit = dispatcher.plus(dispatcher.frameClock);
                    return unit;
                }
            case 11:
            case 12:
            case 13:
                // Kinds 11 to 13 return Unit.
                return unit;
            case 14:
                unit = DefaultTextStyles.NONE;
                return unit;
            case 15:
                unit = EmptyMarker.DEFAULT;
                return unit;
            case 16:
                unit = ChannelUtil.getBuildConfig().flavor;
                return unit;
            case 17:
                String k17 = ChannelUtil.getStringFlag();
                // True when the flag string equals either literal. A null string matches neither.
                ret = Intrinsics.areEqual(k17, "16") || Intrinsics.areEqual(k17, "honor");
                unit = ret;
                return unit;
            case 18:
                // True on API level 29 or later.
                boolean ver = Build.VERSION.SDK_INT >= 29;
                unit = ver;
                return unit;
            case 19:
                ret = ((Boolean) ChannelUtil.flagR.getValue()).booleanValue() ? ChannelUtil.getBuildConfig().applicationId.equals("com.lyy.removal") : false;
                unit = ret;
                return unit;
            case 20:
                // True only when flagR is set and flagS is not.
                ret = !((Boolean) ChannelUtil.flagR.getValue()).booleanValue() ? false : !((Boolean) ChannelUtil.flagS.getValue()).booleanValue();
                unit = ret;
                return unit;
            case 21:
                // True when either flagQ or flagS is set.
                ret = !((Boolean) ChannelUtil.flagQ.getValue()).booleanValue() ? ((Boolean) ChannelUtil.flagS.getValue()).booleanValue() : true;
                unit = ret;
                return unit;
            case 22:
                String pt;
                try {
                    pt = "";
                    PackageManager pm = AppContextHolder.getApplication().getPackageManager();
                    String pn = AppContextHolder.getApplication().getPackageName();
                    try {
                        // 128 requests the meta-data. A missing package leaves "", and a missing
                        // key gives "null". A package without meta-data throws a
                        // NullPointerException, which the outer catch turns into "unknown".
                        pt = String.valueOf(pm.getApplicationInfo(pn, 128).metaData.get("UMENG_CHANNEL"));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } catch (Throwable th) {
                    pt = "unknown";
                }
                unit = pt;
                return unit;
            case 23:
                String v = ChannelUtil.isFlagN() ? "contact@mail.example" : "contact02@mail.example";
                unit = v;
                return unit;
            case 24:
                boolean v2 = true;
                // When isFlagN is set the result is always true. Otherwise the stored switch
                // decides, defaulting to the inverse of flagK.
                if (!ChannelUtil.isFlagN()) {
                    boolean defaultVal = !((Boolean) ChannelUtil.flagK.getValue()).booleanValue();
                    v2 = BeanStorage.mmkv.getBoolean("AI_TEXT_PAINTING_SWITCH", defaultVal);
                }
                unit = v2;
                return unit;
            case 25:
                // Kinds 25, 26 and the default case all return false unless isFlagN is set.
                ret = ChannelUtil.isFlagN() ? ChannelUtil.shouldShowPrompt(4000L, "FACE_MOSAIC_CPU_BLACKLIST") : false;
                Boolean v3 = Boolean.valueOf(ret);
                unit = v3;
                return unit;
            case 26:
                ret = ChannelUtil.isFlagN() ? ChannelUtil.shouldShowPrompt(3000L, "SUPER_RESOLUTION_CPU_BLACKLIST") : false;
                Boolean v4 = Boolean.valueOf(ret);
                unit = v4;
                return unit;
            case 27:
                boolean vivoChannel = ChannelUtil.matchesChannel("vivo");
                unit = vivoChannel;
                return unit;
            case 28:
                boolean v5 = ChannelUtil.shouldShowPrompt(3000L, "MODE_EFFECT_CPU_BLACKLIST");
                unit = v5;
                return unit;
            default:
                // Every kind from 29 up lands here. It uses the same key as kind 28, but with 7000
                // instead of 3000.
                if (ChannelUtil.isFlagN()) {
                    boolean uiShow = ChannelUtil.shouldShowPrompt(7000L, "MODE_EFFECT_CPU_BLACKLIST");
                    ret = uiShow;
                }
                Boolean v6 = Boolean.valueOf(ret);
                unit = v6;
                return unit;
        }
    }
}
