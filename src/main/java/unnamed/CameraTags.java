/*
 * Defines two shared metadata keys, built once in the static initializer: a tag bundle key typed
 * to TagContainer and a camera state key typed to Integer.
 */
package unnamed;

import java.util.HashMap;

public abstract class CameraTags {

    public static final MetadataKey tagBundleKey;

    public static final MetadataKey useCaseCameraStateKey;

    static {
        HashMap registeredKeys = MetadataKey.registeredKeys;
        ClassTypeFactory typeFactory = TypeRegistry.factory;
        tagBundleKey = MetadataFactory.create("camerax.tag_bundle", typeFactory.forClass(TagContainer.class));
        useCaseCameraStateKey = MetadataFactory.create("use_case_camera_state.tag", typeFactory.forClass(Integer.class));
    }
}
