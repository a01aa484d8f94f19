/*
 * Wraps and decodes colors packed into a 64-bit long whose low 6 bits pick a color space. For
 * space id 0, alpha, red, green and blue are unsigned bytes at bits 56, 48, 40 and 32. For other
 * ids, red, green and blue are 16-bit half floats at bits 48, 32 and 16, and alpha is a 10-bit
 * value at bit 6. The static getters each decode one channel, copy rebuilds a color from kept or
 * replaced channels, and convert moves a color to another space through cached connectors.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorValue {
    public static final int stability;
    public static final long Black;
    public static final long Gray;
    public static final long LightGray;
    public static final long White;
    public static final long Red;
    public static final long Green;
    public static final long Blue;
    public static final long Yellow;
    public static final long Cyan;
    public static final long Transparent;
    public static final long Unspecified;
    /**
     * The packed color; equals and hashCode use only this value.
     */
    public final long packedValue;

    public ColorValue(long j) {
        this.packedValue = j;
    }

    public static final float getRed(long j) {
        // Example: with space id 0 and a red byte of 0x80, red is 128 / 255, about 0.502.
        if ((j & 63) == 0) {
            return ((float) UnsignedMath.toDouble((j >>> 48) & 255)) / 255.0f;
        }
        // Half-float layout: sign in bit 15, then 5 exponent bits, then 10 mantissa bits; the
        // float is rebuilt bit by bit.
        short bits = (short) (int) ((j >>> 48) & 65535);
        int sign = 0x8000 & bits;
        int exponent = (0xffff & bits) >>> 10 & 0x1f;
        int mantissa = bits & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                // Subnormal half-float
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalBias;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            // A zero exponent with a zero mantissa gives zero, and the sign still carries through
            // sign << 16.
            exponent = 0;
            outMantissa = 0;
        } else {
            // The 10-bit mantissa fills the top of the float's 23 mantissa bits; exponent 31
            // (infinity or NaN) maps to 255, and a NaN gets the quiet bit set.
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                // Rebiases the exponent from 15 to 127. Example: half 0x3C00 has exponent 15 and
                // mantissa 0, giving exponent 127, which is 1.0f.
                exponent += 112;
            }
        }
        // sign << 16 moves bit 15 to the float's sign bit 31.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    public static final float getGreen(long j) {
        if ((j & 63) == 0) {
            return ((float) UnsignedMath.toDouble((j >>> 40) & 255)) / 255.0f;
        }
        // Same decoding as getRed, taken from the half float at bits 32–47.
        short bits = (short) (int) ((j >>> 32) & 65535);
        int sign = 0x8000 & bits;
        int exponent = (0xffff & bits) >>> 10 & 0x1f;
        int mantissa = bits & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                // Subnormal half-float
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalBias;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    public static final float getBlue(long j) {
        if ((j & 63) == 0) {
            return ((float) UnsignedMath.toDouble((j >>> 32) & 255)) / 255.0f;
        }
        // Same decoding as getRed, taken from the half float at bits 16–31.
        short bits = (short) (int) ((j >>> 16) & 65535);
        int sign = 0x8000 & bits;
        int exponent = (0xffff & bits) >>> 10 & 0x1f;
        int mantissa = bits & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                // Subnormal half-float
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalBias;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    public static final float getAlpha(long j) {
        // Example: a 10-bit alpha of 1023 gives 1.0, and 512 gives about 0.5.
        return (j & 63) == 0 ? ((float) UnsignedMath.toDouble(255 & (j >>> 56))) / 255.0f : ((float) UnsignedMath.toDouble(1023 & (j >>> 6))) / 1023.0f;
    }

    public static final ColorSpaceInfo getColorSpace(long j) {
        float[] fArr = CurveFunctions.primaries;
        // The low 6 bits index CurveFunctions.byId directly.
        return CurveFunctions.byId[(int) (63 & j)];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ColorValue) {
            return this.packedValue == ((ColorValue) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    /**
     * Decodes the four channels and the space name and passes them to the builders in the order
     * red, green, blue, alpha, name.
     */
    public static String describe(long j) {
        float red = getRed(j);
        float green = getGreen(j);
        float blue = getBlue(j);
        float alpha = getAlpha(j);
        String spaceName = getColorSpace(j).name;
        StringBuilder sb = StringBuilders.start("Color(", red, ", ", green, ", ");
        BuilderAppends.appendPair(sb, blue, ", ", alpha, ", ");
        return MathUtils2.finishWith(sb, spaceName, ")");
    }

    /**
     * Each set bit in i keeps that channel from j and ignores the matching float (1 alpha, 2 red,
     * 4 green, 8 blue); each clear bit takes the float instead. The color space always comes from
     * j. Example: i = 14 keeps red, green and blue and sets alpha to f.
     */
    public static long copy(long j, float f, float f2, float f3, float f4, int i) {
        float alpha = (i & 1) != 0 ? getAlpha(j) : f;
        return ColorUtils2.fromComponents((i & 2) != 0 ? getRed(j) : f2, (i & 4) != 0 ? getGreen(j) : f3, (i & 8) != 0 ? getBlue(j) : f4, alpha, getColorSpace(j));
    }

    static {
        stability = 0;
        // The named colors are built once, at class load, from 32-bit ARGB values.
        Black = ColorUtils2.fromArgb(4278190080L);
        // Dark gray and magenta are computed but not kept.
        ColorUtils2.fromArgb(4282664004L);
        Gray = ColorUtils2.fromArgb(4287137928L);
        LightGray = ColorUtils2.fromArgb(4291611852L);
        White = ColorUtils2.fromArgb(4294967295L);
        Red = ColorUtils2.fromArgb(4294901760L);
        Green = ColorUtils2.fromArgb(4278255360L);
        Blue = ColorUtils2.fromArgb(4278190335L);
        Yellow = ColorUtils2.fromArgb(4294967040L);
        Cyan = ColorUtils2.fromArgb(4278255615L);
        ColorUtils2.fromArgb(4294902015L);
        Transparent = ColorKt.Color(0);
        float[] fArr = CurveFunctions.primaries;
        // Unspecified uses all-zero channels in the CurveFunctions.unspecified space.
        Unspecified = ColorUtils2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, CurveFunctions.unspecified);
    }

    public static final long convert(long j, ColorSpaceInfo target) {
        ColorSpaceInfo source = getColorSpace(j);
        int sourceId = source.id;
        int targetId = target.id;
        ColorConnector connector;
        // An OR of the two ids is negative when either id is negative; such pairs skip the cache
        // and get a new connector on every call.
        if ((sourceId | targetId) < 0) {
            connector = ConnectorFactory.create(source, target);
        } else {
            // Connectors between known color spaces are cached by their pair of ids.
            IntKeyMap cache = ConnectorCache.cache;
            // Packs source into the low 6 bits and target above it, which stays unique while both
            // ids are below 64. Example: source 1 and target 2 give 1 | 128 = 129.
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = ConnectorFactory.create(source, target);
                cache.put(key, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.transform(j);
    }
}
