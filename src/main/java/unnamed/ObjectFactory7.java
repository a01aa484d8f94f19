/*
 * Produces one object per call, chosen by the type code fixed at construction. The objects include
 * paints, default state holders, a slider state, a main-thread handler, a coroutine scope, a
 * serializer, typography defaults, a list of eight ActivityStateHolder rules, and the tutorial
 * data parsed from a bundled JSON asset. invoke keeps no state between calls: codes that construct
 * with new return a fresh instance each time, while others hand back shared instances. Any
 * Throwable leaving the switch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;

import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.ralbenex.database.bean.TutorialAllBean;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.compose.material3.tokens.TypographyTokens;

public final class ObjectFactory7 implements Function0 {
    public final byte type;

    public ObjectFactory7(TutorialSyncRepository repository) {
        // The repository argument is not stored; this constructor only selects code 25, the
        // tutorial asset loader.
        this.type = (byte)25;
    }

    @Override
    public final Object invoke() {
        try {
            byte b = this.type;
            Unit unit = Unit.INSTANCE;
            Map map = null;
            switch (b) {
                case 0:
                    return null;
                case 1: {
                    TextPaint textPaint = new TextPaint();
                    // -1 is opaque white as an Android color int, and the 16 dp text size is
                    // converted to pixels through the application context.
                    textPaint.setColor(-1);
                    textPaint.setTextSize(DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 16.0f));
                    return textPaint;
                }
                case 2:
                    // Flags 3 combine Paint's anti-alias and bitmap-filter flags, as in the Paint
                    // cases below.
                    return new TextPaint(3);
                case 3:
                    return PresetDefaults.INSTANCE;
                case 4:
                    return StateDefaults.DEFAULT_STATE;
                case 5:
                    return new PositionValue(0L);
                case 6:
                    return new PositionValue(0L);
                case 7:
                    return InitialProvider.INSTANCE;
                case 9:
                    return new StateRegistry();
                case 10:
                    return new Paint(3);
                case 11:
                    return SnappingSliderFactory.createSliderState(new FloatRange3(-1.0f, 1.0f), new FloatRange3(-100.0f, 100.0f), 0.5f, 0.0f, 0.0f, false, 376);
                case 12:
                    return new Paint(3);
                // 13, 14 (the slim modes' store and mutex) are in ModeSelectViewModel.java's lazies
                // 15, 16 (the slim content's paint and mutex) are in MeshWarpController.kt's strokePaint/paintHolder lazies
                case 17: {
                    CompositionSlot slot = LocalSlots.DEFAULT;
                    return FallbackProvider.INSTANCE;
                }
                case 18: {
                    CoroutineContext coroutineContext2 = Dispatchers.getDefault();
                    // The returned scope is built on the Main dispatcher.
                    return LoadingComposables.scopeOf(Dispatchers.getMain());
                }
                case 20:
                    // Each call creates a new Handler bound to the main looper, so anything posted
                    // to it runs on the main thread.
                    return new Handler(Looper.getMainLooper());
                case 22:
                    return unit;
                case 23:
                    return new SingletonSerializer("com.telsatec.facemosaic.page.tutorial.TutorialDialog", TutorialDialogRoute.INSTANCE, new Annotation[0]);
                case 24:
                    return unit;
                case 25:
                    // Reads the bundled tutorial data; failures are logged and an empty map is returned
                    try {
                        // Opened from the application's assets. A missing file throws here and
                        // ends in the fallback below.
                        InputStream inputStream = ReflectionTypes.getApplication().getAssets().open("json/TutorialLocalData.json");
                        inputStream.getClass();
                        Map parsed;
                        try {
                            String json = ReaderUtils.readText(new InputStreamReader(inputStream));
                            Type valueType = GsonHelper.typeOf(TutorialAllBean.class);
                            // Builds the type Map<String, T>, with T taken from TutorialAllBean,
                            // so Gson can produce values of that type rather than untyped maps.
                            Type mapType = ParameterizedTypes.of(Map.class, String.class, valueType).getType();
                            mapType.getClass();
                            parsed = (Map) GsonHelper.fromJson(json, mapType);
                        } catch (Throwable th) {
                            // On a read or parse failure, the stream is closed with the failure
                            // attached and the error is rethrown to the outer catch. On success,
                            // the stream is closed just below.
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                        map = parsed;
                    } catch (Exception e) {
                        // Logged under the tag test_. A CancellationException is rethrown so
                        // coroutine cancellation still propagates, while any other error leaves
                        // map null.
                        LogUtils.error("test_", e.getMessage(), e);
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                    }
                    // Covers both a failed load and JSON text that Gson parses to null.
                    if (map == null) {
                        return Alignment2.EMPTY;
                    }
                    return map;
                case 26:
                    return TypographyDefaults.defaultTypography();
                case 27:
                    return new Typography(null, null, null, null, null, 32767);
                case 28:
                    return new TypographyTokens();
                default:
                    // Reached by every code without its own case, such as 8, 19, 21 or anything
                    // above 28. A new list of these eight rules, in this fixed order, is built on
                    // every call.
                    return CollectionUtils.listOfArray(new ActivityStateHolder[]{new BeautyUnlockRule(), new ActivityPermissionCheck(), new ImagePermissionStep(), new RewardAdUnlockAction(), new ActionGate((byte)1), new ActionGate((byte)2), RuleProviders.DEFAULT.createRule(), new ActionGate((byte)0)});
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    public ObjectFactory7(byte type) {
        this.type = type;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
