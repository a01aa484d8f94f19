/*
 * Immutable value describing a camera session: camera id, stream lists, an optional input list and
 * postview stream, template and mode codes, parameter maps, listener lists and flags. equals,
 * hashCode and toString each cover the stored fields. hashCode and toString also fold in fixed
 * values that have no field, so all three must be edited together when a field is added or
 * removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CameraSessionConfig {
    public final String cameraId;
    public final List streams;
    public final List exclusiveStreamGroups;
    public final ArrayList input;
    public final OutputStreamConfig postviewStream;
    public final int sessionTemplate;
    public final Map sessionParameters;
    public final int sessionMode;
    public final Map defaultParameters;
    public final List defaultListeners;
    public final List graphStateListeners;
    /**
     * This is not a constructor parameter, and every instance holds EmptyMaps.a.
     */
    public final Map requiredParameters = EmptyMaps.a;
    public final MetadataTransformer metadataTransform;
    public final GraphFlags flags;

    /**
     * sessionParameters is taken as a LinkedHashMap and defaultParameters as a ParameterMap, but
     * both are stored as Map; every list and map is stored as the reference passed in, without
     * copying.
     */
    public CameraSessionConfig(String cameraId, List streams, List exclusiveStreamGroups,
                        ArrayList input, OutputStreamConfig postviewStream,
                        int sessionTemplate, LinkedHashMap sessionParameters,
                        int sessionMode, ParameterMap defaultParameters,
                        List defaultListeners,
                        List graphStateListeners, GraphFlags flags) {
        // Each instance gets its own new MetadataTransformer, so two configs compare equal only if
        // MetadataTransformer.equals treats separate instances as equal.
        MetadataTransformer metadataTransform = new MetadataTransformer();
        // Calling getClass() on a null cameraId throws NullPointerException, so a null id fails
        // here before any field is set.
        cameraId.getClass();
        this.cameraId = cameraId;
        this.streams = streams;
        this.exclusiveStreamGroups = exclusiveStreamGroups;
        this.input = input;
        this.postviewStream = postviewStream;
        this.sessionTemplate = sessionTemplate;
        this.sessionParameters = sessionParameters;
        this.sessionMode = sessionMode;
        this.defaultParameters = defaultParameters;
        this.defaultListeners = defaultListeners;
        this.graphStateListeners = graphStateListeners;
        this.metadataTransform = metadataTransform;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        // A config is always equal to itself, and no fields are compared in that case.
        if (this != obj) {
            if (obj instanceof CameraSessionConfig) {
                CameraSessionConfig m = (CameraSessionConfig) obj;
                // input and postviewStream go through Intrinsics.areEqual because they may be
                // null, which hashCode also allows; every other field is dereferenced directly, so
                // a null in any of them would throw here.
                if (Intrinsics.areEqual(this.cameraId, m.cameraId) &&
                        this.streams.equals(m.streams) &&
                        this.exclusiveStreamGroups.equals(m.exclusiveStreamGroups) &&
                        Intrinsics.areEqual(this.input, m.input) &&
                        Intrinsics.areEqual(this.postviewStream, m.postviewStream) &&
                        this.sessionTemplate == m.sessionTemplate &&
                        this.sessionParameters.equals(m.sessionParameters) &&
                        this.sessionMode == m.sessionMode &&
                        this.defaultParameters.equals(m.defaultParameters) &&
                        this.defaultListeners.equals(m.defaultListeners) &&
                        this.graphStateListeners.equals(m.graphStateListeners) &&
                        this.requiredParameters.equals(m.requiredParameters) &&
                        this.metadataTransform.equals(m.metadataTransform) &&
                        this.flags.equals(m.flags)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = StringBuilderUtil.h(
                StringBuilderUtil.h(
                        this.cameraId.hashCode() * 31, 31, this.streams),
                31, this.exclusiveStreamGroups);
        ArrayList arrayList = this.input;
        // A null input or postviewStream contributes 0 to the hash, matching the null-tolerant
        // comparison in equals.
        int i = (h + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        OutputStreamConfig e = this.postviewStream;
        int i1 = i + (e != null ? e.hashCode() : 0);
        int h2 = HashCombiner.h(
                this.sessionParameters,
                ColorStateHolder.f(this.sessionTemplate,
                        i1 * 31,
                        31),
                31);
        // The literal 1 folded in after sessionMode is the same value that toString prints as
        // defaultTemplate; it has no field and does not affect equality.
        int h3 =
                StringBuilderUtil.h(
                        StringBuilderUtil.h(
                                HashCombiner.h(
                                        this.defaultParameters,
                                        ColorStateHolder.f(
                                                1,
                                                ColorStateHolder.f(
                                                        this.sessionMode,
                                                        h2, 31),
                                                31),
                                        31),
                                31,
                                this.defaultListeners),
                        31, this.graphStateListeners);
        // 29791 is 31 cubed. metadataTransform and flags are mixed in last, and each step is
        // followed by a multiplication by 31.
        return (this.flags.hashCode() + (this.metadataTransform.hashCode() +
                HashCombiner.h(this.requiredParameters,
                        h3, 29791)) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Config(camera=");
        sb.append(i52.b(this.cameraId));
        sb.append(", streams=");
        sb.append(this.streams);
        sb.append(", exclusiveStreamGroups=");
        sb.append(this.exclusiveStreamGroups);
        sb.append(", input=");
        sb.append(this.input);
        sb.append(", postviewStream=");
        sb.append(this.postviewStream);
        sb.append(", sessionTemplate=");
        // sessionTemplate and sessionMode are printed through TemplateNames.b and BaseTimedState.d
        // instead of as raw ints.
        sb.append(
                TemplateNames.b(this.sessionTemplate));
        sb.append(", sessionParameters=");
        sb.append(this.sessionParameters);
        sb.append(", sessionMode=");
        sb.append(BaseTimedState.d(
                this.sessionMode));
        sb.append(", defaultTemplate=");
        sb.append(TemplateNames.b(1));
        sb.append(", defaultParameters=");
        sb.append(this.defaultParameters);
        sb.append(", defaultListeners=");
        sb.append(this.defaultListeners);
        sb.append(", graphStateListeners=");
        sb.append(this.graphStateListeners);
        sb.append(", requiredParameters=");
        sb.append(this.requiredParameters);
        sb.append(", cameraBackendId=");
        // cameraBackendId, customCameraBackend and sessionColorSpace have no field here, so each
        // of these labels is followed by null.
        sb.append((Object) null);
        sb.append(", customCameraBackend=");
        sb.append((Object) null);
        sb.append(", metadataTransform=");
        sb.append(this.metadataTransform);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", sessionColorSpace=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }
}
