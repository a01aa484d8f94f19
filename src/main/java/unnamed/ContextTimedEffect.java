/*
 * Builds a composable modifier from a modifier and a composer, within one replace group, and
 * ignores the third argument. It remembers a delayed-flag state keyed on a 50 value and the delay
 * flag. It also remembers a value loader that is created once from the current Context. It then
 * remembers a ContextTimedAction built from the callback, padding, interval, a remembered layout
 * factory, that loader and that state. The action is chained onto the incoming modifier through
 * NavUtils.chainStageThree.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ContextTimedEffect implements Function3 {
    public final long callback;
    public final boolean delay;
    public final Padding padding;
    public final long interval;

    public ContextTimedEffect(boolean z, long j, Padding function1, long j2) {
        this.delay = z;
        this.callback = j;
        this.padding = function1;
        this.interval = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier2 = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.startReplaceGroup(-1001465609);
        Boolean valueOf = false;
        Long initialDelay = 50L;
        boolean z = this.delay;
        Boolean valueOf2 = z;
        // The producer is rebuilt when the delay flag or the 50 key differs from the last
        // composition, or when nothing is remembered yet.
        boolean e = restartGroup.changed(50L) | restartGroup.changed(z);
        Object M = restartGroup.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (e || M == empty) {
            M = new DelayedFlagProducer(z, null);
            restartGroup.updateRememberedValue(M);
        }
        MutableState rememberWithTwoKeys = GraphicsUtilsKt.rememberWithTwoKeys(valueOf, initialDelay, valueOf2, (Function2) M, restartGroup, 0);
        Context context = (Context) restartGroup.consume(CompositionLocals2.localContext);
        Object M2 = restartGroup.rememberedValue();
        // Only an empty slot creates the loader, so it is built once per position and is not
        // rebuilt if the Context changes later.
        if (M2 == empty) {
            AiImageFactory imageFactory = new AiImageFactory(context, (byte) 15);
            LazyValue2 lazyValue2 = new LazyValue2(imageFactory, null);
            restartGroup.updateRememberedValue(lazyValue2);
            M2 = lazyValue2;
        }
        ValueLoader loader = (ValueLoader) M2;
        TextLayoutFactory rememberUpdatedState = TextLayoutFactories.remember(restartGroup);
        boolean f = restartGroup.changed(rememberWithTwoKeys);
        long callback = this.callback;
        boolean e3 = f | restartGroup.changed(callback);
        Padding function1 = this.padding;
        // The non-short-circuit | runs every changed() call on each composition, so the composer
        // sees the same sequence of checks each time.
        boolean h = e3 | restartGroup.changed(function1) | restartGroup.changed(rememberUpdatedState) | restartGroup.changedInstance(loader);
        long interval = this.interval;
        boolean z5 = restartGroup.changed(interval) | h;
        Object M3 = restartGroup.rememberedValue();
        // The action is rebuilt when any of its six inputs changed or on first composition.
        if (z5 || M3 == empty) {
            ContextTimedAction action = new ContextTimedAction(callback, function1, rememberUpdatedState, loader, interval, rememberWithTwoKeys);
            restartGroup.updateRememberedValue(action);
            M3 = action;
        }
        Modifier then = NavUtils.chainStageThree(modifier2, (Function1) M3);
        // Pairs with startReplaceGroup above and must run before returning.
        restartGroup.endReplaceGroup();
        return then;
    }
}
