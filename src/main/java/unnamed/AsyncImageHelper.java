/*
 * Gathers static helpers around one composable image path plus several unrelated utilities.
 * asyncImageWithPlaceholders and asyncImageWithDefaults resolve omitted arguments, read the image
 * loader from a composition local and wrap model, loader and equality delegate in an
 * ImageRequestModel. They then call asyncImage with repacked changed flags. asyncImage turns the
 * model into a remembered LoadRequest with a size resolver and emits one layout node whose
 * modifier carries every display setting. populateAutofillStructure copies a layout node's
 * semantics, bounds and visibility into a ViewStructure, and the remaining members copy an asset
 * to storage, read an activity animation attribute, build a float animation value and hold shared
 * infinity vectors.
 */
package unnamed;

import kotlin.io.CloseableKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class AsyncImageHelper {
    /**
     * Shared vectors with every component at positive infinity, one per dimension from one to
     * four; the NEGATIVE_ constants below mirror them with negative infinity.
     */
    public static final FloatVector1 POSITIVE_INFINITY_1D = new FloatVector1(Float.POSITIVE_INFINITY);
    public static final FloatVector2 POSITIVE_INFINITY_2D = new FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector3 POSITIVE_INFINITY_3D = new FloatVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY);
    public static final FloatVector4 POSITIVE_INFINITY_4D = new FloatVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector1 NEGATIVE_INFINITY_1D = new FloatVector1(Float.NEGATIVE_INFINITY);
    public static final FloatVector2 NEGATIVE_INFINITY_2D = new FloatVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatVector3 NEGATIVE_INFINITY_3D = new FloatVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY);
    public static final FloatVector4 NEGATIVE_INFINITY_4D = new FloatVector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * Builds an AnimatedValue starting at value, using the float converter and a visibility
     * threshold of 0.01.
     */
    public static AnimatedValue createFloatAnimatable(float value) {
        Float initialValue = value;
        Float visibilityThreshold = 0.01F;
        ValueConverter converter = VectorConverters.FLOAT;
        return new AnimatedValue(initialValue, converter, visibilityThreshold, 8);
    }

    public static final void asyncImage(ImageRequestModel state, String contentDescription, Modifier modifier,
            Function1 transform, Function1 onState, ContentAlignment alignment, LongBinaryOp contentScale, float alpha,
            ColorFilterSpec colorFilter, int filterQuality, boolean clipToBounds, Composer composer, int changedFlags,
            int changedFlags1) {
        // The restart group lets the runtime rerun just this function; it is closed by
        // endRestartGroup below on both the execute path and the skip path.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1236588022);
        int changedBit = 4;
        int dirty;
        // Each argument owns a bit field in changedFlags; when the caller left the field zero, the
        // composer compares the argument with its last value and sets the changed bit (4 for
        // state) or the unchanged bit (2 for state), while fields the caller already settled are
        // kept as passed.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(contentDescription) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            // Function arguments use changedInstance, which compares by identity rather than by
            // equals.
            dirty |= composerImpl.changedInstance(transform) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onState) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(alignment) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(contentScale) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composerImpl.changedFloat(alpha) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(colorFilter) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(filterQuality) ? 536870912 : 268435456;
        }
        // clipToBounds is the only argument tracked in the second flags word and follows the same
        // rule: 4 when changed, 2 when not.
        int dirty1 = (changedFlags1 & 6) == 0
                ? changedFlags1 | (!composerImpl.changed(clipToBounds) ? 2 : changedBit)
                : changedFlags1;
        // The body runs unless every field of the first word reads unchanged (the masked value
        // equals 0x12492492, one unchanged bit per field with the low bit clear) and clipToBounds
        // also reads unchanged.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            Object model = state.model;
            int marker = AsyncImageSupport.marker;
            composerImpl.startReplaceGroup(-329318062);
            // A model that is already a LoadRequest is reused; any other model becomes the data of
            // a new request built from the current Context.
            boolean isRequest = model instanceof LoadRequest;
            Object empty = Composer.Companion.getEmpty();
            LoadRequest request;
            if (isRequest) {
                composerImpl.startReplaceGroup(-1008942344);
                request = (LoadRequest) model;
                // A request without its own size resolver gets a copy carrying the resolver
                // remembered for contentScale; the copy is rebuilt only when the model or the
                // resolver changes, so recompositions with the same inputs reuse one request
                // object.
                if (request.defined.sizeResolver == null) {
                    composerImpl.startReplaceGroup(-1008854118);
                    SizeResolver sizeResolver = AsyncImageSupport.rememberSizeResolver(contentScale, composerImpl);
                    boolean invalid = composerImpl.changed(model) | composerImpl.changed(sizeResolver);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        LoadRequestBuilder builder = LoadRequest.newBuilder(request);
                        builder.sizeResolver = sizeResolver;
                        remembered = builder.build();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    request = (LoadRequest) remembered;
                    ComposeHelpers.endGroups(composerImpl, false, false, false);
                } else {
                    composerImpl.startReplaceGroup(-1008902292);
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-1008595950);
                Context context = (Context) composerImpl.consume(AndroidLocals.LocalContext);
                SizeResolver sizeResolver = AsyncImageSupport.rememberSizeResolver(contentScale, composerImpl);
                // The built request is remembered and rebuilt only when the context, the model or
                // the size resolver differs from the previous composition; the first composition
                // always builds it because the slot still holds the empty marker.
                boolean invalid = composerImpl.changed(context) | composerImpl.changed(model)
                        | composerImpl.changed(sizeResolver);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    LoadRequestBuilder builder = new LoadRequestBuilder(context);
                    builder.data = model;
                    builder.sizeResolver = sizeResolver;
                    remembered = builder.build();
                    composerImpl.updateRememberedValue(remembered);
                }
                request = (LoadRequest) remembered;
                // Closes this branch's group and the outer replace group opened above.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
            AsyncImageSupport.validateRequest(request);
            ModelEqualityDelegate equalityDelegate = state.equalityDelegate;
            ImageLoaderHandle imageLoader = state.imageLoader;
            PreviewHandler previewHandler = AsyncImageSupport.rememberPreviewHandler(composerImpl);
            // No content is emitted inside the node, so everything the image needs travels in this
            // one AsyncImageElement appended after the caller's modifier.
            Modifier imageModifier = modifier.then(new AsyncImageElement(request, equalityDelegate, imageLoader, transform,
                    onState, filterQuality, alignment, contentScale, alpha, colorFilter, clipToBounds, previewHandler,
                    contentDescription));
            MeasurePolicies measurePolicy = MeasurePolicies.DEFAULT_POLICY;
            // Hash of the compound key for this position, handed to the node by the last updater
            // below.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            Modifier materialized = ComposedModifiers.materialize(composerImpl, imageModifier);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            UiNodeFactory.COMPANION.getClass();
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the UI node constructor; otherwise the
            // existing node is reused, and each updater only writes its value when it differs from
            // the one stored.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Updaters.prepareNode(composerImpl);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Integer keyHash = hashCode;
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer skips to the end of the group and keeps the node
            // from the last run.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no restart callback is needed; otherwise an
        // AsyncImageRecomposer capturing the same arguments and the original flags is registered
        // for a later rerun.
        if (scope != null) {
            scope.updateScope(new AsyncImageRecomposer(state, contentDescription, modifier, transform, onState, alignment,
                    contentScale, alpha, colorFilter, filterQuality, clipToBounds, changedFlags, changedFlags1));
        }
    }

    /**
     * Variant taking placeholder, error and fallback painters, with fixed display settings: center
     * alignment, alpha 1, no color filter, filter quality 1 and clipping on.
     */
    public static final void asyncImageWithPlaceholders(Object model, String contentDescription,
            ModelEqualityDelegate equalityDelegate, Modifier modifier, Painter placeholder, Painter error,
            Painter fallback, Function1 onState, LongBinaryOp contentScale, Composer composer, int changedFlags,
            int changedFlags1, int defaults) {
        Alignment alignment = Alignment.Companion.getCenter();
        Painter placeholderPainter;
        // Bits of defaults mark omitted arguments: 0x10 drops the placeholder, 0x20 drops the
        // error painter, and 0x40 makes the fallback reuse the error painter.
        if ((defaults & 0x10) != 0) {
            placeholderPainter = null;
        } else {
            placeholderPainter = placeholder;
        }
        Painter errorPainter;
        if ((defaults & 0x20) != 0) {
            errorPainter = null;
        } else {
            errorPainter = error;
        }
        Painter fallbackPainter;
        if ((defaults & 0x40) != 0) {
            fallbackPainter = errorPainter;
        } else {
            fallbackPainter = fallback;
        }
        int shifted = changedFlags >> 3;
        CompositionLocalKey localImageLoader = ImageLocals.LocalImageLoader;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ImageLoaderHandle imageLoader = (ImageLoaderHandle) composerImpl.consume(localImageLoader);
        ImageRequestModel state = new ImageRequestModel(model, imageLoader, equalityDelegate);
        int marker = AsyncImageSupport.marker;
        // With no painter at all the default transform is used; otherwise a StateCallbacks built
        // with tag 3 carries the three painters, and onState, when given, is wrapped in a
        // StateCallbacks with tag 4.
        Function1 transform = placeholderPainter == null && errorPainter == null && fallbackPainter == null
                ? AsyncImageDefaults.DEFAULT_TRANSFORM
                : new StateCallbacks(placeholderPainter, fallbackPainter, errorPainter, (byte) 3);
        StateCallbacks stateCallback = onState == null ? null : new StateCallbacks(null, onState, null, (byte) 4);
        int shiftedLeft = changedFlags1 << 15;
        // The flag words are repacked: contentDescription keeps its bits, modifier's field moves
        // down three bits, and the fields from changedFlags1 move up fifteen bits, while the
        // fields for state, transform and onState stay zero so asyncImage compares those itself.
        asyncImage(state, contentDescription, modifier, transform, stateCallback, alignment, contentScale, 1.0F, null, 1,
                true, composerImpl,
                changedFlags & 0x70 | shifted & 0x380 | 0x70000 & shiftedLeft | 0x380000 & shiftedLeft
                        | 0x1c00000 & shiftedLeft | 0xe000000 & shiftedLeft | shiftedLeft & 0x70000000,
                changedFlags1 >> 15 & 0xe);
    }

    /**
     * Variant whose defaults bits, 0x20 through 0x800, each replace one omitted argument: no
     * onState, center alignment, LongOps.DEFAULT scale, alpha 1, no color filter, quality 1 and
     * clipping on; the transform is always the default one.
     */
    public static final void asyncImageWithDefaults(Object model, String contentDescription,
            ModelEqualityDelegate equalityDelegate, Modifier modifier, Function1 onState, ContentAlignment alignment,
            LongBinaryOp contentScale, float alpha, ColorFilterSpec colorFilter, int filterQuality, boolean clipToBounds,
            Composer composer, int changedFlags, int changedFlags1, int defaults) {
        Function1 stateCallback = (defaults & 0x20) != 0 ? null : onState;
        ContentAlignment resolvedAlignment = (defaults & 0x40) != 0 ? Alignment.Companion.getCenter() : alignment;
        LongBinaryOp resolvedScale = (defaults & 0x80) != 0 ? LongOps.DEFAULT : contentScale;
        float resolvedAlpha = (defaults & 0x100) != 0 ? 1.0F : alpha;
        ColorFilterSpec resolvedFilter = (defaults & 0x200) != 0 ? null : colorFilter;
        int resolvedQuality = (defaults & 0x400) != 0 ? 1 : filterQuality;
        boolean resolvedClip = (defaults & 0x800) != 0 ? true : clipToBounds;
        int shifted = changedFlags >> 3;
        CompositionLocalKey localImageLoader = ImageLocals.LocalImageLoader;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ImageLoaderHandle imageLoader = (ImageLoaderHandle) composerImpl.consume(localImageLoader);
        // Flags are repacked: contentDescription keeps its bits, fields from modifier onward move
        // down three bits, the top field comes from changedFlags1 shifted up, and the state field
        // stays zero so asyncImage checks the new ImageRequestModel itself.
        asyncImage(new ImageRequestModel(model, imageLoader, equalityDelegate), contentDescription, modifier,
                AsyncImageDefaults.DEFAULT_TRANSFORM, stateCallback, resolvedAlignment, resolvedScale, resolvedAlpha,
                resolvedFilter, resolvedQuality, resolvedClip, composerImpl,
                shifted & 0xe000000
                        | (changedFlags & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                                | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted)
                        | changedFlags1 << 27 & 0x70000000,
                changedFlags1 >> 3 & 0xe);
    }

    // Copies the named asset once into the "mode" folder and returns the copy's path.
    public static String getCachedAssetPath(Context context, String name) {
        // The internal files directory is preferred; the external "mode" directory is tried only
        // when getFilesDir returns null, and with neither available the method returns null.
        File filesDir = context.getFilesDir();
        File dir;
        if (filesDir != null) {
            dir = new File(filesDir, "mode");
        } else {
            dir = context.getExternalFilesDir("mode");
            if (dir == null) {
                return null;
            }
        }
        if (dir.exists() || dir.mkdirs()) {
            File target = new File(dir, name);
            // An existing file is returned as is, without comparing it with the asset, so later
            // calls skip the copy.
            if (target.exists()) {
                return target.getAbsolutePath();
            }
            try {
                InputStream input = context.getAssets().open(name);
                try {
                    FileOutputStream output = new FileOutputStream(target);
                    try {
                        // Copies in 1024-byte chunks until read reports no bytes, which is -1 at
                        // the end of the stream.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = input.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        output.flush();
                    } catch (Throwable t) {
                        // closeFinally closes the stream while keeping the original throwable
                        // primary, then the throwable is rethrown to the outer handler.
                        CloseableKt.closeFinally(output, t);
                        throw t;
                    }
                    output.close();
                } catch (Throwable t) {
                    CloseableKt.closeFinally(input, t);
                    throw t;
                }
                input.close();
            } catch (Exception e) {
                // Any Exception, such as a missing asset, deletes the partial file so a later call
                // cannot return it as complete, and yields null; other throwables also delete it
                // but propagate.
                target.delete();
                return null;
            } catch (Throwable t) {
                target.delete();
                throw t;
            }
            return target.getAbsolutePath();
        }
        // Reached when the directory neither exists nor can be created.
        return null;
    }

    /**
     * Fills viewStructure for one node in two passes over semantics: the node's own configuration
     * supplies role, hints, autofill and state values, and a configuration merged with descendants
     * supplies the disabled flag and badge text; the collected values are written after the id and
     * the bounds.
     */
    public static final void populateAutofillStructure(ViewStructure viewStructure, LayoutNode layoutNode,
            AutofillId autofillId, String packageName, LayoutNodeIndex viewsMap) {
        SemanticsProperties contentDescriptionKey = PreferenceKeys.contentDescription;
        SemanticsProperties primaryActionKey = SemanticsKeys.primaryAction;
        SemanticsConfiguration config = layoutNode.getSemanticsConfiguration();
        // Sensitive defaults to true, so a node is reported as not sensitive only when its
        // sensitive property is false and it is not a password field.
        boolean isSensitive = true;
        RoleValue roleValue = null;
        int isTextField = 0;
        ToggleState toggleState = null;
        BadgeInfo badgeInfo = null;
        AutofillData autofillData = null;
        TextSource textSource = null;
        Boolean selected = null;
        WidgetRole widgetRole = null;
        int isPassword = 0;
        Number maxTextLength = null;
        Object credentialRequest = null;
        if (config != null) {
            PropertyMap props = config.props;
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            // lastGroup is metadata.length - 2; with fewer than two words it is negative and
            // nothing is scanned.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Walks every occupied slot of the hash table, eight control bytes per group.
                while (true) {
                    long control = metadata[group];
                    // The group is scanned unless every control byte has its high bit set and its
                    // lowest bit clear, which marks a free slot.
                    if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                        // slotCount is 8 for groups before lastGroup and 7 for lastGroup, because
                        // ~(group - lastGroup) >>> 31 is 0 for a negative difference and 1 for
                        // zero; with three metadata words, group 0 scans 8 slots, then group 1
                        // scans 7 and ends the walk.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128 marks a full slot whose index in keys and
                            // values is group * 8 + slot; shifting control right by eight after
                            // each slot brings the next byte down.
                            if ((control & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                Object value = values[index];
                                SemanticsProperties property = (SemanticsProperties) key;
                                if (Intrinsics.areEqual(property, PreferenceKeys.role)) {
                                    roleValue = (RoleValue) value;
                                } else if (Intrinsics.areEqual(property, PreferenceKeys.contentDescription)) {
                                    // Only the last entry of the description list is reported.
                                    String description = (String) CollectionsKt.lastOrNull((List) value);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (Intrinsics.areEqual(property, PreferenceKeys.hintText)) {
                                    textSource = (TextSource) value;
                                } else if (Intrinsics.areEqual(property, PreferenceKeys.autofillValue)) {
                                    autofillData = (AutofillData) value;
                                } else if (Intrinsics.areEqual(property, PreferenceKeys.badge)) {
                                    badgeInfo = (BadgeInfo) value;
                                } else if (Intrinsics.areEqual(property, PreferenceKeys.focused)) {
                                    viewStructure.setFocused((Boolean) value);
                                } else if (Intrinsics.areEqual(property, PreferenceKeys.maxTextLength)) {
                                    maxTextLength = (Integer) value;
                                } else if (Intrinsics.areEqual(property, PreferenceKeys.password)) {
                                    // The password property counts by presence alone; its value is
                                    // not read.
                                    isPassword = 1;
                                } else if (Intrinsics.areEqual(property, PreferenceKeys.sensitive)) {
                                    isSensitive = (Boolean) value;
                                } else if (Intrinsics.areEqual(property, PreferenceKeys.shape)) {
                                    widgetRole = (WidgetRole) value;
                                } else if (Intrinsics.areEqual(property, PreferenceKeys.selected)) {
                                    selected = (Boolean) value;
                                } else if (Intrinsics.areEqual(property, PreferenceKeys.toggleState)) {
                                    toggleState = (ToggleState) value;
                                } else if (Intrinsics.areEqual(property, SemanticsKeys.clickable)) {
                                    viewStructure.setClickable(true);
                                } else if (Intrinsics.areEqual(property, SemanticsKeys.longClickable)) {
                                    viewStructure.setLongClickable(true);
                                } else if (Intrinsics.areEqual(property, SemanticsKeys.focusable)) {
                                    viewStructure.setFocusable(true);
                                } else if (Intrinsics.areEqual(property, SemanticsKeys.isTextField)) {
                                    isTextField = 1;
                                }
                                // The credential request key is compared only on API 34 and later,
                                // separately from the chain above.
                                if (Build.VERSION.SDK_INT >= 34
                                        && Intrinsics.areEqual(property, PlatformSemanticsKeys.credentialRequest)) {
                                    credentialRequest = value;
                                }
                            }
                            control >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        SemanticsConfiguration mergedConfig = layoutNode.getSemanticsConfiguration();
        // When the configuration has doInvalidations set and allAided clear, a copy is merged with
        // descendant configurations found depth-first through a stack. A child whose own
        // doInvalidations is set is neither merged nor descended into, and a child with allAided
        // set is merged but its children are not pushed.
        if (mergedConfig != null && mergedConfig.doInvalidations && !mergedConfig.allAided) {
            SemanticsConfiguration merged = new SemanticsConfiguration();
            merged.doInvalidations = mergedConfig.doInvalidations;
            merged.allAided = mergedConfig.allAided;
            merged.props.putAll(mergedConfig.props);
            MutableVector stack = new MutableVector(((ObjectList) ((WrappedList) layoutNode.getChildren()).backing).size);
            stack.plusAssign(layoutNode.getChildren());
            while (stack.isNotEmpty()) {
                LayoutNode child = (LayoutNode) stack.removeAt(stack.size - 1);
                SemanticsConfiguration childConfig = child.getSemanticsConfiguration();
                if (childConfig != null && !childConfig.doInvalidations) {
                    merged.merge(childConfig);
                    if (!childConfig.allAided) {
                        stack.plusAssign(child.getChildren());
                    }
                }
            }
            mergedConfig = merged;
        }
        List badges;
        // The labeled block leaves badges null when there is no configuration or its table is
        // empty; otherwise a second walk with the same slot layout records the disabled flag and
        // the badge list.
        scan: {
            if (mergedConfig != null) {
                PropertyMap props = mergedConfig.props;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    badges = null;
                    int group = 0;
                    while (true) {
                        long control = metadata[group];
                        if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((control & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    SemanticsProperties property = (SemanticsProperties) key;
                                    if (Intrinsics.areEqual(property, PreferenceKeys.disabled)) {
                                        viewStructure.setEnabled(false);
                                    } else if (Intrinsics.areEqual(property, PreferenceKeys.badges)) {
                                        badges = (List) value;
                                    }
                                }
                                control >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                    break scan;
                }
            }
            badges = null;
        }
        Integer semanticsId = layoutNode.id;
        // The node id serves as the virtual id only when the node has a tag; otherwise -1 is used
        // for both the autofill id and setId.
        if (layoutNode.getTag() == null) {
            semanticsId = null;
        }
        int virtualId;
        if (semanticsId != null) {
            virtualId = semanticsId;
        } else {
            virtualId = -1;
        }
        CompatUtils2.setAutofillId(viewStructure, autofillId, virtualId);
        viewStructure.setId(virtualId, packageName, null, null);
        Number autofillType;
        // Autofill type priority: an explicit role value first, then 1 for a text field, then 2
        // for a toggle; with none of these no type is set.
        if (roleValue != null) {
            autofillType = (int) roleValue.value;
        } else if (isTextField != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            CompatUtils2.setAutofillType(viewStructure, autofillType.intValue());
        }
        if (badgeInfo != null) {
            CompatUtils2.setAutofillValue(viewStructure, CompatUtils2.forText(badgeInfo.text));
        }
        // Set after the badge text, so an explicit autofill value replaces it when both exist.
        if (autofillData != null) {
            CompatUtils2.setAutofillValue(viewStructure, autofillData.value);
        }
        if (textSource != null) {
            String[] contentHints = ArrayUtils.toStringArray(textSource);
            if (contentHints != null) {
                CompatUtils2.setAutofillHints(viewStructure, contentHints);
            }
        }
        int nodeId = layoutNode.id;
        LayoutNode indexedNode = (LayoutNode) viewsMap.indexMap.get(nodeId);
        // Bounds come from viewsMap only for an indexed node whose changeFlag is not -4. Each
        // entry spans two longs packing left/top and right/bottom with the first value in the high
        // 32 bits, so (10,20) and (110,70) give setDimens(10, 20, 0, 0, 100, 50), with zero
        // scroll.
        if (indexedNode != null && indexedNode.changeFlag != -4) {
            RectStore bounds = viewsMap.bounds;
            int index = viewsMap.indexOf(indexedNode);
            long[] boundValues = bounds.values;
            long topLeft = boundValues[index];
            long bottomRight = boundValues[index + 1];
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            viewStructure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        int invisible = 4;
        // A toggle state makes the node checkable, checked only when On; otherwise a selected
        // value makes it checkable with checked equal to selected, unless widgetRole has type 4.
        if (toggleState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (widgetRole == null || widgetRole.type != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        TextSource.COMPANION.getClass();
        // Only the first hint string of the password text source is looked for among the node's
        // hints.
        String passwordHint = (String) ArrayExt.firstOrNull(ArrayUtils.toStringArray(TextSourceTypes.PASSWORD));
        String[] hintsToCheck;
        int hasPasswordHint;
        if (textSource != null && (hintsToCheck = ArrayUtils.toStringArray(textSource)) != null
                && ArrayExt.contains(passwordHint, hintsToCheck)) {
            hasPasswordHint = 1;
        } else {
            hasPasswordHint = 0;
        }
        int isPasswordField;
        if (isPassword == 0 && hasPasswordHint == 0) {
            isPasswordField = 0;
        } else {
            isPasswordField = 1;
        }
        // Reported sensitive when it is a password field, by property or by hint, or when
        // isSensitive is true, its default.
        CompatUtils2.setDataIsSensitive(viewStructure, isPasswordField != 0 || isSensitive);
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden coordinator reports the node as
        // invisible.
        viewStructure.setVisibility(
                !((NodeCoordinator) layoutNode.coordinatorHolder.coordinator).isHidden() ? 0 : invisible);
        if (badges != null) {
            // Each badge text is followed by a newline, so ["a", "b"] becomes "a\nb\n", and the
            // node is presented as a TextView.
            int size = ((Collection) badges).size();
            String text = "";
            for (int i = 0; i < size; i++) {
                String line = ((BadgeInfo) badges.get(i)).text;
                text = text + line + "\n";
            }
            viewStructure.setText(text);
            viewStructure.setClassName("android.widget.TextView");
        }
        // Class names are set in sequence, so later ones win: TextView for badge text, then a
        // role-derived name for childless nodes whose mapping returns non-null, then EditText for
        // any text field.
        if (((WrappedList) layoutNode.getChildren()).isEmpty() && widgetRole != null) {
            String className = AutofillClassNames.toClassName(widgetRole.type);
            if (className != null) {
                viewStructure.setClassName(className);
            }
        }
        if (isTextField != 0) {
            viewStructure.setClassName("android.widget.EditText");
            // Max length is applied only on API 28 and later, and only when the property was
            // present.
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                InputTypes.applyMaxLength(viewStructure, maxTextLength.intValue());
            }
            if (isPasswordField != 0) {
                CompatUtils2.markPasswordInput(viewStructure);
            }
        }
        if (Build.VERSION.SDK_INT >= 35 && credentialRequest != null) {
            Platform.castFailed();
        }
    }

    /**
     * Reads one attribute from the platform Activity animation style and returns its resource id,
     * or -1 when it has none; the TypedArray is recycled before returning.
     */
    public static int resolveAnimationResource(Context context, int attribute) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
        int resourceId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return resourceId;
    }
}
