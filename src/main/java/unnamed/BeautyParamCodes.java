/*
 * Converts face-beauty attribute names into integer codes and applies a float value for a code
 * onto the FaceBeautyEngine that a FaceUnityBeautyFilter returns from getBeautyParams.
 * getParamType is the name-to-code table, and getParamName runs a name through it to pick a
 * display label. applyBeautyParam takes a code, normally one from getParamType, and a value. It
 * scales blur by 6 and color and red by 2, widens most other values unchanged, and writes only
 * when the result differs from the engine's current field. Writes go through an engine setter, or
 * assign the field and call updateAttributes; codes 6 and 36 call the filter itself.
 */
package unnamed;

/**
 * Face-beauty parameter codes: an attribute name's code and display name, and a code's value put
 * on a FaceUnityBeautyFilter's beauty model.
 */
public abstract class BeautyParamCodes {
    /**
     * Maps an attribute name to a parameter code, or -1 for an unknown name. A null name throws
     * NullPointerException. Aliases share a code: "cheek_small" and "cheek_small_mode2" both give
     * 9, and the three mouth names all give 23. Codes 6 and 36 are never returned here.
     */
    public static int getParamType(String str) {
        // Matching is exact and case-sensitive, so "Blur_Level" gives -1. Every name with a _mode2
        // or _mode3 suffix returns its base name's code, so "intensity_nose_mode2" gives 21 and
        // lands in the same applyBeautyParam branch as "intensity_nose". The keys
        // face_shape_level, cheek_long and cheek_circle used by BeautyHandlerMap and
        // BeautySetterMap have no case here.
        switch (str) {
            case "intensity_mouth_mode2": return 23;
            case "intensity_mouth_mode3": return 23;
            case "eye_enlarging_mode2": return 15;
            case "intensity_nose_mode2": return 21;
            case "face_threed": return 34;
            case "intensity_lower_jaw": return 14;
            case "intensity_lip_thick": return 33;
            case "eye_bright": return 19;
            case "blur_level": return 0;
            case "tooth_whiten": return 25;
            case "intensity_long_nose": return 20;
            case "cheek_small_mode2": return 9;
            case "remove_pouch_strength_mode2": return 4;
            case "remove_nasolabial_folds_strength": return 5;
            case "cheek_thinning_mode2": return 10;
            case "intensity_chin_mode2": return 12;
            case "intensity_eye_lid": return 30;
            case "intensity_eye_space": return 17;
            case "intensity_philtrum": return 22;
            case "intensity_eye_circle": return 26;
            case "intensity_brow_height": return 27;
            case "intensity_eye_height": return 31;
            case "cheek_narrow_mode2": return 8;
            case "intensity_brow_space": return 28;
            case "intensity_brow_thick": return 32;
            case "intensity_eye_rotate": return 18;
            case "cheek_short": return 29;
            case "cheek_small": return 9;
            // 1000 sits outside the 0 to 36 range and is treated as an on/off switch by
            // applyBeautyParam.
            case "enable_skinseg": return 1000;
            case "cheek_narrow": return 8;
            case "cheek_v": return 7;
            case "clarity": return 35;
            case "intensity_forehead_mode2": return 11;
            case "eye_enlarging": return 15;
            case "remove_nasolabial_folds_strength_mode2": return 5;
            case "intensity_mouth": return 23;
            case "intensity_smile": return 24;
            case "intensity_canthus": return 16;
            case "color_level": return 1;
            case "remove_pouch_strength": return 4;
            case "red_level": return 3;
            case "intensity_chin": return 12;
            case "intensity_nose": return 21;
            case "intensity_forehead": return 11;
            case "color_level_mode2": return 1;
            case "cheek_thinning": return 10;
            case "intensity_cheekbones": return 13;
            case "sharpen": return 2;
            // With -1, applyBeautyParam does nothing and getParamName answers NONE, so an unknown
            // name is silently dropped rather than raising an error.
            default: return -1;
        }
    }

