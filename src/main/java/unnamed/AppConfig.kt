package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.GsonProvider
import com.tencent.mmkv.MMKV

/**
 * The app's stored settings that the start and home screen read, under the keys and defaults of
 * BeanStorage (the MMKV-backed version of this store, not built): the splash mode code
 * (FIRST_SPLASH_MODE), how many times the app was launched, whether the next launch is the first
 * one after install.
 */
object AppConfig {

    private val preferences: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE)

    /** Splash mode code; SplashModeParser turns it into a packed SplashMode. */
    var splashLaunchMode: Int
        get() = preferences.getInt("FIRST_SPLASH_MODE", 1)
        set(value) = preferences.edit().putInt("FIRST_SPLASH_MODE", value).apply()

    var launchSequence: Int
        get() = preferences.getInt("NUMBER_OF_LAUNCHES", 0)
        set(value) = preferences.edit().putInt("NUMBER_OF_LAUNCHES", value).apply()

    /** Minutes between the app's periodic checks (BaseApp turns them into milliseconds). */
    val intervalMinutes: Int
        get() = preferences.getInt("interval_minutes", 5)

    /** Whether the home screen may ask for an app review (REVIEW_APP_SWITCH, off by default). */
    fun isReviewEnabled(): Boolean = preferences.getBoolean("REVIEW_APP_SWITCH", false)

    /** Whether the photo-fix stickers' confirm checks a search sticker first (the remote config's switch, off by default). */
    fun isSearchStickerCheckEnabled(): Boolean = preferences.getBoolean("SEARCH_STICKER_CHECK", false)

    /** Whether a search sheet analyses its query before searching (the remote config's switch, off by default). */
    fun isEnabled(): Boolean = preferences.getBoolean("SEARCH_ANALYSIS", false)

    /** Whether cloud transfers wait for an unmetered network (ONLY_WIFI, off by default). */
    fun isOnlyWifi2(): Boolean = preferences.getBoolean("ONLY_WIFI", false)

    /** Whether AI hair's one-key tip is still to be shown (AI_HAIR_ONE_KEY_POP_TIP, until shown once). */
    var aiHairOneKeyPopTip: Boolean
        get() = preferences.getBoolean("AI_HAIR_ONE_KEY_POP_TIP", true)
        set(value) = preferences.edit().putBoolean("AI_HAIR_ONE_KEY_POP_TIP", value).apply()

    /** True until the first launch after install has run. */
    var backgroundLaunchPending: Boolean
        get() = preferences.getBoolean("FIRST_STARE_UP", true)
        set(value) = preferences.edit().putBoolean("FIRST_STARE_UP", value).apply()

    /** Whether the home screen offers the AI entry dialog (MAIN_AI_ENTER; the remote config sets it). */
    var mainAiEntry: Boolean
        get() = preferences.getBoolean("MAIN_AI_ENTER", false)
        set(value) = preferences.edit().putBoolean("MAIN_AI_ENTER", value).apply()

    /**
     * How the edit views' watermark is unlocked (WATERMARK_UNLOCK_STRATEGY; the remote config sets
     * it): 0 shows no watermark there (TouchGestureHandler).
     */
    var watermarkStrategyType: Int
        get() = preferences.getInt("WATERMARK_UNLOCK_STRATEGY", 1)
        set(value) = preferences.edit().putInt("WATERMARK_UNLOCK_STRATEGY", value).apply()

    /** The MMKV file that BeanStorage keeps its beans in (the remote BaseUriBean). */
    val mmkv: MMKV
        get() = MMKV.mmkvWithID("app")

    /** The AI extension's free uses before its unlock (AI_EXTENSION in mmkv, as BeanStorage keeps it; the remote config sets it). */
    var aiExtensionFreeCount: Int
        get() = mmkv.decodeInt("AI_EXTENSION", 3)
        set(value) { mmkv.encode("AI_EXTENSION", value) }

    /** The AI painting's free uses before its unlock (AI_PAINTING in mmkv, as BeanStorage keeps it). */
    val aiPaintingFreeCount: Int
        get() = mmkv.decodeInt("AI_PAINTING", 3)

    /** One-click matting's free uses before its unlock (ONE_CLICK_MATTING in mmkv, as BeanStorage keeps it). */
    val oneClickMattingFreeCount: Int
        get() = mmkv.decodeInt("ONE_CLICK_MATTING", 3)

    /** The face mosaic's free uses, mild and severe (FACE_MOSAIC_MILD, FACE_MOSAIC_SEVERE; default 3 each). */
    val faceMosaicFreeMildCount: Int
        get() = preferences.getInt("FACE_MOSAIC_MILD", 3)

    val faceMosaicFreeSevereCount: Int
        get() = preferences.getInt("FACE_MOSAIC_SEVERE", 3)

    /** Whether the free-trial entry is shown (FREE_TRIAL; the remote config sets it). */
    var switchFreeTrialEntry: Boolean
        get() = preferences.getBoolean("FREE_TRIAL", false)
        set(value) = preferences.edit().putBoolean("FREE_TRIAL", value).apply()

    /** Minutes in the background after which returning shows the app-open ad (SHOW_OS_AD_AFTER_SCREEN_TIME; 0 or less: never). */
    var osAdScreenTime: Int
        get() = preferences.getInt("SHOW_OS_AD_AFTER_SCREEN_TIME", 5)
        set(value) = preferences.edit().putInt("SHOW_OS_AD_AFTER_SCREEN_TIME", value).apply()

    /** Launches before the app-open ad may show on return (SHOW_OS_AD_AFTER_NUMBER_OF_LAUNCHES). */
    var osAdNumberLaunches: Int
        get() = preferences.getInt("SHOW_OS_AD_AFTER_NUMBER_OF_LAUNCHES", 3)
        set(value) = preferences.edit().putInt("SHOW_OS_AD_AFTER_NUMBER_OF_LAUNCHES", value).apply()

    /** Whether the app-open ad on return is switched off (NoShowOs). */
    var noShowOs: Boolean
        get() = preferences.getBoolean("NoShowOs", false)
        set(value) = preferences.edit().putBoolean("NoShowOs", value).apply()

    /** Whether the subscription pop-up is switched on (SUBSCRIBE_POP_UP_SWITCH, on by default). */
    var subscribePopUpSwitch: Boolean
        get() = preferences.getBoolean("SUBSCRIBE_POP_UP_SWITCH", true)
        set(value) = preferences.edit().putBoolean("SUBSCRIBE_POP_UP_SWITCH", value).apply()

    /**
     * The beauty camera's HD save (BEAUTY_CAMERA_HD_SAVE in mmkv, as BeanStorage and BeautyFlagSaver keep it):
     * a VIP's stored choice, on while never set; always off for a user who is not VIP.
     */
    @JvmStatic
    fun isBeautyCameraHdSave(): Boolean =
        UserCenter.instance.currentUser().isVip() && mmkv.getBoolean("BEAUTY_CAMERA_HD_SAVE", true)

    /** The same rule for the beauty camera's watermark removal (BEAUTY_CAMERA_REMOVE_WATERMARK). */
    @JvmStatic
    fun isBeautyCameraRemoveWatermark(): Boolean =
        UserCenter.instance.currentUser().isVip() && mmkv.getBoolean("BEAUTY_CAMERA_REMOVE_WATERMARK", true)

    /** A stored JSON list of strings (such as a CPU blacklist from the remote config); null when absent or unreadable. */
    @JvmStatic
    fun getList(key: String): List<String>? = runCatching {
        preferences.getString(key, null)?.takeIf { it.isNotEmpty() }?.let { GsonProvider.fromJson<List<String>>(it, GsonProvider.listType(String::class.java)) }
    }.getOrNull()
}
