/*
 * Builds a camera capture session configuration from a Config. create copies defaults from the
 * config's stored ItemValue into the builder's callback lists and request queue, then layers
 * config-specific overrides on top. After that, callers may add configs and surfaces, and build
 * snapshots everything into a new ItemValue. The three pending lists collect device, session and
 * capture callbacks without duplicates, and requestQueue gathers options, template type and
 * surfaces.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import androidx.camera.core.DynamicRange;
import androidx.compose.ui.graphics.AndroidPath;
import com.bumptech.glide.RequestBuilder;
import com.ralbenex.commont.config.ConfigItem;

public final class CaptureConfigBuilder extends CameraSessionBase {
    public static CaptureConfigBuilder create(Config config, Size size) {
        // Only configs that carry the template option are handled. Any other config falls through
        // to the unpacker check at the end.
        if (((OptionValue) config.retrieve(Config.TEMPLATE_KEY, null)) != null) {
            CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder();
            ArrayList pendingOne = captureConfigBuilder.pendingOne;
            ArrayList pendingTwo = captureConfigBuilder.pendingTwo;
            RequestBuilder requestQueue = captureConfigBuilder.requestQueue;
            ItemValue itemValue = (ItemValue) config.retrieve(Config.ITEM_VALUE, null);
            OptionSet optionSet = OptionSet.EMPTY;
            // The template type starts from the defaults' settings, is replaced by the stored
            // item's value when one exists, and can be overridden once more by the config's own
            // template option below.
            int i = ItemValue.defaults().settings.templateType;
            if (itemValue != null) {
                CaptureSettings captureSettings = itemValue.settings;
                i = captureSettings.templateType;
                // Each callback is added once, and the first occurrence keeps its order.
                for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) (Collection) itemValue.deviceCallbacks) {
                    if (!pendingOne.contains(stateCallback)) {
                        pendingOne.add(stateCallback);
                    }
                }
                for (CameraCaptureSession.StateCallback stateCallback2 : (List<CameraCaptureSession.StateCallback>) itemValue.sessionCallbacks) {
                    if (!pendingTwo.contains(stateCallback2)) {
                        pendingTwo.add(stateCallback2);
                    }
                }
                requestQueue.addAllCallbacks((Collection) captureSettings.deviceStates);
                optionSet = captureSettings.options;
            }
            // The queue's options become a mutable copy of the stored item's options, or of the
            // empty set when there is no stored item.
            requestQueue.options = MutableOptions.from(optionSet);
            if (config instanceof ConfigWrapper) {
                Rational aspectRatios = AspectRatios.DEFAULT;
                // For ConfigWrapper configs on devices where the HDRnet preview quirk is present,
                // an extra TONEMAP_MODE option is added whenever the surface's width/height ratio
                // differs from the default ratio.
                if (((PreviewPixelHDRnetQuirk) Quirks.get().getQuirk(PreviewPixelHDRnetQuirk.class)) != null) {
                    Rational aspectRatios2 = AspectRatios.DEFAULT;
                    if (!Intrinsics.areEqual(aspectRatios2, new Rational(size.getWidth(), size.getHeight()))) {
                        MutableOptions create = MutableOptions.create();
                        CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                        create.insert(OptionFactory.create(key), 2);
                        Object obj = CaptureOptionHolder.TEMPLATE;
                        OptionSet from = OptionSet.from(create);
                        requestQueue.addConfig(new CaptureOptionHolder(from));
                    }
                }
            }
            Object obj2 = CaptureOptionHolder.TEMPLATE;
            // An explicit template on the config wins. Otherwise the value i chosen above is used.
            Object retrieve = config.retrieve(CaptureOptionHolder.TEMPLATE, Integer.valueOf(i));
            requestQueue.templateType = ((Number) retrieve).intValue();
            CameraDevice.StateCallback stateCallback3 = (CameraDevice.StateCallback) config.retrieve(CaptureOptionHolder.DEVICE_STATE_CALLBACK, null);
            if (stateCallback3 != null && !pendingOne.contains(stateCallback3)) {
                pendingOne.add(stateCallback3);
            }
            CameraCaptureSession.StateCallback stateCallback4 = (CameraCaptureSession.StateCallback) config.retrieve(CaptureOptionHolder.SESSION_STATE_CALLBACK, null);
            if (stateCallback4 != null && !pendingTwo.contains(stateCallback4)) {
                pendingTwo.add(stateCallback4);
            }
            CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) config.retrieve(CaptureOptionHolder.CAPTURE_CALLBACK, null);
            if (captureCallback != null) {
                // The capture callback is wrapped in an adapter, and that same adapter goes both
                // to the request queue and to pendingThree.
                CaptureCallbackAdapter captureCallbackAdapter = new CaptureCallbackAdapter(captureCallback);
                requestQueue.addCallback(captureCallbackAdapter);
                ArrayList arrayList2 = captureConfigBuilder.pendingThree;
                if (!arrayList2.contains(captureCallbackAdapter)) {
                    arrayList2.add(captureCallbackAdapter);
                }
            }
            int targetRotation = config.getTargetRotation();
            // Rotation is stored only when it is non-zero. The capture mode below follows the same
            // rule.
            if (targetRotation != 0 && targetRotation != 0) {
                ((MutableOptions) requestQueue.options).insert(Config.TARGET_ROTATION_KEY, Integer.valueOf(targetRotation));
            }
            int captureMode = config.getCaptureMode();
            if (captureMode != 0 && captureMode != 0) {
                ((MutableOptions) requestQueue.options).insert(Config.CAPTURE_MODE_KEY, Integer.valueOf(captureMode));
            }
            // The physical id and timestamp are each copied only when set. The resulting set is
            // added even when it is empty.
            MutableOptions create2 = MutableOptions.create();
            ConfigOption key2 = CaptureOptionHolder.PHYSICAL_ID;
            String str = (String) config.retrieve(key2, null);
            if (str != null) {
                create2.insert(key2, str);
            }
            ConfigOption key3 = CaptureOptionHolder.TIMESTAMP;
            Long l = (Long) config.retrieve(key3, null);
            if (l != null) {
                create2.insert(key3, Long.valueOf(l.longValue()));
            }
            requestQueue.addConfig(create2);
            TypedDelegate create3 = new TypedDelegate((byte) 8);
            // Copies every option of the config into the delegate's MutableOptions. The copy is
            // then added to the queue as a MakeupCache.
            config.forEachOption(new DispatchWrapper(create3, config, (byte) 4));
            OptionSet from2 = OptionSet.from((MutableOptions) create3.delegate);
            requestQueue.addConfig(new MakeupCache(from2));
            return captureConfigBuilder;
        }
        String obj3 = config.toString();
        ConfigOption option = ConfigKeys.UNPACKER_KEY;
        // Looks up the unpacker option, using the config's string as the fallback value, and hands
        // it to checkOption with the missing-unpacker message. create then returns null.
        Object retrieve2 = config.retrieve(option, obj3);
        PlatformCompat.checkOption((String) retrieve2, "Implementation is missing option unpacker for ");
        return null;
    }

    public final void addConfig(ConfigItem configItem) {
        requestQueue.addConfig(configItem);
    }

    /**
     * Registers a surface with its dynamic range and the int i. The surface goes into the config
     * list and into the request queue's surface set.
     */
    public final void addSurface(AndroidPath androidPath, DynamicRange dynamicRange, int i) {
        MultiStateHolder holder = CodecEntry.create(androidPath);
        if (dynamicRange != null) {
            holder.fifth = dynamicRange;
            holder.third = i;
            CodecEntry entry = holder.buildSurfaceConfig();
            this.stateListeners.add(entry);
            ((HashSet) requestQueue.surfaces).add(androidPath);
            return;
        }
        // A null dynamicRange is reported as "Null dynamicRange" and nothing is registered.
        Errors.throwNullPointer("Null dynamicRange");
    }

    /**
     * Each list is copied into a new ArrayList, so later changes to the builder do not alter the
     * returned ItemValue.
     */
    public final ItemValue build() {
        return new ItemValue(new ArrayList(this.stateListeners), new ArrayList(this.pendingOne), new ArrayList(this.pendingTwo), new ArrayList(this.pendingThree), this.requestQueue.build(), this.callback, this.inputConfiguration, this.sequenceId, this.surfaceConfig);
    }
}
