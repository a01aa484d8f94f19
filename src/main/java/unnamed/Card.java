/*
 * Implements arithmetic modulo the prime p = 2^255 - 19 on field elements held as ten signed long
 * limbs of alternating 26 and 25 bits, with conversion to and from 32-byte little-endian
 * encodings, alongside Compose functions that share no state with the arithmetic. The limb methods
 * are static and stateless: add and subtract work limb by limb with no carry, multiply and square
 * build a 19-term wide product and pass it to reduceWide, which folds the high terms back with the
 * factor 19 and then carries. pack carries and reduces to the canonical value below p before
 * writing bytes, and unpack reads them back. The three composables open a restart group, compare
 * parameters into a dirty bitmask to decide whether to skip, and register a restart lambda at the
 * end, while cardContent and cardOverlay also keep objects across recompositions in remembered
 * slots read in a fixed order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.constraintlayout.core.parser.CLParsingException;

import com.ralbenex.database.bean.BackgroundBean;
import com.ralbenex.database.bean.GetBackgroundIdBean;
import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;
import com.ralbenex.database.bean.PuzzleTextureBean;
import com.ralbenex.database.bean.StickersBean;
import com.ralbenex.database.bean.TutorialAllBean;
import com.ralbenex.database.bean.collection.CollectionBean;

import java.util.Arrays;
import java.util.NoSuchElementException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Holds two unrelated groups: arithmetic modulo 2^255 - 19 on 10-limb long arrays, and composable
 * helpers. (Its statement set by kind is the DAOs' EntityUpdateAdapter.)
 */
