package unnamed;

import kotlin.jvm.functions.Function3;

import com.zalnero.removal.R;

import java.lang.Character.UnicodeBlock;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Static helpers for a composable row, a cached clear icon, typed map puts, a string hash and word
 * splitting.
 */
public abstract class UiHelpers {
    /**
     * Composes a 44-high box. Inside it is a full-width row with a label and an animated value
     * text. The cache container is drawn below that row. The series and content change states are
     * folded into the incoming changed bits before deciding whether to skip.
     */
    public static final void saturationWatermark(Modifier modifier, CurveTimingSeries series, Function3 content, Composer composer, int changed) {
        series.getClass();
        ComposerImpl o = (ComposerImpl) composer;
        o.startReplaceGroup(-841975381);

        // Series reports 32 when changed and 16 when not. Content reports 256 when changed and 128
        // when not.
        int compositeKeyHash =
                (changed | (o.changed(series) ? 32 : 16) | (o.changedInstance(content) ? 256 : 128));
        // 0x93 keeps bit 0, bit 1 and the series and content bits. 146 is 128 | 16 | 2, meaning
        // both arguments are unchanged with bit 1 set. Only that pattern lets shouldExecute skip
        // the body.
        if (o.shouldExecute((((compositeKeyHash) & 0x93) != 146), (compositeKeyHash & 1))) {
            // Moves the series and content flag bits up into the slots read when calling
            // cacheContainer below.
            int paramFlags =
                    (6 | ((compositeKeyHash << 3) & 0x380) | ((compositeKeyHash << 9) & 0xE000) | ((compositeKeyHash << 9) & 0x70000));

            // These insets are not applied to this box. They are handed to cacheContainer as its
            // arrangement.
            FlowItemQueue2 arrangement = PaddingModifiers.insets(0.0F, 21.0F, 0.0F, 7.0F, 5);
            Modifier heightModifier = SizeModifiers.height(modifier, 44.0F);
            LayoutMeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignment3.center, false);

            int compositeKeyHash2 = Long.hashCode(o.compositeKey);
            CompositionLocalMap parentCompositionLocalFactory = o.getInjectable();

            Modifier combinedModifier = DragGestures.withRememberedModifier(o, heightModifier);
            LazyItemDecorationObserver.constructor.getClass();
            // The node is created only while inserting. On recomposition the existing node is
            // reused.
            o.startNodeGroup();
            boolean inserting = o.getInserting();
            SharedConfig nodeFactory = LayoutNode.factory;
            if (inserting) {
                o.createNode(nodeFactory);
            } else {
                o.useNode();
            }

            ComposeContentBlock setMeasurePolicy = AppHelper.setMeasurePolicy;

            // Set measure policy
            ComposeSlot.set(o, setMeasurePolicy, measurePolicy);

            // Set composition locals
            ComposeSlot.set(o, AppHelper.setCompositionLocalMap, parentCompositionLocalFactory);
            ComposeSlot.set(o, AppHelper.setCompositeKeyHash, Integer.valueOf(compositeKeyHash2));

            // Runs after the composite key hash is stored and before the modifier is set, in the
            // same order as the inner node.
            ComposeSlot.updateKeyHash(o);

            ComposeSlot.set(o, AppHelper.setModifier, combinedModifier);

            EmptyModifier empty = EmptyModifier.EMPTY;
            // Layout: SizeModifiers.width(empty, fraction: 1f) then vertical padding 3.dp
            Modifier innerSized = SizeModifiers.width(empty, 1.0F);
            Modifier paddedModifier = PaddingModifiers.padding(innerSized, 0.0F, 3.0F, 1);

            VerticalAlignment alignTop = Alignment3.top;

            ColumnMeasurePolicy rowMeasurePolicy =
                    ColumnComposables.measurePolicy(LinearArrangement.spaceBetween, alignTop, o, 0x36);

            // Sub-layout
            int subComposeKeyHash = Long.hashCode(o.compositeKey);
            CompositionLocalMap subInjectable = o.getInjectable();
            Modifier combinedModifier2 = DragGestures.withRememberedModifier(o, paddedModifier);

            o.startNodeGroup();

            if (o.getInserting()) {
                o.createNode(nodeFactory);
            } else {
                o.useNode();
            }

            ComposeSlot.set(o, setMeasurePolicy, rowMeasurePolicy);

            ComposeSlot.set(o, AppHelper.setCompositionLocalMap, subInjectable);

            // Stores the inner node's key hash, matching the outer node's set and updateKeyHash
            // steps.
            MiscUtils3.applyPair(subComposeKeyHash, o, AppHelper.setCompositeKeyHash, o);

            ComposeSlot.set(o, AppHelper.setModifier, combinedModifier2);

            ComposeScope rememberedBinding = series.provider();
            // The starting value is the series applied to the binding's current value. The binding
            // and this value are the two keys for the remembered animated value.
            Object transformedTitle = series.invoke(rememberedBinding.getValue());

            MultiTaskContinuation func2 = new MultiTaskContinuation(rememberedBinding, series, null, (byte) 14);

            AnimatedValue2 animatedValue =
                    GraphicsUtilsKt.rememberWithTwoKeys(
                            transformedTitle,
                            rememberedBinding,
                            DefaultCoroutineContext.INSTANCE,
                            func2,
                            o,
                            0
                    );

            String label = ViewElevationUtils.getString2(o, R.string.watermark_saturation);
            // The label and the value share text size 11 and the same ARGB color.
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
                    o,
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
                    o,
                    0x6180,
                    0,
                    0x3FFEA
            );
            // Closes the inner row node opened before its measure policy was set.
            o.endBlock(true);
            Modifier sizedModifier = SizeModifiers.size(empty, 1.0F);
            // (paramFlags >> 3) & 0x70 brings the series bits back to 0x70. (paramFlags >> 6) &
            // 0x1C00 puts the content bits at 0x1C00. For example, content flag 256 becomes
            // 0x20000 in paramFlags, then 0x800 here.
            MuscleCacheUi.cacheContainer(sizedModifier, series, arrangement, content, null, null, o, (paramFlags >> 3) & 0x70 | 6 | (paramFlags >> 6) & 0x1C00, 48);
            // Closes the outer box node.
            o.endBlock(true);
        } else {
            o.skipToGroupEnd();
        }
        EventDispatcher3 scopeUpdateScope = o.currentScope();
        if (scopeUpdateScope != null) {
            // Recomposition calls this function again with the same arguments and the original
            // changed value.
            scopeUpdateScope.callback = new SwitchLambda5(modifier, series, content, changed, (byte) 16);
        }
    }

    public static final Modifier applyModifier(
            Modifier modifier, FocusRequesterHolder focusRequester) {
        // The focus element is chained after the given modifier, so it sits outside nothing
        // already in the chain.
        return modifier.then(new FocusRequesterElement(focusRequester));
    }

    /**
     * Built on the first call to createClearIcon and returned unchanged afterwards.
     */
    public static ThemeFlowHolder clearIcon;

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
        // These twelve points trace one outline: an X centered at (12, 12), with arms spanning 5
        // to 19 on both axes of the 24 by 24 viewport.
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
     * Stores the wrapped value under key in the LinkedHashMap held by value. An existing key is
     * overwritten and keeps its original iteration position. Throws ClassCastException if value is
     * not a LinkedHashMap.
     */
    public static final void putBoolean(MultiTypeWrapper multiTypeWrapper, String key, Boolean bl) {
        ValueHolder objectValue = ValueFactory.ofBoolean(bl);

        objectValue.getClass();
        SerializerHolder3 previous = (SerializerHolder3)(((LinkedHashMap) multiTypeWrapper.value).put(key, objectValue));
    }

    /**
     * Same storage rule as putBoolean, with a string wrapper.
     */
    public static final void putString(MultiTypeWrapper multiTypeWrapper, String key, String string) {
        ValueHolder objectValue = ValueFactory.ofString(string);

        objectValue.getClass();
        SerializerHolder3 previous = (SerializerHolder3)(((LinkedHashMap) multiTypeWrapper.value).put(key, objectValue));
    }

    /**
     * 32-bit MurmurHash3 (x86_32) with seed 0, computed over the UTF-8 bytes of key. A null key
     * throws.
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
            // Bytes are assembled little-endian, so "abcd" yields 0x64636261.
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
        // The cases fall through on purpose, so a 3-byte tail also mixes its second and first
        // bytes.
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
        if (str == null) {
            return null;
        }
        final ArrayList<String> words = new ArrayList<String>();
        boolean wait = false;
        int markerPosition = 0;
        char[] c = str.toCharArray();
        // Advances by code point so surrogate pairs are never split.
        for (int i = 0; i < str.length(); ) {
            int codePoint = Character.codePointAt(c, i);
            int charCount = Character.charCount(codePoint);
            if (Character.isLetter(codePoint)) {
                UnicodeBlock ub = UnicodeBlock.of(codePoint);
                // 0xFF66 to 0xFF9D are halfwidth katakana and 0xFFA1 to 0xFFDC are halfwidth
                // Hangul. Both are treated like the listed blocks.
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
                    // Any pending word is emitted before the single character, so "ab漢" gives "ab"
                    // and then "漢".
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
        // Emits a word that runs to the end of the string.
        if (wait) {
            words.add(new String(c, markerPosition, str.length() - markerPosition));
        }
        return words.toArray(new String[words.size()]);
    }
}
