package unnamed;

import android.graphics.Color;

public final class Cam16 {
    public final float astar;
    public final float bstar;
    public final float brightness;
    public final float chroma;
    public final float hue;
    public final float lightness;

    public Cam16(float hue, float chroma, float lightness, float brightness, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static Cam16 fromInt(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redL = ColorMatrix2.linearized(Color.red(argb));
        float greenL = ColorMatrix2.linearized(Color.green(argb));
        float blueL = ColorMatrix2.linearized(Color.blue(argb));
        float[][] toXyz = ColorMatrix2.SRGB_TO_XYZ;
        float x = toXyz[0][0] * redL + toXyz[0][1] * greenL + toXyz[0][2] * blueL;
        float y = toXyz[1][0] * redL + toXyz[1][1] * greenL + toXyz[1][2] * blueL;
        float z = toXyz[2][0] * redL + toXyz[2][1] * greenL + toXyz[2][2] * blueL;
        float[][] toCone = ColorMatrix2.XYZ_TO_CAM16RGB;
        float rC = toCone[0][0] * x + toCone[0][1] * y + toCone[0][2] * z;
        float gC = toCone[1][0] * x + toCone[1][1] * y + toCone[1][2] * z;
        float bC = toCone[2][0] * x + toCone[2][1] * y + toCone[2][2] * z;
        float[] rgbD = viewingConditions.rgbD;
        float flRoot = viewingConditions.flRoot;
        float c = viewingConditions.c;
        float aw = viewingConditions.aw;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = viewingConditions.fl;
        // Each adapted response is compressed as sign·400·f/(f+27.13) with f = (|x|·fl/100)^0.42,
        // so large inputs approach ±400 while the sign is kept.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        double bADouble = bA;
        // a is the red-green and b the yellow-blue opponent signal; u and p2 are weighted sums
        // used for eccentricity scaling and achromatic response.
        float a = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0f;
        float b = (float) (rA + gA - bADouble * 2.0) / 9.0f;
        float gA20 = gA * 20.0f;
        float u = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f;
        float p2 = (rA * 40.0f + gA20 + bA) / 20.0f;
        // atan2 yields -180..180 degrees, folded into [0, 360), e.g. -90 becomes 270.
        float hue = (float) Math.atan2(b, a) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;
        // J = 100·(p2·nbb/aw)^(c·z), the achromatic response relative to the white point's.
        float j = (float) Math.pow(p2 * viewingConditions.nbb / aw, viewingConditions.z * c) * 100.0f;
        Math.sqrt(j / 100.0f);
        float awPlus4 = aw + 4.0f;
        // Hues below 20.14 are shifted up by 360 before the eccentricity cosine.
        float t = (float) (Math.cos(cb0.y(hue < 20.14 ? 360.0f + hue : hue, 3.141592653589793d, 180.0d, 2.0d)) + 3.8d)
                * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d) * (float) Math.pow(t, 0.9d);
        float chroma = alpha * (float) Math.sqrt(j / 100.0d);
        Math.sqrt(alpha * c / awPlus4);
        // 43.85965 is 1/0.0228, so M* = ln(1 + 0.0228·M)/0.0228 with M = flRoot·chroma; zero
        // chroma gives a* = b* = 0.
        float mstar = (float) Math.log(flRoot * chroma * 0.0228f + 1.0f) * 43.85965f;
        double hueRadiansDouble = hueRadians;
        float astar = mstar * (float) Math.cos(hueRadiansDouble);
        float bstar = mstar * (float) Math.sin(hueRadiansDouble);
        // Brightness field is 1.7J/(1 + 0.007J); J = 100 gives 170/1.7 = 100.
        return new Cam16(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), astar, bstar);
    }

    /**
     * chroma and hue are stored as given, with no hue normalization.
     */
    public static Cam16 fromJch(float j, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float c = viewingConditions.c;
        double jRatio = j / 100.0d;
        Math.sqrt(jRatio);
        float awPlus4 = viewingConditions.aw + 4.0f;
        float m = viewingConditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * viewingConditions.c / awPlus4);
        float mstar = (float) Math.log(m * 0.0228d + 1.0d) * 43.85965f;
        double hueRadians = 3.1415927f * hue / 180.0f;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), astar, bstar);
    }

    public final int toInt(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float j = this.lightness;
        double jDouble;
        float alpha;
        // alpha = C/sqrt(J/100), set to 0 when chroma or J is zero to avoid dividing by zero.
        if (chroma != 0.0d && (jDouble = j) != 0.0d) {
            alpha = chroma / (float) Math.sqrt(jDouble / 100.0d);
        } else {
            alpha = 0.0f;
        }
        double alphaDouble = alpha;
        float n = viewingConditions.n;
        float fl = viewingConditions.fl;
        // The exponent 1/0.9 undoes fromInt's t^0.9.
        float t = (float) Math.pow(alphaDouble / Math.pow(1.64d - Math.pow(0.29d, n), 0.73d), 1.1111111111111112d);
        double hueRadians = hue * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0d + hueRadians) + 3.8d) * 0.25f;
        // Inverts fromInt's J formula: the achromatic response is aw·(J/100)^(1/(c·z)).
        float ac = viewingConditions.aw * (float) Math.pow(j / 100.0d, 1.0d / viewingConditions.c / viewingConditions.z);
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        // Solves the opponent equations back to the three compressed responses from p2, a and b.
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;
        // Inverts the compression: base = |x|·27.13/(400 − |x|), clamped at 0 and raised to
        // 1/0.42, then scaled by 100/fl.
        float rCBase = (float) Math.max(0.0d, Math.abs(rA) * 27.13d / (400.0d - Math.abs(rA)));
        float rSignum = Math.signum(rA);
        float flFactor = 100.0f / fl;
        float rC = rSignum * flFactor * (float) Math.pow(rCBase, 2.380952380952381d);
        float gCBase = (float) Math.max(0.0d, Math.abs(gA) * 27.13d / (400.0d - Math.abs(gA)));
        float gC = Math.signum(gA) * flFactor * (float) Math.pow(gCBase, 2.380952380952381d);
        float bCBase = (float) Math.max(0.0d, Math.abs(bA) * 27.13d / (400.0d - Math.abs(bA)));
        float bC = Math.signum(bA) * flFactor * (float) Math.pow(bCBase, 2.380952380952381d);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the chromatic adaptation before returning to XYZ.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] toXyz = ColorMatrix2.CAM16RGB_TO_XYZ;
        float x = toXyz[0][0] * rF + toXyz[0][1] * gF + toXyz[0][2] * bF;
        float y = toXyz[1][0] * rF + toXyz[1][1] * gF + toXyz[1][2] * bF;
        return Argb.fromXyz(x, y, toXyz[2][0] * rF + toXyz[2][1] * gF + toXyz[2][2] * bF);
    }
}
