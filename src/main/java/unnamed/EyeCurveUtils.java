/*
 * Helpers for compose screens and the eye-curve makeup feature. They pick or set one of three
 * holders by a TextRange ordinal, resolve and cache navigator names from an annotation, and
 * remember an activity-result launcher within a composition. They also build the ordered list of
 * eye-curve layers from a makeup config. buildEyeCurveLayers walks every EyeCurvePosition and uses
 * that position's texture, or failing that the texture of the same part on the other side. It maps
 * the texture through the caller's function and checks the result's kind and position.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.ContextWrapper;

import com.ralbenex.bodybeautify.controller.makeup.eyecurve.EyeCurveMakeupConfig;
import com.ralbenex.bodybeautify.controller.makeup.eyecurve.EyeCurveTexture;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class EyeCurveUtils
{
    /**
     * Ordinals 0, 1 and 2 read the first, second or third holder, cast to Marker; any other
     * ordinal goes to the no-branch-matched handler.
     */
    public static final Marker selectValue(final AdRef adRef, final AdRef adRef2, final AdRef adRef3, final TextRange textRange) {
        final int ordinal = textRange.ordinal();
        if (ordinal == 0) {
            return (Marker)adRef.value;
        }
        if (ordinal == 1) {
            return (Marker)adRef2.value;
        }
        if (ordinal == 2) {
            return (Marker)adRef3.value;
        }
        WindowCallbacks.throwNoWhenBranchMatched();
        return null;
    }
    
    /**
     * Stores the shared EXPANDED marker in the holder chosen as in selectValue; the other two
     * holders are left untouched.
     */
    public static final void setValue(final AdRef adRef, final AdRef adRef2, final AdRef adRef3, final TextRange textRange) {
        final StateMarker expanded = ImageMetadataWriter.EXPANDED;
        final int ordinal = textRange.ordinal();
        if (ordinal == 0) {
            adRef.value = expanded;
        }
        else if (ordinal == 1) {
            adRef2.value = expanded;
        }
        else if (ordinal == 2) {
            adRef3.value = expanded;
        }
        else {
            WindowCallbacks.throwNoWhenBranchMatched();
        }
    }
    
    /**
     * Returns the class's NavigatorName annotation value and caches it in the shared map, so
     * reflection runs once per class. A missing annotation or an empty value fails the argument
     * check, and nothing is cached.
     */
    public static String getNavigatorName(final Class clazz) {
        final LinkedHashMap b = NavigatorNames.CACHE;
        String s;
        if ((s = (String) b.get(clazz)) == null) {
            final NavigatorName annotation = (NavigatorName) clazz.getAnnotation(NavigatorName.class);
            if (annotation != null) {
                s = annotation.value();
            }
            else {
                s = null;
            }
            if (s == null || s.length() <= 0) {
                LogUtils.failArgument("No @Navigator.Name annotation found for ".concat(clazz.getSimpleName()));
                return null;
            }
            b.put(clazz, s);
        }
        s.getClass();
        return s;
    }
    
    /**
     * True when the state for this range is anything other than HIDDEN; ^ true negates the equals
     * result.
     */
    public static final boolean isNotDefault(final ScreenState screenState, final TextRange textRange) {
        return screenState.stateOf(textRange).equals(ImageMetadataWriter.HIDDEN) ^ true;
    }
    
    /**
     * Registers a launcher with the activity result registry under a key that is kept across
     * recompositions. It returns a remembered SourceRequest wrapping a LauncherRef. Slots are read
     * in a fixed order: key factory, launcher holder, request, then registration lambda. Adding or
     * reordering slot reads here would hand each read the wrong stored object.
     */
    public static final SourceRequest rememberResultLauncher(final IntentContract intentContract, final Function1 function1, final Composer composer, final int i) {
        SnapshotStateKt.rememberUpdatedState(intentContract, composer, 0);
        // Keeps the latest callback in a state object, so the registered lambda sees new callbacks
        // without registering again.
        final MutableState g = SnapshotStateKt.rememberUpdatedState(function1, composer, 0);
        final Object[] array = new Object[0];
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // The key factory is created on first composition and stored in this slot. rememberKey
        // derives the registry key from it with an empty input array, so no input change
        // invalidates it.
        Object keyFactory = composerImpl.nextSlot();
        final Object empty = Composer.Companion.getEmpty();
        if (keyFactory == empty) {
            keyFactory = new SwitchLambda((byte)5);
            composerImpl.updateSlot(keyFactory);
        }
        final String s = (String)BundleCompat.rememberKey(array, (Function0)keyFactory, composerImpl);
        // An explicitly provided registry owner is used first; otherwise the context chain is
        // searched.
        ActivityResultProvider activityResultProvider = (ActivityResultProvider)composerImpl.consume(CodecConstants.DEFAULT_SERIALIZER);
        if (activityResultProvider == null) {
            // The two branches use distinct group keys, so the slot table stays aligned whichever
            // branch runs.
            composerImpl.startReplaceGroup(1213380307);
            Context base = (Context)composerImpl.consume(CompositionLocals2.LOCAL_CONTEXT);
            // walk the wrapper chain until a context that provides the registry is found
            while (base instanceof ContextWrapper && !(base instanceof ActivityResultProvider)) {
                base = ((ContextWrapper)base).getBaseContext();
            }
            // After the loop, base is either a provider or not a wrapper, so a wrapper here is the
            // provider, and a non-wrapper context yields null.
            activityResultProvider = base instanceof ContextWrapper ? (ActivityResultProvider)base : null;
        }
        else {
            composerImpl.startReplaceGroup(1213379439);
        }
        composerImpl.endReplaceGroup();
        if (activityResultProvider == null) {
            LogUtils.failState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            return null;
        }
        final ResultRegistry registry = activityResultProvider.getActivityResultRegistry();
        Object o = composerImpl.nextSlot();
        if (o == empty) {
            o = new LauncherRef();
            composerImpl.updateSlot(o);
        }
        final LauncherRef launcherRef = (LauncherRef)o;
        Object sourceRequest = composerImpl.nextSlot();
        if (sourceRequest == empty) {
            sourceRequest = new SourceRequest(launcherRef);
            composerImpl.updateSlot(sourceRequest);
        }
        final SourceRequest sourceRequest2 = (SourceRequest)sourceRequest;
        final boolean h2 = composerImpl.changedInstance(launcherRef);
        final boolean h3 = composerImpl.changedInstance(registry);
        final boolean f = composerImpl.changed(s);
        final boolean h4 = composerImpl.changedInstance(intentContract);
        final boolean f2 = composerImpl.changed(g);
        Object m2 = composerImpl.nextSlot();
        // Rebuilds the registration lambda when the launcher holder, registry, key, contract or
        // callback state changes, and creates it on first composition.
        if (h2 | h3 | f | h4 | f2 || m2 == empty) {
            m2 = new LambdaStateMachine(launcherRef, registry, s, intentContract, g, (byte)0);
            composerImpl.updateSlot(m2);
        }
        RuntimeUtils.rememberTriple(registry, s, intentContract, (Function1)m2, composerImpl);
        return sourceRequest2;
    }
    
    /**
     * Returns layers in EyeCurvePosition order. It fails if the config has no textures, if two
     * textures share a position, if a mirrored lookup finds no match, or if the mapped result does
     * not fit.
     */
    public static final List buildEyeCurveLayers(final EyeCurveMakeupConfig eyeCurveMakeupConfig, final CurveLayerKind kind, final Function1 function1) {
        // Zero or negative intensity produces no layers and skips every check below.
        if (eyeCurveMakeupConfig.getIntensity() <= 0.0f) {
            return EmptyList2.INSTANCE;
        }
        if (eyeCurveMakeupConfig.getTextures().isEmpty()) {
            LogUtils.failRequirement("Failed requirement.");
            return null;
        }
        final Iterable iterable = eyeCurveMakeupConfig.getTextures();
        // Sizes the map from the texture count, with 16 as the lowest initial capacity requested.
        final int capacity = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(iterable, 10));
        int initialCapacity = capacity;
        if (capacity < 16) {
            initialCapacity = 16;
        }
        final LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>(initialCapacity);
        // Indexes textures by position; a repeated position overwrites the earlier entry, and the
        // size check below catches that.
        for (final Object next : iterable) {
            linkedHashMap.put(((EyeCurveTexture)next).getPosition(), next);
        }
        if (linkedHashMap.size() != eyeCurveMakeupConfig.getTextures().size()) {
            LogUtils.failRequirement("Duplicate eye curve positions");
            return null;
        }
        final Curve2 newBuffer = CollectionUtils.newBuffer();
        final EntryList h = EyeCurvePosition.ENTRIES;
        h.getClass();
        // Output follows the order of EyeCurvePosition.ENTRIES, not the config's texture order.
        final EntryIterator entries = new EntryIterator(h, (byte)0);
        while (entries.hasNext()) {
            final EyeCurvePosition position = (EyeCurvePosition)entries.next();
            final EyeCurveTexture texture = (EyeCurveTexture)linkedHashMap.get(position);
            EyeCurveTexture value;
            if (texture == null) {
                // fall back to the texture of the mirrored position
                position.getClass();
                final Iterator iterator2 = h.iterator();
                EyeCurvePosition mirror;
                do {
                    if (!iterator2.hasNext()) {
                        Preconditions.noSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }
                    mirror = (EyeCurvePosition)iterator2.next();
                } while (mirror.part != position.part || mirror.side == position.side);
                value = (EyeCurveTexture)linkedHashMap.get(mirror);
                // A position with no texture on either side produces no layer.
                if (value == null) {
                    continue;
                }
            }
            else {
                value = texture;
            }
            // The mapped result must have the requested kind. Its key must match the chosen
            // texture's own position, so a mirrored texture carries the mirror's key, not the
            // target's.
            final CropMatrixHolder cropMatrixHolder = (CropMatrixHolder)function1.invoke(value);
            if (cropMatrixHolder.spec.kind != kind) {
                LogUtils.failRequirement("Failed requirement.");
                return null;
            }
            final PositionKey a = cropMatrixHolder.spec.key;
            final EyeCurvePosition position2 = value.getPosition();
            position2.getClass();
            if (!a.equals(new PositionKey(position2.side, position2.part))) {
                LogUtils.failRequirement("Failed requirement.");
                return null;
            }
            // The layer id joins kind, material id and target position name as
            // <kind>:<materialId>:<position>. The point uses the target position's key, and
            // texture == null flags layers filled from the mirrored side.
            newBuffer.add(new EyeCurvePoint(kind.name() + ':' + eyeCurveMakeupConfig.getMaterialId() + ':' + position.name(), cropMatrixHolder, eyeCurveMakeupConfig.getIntensity(), new PositionKey(position.side, position.part), texture == null));
        }
        // Freezes the buffer; returns the shared empty Curve2 when every position was skipped.
        return CollectionUtils.finalizeList(newBuffer);
    }
}
