/*
 * Hosts a camera preview view in Compose and keeps it in step with the display rotation.
 * beautyCameraPreview reads the current rotation, keeps the last one in a remembered IntHolder and
 * launches an effect keyed on it. It then passes remembered factory, reset, release and update
 * lambdas to AndroidViewHost.androidView, rebuilding each lambda only when its inputs change. Two
 * composable lambdas are created once when the class loads, and appendItem grows a value into a
 * list.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.content.res.Configuration;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public abstract class BeautyCameraComposables implements ComposeMarker {
    public static final ComposableLambda primaryComposable;
    public static final ComposableLambda secondaryComposable;
    public static Field thirdFieldCache;
    public static boolean thirdFieldCacheReady;
    public static Field secondFieldCache;
    public static boolean secondFieldCacheReady;
    public static Field fieldCache;
    public static boolean fieldCacheReady;
    public static Class classCache;
    public static boolean classCacheReady;
    public static final int DEFAULT_VALUE = 0;

    static {
        // The false argument makes these untracked lambda instances, each registered under the
        // integer key beside it.
        ContentLambda primaryBody = new ContentLambda((byte) 10);
        primaryComposable = ComposableLambdaKt.composableLambdaInstance(861076157, false, primaryBody);
        ContentLambda secondaryBody = new ContentLambda((byte) 11);
        secondaryComposable = ComposableLambdaKt.composableLambdaInstance(-1722612772, false, secondaryBody);
    }

    public static final void beautyCameraPreview(BeautyCameraXView view, CameraSession session, PreviewConfig config, Function1 onUpdate, Composer composer, int changed) {
        // view, session and config must be non-null; each getClass call throws
        // NullPointerException otherwise.
        view.getClass();
        session.getClass();
        config.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2014335972);
        // Each parameter's field gets the changed or unchanged bit: view 4/2, session 32/16,
        // config 256/128, onUpdate 2048/1024. For example, only session changed gives changed|2|32|128|1024.
        int dirty = changed | (impl.changedInstance(view) ? 4 : 2) | (impl.changed(session) ? 32 : 16) | (impl.changed(config) ? 256 : 128) | (impl.changedInstance(onUpdate) ? 2048 : 1024);
        // The first argument is false only when the values 2, 16, 128 and 1024 are all set and
        // value 1 is clear (1170), meaning all four inputs are unchanged. Example: a changed
        // session sets 32 instead of 16, so the masked value differs from 1170 and the body runs.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int rotation = DisplayRotation.rotationOf((Configuration) impl.consume(LocalValues.configuration));
            // Compose pairs remembered values with these reads by position, so the order holder,
            // effect, factory, reset, release, update must stay the same on every composition.
            Object remembered = impl.rememberedValue();
            SentinelValue empty = ComposeSentinels.EMPTY;
            if (remembered == empty) {
                remembered = new IntHolder(-1);
                impl.updateRememberedValue(remembered);
            }
            IntHolder lastRotation = (IntHolder) remembered;
            Integer rotationKey = rotation;
            boolean effectChanged = impl.changedInstance(lastRotation) | impl.changed(rotation);
            Object effect = impl.rememberedValue();
            // A new effect is stored when the holder instance or the rotation changed; the
            // rotation also goes to launchedEffect as its key.
            if (effectChanged || effect == empty) {
                effect = new EffectLambda(lastRotation, rotation, null, (byte) 1);
                impl.updateRememberedValue(effect);
            }
            EffectLaunchers.launchedEffect(impl, (Function2) effect, rotationKey);
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            boolean holderChanged = impl.changedInstance(lastRotation);
            int viewBits = dirty & 0xe;
            // viewBits == 4 means the caller marked the view changed.
            boolean factoryChanged = holderChanged | (viewBits == 4 | impl.changedInstance(view));
            Object factory = impl.rememberedValue();
            if (factoryChanged || factory == empty) {
                factory = new ViewFactoryLambda(lastRotation, view, (byte) 14);
                impl.updateRememberedValue(factory);
            }
            Function1 factoryBlock = (Function1) factory;
            Object reset = impl.rememberedValue();
            // The reset and release lambdas capture nothing, so they are built on the first
            // composition and reused after that.
            if (reset == empty) {
                reset = new ViewLambda((byte) 18);
                impl.updateRememberedValue(reset);
            }
            Function1 resetBlock = (Function1) reset;
            Object release = impl.rememberedValue();
            if (release == empty) {
                release = new ViewLambda((byte) 19);
                impl.updateRememberedValue(release);
            }
            Function1 releaseBlock = (Function1) release;
            // The update lambda is rebuilt when view, config, session or onUpdate is marked changed.
            int updateChanged = (viewBits != 4 && !impl.changedInstance(view) ? 0 : 1) | ((dirty & 0x380) != 256 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object update = impl.rememberedValue();
            if (updateChanged != 0 || update == empty) {
                UpdateLambda updateLambda = new UpdateLambda((byte) 9, onUpdate, view, config, session);
                impl.updateRememberedValue(updateLambda);
                update = updateLambda;
            }
            AndroidViewHost.androidView(factoryBlock, modifier, resetBlock, releaseBlock, (Function1) update, impl, 3504, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // On restart the scope calls this method again with the same arguments and the
            // original changed flags.
            scope.updateScope(new RestartLambda(view, session, config, onUpdate, changed, (byte) 7));
        }
    }

    // Keeps a single value as is and turns several values into an ArrayList.
    public static final Object appendItem(Object current, Object item) {
        if (current == null) {
            return item;
        }
        // Example: null then a gives a; a then b gives a new list [a, b]; c then joins that same
        // list in place.
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(item);
            return current;
        }
        ArrayList list = new ArrayList<>(4);
        list.add(current);
        list.add(item);
        return list;
    }
}
