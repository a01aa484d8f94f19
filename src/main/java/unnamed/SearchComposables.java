/*
 * Builds Compose UI for an overlay panel with a progress section, plus helpers that approximate
 * Kotlin types and scale an integer. showDownloadOverlay lays out a rounded column holding a
 * close-button box, a text label, a progress row drawn by showProgress, and a bordered button.
 * Both composables record change bits, remember their lambdas, and register a restart callback.
 * approximateCaptured splits a type into two bounds, recursing through its arguments and
 * rebuilding types with buildProjectedType.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.telsatec.search.document.FunctionDataItem;
import com.telsatec.search.document.FunctionItem;
import com.telsatec.search.document.MaterialDataItem;
import com.telsatec.search.document.MaterialItem;
import com.telsatec.search.document.RetouchSearchResource;
import com.telsatec.search.document.SearchDocument;
import com.zalnero.removal.R;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.compose.ui.Modifier;

public abstract class SearchComposables {

    /**
     * Built once at class load with a fixed key and the tracked flag set to false. Its body is a
     * ComposableContentBlock5 in mode 15.
     */
    public static final ComposableLambda overlayContent = ComposableLambdaKt.composableLambdaInstance(-1759434350, false, new ComposableContentBlock5((byte) 15));

    /**
     * Arguments are compared by instance, and content feeds both the close action and the bottom
     * button action. The method re-registers itself with the same arguments for later
     * recomposition.
     */
    public static final void showDownloadOverlay(int flags, Composer2 composer, Function0 onClick, Function1 content) {
        // Start recompose scope.
        ComposerImpl2 group = ((ComposerImpl2) composer);
        group.startReplaceableGroup(1978147067);
        // Adds change bits to the caller's flags. onClick adds 4 if its instance changed and 2
        // otherwise, and content adds 32 if changed and 16 otherwise. Later tests read these
        // through the masks 14 and 112.
        int updateId$iv = (flags | (group.changedInstance(onClick) ? 4 : 2) | (group.changedInstance(content) ? 32 : 16));
        // The body may be skipped only when (bits & 19) == 18, meaning both arguments are
        // unchanged and bit 1 is clear. For example, flags 0 with neither argument changed gives 2
        // | 16 = 18.
        if (group.shouldExecute((updateId$iv & 1),((updateId$iv & 19) != 18))) {
            // Outer column.
            Modifier modifier$iv = BackgroundModifier.background(SizeModifiers.scale(Modifier.Companion,1.0f),
                    PackedColor.PANEL,ShapeKt.roundedCorner(8.0f));
            // The same alignment is used by the column policy, the progress row and the bottom
            // button, so all three line up alike.
            AlignmentSpec drawScope$iv = Alignment3.PANEL_HORIZONTAL;
            ColumnMeasurePolicy2 policy$iv = ThemeDefaults2.remember(Arrangements.VERTICAL,drawScope$iv,group,48);
            // The key hash comes from the composer's composition key and is stored on the node
            // below.
            int index$iv = Long.hashCode(group.compositionKey);
            LocalValueMap otherRegion = group.currentCompositionLocalMap();
            Modifier others$iv = ComposedModifierKt.materializeModifier(group,modifier$iv);
            group.endReplaceableGroup();
            // During recomposition the existing node is reused. A new layout node is constructed
            // only while inserting.
            if (!group.inserting) { group.useNode(); }
            else { group.createNode(ComposeUiNode.Companion.getConstructor()); }
            // Sets the measure policy, composition locals and key hash on the node. Reconcile runs
            // before the modifier is applied.
            ComposeSlot.set(group,ComposeUiNode.Companion.getSetMeasurePolicy(),policy$iv);
            ComposeSlot.set(group,ComposeUiNode.Companion.getSetResolvedCompositionLocals(),otherRegion);
            ComposeSlot.set(group,ComposeUiNode.Companion.getSetCompositeKeyHash(),Integer.valueOf(index$iv));
            ComposeSlot.reconcile(group);
            ComposeSlot.set(group,ComposeUiNode.Companion.getSetModifier(),others$iv);
            // Box holding the close button.
            Modifier layoutNode2$iv = SizeModifiers.scale(Modifier.Companion,1.0f);
            BoxLayoutPolicy rowMetrics$iv = BoxPolicies.forAlignment(Alignment3.BOX_ALIGNMENT,false);
            int itemWidth$iv = Long.hashCode(group.compositionKey);
            LocalValueMap adapterViewFlinger$iv = group.currentCompositionLocalMap();
            Modifier animator$iv = ComposedModifierKt.materializeModifier(group,layoutNode2$iv);
            group.endReplaceableGroup();
            if (!group.inserting) { group.useNode(); }
            else { group.createNode(ComposeUiNode.Companion.getConstructor()); }
            ComposeSlot.set(group,ComposeUiNode.Companion.getSetMeasurePolicy(),rowMetrics$iv);
            ComposeSlot.set(group,ComposeUiNode.Companion.getSetResolvedCompositionLocals(),adapterViewFlinger$iv);
            // In the box, the key hash is applied through KeyHashUpdater.update instead of a plain
            // set.
            KeyHashUpdater.update(itemWidth$iv,group,ComposeUiNode.Companion.getSetCompositeKeyHash(),group);
            ComposeSlot.set(group,ComposeUiNode.Companion.getSetModifier(),animator$iv);
            // True only when content's instance changed. The close lambda wrapping content
            // (SettingToggleTask mode 27) is rebuilt then, or when the slot is still empty.
            boolean impl$iv = (updateId$iv & 112) == 32;
            Object defaultConstant$iv = group.rememberedValue();
            if (impl$iv || defaultConstant$iv == Composer.Companion.getEmpty()) {
                defaultConstant$iv = new SettingToggleTask(content,(byte) 27);
                group.updateRememberedValue(defaultConstant$iv);
            }
            Function0 content2$iv = (Function0) defaultConstant$iv;
            // The close button is aligned by CLOSE_ALIGNMENT inside the box and padded.
            IconButtons.draw(content2$iv,PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion,
            Alignment3.CLOSE_ALIGNMENT),0.0f,2.0f,2.0f,0.0f,9),false,null,null,ButtonContents.colors,group,1572864,60);
            // Closes the box node before the label is added to the outer column.
            group.endGroup(true);
            // Downloading label.
            String tfLiteHelpers$iv = StringResources_androidKt.stringResource(R.string.fm_downloading, group, 0);
            // The starting text is the resource string with a trailing dot.
            String localizedStrings = ProtoMethods.concat(tfLiteHelpers$iv,".");
            // The producer is rebuilt whenever the resource string changes. The label shown is
            // read from the remembered state, not from the string directly.
            boolean task$iv = group.changed(tfLiteHelpers$iv);
            Object mapAssetFilePathName$iv = group.rememberedValue();
            if (task$iv || mapAssetFilePathName$iv == Composer.Companion.getEmpty()) {
                mapAssetFilePathName$iv = new SuspendTaskRunner3(tfLiteHelpers$iv,null);
                group.updateRememberedValue(mapAssetFilePathName$iv);
            }
            StateValue animator2$iv = GraphicsUtilsKt.rememberValue(group,(Function2) mapAssetFilePathName$iv,localizedStrings);
            String label$iv = (String) animator2$iv.getValue();
            long binder$iv = ComposeUtils8.packInt(14);
            Modifier fragment$iv = PaddingModifiers.padding(Modifier.Companion,30.0f,0.0f,30.0f,0.0f,10);
            int zoomBox$iv = ColorTokens2.style;
            long viewId$iv = ColorTokens2.content;
            TextOverflowValue view$iv = new TextOverflowValue(3);
            TextComposables.text(label$iv,fragment$iv,viewId$iv,null,binder$iv,null,0L,view$iv,0L,0,false,0,0,null,null,group,24624,0,261096);
            // Progress state and row.
            boolean a$iv = (updateId$iv & 112) == 32;
            boolean b$iv = ((updateId$iv & 14) == 4);
            Object onClick$iv = group.rememberedValue();
            if (a$iv | b$iv || onClick$iv == Composer.Companion.getEmpty()) {
                onClick$iv = new MultiTaskCoroutine(onClick,content,null,(byte) 12);
                group.updateRememberedValue(onClick$iv);
            }
            // The progress state produced by this coroutine starts at 0.
            StateValue translationX$iv = GraphicsUtilsKt.rememberValue(group,(Function2) onClick$iv,0);
            Modifier ld$iv = AlignModifiers.alignHorizontally(drawScope$iv,SizeModifiers.scale(PaddingModifiers.padding(Modifier.Companion,35.0f,10.0f,35.0f,0.0f,8),
            1.0f));
            // This lambda reads the progress state and is rebuilt only if the state object itself
            // changes. showProgress receives it as onCancel and prints what its wrapper returns,
            // followed by '%'.
            boolean alpha$iv = group.changed(translationX$iv);
            Object c$iv = group.rememberedValue();
            if (alpha$iv || c$iv == Composer.Companion.getEmpty()) {
                c$iv = new ClickCallback(translationX$iv,(byte) 14);
                group.updateRememberedValue(c$iv);
            }
            // Passing flags 0 leaves bit 1 clear, so showProgress replaces the two 0L colors with
            // its defaults.
            showProgress(ld$iv,(Function0) c$iv,0L,0L,group,0);
            // Bordered bottom button.
            BorderSpec drawContent2$iv = ColorTokens2.borderStroke(4,ColorTokens2.outline,PackedColor.PANEL);
            Modifier ld2$iv = SizeModifiers.scale(SizeModifiers.sizeRange(PaddingModifiers.padding(Modifier.Companion,0.0f,24.0f,0.0f,20.0f,5).then(new AlignmentElement(drawScope$iv)),
                    0.0f,284.0f,1),0.72f);
            // The bottom button action wraps content (SettingToggleTask mode 28). Like the close
            // action, it is rebuilt only when content changed.
            boolean view2$iv = (updateId$iv & 112) == 32;
            Object h$iv = group.rememberedValue();
            if (view2$iv || h$iv == Composer.Companion.getEmpty()) {
                h$iv = new SettingToggleTask(content,(byte) 28);
                group.updateRememberedValue(h$iv);
            }
            SurfaceButtons.draw((Function0) h$iv,ld2$iv,false,null,drawContent2$iv,null,null,null,ButtonContents.shapes,group,805306368,492);
            // Closes the outer column node.
            group.endGroup(true);
        }
        else { group.skipToGroupEnd(); }
        // When a restart scope is returned, its callback keeps onClick, content and the original
        // flags, so the overlay can recompose on its own.
        ScopeUpdate scope$iv = group.endRestartGroup();
        if (scope$iv != null) {
            scope$iv.callback = new OverlayUpdate(onClick,content,flags,(byte) 2);
        }
    }

    /**
     * Shows a percentage label above a full-width bar 4 units high, painted by FractionDrawAction.
     * trackColor and barColor act as defaulted parameters.
     */
    public static final void showProgress(Modifier modifier, Function0 onCancel, long trackColor, long barColor, Composer2 composer, int flags) {
        ComposerImpl2 local$iv = (ComposerImpl2) composer;
        local$iv.startReplaceableGroup(70600525);
        // modifier adds 4 if changed and 2 otherwise, and onCancel adds 32 or 16. The constant
        // 1408 is 128 | 256 | 1024, set for the two color parameters.
        int updateId$iv = flags | (local$iv.changed(modifier) ? 4 : 2);
        int updateId30$iv = updateId$iv | (local$iv.changedInstance(onCancel) ? 32 : 16);
        int updateId20$iv = updateId30$iv | 1408;
        // Worked case: flags 0 with both arguments unchanged gives 2 | 16 | 1408 = 1426, and 1426
        // & 1171 = 1170. That is the only value that lets shouldExecute skip.
        if (local$iv.shouldExecute((updateId20$iv & 1),((updateId20$iv & 1171) != 1170))) {
            local$iv.startDefaults();
            int color$iv;
            // Apply default colors unless defaults are already valid.
            if ((flags & 1) != 0 && !local$iv.getDefaultsInvalid()) {
                // When defaults are already valid, the defaults group is skipped and the colors
                // are kept as passed.
                local$iv.skipToGroupEnd();
                // Both branches clear the bits 0x1c00 (7168). This leaves the onCancel bits tested
                // below intact.
                color$iv = updateId20$iv & ~0x1c00;
            } else {
                // The track color comes from a packed ARGB int and the bar color from the outline
                // token.
                trackColor = ColorUtils2.argb(335544320);
                barColor = ColorTokens2.outline;
                color$iv = updateId20$iv & ~0x1c00;
            }
            local$iv.endDefaults();
            // The wrapper over onCancel is rebuilt when onCancel's instance changed. Both the
            // label and the bar read this wrapper.
            boolean onCancel$iv = (color$iv & 112) == 32;
            Object modifier$iv = local$iv.rememberedValue();
            if (onCancel$iv || modifier$iv == Composer.Companion.getEmpty()) {
                modifier$iv = new DeferredListAction(onCancel,(byte) 12);
                local$iv.updateRememberedValue(modifier$iv);
            }
            Function0 onCancel2$iv = (Function0) modifier$iv;
            // Density from the composition local converts the 2-unit size to pixels.
            DensityConverter target$iv = (DensityConverter) local$iv.consume(ImeConstants.LOCAL_DENSITY);
            Object wrapper$iv = local$iv.rememberedValue();
            // Remember 2 units converted to pixels, packed as two floats.
            if (wrapper$iv == Composer.Companion.getEmpty()) {
                // Stores the same float bits in both halves of the long, and this runs only while
                // the slot is empty. Masking the low half keeps a negative value's sign bits out
                // of the high half. For example, 4.0f (0x40800000) packs to 0x4080000040800000.
                float finish$iv = target$iv.dpToPx(2.0f);
                long local2$iv = ((long) (Float.floatToRawIntBits(finish$iv) & 0xFFFFFFFFL));
                long parentReplaceFrame$iv = ((long) Float.floatToRawIntBits(finish$iv)) << 32;
                wrapper$iv = new CachedLong(parentReplaceFrame$iv | local2$iv);
                local$iv.updateRememberedValue(wrapper$iv);
            }
            long current$iv = ((CachedLong) wrapper$iv).value;
            ColumnMeasurePolicy2 hostView$iv = ThemeDefaults2.remember(Arrangements.VERTICAL,Alignment3.PROGRESS_HORIZONTAL,local$iv,0);
            int hash$iv = Long.hashCode(local$iv.compositionKey);
            LocalValueMap draw$iv = local$iv.currentCompositionLocalMap();
            Modifier callback$iv = ComposedModifierKt.materializeModifier(local$iv,modifier);
            local$iv.endReplaceableGroup();
            if (!local$iv.inserting) { local$iv.useNode(); }
            else { local$iv.createNode(ComposeUiNode.Companion.getConstructor()); }
            ComposeSlot.set(local$iv,ComposeUiNode.Companion.getSetMeasurePolicy(),hostView$iv);
            ComposeSlot.set(local$iv,ComposeUiNode.Companion.getSetResolvedCompositionLocals(),draw$iv);
            ComposeSlot.set(local$iv,ComposeUiNode.Companion.getSetCompositeKeyHash(),Integer.valueOf(hash$iv));
            ComposeSlot.reconcile(local$iv);
            ComposeSlot.set(local$iv,ComposeUiNode.Companion.getSetModifier(),callback$iv);
            // The text is the wrapper's result followed by '%', so a result of 42 gives "42%".
            StringBuilder percentage = new StringBuilder().append(onCancel2$iv.invoke()).append("%");
            String string = percentage.toString();
            long collectThemeInfo$iv = (ComposeUtils8.packInt(12));
            TextComposables.text(string,new AlignmentElement(Alignment3.PERCENT_HORIZONTAL),barColor,null,collectThemeInfo$iv,null,0L,new TextOverflowValue(3),
            0L,0,false,0,0,null,null,local$iv,24576,0,261096);
            // Create progress bar.
            Modifier modifier2 = SizeModifiers.requiredHeight(SizeModifiers.scale(Modifier.Companion,1.0f),4.0f);
            // The draw action is keyed only on the wrapper and barColor. trackColor and the packed
            // size are captured when the action is built.
            boolean interact2$iv = local$iv.changed(onCancel2$iv) | local$iv.changedLong(barColor);
            Object threadCoroutineInterceptor2$iv = local$iv.rememberedValue();
            if (interact2$iv || threadCoroutineInterceptor2$iv == Composer.Companion.getEmpty()) {
                FractionDrawAction fractionAction = new FractionDrawAction(trackColor,current$iv,onCancel2$iv,barColor);
                local$iv.updateRememberedValue(fractionAction);
                threadCoroutineInterceptor2$iv = fractionAction;
            }
            ComposeHelpers2.drawPanel(modifier2,(Function1) threadCoroutineInterceptor2$iv,local$iv,6);
            local$iv.endGroup(true);
        } else {
            local$iv.skipToGroupEnd();
        }
        // The restart callback captures trackColor and barColor after defaults were applied, so a
        // restart passes the resolved colors.
        ScopeUpdate endRestartGroup$iv = local$iv.endRestartGroup();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.callback = new TypedAction(modifier,onCancel,trackColor,barColor,flags,(byte) 2);
        }
    }

    /**
     * Returns a two-bound approximation of a type whose arguments may be captured types, recursing
     * into nested arguments.
     */
    public static final ApproximationBounds2 approximateCaptured(KotlinType2 capturedType) {
        Objects.requireNonNull(capturedType);
        // For an intersection, the lower and upper parts are approximated separately. Their first
        // bounds are merged, then their second bounds, and each merge is wrapped against the
        // original type.
        if (capturedType.unwrap() instanceof IntersectionType2) {
            ApproximationBounds2 a$iv = approximateCaptured(TypeUtils2.lower(capturedType));
            ApproximationBounds2 b$iv = approximateCaptured(TypeUtils2.upper(capturedType));
            return new ApproximationBounds2(RowLayout.wrap(TypeMerger.merge(TypeUtils2.lower((KotlinType2) a$iv.lower),
                    TypeUtils2.upper((KotlinType2) b$iv.lower)),capturedType),RowLayout.wrap(TypeMerger.merge(TypeUtils2.lower((KotlinType2) a$iv.upper),
                    TypeUtils2.upper((KotlinType2) b$iv.upper)),capturedType));
        }
        TypeAliasSource descriptor$iv = capturedType.getConstructor();
        // For a captured constructor, the projection's type is substituted with the captured
        // type's nullability. Ordinal 1 pairs it with Nothing as the second bound, and ordinal 2
        // puts nullable Any first.
        if (capturedType.getConstructor() instanceof CapturedTypeConstructor2) {
            TypeProjection2 projection$iv = ((CapturedTypeConstructor2) descriptor$iv).getProjection();
            KotlinType2 field$iv = Objects.requireNonNull(projection$iv.getType());
            KotlinType2 transitions$iv = TypeSubstitutor2.substitute(field$iv,capturedType.isMarkedNullable());
            int result$iv = projection$iv.getProjectionKind().ordinal();
            if (result$iv == 1) {
                return new ApproximationBounds2(transitions$iv,TypeSystemUtils.getBuiltIns(capturedType).getNothingType());
            } else if (result$iv == 2) {
                return new ApproximationBounds2(TypeSubstitutor2.substitute(TypeSystemUtils.getBuiltIns(capturedType).getNullableAnyType(),
                        capturedType.isMarkedNullable()),transitions$iv);
            } else {
                // Any other projection kind is reported through ErrorHelper.fail.
                ErrorHelper.fail(projection$iv, "Only nontrivial projections should have been captured, not: ");
                return null;
            }
        } else if (capturedType.getArguments().isEmpty() || capturedType.getArguments().size() != descriptor$iv.getParameters().size()) {
            return new ApproximationBounds2(capturedType,capturedType);
        } else {
            ArrayList<TypeArgumentPair> inCapturedBuilder = new ArrayList<>();
            ArrayList<TypeArgumentPair> outCapturedBuilder = new ArrayList<>();
            Iterable arguments$iv = (Iterable) capturedType.getArguments();
            List parameters$iv = descriptor$iv.getParameters();
            Objects.requireNonNull(parameters$iv);
            // Each argument is paired with its type parameter by position.
            for (ObjectPair2 pair$iv : (ArrayList<ObjectPair2>) IterableUtils.zip(arguments$iv,(Iterable) parameters$iv)) {
                TypeProjection2 projection2$iv = (TypeProjection2) pair$iv.first;
                TypeVariableDescriptor typeParameter$iv = (TypeVariableDescriptor) pair$iv.second;
                Objects.requireNonNull(typeParameter$iv);
                Variance2 projectionKind$iv = typeParameter$iv.getVariance();
                if (projectionKind$iv == null) {
                    TypeUtilErrors.reportError(35);
                    throw null;
                }
                if (projection2$iv == null) {
                    TypeUtilErrors.reportError(36);
                    throw null;
                }
                TypeUtilErrors defaults$iv = TypeUtilErrors.DEFAULT_INSTANCE;
                // A star projection counts as OUT_VARIANCE. Otherwise, the parameter's declared
                // variance is combined with the projection kind.
                Variance2 effectiveVariance$iv = projection2$iv.isStarProjection()?Variance2.OUT_VARIANCE:TypeUtilErrors.combine(projectionKind$iv,projection2$iv.getProjectionKind());
                int ordinal$iv = effectiveVariance$iv.ordinal();
                TypeArgumentPair to$iv;
                // Ordinal 0 keeps the argument type on both sides. Ordinal 1 pairs it with
                // Nothing, and ordinal 2 pairs it with nullable Any.
                if (ordinal$iv == 0) {
                    to$iv = new TypeArgumentPair(typeParameter$iv,Objects.requireNonNull(projection2$iv.getType()),Objects.requireNonNull(projection2$iv.getType()));
                } else if (ordinal$iv == 1) {
                    to$iv = new TypeArgumentPair(typeParameter$iv,Objects.requireNonNull(projection2$iv.getType()),Objects.requireNonNull(Logging.builtInsOf(typeParameter$iv).getNothingType()));
                } else if (ordinal$iv == 2) {
                    to$iv = new TypeArgumentPair(typeParameter$iv,Logging.builtInsOf(typeParameter$iv).getNullableAnyType(),Objects.requireNonNull(projection2$iv.getType()));
                } else {
                    WindowCallbacks.noWhenBranchMatched();
                    return null;
                }
                // Star projections go into both lists unchanged and skip the recursion.
                if (projection2$iv.isStarProjection()) {
                    inCapturedBuilder.add(to$iv);
                    outCapturedBuilder.add(to$iv);
                    continue;
                }
                // Both sides are approximated recursively. The in-list takes the upper bound of
                // the lower side and the lower bound of the upper side, and the out-list takes the
                // other two.
                ApproximationBounds2 form$iv = approximateCaptured(to$iv.lowerType);
                KotlinType2 lowerAtPosition$iv = (KotlinType2) form$iv.lower;
                KotlinType2 trigger$iv = (KotlinType2) form$iv.upper;
                ApproximationBounds2 globalForm$iv = approximateCaptured(to$iv.upperType);
                KotlinType2 a2$iv = (KotlinType2) globalForm$iv.lower;
                KotlinType2 b2$iv = (KotlinType2) globalForm$iv.upper;
                TypeVariableDescriptor parameter$iv = to$iv.typeParameter;
                inCapturedBuilder.add(new TypeArgumentPair(parameter$iv,trigger$iv,a2$iv));
                outCapturedBuilder.add(new TypeArgumentPair(parameter$iv,lowerAtPosition$iv,b2$iv));
            }
            // Set when any lower/upper pair is not equivalent.
            boolean capturedType2$iv = false;
            // If any in-list pair is not equivalent, the first result is nullable Any instead of a
            // rebuilt type.
            for (TypeArgumentPair typeCapturingTypeArgument$iv : inCapturedBuilder) {
                if (!TypeChecker2.INSTANCE.isEquivalent(typeCapturingTypeArgument$iv.lowerType,typeCapturingTypeArgument$iv.upperType)) {
                    capturedType2$iv = true;
                    break;
                }
            }
            return new ApproximationBounds2(capturedType2$iv ? TypeSystemUtils.getBuiltIns(capturedType).getNullableAnyType()
                    : buildProjectedType(capturedType,inCapturedBuilder),buildProjectedType(capturedType,outCapturedBuilder));
        }
    }

    // buildSearchDocuments is in SearchDocuments.

    public static final KotlinType2 buildProjectedType(KotlinType2 type, ArrayList arguments) {
        type.getArguments().size();
        arguments.size();
        ArrayList resultArguments = new ArrayList<>(CollectionUtils.sizeOrDefault(arguments, 10));
        for (TypeArgumentPair projection : (ArrayList<TypeArgumentPair>) arguments) {
            KotlinType2 to = projection.upperType;
            KotlinType2 from = projection.lowerType;
            TypeVariableDescriptor typeParameter1 = projection.typeParameter;
            TypeChecker2.INSTANCE.isEquivalent(from, to);
            ProjectionBuilder projected;
            // Equal sides, or a parameter declared IN, produce a plain projection of the lower
            // type.
            if (!Intrinsics.areEqual(from, to) && typeParameter1.getVariance() != Variance2.IN_VARIANCE) {
                // A captured lower type produces an out-projection of the upper type. If the
                // parameter is already OUT, the projection is INVARIANT instead.
                if (TypeQueries.isCapturedType(from) && typeParameter1.getVariance() != Variance2.IN_VARIANCE) {
                    projected = new ProjectionBuilder(to, Variance2.OUT_VARIANCE == typeParameter1.getVariance() ? Variance2.INVARIANT : Variance2.OUT_VARIANCE);
                } else {
                    if (to == null) {
                        TypeQueries.reportError(140);
                        throw null;
                    }
                    // When TypeQueries.isNullableOrAny holds and the upper type is marked
                    // nullable, the lower type is used as an in-projection.
                    if (TypeQueries.isNullableOrAny(to) && to.isMarkedNullable()) {
                        projected = new ProjectionBuilder(from, Variance2.IN_VARIANCE == typeParameter1.getVariance() ? Variance2.INVARIANT : Variance2.IN_VARIANCE);
                    } else {
                        projected = new ProjectionBuilder(to, Variance2.OUT_VARIANCE == typeParameter1.getVariance() ? Variance2.INVARIANT : Variance2.OUT_VARIANCE);
                    }
                }
            } else {
                projected = new ProjectionBuilder(from);
            }
            resultArguments.add(projected);
        }
        // Rebuilds the type with these projections in place of its arguments.
        return PhotoViewComposables.replaceArgumentsAndAnnotations(type, resultArguments, null, 6);
    }

    /**
     * Returns -2147483647 when either input is not positive, or when the scaled result falls
     * outside 1..Integer.MAX_VALUE. Otherwise it returns the value scaled by 8000000 over den,
     * rounded half-up.
     */
    public static int scaleToInt(long num, long den) {
        if (num <= 0 || den <= 0) {
            return -2147483647;
        }
        long scale = MathHelpers.divideRounded(num, 8000000L, den, RoundingMode.HALF_UP);
        // The range is checked before the cast, so a result such as 3000000000 is rejected instead
        // of wrapping to a negative int.
        if (scale <= 0 || scale > Integer.MAX_VALUE) {
            return -2147483647;
        }
        return (int) scale;
    }
}