    /**
     * Display name for the code that the attribute name maps to, or "NONE" when the name is
     * unknown. Cases 6 and 36 cannot be reached through this lookup.
     */
    public static String getParamName(String str) {
        // The name goes through getParamType first, so a null name throws there. Every alias gets
        // its base name's label: "color_level_mode2" becomes 1 and takes the same label as
        // "color_level".
        switch (getParamType(str)) {
            case 0: return "磨皮程度";
            case 1: return "美白";
            case 2: return "锐化";
            case 3: return "红润";
            case 4: return "去黑眼圈";
            case 5: return "去法令纹";
            case 6: return "一键美颜";
            case 7: return "V脸";
            case 8: return "窄脸";
            case 9: return "小脸";
            case 10: return "瘦脸";
            case 11: return "额头";
            case 12: return "下巴";
            case 13: return "颧骨";
            case 14: return "下颌骨";
            case 15: return "大眼";
            case 16: return "眼角";
            case 17: return "眼睛间距";
            case 18: return "眼睛角度";
            case 19: return "亮眼";
            case 20: return "鼻子长度";
            case 21: return "瘦鼻";
            case 22: return "人中";
            case 23: return "嘴形";
            case 24: return "微笑嘴角";
            case 25: return "美牙";
            case 26: return "圆眼";
            case 27: return "眉毛上下";
            case 28: return "眉毛间距";
            case 29: return "短脸";
            case 30: return "眼睑下至";
            case 31: return "眼睛位置";
            case 32: return "眉毛粗细";
            case 33: return "嘴唇厚度";
            case 34: return "五官立体";
            case 35: return "清晰";
            case 36: return "祛斑";
            // Reached only through "enable_skinseg", the one name whose code lies outside 0 to 36.
            case 1000: return "皮肤分割";
            default: return "NONE";
        }
    }

