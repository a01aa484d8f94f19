/*
 * A navigation entry that pairs a key, a content key and a metadata map with a composable content
 * lambda. Content draws it inside a restart group, skipping when nothing changed, and registers a
 * lambda so Compose can rerun only this entry. Equality compares the three values and requires the
 * very same content instance. The second constructor copies an entry's values with new content.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class NavEntry {
    public final Object contentKey;
    public final ComposableContent content;
    public final Object key;
    public final Map metadata;

    public NavEntry(Object key, Object contentKey, Map metadata, ComposableContent content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }

    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(295512821);
        int dirty;
        // When bits 1-2 (mask 6) of the caller's flags are unset, this entry is compared with its
        // previous value: changed sets 4, unchanged sets 2.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(this) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Skips when the entry is unchanged and the composer allows skipping; otherwise content
        // runs with the key and flags 0.
        if (!composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            this.content.invoke(this.key, composerImpl, (Object) 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavEntryRestartLambda(this, i, (byte) 25));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavEntry.class != obj.getClass()) {
            return false;
        }
        NavEntry navEntry = (NavEntry) obj;
        return RuntimeChecks.areEqual(this.key, navEntry.key) && RuntimeChecks.areEqual(this.contentKey, navEntry.contentKey) && RuntimeChecks.areEqual(this.metadata, navEntry.metadata) && this.content == navEntry.content;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on key, contentKey, metadata and content directly, so a null in any of
        // them throws NullPointerException.
        int keyHash = this.key.hashCode() * 31;
        int contentKeyHash = this.contentKey.hashCode() * 31 + keyHash;
        int metadataHash = this.metadata.hashCode() * 31 + contentKeyHash;
        return this.content.hashCode() * 31 + metadataHash;
    }

    @Override
    public final String toString() {
        return "NavEntry(key=" + this.key + ", contentKey=" + this.contentKey + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }

    public NavEntry(NavEntry navEntry, ComposableContent content) {
        this(navEntry.key, navEntry.contentKey, navEntry.metadata, content);
    }
}
