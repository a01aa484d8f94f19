/*
 * Holds one set of face-beauty settings, forty doubles and a flag, and drives every bulk operation
 * on them from one static table of bindings rather than per-field code. Each binding supplies
 * accessors for one setting on this object and on a FaceBeautyEngine, plus a default value.
 * applyTo pushes differing values to the engine, mergeFrom and resetToDefaults copy values in, and
 * setIntensityByType changes one setting found by effect type. The table order is also the
 * constructor order and the parcel layout, so writeToParcel and readFromParcel rely on it staying
 * fixed. editCount counts changes through markChanged and is kept out of equality, hashing,
 * toString and the parcel.
 */
package unnamed;

import android.os.Parcel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * FilterParams is met through writeToParcel and readFromParcel; both take a Continuation, never
 * use it, and return Unit.INSTANCE once all values are processed.
 */
public final class BeautyParams implements FilterParams {

    /**
     * One binding per setting in constructor order: entry i matches the i-th constructor
     * parameter, so the forty DoubleBinding rows cover the doubles and the closing BooleanBinding
     * covers enableSkinSeg. In each DoubleBinding row the fifth argument equals the no-arg
     * constructor's value for that position, for example 1.0 in Binding 10 against faceShape's
     * 1.0, and 0.5 in Binding 21 against chin's 0.5. The sixth argument is -1 in Bindings 9, 10,
     * 13, 14 and 39, which are also the only rows ending in -1.0, -1.0; every other row ends in
     * 0.0, 1.0. Reordering, inserting or removing rows changes the parcel layout.
     */
    public static final List BINDINGS = CollectionsKt.listOf(new PropertyBinding[]{
        // Binding 0
        new DoubleBinding(
            new ValueExtractor((byte) 18),
            new BeautyValueSetter((byte) 4),
            new ParamKeyC((byte) 2),
            new BeautyValueSetter((byte) 16),
            0.0,
            0,
            0.0,1.0
        ),
        // Binding 1
        new DoubleBinding(
            new ValueExtractor((byte) 23),
            new ParamKeyD((byte) 6),
            new BeautyParamGetter((byte) 19),
            new ParamKeyD((byte) 18),
            0.0,
            1,
            0.0,1.0
        ),
        // Binding 2
        new DoubleBinding(
            new ValueExtractor((byte) 16),
            new FaceAttributeSetter((byte) 0),
            new ValueExtractor((byte) 29),
            new FaceAttributeSetter((byte) 4),
            0.0,
            3,
            0.0,1.0
        ),
        // Binding 3
        new DoubleBinding(
            new ParamKeyG((byte) 3),
            new FaceAttributeSetter((byte) 16),
            new ParamKeyG((byte) 15),
            new FaceAttributeSetter((byte) 28),
            0.0,
            2,
            0.0,1.0
        ),
        // Binding 4
        new DoubleBinding(
            new ParamKeyG((byte) 24),
            new BeautyValueSetter((byte) 2),
            new ParamKeyG((byte) 25),
            new BeautyValueSetter((byte) 3),
            0.0,
            19,
            0.0,1.0
        ),
        // Binding 5
        new DoubleBinding(
            new ParamKeyG((byte) 26),
            new BeautyValueSetter((byte) 5),
            new ParamKeyG((byte) 27),
            new BeautyValueSetter((byte) 6),
            0.0,
            25,
            0.0,1.0
        ),
        // Binding 6
        new DoubleBinding(
            new ParamKeyG((byte) 29),
            new BeautyValueSetter((byte) 7),
            new ParamKeyC((byte) 0),
            new BeautyValueSetter((byte) 8),
            0.0,
            4,
            0.0,1.0
        ),
        // Binding 7
        new DoubleBinding(
            new ParamKeyC((byte) 1),
            new BeautyValueSetter((byte) 9),
            new ParamKeyC((byte) 3),
            new BeautyValueSetter((byte) 10),
            0.0,
            5,
            0.0,1.0
        ),
        // Binding 8
        new DoubleBinding(
            new ParamKeyC((byte) 4),
            new BeautyValueSetter((byte) 12),
            new ParamKeyC((byte) 5),
            new BeautyValueSetter((byte) 13),
            0.0,
            35,
            0.0,1.0
        ),
        // Binding 9
        new DoubleBinding(
            new ParamKeyC((byte) 6),
            new BeautyValueSetter((byte) 14),
            new ParamKeyC((byte) 7),
            new BeautyValueSetter((byte) 15),
            0.0,
            -1,
            -1.0,-1.0
        ),
        // Binding 10
        new DoubleBinding(
            new ParamKeyC((byte) 8),
            new BeautyValueSetter((byte) 17),
            new ValueExtractor((byte) 19),
            new ParamKeyH((byte) 26),
            1.0,
            -1,
            -1.0,-1.0
        ),
        // Binding 11
        new DoubleBinding(
            new ValueExtractor((byte) 20),
            new ParamKeyH((byte) 27),
            new ValueExtractor((byte) 21),
            new ParamKeyH((byte) 28),
            0.0,
            10,
            0.0,1.0
        ),
        // Binding 12
        new DoubleBinding(
            new ValueExtractor((byte) 22),
            new ParamKeyH((byte) 29),
            new ValueExtractor((byte) 24),
            new ParamKeyD((byte) 1),
            0.0,
            7,
            0.0,1.0
        ),
        // Binding 13
        new DoubleBinding(
            new ValueExtractor((byte) 25),
            new ParamKeyD((byte) 2),
            new ValueExtractor((byte) 26),
            new ParamKeyD((byte) 3),
            0.0,
            -1,
            -1.0,-1.0
        ),
        // Binding 14
        new DoubleBinding(
            new ValueExtractor((byte) 27),
            new ParamKeyD((byte) 4),
            new ValueExtractor((byte) 28),
            new ParamKeyD((byte) 5),
            0.0,
            -1,
            -1.0,-1.0
        ),
        // Binding 15
        new DoubleBinding(
            new BeautyParamGetter((byte) 0),
            new ParamKeyD((byte) 7),
            new BeautyParamGetter((byte) 1),
            new ParamKeyD((byte) 8),
            0.0,
            8,
            0.0,1.0
        ),
        // Binding 16
        new DoubleBinding(
            new BeautyParamGetter((byte) 2),
            new ParamKeyD((byte) 9),
            new BeautyParamGetter((byte) 3),
            new ParamKeyD((byte) 10),
            0.0,
            29,
            0.0,1.0
        ),
        // Binding 17
        new DoubleBinding(
            new BeautyParamGetter((byte) 4),
            new ParamKeyD((byte) 11),
            new BeautyParamGetter((byte) 5),
            new ParamKeyD((byte) 12),
            0.0,
            9,
            0.0,1.0
        ),
        // Binding 18
        new DoubleBinding(
            new BeautyParamGetter((byte) 8),
            new ParamKeyD((byte) 13),
            new BeautyParamGetter((byte) 9),
            new ParamKeyD((byte) 14),
            0.0,
            13,
            0.0,1.0
        ),
        // Binding 19
        new DoubleBinding(
            new BeautyParamGetter((byte) 10),
            new ParamKeyD((byte) 15),
            new BeautyParamGetter((byte) 11),
            new ParamKeyD((byte) 17),
            0.0,
            14,
            0.0,1.0
        ),
        // Binding 20
        new DoubleBinding(
            new BeautyParamGetter((byte) 12),
            new ParamKeyD((byte) 19),
            new BeautyParamGetter((byte) 13),
            new ParamKeyD((byte) 20),
            0.0,
            15,
            0.0,1.0
        ),
        // Binding 21
        new DoubleBinding(
            new BeautyParamGetter((byte) 14),
            new ParamKeyD((byte) 21),
            new BeautyParamGetter((byte) 15),
            new ParamKeyD((byte) 22),
            0.5,
            12,
            0.0,1.0
        ),
        // Binding 22
        new DoubleBinding(
            new BeautyParamGetter((byte) 17),
            new ParamKeyD((byte) 23),
            new BeautyParamGetter((byte) 7),
            new ParamKeyD((byte) 24),
            0.5,
            11,
            0.0,1.0
        ),
        // Binding 23
        new DoubleBinding(
            new BeautyParamGetter((byte) 20),
            new ParamKeyD((byte) 25),
            new BeautyParamGetter((byte) 21),
            new ParamKeyD((byte) 26),
            0.0,
            21,
            0.0,1.0
        ),
        // Binding 24
        new DoubleBinding(
            new BeautyParamGetter((byte) 22),
            new ParamKeyD((byte) 28),
            new BeautyParamGetter((byte) 23),
            new ParamKeyD((byte) 29),
            0.5,
            23,
            0.0,1.0
        ),
        // Binding 25
        new DoubleBinding(
            new BeautyParamGetter((byte) 26),
            new FaceAttributeSetter((byte) 8),
            new ParamKeyG((byte) 7),
            new FaceAttributeSetter((byte) 19),
            0.0,
            16,
            0.0,1.0
        ),
        // Binding 26
        new DoubleBinding(
            new ParamKeyG((byte) 18),
            new BeautyValueSetter((byte) 0),
            new ParamKeyG((byte) 28),
            new BeautyValueSetter((byte) 11),
            0.5,
            17,
            0.0,1.0
        ),
        // Binding 27
        new DoubleBinding(
            new ParamKeyC((byte) 9),
            new ParamKeyD((byte) 0),
            new BeautyParamGetter((byte) 30),
            new ParamKeyD((byte) 16),
            0.5,
            18,
            0.0,1.0
        ),
        // Binding 28
        new DoubleBinding(
            new BeautyParamGetter((byte) 16),
            new ParamKeyD((byte) 27),
            new BeautyParamGetter((byte) 6),
            new FaceAttributeSetter((byte) 1),
            0.5,
            20,
            0.0,1.0
        ),
        // Binding 29
        new DoubleBinding(
            new BeautyParamGetter((byte) 25),
            new FaceAttributeSetter((byte) 2),
            new BeautyParamGetter((byte) 24),
            new FaceAttributeSetter((byte) 3),
            0.5,
            22,
            0.0,1.0
        ),
        // Binding 30
        new DoubleBinding(
            new BeautyParamGetter((byte) 28),
            new FaceAttributeSetter((byte) 5),
            new BeautyParamGetter((byte) 29),
            new FaceAttributeSetter((byte) 6),
            0.0,
            24,
            0.0,1.0
        ),
        // Binding 31
        new DoubleBinding(
            new ParamKeyG((byte) 0),
            new FaceAttributeSetter((byte) 7),
            new ParamKeyG((byte) 1),
            new FaceAttributeSetter((byte) 9),
            0.0,
            26,
            0.0,1.0
        ),
        // Binding 32
        new DoubleBinding(
            new ParamKeyG((byte) 2),
            new FaceAttributeSetter((byte) 10),
            new ParamKeyG((byte) 4),
            new FaceAttributeSetter((byte) 11),
            0.5,
            27,
            0.0,1.0
        ),
        // Binding 33
        new DoubleBinding(
            new ParamKeyG((byte) 5),
            new FaceAttributeSetter((byte) 12),
            new ParamKeyG((byte) 6),
            new FaceAttributeSetter((byte) 13),
            0.5,
            28,
            0.0,1.0
        ),
        // Binding 34
        new DoubleBinding(
            new ParamKeyG((byte) 8),
            new FaceAttributeSetter((byte) 14),
            new ParamKeyG((byte) 9),
            new FaceAttributeSetter((byte) 15),
            0.0,
            30,
            0.0,1.0
        ),
        // Binding 35
        new DoubleBinding(
            new ParamKeyG((byte) 10),
            new FaceAttributeSetter((byte) 17),
            new ParamKeyG((byte) 11),
            new FaceAttributeSetter((byte) 18),
            0.5,
            31,
            0.0,1.0
        ),
        // Binding 36
        new DoubleBinding(
            new ParamKeyG((byte) 12),
            new FaceAttributeSetter((byte) 20),
            new ParamKeyG((byte) 13),
            new FaceAttributeSetter((byte) 21),
            0.5,
            32,
            0.0,1.0
        ),
        // Binding 37
        new DoubleBinding(
            new ParamKeyG((byte) 14),
            new FaceAttributeSetter((byte) 22),
            new ParamKeyG((byte) 16),
            new FaceAttributeSetter((byte) 23),
            0.5,
            33,
            0.0,1.0
        ),
        // Binding 38
        new DoubleBinding(
            new ParamKeyG((byte) 17),
            new FaceAttributeSetter((byte) 24),
            new ParamKeyG((byte) 19),
            new FaceAttributeSetter((byte) 25),
            0.0,
            34,
            0.0,1.0
        ),
        // Binding 39
        new DoubleBinding(
            new ParamKeyG((byte) 20),
            new FaceAttributeSetter((byte) 26),
            new ParamKeyG((byte) 21),
            new FaceAttributeSetter((byte) 27),
            0.0,
            -1,
            -1.0,-1.0
        ),
        // Binding 40
        new BooleanBinding(
            new ParamKeyG((byte) 22),
            new FaceAttributeSetter((byte) 29),
            new ParamKeyG((byte) 23),
            new BeautyValueSetter((byte) 1)
        )
    });
    // Bindings keyed by effect type; bindings with type -1 are left out
    public static final ChildViewMap BINDINGS_BY_TYPE;
    /**
     * Fields are declared in a different order from the constructor; the constructor's parameter
     * order, not this one, fixes the binding table, the parcel layout, hashCode, equals and
     * toString.
     */
    public double changeFramesIntensity;
    public double delspotIntensity;
    public double eyeBrightIntensity;
    /**
     * Change counter: markChanged adds one and copy carries it over, but equals, hashCode,
     * toString and the parcel all ignore it, so two objects differing only here compare equal.
     * mergeFrom does not take it from its source and readFromParcel does not restore it. As an int
     * it wraps to negative values past Integer.MAX_VALUE.
     */
    public int editCount;
    public double blurIntensity;
    public double colorIntensity;
    /**
     * The only boolean setting; it is the table's last binding and travels in the parcel as an
     * int, 1 for true and 0 for false.
     */
    public boolean enableSkinSeg;
    /**
     * Defaults to 1.0 in the no-arg constructor, the only setting whose default is neither 0.0 nor
     * 0.5.
     */
    public double faceShapeIntensity;
    public double lowerJawIntensity;
    public double mouthIntensity;
    public double redIntensity;
    public double sharpenIntensity;

