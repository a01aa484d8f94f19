/*
 * Bundles many small single-method interfaces into one class whose only state is a kind byte fixed
 * at construction; the ten static instances are the shared ones. Methods that switch on kind pick
 * a listener callback, a display name or a flag value by that byte, while the others behave the
 * same for every kind. Two parts carry real logic. The static resolveFeatureGroup checks a camera
 * session's use cases and required features before resolving its preferred ones. The CPU and GPU
 * scorers map hardware readings to banded scores, with 65 as the fallback.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceCapabilityProvider implements TaskSource, ExtensionProvider, RangeListener, DeviceScorer, ListenerNotifier, FileEncoder, ValueSupplier6, ValueSupplier3, SubtitleFormatFactory, ItemComparator, ComponentCreator, ValueSupplier2, FinishCallback, DefaultsProvider, ComponentArrayProvider {
    public static final DeviceCapabilityProvider KIND_16;
    public static final DeviceCapabilityProvider KIND_18;
    public static final DeviceCapabilityProvider KIND_20;
    public static final DeviceCapabilityProvider KIND_21;
    public static final DeviceCapabilityProvider KIND_24;
    public static final DeviceCapabilityProvider KIND_25;
    public static final DeviceCapabilityProvider KIND_26;
    public static final DeviceCapabilityProvider KIND_27;
    public static final DeviceCapabilityProvider KIND_28;
    public static final DeviceCapabilityProvider KIND_29;

    /**
     * Read only by notifyListener (26, 27, else), toString (14) and getValue (16, 20, 25, else);
     * every other method ignores it.
     */
    public final byte kind;

    static {
        // One shared instance per kind value; the constructor is public, so other kinds can also
        // be built.
        KIND_16 = new DeviceCapabilityProvider((byte) 16);
        KIND_18 = new DeviceCapabilityProvider((byte) 18);
        KIND_20 = new DeviceCapabilityProvider((byte) 20);
        KIND_21 = new DeviceCapabilityProvider((byte) 21);
        KIND_24 = new DeviceCapabilityProvider((byte) 24);
        KIND_25 = new DeviceCapabilityProvider((byte) 25);
        KIND_26 = new DeviceCapabilityProvider((byte) 26);
        KIND_27 = new DeviceCapabilityProvider((byte) 27);
        KIND_28 = new DeviceCapabilityProvider((byte) 28);
        KIND_29 = new DeviceCapabilityProvider((byte) 29);
    }

    public DeviceCapabilityProvider(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns null when the session config names no required and no preferred features. Otherwise
     * three checks run in order, and the first failure ends the search: an undefined use case,
     * then each required feature against the use cases. Only if both pass are the preferred
     * features filtered and passed on for the final resolution.
     */
    public static MultiTypeWrapper resolveFeatureGroup(ProfileSource configuration, FeatureSessionConfig sessionConfig) {

        // Built up front but used only in the last step, where it resolves the group from the
        // filtered preferred features.
        TaggedHolder featureConfigKt = new TaggedHolder(configuration, (byte) 12);

        CameraLogger.debug("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + sessionConfig + ", lensFacing = " + configuration.getLensFacing());
        Object resolveResult = null;

        Set requiredGroup = (Set) sessionConfig.requiredFeatures;
        List preferredFeatures = (List) sessionConfig.preferredFeatures;

        if (requiredGroup.isEmpty() && preferredFeatures.isEmpty()) {
            return null;
        }

        List demanded = (List) sessionConfig.useCases;
        if (requiredGroup.isEmpty() && preferredFeatures.isEmpty()) {
            LogUtils.error("Must have at least one required or preferred feature");
            return null;
        }

        // Quick check if any of the use cases are not supported
        for (Object useCase : demanded) {
            CaptureUseCase featureCombination = (CaptureUseCase) useCase;
            // The first use case with an UNDEFINED type stops the loop; later use cases are not
            // checked.
            if (UseCaseTypes.typeOf(featureCombination) == UseCaseType.UNDEFINED) {
                resolveResult = new UnsupportedUseCase(featureCombination);
                break;
            }
        }

        if (resolveResult == null) {
            // Check if required features can be combined
            for (Object requiredFeature : requiredGroup) {
                // A null result means the feature fits the demanded use cases; the first non-null
                // result becomes the outcome and ends the loop.
                MissingFeature featureCombinationError =
                        TaggedHolder.checkFeatureCombination((FeatureItem) requiredFeature, demanded);
                if (featureCombinationError != null) {
                    resolveResult = featureCombinationError;
                    break;
                }
            }
        }

        if (resolveResult == null) {
            // Perform checks for preferred features.
            ArrayList filteredPreferredFeatures = new ArrayList<>();
            for (Object preferredFeature : preferredFeatures) {

                // Unlike a required feature, a preferred feature that fails is dropped and logged
                // rather than ending resolution.
                MissingFeature featureCombinationError =
                        TaggedHolder.checkFeatureCombination((FeatureItem) preferredFeature, demanded);

                if (featureCombinationError != null) {
                    CameraLogger.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to " + featureCombinationError);
                } else {
                    filteredPreferredFeatures.add(preferredFeature);
                }
            }
            CameraLogger.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filteredPreferredFeatures);

            // Delegates with the filtered list, a start index of 0 and an empty list; e.g.
            // preferred [A, B] where B fails its check arrives here as [A].
            resolveResult = featureConfigKt.resolveFeatureGroup(sessionConfig, filteredPreferredFeatures, 0, EmptyList3.INSTANCE);
        }

        MultiTypeWrapper resolvedFeatureGroup = null;

        // Only SupportedFeature yields a non-null group. EmptyPlaceholder2 logs and returns null,
        // and an unsupported use case throws IllegalArgumentException. A missing feature is
        // reported together with the feature that needs it, and any other type goes to
        // BranchErrors.noMatch().
        if (resolveResult instanceof SupportedFeature) {

            resolvedFeatureGroup = ((SupportedFeature) resolveResult).resolvedFeatureGroup;
            CameraLogger.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = " + resolvedFeatureGroup);
        } else if (resolveResult instanceof EmptyPlaceholder2) {
            LogUtils.error("Feature group is not supported");
        } else if (resolveResult instanceof UnsupportedUseCase) {
            throw new IllegalArgumentException(((UnsupportedUseCase) resolveResult).useCase + " is not supported");
        } else if (resolveResult instanceof MissingFeature) {
            MissingFeature combinationUnsupported = (MissingFeature) resolveResult;
            ErrorHelper.report(combinationUnsupported.missing, " must be added for ", combinationUnsupported.requiredBy);
        } else {
            BranchErrors.noMatch();
        }

        return resolvedFeatureGroup;
    }

    @Override
    public void notifyListener(Object listener) {
        switch (kind) {
            case 26:
                ((AdClickListener) listener).onAdClicked();
                return;
            case 27:
                ((RemoteCallback) listener).call();
                return;
            default:
                ((PlaybackEventListener) listener).onEventH();
                return;
        }
    }

    @Override
    public DefaultConfig createDefault() {
        return DefaultConfig.create();
    }

    // Scores the CPU from its core count and highest clock frequency
    @Override
    public double getCpuScore(String str) {
        // The shared CpuInfo.frequencies list is cleared on every call; on an empty read it stays
        // empty and 65 is returned.
        CpuInfo.frequencies.clear();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        ArrayList arrayListB = CpuStats.maxFrequencies();
        int i = 0;
        if (arrayListB.isEmpty()) {
            return 65.0d;
        }
        // Sorting then reversing puts the highest frequency first, so the formatted list is
        // descending and index 0 is the maximum used for scoring.
        Collections.sort(arrayListB);
        Collections.reverse(arrayListB);
        while (i < arrayListB.size()) {
            // Integer division by 1000 drops three digits before dividing by 1000.0, e.g. 2841600
            // becomes 2841 and then 2.841 with the GHz label.
            CpuInfo.frequencies.add((((Long) arrayListB.get(i)).longValue() / 1000) / 1000.0f + "GHz");
            i++;
        }
        double dLongValue = (((Long) arrayListB.get(0)).longValue() / 1000) / 1000.0f;
        // Four or fewer cores score 65 whatever the clock. Beyond that the highest clock picks a
        // band: below 1.9 gives 65, up to 2.2 a base of 70, up to 2.7 a base of 75, up to 2.9 a
        // base of 80 and up to 3.2 a base of 90. Each base is reduced by DpSizeUtil.stepPenalty.
        if (availableProcessors <= 4) {
            return 65.0d;
        }
        if (dLongValue < 1.9d) {
            return 65.0d;
        }
        if (dLongValue <= 2.2d) {
            return 70.0d - DpSizeUtil.stepPenalty(dLongValue, 2.2d, 5.0d, 0.3d);
        }
        if (dLongValue <= 2.7d) {
            return 75.0d - DpSizeUtil.stepPenalty(dLongValue, 2.7d, 5.0d, 0.5d);
        }
        if (dLongValue <= 2.9d) {
            return 80.0d - DpSizeUtil.stepPenalty(dLongValue, 2.9d, 5.0d, 0.2d);
        }
        // Above 3.2 the score rises by 1 per 0.1 from 95 at 3.3, e.g. 3.5 gives (3.5 - 3.3) / 0.1
        // + 95 = 97.
        return dLongValue <= 3.2d ? 90.0d - DpSizeUtil.stepPenalty(dLongValue, 3.2d, 10.0d, 0.3d) : ((dLongValue - 3.3d) / 0.1d) + 95.0d;
    }

    // Scores an Adreno GPU by the model number at the end of its name
    @Override
    public double getGpuScore(String str) {
        // A null or empty name, or one without the expected prefix, gets the floor score of 65.
        if (TextUtils.isEmpty(str) || !str.startsWith("Adreno")) {
            return 65.0d;
        }
        // The text after the last space is taken as the model number, e.g. a name ending in " 650"
        // gives "650"; with no space, lastIndexOf is -1 and the whole string is used.
        String strSubstring = str.substring(str.lastIndexOf(" ") + 1);
        int i;
        try {
            i = Integer.parseInt(strSubstring);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // When the model has a suffix, only its leading one to three digits count, e.g. "619L"
            // gives 619; no leading digit gives 0, which then scores 65.
            Matcher matcher = Pattern.compile("^\\d{1,3}").matcher(strSubstring);
            i = matcher.find() ? Integer.parseInt(matcher.group()) : 0;
        }
        if (i < 506) {
            return 65.0d;
        }
        // Bands by model number: 506-610 starts from 70, 611-630 from 75, 631-730 from 85 and
        // 731-739 from 95, each less a step penalty. 740 and above goes to LogUtil.mapRange with
        // 740, 20 and 95.
        return i <= 610 ? 70.0d - DpSizeUtil.stepPenalty(i, 610.0d, 5.0d, 104.0d) : i <= 630 ? 75.0d - DpSizeUtil.stepPenalty(i, 630.0d, 5.0d, 20.0d) : i <= 730 ? 85.0d - DpSizeUtil.stepPenalty(i, 730.0d, 10.0d, 100.0d) : i >= 740 ? LogUtil.mapRange(i, 740, 20, 95) : 95.0d - DpSizeUtil.stepPenalty(i, 740.0d, 10.0d, 20.0d);
    }

    @Override
    public void onRangeChanged(int i, int i2) {
    }

    @Override
    public int getCueBehavior(TrackFormat trackFormat) {
        return 1;
    }

    @Override
    public ProcessorHandle newProcessor() {
        return new DefaultProcessorHandle();
    }

    @Override
    public Object create(AdRequestHandler3 container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }

    /**
     * Throws for every format, matching supportsFormat, which answers false for all formats.
     */
    @Override
    public ChunkConsumer createParser(TrackFormat trackFormat) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");

    }

    @Override
    public boolean encode(Object obj, File file, File file2) {
        return true;
    }

    @Override
    public boolean supportsFormat(TrackFormat trackFormat) {
        return false;
    }

    /**
     * Two non-null items match only when kind, payload (compared by ObjectEquality), start, end
     * and flags all agree. Otherwise the result is true only when both are null, e.g. (null, null)
     * gives true and (item, null) gives false.
     */
    @Override
    public boolean isSameItem(Object obj, Object obj2) {
        ItemSnapshot first = (ItemSnapshot) obj;
        ItemSnapshot second = (ItemSnapshot) obj2;
        if (first != null && second != null) {
            return first.kind == second.kind && ObjectEquality.isEqual(first.payload, second.payload) && first.start == second.start && first.end == second.end && first.flags == second.flags;
        }
        return (first == null) == (second == null);
    }

    /**
     * Only kind 14 has a custom name; every other kind falls back to Object.toString().
     */
    @Override
    public String toString() {
        switch (kind) {
            case 14:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }

    @Override
    public Object getValue() {
        switch (kind) {
            // Kind 16 looks up a media3 effect builder class by name; when loading fails, the
            // exception is logged and null is returned, so callers must handle a null Class.
            case 16: {
                int sdkInt = BuildInfo.sdkInt;
                Class cls;
                try {
                    cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e) {
                    ErrorLog.log(e);
                    cls = null;
                }
                return cls;
            }
            // Kind 20 returns a Boolean flag defaulting to false; the loader's get() is invoked
            // before the flag is read.
            case 20: {
                FeatureFlagsLoader.instance.get();
                boolean enabled = ((Boolean) FeatureFlags.registry.booleanFlag("45817994", 3, false).get()).booleanValue();
                return Boolean.valueOf(enabled);
            }
            // Kind 25 returns a comma-separated list of HTTP status codes from the flag.
            case 25: {
                List defaults = MeasurementDefaults.list;
                MeasurementFlagsLoader.instance.get();
                return (String) ConfigHolder10.config.stringFlag(49, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get();
            }
            // Any other kind returns this comma-separated string flag, with the literal as its
            // default.
            default: {
                List defaults = MeasurementDefaults.list;
                MeasurementFlagsLoader.instance.get();
                return (String) ConfigHolder10.config.stringFlag(44, "45811201", "de.aboutyou.mobile.app,de.zalando.prive,it.gruppobper.ams.android.bper,com.measurement.testapp,com.ingka.ikea.app,net.skyscanner.android.main,pl.com.rossmann.centauros").get();
            }
        }
    }

    @Override
    public Object getValue2() {
        // A new single-thread executor is created on each call, with threads from
        // WorkerThreadFactory kind 6. It is registered with ExecutorRegistry before being
        // returned.
        ExecutorService executorServiceNewSingleThreadExecutor =
                Executors.newSingleThreadExecutor(new WorkerThreadFactory((byte) 6));

        ExecutorRegistry.track(executorServiceNewSingleThreadExecutor);
        return executorServiceNewSingleThreadExecutor;
    }

    @Override
    public ComponentHandler[] createHandlers() {
        AtomicInteger atomicInteger = IdCounters.counter;
        // A fresh pair of handlers is built on each call, with the session handler first.
        return new ComponentHandler[]{new SessionHandler(), new EventHandler()};
    }

    /**
     * Fills rect with the full display size in pixels at origin 0,0. The size comes from the
     * view's DisplayMetrics, not from the view's own bounds.
     */
    public void getDisplaySize(Rect rect, View view) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public void onSizeChanged(LayoutGrid parameter, int col, int row) {}

    @Override
    public void onFinished() {}
}
