/*
 * Inflates a ColorStateList from a `selector` XML resource. It reads each direct `item` child's
 * color, optional alpha multiplier and optional L* (lightness) target, plus its boolean state
 * attributes. It adjusts the color by alpha and lightness, then collects the colors and state
 * specs in parallel arrays. The public entry point skips ahead to the first start tag and hands
 * off to the body parser. That parser recurses back into the entry point when an item's color
 * refers to another XML color resource. One TypedValue per thread is cached and reused for
 * resource lookups.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.zalnero.removal.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Holds one reusable TypedValue per thread, created lazily in createFromXmlBody, so resolving
     * item colors does not allocate a new TypedValue each time; the raw ThreadLocal type means
     * callers must cast what get() returns.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Advances past any leading events; 2 and 1 are XmlPullParser.START_TAG and END_DOCUMENT,
        // so the loop stops at the first start tag or at the end of the document.
        int next;
        AttributeSet attributeSet = Xml.asAttributeSet(xmlResourceParser);
        do {
            next = xmlResourceParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        // Reaching END_DOCUMENT without a start tag means the resource has no root element, which
        // is reported as an XmlPullParserException rather than an empty list.
        if (next == 2) {
            return createFromXmlBody(resources, xmlResourceParser, attributeSet, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * Expects the parser to be positioned on the root start tag, which must be `selector`. The
     * returned list's colors and state specs are in document order, so earlier items take priority
     * when ColorStateList matches states.
     */
    public static ColorStateList createFromXmlBody(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        String name = xmlPullParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Depth of the selector's direct children; deeper start tags are skipped, and an end tag
        // shallower than this is the selector's own close, which ends the loop.
        int innerDepth = xmlPullParser.getDepth() + 1;
        // Starting capacity of 20 items for both parallel arrays; larger selectors grow them
        // below, and the result is trimmed to the real count at the end.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            // Event 1 is END_DOCUMENT and 3 is END_TAG; either condition below ends parsing even
            // if the XML is truncated.
            int next = xmlPullParser.next();
            if (next == 1) {
                break;
            }
            int depth = xmlPullParser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }
            // Only `item` start tags at the child depth contribute an entry; other tags and text
            // inside the selector are ignored.
            if (next == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                int[] attrs = ColorStateListItemAttrs.ATTRS;
                TypedArray obtainAttributes;
                // Without a theme, theme attribute references in the item cannot be resolved, so
                // plain resource lookup is used; with a theme, styled lookup resolves them with no
                // default style.
                if (theme == null) {
                    obtainAttributes = resources.obtainAttributes(attributeSet, attrs);
                } else {
                    obtainAttributes = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                }
                // -1 means the color attribute at index 0 is not a resource reference (for example
                // a literal hex color), so the value is read directly further down.
                int resourceId = obtainAttributes.getResourceId(0, -1);
                int defaultColor;
                if (resourceId != -1) {
                    ThreadLocal threadLocal = typedValueCache;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    // The final true resolves reference chains, so typedValue.type describes the
                    // value the reference finally points at.
                    resources.getValue(resourceId, typedValue, true);
                    int type = typedValue.type;
                    // Anything that is not a plain color int is inflated as a nested color state list
                    if (type < 28 || type > 31) {
                        try {
                            XmlResourceParser nestedParser = resources.getXml(resourceId);
                            try {
                                // The nested file is parsed in full, but only its default color is
                                // kept for this item; the parser is closed whether or not parsing
                                // succeeds.
                                defaultColor = createFromXml(resources, nestedParser, theme).getDefaultColor();
                            } finally {
                                nestedParser.close();
                            }
                        } catch (Exception e) {
                            defaultColor = obtainAttributes.getColor(0, -65281);
                        }
                    } else {
                        defaultColor = obtainAttributes.getColor(0, -65281);
                    }
                } else {
                    // Literal colors and resolved color ints share this path; -65281 is returned
                    // only when attribute 0 has no value.
                    defaultColor = obtainAttributes.getColor(0, -65281);
                }
                float alphaMod;
                // Attribute index 1 takes priority over index 3 for the alpha multiplier; with
                // neither present the multiplier is 1.0, which leaves alpha unchanged.
                if (obtainAttributes.hasValue(1)) {
                    alphaMod = obtainAttributes.getFloat(1, 1.0f);
                } else if (obtainAttributes.hasValue(3)) {
                    alphaMod = obtainAttributes.getFloat(3, 1.0f);
                } else {
                    alphaMod = 1.0f;
                }
                float lStar;
                // Index 2 is consulted only on API 31 and newer; otherwise index 4 is read. A -1.0
                // default marks "no L* requested", since it fails the 0..100 range check further
                // down.
                if (Build.VERSION.SDK_INT >= 31 && obtainAttributes.hasValue(2)) {
                    lStar = obtainAttributes.getFloat(2, -1.0f);
                } else {
                    lStar = obtainAttributes.getFloat(4, -1.0f);
                }
                // All reads from the TypedArray must come before this call; the state loop below
                // uses only the raw AttributeSet.
                obtainAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                // Every attribute that is not color, alpha or lStar (framework or app namespace)
                // becomes a state entry, so unknown attributes such as android:state_pressed are
                // picked up without a fixed list.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar
                            && attributeNameResource != android.R.attr.lStar) {
                        int nextStateCount = stateCount + 1;
                        // A false state value is stored as the negated attribute id, which
                        // ColorStateList treats as "must not be in this state"; for example
                        // state_pressed="true" state_enabled="false" yields [pressed, -enabled].
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                // Drops the unused tail of stateSpec; an item with no state attributes gives an
                // empty spec, which matches every state.
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateCount);
                // L* values outside 0..100, including the -1 default, are treated as absent.
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMod != 1.0f || hasLStar) {
                    // The multiplier is applied to the color's own alpha, with +0.5 for rounding
                    // and a clamp to 0..255; for example alpha 255 with multiplier 0.5 gives
                    // (int)(128.0) = 128. Alpha is taken before any L* change and reapplied at the
                    // end.
                    int alpha = MathHelper.clamp((int) (Color.alpha(defaultColor) * alphaMod + 0.5f), 0, 255);
                    lStarSearch: {
                        if (hasLStar) {
                            Cam16Color baseCam = Cam16Color.fromColor(defaultColor);
                            float hue = baseCam.hue;
                            float maxChroma = baseCam.chroma;
                            ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
                            float lowJ = 0.0f;
                            // Nearly achromatic colors (chroma below 1) and targets that round to
                            // 0 or 100 skip the search and use the grey of that lightness from
                            // intFromLStar.
                            if (!(maxChroma < 1.0d) && !(Math.round(lStar) <= 0.0d) && !(Math.round(lStar) >= 100.0d)) {
                                // Clamps the hue to 0..360 before it is used to build candidate
                                // colors.
                                float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                                float chromaCandidate = maxChroma;
                                float minChroma = 0.0f;
                                boolean isFirstLoop = true;
                                Cam16Color answer = null;
                                // Binary search over chroma, with an inner binary search over J for the requested L*
                                while (Math.abs(minChroma - maxChroma) >= 0.4f) {
                                    // Reset per chroma pass so results from an earlier pass never
                                    // count as this pass's best match.
                                    float bestDeltaL = 1000.0f;
                                    // highJ is reset here each pass, while lowJ is declared
                                    // outside the loop and reset after each pass instead.
                                    float highJ = 100.0f;
                                    float bestDeltaE = 1000.0f;
                                    Cam16Color bestCam = null;
                                    // Inner search over CAM16 J at a fixed chroma: each step
                                    // narrows the J range toward the lightness that gives the
                                    // requested L*, stopping once the range is 0.01 wide.
                                    while (Math.abs(lowJ - highJ) > 0.01f) {
                                        // Takes the next candidate J from the current bounds.
                                        float midJ = FloatOps.interpolate(highJ, lowJ, 2.0f, lowJ);
                                        int candidateColor = Cam16Color.fromJch(midJ, chromaCandidate, clampedHue).toColor(ColorViewingConditions.DEFAULT);
                                        float red = ColorSpaceUtils.linearized(Color.red(candidateColor));
                                        float green = ColorSpaceUtils.linearized(Color.green(candidateColor));
                                        float blue = ColorSpaceUtils.linearized(Color.blue(candidateColor));
                                        float[] yRow = ColorSpaceUtils.SRGB_TO_XYZ[1];
                                        float weightedRed = red * yRow[0];
                                        float weightedGreen = green * yRow[1] + weightedRed;
                                        // Computes relative luminance Y from linearized sRGB
                                        // channels and the Y row of the sRGB-to-XYZ matrix,
                                        // divided by 100 to bring it to 0..1.
                                        float y = (blue * yRow[2] + weightedGreen) / 100.0f;
                                        float candidateLStar;
                                        // Converts Y to CIE L*, using the linear segment at or
                                        // below the 0.008856452 threshold and the cube root above
                                        // it; for example Y = 0.18 gives 116 × 0.5646 − 16 ≈ 49.5.
                                        if (y <= 0.008856452f) {
                                            candidateLStar = y * 903.2963f;
                                        } else {
                                            candidateLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                        }
                                        float deltaL = Math.abs(lStar - candidateLStar);
                                        // A candidate within 0.2 of the target L* is then checked
                                        // for hue and chroma drift: it is re-read into CAM16 and
                                        // compared with the color built from its own J and chroma
                                        // at the requested hue.
                                        if (deltaL < 0.2f) {
                                            Cam16Color found = Cam16Color.fromColor(candidateColor);
                                            Cam16Color reference = Cam16Color.fromJch(found.j, found.chroma, clampedHue);
                                            float deltaJ = found.jStar - reference.jStar;
                                            float deltaA = found.aStar - reference.aStar;
                                            float deltaB = found.bStar - reference.bStar;
                                            // Distance in CAM16-UCS (J*, a*, b*) turned into a
                                            // color difference via 1.41 × d^0.63; only differences
                                            // of 1.0 or less are accepted as a match.
                                            float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                    0.63d) * 1.41d);
                                            if (deltaE <= 1.0f) {
                                                bestCam = found;
                                                bestDeltaE = deltaE;
                                                bestDeltaL = deltaL;
                                            }
                                        }
                                        // An exact match on both lightness and color difference
                                        // ends the inner search early.
                                        if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                            break;
                                        }
                                        // L* rises with J, so a candidate that is too dark raises
                                        // the lower bound and one that is too light lowers the
                                        // upper bound.
                                        if (candidateLStar < lStar) {
                                            lowJ = midJ;
                                        } else {
                                            highJ = midJ;
                                        }
                                    }
                                    // The first pass tries the color's full chroma; a match there
                                    // is used as-is and exits the whole search through the labeled
                                    // break.
                                    if (isFirstLoop) {
                                        if (bestCam != null) {
                                            defaultColor = bestCam.toColor(viewingConditions);
                                            break lStarSearch;
                                        }
                                        // No match at full chroma: later passes bisect chroma
                                        // between minChroma and the original chroma, and lowJ must
                                        // be reset because the inner loop moved it.
                                        chromaCandidate = FloatOps.interpolate(maxChroma, minChroma, 2.0f, minChroma);
                                        lowJ = 0.0f;
                                        isFirstLoop = false;
                                    } else {
                                        // A failed pass lowers the chroma ceiling; a successful
                                        // one records the match and raises the floor, so answer
                                        // always holds the highest-chroma match found so far.
                                        if (bestCam == null) {
                                            maxChroma = chromaCandidate;
                                        } else {
                                            answer = bestCam;
                                            minChroma = chromaCandidate;
                                        }
                                        chromaCandidate = FloatOps.interpolate(maxChroma, minChroma, 2.0f, minChroma);
                                        lowJ = 0.0f;
                                    }
                                }
                                // If no chroma level produced an acceptable match, falls back to
                                // the grey of the requested lightness.
                                if (answer == null) {
                                    defaultColor = ColorSpaceUtils.intFromLStar(lStar);
                                } else {
                                    defaultColor = answer.toColor(viewingConditions);
                                }
                            } else {
                                defaultColor = ColorSpaceUtils.intFromLStar(lStar);
                            }
                        }
                    }
                    // Keeps the RGB bits of the possibly adjusted color and replaces its alpha
                    // byte with the value computed above.
                    defaultColor = 0xffffff & defaultColor | alpha << 24;
                }
                int newCount = count + 1;
                // Grows the color array only when this item would not fit; the capacity comes from
                // ArrayGrowth.growSize of the current count.
                if (newCount > colors.length) {
                    int[] grownColors = new int[ArrayGrowth.growSize(count)];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = defaultColor;
                if (newCount > stateSpecs.length) {
                    // Grown separately from colors but by the same rule, so both arrays always
                    // have room for the same count; Array.newInstance keeps the int[] component
                    // type.
                    int[][] grownSpecs = (int[][]) Array.newInstance(stateSpecs.getClass().getComponentType(), ArrayGrowth.growSize(count));
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[count] = trimStateSet;
                count = newCount;
            }
        }
        // Copies only the filled prefix so the ColorStateList gets arrays of exactly one entry per
        // item; a selector with no items yields empty arrays.
        int[] finalColors = new int[count];
        int[][] finalStateSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
        return new ColorStateList(finalStateSpecs, finalColors);
    }
}
