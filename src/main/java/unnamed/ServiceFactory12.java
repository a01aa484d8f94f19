/*
 * Producer that builds one of many unrelated values, chosen by the selector byte. The values
 * include Compose snapshot states, Retrofit service clients, a search language-restrict string,
 * live data holders, camera stream-combination rule lists, drawing objects, text styles and a
 * decoded bitmap. invoke reads only the selector and global singletons such as RetrofitFactory,
 * LogUtils, FileUtils and the application from ReflectionTypes. Any selector without its own case,
 * including 12, yields a new TouchGestureHandler2.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.SparseArray;

import com.ralbenex.album.datasource.bean.AllMediaFolder;
import com.ralbenex.telsatec.guide.GuideCoverView;
import com.zalnero.removal.R;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public final class ServiceFactory12 implements Producer {
    /**
     * Fixed at construction; it alone decides which branch invoke takes.
     */
    public final byte selector;

    public ServiceFactory12(byte selectorValue) {
        this.selector = selectorValue;
    }

    public ServiceFactory12(com.ralbenex.database.search.google.GoogleSearchEngine engine) {
        // Fixes the selector at 6, so invoke builds the search API client.
        this.selector = (byte)6;
    }

    @Override
    public final Object invoke() {
        byte selectorValue = selector;
        switch (selectorValue) {
            case 0:
                MediaType mediaType = MediaType.ALL;
                // Structural equality means writing an equal folder is not seen as a change by
                // observers. The folder starts at MediaType.ALL with 0 and null.
                return SnapshotStateKt.mutableStateOf(new AllMediaFolder(mediaType, 0, null), SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return new JsonWriter3();
            case 3:
                com.ralbenex.telsatec.impl.TelsaTecConfigLoader 
                    service = ConfigLoaderHolder.loader;
                String baseUri = null;
                if (service != null) {                    baseUri = service.uriBeanUrl();                }
                if (baseUri == null) {                    baseUri = "https://files.example/buckets/";                }
                return (ApiService)RetrofitFactory.INSTANCE
                    .getOrCreateRetrofit(baseUri).create(ApiService.class);
            case 4:
                // Same pattern as case 3, but with a fixed base address and no config lookup.
                return (OssApiService)RetrofitFactory.INSTANCE
                    .getOrCreateRetrofit("https://assets.example/")
                    .create(OssApiService.class);
            case 5:
                return new HashMap();
            case 6:
                // Built through CircleSolver.createService with RetrofitFactory and a fixed base
                // address, instead of through getOrCreateRetrofit.
                return (GoogleSearchApi)CircleSolver.createService(RetrofitFactory.INSTANCE, 
                    "https://customsearch.googleapis.com/", GoogleSearchApi.class);
            case 7:
                // Languages passed through as-is
                String[] supportedLanguages = new String[]{
                    "", "", "", "", "", "", "", "", "", "", "", 
                    "", "", "", "", "", "", "", "", "", 
                    "", "", "", "", "", "", "", "", "", "", 
                    "", "", "", "", ""
                };
                // Membership in this set decides the first branch below. A default-locale language
                // found here, or equal to one of the later special-cased values, gets a code; any
                // other language gets null.
                Set<String> supportedSet = ArrayUtils.toSet(supportedLanguages);
                
                // Get current language
                String currentLanguage = Locale.getDefault().getLanguage();
                
                // Current logger level fields
                LogUtils logUtils = LogUtils.INSTANCE;
                // All three logging blocks in this case follow one pattern. Read the two levels,
                // copy them into temporaries under the config lock, and write the earlier reads
                // back. Then log, and in finally restore the temporaries only if the levels still
                // equal what was written, so a change made by another thread during the log call
                // survives.
                byte origPrimaryLevel = LogUtils.getConfig().primaryLevel;
                byte origSecondaryLevel = LogUtils.getConfig().secondaryLevel;
                // While logging is disabled, nothing is logged and the levels are not touched.
                boolean shouldLogDebug = LogUtils.getConfig().enabled;
                
                // Log the detected language when logging is enabled
                if (shouldLogDebug) {
                    byte tempPrimary = 0;
                    byte tempSecondary = 0;
                    synchronized (LogUtils.getConfig()) {
                        tempPrimary = LogUtils.getConfig().primaryLevel;
                        tempSecondary = LogUtils.getConfig().secondaryLevel;
                    }
                    LogUtils.getConfig().primaryLevel = origPrimaryLevel;
                    LogUtils.getConfig().secondaryLevel = origSecondaryLevel;
                    try {
                        StringBuilder debugMsg = new StringBuilder();
                        debugMsg.append("getLr: language = ");
                        debugMsg.append(currentLanguage);
                        LogUtils.debug(debugMsg.toString());
                    } finally {
                        synchronized (LogUtils.getConfig()) {
                            LogUtils centralLogUtils = LogUtils.INSTANCE;
                            if (LogUtils.getConfig().primaryLevel == origPrimaryLevel && 
                                LogUtils.getConfig().secondaryLevel == origSecondaryLevel) {
                                LogUtils.getConfig().primaryLevel = tempPrimary;
                                LogUtils.getConfig().secondaryLevel = tempSecondary;
                            }
                        }
                    }
                }
                
                String resultLanguageCode = null;
                // A language outside the set that is not one of the two special-cased values is
                // logged as unsupported and leaves the result null, which this case then returns.
                if (!supportedSet.contains(currentLanguage) && 
                    !Intrinsics.areEqual(currentLanguage, "") && 
                    !Intrinsics.areEqual(currentLanguage, "")) {
                    // Log unsupported language warning
                    byte warnPrimary = LogUtils.getConfig().primaryLevel;
                    byte warnSecondary = LogUtils.getConfig().secondaryLevel;
                    if (LogUtils.getConfig().enabled) {
                        byte tempPrimary = 0;
                        byte tempSecondary = 0;
                        synchronized (LogUtils.getConfig()) {
                            tempPrimary = LogUtils.getConfig().primaryLevel;
                            tempSecondary = LogUtils.getConfig().secondaryLevel;
                        }
                        LogUtils.getConfig().primaryLevel = warnPrimary;
                        LogUtils.getConfig().secondaryLevel = warnSecondary;
                        try {
                            StringBuilder warnMsg = new StringBuilder();
                            warnMsg.append("Unsupported language: ");
                            warnMsg.append(currentLanguage);
                            warnMsg.append(", using default lr value.");
                            LogUtils.warn(warnMsg.toString());
                        } finally {
                            synchronized (LogUtils.getConfig()) {
                                LogUtils centralLogUtils = LogUtils.INSTANCE;
                                if (LogUtils.getConfig().primaryLevel == warnPrimary && 
                                    LogUtils.getConfig().secondaryLevel == warnSecondary) {
                                    LogUtils.getConfig().primaryLevel = tempPrimary;
                                    LogUtils.getConfig().secondaryLevel = tempSecondary;
                                }
                            }
                        }
                    }
                } else if (Intrinsics.areEqual(currentLanguage, "")) {
                    // This special-cased language is resolved by the default locale's country,
                    // compared case-insensitively against two values.
                    String country = Locale.getDefault().getCountry();
                    if (ShaderStrings.matchesIgnoreCase(country, "", true) || 
                        ShaderStrings.matchesIgnoreCase(country, "", true)) {
                        resultLanguageCode = "";
                    } else {
                        resultLanguageCode = "";
                    }
                } else if (Intrinsics.areEqual(currentLanguage, "")) {
                    resultLanguageCode = "lang_he";
                } else {
                    // Any other accepted language is prefixed: a code such as de, if present in
                    // the set, becomes lang_de.
                    resultLanguageCode = MiscUtils.concat("lang_", currentLanguage);
                }
                
                // Log debug message with result language code
                byte resultPrimary = LogUtils.getConfig().primaryLevel;
                byte resultSecondary = LogUtils.getConfig().secondaryLevel;
                if (LogUtils.getConfig().enabled) {
                    byte tempPrimary = 0;
                    byte tempSecondary = 0;
                    synchronized (LogUtils.getConfig()) {
                        tempPrimary = LogUtils.getConfig().primaryLevel;
                        tempSecondary = LogUtils.getConfig().secondaryLevel;
                    }
                    LogUtils.getConfig().primaryLevel = resultPrimary;
                    LogUtils.getConfig().secondaryLevel = resultSecondary;
                    try {
                        StringBuilder resultMsg = new StringBuilder();
                        resultMsg.append("");
                        // A null result is appended as the text null by StringBuilder, so the log
                        // line still prints.
                        resultMsg.append(resultLanguageCode);
                        LogUtils.debug(resultMsg.toString());
                    } finally {
                        synchronized (LogUtils.getConfig()) {
                            LogUtils centralLogUtils = LogUtils.INSTANCE;
                            if (LogUtils.getConfig().primaryLevel == resultPrimary && 
                                LogUtils.getConfig().secondaryLevel == resultSecondary) {
                                LogUtils.getConfig().primaryLevel = tempPrimary;
                                LogUtils.getConfig().secondaryLevel = tempSecondary;
                            }
                        }
                    }
                }
                // Callers receive null for unsupported languages and must handle it.
                return resultLanguageCode;
            case 8:
                return new GestureTracker(1000L);
            case 9:
                // Reading StorageDirs.root triggers that class's static initialisation before the
                // storage named user is created.
                File storageRoot = StorageDirs.root;
                return new UserStorage("user");
            case 10:
                // Case 10 uses the no-argument constructor; case 11 starts from Boolean.FALSE.
                return new BoolLiveData();
            case 11:
                return new BoolLiveData(Boolean.FALSE);
            case 13:
                // Stream combination rules
                LazyValue ruleTable = ResolutionTables.table;
                // The ArrayList keeps insertion order. Two single-stream PRIV rules (1080p, then
                // 720p) come first, followed by the pairs from ResolutionTables.pairs in the order
                // they are added.
                ArrayList<RuleMatcher> rules = new ArrayList();
                
                RuleMatcher rule1 = new RuleMatcher();
                SettingSpec defaultSpec = ResolutionRules.DEFAULT;
                rule1.addRule(ConfigTypeHandler.createSetting(
                    OutputFormat.PRIV, Resolution.S1080P_16_9, defaultSpec));
                rules.add(rule1);
                
                RuleMatcher rule2 = new RuleMatcher();
                rule2.addRule(ConfigTypeHandler.createSetting(
                    OutputFormat.PRIV, Resolution.S720P_16_9, defaultSpec));
                rules.add(rule2);
                
                // Additional resolution-based rules
                rules.addAll(ResolutionTables.pairs(Resolution.S1080P_16_9, Resolution.MAXIMUM_16_9));
                rules.addAll(ResolutionTables.pairs(Resolution.S1080P_16_9, Resolution.UHD));
                rules.addAll(ResolutionTables.pairs(Resolution.S1080P_16_9, Resolution.S1440P_16_9));
                rules.addAll(ResolutionTables.pairs(Resolution.S1080P_16_9, Resolution.S1080P_16_9));
                rules.addAll(ResolutionTables.pairs(Resolution.S720P_16_9, Resolution.MAXIMUM_16_9));
                rules.addAll(ResolutionTables.pairs(Resolution.S720P_16_9, Resolution.UHD));
                rules.addAll(ResolutionTables.pairs(Resolution.S720P_16_9, Resolution.S1080P_16_9));
                // The 16:9 pairs come first; the last two pairs both end with MAXIMUM_4_3.
                rules.addAll(ResolutionTables.pairs(Resolution.X_VGA, Resolution.MAXIMUM_4_3));
                rules.addAll(ResolutionTables.pairs(Resolution.S1080P_4_3, Resolution.MAXIMUM_4_3));
                
                return rules;
            case 14:
                // Stream combination rules
                ArrayList<RuleMatcher> defaultRules = new ArrayList();
                
                RuleMatcher defaultRule1 = new RuleMatcher();
                SettingSpec defaultSpec2 = ResolutionRules.DEFAULT;
                // defaultRule1 is populated by fillSettings from a prebuilt PRIV 1080p setting
                // plus the same format, size and spec passed separately.
                CircleSolver.fillSettings(
                    defaultRule1,
                    ConfigTypeHandler.createSetting(OutputFormat.PRIV, Resolution.S1080P_16_9, defaultSpec2),
                    OutputFormat.PRIV,
                    Resolution.S1080P_16_9,
                    defaultSpec2);
                // The matcher returned by addItem, not defaultRule1 itself, receives PRIV 1080p
                // and PRIV 1440p settings and is then appended to defaultRules.
                RuleMatcher matchedRule = MiscUtils3.addItem(defaultRules, defaultRule1);
                matchedRule.addRule(ConfigTypeHandler.createSetting(
                    OutputFormat.PRIV, Resolution.S1080P_16_9, defaultSpec2));
                matchedRule.addRule(ConfigTypeHandler.createSetting(
                    OutputFormat.PRIV, Resolution.S1440P_16_9, defaultSpec2));
                defaultRules.add(matchedRule);
                
                RuleMatcher defaultRule2 = new RuleMatcher();
                // Second rule: PRIV 1080p together with PRIV UHD.
                defaultRule2.addRule(ConfigTypeHandler.createSetting(
                    OutputFormat.PRIV, Resolution.S1080P_16_9, defaultSpec2));
                defaultRule2.addRule(ConfigTypeHandler.createSetting(
                    OutputFormat.PRIV, Resolution.UHD, defaultSpec2));
                defaultRules.add(defaultRule2);
                
                RuleMatcher defaultRule3 = new RuleMatcher();
                defaultRule3.addRule(ConfigTypeHandler.createSetting(
                    OutputFormat.PRIV, Resolution.S1080P_16_9, defaultSpec2));
                // Third rule mixes formats: PRIV 1080p is added directly, then fillSettings runs
                // with a YUV 1080p setting and PRIV 1080p parameters.
                CircleSolver.fillSettings(
                    defaultRule3,
                    ConfigTypeHandler.createSetting(OutputFormat.YUV, Resolution.S1080P_16_9, defaultSpec2),
                    OutputFormat.PRIV,
                    Resolution.S1080P_16_9,
                    defaultSpec2);
                defaultRules.add(defaultRule3);
                
                return defaultRules;
            case 15:
                int flags = GuideCoverView.DEFAULT_FLAGS;
                // A new empty list on every call.
                return new ArrayList();
            case 16:
                Paint paint = new Paint(3); // Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG
                // Round caps and joins give stroked lines rounded ends and corners.
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                return paint;
            case 17:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 18:
                // Cases 18 and 19 differ only in the value given to packInt, 18 versus 12; every
                // other argument, including 16777208, is the same.
                return ComposeState.create(ComposeState.DEFAULT, PackedColor.White, 
                    ComposeUtils8.packInt(18), TypefaceSpec.DEFAULT, null, 0L, 0L, 0L, null, null, 16777208);
            case 19:
                return ComposeState.create(ComposeState.DEFAULT, PackedColor.White, 
                    ComposeUtils8.packInt(12), TypefaceSpec.DEFAULT, null, 0L, 0L, 0L, null, null, 16777208);
            case 20:
                float[] intervals = new float[2];
                
                // Both intervals are 4dp converted to pixels for the application's display, which
                // gives dashes and gaps of equal length; phase 0 starts with a dash.
                float interval1 = DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 4.0F);
                intervals[0] = interval1;
                
                float interval2 = DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 4.0F);
                intervals[1] = interval2;
                
                return new DashPathEffect(intervals, 0.0F);
                
            case 21:
                // Case 21 wraps null and case 23 wraps a new DefaultLoader, both through
                // StateWrappers.wrap.
                return StateWrappers.wrap(null);
                
            case 22:
                return new CaptureStep(null);
                
            case 23:
                return StateWrappers.wrap(new DefaultLoader()); 
                
            case 24:
                return new ObjectPool(10);
                
            case 25:
                // Case 25 returns the shared EmptyList2.INSTANCE, and case 26 returns a boxed
                // Boolean.FALSE.
                return EmptyList2.INSTANCE;
                
            case 26:
                return false; 
                
            case 27:
                FileUtils fileUtils = FileUtils.INSTANCE;
                // Cache directory named hairColor, resolved through FileUtils.
                return FileUtils.getCacheDir("hairColor");
                
            case 28:
                BitmapFactory.Options options = new BitmapFactory.Options();
                // ARGB_8888 keeps full colour with alpha, and inMutable lets callers draw on or
                // change the returned bitmap.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inMutable = true;
                
                InputStream inputStream = ReflectionTypes.getApplication()
                    .getResources()
                    .openRawResource(R.drawable.ic_hair);
                
                // decodeStream returns null if the resource cannot be decoded; the resource is
                // read through the application from ReflectionTypes, not through a passed-in
                // context.
                return BitmapFactory.decodeStream(inputStream, null, options);
                
            default:
                // Reached for selector 12, for any value above 28 and for negative bytes.
                return new TouchGestureHandler2();
        }
    }
}