    public double cheekThinningIntensity, cheekVIntensity, cheekLongIntensity, cheekCircleIntensity;
    public double cheekNarrowIntensity, cheekShortIntensity, cheekSmallIntensity, cheekBonesIntensity;
    public double eyeEnlargingIntensity, eyeRotateIntensity, eyeSpaceIntensity, eyeCircleIntensity;
    public double eyeLidIntensity, eyeHeightIntensity;
    public double toothIntensity, 
            longNoseIntensity,
            philtrumIntensity, smileIntensity;
    public double browHeightIntensity, browSpaceIntensity, browThickIntensity, lipThickIntensity;
    public double chinIntensity, forHeadIntensity, noseIntensity, canthusIntensity;
    public double faceThreeIntensity, removePouchIntensity, removeLawPatternIntensity;
    public double clarityIntensity;

    static {
        // Runs once during class initialization, after BINDINGS is already filled, because that
        // field's initializer appears earlier in the class.
        ChildViewMap map = new ChildViewMap();
        // The raw List is cast because listOf received a PropertyBinding[], so every element is a
        // PropertyBinding.
        for (PropertyBinding binding : (List<PropertyBinding>) BINDINGS) {
            // Bindings with type -1 get no lookup entry, so setIntensityByType treats them as
            // unsupported; they still take part in applyTo, mergeFrom, isDefault, resetToDefaults
            // and the parcel.
            if (binding.getType() != -1) {
                map.put(binding.getType(), binding);
            }
        }

        // Assigned only after the loop finishes, so the static final field never refers to a
        // half-filled map.
        BINDINGS_BY_TYPE = map;
    }

