/*
 * The composables share one pattern. They gather per-parameter change bits into a dirty value and
 * skip when none changed. Otherwise they emit layout nodes, creating or reusing each node and
 * setting measure policy, locals, key hash and modifier, then register a lambda that replays the
 * call with the original arguments. The other helpers hold no state except clearIcon, a static
 * field filled by createClearIcon and returned while it is set.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Objects;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import com.zalnero.removal.R;
import java.lang.Character.UnicodeBlock;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/**
 * Static helpers for a column that switches two slots, content colours, ceiling division, width
 * and aspect-ratio modifiers, a MIME type pick, a composable row, a cached clear icon, typed map
 * puts, a string hash and word splitting.
 */
public abstract class UiHelpers {
    /**
     * Column of three slots, DefaultSlots.thirdContent plus first and second, emitted first to
     * third or in reverse. Each slot sits in a movable group keyed by its name, so when reversed
     * flips, the composer can match each slot's existing group by key rather than by position.
     */
    public static final void SwitchContent(Modifier modifier, boolean reversed, Arrangement arrangement, AlignmentSpec alignmentSpec, ComposableLambda first, ComposableLambda second, Composer composer, int changed) {
        AlignmentSpec alignment;
        modifier.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-916924298);
        // Only modifier and reversed are checked; 3072 (1024 + 2048) sets both bits of the fourth
        // field, and the rest come from changed. Skipping needs the masked bits to equal 2 + 16 +
        // 128 + 1024 + 8192 + 65536 + 524288 = 599186.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(reversed) ? 32 : 16) | 3072;
        if (composerImpl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // The caller's alignmentSpec is used only when bit 0 of changed is set and defaults
            // are still valid. On any other executing call it is replaced by
            // Alignment3.defaultAlignment, and that value is what the restart lambda captures.
            if ((changed & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                alignment = alignmentSpec;
            } else {
                alignment = Alignment3.defaultAlignment;
            }
            composerImpl.endDefaults();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerImpl, 54);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = typingDotsViewModel3.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer numValueOf = Integer.valueOf(compoundKeyHash);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ComposableLambda third = DefaultSlots.thirdContent;
            SearchColors scope = SearchColors.INSTANCE;
            // When reversed, the slots are emitted from last to first
            if (reversed) {
                composerImpl.startReplaceGroup(173168477);
                composerImpl.startMovableGroup(1252512347, "third");
                third.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.startMovableGroup(1252514653, "second");
                second.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.startMovableGroup(1252517019, "first");
                first.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(173401597);
                composerImpl.startMovableGroup(1252519867, "first");
                first.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.startMovableGroup(1252522173, "second");
                second.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.startMovableGroup(1252524539, "third");
                third.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            alignment = alignmentSpec;
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RestartLambda(modifier, reversed, arrangement, alignment, first, second, changed, (byte) 5));
        }
    }

    /**
     * onColor comes from resolveColor, and the disabled content colour is onColor at alpha 0.38.
     * The disabled container colour starts Unspecified, so it is always taken from the scheme
     * defaults.
     */
    public static ColorSet resolveColors(long contentColor, Composer composer) {
        long onColor = ColorTokens.resolveColor(contentColor, composer);
        long disabledColor = PackedColor.Unspecified;
        long disabledOnColor = PackedColor.copyColor(onColor, 0.38F, 0.0F, 0.0F, 0.0F, 14);
        ClipPathClip clipPathClip = ColorTokens.LocalColorScheme;
        AppColorScheme colorScheme = (AppColorScheme) ((ComposerImpl) composer).consume(clipPathClip);
        ColorSet defaultColorPairs = colorScheme.defaultColorSet;
        // First call for a scheme. The container colour comes from containerRole and the content
        // colour from findTokenColor on it. The disabled container is the disabled token at
        // disabledContainerOpacity composited over the container, and the disabled content is the
        // content colour at alpha 0.38. The set is stored on the scheme, so later calls skip these
        // lookups.
        if (defaultColorPairs == null) {
            ColorRole colorRole = RxPlugins.containerRole;
            long tokenColor = ColorTokens.tokenColor(colorScheme, colorRole);
            long findTokenColor = ColorTokens.findTokenColor(colorScheme, ColorTokens.tokenColor(colorScheme, colorRole));
            long disabledToken = PackedColor.copyColor(ColorTokens.tokenColor(colorScheme, RxPlugins.disabledContainerRole), RxPlugins.disabledContainerOpacity, 0.0F, 0.0F, 0.0F, 14);
            long disabledContainer = ColorMath.compositeOver(disabledToken, ColorTokens.tokenColor(colorScheme, colorRole));
            long disabledContent = PackedColor.copyColor(ColorTokens.findTokenColor(colorScheme, ColorTokens.tokenColor(colorScheme, colorRole)), 0.38F, 0.0F, 0.0F, 0.0F, 14);
            defaultColorPairs = new ColorSet(tokenColor, findTokenColor, disabledContainer, disabledContent);
            colorScheme.defaultColorSet = defaultColorPairs;
        }
        // An unspecified color falls back to the scheme default
        long finalColor = contentColor != PackedColor.Unspecified ? contentColor : defaultColorPairs.color;
        long finalOnColor = onColor != PackedColor.Unspecified ? onColor : defaultColorPairs.onColor;
        long finalDisabledColor = disabledColor == PackedColor.Unspecified ? defaultColorPairs.disabledColor : disabledColor;
        if (disabledOnColor == PackedColor.Unspecified) {
            disabledOnColor = defaultColorPairs.disabledOnColor;
        }
        return new ColorSet(finalColor, finalOnColor, finalDisabledColor, disabledOnColor);
    }

    /**
     * Integer division rounded toward positive infinity. roundingMode is fixed to CEILING, so only
     * that case is reached when there is a remainder, and a zero divisor throws
     * ArithmeticException. Example: 7 / 2 gives quotient 3, remainder 1 and signum 1, so 4. -7 / 2
     * gives quotient -3 (Java truncates toward zero), remainder -1 and signum -1, so -3 is
     * returned unchanged.
     */
    public static int divideCeil(int n, int div) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();
        if (div == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = n / div;
        int remainder = n - div * quotient;
        if (remainder != 0) {
            boolean always = true;
            // +1 or -1 depending on the sign of the exact result
            int signum = (n ^ div) >> 31 | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    MathChecks.checkRoundingUnnecessary(remainder != 0 ? false : always);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                // Truncation already rounds a negative inexact result upward, so only a positive
                // one needs the extra 1.
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int absRemainder = Math.abs(remainder);
                        int halfComparison = absRemainder - (Math.abs(div) - absRemainder);
                        if (halfComparison == 0) {
                            RoundingMode halfUp = RoundingMode.HALF_UP;
                            RoundingMode halfEven = RoundingMode.HALF_EVEN;
                            return quotient;
                        }
                        if (halfComparison > 0) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    AssertionHelper.fail();
                    return 0;
            }
            quotient += signum;
        }
        return quotient;
    }

    /**
     * Appends a FillConstraintElement holding min and max after whatever the chain already holds;
     * a null modifier throws at getClass.
     */
    public static final Modifier maxWidth(Modifier modifier2, float min, float max) {
        modifier2.getClass();
        return modifier2.then(new FillConstraintElement(min, max));
    }

    /**
     * Same append pattern with the ratio and LongTransform; both references must be non-null.
     */
    public static final Modifier wrapContentAspectRatio(Modifier modifier2, float ratio, LongTransform longTransform) {
        modifier2.getClass();
        longTransform.getClass();
        return modifier2.then(new WrapContentAspectRatioElement(ratio, longTransform));
    }

    /**
     * Scans tracks in order, and any video track returns video/mp4 at once. Otherwise any audio
     * track gives audio/mp4 whatever images were seen. Otherwise the last image track typed
     * image/heic or image/avif decides, and other image types leave the current value. Example:
     * [image/heic, audio] gives audio/mp4; an empty list gives application/mp4.
     */
    public static String resolveMimeType(ArrayList arrayList) {
        String mimeType = "application/mp4";
        boolean hasAudio = false;
        for (TrackEntry entry : (ArrayList<TrackEntry>) arrayList) {
            String sampleMimeType = entry.track.format.sampleMimeType;
            if (MimeTypeChecks.isVideo(sampleMimeType)) {
                return "video/mp4";
            }
            if (MimeTypeChecks.isAudio(sampleMimeType)) {
                hasAudio = true;
            } else if (MimeTypeChecks.isImage(sampleMimeType)) {
                if (Objects.equals(sampleMimeType, "image/heic")) {
                    mimeType = "image/heif";
                } else if (Objects.equals(sampleMimeType, "image/avif")) {
                    mimeType = "image/avif";
                }
            }
        }
        return hasAudio ? "audio/mp4" : mimeType;
    }

    /**
     * Emits an outer node 44 tall, using BoxFactory's policy with Alignment3.center. It holds a
     * full-width node with a label and the series' animated value, then
     * MuscleCacheUi.cacheContainer with the caller's content. series must be non-null; modifier is
     * not checked.
     */
    public static final void saturationWatermark(Modifier modifier, CurveTimingSeries series, Function3 content, Composer composer, int changed) {
        series.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-841975381);

        int compositeKeyHash =
                (changed | (composerImpl.changed(series) ? 32 : 16) | (composerImpl.changedInstance(content) ? 256 : 128));
        // Only series and content are checked here, so modifier's bits come from changed alone;
        // skipping needs the masked bits to equal 2 + 16 + 128 = 146.
        if (composerImpl.shouldExecute((((compositeKeyHash) & 0x93) != 146), (compositeKeyHash & 1))) {
            // Moves each field to where cacheContainer expects it: series as its second parameter,
            // content as its fourth. Example: content changed sets 256; << 9 gives 131072, kept by
            // 0x70000, and the later (paramFlags >> 6) & 0x1C00 turns it into 2048. series's 32
            // goes to 256 and back to 32 the same way.
            int paramFlags =
                    (6 | ((compositeKeyHash << 3) & 0x380) | ((compositeKeyHash << 9) & 0xE000) | ((compositeKeyHash << 9) & 0x70000));

            FlowItemQueue2 arrangement = PaddingModifiers.insets(0.0F, 21.0F, 0.0F, 7.0F, 5);
            Modifier heightModifier = SizeModifiers.height(modifier, 44.0F);
            LayoutMeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignment3.center, false);

            int compositeKeyHash2 = Long.hashCode(composerImpl.compositeKey);
            CompositionLocalMap parentCompositionLocalFactory = composerImpl.getInjectable();

            Modifier combinedModifier = DragGestures.withRememberedModifier(composerImpl, heightModifier);
            LazyItemDecorationObserver.constructor.getClass();
            composerImpl.startNodeGroup();
            boolean inserting = composerImpl.getInserting();
            SharedConfig nodeFactory = LayoutNode.factory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeContentBlock setMeasurePolicy = AppHelper.setMeasurePolicy;

            // Set measure policy
            ComposeSlot.set(composerImpl, setMeasurePolicy, measurePolicy);

            // Set composition locals
            ComposeSlot.set(composerImpl, AppHelper.setCompositionLocalMap, parentCompositionLocalFactory);
            ComposeSlot.set(composerImpl, AppHelper.setCompositeKeyHash, Integer.valueOf(compositeKeyHash2));

            ComposeSlot.updateKeyHash(composerImpl);

            ComposeSlot.set(composerImpl, AppHelper.setModifier, combinedModifier);

            EmptyModifier empty = EmptyModifier.EMPTY;
            // Layout: SizeModifiers.width(empty, fraction: 1f) then vertical padding 3.dp
            Modifier innerSized = SizeModifiers.width(empty, 1.0F);
            Modifier paddedModifier = PaddingModifiers.padding(innerSized, 0.0F, 3.0F, 1);

            VerticalAlignment alignTop = Alignment3.top;

            ColumnMeasurePolicy rowMeasurePolicy =
                    ColumnComposables.measurePolicy(LinearArrangement.spaceBetween, alignTop, composerImpl, 0x36);

            // Sub-layout
            int subComposeKeyHash = Long.hashCode(composerImpl.compositeKey);
            CompositionLocalMap subInjectable = composerImpl.getInjectable();
            Modifier combinedModifier2 = DragGestures.withRememberedModifier(composerImpl, paddedModifier);

            composerImpl.startNodeGroup();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeSlot.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);

            ComposeSlot.set(composerImpl, AppHelper.setCompositionLocalMap, subInjectable);

            MiscUtils3.applyPair(subComposeKeyHash, composerImpl, AppHelper.setCompositeKeyHash, composerImpl);

            ComposeSlot.set(composerImpl, AppHelper.setModifier, combinedModifier2);

            // The provider's value goes through series.invoke and is passed with the provider to
            // rememberWithTwoKeys. The second text casts the result's current value to String, so
            // it must hold a String.
            ComposeScope rememberedBinding = series.provider();
            Object transformedTitle = series.invoke(rememberedBinding.getValue());

            MultiTaskContinuation animationBlock = new MultiTaskContinuation(rememberedBinding, series, null, (byte) 14);

            AnimatedValue2 animatedValue =
                    GraphicsUtilsKt.rememberWithTwoKeys(
                            transformedTitle,
                            rememberedBinding,
                            DefaultCoroutineContext.INSTANCE,
                            animationBlock,
                            composerImpl,
                            0
                    );

            String label = ViewElevationUtils.getString2(composerImpl, R.string.watermark_saturation);
            long labelSize = ComposeUtils8.packInt(11);

            TextComposables.text(
                    label,
                    null,
                    ColorUtils2.argb(15, 23, 42, 204),
                    null,
                    labelSize,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    0x6180,
                    0,
                    0x3FFEA
            );
            String adjustedText = (String) animatedValue.getValue();
            long valueSize = ComposeUtils8.packInt(11);
            TextComposables.text(
                    adjustedText,
                    null,
                    ColorUtils2.argb(15, 23, 42, 204),
                    null,
                    valueSize,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    0x6180,
                    0,
                    0x3FFEA
            );
            // This endBlock closes the text node; cacheContainer then becomes the outer node's
            // second child, and the final endBlock closes the outer node.
            composerImpl.endBlock(true);
            Modifier sizedModifier = SizeModifiers.size(empty, 1.0F);
            MuscleCacheUi.cacheContainer(sizedModifier, series, arrangement, content, null, null, composerImpl, (paramFlags >> 3) & 0x70 | 6 | (paramFlags >> 6) & 0x1C00, 48);
            composerImpl.endBlock(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // SwitchLambda5 receives the original changed, so a replay recomputes the change bits.
        EventDispatcher3 scopeUpdateScope = composerImpl.currentScope();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.callback = new SwitchLambda5(modifier, series, content, changed, (byte) 16);
        }
    }

    public static final Modifier applyModifier(
            Modifier modifier, FocusRequesterHolder focusRequester) {
        return modifier.then(new FocusRequesterElement(focusRequester));
    }

    public static ThemeFlowHolder clearIcon;

    /**
     * The first call builds a 24 by 24 vector named Filled.Clear and stores it in clearIcon; later
     * calls return the stored instance while that field is non-null.
     */
    public static final ThemeFlowHolder createClearIcon() {
        // Retrieve the cached icon if it exists
        ThemeFlowHolder cached = clearIcon;
        if (cached != null) {
            return cached;
        }

        // Create a new ImageVector using the ImageVectorBuilder
        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.Clear",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x60
        );

        int fillType = ZeroHolder.ZERO;
        CanvasTarget target = new CanvasTarget(PackedColor.Black);
        VectorPathBuilder path = new VectorPathBuilder();
        // The twelve points trace one closed outline, two diagonal bars crossing at (12, 12),
        // filled with black.
        path.moveTo(19f, 6.41f);
        path.lineTo(17.59f, 5f);
        path.lineTo(12f, 10.59f);
        path.lineTo(6.41f, 5f);
        path.lineTo(5f, 6.41f);
        path.lineTo(10.59f, 12f);
        path.lineTo(5f, 17.59f);
        path.lineTo(6.41f, 19f);
        path.lineTo(12f, 13.41f);
        path.lineTo(17.59f, 19f);
        path.lineTo(19f, 17.59f);
        path.lineTo(13.41f, 12f);
        path.close();

        ImageVectorBuilder.addPath(
                builder,
                path.nodes,
                target
        );

        // Store the built icon in the cache
        clearIcon = builder.build();
        return clearIcon;
    }


    /**
     * Wraps the value with ValueFactory.ofBoolean and puts it under key in the wrapper's
     * LinkedHashMap; an existing key keeps its place in iteration order and only its value
     * changes.
     */
    public static final void putBoolean(MultiTypeWrapper multiTypeWrapper, String key, Boolean bl) {
        ValueHolder objectValue = ValueFactory.ofBoolean(bl);

        objectValue.getClass();
        SerializerHolder3 previous = (SerializerHolder3)(((LinkedHashMap) multiTypeWrapper.value).put(key, objectValue));
    }

    /**
     * Same as putBoolean for a string value.
     */
    public static final void putString(MultiTypeWrapper multiTypeWrapper, String key, String string) {
        ValueHolder objectValue = ValueFactory.ofString(string);

        objectValue.getClass();
        SerializerHolder3 previous = (SerializerHolder3)(((LinkedHashMap) multiTypeWrapper.value).put(key, objectValue));
    }

    /**
     * Hashes the key's UTF-8 bytes from a starting hash of 0: full 4-byte blocks, then 1 to 3 tail
     * bytes, then the length and a final avalanche. Length counts bytes, not chars: a 5-byte key
     * is one block plus one tail byte.
     */
    public static int murmurHash3(String key) {
        byte[] data = key.getBytes(StandardCharsets.UTF_8);
        int length = data.length;
        int hash = 0; // Initial hash value
        int c1 = 0xcc9e2d51;
        int c2 = 0x1b873593;

        int i = 0;

        // Process 4-byte blocks
        while (i < (length & ~3)) {
            // Bytes combine little-endian: data[i] becomes the lowest byte of k.
            int k = ((data[i] & 0xFF) | ((data[i + 1] & 0xFF) << 8) |
                    ((data[i + 2] & 0xFF) << 16) | ((data[i + 3] & 0xFF) << 24));
            k *= c1;
            k = (k << 15) | (k >>> 17);
            k *= c2;

            hash ^= k;
            hash = (hash << 13) | (hash >>> 19);
            hash = hash * 5 + 0xe6546b64;

            i += 4;
        }

        // Process remaining bytes
        int remaining = length & 3;
        int k1 = 0;
        // Cases fall through, so a remainder of 3 folds in three bytes, 2 in two and 1 in one, and
        // the shared mix runs once; a remainder of 0 skips it.
        switch (remaining) {
            case 3:
                k1 ^= (data[i + 2] & 0xFF) << 16;
            case 2:
                k1 ^= (data[i + 1] & 0xFF) << 8;
            case 1:
                k1 ^= (data[i] & 0xFF);
                k1 *= c1;
                k1 = (k1 << 15) | (k1 >>> 17);
                k1 *= c2;
                hash ^= k1;
        }

        // Final mix
        hash ^= length;
        hash ^= (hash >>> 16);
        hash *= 0x85ebca6b;
        hash ^= (hash >>> 13);
        hash *= 0xc2b2ae35;
        hash ^= (hash >>> 16);

        return hash;
    }


    /**
     * Split text into words by unicode classes.
     */
    public static String[] splitWords(String str, boolean keepSeparators) {
        // A null string gives null. Letters from the CJK, kana and Hangul blocks listed below,
        // plus two extra code point ranges, each become a one-code-point word. Runs of other
        // letters, digits and combining marks form words, and anything else ends the current word
        // and is dropped. Example: "ab中c" gives ["ab", "中", "c"].
        if (str == null) {
            return null;
        }
        final ArrayList<String> words = new ArrayList<String>();
        boolean wait = false;
        int markerPosition = 0;
        char[] c = str.toCharArray();
        // i advances by charCount, so a surrogate pair is read as one code point and never split
        // across words.
        for (int i = 0; i < str.length(); ) {
            int codePoint = Character.codePointAt(c, i);
            int charCount = Character.charCount(codePoint);
            if (Character.isLetter(codePoint)) {
                UnicodeBlock ub = UnicodeBlock.of(codePoint);
                if (ub.equals(UnicodeBlock.BOPOMOFO) || ub.equals(UnicodeBlock.BOPOMOFO_EXTENDED)
                        || ub.equals(UnicodeBlock.CJK_COMPATIBILITY)
                        || ub.equals(UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                        || ub.equals(UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT)
                        || ub.equals(UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                        || ub.equals(UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                        || ub.equals(UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)
                        || ub.equals(UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS)
                        || ub.equals(UnicodeBlock.HANGUL_JAMO)
                        || ub.equals(UnicodeBlock.HANGUL_SYLLABLES)
                        || ub.equals(UnicodeBlock.HIRAGANA) || ub.equals(UnicodeBlock.KATAKANA)
                        || ub.equals(UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS)
                        || (codePoint >= 0xFF66 && codePoint <= 0xFF9D)
                        || (codePoint >= 0xFFA1 && codePoint <= 0xFFDC)) {
                    if (wait) {
                        words.add(new String(c, markerPosition, i - markerPosition));
                    }
                    words.add(new String(c, i, charCount));
                    wait = false;
                    i += charCount;
                    continue;
                }
            }
            if (Character.isLetterOrDigit(codePoint) || Character.getType(codePoint) == Character.NON_SPACING_MARK
                    || Character.getType(codePoint) == Character.COMBINING_SPACING_MARK) {
                if (!wait) {
                    markerPosition = i;
                    wait = true;
                }
                i += charCount;
            } else if (!keepSeparators) {
                if (wait) {
                    words.add(new String(c, markerPosition, i - markerPosition));
                }
                i += charCount;
                wait = false;
            } else if (Character.charCount(codePoint) == 1) {
                char[] chars = Character.toChars(codePoint);
                // A leading apostrophe starts a word, so "'tis" stays one word when keepSeparators
                // is set.
                if (chars[0] == '\'') {
                    // consider following letters as part of same word
                    if (!wait) {
                        markerPosition = i;
                        wait = true;
                    }
                    i += charCount;
                } else {
                    if (wait) {
                        words.add(new String(c, markerPosition, i - markerPosition));
                    }
                    i += charCount;
                    wait = false;
                }
            } else {
                if (wait) {
                    words.add(new String(c, markerPosition, i - markerPosition));
                }
                i += charCount;
                wait = false;
            }

        }
        // A word still pending at the end runs to the end of the string.
        if (wait) {
            words.add(new String(c, markerPosition, str.length() - markerPosition));
        }
        return words.toArray(new String[words.size()]);
    }
}
