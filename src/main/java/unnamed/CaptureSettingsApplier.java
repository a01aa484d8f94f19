/*
 * Fills a capture config builder from a camera config. It starts from the config's default capture
 * settings when they exist. Explicit options in the config then override the template type and can
 * add a session capture callback. Last, the options gathered by OptionCopier are added as
 * implementation options. The shared instance holds no fields, so one object serves every call.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CaptureSettingsApplier {
    public static final CaptureSettingsApplier instance = new CaptureSettingsApplier();

    /**
     * Without default capture settings, the builder gets OptionsBundle.EMPTY as its base options
     * and -1 as the fallback template type.
     */
    public void applyCaptureSettings(CameraConfig config, CaptureConfigBuilder builder) {
        CaptureSettings repeating = (CaptureSettings) config.retrieveOption(UseCaseConfigKeys.DEFAULT_CAPTURE_CONFIG, null);
        OptionsBundle options = OptionsBundle.EMPTY;
        ConfigOption defaultOption = CaptureSettings.DEFAULT_OPTION;
        HashSet set = new HashSet<>();
        MutableOptions mutableOptions = MutableOptions.create();
        ArrayList list = new ArrayList<>();
        TagContainer tagMap = TagMap.create();
        ArrayList surfaces = new ArrayList<>(set);
        OptionsBundle bundle = OptionsBundle.from(mutableOptions);
        ArrayList callbacks = new ArrayList<>(list);
        TagContainer emptyTags = TagContainer.EMPTY;
        ArrayMap map = new ArrayMap<>();
        ArrayMap tags = tagMap.tags;
        for (String key : (Set<String>) tags.keySet()) {
            map.put(key, tags.get(key));
        }
        TagContainer tagContainer = new TagContainer(map);
        new CaptureSettings(surfaces, bundle, -1, callbacks, tagContainer);
        int templateType;
        // Surfaces, tags and callbacks from the default settings are added to whatever the builder
        // already holds. The implementation options, by contrast, are replaced below.
        if (repeating != null) {
            templateType = repeating.templateType;
            builder.addSurfaces((Collection) repeating.surfaces);
            options = repeating.implementationOptions;
            TagContainer tagBundle = repeating.tagBundle;
            ((TagMap) builder.tagBundle).tags.putAll((Map) tagBundle.tags);
            List captureCallbacks = Collections.unmodifiableList(repeating.cameraCaptureCallbacks);
            for (CaptureCallbackBase callback : (List<CaptureCallbackBase>) captureCallbacks) {
                ((HashSet) builder.callbackSet).add(callback);
            }
        } else {
            // -1 is only the default handed to the TEMPLATE_TYPE lookup, so a template type set on
            // the config still wins.
            templateType = -1;
        }
        // Replaces any implementation options the builder had with options built from the chosen
        // base bundle.
        builder.implementationOptions = MutableOptions.from(options);
        Object templateOption = Camera2Options.TEMPLATE_TYPE;
        // The config's own TEMPLATE_TYPE option takes precedence. For example, default settings
        // with template 1 and an explicit option of 3 give the builder 3; with no option set, it
        // keeps 1.
        Object value = config.retrieveOption(Camera2Options.TEMPLATE_TYPE, templateType);
        builder.templateType = ((Number) value).intValue();
        CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) config.retrieveOption(Camera2Options.SESSION_CAPTURE_CALLBACK, null);
        // A raw Camera2 session callback is wrapped in an adapter before it is added. When none is
        // configured, nothing is added.
        if (callback != null) {
            builder.addCaptureCallback(new CaptureCallbackAdapter(callback));
        }
        OptionCollector collector = new OptionCollector((byte) 8);
        // Walks the config's options through an OptionCopier that fills the collector. The
        // snapshot is then added on top of the base options set above.
        config.findOptions(new OptionCopier(collector, config, (byte) 4));
        OptionsBundle collected = OptionsBundle.from((MutableOptions) collector.options);
        builder.addImplementationOptions(new ImplementationOptions(collected));
    }
}
