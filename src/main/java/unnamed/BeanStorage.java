/*
 * Keeps the app's persisted settings and counters in one MMKV store, exposed as static delegate
 * objects built once in the static block. Boolean, int and string entries are wrapped in
 * ModelPipeline, PrefBool or int preferences from MathUtil.createIntPref. Accessors read or write
 * them by passing a receiver and the matching entry of propertyDelegates. JSON lists, a
 * questionnaire, two VIP-gated camera flags and aiFunctionSwitch are instead read straight from
 * the store. Build order matters: instance and mmkv must exist before the delegates that take them
 * are constructed.
 */
package unnamed;

import kotlin.Result;

import kotlin.collections.CollectionsKt;

import com.ralbenex.commont.utils.disposition.QuestionnaireBean;
import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Only one object, instance, is created, in the static block; instance getters pass this as the
 * delegate receiver and the static isPayVip passes instance, so both reach the same delegates.
 */
public final class BeanStorage {

   /**
    * Passed as the property argument on every delegate read and write in this class; it is filled
    * first in the static block, so it is set before any accessor can run.
    */
   public static final PropertyRef[] propertyDelegates;
   public static final BeanStorage instance;
   /**
    * The single store with ID "app"; each ModelPipeline and PrefBool here is given this object, so
    * their keys share one namespace and two delegates with the same key would read and write the
    * same stored value.
    */
   public static final MMKV mmkv;
   public static final ModelPipeline onlyWifi;
   public static final ModelPipeline shareUnlockMaxTimes;
   public static final ModelPipeline blackWhitePhotoColoringFreeCount;
   public static final ModelPipeline sharpnessRepairFreeCount;
   public static final ModelPipeline oneClickMattingFreeCount;
   public static final ModelPipeline aiPaintingFreeCount;
   public static final ModelPipeline deleteObjectFreeCount;
   public static final ModelPipeline aiExtensionFreeCount;
   public static final ModelPipeline imageEnlargementFreeCount;
   public static final ImageLayer3 watermarkFreeCount;
   public static final ImageLayer3 faceMosaicFreeMildCount;
   public static final ImageLayer3 faceMosaicFreeSevereCount;
   public static final ImageLayer3 faceColorizeFreeCount;
   public static final ImageLayer3 watermarkStrategyType;
   public static final ImageLayer3 bingSearchUnlockStrategy;
   public static final ImageLayer3 backgroundSearchUnlockStrategy;
   public static final ModelPipeline aiPaintingUrl;
   public static final ModelPipeline aiPaintingImgUrl;
   public static final ModelPipeline mainAiEntry;
   public static final ModelPipeline freeTrial;
   public static final ModelPipeline osAdNumberLaunches;
   public static final ModelPipeline osAdScreenTime;
   /**
    * Unlike its neighbours this is a plain mutable field, not a delegate: it is read from the
    * store once at class initialization and does not follow later changes to the stored key.
    */
   public static boolean aiFunctionSwitch;
   public static final ModelPipeline reviewAppSwitch;
   public static final ModelPipeline newOpenScreenSubscriptionPage;
   public static final ModelPipeline openScreenSubscriptionPageSwitch;
   public static final PrefBool saveScreenSubscriptionPageSwitch;
   public static final ImageLayer3 backRetainProbability;
   public static final ImageLayer3 backRetainMaxFrequency;
   public static final ImageLayer3 vipSpecialOfferRetainProbability;
   public static final ImageLayer3 vipSpecialOfferRetainMaxFrequency;
   public static final ImageLayer3 splashSpecialOfferRetainProbability;
   public static final ImageLayer3 splashSpecialOfferRetainMaxFrequency;
   public static final ModelPipeline subscribePopUpSwitch;
   public static final PrefBool yearSubscription50OffSwitch;
   public static final ModelPipeline picubEraseSwitch;
   public static final ModelPipeline aiEffectTwoSwitch;
   public static final ModelPipeline isPayVip;
   public static final ModelPipeline firstStareUp;
   public static final ModelPipeline numberOfLaunches;
   public static final ModelPipeline firstAi;
   public static final ModelPipeline firstHint;
   public static final ModelPipeline resolutionEnhanceTip;
   public static final ModelPipeline noShowOs;
   public static final ModelPipeline aiDeleteAvailableCounts;
   public static final ModelPipeline aiDeleteTwoAvailableCounts;
   public static final ModelPipeline aiHairOneKeyPopTip;
   public static final ModelPipeline aiLoadBackTipTimes;
   public static final ModelPipeline aiHairCustomHairstyleIndex;
   public static final ModelPipeline aiHairCustomHasFringe;
   public static final ImageLayer3 defaultProductType;
   public static final ImageLayer3 guideDefaultProductType;
   public static final ModelPipeline galleryJumpSubscription;
   /**
    * Lazily computed default entries that getList merges into, or substitutes for, the stored
    * TEXT_DETECTION_CPU_BLACKLIST list.
    */
   public static final LazyValue textDetectionCpuBlacklist;
   /**
    * Built at the end of the static block from the lazily created ObservableHost, so that host is
    * computed during class initialization.
    */
   public static final MultiStateHolder intObservables;
   public static final PrefBool searchEngineRollback;

