/*
 * Static wrappers over Android platform calls for back-navigation dispatchers, parcels and
 * bundles, camera2 output and extension settings, text layout, input methods, audio routing and
 * process lookup. Some methods also convert platform objects into the app's own value types. Back
 * callbacks are registered at priority 1000000 by registerDelegateBackCallback,
 * registerBackCallback and addBackCallback, and the same callback object must later be passed to
 * an unregister method to remove it. getCurrentProcess builds on getSameUidProcesses and falls
 * back to a chain of name lookups when the running-process list has no entry for this pid.
 * getDynamicRanges (only on API 33 and up) and getTenBitDynamicRangeProfile read camera
 * characteristics by casting the source to CameraCharacteristicsHolder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.graphics.text.LineBreakConfig;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.media.EncoderProfiles;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.Toolbar;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.ralbenex.bodybeautify.stack.OperateParcelableData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CompatUtils {
    /**
     * Unregisters only when a callback exists and the owner currently has a dispatcher. A null
     * callback or a null dispatcher makes this a no-op.
     */
    public static final void removeBackCallbackIfPresent(BackCallbackOwner owner, BackCallback callback) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    /**
     * Passes a null class loader together with the String and Long classes, so the typed read
     * bounds what keys and values it will accept.
     */
    public static HashMap readStringLongMap(Parcel parcel) {
        return parcel.readHashMap(null, String.class, Long.class);
    }

    /**
     * Fills the caller's map in place rather than returning a new one; the two class arguments
     * give the expected key and value types.
     */
    public static void readTypedMap(Parcel parcel, Map map, Class keyClass, Class valueClass) {
        parcel.readMap(map, null, keyClass, valueClass);
    }

    /**
     * The value read must be of type cls, the class loader decides where its class is looked up,
     * and the result is cast to Parcelable.
     */
    public static Parcelable readParcelableFrom(Parcel parcel, ClassLoader classLoader, Class cls) {
        return (Parcelable) parcel.readParcelable(classLoader, cls);
    }

    /**
     * The element type is fixed to OperateParcelableData whatever the caller wants, so only arrays
     * of that type are read here.
     */
    public static Object[] readParcelableArrayFrom(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelableArray(classLoader, OperateParcelableData.class);
    }

    /**
     * The caller must keep the returned callback, because unregistering needs this exact instance.
     * The dispatcher argument is typed Object and cast, so passing anything but an
     * OnBackInvokedDispatcher throws ClassCastException.
     */
    public static BackCallback registerDelegateBackCallback(Object dispatcher, AppCompatDelegateImpl delegate) {
        BackCallback callback = new BackCallback(delegate, (byte) 1);
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, callback);
        return callback;
    }

    public static final void setDynamicRangeProfileValue(OutputConfiguration configuration, long profile) {
        configuration.setDynamicRangeProfile(profile);
    }

    /**
     * Converts bodyBounds twice and uses the same rectangle for both the editor bounds and the
     * handwriting bounds.
     */
    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder, BodyBounds bodyBounds) {
        builder.setEditorBoundsInfo(RectangleF.create().setEditorBounds(MappingUtils.toAndroidRectF(bodyBounds)).setHandwritingBounds(MappingUtils.toAndroidRectF(bodyBounds)).build());
    }

    public static final void applyEditorBoundsInfoCopy(CursorAnchorInfo.Builder builder, BodyBounds bodyBounds) {
        builder.setEditorBoundsInfo(RectangleF.create().setEditorBounds(MappingUtils.toAndroidRectF(bodyBounds)).setHandwritingBounds(MappingUtils.toAndroidRectF(bodyBounds)).build());
    }

    /**
     * Passing 0 clears every exclusion flag, so the shortcut is not hidden from any surface.
     */
    public static void clearExcludedSurfaces(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }

    /**
     * Builds a fresh LineBreakConfig from the two style values on each call and replaces any
     * config already on the builder.
     */
    public static final void applyLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }

    public static final void applyMirrorMode(OutputConfiguration configuration, int mirrorMode) {
        configuration.setMirrorMode(mirrorMode);
    }

    public static void setSelectedChildViewEnabled(SelectionListView listView, boolean enabled) {
        listView.setSelectedChildViewEnabled(enabled);
    }

    public static final void applyStreamUseCase(OutputConfiguration configuration, long streamUseCase) {
        configuration.setStreamUseCase(streamUseCase);
    }

    public static void startHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }

    /**
     * Uses the same priority as registerDelegateBackCallback, but the caller supplies the callback
     * and keeps the reference for unregistering. Both arguments are cast, so they must be a
     * dispatcher and an OnBackInvokedCallback.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, BackCallback callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    public static void unregisterBackCallbackCopy(Object dispatcher, BackCallback callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    /**
     * The lookup walks the toolbar's view hierarchy and may return null, which callers must
     * handle.
     */
    public static OnBackInvokedDispatcher getToolbarBackDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    /**
     * Copies the platform EncoderProfiles into EncoderProfilesInfo, walking the audio list first
     * and then the video list, and keeping the order of each list.
     */
    public static EncoderProfilesInfo toEncoderProfilesInfo(EncoderProfiles profiles) {
        int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = profiles.getAudioProfiles();
        ArrayList audioInfos = new ArrayList<>();
        for (EncoderProfiles.AudioProfile profile : audioProfiles) {
            int codec = profile.getCodec();
            String mediaType = profile.getMediaType();
            int bitrate = profile.getBitrate();
            int sampleRate = profile.getSampleRate();
            int channels = profile.getChannels();
            int profileId = profile.getProfile();
            // AudioProfileInfo takes mediaType last while VideoProfileInfo takes it second, so
            // keep the argument order in step with each constructor when changing fields.
            audioInfos.add(new AudioProfileInfo(codec, bitrate, sampleRate, channels, profileId, mediaType));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = profiles.getVideoProfiles();
        ArrayList videoInfos = new ArrayList<>();
        for (EncoderProfiles.VideoProfile profile : videoProfiles) {
            int codec = profile.getCodec();
            String mediaType = profile.getMediaType();
            int bitrate = profile.getBitrate();
            int frameRate = profile.getFrameRate();
            int width = profile.getWidth();
            int height = profile.getHeight();
            int profileId = profile.getProfile();
            int bitDepth = profile.getBitDepth();
            int chromaSubsampling = profile.getChromaSubsampling();
            int hdrFormat = profile.getHdrFormat();
            videoInfos.add(new VideoProfileInfo(codec, mediaType, bitrate, frameRate, width, height, profileId, bitDepth,
                    chromaSubsampling, hdrFormat));
        }
        // create receives the two lists before the duration and file format, which is not the
        // order in which they were read.
        return EncoderProfilesInfo.create(audioInfos, videoInfos, defaultDurationSeconds, recommendedFileFormat);
    }

    /**
     * On API 33 and above, returns the camera's dynamic range profiles wrapped in a holder. On
     * older APIs, or when the camera reports no profiles, it returns the shared DEFAULT rather
     * than null.
     */
    public static DynamicRangeHolder getDynamicRanges(CameraCharacteristicsSource characteristics) {
        int sdk = Build.VERSION.SDK_INT;
        DynamicRangeHolder ranges = null;
        if (sdk >= 33) {
            CameraCharacteristics.Key<DynamicRangeProfiles> key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) ((CameraCharacteristicsHolder) characteristics).getCharacteristic(key);
            if (profiles != null) {
                if (sdk < 33) {
                    ErrorReporter.report(StringConcat.concat(sdk,
                            "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ",
                            " (requires API 33)"));
                    return null;
                }
                ranges = new DynamicRangeHolder(new DynamicRangeProfilesWrapper(profiles), (byte) 14);
            }
        }
        if (ranges == null) {
            return DynamicRangesDefaults.DEFAULT;
        }
        return ranges;
    }

    /**
     * Lists running processes that share this app's uid, each as a ProcessInfo marked main when
     * its name equals the application's processName. A missing ActivityManager or a null process
     * list yields an empty result rather than an error.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        List runningAppProcesses;
        if (activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningAppProcesses = EmptyList.INSTANCE;
        }
        ArrayList processes = IterableUtils.toArrayList((Iterable) runningAppProcesses);
        ArrayList sameUidProcesses = new ArrayList<>();
        for (Object process : processes) {
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add(process);
            }
        }
        // Presizes the output to the filtered list's size, since each filtered entry maps to
        // exactly one ProcessInfo.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sameUidProcesses, 10));
        for (ActivityManager.RunningAppProcessInfo info : (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUidProcesses) {
            String infoProcessName = info.processName;
            int pid = info.pid;
            int importance = info.importance;
            // Example: with application processName "app", entries named "app" and "app:remote"
            // both pass the uid filter, but only the first is marked as the main process.
            boolean isMainProcess = Intrinsics.areEqual(info.processName, processName);
            result.add(new ProcessInfo(pid, importance, infoProcessName, isMainProcess));
        }
        return result;
    }

    /**
     * The key set depends on the extension id passed in and is returned exactly as the platform
     * gives it.
     */
    public static final Set getCaptureRequestKeys(CameraExtensionCharacteristics characteristics, int extension) {
        Set<CaptureRequest.Key> keys = characteristics.getAvailableCaptureRequestKeys(extension);
        return keys;
    }

    public static final Set getCaptureResultKeys(CameraExtensionCharacteristics characteristics, int extension) {
        Set<CaptureResult.Key> keys = characteristics.getAvailableCaptureResultKeys(extension);
        return keys;
    }

    /**
     * Builds audio capabilities from the direct playback profiles available for the given
     * attributes, grouping channel masks by encoding format.
     */
    public static AudioCapabilities createAudioCapabilities(AudioManager audioManager, AudioAttributesWrapper attributesHelper, ImmutableList builderSupportedFormats, List metadataKeys) {
        List<AudioProfile> audioProfiles = audioManager.getDirectProfilesForAttributes(attributesHelper.getAudioAttributes());
        Object defaultCapabilities = AudioCapabilities.DEFAULT;
        HashMap formatToChannelMasks = new HashMap<>();
        // Format 2 (16-bit PCM) is always listed with channel mask 12 (stereo)
        Integer pcmFormat = 2;
        List stereoMasks = ChannelUtils.toList(12);
        formatToChannelMasks.put(pcmFormat, new HashSet<>(stereoMasks));
        // Each profile either merges its masks into the set already held for its format or starts
        // a new set. Example: two profiles of one format with masks A and B give that format the
        // set {A, B}. A later profile for format 2 extends the preset stereo set instead of
        // replacing it.
        for (int i = 0; i < audioProfiles.size(); i++) {
            AudioProfile audioProfile = audioProfiles.get(i);
            // Profiles with encapsulation type 1 are skipped. Only formats known to Strings2 or
            // listed in SUPPORTED_FORMATS are kept.
            if (audioProfile.getEncapsulationType() != 1) {
                int format = audioProfile.getFormat();
                if (Strings2.isKnownFormat(format) || AudioCapabilities.SUPPORTED_FORMATS.containsKey(format)) {
                    if (formatToChannelMasks.containsKey(format)) {
                        Set channelMasks = (Set) formatToChannelMasks.get(format);
                        channelMasks.addAll(ChannelUtils.toList(audioProfile.getChannelMasks()));
                    } else {
                        Integer formatKey = format;
                        List channelMasks = ChannelUtils.toList(audioProfile.getChannelMasks());
                        formatToChannelMasks.put(formatKey, new HashSet<>(channelMasks));
                    }
                }
            }
        }
        ListBuilder builder = ImmutableList.builder();
        // HashMap iteration order is unspecified, so the resulting profile list does not follow
        // the order in which profiles were reported.
        for (Map.Entry entry : (Set<Map.Entry>) formatToChannelMasks.entrySet()) {
            Object defaultProfile = AudioProfile2.SUPPORTED;
            int format = (Integer) entry.getKey();
            Set channelMasks = (Set) entry.getValue();
            builder.add(new AudioProfile2(format, channelMasks));
        }
        ProfileList profiles = builder.build();
        // The supported formats and metadata keys passed in are forwarded unchanged.
        return new AudioCapabilities(profiles, builderSupportedFormats, metadataKeys);
    }

    /**
     * Takes the first device the platform reports for these attributes, or returns null when the
     * list is empty.
     */
    public static AudioDeviceInfo getPreferredAudioDevice(AudioManager audioManager, AudioAttributesWrapper attributesHelper) {
        List<AudioDeviceInfo> audioDevicesForAttributes = audioManager.getAudioDevicesForAttributes(attributesHelper.getAudioAttributes());
        if (audioDevicesForAttributes.isEmpty()) {
            return null;
        }
        return audioDevicesForAttributes.get(0);
    }

    /**
     * Finds this process among same-uid processes by matching its pid.
     */
    public static ProcessInfo getCurrentProcess(Context context) {
        int myPid = android.os.Process.myPid();
        Iterator iterator = getSameUidProcesses(context).iterator();
        ProcessInfo processInfo = null;
        while (iterator.hasNext()) {
            ProcessInfo candidate = (ProcessInfo) iterator.next();
            if (candidate.pid == myPid) {
                processInfo = candidate;
                break;
            }
        }
        // When no entry matches, builds a ProcessInfo with importance 0 and isMainProcess false.
        if (processInfo == null) {
            int sdk = Build.VERSION.SDK_INT;
            String processName;
            // The name comes from Process.myProcessName on API 34 and up, and from
            // Application.getProcessName on API 28 to 33. ProcessNames.readProcessName is used
            // below 28 or when getProcessName gives null. Example: on API 30, a null from
            // getProcessName leads to readProcessName, and if that is also null the name is empty.
            if (sdk > 33) {
                processName = android.os.Process.myProcessName();
            } else if (sdk < 28 || (processName = Application.getProcessName()) == null) {
                processName = ProcessNames.readProcessName();
                if (processName == null) {
                    processName = "";
                }
            }
            return new ProcessInfo(myPid, 0, processName, false);
        }
        return processInfo;
    }

    public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Flags of 0 request no extra package details. A missing package reaches the caller as
     * NameNotFoundException.
     */
    public static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableValue(Bundle bundle, String key, Class klass) {
        return bundle.getParcelable(key, klass);
    }

    /**
     * Requests plain Parcelable elements, so callers cast each element themselves.
     */
    public static Object[] getParcelableArrayValue(Bundle bundle, String key) {
        return bundle.getParcelableArray(key, Parcelable.class);
    }

    public static ArrayList getParcelableArrayListValue(Bundle bundle, String key, Class klass) {
        return bundle.getParcelableArrayList(key, klass);
    }

    public static Object getParcelableExtraValue(Intent intent, String key, Class klass) {
        return intent.getParcelableExtra(key, klass);
    }

    /**
     * Maps the camera's recommended 10-bit profile id through
     * DynamicRangeProfileMapper.profileById. Returns null when the camera reports no such id.
     */
    public static DynamicRangeProfileInfo getTenBitDynamicRangeProfile(CameraCharacteristicsSource characteristics) {
        CameraCharacteristics.Key<Long> key = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
        Long profile = (Long) ((CameraCharacteristicsHolder) characteristics).getCharacteristic(key);
        if (profile != null) {
            return (DynamicRangeProfileInfo) DynamicRangeProfileMapper.profileById.get(profile);
        }
        return null;
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    /**
     * Passes true for fallback line spacing and null for metrics, so a new Metrics object is made
     * when the text is boring. Null is returned when it is not.
     */
    public static final BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDirection) {
        return BoringLayout.isBoring(text, paint, textDirection, true, null);
    }

    public static final boolean isBoringFallbackLineSpacing(BoringLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isStaticFallbackLineSpacing(StaticLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }

    public static boolean isSelectedChildViewEnabled(SelectionListView listView) {
        return listView.isSelectedChildViewEnabled();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    /**
     * Applies the list as the app's locales; the manager argument is cast, so it must be a
     * LocaleManager.
     */
    public static void setApplicationLocales(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }

    /**
     * Registers only callbacks that are OnBackInvokedCallback instances, and only when the owner
     * has a dispatcher; anything else is ignored without error.
     */
    public static final void addBackCallback(BackCallbackOwner owner, Object callback) {
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
            }
        }
    }
}
