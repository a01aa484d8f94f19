/*
 * Implements one two-argument callback that does one of two unrelated jobs, chosen by kind
 * according to the constructor used. Kind 0 is a composable body: it sizes and scales a modifier
 * and renders ReorderableNavigation with a remembered ModeSwitchCallback. Kind 1 handles one ZIP
 * extra field given its tag and size. It either fills zip64 sizes and the offset into shared
 * LongHolders or hands an NTFS field to ZipUtils.readExtraFields. The generic fields first to
 * eighth hold different objects per kind and invoke casts them back, so each constructor must
 * agree with its switch branch on which slot holds what.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ModeSwitchLambda2 implements Function2 {
    public final byte kind;
    /**
     * In kind 0 the high 32 bits hold a width and the low 32 bits a height in pixels, and in kind
     * 1 it is the minimum size a zip64 extra field must have.
     */
    public final long packedArg;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public ModeSwitchLambda2(long packedArg, DensityConverter density, AnimatedValue2 graphicsDensity,
            ViewDragState layoutSize, SnapshotStateList menuOptions, Action1 onOptionClick,
            Action0 onOptionLongClick, Action1 onOptionDoubleClick, AnimatedValue2 scale) {
        this.kind = 0;
        this.packedArg = packedArg;
        this.first = density;
        this.second = graphicsDensity;
        this.third = layoutSize;
        this.fourth = menuOptions;
        this.fifth = onOptionClick;
        this.sixth = onOptionLongClick;
        this.seventh = onOptionDoubleClick;
        this.eighth = scale;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    DensityConverter density = (DensityConverter) this.first;
                    StateValue graphicsDensity = (StateValue) this.second;
                    ViewDragState layoutSize = (ViewDragState) this.third;
                    SnapshotStateList menuOptions = (SnapshotStateList) this.fourth;
                    Action1 onOptionClick = (Action1) this.fifth;
                    Action0 onOptionLongClick = (Action0) this.sixth;
                    Action1 onOptionDoubleClick = (Action1) this.seventh;
                    StateValue scale = (StateValue) this.eighth;
                    Composer $composer = (Composer) p1;
                    int $changed = (Integer) p2;
                    // Under the Compose $changed convention, low bits equal to 2 mean the inputs
                    // are unchanged and the body may be skipped, while bit 0 forces execution.
                    boolean shouldRender = ($changed & 3) != 2;
                    int force = 1 & $changed;
                    ComposerImpl composer = (ComposerImpl) $composer;
                    if (composer.shouldExecute(shouldRender, force)) {
                        // For example packedArg (300L << 32) | 200 gives a width of 300 and a
                        // height of 200 pixels, each converted to dp by density before being
                        // packed into a DpSize.
                        long size = DpSizeUtil.of(density.toDp((int) (this.packedArg >> 32)),
                                density.toDp((int) (0xffffffffL & this.packedArg)));
                        Modifier modifier = GraphicsLayers.layer(SizeModifiers.size(Modifier.Companion, size),
                                0.0F, 0.0F, ((Number) scale.getValue()).floatValue(),
                                ((Number) graphicsDensity.getValue()).floatValue(), 0.0F, 0.0F, 0L, null, false, 0L,
                                0L, 1048555);
                        // The non-short-circuit | calls changed on both callbacks every time, so
                        // each one is compared on every pass.
                        boolean callbacksChanged = composer.changed(onOptionLongClick)
                                | composer.changed(onOptionDoubleClick);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt only on first composition or when either
                        // callback changed, and otherwise the same instance is passed on, which
                        // keeps its identity stable for ReorderableNavigation.
                        if (callbacksChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ModeSwitchCallback(onOptionLongClick, onOptionDoubleClick);
                            composer.updateRememberedValue(remembered);
                        }
                        ReorderableNavigation.render(modifier, layoutSize, menuOptions, onOptionClick,
                                (Action1) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    BoundHolder seen = (BoundHolder) this.first;
                    LongHolder uncompressedSize = (LongHolder) this.second;
                    ZipReader reader = (ZipReader) this.eighth;
                    LongHolder compressedSize = (LongHolder) this.third;
                    LongHolder localOffset = (LongHolder) this.fourth;
                    HolderRef firstTime = (HolderRef) this.fifth;
                    HolderRef secondTime = (HolderRef) this.seventh;
                    HolderRef thirdTime = (HolderRef) this.sixth;
                    int tag = (Integer) p1;
                    long size = (Long) p2;
                    // Tags other than 1 and 10 are ignored: tag 1 is read as a zip64 extra and tag
                    // 10 as an NTFS extra.
                    if (tag != 1) {
                        if (tag != 10) {
                            return unit;
                        }
                        if (size >= 4L) {
                            // The first four bytes are skipped, and the remaining size minus four
                            // bytes are parsed as nested fields by a ZipContinuation over the
                            // three time holders.
                            reader.skip(4L);
                            ZipUtils.readExtraFields(reader, (int) (size - 4L),
                                    new ZipContinuation(firstTime, reader, secondTime, thirdTime));
                            return unit;
                        }
                        ZipErrors.fail("bad zip: NTFS extra too short");
                    } else if (!seen.value) {
                        seen.value = true;
                        if (size >= this.packedArg) {
                            long uncompressed = uncompressedSize.value;
                            // Each value is replaced by an 8-byte little-endian read only if it
                            // holds the 0xFFFFFFFF marker, in the order uncompressed, compressed,
                            // offset, so a value that fits in 32 bits consumes no bytes.
                            uncompressedSize.value = uncompressed == 4294967295L ? reader.readLongLe() : uncompressed;
                            long compressed = compressedSize.value;
                            compressedSize.value = compressed == 4294967295L ? reader.readLongLe() : compressed;
                            localOffset.value = localOffset.value == 4294967295L ? reader.readLongLe() : localOffset.value;
                            return unit;
                        }
                        ZipErrors.fail("bad zip: zip64 extra too short");
                    } else {
                        ZipErrors.fail("bad zip: zip64 extra repeated");
                    }
                    return null;
                }
        }
    }

    public ModeSwitchLambda2(BoundHolder seen, long requiredSize, LongHolder uncompressedSize, ZipReader reader,
            LongHolder compressedSize, LongHolder localOffset, HolderRef firstTime, HolderRef secondTime,
            HolderRef thirdTime) {
        this.kind = 1;
        this.first = seen;
        this.packedArg = requiredSize;
        this.second = uncompressedSize;
        this.eighth = reader;
        this.third = compressedSize;
        this.fourth = localOffset;
        this.fifth = firstTime;
        this.seventh = secondTime;
        this.sixth = thirdTime;
    }
}
