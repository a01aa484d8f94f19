/*
 * Keeps app settings for trials, check-ins, discounts and feature switches in one MMKV store,
 * reached through a single static instance. The static block builds a lazy MMKV holder first, then
 * one ModelPipeline per setting, each with a key, a starting value and its class. Each getter and
 * setter passes its pipeline the matching entry of PROPERTIES. syncFromRemoteConfig overwrites the
 * switches from remote flags, while a few keys are read and written straight through MMKV. The
 * free-trial flag is also cached in a static field so that repeat reads skip the store.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import com.tencent.mmkv.MMKV;

public final class AdConfigStore {
    /**
     * Null until the first read or a remote sync; once set, isAdProductIdFreeTrial returns it
     * without touching MMKV.
     */
    public static Boolean cachedFreeTrialFlag;
    public static boolean defaultFlag;
    public static boolean initialized;
    /**
     * Property references in a fixed order that the accessors index into: 3 is checkInDays, 6 is
     * signInSwitch, and 10 and 11 are the video check-in counts. Reordering this array breaks
     * every accessor that uses a literal index.
     */
    public static final KProperty[] PROPERTIES;
    public static final AdConfigStore INSTANCE;
    public static final ModelPipeline checkInDays;
    public static final ModelPipeline fissionSwitch;
    public static final ModelPipeline freeTrialDays;
    public static final ModelPipeline hasDiscount;
    public static final ModelPipeline inviteFriendsFinished;
    public static final LazyValue mmkvHolder;
    public static final ModelPipeline singlePaymentDiscountSwitch;
    public static final ModelPipeline showOriginalPriceTip;
    public static final TypedDelegate priceStore;
    public static final ModelPipeline lastCheckInTime;
    public static final ModelPipeline signInSwitch;
    public static final ModelPipeline videoCheckInMaxTimes;
    public static final ModelPipeline videoCheckInTimes;

    static {
        PROPERTIES = new KProperty[]{new MutablePropertyReference1Impl(AdConfigStore.class, "freeTrialDays", "getFreeTrialDays()I", 0), new MutablePropertyReference1Impl(AdConfigStore.class, "price", "getPrice()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AdConfigStore.class, "isShowOriginalPriceTip", "isShowOriginalPriceTip()Z", 0), new MutablePropertyReference1Impl(AdConfigStore.class, "checkInDays", "getCheckInDays()I", 0), new MutablePropertyReference1Impl(AdConfigStore.class, "lastCheckInTime", "getLastCheckInTime()J", 0), new MutablePropertyReference1Impl(AdConfigStore.class, "inviteFriendsFinished", "getInviteFriendsFinished()Z", 0), new MutablePropertyReference1Impl(AdConfigStore.class, "signInSwitch", "getSignInSwitch()Z", 0), new MutablePropertyReference1Impl(AdConfigStore.class, "fissionSwitch", "getFissionSwitch()Z", 0), new MutablePropertyReference1Impl(AdConfigStore.class, "singlePaymentDiscountSwitch", "getSinglePaymentDiscountSwitch()Z", 0), new MutablePropertyReference1Impl(AdConfigStore.class, "hasDiscount", "getHasDiscount()Z", 0), new MutablePropertyReference1Impl(AdConfigStore.class, "videoCheckInMaxTimes", "getVideoCheckInMaxTimes()I", 0), new MutablePropertyReference1Impl(AdConfigStore.class, "videoCheckInTimes", "getVideoCheckInTimes()I", 0)};
        AdConfigStore adConfigStore = new AdConfigStore();
        INSTANCE = adConfigStore;
        defaultFlag = true;
        // Must be assigned before the lines below, because each of them calls getMmkv, which reads
        // this holder; moving it later would leave it null there.
        mmkvHolder = new LazyValue(new SignInObjectFactory((byte) 2), null);
        // Every pipeline below gets the same MMKV instance, its own storage key, a starting value
        // of its type and that type's class.
        freeTrialDays = new ModelPipeline(adConfigStore.getMmkv(), "FREE_TRIAL_DAY", 0, Integer.class);
        // The price setting goes through a different delegate type, selected by the byte argument,
        // rather than through a ModelPipeline.
        priceStore = new TypedDelegate(adConfigStore.getMmkv(), (byte) 24);
        showOriginalPriceTip = new ModelPipeline(adConfigStore.getMmkv(), "SHOW_ORIGINAL_PRICE_TIP", Boolean.TRUE, Boolean.class);
        checkInDays = new ModelPipeline(adConfigStore.getMmkv(), "CHECK-IN_DAYS", 0, Integer.class);
        lastCheckInTime = new ModelPipeline(adConfigStore.getMmkv(), "LAST_CHECK-IN_TIME", 0L, Long.class);
        inviteFriendsFinished = new ModelPipeline(adConfigStore.getMmkv(), "INVITE_FRIENDS_FINISHED", Boolean.FALSE, Boolean.class);
        signInSwitch = new ModelPipeline(adConfigStore.getMmkv(), "SIGN_IN_SWITCH", Boolean.TRUE, Boolean.class);
        fissionSwitch = new ModelPipeline(adConfigStore.getMmkv(), "FISSION_SWITCH", Boolean.FALSE, Boolean.class);
        singlePaymentDiscountSwitch = new ModelPipeline(adConfigStore.getMmkv(), "SINGLE_PAYMENT_DISCOUNT", Boolean.TRUE, Boolean.class);
        hasDiscount = new ModelPipeline(adConfigStore.getMmkv(), "DISCOUNT", Boolean.TRUE, Boolean.class);
        videoCheckInMaxTimes = new ModelPipeline(adConfigStore.getMmkv(), "VIDEO_CHECK_IN_MAX_TIMES", 0, Integer.class);
        videoCheckInTimes = new ModelPipeline(adConfigStore.getMmkv(), "VIDEO_CHECK_IN_TIMES", 0, Integer.class);
    }

    public final MMKV getMmkv() {
        Object value = mmkvHolder.getValue();
        return (MMKV) value;
    }

    public final int getCheckInDays2() {
        // Reads through the pipeline with the checkInDays reference and unboxes the Number to int;
        // the other getters follow this pattern with their own index.
        return ((Number) checkInDays.decodeValue(this, PROPERTIES[3])).intValue();
    }

    public final int getFreeTrialDays2() {
        return ((Number) freeTrialDays.decodeValue(this, PROPERTIES[0])).intValue();
    }

    public final boolean getHasDiscount2() {
        return ((Boolean) hasDiscount.decodeValue(this, PROPERTIES[9])).booleanValue();
    }

    public final boolean getSignInSwitch2() {
        return ((Boolean) signInSwitch.decodeValue(this, PROPERTIES[6])).booleanValue();
    }

    public final boolean isAdProductIdFreeTrial() {
        Boolean bool = cachedFreeTrialFlag;
        if (bool != null) {
            return bool.booleanValue();
        }
        // Falls back to true when the key has never been written; the result is cached in the
        // static field, so this read happens once per process unless a sync replaces it.
        boolean z = getMmkv().getBoolean("AD_PRODUCT_ID_7_FREE_TRIAL_DAY", true);
        cachedFreeTrialFlag = Boolean.valueOf(z);
        return z;
    }

    public final void setCheckInDays(int i) {
        checkInDays.accept2(PROPERTIES[3], this, Integer.valueOf(i));
    }

    public final int getVideoCheckInMaxTimes2() {
        return ((Number) videoCheckInMaxTimes.decodeValue(this, PROPERTIES[10])).intValue();
    }

    public final int getVideoCheckInTimes2() {
        return ((Number) videoCheckInTimes.decodeValue(this, PROPERTIES[11])).intValue();
    }

    public final void setVideoCheckInTimes(int i) {
        videoCheckInTimes.accept2(PROPERTIES[11], this, Integer.valueOf(i));
    }

    /** Sets the bit of a day checked in by video and keeps the earlier ones. */
    public final void markVideoCheckInDay(int day) {
        // Reads the stored bitmask, ORs in bit `day` and writes the result back: with 0b0010
        // stored, day 3 stores 0b1010 (10). Java takes the shift distance mod 32, so only days 0
        // to 31 get a bit of their own.
        getMmkv().putInt("VIDEO_CHECK_IN_DAYS", (1 << day) | getMmkv().getInt("VIDEO_CHECK_IN_DAYS", 0));
    }

    public final void setSignInDialogShown(boolean shown) {
        getMmkv().putBoolean("SIGN_IN_DIALOG_SHOWN", shown);
    }

    /**
     * Copies four switches from the remote flags into their pipelines and takes the video check-in
     * cap from the ConfigSource2 config held by the registry. It also writes the free-trial flag
     * to both MMKV and the cache, so later isAdProductIdFreeTrial calls agree with the store.
     */
    public final void syncFromRemoteConfig(RemoteFlags configTypeHandlerB) {
        boolean zIsFlagEnabled = configTypeHandlerB.isFlagEnabled("SIGN_IN_SWITCH");
        KProperty[] imageLayerArr = PROPERTIES;
        signInSwitch.accept2(imageLayerArr[6], this, Boolean.valueOf(zIsFlagEnabled));
        fissionSwitch.accept2(imageLayerArr[7], this, Boolean.valueOf(configTypeHandlerB.isFlagEnabled("FISSION_SWITCH")));
        singlePaymentDiscountSwitch.accept2(imageLayerArr[8], this, Boolean.valueOf(configTypeHandlerB.isFlagEnabled("SINGLE_PAYMENT_DISCOUNT")));
        showOriginalPriceTip.accept2(imageLayerArr[2], this, Boolean.valueOf(configTypeHandlerB.isFlagEnabled("SHOW_ORIGINAL_PRICE_TIP")));
        videoCheckInMaxTimes.accept2(imageLayerArr[10], this, Integer.valueOf((int) ((ConfigSource2) AppComponentRegistry.getInstance().get(ConfigSource2.class)).getConfig().getNumber("VIDEO_CHECK_IN_MAX_TIMES")));
        boolean zIsFlagEnabled2 = configTypeHandlerB.isFlagEnabled("AD_PRODUCT_ID_7_FREE_TRIAL_DAY");
        getMmkv().putBoolean("AD_PRODUCT_ID_7_FREE_TRIAL_DAY", zIsFlagEnabled2);
        cachedFreeTrialFlag = Boolean.valueOf(zIsFlagEnabled2);
    }
}
