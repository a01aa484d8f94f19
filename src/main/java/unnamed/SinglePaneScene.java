/*
 * Navigation scene that shows exactly one entry. entries is a singleton list of that entry,
 * previousEntries is kept as passed in, and content is a composable lambda built once in the
 * constructor around this scene. Equality and hashing cover key, entry and both lists, but not
 * content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SinglePaneScene implements NavScene {

    public final Object key;

    public final NavEntry entry;

    public final List previousEntries;

    public final List entries;

    public final ComposableLambda content;

    public SinglePaneScene(Object obj, NavEntry navEntry, List list) {
        this.key = obj;
        this.entry = navEntry;
        this.previousEntries = list;
        this.entries = CollectionUtils.singletonListOf(navEntry);
        this.content = ComposableLambdaKt.composableLambdaInstance(-322904035, true, new SwitchLambda(this, (byte) 3));
    }

    @Override
    public final List getPreviousEntries() {
        return this.previousEntries;
    }

    @Override
    public final List getEntries() {
        return this.entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Requires the exact same runtime class, not just an instance of it.
            if (other != null && SinglePaneScene.class == other.getClass()) {
                SinglePaneScene scene = (SinglePaneScene) other;
                if (Intrinsics.areEqual(this.key, scene.key) && Intrinsics.areEqual(this.entry, scene.entry) && this.previousEntries.equals(scene.previousEntries) && Intrinsics.areEqual(this.entries, scene.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final ComposableLambda getContent() {
        return this.content;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes with factor 31. key and entry must be non-null or hashCode
        // throws, while equals allows them to be null.
        return this.entries.hashCode() * 31 + (this.previousEntries.hashCode() * 31 + (this.entry.hashCode() * 31 + this.key.hashCode() * 31));
    }

    @Override
    public final String toString() {
        return "SinglePaneScene(key=" + this.key + ", entry=" + this.entry + ", previousEntries=" + this.previousEntries + ", entries=" + this.entries + ")";
    }
}