   static {
      propertyDelegates = new PropertyRef[]{
            new MutablePropertyRef(BeanStorage.class, "isOnlyWifi", "isOnlyWifi()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "shareUnlockMaxTimes", "getShareUnlockMaxTimes()I", 0),
            new MutablePropertyRef(BeanStorage.class, "blackWhitePhotoColoringFreeCount", "getBlackWhitePhotoColoringFreeCount()I", 0),
            new MutablePropertyRef(BeanStorage.class, "sharpnessRepairFreeCount", "getSharpnessRepairFreeCount()I", 0),
            new MutablePropertyRef(BeanStorage.class, "oneClickMattingFreeCount", "getOneClickMattingFreeCount()I", 0),
            new MutablePropertyRef(BeanStorage.class, "aiPaintingFreeCount", "getAiPaintingFreeCount()I", 0),
            new MutablePropertyRef(BeanStorage.class, "deleteObjectFreeCount", "getDeleteObjectFreeCount()I", 0),
            new MutablePropertyRef(BeanStorage.class, "aiExtensionFreeCount", "getAiExtensionFreeCount()I", 0),
            new MutablePropertyRef(BeanStorage.class, "imageEnlargementFreeCount", "getImageEnlargementFreeCount()I", 0),
            new MutablePropertyRef(BeanStorage.class, "watermarkFreeCount", "getWatermarkFreeCount()I", 0),
            new MutablePropertyRef(BeanStorage.class, "faceMosaicFreeMildCount", "getFaceMosaicFreeMildCount()I", 0),
            new MutablePropertyRef(BeanStorage.class, "faceMosaicFreeSevereCount", "getFaceMosaicFreeSevereCount()I", 0),
            new MutablePropertyRef(BeanStorage.class, "faceColorizeFreeCount", "getFaceColorizeFreeCount()I", 0),
            new MutablePropertyRef(BeanStorage.class, "watermarkStrategyType", "getWatermarkStrategyType()I", 0),
            new MutablePropertyRef(BeanStorage.class, "bingSearchUnlockStrategy", "getBingSearchUnlockStrategy()I", 0),
            new MutablePropertyRef(BeanStorage.class, "backgroundSearchUnlockStrategy", "getBackgroundSearchUnlockStrategy()I", 0),
            new MutablePropertyRef(BeanStorage.class, "aiPaintingUrl", "getAiPaintingUrl()Ljava/lang/String;", 0),
            new MutablePropertyRef(BeanStorage.class, "aiPaintingImgUrl", "getAiPaintingImgUrl()Ljava/lang/String;", 0),
            new MutablePropertyRef(BeanStorage.class, "mainAIEntry", "getMainAIEntry()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "freeTrial", "getFreeTrial()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "osAdNumberLaunches", "getOsAdNumberLaunches()I", 0),
            new MutablePropertyRef(BeanStorage.class, "osAdScreenTime", "getOsAdScreenTime()I", 0),
            new MutablePropertyRef(BeanStorage.class, "albumAdSwitch", "getAlbumAdSwitch()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "albumAdFrequency", "getAlbumAdFrequency()I", 0),
            new MutablePropertyRef(BeanStorage.class, "reviewAppSwitch", "getReviewAppSwitch()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "isUseNewOpenScreenSubscriptionPage", "isUseNewOpenScreenSubscriptionPage()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "isSwitchOpenScreenSubscriptionPage", "isSwitchOpenScreenSubscriptionPage()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "isSwitchSaveScreenSubscriptionPage", "isSwitchSaveScreenSubscriptionPage()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "backRetainProbability", "getBackRetainProbability()I", 0),
            new MutablePropertyRef(BeanStorage.class, "backRetainMaxFrequency", "getBackRetainMaxFrequency()I", 0),
            new MutablePropertyRef(BeanStorage.class, "vipSpecialOfferRetainProbability", "getVipSpecialOfferRetainProbability()I", 0),
            new MutablePropertyRef(BeanStorage.class, "vipSpecialOfferRetainMaxFrequency", "getVipSpecialOfferRetainMaxFrequency()I", 0),
            new MutablePropertyRef(BeanStorage.class, "splashSpecialOfferRetainProbability", "getSplashSpecialOfferRetainProbability()I", 0),
            new MutablePropertyRef(BeanStorage.class, "splashSpecialOfferRetainMaxFrequency", "getSplashSpecialOfferRetainMaxFrequency()I", 0),
            new MutablePropertyRef(BeanStorage.class, "isOpenSubscribePopUp", "isOpenSubscribePopUp()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "isYearSubscriptionOff50Switch", "isYearSubscriptionOff50Switch()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "isOpenPicubErase", "isOpenPicubErase()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "isOpenAiEffectTwo", "isOpenAiEffectTwo()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "isPayVip", "isPayVip()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "isFirstStareUp", "isFirstStareUp()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "numberOfLaunches", "getNumberOfLaunches()I", 0),
            new MutablePropertyRef(BeanStorage.class, "isFirstAI", "isFirstAI()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "isHintDisplayEnough", "isHintDisplayEnough()I", 0),
            new MutablePropertyRef(BeanStorage.class, "isShowResolutionEnhanceTip", "isShowResolutionEnhanceTip()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "isFirstCrateAlbumAdapter", "isFirstCrateAlbumAdapter()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "isNoShowOs", "isNoShowOs()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "aiDeleteAvailableCounts", "getAiDeleteAvailableCounts()I", 0),
            new MutablePropertyRef(BeanStorage.class, "aiDeleteTwoAvailableCounts", "getAiDeleteTwoAvailableCounts()I", 0),
            new MutablePropertyRef(BeanStorage.class, "isShowAiHairOneKeyPopTip", "isShowAiHairOneKeyPopTip()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "aiLoadBackTipTimes", "getAiLoadBackTipTimes()I", 0),
            new MutablePropertyRef(BeanStorage.class, "aiHairCustomHairstyleIndex", "getAiHairCustomHairstyleIndex()I", 0),
            new MutablePropertyRef(BeanStorage.class, "aiHairCustomHasFringe", "getAiHairCustomHasFringe()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "defaultProductType", "getDefaultProductType()I", 0),
            new MutablePropertyRef(BeanStorage.class, "guideDefaultProductType", "getGuideDefaultProductType()I", 0),
            new MutablePropertyRef(BeanStorage.class, "isGalleryJumpSubscription", "isGalleryJumpSubscription()Z", 0),
            new MutablePropertyRef(BeanStorage.class, "allowSearchEngineFailedRollback", "getAllowSearchEngineFailedRollback()Z", 0)};
      // Must be assigned before the MathUtil.createIntPref calls below, because each of them
      // receives instance as its first argument.
      instance = new BeanStorage();
      // Opened before any ModelPipeline or PrefBool is built, since every one of them takes this
      // store as its first constructor argument.
      mmkv = MMKV.mmkvWithID("app");
      StorageInitializer firstInitializer = new StorageInitializer((byte) 8);
      new LazyValue(firstInitializer, null);
      LazyFactory.create(new StorageInitializer((byte) 9));
      StorageInitializer hostInitializer = new StorageInitializer((byte) 10);
      // Kept in a local and only resolved near the end of the block, where its value supplies the
      // ObservableHost for intObservables.
      LazyValue observableHost = new LazyValue(hostInitializer, null);
      // Each ModelPipeline takes the store, a key, an initial value and the value's class; the
      // class matches the accessor's cast, Boolean for isOnlyWifi here and Integer read back as
      // Number by the count getters.
      onlyWifi = new ModelPipeline(mmkv, "ONLY_WIFI", Boolean.FALSE, Boolean.class);
      shareUnlockMaxTimes = new ModelPipeline(mmkv, "SHARE_UNLOCK_MAX_TIMES", Integer.valueOf(1), Integer.class);
      blackWhitePhotoColoringFreeCount = new ModelPipeline(mmkv, "BLACK_WHITE_PHOTO_COLORING", Integer.valueOf(5), Integer.class);
      sharpnessRepairFreeCount = new ModelPipeline(mmkv, "SHARPNESS_REPAIR", Integer.valueOf(1), Integer.class);
      oneClickMattingFreeCount = new ModelPipeline(mmkv, "ONE_CLICK_MATTING", Integer.valueOf(3), Integer.class);
      aiPaintingFreeCount = new ModelPipeline(mmkv, "AI_PAINTING", Integer.valueOf(3), Integer.class);
      deleteObjectFreeCount = new ModelPipeline(mmkv, "DELETE_OBJECT", Integer.valueOf(3), Integer.class);
      aiExtensionFreeCount = new ModelPipeline(mmkv, "AI_EXTENSION", Integer.valueOf(3), Integer.class);
      imageEnlargementFreeCount = new ModelPipeline(mmkv, "IMAGE_ENLARGEMENT", Integer.valueOf(3), Integer.class);
      // These int preferences are created through MathUtil.createIntPref with the owning instance
      // instead of mmkv, which is why instance is assigned earlier in the block.
      watermarkFreeCount = MathUtil.createIntPref(instance, "WATERMARK", 3);
      faceMosaicFreeMildCount = MathUtil.createIntPref(instance, "FACE_MOSAIC_MILD", 3);
      faceMosaicFreeSevereCount = MathUtil.createIntPref(instance, "FACE_MOSAIC_SEVERE", 3);
      faceColorizeFreeCount = MathUtil.createIntPref(instance, "FACE_COLORIZE", 3);
      watermarkStrategyType = MathUtil.createIntPref(instance, "WATERMARK_UNLOCK_STRATEGY", 2);
      bingSearchUnlockStrategy = MathUtil.createIntPref(instance, "BING_SEARCH_UNLOCK_STRATEGY", 3);
      backgroundSearchUnlockStrategy = MathUtil.createIntPref(instance, "BACKGROUND_SEARCH_UNLOCK_STRATEGY", 1);
      // String entries whose initial values are opaque strings kept exactly as written; they are
      // passed through unchanged.
      aiPaintingUrl = new ModelPipeline(mmkv, "PAINTING_URL", "AxobExhVWls7DQoYcVAaBgMOHAMGBRxbFzAMSklvC0NOFBkBDAYYHA==", String.class);
      aiPaintingImgUrl = new ModelPipeline(mmkv, "PAINTING_IMAGE_URL", "AxobExhVWls7DQoYcVAaBgMOHAMGBRxbFzAMSklvC0NOFBkBDAYYHDwZOA==", String.class);
      mainAiEntry = new ModelPipeline(mmkv, "MAIN_AI_ENTER", Boolean.FALSE, Boolean.class);
      freeTrial = new ModelPipeline(mmkv, "FREE_TRIAL", Boolean.FALSE, Boolean.class);
      osAdNumberLaunches = new ModelPipeline(mmkv, "SHOW_OS_AD_AFTER_NUMBER_OF_LAUNCHES", Integer.valueOf(3), Integer.class);
      osAdScreenTime = new ModelPipeline(mmkv, "SHOW_OS_AD_AFTER_SCREEN_TIME", Integer.valueOf(5), Integer.class);
      String appKey = FeatureFlags.getAppKey();
      // When AI_FUNCTION_SWITCH is absent from the store, the value is true unless getAppKey
      // returns one of the two listed keys, in which case it is false; a stored value always wins
      // over this computed fallback.
      aiFunctionSwitch = mmkv.getBoolean("AI_FUNCTION_SWITCH", !Equality.areEqual(appKey, "16") && !Equality.areEqual(appKey, "honor"));
      reviewAppSwitch = new ModelPipeline(mmkv, "REVIEW_APP_SWITCH", Boolean.FALSE, Boolean.class);
      newOpenScreenSubscriptionPage = new ModelPipeline(mmkv, "NEW_OPEN_SCREEN_SUBSCRIPTION_PAGE", Boolean.FALSE, Boolean.class);
      openScreenSubscriptionPageSwitch = new ModelPipeline(mmkv, "OPEN_SCREEN_SUBSCRIPTION_PAGE_SWITCH", Boolean.TRUE, Boolean.class);
      // PrefBool is a separate boolean delegate type also bound to mmkv; the yearly-offer switch
      // and searchEngineRollback are built the same way with the same trailing byte argument.
      saveScreenSubscriptionPageSwitch = new PrefBool(mmkv, "SAVE_SCREEN_SUBSCRIPTION_PAGE_SWITCH", false, (byte) 10);
      backRetainProbability = MathUtil.createIntPref(instance, "BACK_RETAIN_PROBABILITY", 50);
      backRetainMaxFrequency = MathUtil.createIntPref(instance, "BACK_RETAIN_MAX_FREQUENCY", 3);
      vipSpecialOfferRetainProbability = MathUtil.createIntPref(instance, "VIP_SPECIAL_OFFER_RETAIN_PROBABILITY", 50);
      vipSpecialOfferRetainMaxFrequency = MathUtil.createIntPref(instance, "VIP_SPECIAL_OFFER_RETAIN_MAX_FREQUENCY", 3);
      splashSpecialOfferRetainProbability = MathUtil.createIntPref(instance, "SPLASH_SPECIAL_OFFER_RETAIN_PROBABILITY", 50);
      splashSpecialOfferRetainMaxFrequency = MathUtil.createIntPref(instance, "SPLASH_SPECIAL_OFFER_RETAIN_MAX_FREQUENCY", 3);
      subscribePopUpSwitch = new ModelPipeline(mmkv, "SUBSCRIBE_POP_UP_SWITCH", Boolean.TRUE, Boolean.class);
      yearSubscription50OffSwitch = new PrefBool(mmkv, "YEAR_SUBSCRIPTION_50_OFF_SWITCH", true, (byte) 10);
      picubEraseSwitch = new ModelPipeline(mmkv, "PICUB_ERASE_SWITCH", Boolean.FALSE, Boolean.class);
      aiEffectTwoSwitch = new ModelPipeline(mmkv, "AI_EFFECT_TWO_SWITCH", Boolean.FALSE, Boolean.class);
      isPayVip = new ModelPipeline(mmkv, "IS_PAY_VIP", Boolean.FALSE, Boolean.class);
      firstStareUp = new ModelPipeline(mmkv, "FIRST_STARE_UP", Boolean.TRUE, Boolean.class);
      numberOfLaunches = new ModelPipeline(mmkv, "NUMBER_OF_LAUNCHES", Integer.valueOf(0), Integer.class);
      firstAi = new ModelPipeline(mmkv, "FIRST_AI", Boolean.TRUE, Boolean.class);
      firstHint = new ModelPipeline(mmkv, "FIRST_HINT", Integer.valueOf(0), Integer.class);
      // Keys are case-sensitive strings, so these mixed-case keys must be kept exactly as spelled
      // or values already stored under them stop being found.
      resolutionEnhanceTip = new ModelPipeline(mmkv, "ResolutionEnhanceTip", Boolean.TRUE, Boolean.class);
      noShowOs = new ModelPipeline(mmkv, "NoShowOs", Boolean.FALSE, Boolean.class);
      aiDeleteAvailableCounts = new ModelPipeline(mmkv, "AI_DELETE_AVAILABLE_COUNTS", Integer.valueOf(0), Integer.class);
      // The key contains two underscores in a row; existing data lives under that exact string, so
      // changing the spelling would leave earlier stored counts unread.
      aiDeleteTwoAvailableCounts = new ModelPipeline(mmkv, "AI_DELETE__TWO_AVAILABLE_COUNTS", Integer.valueOf(0), Integer.class);
      aiHairOneKeyPopTip = new ModelPipeline(mmkv, "AI_HAIR_ONE_KEY_POP_TIP", Boolean.TRUE, Boolean.class);
      aiLoadBackTipTimes = new ModelPipeline(mmkv, "AI_LOAD_BACK_TIP_TIMES", Integer.valueOf(3), Integer.class);
      aiHairCustomHairstyleIndex = new ModelPipeline(mmkv, "AI_HAIR_CUSTOM_HAIRSTYLE_INDEX", Integer.valueOf(0), Integer.class);
      aiHairCustomHasFringe = new ModelPipeline(mmkv, "AI_HAIR_CUSTOM_HAS_FRINGE", Boolean.FALSE, Boolean.class);
      defaultProductType = MathUtil.createIntPref(instance, "DEFAULT_PRODUCT_TYPE", -1);
      guideDefaultProductType = MathUtil.createIntPref(instance, "GUIDE_DEFAULT_PRODUCT_TYPE", -1);
      galleryJumpSubscription = new ModelPipeline(mmkv, "GALLERY_JUMP_SUBSCRIPTION", Boolean.FALSE, Boolean.class);
      StorageInitializer blacklistInitializer = new StorageInitializer((byte) 11);
      // Not computed here; the lazy value first runs its initializer when getList calls getValue
      // for the blacklist key.
      textDetectionCpuBlacklist = new LazyValue(blacklistInitializer, null);
      // Forces the lazy host created earlier; this is the first place in the block where its value
      // is requested.
      ObservableHost host = (ObservableHost) observableHost.getValue();
      ObservableCallback callback = new ObservableCallback((byte) 26);
      // The host, the callback and the name IntObservableDelegates are handed to MultiStateHolder
      // together; the field is final, so this holder lasts for the life of the class.
      intObservables = new MultiStateHolder(host, callback, "IntObservableDelegates");
      searchEngineRollback = new PrefBool(mmkv, "SEARCH_ENGINE_ROLLBACK", false, (byte) 10);
   }

   // Returns the URL with a trailing slash, encoded for storage; null unless it is an http(s) URL.
   public static String encodeBaseUrl(String baseUrl) {
      if (baseUrl.length() == 0 || !ShaderStrings.startsWith(baseUrl, "http://", false) && !ShaderStrings.startsWith(baseUrl, "https://", false)) {
         return null;
      }
      if (StringUtils.lastChar(baseUrl) != '/') {
         baseUrl = baseUrl.concat("/");
      }
      try {
         // The UTF-8 bytes are run through ByteScrambler with the fixed key string
         // "PictureInference" and then Base64-encoded; the Base64 bytes become the returned String
         // using the platform default charset.
         byte[] bytes = baseUrl.getBytes("UTF-8");
         ByteScrambler.scramble("PictureInference", bytes);
         byte[] encoded = AppUtils2.encodeBase64(bytes);
         return new String(encoded);
      } catch (UnsupportedEncodingException e) {
         // Repeats the same scramble-and-encode steps with getBytes() in the platform default
         // charset instead of UTF-8.
         byte[] bytes = baseUrl.getBytes();
         ByteScrambler.scramble("PictureInference", bytes);
         byte[] encoded = AppUtils2.encodeBase64(bytes);
         return new String(encoded);
      }
   }

   // Reads a stored JSON string list; the CPU text-detection blacklist is merged with its defaults.
   public static List getList(String type) {
      // Stays null throughout, so any read or parse failure for a key other than the blacklist
      // ends as a null return.
      Object fallback = null;
      // Ends up holding a parsed List, null, or a Result.Failure wrapping the caught Throwable;
      // later steps test for Result.Failure instead of rethrowing.
      Object b2;
      try {
         // A missing key or empty string yields null; malformed JSON is caught and becomes a
         // Result.Failure.
         String str = BeanStorage.mmkv.getString(type, null);
         if (str != null && str.length() != 0) {
            ConcurrentHashMap cache = GsonHelper.typeCache;
            // The parameterized List<String> type token makes Gson produce a list of strings
            // rather than a list of untyped objects.
            TypeReference listType = TypeReference.parameterized(List.class, String.class);
            b2 = (List) GsonHelper.getGson().fromJson(str, listType);
         } else {
            b2 = null;
         }
      } catch (Throwable th) {
         b2 = new Result.Failure(th);
      }
      boolean failed = b2 instanceof Result.Failure;
      LazyValue blacklist = BeanStorage.textDetectionCpuBlacklist;
      if (!failed) {
         try {
            // Only the blacklist key is merged: the stored entries and the defaults go through a
            // HashSet, which drops duplicates and loses order, e.g. stored ["a","b"] with defaults
            // ["b","c"] yields a, b and c once each in hash order. A null stored list skips the
            // merge.
            if (type.equals("TEXT_DETECTION_CPU_BLACKLIST")) {
               if (b2 != null) {
                  Set hashSet0 = CollectionsKt.toHashSet((Iterable) b2);
                  hashSet0.addAll((Collection) (List) blacklist.getValue());
                  b2 = CollectionsKt.toList(hashSet0);
               } else {
                  b2 = null;
               }
            }
         } catch (Throwable th2) {
            b2 = new Result.Failure(th2);
         }
      }
      // Unwraps the outcome: a Result.Failure becomes fallback, which is null, and a list or null
      // passes through unchanged.
      List list2 = (List) (!(b2 instanceof Result.Failure) ? b2 : fallback);
      Collection collection = (Collection) list2;
      // For the blacklist key, a missing, empty or failed read returns the defaults alone; for
      // every other key an empty stored list is returned as is, and a missing key or failure
      // returns null.
      return (collection == null || collection.isEmpty()) && type.equals("TEXT_DETECTION_CPU_BLACKLIST")
            ? (List) blacklist.getValue() : list2;
   }

   /**
    * Parses the JSON stored under lamaV2purchaseNum as a List<Integer>, returning null when the
    * key is absent or parsing throws; unlike getList, an empty string is handed to the parser
    * instead of being treated as missing.
    */
   public static List getPurchaseNumList() {
      String b2 = BeanStorage.mmkv.getString("lamaV2purchaseNum", null);
      if (b2 == null) {
         return null;
      }
      Object obj0;
      try {
         obj0 = (List) GsonHelper.fromJson(b2, GsonHelper.getListType(Integer.class));
      } catch (Throwable th) {
         obj0 = new Result.Failure(th);
      }
      return (List) (!(obj0 instanceof Result.Failure) ? obj0 : null);
   }

   /**
    * Same pattern for a single QuestionnaireBean stored under QUESTIONNAIRE: an absent key or any
    * parse error yields null rather than an exception.
    */
   public static QuestionnaireBean getQuestionnaire() {
      String b2 = BeanStorage.mmkv.getString("QUESTIONNAIRE", null);
      if (b2 == null) {
         return null;
      }
      Object b;
      try {
         b = (QuestionnaireBean) GsonHelper.getGson().fromJson(b2, new TypeReference<>(QuestionnaireBean.class));
      } catch (Throwable th) {
         b = new Result.Failure(th);
      }
      return (QuestionnaireBean) (!(b instanceof Result.Failure) ? b : null);
   }

   /**
    * A non-VIP user always gets false whatever is stored; for a VIP the stored
    * BEAUTY_CAMERA_HD_SAVE flag is read with vip, which is true in that branch, as its default.
    */
   public static boolean isBeautyCameraHdSave() {
      boolean vip = UserManager.instance.getUser().isVip();
      if (vip) {
         return mmkv.getBoolean("BEAUTY_CAMERA_HD_SAVE", vip);
      }
      return false;
   }

   /**
    * Static counterpart to the instance getters: it passes instance as the receiver and entry 38,
    * the isPayVip reference, then unboxes the Boolean.
    */
   public static final boolean isPayVip() {
      return (Boolean) isPayVip.getValue(instance, propertyDelegates[38]);
   }

   /**
    * Same VIP gate for BEAUTY_CAMERA_REMOVE_WATERMARK: a VIP gets the stored flag, or true when it
    * is absent, and anyone else gets false.
    */
   public static boolean isBeautyCameraRemoveWatermark() {
      boolean vip = UserManager.instance.getUser().isVip();
      if (vip) {
         return mmkv.getBoolean("BEAUTY_CAMERA_REMOVE_WATERMARK", vip);
      }
      return false;
   }

   /**
    * The delegate returns an Object; casting to Number and calling intValue unboxes the stored
    * Integer. Index 46 is the aiDeleteAvailableCounts entry.
    */
   public final int getAiDeleteAvailableCounts() {
      return ((Number) aiDeleteAvailableCounts.getValue(this, BeanStorage.propertyDelegates[46])).intValue();
   }

   /**
    * Index 47 is the aiDeleteTwoAvailableCounts entry, the same one its setter uses.
    */
   public final int getAiDeleteTwoAvailableCounts() {
      return ((Number) aiDeleteTwoAvailableCounts.getValue(this, BeanStorage.propertyDelegates[47])).intValue();
   }

   /**
    * Index 5 is the aiPaintingFreeCount entry.
    */
   public final int getAiPaintingFreeCount() {
      return ((Number) aiPaintingFreeCount.getValue(this, BeanStorage.propertyDelegates[5])).intValue();
   }

   /**
    * Indices 10 and 11 are the mild and severe face-mosaic entries; swapping them would make each
    * getter read the other's reference.
    */
   public final int getFaceMosaicFreeMildCount() {
      return ((Number) faceMosaicFreeMildCount.getValue(this, BeanStorage.propertyDelegates[10])).intValue();
   }

   public final int getFaceMosaicFreeSevereCount() {
      return ((Number) faceMosaicFreeSevereCount.getValue(this, BeanStorage.propertyDelegates[11])).intValue();
   }

   /**
    * Reads freeTrial through entry 19 and unboxes the Boolean it returns.
    */
   public final boolean isFreeTrial() {
      return (Boolean) freeTrial.getValue(this, BeanStorage.propertyDelegates[19]);
   }

   /**
    * Entry 24 is reviewAppSwitch; entries 22 and 23 sit before it, so it is not at the position
    * its field order would suggest.
    */
   public final boolean isReviewAppSwitch() {
      return (Boolean) reviewAppSwitch.getValue(this, BeanStorage.propertyDelegates[24]);
   }

   public final boolean isOnlyWifi() {
      return (Boolean) onlyWifi.getValue(this, BeanStorage.propertyDelegates[0]);
   }

   /**
    * Reads the aiEffectTwoSwitch delegate through entry 37, whose property name is
    * isOpenAiEffectTwo.
    */
   public final boolean isOpenAiEffectTwo() {
      return (Boolean) aiEffectTwoSwitch.getValue(this, BeanStorage.propertyDelegates[37]);
   }

   /**
    * Boxes count and passes it with entry 46, the same reference getAiDeleteAvailableCounts reads
    * with; setValue takes the property before the receiver, the reverse of getValue's argument
    * order.
    */
   public final void setAiDeleteAvailableCounts(int count) {
      aiDeleteAvailableCounts.setValue(BeanStorage.propertyDelegates[46], this, Integer.valueOf(count));
   }

   /**
    * Uses entry 47, matching getAiDeleteTwoAvailableCounts, with the same property-then-receiver
    * argument order.
    */
   public final void setAiDeleteTwoAvailableCounts(int count) {
      aiDeleteTwoAvailableCounts.setValue(BeanStorage.propertyDelegates[47], this, Integer.valueOf(count));
   }
}
