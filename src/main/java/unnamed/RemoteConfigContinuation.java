/*
 * A Kotlin one-argument function whose behaviour is set by the case byte given at construction, so
 * one class serves many small lambdas. Case 5 applies a finished remote-config fetch. It reads
 * each key from the config service and writes it either through an AppConfig delegated-property
 * setter or straight into the MMKV store. It also resets VIP questionnaire progress when that URL
 * changes and starts two ad-config syncs. Cases 19 and 27 build slide-in and slide-out transitions
 * whose position lambdas are further instances of this class (cases 20 to 29) or of ErrorHandler2.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.ContextWrapper;

import com.ralbenex.commont.utils.disposition.VipQuestionnaire;
import com.tencent.mmkv.MMKV;

public final class RemoteConfigContinuation implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; every other value, 29
     * included, falls to the default.
     */
    public final byte caseIndex;

    public RemoteConfigContinuation(byte index) {
        this.caseIndex = index;
    }

    /**
     * The whole body runs in one try block, so an exception from any key stops the remaining keys,
     * while values already written stay written. The exception is only logged, and Unit is
     * returned either way.
     */
    private final Object applyRemoteConfig(Object obj) {
        Boolean bool = (Boolean) obj;
        try {
            LogUtils.error("拉取远程配置成功");
            AppConfig config = AppConfig.INSTANCE;
            // Each long is narrowed with an int cast that keeps only the low 32 bits, so a remote
            // value of 4294967297 (2^32 + 1) is stored as 1.
            int value10 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("SHARE_UNLOCK_MAX_TIMES");
            AppConfig.shareUnlockMaxTimes.accept2(AppConfig.propertyDelegates[1], config, value10);

            int value = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("BLACK_WHITE_PHOTO_COLORING");
            AppConfig.blackWhitePhotoColoringFreeCount.accept2(AppConfig.propertyDelegates[2], config, value);

            int value2 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("SHARPNESS_REPAIR");
            AppConfig.sharpnessRepairFreeCount.accept2(AppConfig.propertyDelegates[3], config, value2);

            int value3 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("IMAGE_ENLARGEMENT");
            // The delegate index passed with each setter does not follow key order:
            // IMAGE_ENLARGEMENT uses 8 here, then ONE_CLICK_MATTING uses 4. Each index therefore
            // has to be checked against its property, not counted.
            AppConfig.imageEnlargementFreeCount.accept2(AppConfig.propertyDelegates[8], config, value3);

            int value4 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("ONE_CLICK_MATTING");
            AppConfig.oneClickMattingFreeCount.accept2(AppConfig.propertyDelegates[4], config, value4);

            int value5 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("AI_PAINTING");
            AppConfig.aiPaintingFreeCount.accept2(AppConfig.propertyDelegates[5], config, value5);

            int value6 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("DELETE_OBJECT");
            AppConfig.deleteObjectFreeCount.accept2(AppConfig.propertyDelegates[6], config, value6);

            int value7 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("AI_EXTENSION");
            AppConfig.aiExtensionFreeCount.accept2(AppConfig.propertyDelegates[7], config, value7);

            int value8 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("WATERMARK");
            AppConfig.watermarkFreeCount.accept2(AppConfig.propertyDelegates[9], config, value8);

            int value9 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("FACE_MOSAIC_MILD");
            AppConfig.faceMosaicFreeMildCount.accept2(AppConfig.propertyDelegates[10], config, value9);

            int value11 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("FACE_MOSAIC_SEVERE");
            AppConfig.faceMosaicFreeSevereCount.accept2(AppConfig.propertyDelegates[11], config, value11);

            int value12 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("FACE_COLORIZE");
            AppConfig.faceColorizeFreeCount.accept2(AppConfig.propertyDelegates[12], config, value12);

            int value13 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("WATERMARK_UNLOCK_STRATEGY");
            AppConfig.watermarkStrategyType.accept2(AppConfig.propertyDelegates[13], config, value13);

            int value14 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("BING_SEARCH_UNLOCK_STRATEGY");
            AppConfig.bingSearchUnlockStrategy.accept2(AppConfig.propertyDelegates[14], config, value14);

            int value15 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("BACKGROUND_SEARCH_UNLOCK_STRATEGY");
            AppConfig.backgroundSearchUnlockStrategy.accept2(AppConfig.propertyDelegates[15], config, value15);

            boolean value16 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("NEW_OPEN_SCREEN_SUBSCRIPTION_PAGE");
            AppConfig.newOpenScreenSubscriptionPage.accept2(AppConfig.propertyDelegates[25], config, value16);

            boolean value17 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("OPEN_SCREEN_SUBSCRIPTION_PAGE_SWITCH");
            AppConfig.openScreenSubscriptionPageSwitch.accept2(AppConfig.propertyDelegates[26], config, value17);

            boolean value18 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("SAVE_SCREEN_SUBSCRIPTION_PAGE_SWITCH");
            AppConfig.saveScreenSubscriptionPageSwitch.accept2(AppConfig.propertyDelegates[27], config, value18);

            String value19 = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("PAINTING_URL");
            // Both painting URLs pass through UrlStrings.normalize before they are stored; no
            // other string key here does.
            value19 = UrlStrings.normalize(value19);
            AppConfig.aiPaintingUrl.accept2(AppConfig.propertyDelegates[16], config, value19);


            String value20 = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("PAINTING_IMAGE_URL");
            value20 = UrlStrings.normalize(value20);
            AppConfig.aiPaintingImgUrl.accept2(AppConfig.propertyDelegates[17], config, value20);

            boolean value21 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("MAIN_AI_ENTER");
            AppConfig.mainAiEntry.accept2(AppConfig.propertyDelegates[18], config, value21);

            String value22 = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("QUESTIONNAIRE");
            // From here some keys skip the delegated properties and go straight into AppConfig's
            // MMKV instance; this local reference is reused for every later put.
            MMKV mmkv = AppConfig.mmkv;
            mmkv.putString("QUESTIONNAIRE", value22);

            String tempUrl = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("questionnaire_config_vip");
            // Loads the saved questionnaire, or builds one from constructor defaults when none is
            // stored, so the steps below always have an object to update.
            VipQuestionnaire questionnaire = VipQuestionnaireCompanion.loadVipQuestionnaire();
            if (questionnaire == null) {
                questionnaire = new VipQuestionnaire(null, 0L, 0L, false, 0, false, 63, null);
            }
            // The old URL must be read before setUrl overwrites it, or the comparison below would
            // always see equal values.
            final String url = questionnaire.getUrl();
            questionnaire.setUrl(tempUrl);
            // Intrinsics.areEqual treats two nulls as equal and null against a string as
            // different. So a URL appearing, vanishing or changing resets the fill time, the
            // skipping flag and the skip-save count, while an unchanged URL keeps them.
            if (!Intrinsics.areEqual(url, tempUrl)) {
                questionnaire.setFillInTheTime(0L);
                questionnaire.setSkipping(false);
                questionnaire.setSkipSaveTimes(0);
            }
            // Saved in both branches, so the new URL is persisted even when nothing was reset.
            questionnaire.save();

            AdConfigStore adConfigStore = AdConfigStore.INSTANCE;
            adConfigStore.syncFromRemoteConfig(new ConfigTypeHandler((byte) 6));

            boolean value23 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("SUBSCRIBE_POP_UP_SWITCH");
            AppConfig.subscribePopUpSwitch.accept2(AppConfig.propertyDelegates[34], config, value23);

            boolean value24 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("PICUB_ERASE_SWITCH");
            AppConfig.picubEraseSwitch.accept2(AppConfig.propertyDelegates[36], config, value24);

            boolean value25 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("AI_EFFECT_TWO_SWITCH");
            AppConfig.aiEffectTwoSwitch.accept2(AppConfig.propertyDelegates[37], config, value25);

            int value26 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("SHOW_OS_AD_AFTER_NUMBER_OF_LAUNCHES");
            AppConfig.osAdNumberLaunches.accept2(AppConfig.propertyDelegates[20], config, value26);

            int value27 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("SHOW_OS_AD_AFTER_SCREEN_TIME");
            AppConfig.osAdScreenTime.accept2(AppConfig.propertyDelegates[21], config, value27);

            boolean value80 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("GALLERY_JUMP_SUBSCRIPTION");
            AppConfig.galleryJumpSubscription.accept2(AppConfig.propertyDelegates[54], config, value80);

            // The country codes are only stored raw in MMKV, while the matching switch above goes
            // through a delegated property.
            String value81 = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("GALLERY_JUMP_SUBSCRIPTION_COUNTRY_CODES");
            mmkv.putString("GALLERY_JUMP_SUBSCRIPTION_COUNTRY_CODES", value81);

            AdConfigHelper adConfigHelper = AdConfigHelper.INSTANCE;
            adConfigHelper.syncRemoteAdConfig(new DefaultValue((byte) 6));

            String value28 = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("");
            mmkv.putString("", value28);

            boolean value29 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("AI_FUNCTION_SWITCH");
            // Written twice: once to the static field, for code that reads AppConfig directly, and
            // once to MMKV under the same key.
            AppConfig.aiFunctionSwitch = value29;
            mmkv.putBoolean("AI_FUNCTION_SWITCH", value29);

            String value82 = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("ERASE_EFFECT_SERVER_CONFIG_ZH");
            String value83 = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("ERASE_EFFECT_SERVER_CONFIG_EN");

            // Both server-config strings pass through AppConfig.encodeBaseUrl before storage,
            // while the blacklist strings below are stored as fetched.
            mmkv.putString("ERASE_EFFECT_SERVER_CONFIG_ZH", AppConfig.encodeBaseUrl(value82));
            mmkv.putString("ERASE_EFFECT_SERVER_CONFIG_EN", AppConfig.encodeBaseUrl(value83));

            long value84 = PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("RALBENEX_EFFECT_MODE");
            // Only 1 and 2 pass. Any other value, such as 0 or 3, leaves the previously stored
            // mode untouched. The range is checked on the long before the cast, so 4294967297 is
            // rejected rather than narrowed to 1.
            if (1L <= value84 && value84 < 3L) {
                mmkv.putInt("RALBENEX_EFFECT_MODE", (int) value84);
            }
            String value60 = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("SUPER_RESOLUTION_CPU_BLACKLIST");
            mmkv.putString("SUPER_RESOLUTION_CPU_BLACKLIST", value60);

            String value72 = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("MODE_EFFECT_CPU_BLACKLIST");
            mmkv.putString("MODE_EFFECT_CPU_BLACKLIST", value72);

            String value73 = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("TEXT_DETECTION_CPU_BLACKLIST");
            mmkv.putString("TEXT_DETECTION_CPU_BLACKLIST", value73);

            String value85 = PhotoFixComposables.resolveService(AppHelper.kindFour).getString("LAMA_MODE_EFFECT_CPU_BLACKLIST");
            mmkv.putString("LAMA_MODE_EFFECT_CPU_BLACKLIST", value85);

            boolean value30 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("REVIEW_APP_SWITCH");
            AppConfig.reviewAppSwitch.accept2(AppConfig.propertyDelegates[24], config, value30);

            int value31 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("DEFAULT_PRODUCT_TYPE");
            AppConfig.defaultProductType.accept2(AppConfig.propertyDelegates[52], config, value31);

            int value32 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("GUIDE_DEFAULT_PRODUCT_TYPE");
            AppConfig.guideDefaultProductType.accept2(AppConfig.propertyDelegates[53], config, value32);

            int value33 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("BACK_RETAIN_PROBABILITY");
            AppConfig.backRetainProbability.accept2(AppConfig.propertyDelegates[28], config, value33);

            int value34 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("BACK_RETAIN_MAX_FREQUENCY");
            AppConfig.backRetainMaxFrequency.accept2(AppConfig.propertyDelegates[29], config, value34);

            boolean value35 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("YEAR_SUBSCRIPTION_50_OFF_SWITCH");
            AppConfig.yearSubscription50OffSwitch.accept2(AppConfig.propertyDelegates[35], config, value35);

            boolean value86 = PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("SEARCH_ENGINE_ROLLBACK");
            AppConfig.searchEngineRollback.accept2(AppConfig.propertyDelegates[55], config, value86);

            int value87 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("FIRST_SPLASH_MODE");

            // The splash mode does not use a delegated property: the raw int is normalised and the
            // result is set on AppConfig.intObservables.
            int entity = SplashModes.normalize(value87);
            AppConfig.intObservables.setValue(entity);

            int value36 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("VIP_SPECIAL_OFFER_RETAIN_PROBABILITY");
            AppConfig.vipSpecialOfferRetainProbability.accept2(AppConfig.propertyDelegates[30], config, value36);

            int value37 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("VIP_SPECIAL_OFFER_RETAIN_MAX_FREQUENCY");
            AppConfig.vipSpecialOfferRetainMaxFrequency.accept2(AppConfig.propertyDelegates[31], config, value37);

            int value38 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("SPLASH_SPECIAL_OFFER_RETAIN_PROBABILITY");
            AppConfig.splashSpecialOfferRetainProbability.accept2(AppConfig.propertyDelegates[32], config, value38);

            int value39 = (int) PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("SPLASH_SPECIAL_OFFER_RETAIN_MAX_FREQUENCY");
            AppConfig.splashSpecialOfferRetainMaxFrequency.accept2(AppConfig.propertyDelegates[33], config, value39);
            // In debug mode the raw remote values are fetched again and logged beside the getters'
            // results, so a mismatch between a key and what was stored shows up side by side.
            if (FeatureFlags2.isDebugMode()) {
                VipQuestionnaire latestQuestionnaire = VipQuestionnaireCompanion.loadVipQuestionnaire();
                LogUtils.error("拉取远程配置成功",
                        PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("FACE_MOSAIC_MILD") + "",
                        config.getFaceMosaicFreeMildCount2(),
                        PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("FACE_MOSAIC_SEVERE") + "",
                        config.getFaceMosaicFreeSevereCount2(),
                        "isYearSubscriptionOff50Switch：" + PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("YEAR_SUBSCRIPTION_50_OFF_SWITCH"),
                        PhotoFixComposables.resolveService(AppHelper.kindFour).getBoolean("SEARCH_ENGINE_ROLLBACK") + "",
                        PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("VIP_SPECIAL_OFFER_RETAIN_MAX_FREQUENCY") + " ," +
                                PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("VIP_SPECIAL_OFFER_RETAIN_PROBABILITY") + "%",
                        PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("SPLASH_SPECIAL_OFFER_RETAIN_MAX_FREQUENCY") + " ," +
                                PhotoFixComposables.resolveService(AppHelper.kindFour).getLong("SPLASH_SPECIAL_OFFER_RETAIN_PROBABILITY") + "%",
                        AppConfig.getQuestionnaire(),
                        latestQuestionnaire == null ? null : latestQuestionnaire.getUrl()

                );
            }
        } catch (Exception e) {
            FeatureFlags2.logError(null, e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument's expected type depends on the case (Context, viewer, Boolean, Integer,
        // request, span, observable or delay state). A wrong type fails with ClassCastException.
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                Context context = (Context) result;
                ContextBuilder builder = new ContextBuilder(context);
                // Cases 0 and 7 differ only in the type number set on the builder.
                builder.type = 201;
                return builder;
            }
            case 1: {
                MagicPhotoViewer viewer = (MagicPhotoViewer) result;
                // True for a null viewer or for any state other than 2; false only when the
                // viewer's state is 2.
                return !(viewer != null && viewer.state == 2);
            }
            // These cases ignore the argument and return Unit, as do 11 and 24 to 26.
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                // The argument is the fetch result; applyRemoteConfig casts it to Boolean.
                return applyRemoteConfig(result);
            case 6: {
                Context context = (Context) result;
                // Unwraps one level only. A Context that is not a ContextWrapper yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 7: {
                Context context = (Context) result;
                ContextBuilder builder = new ContextBuilder(context);
                builder.type = 9;
                return builder;
            }
            case 8:
                return "";
            case 9: {
                // Unboxing throws NullPointerException if the argument is null.
                int intValue = (Integer) result;
                return new IndexEntry(intValue, null, 2);
            }
            case 10:
                return Boolean.FALSE;
            case 11:
                return unit;
            case 12:
                // Cases 12 and 16 both return the request's value, 13 and 17 both return 0, and 14
                // and 18 both rewrap a span's value through PackedSpan.of.
                return ((ImageLoadRequest) result).value;
            case 13:
                return 0;
            case 14:
                return PackedSpan.of(((PackedSpan) result).value);
            case 15:
                return 1;
            case 16:
                return ((ImageLoadRequest) result).value;
            case 17:
                return 0;
            case 18:
                return PackedSpan.of(((PackedSpan) result).value);
            case 19:
                // Both branches pair a slide-in with a slide-out, built from the same tween(220,
                // 0, null, 6), and differ only in sign. When true, entry uses case 20 (positive)
                // and exit uses case 21 (negative); when false, entry uses case 22 (negative) and
                // exit uses case 23 (positive).
                return ((Boolean) ((ObservableState) result).getValue()).booleanValue() ?
                        Combiner.combine(Dimension.slideIn(Factory3.tween(220, 0, null, 6), new RemoteConfigContinuation((byte) 20)),
                                Dimension.slideOut(Factory3.tween(220, 0, null, 6), new RemoteConfigContinuation((byte) 21))) :
                        Combiner.combine(Dimension.slideIn(Factory3.tween(220, 0, null, 6), new RemoteConfigContinuation((byte) 22)),
                                Dimension.slideOut(Factory3.tween(220, 0, null, 6), new RemoteConfigContinuation((byte) 23)));
            case 20:
                // The arithmetic shift keeps the sign of the high 32 bits, which are narrowed to
                // int and packed back into the high half with a zero low half. If the high half is
                // 100, case 20 yields 100 << 32 and case 21 yields -100 << 32.
                long long1 = ((DelayState) result).packedValue >> 32;
                return new PositionValue((long) (int) (long1) << 32);
            case 21:
                long long2 = ((DelayState) result).packedValue >> 32;
                return new PositionValue((long) -(int) (long2) << 32);
            case 22:
                long long3 = ((DelayState) result).packedValue >> 32;
                return new PositionValue((long) -(int) (long3) << 32);
            case 23:
                long long4 = ((DelayState) result).packedValue >> 32;
                return new PositionValue((long) (int) (long4) << 32);
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                // Makes the same choice as case 19, but the false branch takes its position
                // lambdas from ErrorHandler2 instead of this class.
                return ((Boolean) ((ObservableState) result).getValue()).booleanValue() ?
                        Combiner.combine(Dimension.slideIn(Factory3.tween(220, 0, null, 6), new RemoteConfigContinuation((byte) 28)),
                                Dimension.slideOut(Factory3.tween(220, 0, null, 6), new RemoteConfigContinuation((byte) 29))) :
                        Combiner.combine(Dimension.slideIn(Factory3.tween(220, 0, null, 6), new ErrorHandler2((byte) 0)),
                                Dimension.slideOut(Factory3.tween(220, 0, null, 6), new ErrorHandler2((byte) 1)));
            case 28:
                long long28 = ((DelayState) result).packedValue >> 32;
                return new PositionValue((long) (int) long28 << 32);
            // Serves case 29 and any unlisted index, negating the high half like case 21.
            default:
                {
                    long long29 = ((DelayState) result).packedValue >> 32;
                    return new PositionValue((long) -(int) long29 << 32);
                }
        }
    }
}
