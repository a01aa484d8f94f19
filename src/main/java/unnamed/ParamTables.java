package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The one-key renderer's parameter tables, one per filter group (BeautyRenderer.computeParameter
 * reads them through ParamSource), and their two non-linear curves: each from
 * a merged class (pointers there), its item class (AdjustmentItem, ValueSpec, FilterParam,
 * ParameterSpec: one class under four names) being ParamItem. Group 2 (concealer)'s table
 * (ExtraParamSource kind 21) is plain, as group 3's.
 */
public final class ParamTables {

    /** Group 0 (face shape), from ImageUtil.create(). */
    public static List faceShape() {
        return Arrays.asList(
            new ParamItem(0, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f),
            new ParamItem(1, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f)
        );
    }

    /** Group 1 (smoothing), from DefaultValue.create(). */
    public static List smoothing() {
        return Collections.singletonList(new ParamItem(
                100,
                0f,
                6f,
                0,
                0,
                0));
    }

    /** Group 2 (concealer): its ids 200 to 208 (FaceBeautyStage's), each 0..1 over display 0..100. */
    public static List concealer() {
        ParamItem[] items = new ParamItem[9];
        for (int i = 0; i < items.length; i++) {
            items[i] = new ParamItem(200 + i, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        }
        return Arrays.asList(items);
    }

    /** Group 3 (features), from ImageMetadataWriter.create(). */
    public static List features() {
        return Arrays.asList(new ParamItem[]{new ParamItem(300, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F), new ParamItem(301, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F),
                new ParamItem(302, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F), new ParamItem(303, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F),
                new ParamItem(304, 0.0F, 1.0F, 0.5F, 0.5F, -100.0F), new ParamItem(305, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F),
                new ParamItem(306, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F), new ParamItem(307, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F)});
    }

    /** Group 4 (atmosphere), from AppHelper.create(). */
    public static List atmosphere() {
      // Ids run from 400 to 411 in list order; 408 to 411 are built first and stored at indices 8
      // to 11.
      ParamItem[] specs = new ParamItem[12];
      specs[0] = new ParamItem(400, 2500.0F, 21666.666F, 5000.0F, 5000.0F, -100.0F, ParamTables::toColorTemperature);
      specs[1] = new ParamItem(401, -100.0F, 100.0F, 0.0F, 0.0F, -100.0F);
      specs[2] = new ParamItem(402, -2.857143F, 2.857143F, 0.0F, 0.0F, -100.0F);
      specs[3] = new ParamItem(403, -0.5F, 0.5F, 0.0F, 0.0F, -100.0F);
      specs[4] = new ParamItem(404, 0.5F, 1.5F, 1.0F, 1.0F, -100.0F);
      specs[5] = new ParamItem(405, 0.5F, 1.5F, 1.0F, 1.0F, -100.0F);
      specs[6] = new ParamItem(406, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, ParamTables::invertPercent);
      specs[7] = new ParamItem(407, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F);
      ParamItem spec408 = new ParamItem(408, 0.0F, 0.4F, 0.0F, 0.0F, 0.0F);
      ParamItem spec409 = new ParamItem(409, 0.0F, 0.1F, 0.0F, 0.0F, 0.0F);
      ParamItem spec410 = new ParamItem(410, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F);
      ParamItem spec411 = new ParamItem(411, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, ParamTables::invertPercent);
      specs[8] = spec408;
      specs[9] = spec409;
      specs[10] = spec410;
      specs[11] = spec411;
      return Arrays.asList(specs);
    }

    // Maps a percentage slider value to a colour temperature around 5000 (ImageMetadataWriter kind 21).
    public static float toColorTemperature(float value) {
        float fraction = value / 100.0F;
        if (fraction == 0.0F) {
            return 5000.0F;
        }
        return fraction / (fraction < 0.0F ? 0.0004F : 6e-05F) + 5000.0F;
    }

    // Turns a percentage into the remaining fraction (RemoteConfigFactory kind 7).
    public static float invertPercent(float v) {
        return (float) 1.0 - v / 100f;
    }
}
