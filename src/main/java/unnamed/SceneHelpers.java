/*
 * Gathers Compose content for a mask editor and a sticker grid, a helper that refits saved
 * per-face makeup data to a new image size, Parcel codecs for eye assessments and point lists, and
 * index precondition checks. The composables share one pattern. Each opens a restart group, folds
 * every argument's change state into a bit mask, runs or skips the body, and then registers a
 * callback that replays the call with the same arguments. Each Parcel reader must consume fields
 * in exactly the order its writer produced them, so the paired methods must change together.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Parcel;
import android.util.SparseArray;

import com.ralbenex.database.bean.StickersBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class SceneHelpers {
    public static final SpecConfig DEFAULT_SPEC = new SpecConfig((byte) 6);

    public static final void SpacerBox(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-432790272);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i != 0, i2)) {
            ElevatedSurfaces.drawSurface(null, ShapeKt.roundedShape(10.0F), 0L, 0L, 0.0f, 0.0f, null, ComposableSingletons23.lambda1, composerImpl, 12582912, 125);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updater3EndRestartGroup = composerImpl.endRestartGroup();
        if (updater3EndRestartGroup != null) {
            // Captures i so that a restart can repeat this call.
            SpacerBoxCallback spacerBoxCallback = new SpacerBoxCallback(i, (byte) 12);
            updater3EndRestartGroup.updateScope(spacerBoxCallback);
        }
    }

    public static final void ContentLayout(Modifier modifier2, ScrollState2 scrollState2, MaskEditor maskEditor, AnimatedFloat animatedFloat, Function1 function1, Composer composer, int i) {
        maskEditor.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(616931312);
        int i1;
        // Each parameter owns a three-bit slot above bit 0: modifier uses 2, 4 and 8, scrollState2
        // uses 16, 32 and 64, and so on. When the caller left a slot's low bits clear, the
        // composer is asked, and the slot gets its higher value for changed or its lower value for
        // same. For example, i = 0 with a changed modifier gives 4, and with an equal one gives 2.
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 switches this check to changedInstance; maskEditor uses bit 512 the same way.
            i1 |= ((i & 64) == 0 ? composerImpl.changed(scrollState2) : composerImpl.changedInstance(scrollState2)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= ((i & 512) == 0 ? composerImpl.changed(maskEditor) : composerImpl.changedInstance(maskEditor)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= composerImpl.changed(animatedFloat) ? 2048 : 1024;
        }
        int i2 = (i & 24576) == 0 ? i1 | (composerImpl.changedInstance(function1) ? 16384 : 8192) : i1;
        // 9362 is the sum 2 + 16 + 128 + 1024 + 8192 of every slot's same value, and 9363 adds bit
        // 0. The run condition is therefore false only when all five arguments are unchanged and
        // bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // rememberedValue reads slots by position, so these remember blocks and the one below
            // must keep their order and must not be made conditional.
            Object objRememberedValue = composerImpl.rememberedValue();
            SlotMarker empty = ComposerSlots.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = RuntimeUtils.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScopeRememberScope = (CoroutineScope) objRememberedValue;
            Object constant = composerImpl.rememberedValue();
            if (constant == empty) {
                constant = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(constant);
            }
            MutableIntState mutableIntState = (MutableIntState) constant;
            Object constant2 = composerImpl.rememberedValue();
            if (constant2 == empty) {
                constant2 = new SparseArray<>();
                composerImpl.updateRememberedValue(constant2);
            }
            SparseArray sparseArray = (SparseArray) constant2;
            // The effect lambda is rebuilt whenever a different SparseArray instance is remembered
            // or the slot is empty.
            boolean changedInstance = composerImpl.changedInstance(sparseArray);
            Object obj = composerImpl.rememberedValue();
            if (changedInstance || obj == empty) {
                obj = new LambdaDispatch(sparseArray, mutableIntState, (byte) 15);
                composerImpl.updateRememberedValue(obj);
            }
            Function1 effect = (Function1) obj;
            RuntimeUtils.rememberSingle(Unit.INSTANCE, effect, composerImpl);
            // (i2 >> 9) & 14 moves animatedFloat's slot (1024 to 4096) down to the callee's first
            // slot (2 to 8). (i2 << 3) & 112 moves modifier2's slot (2 to 8) up to the second slot
            // (16 to 64). This matches the argument order animatedFloat, modifier2.
            EffectIds.effect(animatedFloat, modifier2, null, null, 0.0f, null, null, false, null, null, null, AppUtils.composableLambda(-1161594831, new EffectBlock(maskEditor, scrollState2, sparseArray, coroutineScopeRememberScope, function1, mutableIntState, (byte) 1), composerImpl), composerImpl, (i2 >> 9) & 14 | ((i2 << 3) & 112), 16380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updater3EndRestartGroup = composerImpl.endRestartGroup();
        if (updater3EndRestartGroup != null) {
            // Captures every argument plus the original mask i, not the computed i2.
            ContentLayoutCallback contentLayoutCallback = new ContentLayoutCallback(modifier2, scrollState2, maskEditor, animatedFloat, function1, i, (byte) 14);
            updater3EndRestartGroup.updateScope(contentLayoutCallback);
        }
    }

    public static final void StickerItem(Modifier modifier2, boolean enabled, boolean isSelected, SuspendHandler contentWidth, StickersBean model, CoroutineScope sizePx, Function1 size, int i, Composer composer, int i2) {
        contentWidth.getClass();
        model.getClass();
        sizePx.getClass();
        size.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1127102785);
        // OR-ing in 6 fills the modifier slot, so modifier2 is never checked with changed.
        int i3 = i2 | 6;
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(isSelected) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= ((i2 & 4096) == 0 ? composerImpl.changed(contentWidth) : composerImpl.changedInstance(contentWidth)) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= ((i2 & 32768) == 0 ? composerImpl.changed(model) : composerImpl.changedInstance(model)) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= ((i2 & 262144) == 0 ? composerImpl.changed(sizePx) : composerImpl.changedInstance(sizePx)) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i3 |= composerImpl.changedInstance(size) ? 1048576 : 524288;
        }
        if ((12582912 & i2) == 0) {
            i3 |= composerImpl.changed(i) ? 8388608 : 4194304;
        }
        int none = 0;
        Modifier modifier;
        // 4793490 is the sum of all eight slots' same values (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304), and 4793491 adds bit 0. The run condition is therefore false only when
        // every slot is same and bit 0 is clear.
        if (composerImpl.shouldExecute((4793491 & i3) != 4793490, i3 & 1)) {
            ShapeHolder shapeHolderRoundedShape = ShapeKt.roundedShape(10.0F);
            long jColorOf = ColorKt.Color(4294440951L);
            // The click handler is rebuilt in four cases: sizePx's slot (mask 458752) holds its
            // changed value 131072, or its instance check reports a change; size's slot (mask
            // 3670016) holds 1048576; model's slot (mask 57344) holds 16384, or its instance check
            // reports a change; or the slot is empty.
            int changed = ((458752 & i3) != 131072 && ((i3 & 262144) == 0 || !composerImpl.changedInstance(sizePx)) ? 0 : 1)
                    | ((3670016 & i3) == 1048576 ? 1 : 0)
                    | ((57344 & i3) == 16384 || (i3 & 32768) != 0 && composerImpl.changedInstance(model) ? 1 : none);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (changed != 0 || objRememberedValue == ComposerSlots.EMPTY) {
                // Captures exactly the three arguments that decide the rebuild above.
                MultiActionHandler multiActionHandler = new MultiActionHandler(sizePx, size, model, (byte) 17);
                composerImpl.updateRememberedValue(multiActionHandler);
                objRememberedValue = multiActionHandler;
            }
            Function1 function1 = (Function1) objRememberedValue;
            Modifier modifier3 = Modifier.Companion;
            Modifier modifierApplyInteractionModifier = AdSignalUtils.applyInteractionModifier(modifier3, model, contentWidth, sizePx, function1);
            ComposableLambda composableLambdaComposableLambda = AppUtils.composableLambda(1773186054, new MaterialItemContent(isSelected, contentWidth, model, enabled, i), composerImpl);
            // When the body runs, the surface starts from Modifier.Companion, and the restart
            // callback also receives Modifier.Companion instead of modifier2. Only the skip path
            // forwards modifier2.
            modifier = modifier3;
            ElevatedSurfaces.drawSurface(modifierApplyInteractionModifier, shapeHolderRoundedShape, jColorOf, 0L, 0.0f, 2.0f, null, composableLambdaComposableLambda, composerImpl, 12779904, 88);
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope updater3EndRestartGroup = composerImpl.endRestartGroup();
        if (updater3EndRestartGroup != null) {
            // Carries the original mask i2 so that a restart computes the slots again.
            StickerItemCallback stickerItemCallback = new StickerItemCallback(modifier, enabled, isSelected, contentWidth, model, sizePx, size, i, i2);
            updater3EndRestartGroup.updateScope(stickerItemCallback);
        }
    }

    /**
     * Returns a copy in which each face's lip and eye LUT match the target width i, the target
     * height i2 and the face's current landmark points; data that already matches is reused.
     */
    public static final MakeupFaceRefinement resizeLipData(MakeupFaceRefinement makeupFaceRefinements, int i, int i2) {
        makeupFaceRefinements.getClass();
        Iterable faces = (Iterable) makeupFaceRefinements.faces;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(faces, 10));
        for (FaceLandmarks face : (Iterable<FaceLandmarks>) faces) {
            LandmarkSet landmarks = face.landmarks;
            LandmarkSet landmarksCopy = landmarks.copy();
            LipRefinement lip = face.lip;
            // The saved lip is kept only when width, height and points all match. A lip saved at
            // 1080 by 1920 and exported at 2160 by 3840 is rebuilt from the landmarks plus its own
            // coordinates and closed flag.
            if (lip != null && (lip.width != i || lip.height != i2 || !Arrays.equals(lip.points, landmarks.points))) {
                PrimitiveIntList primitiveIntList = LipRefinement.DEFAULT_CONFIG;
                lip = HairComposables.createPolygonShape(landmarks.points, i, i2, lip.xCoords, lip.yCoords, lip.closed);
                if (lip == null) {
                    // If one face's lip cannot be rebuilt, the whole result is null, not just that
                    // face.
                    LogUtils.warn("Saved lip refinement could not be restored at export size");
                    return null;
                }
            }
            LipRefinement restoredLip = lip;
            LutConfig lut = face.eyeLut;
            // Here it is the LUT's curve array that is compared against the landmark points.
            if (lut != null && (lut.width != i || lut.height != i2 || !Arrays.equals((float[]) lut.curve, landmarks.points))) {
                float[] points = landmarks.points;
                RingCenterResult frameCache = (RingCenterResult) lut.frameCache;
                RingCenterResult textureCache = (RingCenterResult) lut.textureCache;
                points.getClass();
                // The rebuilt LUT keeps the frame and texture caches and sets the remaining four
                // fields to null.
                lut = new LutConfig(i, i2, points, frameCache, textureCache, null, null, null, null);
            }
            arrayList.add(FaceLandmarks.copyWith$default(face, landmarksCopy, restoredLip, lut, 1));
        }
        Map map = makeupFaceRefinements.eyeAvailability;
        // The same availability map is passed to the result.
        map.getClass();
        return new MakeupFaceRefinement(arrayList, map);
    }

    /**
     * Reads the layout that writeSegment produces: status and reason as enum names, then the blink
     * score, the opening ratio and the two contrasts. Each of the last four values is preceded by
     * an int that is 0 when the value is absent.
     */
    public static final EyeAssessment readSegment(Parcel parcel) {
        EyeStatus eyeStatus;
        EyeReason eyeReason;
        Float fValueOf;
        Double dValueOf;
        Double dValueOf2;
        Double dValueOf3;
        String string = parcel.readString();
        // A missing name logs an error and returns null; an unknown name makes valueOf throw
        // IllegalArgumentException.
        if (string == null) {
            LogUtils.error("Required value was null.");
            return null;
        }
        EyeStatus eyeStatusValueOf = EyeStatus.valueOf(string);
        String string2 = parcel.readString();
        if (string2 == null) {
            LogUtils.error("Required value was null.");
            return null;
        }
        EyeReason eyeReasonValueOf = EyeReason.valueOf(string2);
        // A flag of 0 means no float follows, so nothing more is read for that value.
        if (parcel.readInt() == 0) {
            eyeStatus = eyeStatusValueOf;
            eyeReason = eyeReasonValueOf;
            fValueOf = null;
        } else {
            eyeStatus = eyeStatusValueOf;
            eyeReason = eyeReasonValueOf;
            fValueOf = Float.valueOf(parcel.readFloat());
        }
        if (parcel.readInt() == 0) {
            dValueOf = null;
        } else {
            dValueOf = Double.valueOf(parcel.readDouble());
        }
        if (parcel.readInt() == 0) {
            dValueOf2 = null;
        } else {
            dValueOf2 = Double.valueOf(parcel.readDouble());
        }
        if (parcel.readInt() == 0) {
            dValueOf3 = null;
        } else {
            dValueOf3 = Double.valueOf(parcel.readDouble());
        }
        return new EyeAssessment(eyeStatus, eyeReason, fValueOf, dValueOf, dValueOf2, dValueOf3);
    }

    /**
     * Reads a count, then that many x, y float pairs, and packs each pair into one long with
     * PointEncoder.encode. A negative count makes the ArrayList constructor throw
     * IllegalArgumentException.
     */
    public static final ArrayList readPoints(Parcel parcel) {
        int i = parcel.readInt();
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            float fX = parcel.readFloat();
            float fY = parcel.readFloat();
            long jEncode = PointEncoder.encode(fX, fY);
            arrayList.add(new PointEncoder(jEncode));
        }
        return arrayList;
    }

    public static final void writeSegment(Parcel parcel, EyeAssessment eyeAssessment) {
        // The field order here must match readSegment exactly.
        parcel.writeString(eyeAssessment.status.name());
        parcel.writeString(eyeAssessment.reason.name());
        Number number = eyeAssessment.blinkScore;
        parcel.writeInt(number == null ? 0 : 1);
        if (number != null) {
            parcel.writeFloat(number.floatValue());
        }
        // The three doubles use the same 0/1 presence flag as the blink score.
        for (Double d : (List<Double>) CollectionUtils.listOfArray(new Double[]{eyeAssessment.openingRatio, eyeAssessment.leftContrast, eyeAssessment.rightContrast})) {
            parcel.writeInt(d == null ? 0 : 1);
            if (d != null) {
                parcel.writeDouble(d.doubleValue());
            }
        }
    }

    /**
     * Writes the length and then each point's x and y as floats, the layout that readPoints
     * expects.
     */
    public static final void writePoints(Parcel parcel, long[] jArr) {
        int length = jArr.length;
        parcel.writeInt(length);
        int last = ArrayUtils.range(jArr).last;
        // When the range's last index is negative, only the length is written.
        if (last >= 0) {
            int i = 0;
            while (true) {
                long jValueAt = LongArrayAccess.valueAt(jArr, i);
                parcel.writeFloat(PointEncoder.decodeX(jValueAt));
                // y is the low 32 bits of the packed long, reinterpreted as a float.
                parcel.writeFloat(Float.intBitsToFloat((int) jValueAt));
                if (i == last) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }

    /**
     * The valid range is 0 <= i < i2. A negative size with a nonnegative index logs and throws
     * IllegalArgumentException.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        String message;
        // A negative index is reported before the size is checked, so index -1 with size -4 gets
        // the must-not-be-negative message instead of IllegalArgumentException.
        if (i >= 0) {
            if (i2 < 0) {
                LogUtils.error(MiscUtils.appendInt(i2, "negative size: "));
                throw new IllegalArgumentException(MiscUtils.appendInt(i2, "negative size: "));
            }
            message = TextFormats.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            message = TextFormats.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Unlike checkElementIndex, the end is inclusive: index 3 with size 3 passes, and index 4
     * fails through Assertions3.fail.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            Assertions3.fail(badPositionIndexMessage(i, i2, "index"));
        }
    }

    /**
     * Accepts 0 <= i <= i2 <= i3 and picks the message in order: bad start, then bad end, then end
     * before start. Start 4, end 2 and size 5 pass the first two tests, so the message says the
     * end index must not be less than the start index.
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException((i >= 0 && i <= i3) ? (i2 >= 0 && i2 <= i3) ? TextFormats.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)) : badPositionIndexMessage(i2, i3, "end index") : badPositionIndexMessage(i, i3, "start index"));
        }
    }

    /**
     * A negative index is reported first. A nonnegative index with a nonnegative size gets the
     * greater-than-size message, and a negative size logs an error and returns null.
     */
    public static String badPositionIndexMessage(int i, int i2, String str) {
        if (i < 0) {
            return TextFormats.lenientFormat("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return TextFormats.lenientFormat("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        LogUtils.error(MiscUtils.appendInt(i2, "negative size: "));
        return null;
    }
}