    /**
     * Pushes this object's settings into the engine one binding at a time in table order, writing
     * only values that differ from what the engine reports. On two Doubles, Intrinsics.areEqual
     * uses Double.equals, so 0.0 and -0.0 count as different and NaN matches NaN; an engine
     * reporting 0.5 for a setting held here as 0.5 gets no write. Only the engine changes;
     * editCount stays as it is.
     */
    public final void applyTo(FaceBeautyEngine engine) {
        for (PropertyBinding binding : (List<PropertyBinding>) BINDINGS) {
            Object thisValue = binding.getReadFunction().invoke(this);
            Object globalValue = binding.getFallbackReader().invoke(engine);
            // Two nulls count as equal and cause no write; a null on only one side does trigger
            // one.
            if (!Intrinsics.areEqual(globalValue, thisValue)) {
                binding.getFallbackWriter().invoke(engine, thisValue);
            }
        }

    }

    /**
     * Copies every setting from source into this object through applyIfChanged, which reports
     * whether that binding changed anything here. editCount rises by at most one per call, not
     * once per changed setting. Returns true when at least one binding reported a change.
     */
    public final boolean mergeFrom(BeautyParams source) {
        boolean anyChanged = false;

        for (PropertyBinding binding : (List<PropertyBinding>) BINDINGS) {
            Object sourceValue = binding.getReadFunction().invoke(source);
            // No short-circuit: applyIfChanged runs for every binding even after a change has been
            // seen, so each setting is copied.
            if (binding.applyIfChanged(this, sourceValue)) {
                anyChanged = true;
            }
        }
        if (anyChanged) {
            markChanged();
        }
        return anyChanged;
    }

