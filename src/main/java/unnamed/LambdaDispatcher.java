/*
 * One Function1 class whose behavior is chosen by the byte given at construction. invoke switches
 * on that byte to log errors, map integers to booleans, read ids from beans, build views, format
 * bytes, fan a value out to registered callbacks or post false on an event bus. Each branch casts
 * its argument to the type it expects, so a wrong argument type throws ClassCastException. Any
 * code not listed, including 27, falls to the default branch, which does what case 28 does.
 */
package unnamed;

import kotlin.Unit;
import com.ralbenex.codeutils.ToastUtils;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.belroro.ads.AdBannerView;
import com.ralbenex.database.bean.FontBean;
import com.ralbenex.database.bean.HairBean;
import com.bumptech.glide.RequestBuilder;
import com.zalnero.removal.R;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import androidx.constraintlayout.compose.DebugFlags;

public final class LambdaDispatcher implements Function1 {
    /**
     * Fixed at construction; it selects the same branch of invoke on every call.
     */
    public final byte type;

    public LambdaDispatcher(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Logs a warning with the exception and returns the empty session value as the
                // result in place of the corrupted data.
                CorruptionException corruptionException = (CorruptionException) obj;
                corruptionException.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                return ImageMetadataWriter.EMPTY_SESSION;
            case 1:
                Throwable th = (Throwable) obj;
                // In these completion callbacks the throwable is ignored, and the message is
                // logged only when the "CXCP" debug flag is on.
                if (DebugFlags.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return Unit.INSTANCE;
            case 2:
                Throwable th2 = (Throwable) obj;
                if (DebugFlags.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 5, 10 and 11 only cast their argument and return Unit, so an argument
                // of the wrong type still throws.
                PlacementHelper placement = (PlacementHelper) obj;
                return Unit.INSTANCE;
            case 4:
                PlacementHelper placement2 = (PlacementHelper) obj;
                return Unit.INSTANCE;
            case 5:
                PlacementHelper placement3 = (PlacementHelper) obj;
                return Unit.INSTANCE;
            case 6:
            case 7:
                // True for any value except 5 and 0; for example, 3 gives true and 5 gives false.
                int i = ((Integer) obj).intValue();
                return Boolean.valueOf((i == 5 || i == 0) ? false : true);
            case 8:
            case 9:
                int i2 = ((Integer) obj).intValue();
                // Cases 8 and 9 are the exact inverse of cases 6 and 7: true only for 5 or 0.
                return Boolean.valueOf(i2 == 5 || i2 == 0);
            case 10:
                IndexedToggle indexedToggle = (IndexedToggle) obj;
                return Unit.INSTANCE;
            case 11:
                IndexedToggle indexedToggle2 = (IndexedToggle) obj;
                return Unit.INSTANCE;
            case 12:
                // Negates the Integer; Integer.MIN_VALUE stays MIN_VALUE because negation
                // overflows.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 13:
                FontBean fontBean = (FontBean) obj;
                // getClass() throws NullPointerException on a null bean before its id is read;
                // cases 15 and 23 guard the same way.
                fontBean.getClass();
                return fontBean.getId();
            case 14:
                ((FontBean) obj).getClass();
                // Apart from the null check the font is ignored, and every font maps to
                // Integer.MAX_VALUE.
                return Integer.MAX_VALUE;
            case 15:
                FreckleTextureMaterial freckleTextureMaterial = (FreckleTextureMaterial) obj;
                freckleTextureMaterial.getClass();
                return freckleTextureMaterial.material.getId();
            case 16:
                Exception exception = (Exception) obj;
                exception.getClass();
                // Shows a network-failure toast, then logs the exception with tag "FreckleState"
                // only when the logging config is enabled.
                ToastUtils.showToastRes(R.string.network_fail_retry);
                LogUtils logUtils = LogUtils.instance;
                // b and b2 are read without the lock; b3 and b4 are read under it and are the
                // values restored after logging.
                byte b = LogUtils.getConfig().first;
                byte b2 = LogUtils.getConfig().second;
                if (LogUtils.getConfig().enabled) {
                    byte b3;
                    byte b4;
                    synchronized (LogUtils.getConfig()) {
                        b3 = LogUtils.getConfig().first;
                        b4 = LogUtils.getConfig().second;
                    }
                    // Apply the values read above while logging, then restore the previous ones unless changed meanwhile
                    LogUtils.getConfig().first = b;
                    LogUtils.getConfig().second = b2;
                    try {
                        LogUtils.errorWithTag("FreckleState", "download error", exception);
                    } catch (Throwable th3) {
                        // If logging throws, the saved values are restored only when the config
                        // still holds b and b2, and then the throwable is rethrown.
                        synchronized (LogUtils.getConfig()) {
                            LogUtils logUtils2 = LogUtils.instance;
                            if (LogUtils.getConfig().first == b && LogUtils.getConfig().second == b2) {
                                LogUtils.getConfig().first = b3;
                                LogUtils.getConfig().second = b4;
                            }
                        }
                        throw th3;
                    }
                    // The normal path does the same conditional restore, so a change another
                    // thread made during logging is kept.
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().first == b && LogUtils.getConfig().second == b2) {
                            LogUtils.getConfig().first = b3;
                            LogUtils.getConfig().second = b4;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                return FullScreenWebViewDisplay.v((CloseableRegistry) obj);
            case 18:
                Context context = (Context) obj;
                context.getClass();
                // Builds a banner view for the non-null context; null and 6 are passed through
                // unchanged.
                return new AdBannerView(context, null, 6);
            case 19:
                // Masks the signed byte to 0–255 and prints two lowercase hex digits; for example,
                // (byte) -1 becomes 255 and prints "ff", and 10 prints "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 20:
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                requestBuilder.getClass();
                // After the null check the request builder is returned unchanged.
                return requestBuilder;
            case 21:
                // Calls each registered callback with the value while holding
                // CallbackRegistry.lock, so code that also takes the lock cannot change the list
                // mid-loop; the size is read once, before the loop.
                synchronized (CallbackRegistry.lock) {
                    List list = CallbackRegistry.callbacks;
                    int size = ((Collection) list).size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((Function1) list.get(i3)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 22:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 23:
                HairBean hairBean = (HairBean) obj;
                hairBean.getClass();
                return hairBean.getId();
            case 24:
                // Keeps only the low 32 bits of the state value as an unsigned long; for example,
                // 0x1_0000_0005 gives 5, and 0xFFFFFFFF gives 4294967295 rather than -1.
                long l = (int) (((DelayState) obj).value & 4294967295L) & 4294967295L;
                return new PositionValue(l);
            case 25:
                // Case 25 is identical to case 24.
                long l2 = (int) (((DelayState) obj).value & 4294967295L) & 4294967295L;
                return new PositionValue(l2);
            case 26:
                Integer num = (Integer) obj;
                // Returns the same Integer; intValue() throws NullPointerException when it is
                // null.
                num.intValue();
                return num;
            // case 27 (the smeared mask's save ended: loading posted off) stands in HairSmearApplier
            case 28:
                Throwable th5 = (Throwable) obj;
                // Case 28 and the default branch ignore the throwable and post false through
                // EventBusHelper.
                EventBusHelper.postFalse();
                return Unit.INSTANCE;
            default:
                Throwable th6 = (Throwable) obj;
                LazyValue lazyValue = EventBusHelper.booleanBus;
                EventBusHelper.postFalse();
                return Unit.INSTANCE;
        }
    }
}