    /**
     * Each branch converts the value, compares it with the current setting and returns early when
     * they are equal, so repeating a value makes no call. The comparison is exact double equality.
     * Float-to-double widening is exact, so the same float always matches itself. Unknown codes,
     * including -1, are ignored.
     */
    public static void applyBeautyParam(FaceUnityBeautyFilter filter, int paramType, float value) {
        // This check comes before the switch because 1000 has no case there and would otherwise
        // fall to the ignoring default branch. A NaN value fails the >= test and so switches
        // segmentation off.
        if (paramType == 1000) {
            // This code is a switch rather than an intensity. For example, 0.49 disables it, and
            // 0.5 or more enables it.
            boolean enabled = value >= 0.5f;
            // The flag is read straight from the field and written through the setter. Either way
            // the method returns here without touching any intensity.
            if (enabled != filter.getBeautyParams().skinSegmentationEnabled) {
                filter.getBeautyParams().setSkinSegmentationEnabled(enabled);
                return;
            }
            return;
        }
        // Only the default branch leaves the filter untouched. A null filter with an unknown code
        // therefore returns quietly, while any handled code throws NullPointerException when it
        // dereferences the filter.
        switch (paramType) {
            case 0: {
                // Blur is stored scaled by 6, so 0.5 becomes 3.0. The equality check compares the
                // scaled value.
                double intensity = 6.0 * value;
                // The comparison is against 6.0 * value. A field holding 6.0 makes 1.0f a no-op,
                // while a field holding 1.0 would be overwritten with 6.0.
                if (intensity == filter.getBeautyParams().blurIntensity) return;
                filter.getBeautyParams().setBlurIntensity(intensity);
                return;
            }
            case 1: {
                // Color is stored doubled, so 0.25 becomes 0.5.
                double intensity = 2.0 * value;
                // Example: 0.5f becomes 1.0, and a colorIntensity of 1.0 skips the setter.
                if (intensity == filter.getBeautyParams().colorIntensity) return;
                filter.getBeautyParams().setColorIntensity(intensity);
                return;
            }
            case 2: {
                // Widening keeps the float's exact binary value. 0.1f becomes 0.10000000149011612,
                // which never equals a field holding the double 0.1, so that field is rewritten
                // even though the inputs look alike.
                double level = (double) value;
                if (level == filter.getBeautyParams().sharpenIntensity) return;
                filter.getBeautyParams().setSharpenIntensity(level);
                return;
            }
            case 3: {
                // Red is stored doubled, like color.
                double rawLevel = 2.0 * value;
                // 0.3f is 0.30000001192092896 as a double, so the stored red becomes
                // 0.6000000238418579.
                if (rawLevel == filter.getBeautyParams().redIntensity) return;
                filter.getBeautyParams().setRedIntensity(rawLevel);
                return;
            }
            case 4: {
                double level = (double) value;
                // Codes 4 and 5, and every code from 7 to 35, take the value unscaled. Only 0, 1
                // and 3 are multiplied.
                if (level == filter.getBeautyParams().removePouchIntensity) return;
                filter.getBeautyParams().setRemovePouchIntensity(level);
                return;
            }
            case 5: {
                double level = (double) value;
                if (level == filter.getBeautyParams().removeLawPatternIntensity) return;
                filter.getBeautyParams().setRemoveLawPatternIntensity(level);
                return;
            }
            case 6: {
                // This branch has no equality check, so every call is delegated.
                filter.applyBeautyLevel(value);
                return;
            }
            case 7: {
                double level = (double) value;
                if (level == filter.getBeautyParams().cheekVIntensity) return;
                filter.getBeautyParams().setCheekVIntensity(level);
                return;
            }
            case 8: {
                // Both "cheek_narrow" and "cheek_narrow_mode2" arrive here. In BeautySetterMap,
                // "cheek_narrow" is handled by FaceShapeSetter index 2, not by a BeautyParamSetter
                // branch.
                double level = (double) value;
                if (level == filter.getBeautyParams().cheekNarrowIntensity) return;
                filter.getBeautyParams().setCheekNarrowIntensity(level);
                return;
            }
            case 9: {
                double level = (double) value;
                if (level == filter.getBeautyParams().cheekSmallIntensity) return;
                filter.getBeautyParams().setCheekSmallIntensity(level);
                return;
            }
            case 10: {
                double level = (double) value;
                // BeautySetterMap routes "cheek_thinning" to BeautyParamSetter index 11, which
                // calls this same engine setter.
                if (level == filter.getBeautyParams().cheekThinningIntensity) return;
                filter.getBeautyParams().setCheekThinningIntensity(level);
                return;
            }
            case 11: {
                double level = (double) value;
                if (level == filter.getBeautyParams().forHeadIntensity) return;
                filter.getBeautyParams().setForHeadIntensity(level);
                return;
            }
            case 12: {
                double level = (double) value;
                if (level == filter.getBeautyParams().chinIntensity) return;
                filter.getBeautyParams().setChinIntensity(level);
                return;
            }
            case 13: {
                double level = (double) value;
                if (level == filter.getBeautyParams().cheekBonesIntensity) return;
                // These codes set the field directly and then push it under an attribute key. Each
                // key must stay identical to the name that getParamType maps to this code.
                FaceBeautyEngine params = filter.getBeautyParams();
                // The field is assigned before updateAttributes runs, so the change check on the
                // next call sees the new value even though no engine setter is used.
                params.cheekBonesIntensity = level;
                params.updateAttributes("intensity_cheekbones", Double.valueOf(level));
                return;
            }
            case 14: {
                double level = (double) value;
                if (level == filter.getBeautyParams().lowerJawIntensity) return;
                FaceBeautyEngine params2 = filter.getBeautyParams();
                // In BeautySetterMap the keys for codes 13 and 14, "intensity_cheekbones" and
                // "intensity_lower_jaw", go to FaceShapeSetter indices 5 and 6 rather than to
                // BeautyParamSetter.
                params2.lowerJawIntensity = level;
                params2.updateAttributes("intensity_lower_jaw", Double.valueOf(level));
                return;
            }
            case 15: {
                double level = (double) value;
                if (level == filter.getBeautyParams().eyeEnlargingIntensity) return;
                // Reached by both "eye_enlarging" and "eye_enlarging_mode2".
                filter.getBeautyParams().setEyeEnlargingIntensity(level);
                return;
            }
            case 16: {
                double level = (double) value;
                if (level == filter.getBeautyParams().canthusIntensity) return;
                FaceBeautyEngine params3 = filter.getBeautyParams();
                params3.canthusIntensity = level;
                params3.updateAttributes("intensity_canthus", Double.valueOf(level));
                return;
            }
            case 17: {
                double level = (double) value;
                if (level == filter.getBeautyParams().eyeSpaceIntensity) return;
                FaceBeautyEngine params4 = filter.getBeautyParams();
                params4.eyeSpaceIntensity = level;
                params4.updateAttributes("intensity_eye_space", Double.valueOf(level));
                return;
            }
            case 18: {
                double level = (double) value;
                if (level == filter.getBeautyParams().eyeRotateIntensity) return;
                FaceBeautyEngine params5 = filter.getBeautyParams();
                params5.eyeRotateIntensity = level;
                params5.updateAttributes("intensity_eye_rotate", Double.valueOf(level));
                return;
            }
            case 19: {
                double level = (double) value;
                if (level == filter.getBeautyParams().eyeBrightIntensity) return;
                filter.getBeautyParams().setEyeBrightIntensity(level);
                return;
            }
            case 20: {
                double level = (double) value;
                if (level == filter.getBeautyParams().longNoseIntensity) return;
                FaceBeautyEngine params6 = filter.getBeautyParams();
                params6.longNoseIntensity = level;
                params6.updateAttributes("intensity_long_nose", Double.valueOf(level));
                return;
            }
            case 21: {
                double level = (double) value;
                if (level == filter.getBeautyParams().noseIntensity) return;
                // Reached by "intensity_nose" and "intensity_nose_mode2", both code 21.
                filter.getBeautyParams().setNoseIntensity(level);
                return;
            }
            case 22: {
                double level = (double) value;
                if (level == filter.getBeautyParams().philtrumIntensity) return;
                FaceBeautyEngine params7 = filter.getBeautyParams();
                params7.philtrumIntensity = level;
                params7.updateAttributes("intensity_philtrum", Double.valueOf(level));
                return;
            }
            case 23: {
                double level = (double) value;
                // All three mouth names arrive here and share one mouthIntensity field, so
                // whichever is applied last sets it.
                if (level == filter.getBeautyParams().mouthIntensity) return;
                filter.getBeautyParams().setMouthIntensity(level);
                return;
            }
            case 24: {
                double level = (double) value;
                if (level == filter.getBeautyParams().smileIntensity) return;
                FaceBeautyEngine params8 = filter.getBeautyParams();
                params8.smileIntensity = level;
                params8.updateAttributes("intensity_smile", Double.valueOf(level));
                return;
            }
            case 25: {
                double level = (double) value;
                if (level == filter.getBeautyParams().toothIntensity) return;
                filter.getBeautyParams().setToothIntensity(level);
                return;
            }
            case 26: {
                double level = (double) value;
                if (level == filter.getBeautyParams().eyeCircleIntensity) return;
                // Same field and key as BeautyParamSetter index 3, so both paths leave the engine
                // alike for eye circle. Only this path skips an unchanged value.
                FaceBeautyEngine params9 = filter.getBeautyParams();
                params9.eyeCircleIntensity = level;
                params9.updateAttributes("intensity_eye_circle", Double.valueOf(level));
                return;
            }
            case 27: {
                double level = (double) value;
                if (level == filter.getBeautyParams().browHeightIntensity) return;
                FaceBeautyEngine params10 = filter.getBeautyParams();
                params10.browHeightIntensity = level;
                params10.updateAttributes("intensity_brow_height", Double.valueOf(level));
                return;
            }
            case 28: {
                double level = (double) value;
                if (level == filter.getBeautyParams().browSpaceIntensity) return;
                FaceBeautyEngine params11 = filter.getBeautyParams();
                params11.browSpaceIntensity = level;
                params11.updateAttributes("intensity_brow_space", Double.valueOf(level));
                return;
            }
            case 29: {
                double level = (double) value;
                if (level == filter.getBeautyParams().cheekShortIntensity) return;
                FaceBeautyEngine params12 = filter.getBeautyParams();
                params12.cheekShortIntensity = level;
                // Unlike its neighbours, this key has no intensity_ prefix; "cheek_short" is
                // exactly the name that yields 29.
                params12.updateAttributes("cheek_short", Double.valueOf(level));
                return;
            }
            case 30: {
                double level = (double) value;
                if (level == filter.getBeautyParams().eyeLidIntensity) return;
                FaceBeautyEngine params13 = filter.getBeautyParams();
                params13.eyeLidIntensity = level;
                params13.updateAttributes("intensity_eye_lid", Double.valueOf(level));
                return;
            }
            case 31: {
                double level = (double) value;
                if (level == filter.getBeautyParams().eyeHeightIntensity) return;
                FaceBeautyEngine params14 = filter.getBeautyParams();
                params14.eyeHeightIntensity = level;
                params14.updateAttributes("intensity_eye_height", Double.valueOf(level));
                return;
            }
            case 32: {
                double level = (double) value;
                if (level == filter.getBeautyParams().browThickIntensity) return;
                FaceBeautyEngine params15 = filter.getBeautyParams();
                params15.browThickIntensity = level;
                params15.updateAttributes("intensity_brow_thick", Double.valueOf(level));
                return;
            }
            case 33: {
                double level = (double) value;
                if (level == filter.getBeautyParams().lipThickIntensity) return;
                FaceBeautyEngine params16 = filter.getBeautyParams();
                params16.lipThickIntensity = level;
                params16.updateAttributes("intensity_lip_thick", Double.valueOf(level));
                return;
            }
            case 34: {
                double level = (double) value;
                if (level == filter.getBeautyParams().faceThreedIntensity) return;
                FaceBeautyEngine params17 = filter.getBeautyParams();
                params17.faceThreedIntensity = level;
                // "face_threed" is also the key that BeautyParamSetter index 23 writes.
                params17.updateAttributes("face_threed", Double.valueOf(level));
                return;
            }
            case 35: {
                double level = (double) value;
                if (level == filter.getBeautyParams().clarityIntensity) return;
                FaceBeautyEngine params18 = filter.getBeautyParams();
                params18.clarityIntensity = level;
                // Clarity, code 35, is the highest intensity code getParamType returns. Code 36
                // only arrives from a caller that passes the code directly.
                params18.updateAttributes("clarity", Double.valueOf(level));
                return;
            }
            case 36: {
                // This branch also delegates on every call, with no change check.
                filter.setDelSpotLevel(value);
                return;
            }
            // Covers -1 and every other code without a case, such as 37 or any negative number.
            default: return;
        }
    }
}