    /**
     * Builds a new object through the full constructor, passing fields in constructor order, then
     * copies editCount, which the constructor doesn't take. The result equals this object and also
     * shares its edit count.
     */
    public final BeautyParams copy() {
        BeautyParams dup = new BeautyParams(
            blurIntensity, colorIntensity, redIntensity, sharpenIntensity,
            eyeBrightIntensity, toothIntensity, removePouchIntensity, removeLawPatternIntensity,
            clarityIntensity, delspotIntensity,
            faceShapeIntensity, cheekThinningIntensity, cheekVIntensity, cheekLongIntensity,
            cheekCircleIntensity, cheekNarrowIntensity, cheekShortIntensity, cheekSmallIntensity,
            cheekBonesIntensity, lowerJawIntensity,
            eyeEnlargingIntensity, chinIntensity, forHeadIntensity, noseIntensity,
            mouthIntensity, canthusIntensity, eyeSpaceIntensity, eyeRotateIntensity,
            longNoseIntensity, philtrumIntensity, smileIntensity,
            eyeCircleIntensity, browHeightIntensity, browSpaceIntensity,
            eyeLidIntensity, eyeHeightIntensity, browThickIntensity,
            lipThickIntensity, faceThreeIntensity,
            changeFramesIntensity, enableSkinSeg
        );
        // Without this the copy would start at 0, the int field's initial value, since the
        // constructor never sets editCount.
        dup.editCount = editCount;
        return dup;
    }