public final class Card {
    /**
     * Byte at which each limb's 32-bit read window starts. Together with BIT_SHIFTS this places
     * limb i at bit 8*offset+shift, giving bit positions 0, 26, 51, 77, 102, 128, 153, 179, 204
     * and 230.
     */
    public static final int[] BYTE_OFFSETS = new int[]{0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    /**
     * Right shift applied within each limb's window; for example, limb 1 starts at byte 3 and
     * shift 2, which is bit 26.
     */
    public static final int[] BIT_SHIFTS = new int[]{0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /**
     * Indexed by i & 1: even limbs keep 26 bits and odd limbs keep 25.
     */
    public static final int[] MASKS = new int[]{0x3FFFFFF, 0x1FFFFFF};
    /**
     * Carry widths matching MASKS, also indexed by i & 1.
     */
    public static final int[] WIDTHS = new int[]{26, 25};
    /**
     * Adds limb by limb with no carry, so limbs can grow past their nominal width and a later
     * multiply, square or pack must absorb the growth. Because each index is read before it is
     * written, output may be the same array as a or b.
     */
    public static void add(long[] output, long[] a, long[] b) {
        int len = 10;
        for (int i = 0; i < len; i++) {
            output[i] = a[i] + b[i];
        }
    }

    /**
     * Subtracts limb by limb with no borrow, so limbs may go negative. Since carryPropagate
     * divides with truncation toward zero and pack first lifts negative limbs, both accept that
     * sign.
     */
    public static void subtract(long[] output, long[] a, long[] b) {
        int len = 10;
        for (int i = 0; i < len; i++) {
            output[i] = a[i] - b[i];
        }
    }

    /**
     * Reduces a wide limb product to ten limbs. Limb 10 has weight 2^255, and 2^255 is congruent
     * to 19 mod p, so each wide[10 + k] is added as 19 times its value into wide[k]. An array of
     * exactly 19 is changed in place; a shorter one is first copied into a zero-filled array of
     * 19, and a longer one makes System.arraycopy throw.
     */
    public static void reduceWide(long[] wide, long[] output) {
        int length = wide.length;
        if (length != 19) {
            long[] extended = new long[19];
            System.arraycopy(wide, 0, extended, 0, length);
            wide = extended;
        }
        // Fast reduction for p = 2^255 - 19
        wide[8] += 19 * wide[18];
        wide[7] += 19 * wide[17];
        wide[6] += 19 * wide[16];
        wide[5] += 19 * wide[15];
        wide[4] += 19 * wide[14];
        wide[3] += 19 * wide[13];
        wide[2] += 19 * wide[12];
        wide[1] += 19 * wide[11];
        wide[0] += 19 * wide[10];
        // Carrying needs index 10 as an overflow slot, which is why the working array has at least
        // 11 entries; the upper entries are already folded in above.
        carryPropagate(wide);
        System.arraycopy(wide, 0, output, 0, 10);
    }

    /**
     * Brings each of limbs 0 to 9 back within its 26 or 25 bits, pushing the excess upward. Any
     * overflow past limb 9 lands in h[10] and is folded back as 19 * h[10]. h must have at least
     * 11 entries. Java's / truncates toward zero, so a negative limb keeps a negative remainder
     * rather than being lifted into range.
     */
    public static void carryPropagate(long[] h) {
        // Clears the overflow slot so that only carries from limb 9 in this pass end up there.
        h[10] = 0;

        // limbs alternate between 26 and 25 bits
        for (int i = 0; i < 10; i += 2) {
            // Example: h[0] = 67108870 (2^26 + 6) gives carry 1, h[0] becomes 6, and h[1] gains 1.
            long carry = h[i] / 67108864L;    // 2^26
            h[i] -= carry << 26;
            h[i + 1] += carry;

            carry = h[i + 1] / 33554432L;     // 2^25
            h[i + 1] -= carry << 25;
            h[i + 2] += carry;
        }

        // fold the overflow limb back into h[0]
        h[0] += 19 * h[10];
        // The overflow is now in h[0], so it is cleared; the final carry out of h[0] reaches only
        // h[1], which is left slightly above 25 bits if it overflows.
        h[10] = 0;
        // One more carry from h[0], because adding 19 * h[10] can push it past 26 bits again.
        long carry = h[0] / 67108864L;    // 2^26
        h[0] -= carry << 26;
        h[1] += carry;
    }

    /**
     * Schoolbook product of two ten-limb elements, reduced mod p into output. All inputs are
     * copied into locals first, so output may alias a or b.
     */
    public static void multiply(long[] output, long[] a, long[] b) {
        long a0 = a[0], a1 = a[1], a2 = a[2], a3 = a[3], a4 = a[4];
        long a5 = a[5], a6 = a[6], a7 = a[7], a8 = a[8], a9 = a[9];
        long b0 = b[0], b1 = b[1], b2 = b[2], b3 = b[3], b4 = b[4];
        long b5 = b[5], b6 = b[6], b7 = b[7], b8 = b[8], b9 = b[9];

        // products of two odd limbs are doubled
        long[] result = new long[19];
        result[0] = a0 * b0;
        result[1] = a1 * b0 + a0 * b1;
        // Limb i has weight 2^ceil(25.5 i). Two odd limbs overshoot their sum's slot by one bit:
        // a1*b1 has weight 2^26 * 2^26 = 2^52, but result[2] counts 2^51, so the product is
        // doubled.
        result[2] = 2 * a1 * b1 + a0 * b2 + a2 * b0;
        result[3] = a1 * b2 + a2 * b1 + a0 * b3 + a3 * b0;
        result[4] = 2 * (a1 * b3 + a3 * b1) + a2 * b2 + a0 * b4 + a4 * b0;
        result[5] = a2 * b3 + a3 * b2 + a1 * b4 + a4 * b1 + a0 * b5 + a5 * b0;
        result[6] = 2 * (a3 * b3 + a1 * b5 + a5 * b1) + a2 * b4 + a4 * b2 + a0 * b6 + a6 * b0;
        result[7] = a3 * b4 + a4 * b3 + a2 * b5 + a5 * b2 + a1 * b6 + a6 * b1 + a0 * b7 + a7 * b0;
        result[8] = 2 * (a3 * b5 + a5 * b3 + a1 * b7 + a7 * b1) + a4 * b4 + a2 * b6 + a6 * b2 + a0 * b8 + a8 * b0;
        result[9] = a4 * b5 + a5 * b4 + a3 * b6 + a6 * b3 + a2 * b7 + a7 * b2 + a1 * b8 + a8 * b1 + a0 * b9 + a9 * b0;
        result[10] = 2 * (a5 * b5 + a3 * b7 + a7 * b3 + a1 * b9 + a9 * b1) + a4 * b6 + a6 * b4 + a2 * b8 + a8 * b2;
        result[11] = a5 * b6 + a6 * b5 + a4 * b7 + a7 * b4 + a3 * b8 + a8 * b3 + a2 * b9 + a9 * b2;
        result[12] = 2 * (a5 * b7 + a7 * b5 + a3 * b9 + a9 * b3) + a6 * b6 + a4 * b8 + a8 * b4;
        result[13] = a6 * b7 + a7 * b6 + a5 * b8 + a8 * b5 + a4 * b9 + a9 * b4;
        result[14] = 2 * (a7 * b7 + a5 * b9 + a9 * b5) + a6 * b8 + a8 * b6;
        result[15] = a7 * b8 + a8 * b7 + a6 * b9 + a9 * b6;
        result[16] = 2 * (a7 * b9 + a9 * b7) + a8 * b8;
        result[17] = a8 * b9 + a9 * b8;
        result[18] = 2 * a9 * b9;
        // The 19 terms, with products of up to 20 limb pairs each, are reduced and carried into
        // the 10 output limbs.
        reduceWide(result, output);
    }

    /**
     * Same as multiply(output, a, a), but each cross pair a_i*a_j is counted once and doubled.
     * Odd-odd pairs, already doubled for weight, become factor 4, as with 4 * a1 * a3 in
     * result[4].
     */
    public static void square(long[] output, long[] a) {
        long a0 = a[0], a1 = a[1], a2 = a[2], a3 = a[3], a4 = a[4];
        long a5 = a[5], a6 = a[6], a7 = a[7], a8 = a[8], a9 = a[9];

        // products of two odd limbs are doubled
        long[] result = new long[19];
        result[0] = a0 * a0;
        result[1] = 2 * a0 * a1;
        result[2] = 2 * (a0 * a2 + a1 * a1);
        result[3] = 2 * (a0 * a3 + a1 * a2);
        result[4] = a2 * a2 + 4 * a1 * a3 + 2 * a0 * a4;
        result[5] = 2 * (a2 * a3 + a1 * a4 + a0 * a5);
        result[6] = 2 * (a3 * a3 + a2 * a4 + a0 * a6 + 2 * a1 * a5);
        result[7] = 2 * (a3 * a4 + a2 * a5 + a1 * a6 + a0 * a7);
        result[8] = 4 * (a3 * a5 + a1 * a7) + 2 * (a2 * a6 + a0 * a8) + a4 * a4;
        result[9] = 2 * (a4 * a5 + a3 * a6 + a2 * a7 + a1 * a8 + a0 * a9);
        result[10] = 4 * (a1 * a9 + a3 * a7) + 2 * (a5 * a5 + a4 * a6 + a2 * a8);
        result[11] = 2 * (a5 * a6 + a4 * a7 + a3 * a8 + a2 * a9);
        result[12] = 4 * (a3 * a9 + a5 * a7) + 2 * a4 * a8 + a6 * a6;
        result[13] = 2 * (a6 * a7 + a5 * a8 + a4 * a9);
        result[14] = 2 * (a7 * a7 + a6 * a8) + 4 * a5 * a9;
        result[15] = 2 * (a6 * a9 + a7 * a8);
        result[16] = 4 * a7 * a9 + a8 * a8;
        result[17] = 2 * a8 * a9;
        result[18] = 2 * a9 * a9;
        reduceWide(result, output);
    }

    /**
     * Decodes 32 little-endian bytes into ten limbs. Each limb reads four bytes from
     * BYTE_OFFSETS[i], shifts right by BIT_SHIFTS[i] and masks to 25 or 26 bits, so bit 255, the
     * top bit of byte 31, is never read. input must have at least 32 bytes.
     */
    public static long[] unpack(byte[] input) {
        long[] output = new long[10];
        for (int i = 0; i < 10; i++) {
            int offset = BYTE_OFFSETS[i];
            // little-endian 32-bit window starting at the limb's byte
            long value = ((long) (input[offset] & 0xFF)) |
                    ((long) (input[offset + 1] & 0xFF) << 8) |
                    ((long) (input[offset + 2] & 0xFF) << 16) |
                    ((long) (input[offset + 3] & 0xFF) << 24);
            // Example: limb 1 reads bytes 3 to 6, shifts right by 2 and keeps 25 bits, giving bits
            // 26 to 50 of the input.
            value >>= BIT_SHIFTS[i];
            int mask = MASKS[i & 1];
            value &= mask;
            output[i] = value;
        }
        return output;
    }

    /**
     * Encodes an element as 32 canonical little-endian bytes: lift negative limbs, carry twice,
     * subtract p once if the value is still at least p, then OR each limb into its bit position.
     * It works on a copy, so input is left unchanged.
     */
    public static byte[] pack(long[] input) {
        long[] e = Arrays.copyOf(input, 10);
        // move negative limbs into range
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 9; j++) {
                long e_j = e[j];
                int w = WIDTHS[j & 1];
                // For a negative limb, sgn is minus its floor division by 2^w, and that multiple
                // of 2^w is borrowed from the next limb. Example: e_j = -5 with w = 26 gives sgn =
                // 1, e_j becomes 67108859 and e[j+1] drops by 1. A limb between 0 and 2^31 gives
                // sgn = 0.
                int sgn = -(int) (((e_j >> 31) & e_j) >> w);
                e[j] = e_j + (sgn << w);
                e[j + 1] -= sgn;
            }
            // Limb 9 borrows from limb 0 with factor 19, since its carry stands for a multiple of
            // 2^255.
            long e9 = e[9];
            int sgn = -(int) (((e9 >> 31) & e9) >> 25);
            e[9] = e9 + (sgn << 25);
            e[0] -= sgn * 19L;
        }
        // Repeats the lift on limb 0 after the wrap-around from limb 9 may have made it negative.
        long e0 = e[0];
        int sgn = -(int) (((e0 >> 31) & e0) >> 26);
        e[0] += (sgn << 26);
        e[1] -= sgn;
        // Two carry passes, each masking every limb to its width and folding limb 9's overflow
        // into limb 0 times 19, leave every limb in range.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 9; j++) {
                int w = WIDTHS[j & 1];
                int mask = MASKS[j & 1];
                int carry = (int) (e[j] >> w);
                e[j] &= mask;
                e[j + 1] += carry;
            }
            int s = (int) (e[9] >> 25);
            e[9] &= MASKS[9 & 1];
            e[0] += s * 19L;
        }
        // f becomes all ones when the value is >= p, without branching
        int f, g = (int) e[0] - 0x3FFFFED;
        // g is non-negative exactly when e[0] >= 2^26 - 19, the lowest limb of p, and f becomes -1
        // (all ones) then, otherwise 0.
        f = ((~g) >> 31);
        for (int i = 1; i < 10; i++) {
            // g is all ones only when e[i] equals its mask, that is, its limb of p.
            g = ~((int) e[i] ^ MASKS[i & 1]);
            // Each step ANDs g with a shifted copy of itself, so bit 31 ends up set only if all 32
            // bits were set. f survives only if every upper limb is at its maximum, which means
            // the value is at least p.
            g &= g << 16;
            g &= g << 8;
            g &= g << 4;
            g &= g << 2;
            g &= g << 1;
            f &= (g >> 31);
        }
        // subtract p when f is set
        e[0] -= f & 0x3FFFFED;
        // The limbs of p are 2^26 - 19, then alternately 2^25 - 1 and 2^26 - 1; f masks each to
        // zero or subtracts it in full.
        long fa = f & 0x1FFFFFF;
        e[1] -= fa;
        for (int i = 2; i < 10; i += 2) {
            e[i] -= f & 0x3FFFFFF;
            e[i + 1] -= fa;
        }

        // Moves each limb to its bit offset inside its four-byte window.
        for (int i = 0; i < 10; i++) {
            e[i] <<= BIT_SHIFTS[i];
        }
        byte[] output = new byte[32];
        for (int i = 0; i < 10; i++) {
            int offset = BYTE_OFFSETS[i];
            // Adjacent windows share a byte, as byte 3 holds bits 24 to 25 of limb 0 and the low
            // bits of limb 1, so bytes are ORed into the zeroed array rather than assigned.
            output[offset] |= e[i] & 0xFF;
            output[offset + 1] |= (e[i] >> 8) & 0xFF;
            output[offset + 2] |= (e[i] >> 16) & 0xFF;
            output[offset + 3] |= (e[i] >> 24) & 0xFF;
        }
        return output;
    }

    /**
     * Returns false when stateMachine.d or its c() is null. Otherwise returns a4l.d applied to
     * a4l.g of those coordinates and to stateMachine.j(isSelection).
     */
    public static final boolean isCardVisible(vcf stateMachine, boolean isSelection) {
        yn8 textInputState = stateMachine.d;
        if (textInputState != null) {
            ef8 coordinates = textInputState.c();
            if (coordinates != null) {
                return a4l.d(a4l.g(coordinates), stateMachine.j(isSelection));
            }
        }
        return false;
    }

    /**
     * Composable with two parameter slots: mutableFloatHolder and a fixed null in slot 1. Both
     * branches only end the restart group and register an mz9 restart lambda, which differ in the
     * byte tag 1 or 0.
     */
    public static final void cardEffect(yhe mutableFloatHolder, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1501096015);
        // If the caller gave no stability bits for slot 0, the composer is asked: 4 marks changed
        // and 2 marks unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(mutableFloatHolder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when slot 0 and the null slot both report unchanged and the composer allows
        // skipping.
        if ((((changed & 48) == 0 ? dirty | (((changed & 64) == 0 ? composerImpl.changed(null) : composerImpl.changedInstance(null)) ? 32 : 16) : dirty) & 19) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new mz9(mutableFloatHolder, changed, (byte) 1));
            }
        } else {
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new mz9(mutableFloatHolder, changed, (byte) 0));
            }
        }
    }

    /**
     * Builds a constraint layout whose state interpolates between anchor and anchor2 at progress.
     * It keeps a float state, a last-progress holder, a long state, a layout state qz9 and a
     * holder pz9 in remembered slots. The composer returns remembered slots by position, so
     * adding, removing or reordering any rememberedValue call shifts which object each cast
     * receives.
     */
    public static final void cardContent(gn4 anchor, gn4 anchor2, float progress, boolean showBounds, boolean showPaths, boolean showKeyPositions, Modifier modifier2, MutableState mutableState, frc bitmapListHolder, muj adHelper, dx2 composableLambda, Composer composer, int changed) {
        i53 anchorConstraints = anchor.a;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-657259923);
        int dirtyStart = changed | (composerImpl.changed(anchor) ? 4 : 2) | (composerImpl.changed(anchor2) ? 32 : 16);
        int dirty = dirtyStart | (composerImpl.changed(null) ? 256 : 128) | (composerImpl.changed(progress) ? 2048 : 1024)
                | (composerImpl.changed(257) ? 131072 : 65536) | (composerImpl.changed(showBounds) ? 1048576 : 524288)
                | (composerImpl.changed(showPaths) ? 8388608 : 4194304) | (composerImpl.changed(showKeyPositions) ? 67108864 : 33554432);
        int dirty1 = (composerImpl.changedInstance(bitmapListHolder) ? 32 : 16) | 0xc46 | (composerImpl.changedInstance(adHelper) ? 256 : 128);
        // Skips the body only when every compared parameter reports unchanged and the composer
        // allows skipping; the restart scope is still registered below.
        if ((306783379 & dirty) == 306783378 && (dirty1 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The first composition returns the empty marker e03.a, so a float state seeded with
            // progress is created once. Later calls return the same object, and only its value
            // changes.
            Object rememberedProgress = composerImpl.rememberedValue();
            zek empty = e03.a;
            if (rememberedProgress == empty) {
                rememberedProgress = PrimitiveSnapshotStateKt.mutableFloatStateOf(progress);
                composerImpl.updateRememberedValue(rememberedProgress);
            }
            yhe mutableFloatHolder = (yhe) rememberedProgress;
            Object rememberedLast = composerImpl.rememberedValue();
            if (rememberedLast == empty) {
                brc holder = new brc();
                rememberedLast = holder;
                holder.a = progress;
                composerImpl.updateRememberedValue(rememberedLast);
            }
            brc lastProgress = (brc) rememberedLast;
            // Keeps the remembered float state in step with the progress argument without
            // replacing it. Example: a call with 0.5 after 0.3 writes 0.5 into brc.a and into the
            // float state.
            if (lastProgress.a != progress) {
                lastProgress.a = progress;
                mutableFloatHolder.setFloatValue(progress);
            }
            xuf noOpLayoutRef = xuf.b;
            // A long state that starts at 0 and is read immediately below, so this scope
            // recomposes when it changes.
            Object rememberedLong = composerImpl.rememberedValue();
            if (rememberedLong == empty) {
                rememberedLong = SnapshotLongStateKt.mutableLongStateOf(0L);
                composerImpl.updateRememberedValue(rememberedLong);
            }
            ((cie) rememberedLong).getLongValue();
            cardEffect(mutableFloatHolder, composerImpl, 48);
            // Density and layout direction are read from composition locals; the density is only
            // used to build qz9 on first composition.
            p54 density2 = (p54) composerImpl.consume(p13.h);
            ff8 layoutDirection2 = (ff8) composerImpl.consume(p13.n);
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = new qz9(density2);
                composerImpl.updateRememberedValue(rememberedState);
            }
            qz9 canvasLayoutState = (qz9) rememberedState;
            Object rememberedHolder = composerImpl.rememberedValue();
            if (rememberedHolder == empty) {
                rememberedHolder = new pz9();
                composerImpl.updateRememberedValue(rememberedHolder);
            }
            pz9 canvasLayoutHolder = (pz9) rememberedHolder;
            // These are the parameter groups for anchor, anchor2 and the null slot; 4, 32 and 256
            // mark each of them as changed.
            boolean inputsChanged = ((dirty & 896) == 256) | (((dirty & 14) == 4) | ((dirty & 112) == 32));
            Object rememberedUpdate = composerImpl.rememberedValue();
            // The layout setup is redone only on first composition or when anchor, anchor2 or the
            // null slot changed. It clears earlier entries, sets canvasLayoutParams.b to true
            // unless the direction is Rtl, applies each anchor's constraints and registers the
            // path under index 0 and then 1, then sets the current progress.
            if (inputsChanged || rememberedUpdate == empty) {
                float floatValue = mutableFloatHolder.getFloatValue();
                v63 canvasPath = canvasLayoutState.a;
                ouf canvasLayoutEngine = canvasLayoutState.i;
                canvasLayoutEngine.b.clear();
                canvasLayoutState.d.clear();
                lpe canvasLayoutParams = canvasLayoutState.e;
                canvasLayoutParams.b = !(layoutDirection2 == ff8.Rtl);
                anchorConstraints.a(canvasLayoutParams);
                canvasLayoutParams.a(canvasPath);
                canvasLayoutEngine.c(canvasPath, 0);
                anchor2.a.a(canvasLayoutParams);
                canvasLayoutParams.a(canvasPath);
                canvasLayoutEngine.c(canvasPath, 1);
                canvasLayoutEngine.b(floatValue, 0, 0);
                // A CLParsingException is logged and not rethrown, so TRUE is still remembered and
                // setup is not retried until an input changes.
                try {
                    fpl.i(noOpLayoutRef.a, canvasLayoutEngine);
                } catch (CLParsingException e) {
                    Log.e("CML", "Error parsing JSON " + e);
                }
                rememberedUpdate = Boolean.TRUE;
                composerImpl.updateRememberedValue(rememberedUpdate);
            }
            composerImpl.startReplaceGroup(-487863565);
            composerImpl.endReplaceGroup();
            oz9 constraintMeasurePolicy = new oz9(mutableState, canvasLayoutState, anchor, anchor2, noOpLayoutRef, mutableFloatHolder, bitmapListHolder, adHelper);
            float size = canvasLayoutState.h;
            composerImpl.startReplaceGroup(-487805395);
            // On API 30 and above x3e.p is checked on the current View; below that, only
            // showBounds decides.
            boolean layoutBoundsShown = Build.VERSION.SDK_INT >= 30 && x3e.p((View) composerImpl.consume(wv.f));
            composerImpl.endReplaceGroup();
            boolean drawBounds;
            if (layoutBoundsShown) {
                drawBounds = true;
            } else {
                drawBounds = showBounds;
            }
            Modifier sizedModifier = modifier2;
            // A size of NaN leaves the caller's modifier unchanged; otherwise yok.h gets the same
            // size for both dimensions.
            if (!Float.isNaN(size)) {
                sizedModifier = yok.h(modifier2, size, size);
            }
            // The nz9 drawing modifier is added only when at least one of bounds, paths or key
            // positions is to be shown.
            Modifier debugModifier = drawBounds || showKeyPositions || showPaths
                    ? r1k.c(sizedModifier, new nz9(canvasLayoutState, drawBounds, showPaths, showKeyPositions))
                    : sizedModifier;
            Modifier layoutModifier = u3l.d(debugModifier, new lt4(canvasLayoutState, xuf.b, mutableFloatHolder));
            boolean stateChanged = composerImpl.changedInstance(canvasLayoutState);
            Object rememberedProperties = composerImpl.rememberedValue();
            // k30 is rebuilt when the canvasLayoutState instance changes, so the Function1 passed
            // to tsd.b always refers to the current state.
            if (stateChanged || rememberedProperties == empty) {
                rememberedProperties = new k30(canvasLayoutState, (byte) 9);
                composerImpl.updateRememberedValue(rememberedProperties);
            }
            u3l.a(tsd.b(layoutModifier, false, (Function1) rememberedProperties),
                    g2g.p(1008059664, new ry9(composableLambda, canvasLayoutHolder, (byte) 1), composerImpl),
                    constraintMeasurePolicy, composerImpl, 48);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // lz9 captures every argument and the original changed bits, so a restart repeats this
            // call with the same inputs.
            scope.updateScope(new lz9(anchor, anchor2, progress, showBounds, showPaths, showKeyPositions, modifier2, mutableState, bitmapListHolder, adHelper, composableLambda, changed));
        }
    }

    /**
     * Composable with three parameter slots: cardExtensionOverlayMask, textDirection, compared by
     * ordinal, and stateMachine. Slot bits the caller already supplied are kept; the others are
     * filled in by asking the composer.
     */
    public static final void cardOverlay(boolean cardExtensionOverlayMask, p3d textDirection, vcf stateMachine, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startRestartGroup(-1344558920);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(cardExtensionOverlayMask) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(textDirection.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changedInstance(stateMachine) ? 256 : 128;
        }
        // The body runs unless all three slots report unchanged, and the low bit of $dirty can
        // force it to run.
        if (composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            int maskBits = $dirty & 14;
            // maskBits == 4 means cardExtensionOverlayMask changed. scf and wcf capture both the
            // flag and stateMachine, so they are rebuilt when either changes.
            boolean dragChanged = maskBits == 4 | composerImpl.changed(stateMachine);
            Object rememberedDrag = composerImpl.rememberedValue();
            zek empty = e03.a;
            if (dragChanged || rememberedDrag == empty) {
                rememberedDrag = new scf(stateMachine, cardExtensionOverlayMask);
                composerImpl.updateRememberedValue(rememberedDrag);
            }
            kaf dragCallbacks = (kaf) rememberedDrag;
            boolean positionChanged = composerImpl.changedInstance(stateMachine) | maskBits == 4;
            Object rememberedPosition = composerImpl.rememberedValue();
            if (positionChanged || rememberedPosition == empty) {
                rememberedPosition = new wcf(stateMachine, cardExtensionOverlayMask);
                composerImpl.updateRememberedValue(rememberedPosition);
            }
            yva positionProvider = (yva) rememberedPosition;
            boolean hasSelection = rff.h(stateMachine.l().b);
            // stateMachine.l().b packs two ints; the flag chooses the upper 32 bits or the lower
            // 32. Example: b = (5L << 32) | 9 gives 5 when true and 9 when false.
            int index = (int) (cardExtensionOverlayMask ? stateMachine.l().b >> 32 : stateMachine.l().b & 4294967295L);
            yn8 textInputState = stateMachine.d;
            dff layoutResult;
            float lineHeight;
            // lineHeight is 0 when stateMachine.d or its d() result is null.
            if (textInputState != null && (layoutResult = textInputState.d()) != null) {
                lineHeight = ukl.a(layoutResult.a, index);
            } else {
                lineHeight = 0.0F;
            }
            // The yw handler is rebuilt only when the dragCallbacks instance changes, so the
            // pointer input gets a new handler only then.
            boolean handlerChanged = composerImpl.changedInstance(dragCallbacks);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new yw(dragCallbacks, (byte) 21);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            // Shifting $dirty left by 3 moves each group one slot up, and 1008 keeps bits 4 to 9.
            // The flag's group (bits 1 to 3) lands in url.b's slot 1, textDirection's group lands
            // in slot 2, and the stateMachine group and force bit are dropped.
            url.b(positionProvider, cardExtensionOverlayMask, textDirection, hasSelection, 0L, lineHeight,
                    i4f.b(Modifier.Companion, dragCallbacks, handler), composerImpl, $dirty << 3 & 1008, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original $changed and all three arguments, in the
            // order textDirection, stateMachine, flag, with byte tag 13.
            scope.updateScope(new me_2(textDirection, stateMachine, cardExtensionOverlayMask, $changed, (byte) 13));
        }
    }
}
