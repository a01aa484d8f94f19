/*
 * Identifies a scene item by its Kotlin class together with the item's own key, so two keys match
 * only when both parts are equal. The pair drives equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AnimatedSceneKey {
    public final KClassRef sceneClass;
    public final Object keyValue;

    /**
     * The class comes from the item's runtime class. A subclass instance therefore gets a
     * different key than its parent class, even when getKey returns an equal value.
     */
    public AnimatedSceneKey(SceneItem sceneitem) {
        Class sceneclass = sceneitem.getClass();
        KClassRef windowwidthsizeclassscope =
                Reflection.factory.getKotlinClass(sceneclass);
        Object obj = sceneitem.getKey();
        sceneClass = windowwidthsizeclassscope;
        keyValue = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag;
        if (obj instanceof AnimatedSceneKey) {
            flag = true;
        } else {
            flag = false;
        }

        if (flag && Intrinsics.areEqual(sceneClass, ((AnimatedSceneKey) obj).sceneClass)
                && Intrinsics.areEqual(keyValue, ((AnimatedSceneKey) obj).keyValue)) {
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    @Override
    public final int hashCode() {
        KClassRef kclassref = sceneClass;
        int j = kclassref.hashCode();
        // Uses the usual 31-multiplier mix. For example, a class hash of 2 and a key hash of 5
        // give 2 * 31 + 5 = 67.
        return keyValue.hashCode() + j * 31;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("AnimatedSceneKey(clazz=")
                .append(sceneClass)
                .append(", key=")
                .append(keyValue)
                .append(')')
                .toString();
    }
}