    /**
     * Returns false at the first binding whose current value isn't equal to its default under
     * Intrinsics.areEqual, and true when every binding passes. A binding whose type is 1000 is
     * skipped, so its setting never affects the answer.
     */
    public final boolean isDefault() {
        // Stopping at the first mismatch leaves the remaining settings unread.
        for (PropertyBinding binding : (List<PropertyBinding>) BINDINGS) {
            if (binding.getType() != 1000 && !Intrinsics.areEqual(binding.getReadFunction().invoke(this), binding.getDefaultValue())) {
                return false;
            }
        }

        return true;
    }

    /** Every binding's value in the table's order (the constructor's): doubles, then the flag as an int. */
    @Override
    public final Object writeToParcel(Parcel dest, Continuation continuation) {
        // The value's runtime type, not the binding's class, chooses writeInt or writeDouble,
        // while readFromParcel chooses by binding class; so a BooleanBinding must yield a Boolean
        // and every other binding a Double, or the two sides read and write different widths and
        // drift apart.
        for (PropertyBinding binding : (List<PropertyBinding>) BINDINGS) {
            Object value = binding.getReadFunction().invoke(this);
            if (value instanceof Boolean) {
                dest.writeInt((Boolean) value ? 1 : 0);
            } else {
                // A value that is neither Boolean nor Double fails here with ClassCastException,
                // and a null one fails with NullPointerException on unboxing.
                dest.writeDouble((Double) value);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads values back in table order, the same order writeToParcel used, so the parcel must be
     * positioned at the first value and written against the same table. A parcel written with a
     * different row order would assign values to the wrong settings.
     */
    @Override
    public final Object readFromParcel(Parcel parcel, Continuation continuation) {
        for (PropertyBinding binding : (List<PropertyBinding>) BINDINGS) {
            // BooleanBinding rows read an int and treat any non-zero value as true; every other
            // row reads a double.
            Object value = binding instanceof BooleanBinding ? (Object) (parcel.readInt() != 0) : (Object) parcel.readDouble();
            // Uses the write function rather than applyIfChanged, so each value lands even when
            // equal to the current one and editCount is left unchanged.
            binding.getWriteFunction().invoke(this, value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Called by mergeFrom, setIntensityByType and resetToDefaults after they change values; past
     * Integer.MAX_VALUE the counter wraps to negative values.
     */
    public final void markChanged() {
        ++editCount;
    }

    /**
     * Looks up the binding for an effect type and lets applyFraction set that setting from the
     * float; editCount rises only when applyFraction reports a change. A type with no entry, such
     * as -1, which the static block never stores, is only logged and nothing changes.
     */
    public final void setIntensityByType(float intensity, int type) {
        PropertyBinding property = (PropertyBinding)BINDINGS_BY_TYPE.get(type);
        // A null result means no binding was stored under this type.
        if (null != property) {
            if (property.applyFraction(this, intensity)) {
                markChanged();
            }
        } else {
            // Logging is the only sign of an unknown type; the method returns normally and its
            // void result gives callers no way to tell.
            LogUtils.log("Unsupported effect type: " + type);
        }

    }

    /**
     * Writes each binding's default back through applyIfChanged, whose result is ignored, then
     * records one change unconditionally, so editCount rises by one even when every setting was
     * already at its default.
     */
    public final void resetToDefaults() {
        for (PropertyBinding binding : (List<PropertyBinding>) BINDINGS) {
            binding.applyIfChanged(this, binding.getDefaultValue());
        }

        markChanged();
    }

    /**
     * Defaults in constructor order: 0.0 for most settings; 0.5 for chin, forHead, mouth,
     * eyeSpace, eyeRotate, longNose, philtrum, browHeight, browSpace, eyeHeight, browThick and
     * lipThick; 1.0 for faceShape; and false for enableSkinSeg. Each double matches the fifth
     * argument of the same-position binding row.
     */
    public BeautyParams() {
        this(0.0, 0.0,0.0, 0.0, 0.0,0.0, 0.0,0.0, 0.0,0.0, 1.0, 0.0,
            0.0, 0.0,0.0, 0.0, 0.0, 0.0,0.0, 0.0, 0.0,0.5, 0.5,
            0.0, 0.5,0.0, 0.5, 0.5, 0.5,0.5,
            0.0, 0.0, 0.5, 0.5,0.0,  0.5,0.5,
            0.5, 0.0, 0.0, false);
    }

    /**
     * Lists every setting in constructor order under the label FaceBeautyParams; editCount is left
     * out.
     */
    @Override
    public final String toString() {
        return "FaceBeautyParams(blurIntensity=" + blurIntensity + ", colorIntensity=" + colorIntensity +
                ", redIntensity=" + redIntensity + ", sharpenIntensity=" + sharpenIntensity +
                ", eyeBrightIntensity=" + eyeBrightIntensity + ", toothIntensity=" + toothIntensity +
                ", removePouchIntensity=" + removePouchIntensity + ", removeLawPatternIntensity=" + removeLawPatternIntensity +
                ", clarityIntensity=" + clarityIntensity + ", delspotIntensity=" + delspotIntensity +
                ", faceShapeIntensity=" + faceShapeIntensity + ", cheekThinningIntensity=" + cheekThinningIntensity +
                ", cheekVIntensity=" + cheekVIntensity + ", cheekLongIntensity=" + cheekLongIntensity +
                ", cheekCircleIntensity=" + cheekCircleIntensity + ", cheekNarrowIntensity=" + cheekNarrowIntensity +
                ", cheekShortIntensity=" + cheekShortIntensity + ", cheekSmallIntensity=" + cheekSmallIntensity +
                ", cheekBonesIntensity=" + cheekBonesIntensity + ", lowerJawIntensity=" + lowerJawIntensity +
                ", eyeEnlargingIntensity=" + eyeEnlargingIntensity + ", chinIntensity=" + chinIntensity +
                ", forHeadIntensity=" + forHeadIntensity + ", noseIntensity=" + noseIntensity +
                ", mouthIntensity=" + mouthIntensity + ", canthusIntensity=" + canthusIntensity +
                ", eyeSpaceIntensity=" + eyeSpaceIntensity + ", eyeRotateIntensity=" + eyeRotateIntensity +
                ", longNoseIntensity=" + longNoseIntensity + ", philtrumIntensity=" + philtrumIntensity +
                ", smileIntensity=" + smileIntensity + ", eyeCircleIntensity=" + eyeCircleIntensity +
                ", browHeightIntensity=" + browHeightIntensity + ", browSpaceIntensity=" + browSpaceIntensity +
                ", eyeLidIntensity=" + eyeLidIntensity + ", eyeHeightIntensity=" + eyeHeightIntensity +
                ", browThickIntensity=" + browThickIntensity + ", lipThickIntensity=" + lipThickIntensity +
                ", faceThreeIntensity=" + faceThreeIntensity + ", changeFramesIntensity=" + changeFramesIntensity +
                ", enableSkinSeg=" + enableSkinSeg + ")";
    }

    /**
     * Folds the settings in constructor order with the usual multiplier of 31, letting int
     * overflow wrap. Double.hashCode works on the bit pattern, as Double.compare in equals does,
     * so equal objects hash alike, including for -0.0 and NaN; editCount is left out, just as in
     * equals.
     */
    @Override
    public final int hashCode() {
        int result = Double.hashCode(blurIntensity);
        result = result * 31 + Double.hashCode(colorIntensity);
        result = result * 31 + Double.hashCode(redIntensity);
        result = result * 31 + Double.hashCode(sharpenIntensity);
        result = result * 31 + Double.hashCode(eyeBrightIntensity);
        result = result * 31 + Double.hashCode(toothIntensity);
        result = result * 31 + Double.hashCode(removePouchIntensity);
        result = result * 31 + Double.hashCode(removeLawPatternIntensity);
        result = result * 31 + Double.hashCode(clarityIntensity);
        result = result * 31 + Double.hashCode(delspotIntensity);
        result = result * 31 + Double.hashCode(faceShapeIntensity);
        result = result * 31 + Double.hashCode(cheekThinningIntensity);
        result = result * 31 + Double.hashCode(cheekVIntensity);
        result = result * 31 + Double.hashCode(cheekLongIntensity);
        result = result * 31 + Double.hashCode(cheekCircleIntensity);
        result = result * 31 + Double.hashCode(cheekNarrowIntensity);
        result = result * 31 + Double.hashCode(cheekShortIntensity);
        result = result * 31 + Double.hashCode(cheekSmallIntensity);
        result = result * 31 + Double.hashCode(cheekBonesIntensity);
        result = result * 31 + Double.hashCode(lowerJawIntensity);
        result = result * 31 + Double.hashCode(eyeEnlargingIntensity);
        result = result * 31 + Double.hashCode(chinIntensity);
        result = result * 31 + Double.hashCode(forHeadIntensity);
        result = result * 31 + Double.hashCode(noseIntensity);
        result = result * 31 + Double.hashCode(mouthIntensity);
        result = result * 31 + Double.hashCode(canthusIntensity);
        result = result * 31 + Double.hashCode(eyeSpaceIntensity);
        result = result * 31 + Double.hashCode(eyeRotateIntensity);
        result = result * 31 + Double.hashCode(longNoseIntensity);
        result = result * 31 + Double.hashCode(philtrumIntensity);
        result = result * 31 + Double.hashCode(smileIntensity);
        result = result * 31 + Double.hashCode(eyeCircleIntensity);
        result = result * 31 + Double.hashCode(browHeightIntensity);
        result = result * 31 + Double.hashCode(browSpaceIntensity);
        result = result * 31 + Double.hashCode(eyeLidIntensity);
        result = result * 31 + Double.hashCode(eyeHeightIntensity);
        result = result * 31 + Double.hashCode(browThickIntensity);
        result = result * 31 + Double.hashCode(lipThickIntensity);
        result = result * 31 + Double.hashCode(faceThreeIntensity);
        result = result * 31 + Double.hashCode(changeFramesIntensity);
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(enableSkinSeg);
        return result;
    }

    /**
     * Compares every setting with Double.compare rather than ==, so NaN equals NaN and 0.0 differs
     * from -0.0, unlike primitive comparison. editCount is ignored, so objects with matching
     * settings are equal whatever their edit counts.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, and because the class is final no subclass instance can
        // pass this test.
        if (!(other instanceof BeautyParams)) return false;
        BeautyParams o = (BeautyParams) other;
        return Double.compare(blurIntensity, o.blurIntensity) == 0 &&
                Double.compare(colorIntensity, o.colorIntensity) == 0 &&
                Double.compare(redIntensity, o.redIntensity) == 0 &&
                Double.compare(sharpenIntensity, o.sharpenIntensity) == 0 &&
                Double.compare(eyeBrightIntensity, o.eyeBrightIntensity) == 0 &&
                Double.compare(toothIntensity, o.toothIntensity) == 0 &&
                Double.compare(removePouchIntensity, o.removePouchIntensity) == 0 &&
                Double.compare(removeLawPatternIntensity, o.removeLawPatternIntensity) == 0 &&
                Double.compare(clarityIntensity, o.clarityIntensity) == 0 &&
                Double.compare(delspotIntensity, o.delspotIntensity) == 0 &&
                Double.compare(faceShapeIntensity, o.faceShapeIntensity) == 0 &&
                Double.compare(cheekThinningIntensity, o.cheekThinningIntensity) == 0 &&
                Double.compare(cheekVIntensity, o.cheekVIntensity) == 0 &&
                Double.compare(cheekLongIntensity, o.cheekLongIntensity) == 0 &&
                Double.compare(cheekCircleIntensity, o.cheekCircleIntensity) == 0 &&
                Double.compare(cheekNarrowIntensity, o.cheekNarrowIntensity) == 0 &&
                Double.compare(cheekShortIntensity, o.cheekShortIntensity) == 0 &&
                Double.compare(cheekSmallIntensity, o.cheekSmallIntensity) == 0 &&
                Double.compare(cheekBonesIntensity, o.cheekBonesIntensity) == 0 &&
                Double.compare(lowerJawIntensity, o.lowerJawIntensity) == 0 &&
                Double.compare(eyeEnlargingIntensity, o.eyeEnlargingIntensity) == 0 &&
                Double.compare(chinIntensity, o.chinIntensity) == 0 &&
                Double.compare(forHeadIntensity, o.forHeadIntensity) == 0 &&
                Double.compare(noseIntensity, o.noseIntensity) == 0 &&
                Double.compare(mouthIntensity, o.mouthIntensity) == 0 &&
                Double.compare(canthusIntensity, o.canthusIntensity) == 0 &&
                Double.compare(eyeSpaceIntensity, o.eyeSpaceIntensity) == 0 &&
                Double.compare(eyeRotateIntensity, o.eyeRotateIntensity) == 0 &&
                Double.compare(longNoseIntensity, o.longNoseIntensity) == 0 &&
                Double.compare(philtrumIntensity, o.philtrumIntensity) == 0 &&
                Double.compare(smileIntensity, o.smileIntensity) == 0 &&
                Double.compare(eyeCircleIntensity, o.eyeCircleIntensity) == 0 &&
                Double.compare(browHeightIntensity, o.browHeightIntensity) == 0 &&
                Double.compare(browSpaceIntensity, o.browSpaceIntensity) == 0 &&
                Double.compare(eyeLidIntensity, o.eyeLidIntensity) == 0 &&
                Double.compare(eyeHeightIntensity, o.eyeHeightIntensity) == 0 &&
                Double.compare(browThickIntensity, o.browThickIntensity) == 0 &&
                Double.compare(lipThickIntensity, o.lipThickIntensity) == 0 &&
                Double.compare(faceThreeIntensity, o.faceThreeIntensity) == 0 &&
                Double.compare(changeFramesIntensity, o.changeFramesIntensity) == 0 &&
                enableSkinSeg == o.enableSkinSeg;
    }

    /**
     * Takes every setting in the same order as the binding table and the parcel, with
     * enableSkinSeg last; editCount isn't a parameter and starts at 0.
     */
    public BeautyParams(double blur, double color, double red, double sharpen, double eyeBright, double tooth,
                        double removePouch, double removeLawPattern, double clarity, double delspot,
                        double faceShape, double cheekThinning, double cheekV, double cheekLong, double cheekCircle, double cheekNarrow,
                        double cheekShort, double cheekSmall, double cheekBones, double lowerJaw, double eyeEnlarging, double chin, double forHead,
                        double nose, double mouth, double canthus, double eyeSpace, double eyeRotate, double longNose, double philtrum,
                        double smile, double eyeCircle, double browHeight, double browSpace, double eyeLid, double eyeHeight, double browThick, double lipThick,
                        double faceThree, double changeFrames, boolean enableSkinSeg) {
        
        blurIntensity = blur;
        this.colorIntensity = color;
        this.redIntensity = red;
        this.sharpenIntensity = sharpen;
        this.eyeBrightIntensity = eyeBright;
        this.toothIntensity = tooth;
        this.removePouchIntensity = removePouch;
        this.removeLawPatternIntensity = removeLawPattern;
        this.clarityIntensity = clarity;
        this.delspotIntensity = delspot;
        this.faceShapeIntensity = faceShape;
        this.cheekThinningIntensity = cheekThinning;
        this.cheekVIntensity = cheekV;
        this.cheekLongIntensity = cheekLong;
        this.cheekCircleIntensity = cheekCircle;
        this.cheekNarrowIntensity = cheekNarrow;

        this.cheekShortIntensity = cheekShort;
        this.cheekSmallIntensity = cheekSmall;
        this.cheekBonesIntensity = cheekBones;
        this.lowerJawIntensity = lowerJaw;
        this.eyeEnlargingIntensity = eyeEnlarging;
        this.chinIntensity = chin;
        this.forHeadIntensity = forHead;
        this.noseIntensity = nose;
        this.mouthIntensity = mouth;
        this.canthusIntensity = canthus;
        this.eyeSpaceIntensity = eyeSpace;
        this.eyeRotateIntensity = eyeRotate;
        this.longNoseIntensity = longNose;
        this.philtrumIntensity = philtrum;
        this.smileIntensity = smile;
        this.eyeCircleIntensity = eyeCircle;
        this.browHeightIntensity = browHeight;
        this.browSpaceIntensity = browSpace;
        this.eyeLidIntensity = eyeLid;
        this.eyeHeightIntensity = eyeHeight;
        this.browThickIntensity = browThick;
        this.lipThickIntensity = lipThick;
        this.faceThreeIntensity = faceThree;
        this.changeFramesIntensity = changeFrames;

        this.enableSkinSeg = enableSkinSeg;
    }
}
