package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Value holder. Equality covers all four fields.
 */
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
        // Requires the exact class, not just an instance of SceneState.
        if (obj == null || SceneState.class != obj.getClass()) {
            return false;
        }
        SceneState scene = (SceneState) obj;
        if (!this.entries.equals(((SceneState) obj).entries)) {
            return false;
        }
        if (this.overlayScenes.equals(scene.overlayScenes) && Intrinsics.areEqual(this.currentScene, scene.currentScene)) {
            return this.previousScenes.equals(scene.previousScenes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is multiplied by 31 and the results are added, giving 31 × (sum). For
        // example, field hashes 1, 2, 3 and 4 give 310 in any order.
        int i = this.entries.hashCode() * 31;
        int i1 = this.overlayScenes.hashCode() * 31 + i;
        int i2 = this.currentScene.hashCode() * 31 + i1;
        return this.previousScenes.hashCode() * 31 + i2;
    }

    @Override
    public final String toString() {
        return "SceneState(entries=" + this.entries + ", overlayScenes=" + this.overlayScenes + ", currentScene=" + this.currentScene + ", previousScenes=" + this.previousScenes + ")";
    }
}
