/*
 * Supplies the menu data and starting values for a face beauty panel, pushes parameter sets into a
 * FaceBeautyEngine, and finds the first audio or video track in a MediaExtractor. Each get...Items
 * method returns a fresh list of FaceBeautyBean entries, and each entry ties a string resource and
 * an icon to an attribute key. Every key used in those lists has an entry in the map from
 * getDefaultIntensities. applyDefaultBeautyValues writes a subset of those defaults into an
 * engine, while applyBeautyParameters copies a whole FaceBeautyParametersBean into it.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.ralbenex.fu.data.source.FaceBeautyParametersBean;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * All methods are static, and because the class is abstract it cannot be instantiated itself.
 */
public abstract class FaceBeautyUtils {

    /**
     * Returns a new mutable list on each call, with eight eye entries in a fixed order. The last
     * constructor argument is false for eye_enlarging and eye_bright and true for the other six.
     */
    public static ArrayList getEyeBeautyItems() {
        ArrayList items = new ArrayList();
        items.add(new FaceBeautyBean(R.string.fu_face_inner_big_eye, R.drawable.fu_bigger_eye, "eye_enlarging", false));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_brilliant, R.drawable.fu_eye_brilliant, "eye_bright", false));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_eye_opening, R.drawable.fu_eye_opening, "intensity_canthus", true));
        items.add(new FaceBeautyBean(R.string.fu_face_eye_lid, R.drawable.fu_eye_lid, "intensity_eye_lid", true));
        items.add(new FaceBeautyBean(R.string.fu_face_eye_height, R.drawable.fu_eye_height, "intensity_eye_height", true));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_eye_distance, R.drawable.fu_eye_distance, "intensity_eye_space", true));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_eye_angle, R.drawable.fu_eye_angle, "intensity_eye_rotate", true));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_eye_circle, R.drawable.fu_eye_circle, "intensity_eye_circle", true));
        return items;
    }

    /**
     * Three brow entries, and only intensity_brow_thick has false as the last argument.
     */
    public static ArrayList getBrowBeautyItems() {
        ArrayList items = new ArrayList();
        items.add(new FaceBeautyBean(R.string.fu_face_brow_thick, R.drawable.fu_brow_thick, "intensity_brow_thick", false));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_brow_space, R.drawable.fu_brow_space, "intensity_brow_space", true));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_brow_height, R.drawable.fu_brow_height, "intensity_brow_height", true));
        return items;
    }

    /**
     * Nine cheek and contour entries, and only cheek_small and intensity_chin have false as the
     * last argument. The keys mix the cheek_ and intensity_ prefixes, and each one matches a key
     * in getDefaultIntensities exactly, so a renamed key here would no longer line up with its
     * default.
     */
    public static ArrayList getCheekBeautyItems() {
        ArrayList items = new ArrayList();
        items.add(new FaceBeautyBean(R.string.fu_face_inner_v_face, R.drawable.fu_v_face, "cheek_v", true));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_narrow_face, R.drawable.fu_narrow_face, "cheek_narrow", true));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_little_face, R.drawable.fu_little_face, "cheek_small", false));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_thin_face_body, R.drawable.fu_thin_face, "cheek_thinning", true));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_forehead, R.drawable.fu_forehead, "intensity_forehead", true));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_chin, R.drawable.fu_chin, "intensity_chin", false));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_cheekbones, R.drawable.fu_cheekbones, "intensity_cheekbones", true));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_mandible_bone, R.drawable.fu_mandible_bone, "intensity_lower_jaw", true));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_cheek_short, R.drawable.fu_cheek_short, "cheek_short", true));
        return items;
    }

    /**
     * Copies every value from the bean into the engine in one pass, using two styles. Some values
     * go through engine setters. Others are assigned to a public engine field and then sent with
     * updateAttributes under an explicit key. The assignment comes first because the update call
     * reads the value back from that field, so swapping the two lines would send the previous
     * value.
     */
    public static void applyBeautyParameters(FaceBeautyEngine faceBeautyEngine, FaceBeautyParametersBean faceBeautyParametersBean) {
        faceBeautyEngine.setBlurIntensity(faceBeautyParametersBean.getBlurIntensity());
        faceBeautyEngine.enableHeavyBlur = faceBeautyParametersBean.getEnableHeavyBlur();
        // Booleans are sent as the Doubles 1.0 or 0.0, so enableHeavyBlur set to true sends 1.0
        // under heavy_blur. The same pattern is used for skin_detect and blur_use_mask.
        faceBeautyEngine.updateAttributes("heavy_blur", faceBeautyEngine.enableHeavyBlur ? Double.valueOf(1.0d) : Double.valueOf(0.0d));
        faceBeautyEngine.enableSkinDetect = faceBeautyParametersBean.getEnableSkinDetect();
        faceBeautyEngine.updateAttributes("skin_detect", faceBeautyEngine.enableSkinDetect ? Double.valueOf(1.0d) : Double.valueOf(0.0d));
        faceBeautyEngine.nonSkinBlurIntensity = faceBeautyParametersBean.getNonSkinBlurIntensity();
        faceBeautyEngine.updateAttributes("nonskin_blur_scale", faceBeautyEngine.nonSkinBlurIntensity);
        faceBeautyEngine.blurType = faceBeautyParametersBean.getBlurType();
        faceBeautyEngine.updateAttributes("blur_type", faceBeautyEngine.blurType);
        faceBeautyEngine.enableBlurUseMask = faceBeautyParametersBean.getEnableBlurUseMask();
        faceBeautyEngine.updateAttributes("blur_use_mask", faceBeautyEngine.enableBlurUseMask ? Double.valueOf(1.0d) : Double.valueOf(0.0d));
        faceBeautyEngine.setColorIntensity(faceBeautyParametersBean.getColorIntensity());
        faceBeautyEngine.setRedIntensity(faceBeautyParametersBean.getRedIntensity());
        faceBeautyEngine.setSharpenIntensity(faceBeautyParametersBean.getSharpenIntensity());
        faceBeautyEngine.setEyeBrightIntensity(faceBeautyParametersBean.getEyeBrightIntensity());
        faceBeautyEngine.setToothIntensity(faceBeautyParametersBean.getToothIntensity());
        faceBeautyEngine.setRemovePouchIntensity(faceBeautyParametersBean.getRemovePouchIntensity());
        faceBeautyEngine.setRemoveLawPatternIntensity(faceBeautyParametersBean.getRemoveLawPatternIntensity());
        faceBeautyEngine.clarityIntensity = faceBeautyParametersBean.getClarityIntensity();
        faceBeautyEngine.updateAttributes("clarity", faceBeautyEngine.clarityIntensity);
        faceBeautyEngine.faceShape = faceBeautyParametersBean.getFaceShape();
        faceBeautyEngine.updateAttributes("face_shape", faceBeautyEngine.faceShape);
        faceBeautyEngine.faceShapeIntensity = faceBeautyParametersBean.getFaceShapeIntensity();
        faceBeautyEngine.updateAttributes("face_shape_level", faceBeautyEngine.faceShapeIntensity);
        faceBeautyEngine.setCheekThinningIntensity(faceBeautyParametersBean.getCheekThinningIntensity());
        faceBeautyEngine.setCheekVIntensity(faceBeautyParametersBean.getCheekVIntensity());
        faceBeautyEngine.cheekLongIntensity = faceBeautyParametersBean.getCheekLongIntensity();
        faceBeautyEngine.updateAttributes("cheek_long", faceBeautyEngine.cheekLongIntensity);
        faceBeautyEngine.cheekCircleIntensity = faceBeautyParametersBean.getCheekCircleIntensity();
        faceBeautyEngine.updateAttributes("cheek_circle", faceBeautyEngine.cheekCircleIntensity);
        faceBeautyEngine.setCheekNarrowIntensity(faceBeautyParametersBean.getCheekNarrowIntensity());
        faceBeautyEngine.cheekShortIntensity = faceBeautyParametersBean.getCheekShortIntensity();
        faceBeautyEngine.updateAttributes("cheek_short", faceBeautyEngine.cheekShortIntensity);
        faceBeautyEngine.setCheekSmallIntensity(faceBeautyParametersBean.getCheekSmallIntensity());
        faceBeautyEngine.cheekBonesIntensity = faceBeautyParametersBean.getCheekBonesIntensity();
        faceBeautyEngine.updateAttributes("intensity_cheekbones", faceBeautyEngine.cheekBonesIntensity);
        faceBeautyEngine.lowerJawIntensity = faceBeautyParametersBean.getLowerJawIntensity();
        faceBeautyEngine.updateAttributes("intensity_lower_jaw", faceBeautyEngine.lowerJawIntensity);
        faceBeautyEngine.setEyeEnlargingIntensity(faceBeautyParametersBean.getEyeEnlargingIntensity());
        faceBeautyEngine.setChinIntensity(faceBeautyParametersBean.getChinIntensity());
        faceBeautyEngine.setForHeadIntensity(faceBeautyParametersBean.getForHeadIntensity());
        faceBeautyEngine.setNoseIntensity(faceBeautyParametersBean.getNoseIntensity());
        faceBeautyEngine.setMouthIntensity(faceBeautyParametersBean.getMouthIntensity());
        faceBeautyEngine.canthusIntensity = faceBeautyParametersBean.getCanthusIntensity();
        faceBeautyEngine.updateAttributes("intensity_canthus", faceBeautyEngine.canthusIntensity);
        faceBeautyEngine.eyeSpaceIntensity = faceBeautyParametersBean.getEyeSpaceIntensity();
        faceBeautyEngine.updateAttributes("intensity_eye_space", faceBeautyEngine.eyeSpaceIntensity);
        faceBeautyEngine.eyeRotateIntensity = faceBeautyParametersBean.getEyeRotateIntensity();
        faceBeautyEngine.updateAttributes("intensity_eye_rotate", faceBeautyEngine.eyeRotateIntensity);
        faceBeautyEngine.longNoseIntensity = faceBeautyParametersBean.getLongNoseIntensity();
        faceBeautyEngine.updateAttributes("intensity_long_nose", faceBeautyEngine.longNoseIntensity);
        faceBeautyEngine.philtrumIntensity = faceBeautyParametersBean.getPhiltrumIntensity();
        faceBeautyEngine.updateAttributes("intensity_philtrum", faceBeautyEngine.philtrumIntensity);
        faceBeautyEngine.smileIntensity = faceBeautyParametersBean.getSmileIntensity();
        faceBeautyEngine.updateAttributes("intensity_smile", faceBeautyEngine.smileIntensity);
        faceBeautyEngine.eyeCircleIntensity = faceBeautyParametersBean.getEyeCircleIntensity();
        faceBeautyEngine.updateAttributes("intensity_eye_circle", faceBeautyEngine.eyeCircleIntensity);
        faceBeautyEngine.browHeightIntensity = faceBeautyParametersBean.getBrowHeightIntensity();
        faceBeautyEngine.updateAttributes("intensity_brow_height", faceBeautyEngine.browHeightIntensity);
        faceBeautyEngine.browSpaceIntensity = faceBeautyParametersBean.getBrowSpaceIntensity();
        faceBeautyEngine.updateAttributes("intensity_brow_space", faceBeautyEngine.browSpaceIntensity);
        faceBeautyEngine.eyeLidIntensity = faceBeautyParametersBean.getEyeLidIntensity();
        faceBeautyEngine.updateAttributes("intensity_eye_lid", faceBeautyEngine.eyeLidIntensity);
        faceBeautyEngine.eyeHeightIntensity = faceBeautyParametersBean.getEyeHeightIntensity();
        faceBeautyEngine.updateAttributes("intensity_eye_height", faceBeautyEngine.eyeHeightIntensity);
        faceBeautyEngine.browThickIntensity = faceBeautyParametersBean.getBrowThickIntensity();
        faceBeautyEngine.updateAttributes("intensity_brow_thick", faceBeautyEngine.browThickIntensity);
        faceBeautyEngine.lipThickIntensity = faceBeautyParametersBean.getLipThickIntensity();
        faceBeautyEngine.updateAttributes("intensity_lip_thick", faceBeautyEngine.lipThickIntensity);
        // The getter getFaceThreeIntensity feeds the field faceThreedIntensity, and that field is
        // sent under the key face_threed.
        faceBeautyEngine.faceThreedIntensity = faceBeautyParametersBean.getFaceThreeIntensity();
        faceBeautyEngine.updateAttributes("face_threed", faceBeautyEngine.faceThreedIntensity);
        faceBeautyEngine.changeFramesIntensity = faceBeautyParametersBean.getChangeFramesIntensity();
        faceBeautyEngine.updateAttributes("change_frames", faceBeautyEngine.changeFramesIntensity);
    }

    /**
     * Eight skin entries, and face_threed, remove_pouch_strength and
     * remove_nasolabial_folds_strength are the only ones with true as the last argument.
     */
    public static ArrayList getSkinBeautyItems() {
        ArrayList items = new ArrayList();
        items.add(new FaceBeautyBean(R.string.fu_skin_blur, R.drawable.fu_blur, "blur_level", false));
        items.add(new FaceBeautyBean(R.string.fu_skin_whitening, R.drawable.fu_whitening, "color_level", false));
        items.add(new FaceBeautyBean(R.string.fu_skin_clarity, R.drawable.fu_clarity, "clarity", false));
        items.add(new FaceBeautyBean(R.string.fu_skin_sharpen, R.drawable.fu_sharpen, "sharpen", false));
        items.add(new FaceBeautyBean(R.string.fu_skin_face_threed, R.drawable.fu_skin_face_threed, "face_threed", true));
        items.add(new FaceBeautyBean(R.string.fu_skin_rosy, R.drawable.fu_rosy, "red_level", false));
        items.add(new FaceBeautyBean(R.string.fu_skin_dark_circles, R.drawable.fu_dark_circles, "remove_pouch_strength", true));
        items.add(new FaceBeautyBean(R.string.fu_skin_nasolabial_folds, R.drawable.fu_nasolabial_folds, "remove_nasolabial_folds_strength", true));
        return items;
    }

    /**
     * Sets only four skin values and seven shape values. Each number equals the first BeautyRange
     * value for the same key in getDefaultIntensities, for example sharpen 0.2, color_level 0.3
     * and blur_level 4.2. Keys whose map default is nonzero but are not touched here, such as
     * intensity_eye_space at 0.5, keep whatever the engine already holds. Changing a default in
     * the map therefore does not change what this method applies, and the two must be edited
     * together.
     */
    public static void applyDefaultBeautyValues(FaceBeautyEngine faceBeautyEngine) {
        //美肤
        faceBeautyEngine.setSharpenIntensity(0.2);
        faceBeautyEngine.setColorIntensity(0.3);
        faceBeautyEngine.setRedIntensity(0.3);
        faceBeautyEngine.setBlurIntensity(4.2);

        //美型
        //脸型
        faceBeautyEngine.faceShapeIntensity = 1.0;
        // face_shape_level goes through the field-then-updateAttributes route. The literal 1.0 is
        // passed here instead of the field, so both numbers must be changed together to stay in
        // step.
        faceBeautyEngine.updateAttributes("face_shape_level", 1.0);
        faceBeautyEngine.setEyeEnlargingIntensity(0.4);   // 眼睛
        faceBeautyEngine.setCheekVIntensity(0.5);
        faceBeautyEngine.setNoseIntensity(0.5);
        faceBeautyEngine.setForHeadIntensity(0.3);
        faceBeautyEngine.setMouthIntensity(0.4);
        faceBeautyEngine.setChinIntensity(0.3);
    }

    /**
     * Returns a new map on each call, keyed by attribute name. Besides every key used by the six
     * item lists, it also holds face_shape_level, cheek_long and cheek_circle, which no list
     * shows. For the keys that applyDefaultBeautyValues sets, the first BeautyRange argument is
     * the value it applies. Putting a key twice would silently replace the earlier entry.
     */
    public static HashMap getDefaultIntensities() {
        HashMap defaultIntensities = new HashMap();
        defaultIntensities.put("color_level", new BeautyRange(0.3d, 0d, 1d)); // 美白
        // blur_level is the only entry whose third value is 6.0, and every other entry uses 1.
        defaultIntensities.put("blur_level", new BeautyRange(4.2d, 0d, 6.0d)); // 磨皮
        defaultIntensities.put("red_level", new BeautyRange(0.3d, 0d, 1d)); // 红润
        defaultIntensities.put("sharpen", new BeautyRange(0.2d, 0d, 1d)); // 锐化
        defaultIntensities.put("eye_bright", new BeautyRange(0d, 0d, 1d)); // 亮眼
        defaultIntensities.put("tooth_whiten", new BeautyRange(0d, 0d, 1d)); // 美牙
        defaultIntensities.put("remove_pouch_strength", new BeautyRange(0.0d, 0d, 1d)); // 去黑眼圈
        defaultIntensities.put("remove_nasolabial_folds_strength", new BeautyRange(0d, 0d, 1d)); // 去法令纹
        defaultIntensities.put("clarity", new BeautyRange(0d, 0d, 1d)); // 清晰度

        defaultIntensities.put("face_shape_level", new BeautyRange(1d, 0d, 1d));
        defaultIntensities.put("cheek_thinning", new BeautyRange(0d, 0d, 1d)); // 瘦脸
        defaultIntensities.put("cheek_long", new BeautyRange(0d, 0d, 1d));
        defaultIntensities.put("cheek_circle", new BeautyRange(0d, 0d, 1d));
        defaultIntensities.put("cheek_v", new BeautyRange(0.5d, 0d, 1d));
        defaultIntensities.put("cheek_narrow", new BeautyRange(0d, 0d, 1d));
        defaultIntensities.put("cheek_short", new BeautyRange(0d, 0d, 1d));
        defaultIntensities.put("cheek_small", new BeautyRange(0d, 0d, 1d));
        defaultIntensities.put("intensity_cheekbones", new BeautyRange(0d, 0d, 1d));
        defaultIntensities.put("intensity_lower_jaw", new BeautyRange(0d, 0d, 1d));
        defaultIntensities.put("eye_enlarging", new BeautyRange(0.4d, 0d, 1d)); // 大眼
        defaultIntensities.put("intensity_eye_circle", new BeautyRange(0d, 0d, 1d));
        defaultIntensities.put("intensity_chin", new BeautyRange(0.3d, 0.5d, 1d)); // 下巴
        defaultIntensities.put("intensity_forehead", new BeautyRange(0.3d, 0.5d, 1d)); // 额头
        defaultIntensities.put("intensity_nose", new BeautyRange(0.5d, 0d, 1d)); // 鼻子
        defaultIntensities.put("intensity_mouth", new BeautyRange(0.4d, 0.5d, 1d)); // 嘴巴
        defaultIntensities.put("intensity_canthus", new BeautyRange(0d, 0d, 1d)); // 开眼角
        defaultIntensities.put("intensity_eye_space", new BeautyRange(0.5d, 0.5d, 1d));
        defaultIntensities.put("intensity_eye_rotate", new BeautyRange(0.5d, 0.5d, 1d));
        defaultIntensities.put("intensity_long_nose", new BeautyRange(0.5d, 0.5d, 1d));
        defaultIntensities.put("intensity_philtrum", new BeautyRange(0.5d, 0.5d, 1d));
        defaultIntensities.put("intensity_brow_height", new BeautyRange(0.5d, 0.5d, 1d));
        defaultIntensities.put("intensity_brow_space", new BeautyRange(0.5d, 0.5d, 1d));
        defaultIntensities.put("intensity_smile", new BeautyRange(0d, 0d, 1d));
        defaultIntensities.put("intensity_eye_lid", new BeautyRange(0d, 0d, 1d));
        defaultIntensities.put("intensity_eye_height", new BeautyRange(0.5d, 0.5d, 1d));
        defaultIntensities.put("intensity_brow_thick", new BeautyRange(0.5d, 0.5d, 1d));
        defaultIntensities.put("intensity_lip_thick", new BeautyRange(0.5d, 0.5d, 1d));
        defaultIntensities.put("face_threed", new BeautyRange(0.5d, 0.5d, 1d));
        return defaultIntensities;
    }

    /**
     * Five mouth entries, and intensity_philtrum and intensity_lip_thick are the only ones with
     * true as the last argument. tooth_whiten is listed here, although in the default map it is
     * grouped with the skin values.
     */
    public static ArrayList getMouthBeautyItems() {
        ArrayList items = new ArrayList();
        items.add(new FaceBeautyBean(R.string.fu_face_inner_mouth_shape, R.drawable.fu_mouth_shape, "intensity_mouth", false));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_smile_mouth, R.drawable.fu_smile_mouth, "intensity_smile", false));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_thin_philtrum, R.drawable.fu_thin_philtrum, "intensity_philtrum", true));
        items.add(new FaceBeautyBean(R.string.fu_face_lip_thick, R.drawable.fu_lip_thick, "intensity_lip_thick", true));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_beautify_teeth, R.drawable.fu_teeth, "tooth_whiten", false));
        return items;
    }

    /**
     * Two nose entries, and both have false as the last argument.
     */
    public static ArrayList getNoseBeautyItems() {
        ArrayList items = new ArrayList();
        items.add(new FaceBeautyBean(R.string.fu_face_inner_long_nose, R.drawable.fu_long_nose, "intensity_long_nose", false));
        items.add(new FaceBeautyBean(R.string.fu_face_inner_thin_nose, R.drawable.fu_thin_nose, "intensity_nose", false));
        return items;
    }

    /**
     * Scans tracks in index order and returns the first one whose MIME type starts with audio/, so
     * any later audio track is never chosen. For tracks [video/avc, audio/mp4a-latm, audio/opus]
     * it returns 1. It returns -1 when no track matches or the extractor reports zero tracks, so
     * callers must check for -1 before using the index.
     */
    public static int selectAudioTrack(MediaExtractor extractor) {
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat trackFormat = extractor.getTrackFormat(i);
            String mime = trackFormat.getString("mime");
            if (mime.startsWith("audio/")) {
                // Logs the chosen index, MIME type and full format under the TrackUtils tag only
                // when a track is found. A miss logs nothing.
                Log.d("TrackUtils", "Extractor selected track " + i + " (" + mime + "): " + trackFormat);
                return i;
            }
        }
        return -1;
    }

    /**
     * Same scan as selectAudioTrack but with the video/ prefix. For [audio/mp4a-latm, video/avc]
     * it returns 1, and it returns -1 when no track is video.
     */
    public static int selectVideoTrack(MediaExtractor extractor) {
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat trackFormat = extractor.getTrackFormat(i);
            String mime = trackFormat.getString("mime");
            if (mime.startsWith("video/")) {
                Log.d("TrackUtils", "Extractor selected track " + i + " (" + mime + "): " + trackFormat);
                return i;
            }
        }
        return -1;
    }
}
