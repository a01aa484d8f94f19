/*
 * Holds a default LazyListMeasuredLine built once when the class loads. create remembers a
 * MeshState through SavedStateRemember, and the factory it passes is cached in the composer's slot
 * table.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public abstract class DefaultsHolder7 {
    public static final LazyListMeasuredLine DEFAULT_CONFIG;

    static {
        ByteSizedLayout layout = new ByteSizedLayout((byte) 0);
        RequiredValue required = Require.create();
        ScopeHandle scope = ProductListKt.createScope(DefaultCoroutineContext.INSTANCE);
        DEFAULT_CONFIG = new LazyListMeasuredLine(null, 0, false, 0.0f, layout, 0.0f, false, scope, required, 0,
                new MappingFunction((byte) 4), new MappingFunction((byte) 5), 0, EmptyList2.INSTANCE, 0, 0, 0,
                Orientation2.Vertical, 0, 0);
    }

    public static final MeshState create(Composer composerHandle) {
        Object[] args = new Object[0];
        Source3 source = MeshState.DEFAULT_SOURCE;
        // Both checks query slot 0 of the same composer; a change in either triggers a rebuild of
        // the factory.
        boolean changed = ((ComposerSession) composerHandle).hasChanged(0) | ((ComposerSession) composerHandle).hasChanged(0);
        ComposerSession composer = (ComposerSession) composerHandle;
        Object value = composer.nextValue();
        // A new DefaultValueFactory2 is made and stored only on first use or after a change; later
        // calls reuse the stored object.
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new DefaultValueFactory2((byte) 0);
            composer.storeValue(value);
        }
        return (MeshState) SavedStateRemember.remember(args, source, (Function0) value, composer, 0);
    }
}
