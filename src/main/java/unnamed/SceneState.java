/*
 * Value holder for a scene snapshot: an entry list, overlay scenes, the current scene and previous
 * scenes. Equality, hashing and the text form all use the four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SceneState {
    public final ArrayList entries;
    public final ArrayList overlayScenes;
    public final Scene currentScene;
    public final ArrayList previousScenes;

    public SceneState(ArrayList arrayList, ArrayList arrayList2, Scene scene, ArrayList arrayList3) {
        this.entries = arrayList;
        this.overlayScenes = arrayList2;
        this.currentScene = scene;
        this.previousScenes = arrayList3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than using instanceof; the class is final, so the two
        // checks agree.
        if (obj == null || SceneState.class != obj.getClass()) {
            return false;
        }
        SceneState scene = (SceneState) obj;
        if (!this.entries.equals(((SceneState) obj).entries)) {
            return false;
        }
        // The lists compare by elements and order through ArrayList.equals, and currentScene is
        // compared through Intrinsics.areEqual.
        if (this.overlayScenes.equals(scene.overlayScenes) && Intrinsics.areEqual(this.currentScene, scene.currentScene)) {
            return this.previousScenes.equals(scene.previousScenes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running total, which is multiplied by 31 before the
        // next field, so the result depends on field order.
        int i = this.entries.hashCode() * 31;
        int i1 = (this.overlayScenes.hashCode() + i) * 31;
        int i2 = (this.currentScene.hashCode() + i1) * 31;
        // Example: field hashes 1, 2, 3 and 4 give 31, then 1023, then 31806, and a final result
        // of 31810.
        return this.previousScenes.hashCode() + i2;
    }

    @Override
    public final String toString() {
        return "SceneState(entries=" + this.entries + ", overlayScenes=" + this.overlayScenes + ", currentScene=" + this.currentScene + ", previousScenes=" + this.previousScenes + ")";
    }
}
