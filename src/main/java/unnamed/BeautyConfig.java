/*
 * Keeps one process-wide face-beauty engine, built and tuned in the static initializer. Each
 * instance adds lazily built item lists, default ranges, and per-key setter and getter maps tied
 * to that engine. applyConfig either replays saved parameters or pushes defaults through applyAll
 * and syncValues. getIntensity reads through valueMap and setIntensity writes through listenerMap;
 * an unknown key reads as 0 and a write to it is dropped. reset and hasPendingChanges look only at
 * items flagged needVip, comparing them with or restoring their default range values, and both
 * treat a style name containing "gexing" and its filter specially.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class BeautyConfig {

    /**
     * Static, so every BeautyConfig instance and both lambda-built maps act on this same engine.
     */
    public static final FaceBeautyEngine config;
    /**
     * Same object as config; reset and hasPendingChanges reach the engine through this name.
     */
    public static final FaceBeautyEngine configAlias;
    /**
     * Default range per item key; only range.value is read in this class.
     */
    public final LazyValue<HashMap<String, BeautyRange>> beautyMap;
    public final LazyValue<Map<String, IntensityListener>> listenerMap;
    public final LazyValue<ArrayList<FaceBeautyBean>> skinList;
    public final LazyValue<ArrayList<FaceBeautyBean>> faceList;
    public final LazyValue<ArrayList<FaceBeautyBean>> eyeList;
    public final LazyValue<ArrayList<FaceBeautyBean>> eyebrowList;
    public final LazyValue<ArrayList<FaceBeautyBean>> noseList;
    public final LazyValue<ArrayList<FaceBeautyBean>> mouthList;
    public final LazyValue<Map<String, ValueProvider11>> valueMap;

    static {
        FaceBeautyEngine faceBeauty = new FaceBeautyEngine(
                new BindItem(BeautyModelPaths.GRAPHICS_PATH, 0));

        FaceBeautyUtils.applyDefaultBeautyValues(faceBeauty);

        // The four options are set only when bundleVersion is above 2, for example 3; at 2 or
        // lower the engine keeps what applyDefaultBeautyValues set.
        if (BeautyModelPaths.bundleVersion > 2) {
            faceBeauty.setOption(2, 2);
            faceBeauty.setOption(3, 2);
            faceBeauty.setOption(7, 3);
            faceBeauty.setOption(11, 3);
        }

        config = faceBeauty;
        configAlias = config;
    }

    /** What the camera view does for its face-beauty data (the view that makes the config). */
    public interface EffectSource {
        void setEnableState(boolean enable);

        boolean canSaveBeauty();

        void onResultCode(int code);
    }

    public BeautyConfig(EffectSource source) {
        // Runs on every construction, before any lazy value below can be read.
        ModelLoader.INSTANCE.ensureLoaded();

        // Each list is built on its first getter call, not here.
        this.skinList = new LazyValue<>(FaceBeautyUtils::getSkinBeautyItems, null);
        this.faceList = new LazyValue<>(FaceBeautyUtils::getCheekBeautyItems, null);
        this.eyeList = new LazyValue<>(FaceBeautyUtils::getEyeBeautyItems, null);
        this.eyebrowList = new LazyValue<>(FaceBeautyUtils::getBrowBeautyItems, null);
        this.noseList = new LazyValue<>(FaceBeautyUtils::getNoseBeautyItems, null);
        this.mouthList = new LazyValue<>(FaceBeautyUtils::getMouthBeautyItems, null);
        this.beautyMap = new LazyValue<>(FaceBeautyUtils::getDefaultIntensities, null);
        // Both maps are built against the static config, so writes and reads from any instance hit
        // the shared engine.
        this.listenerMap = new LazyValue<>(() -> new BeautySetterMap(config), null);
        this.valueMap = new LazyValue<>(() -> new BeautyHandlerMap(config), null);
    }

    /** Puts the saved values (AppSettings.getBeautyConfig) on the engine; with none saved yet, every item gets its default. */
    public final void applyConfig(com.ralbenex.fu.data.source.FaceBeautyParametersBean saved) {
        // Null means nothing has been saved yet, so every list is brought to its defaults instead.
        if (saved == null) {
            applyAll();
        } else {
            FaceBeautyUtils.applyBeautyParameters(config, saved);
        }
    }

    /**
     * Covers every item in the six lists in this order, unlike reset and hasChangedIn, which look
     * only at needVip items.
     */
    public final void applyAll() {
        syncValues(getFaceList());
        syncValues(getEyeList());
        syncValues(getEyebrowList());
        syncValues(getMouthList());
        syncValues(getNoseList());
        syncValues(getSkinList());
    }

    /**
     * Keys with no entry in beautyMap are skipped. Otherwise the default is written only when the
     * current value differs: for example, current 0.3 and default 0.5 leads to setIntensity(key,
     * 0.5). Because getIntensity returns 0 for a key with no provider, a default of 0 on such a
     * key causes no write.
     */
    public final void syncValues(ArrayList<FaceBeautyBean> list) {
        for (FaceBeautyBean bean : list) {
            String key = bean.key;

            HashMap<String, BeautyRange> map = getBeautyMap();
            BeautyRange range = map.get(key);

            if (range == null) {
                continue;
            }

            double currentValue = getIntensity(key);
            if (currentValue != range.value) {
                setIntensity(key, range.value);
            }
        }
    }

    /**
     * Does nothing when z is true. When z is false it restores needVip items to their defaults,
     * then drops a "gexing" style.
     */
    public final void reset(boolean z) {
        if (!z) {
            ArrayList<FaceBeautyBean> arrayList = new ArrayList<>();
            arrayList.addAll(getEyeList());
            arrayList.addAll(getEyebrowList());
            arrayList.addAll(getFaceList());
            arrayList.addAll(getMouthList());
            arrayList.addAll(getNoseList());
            arrayList.addAll(getSkinList());

            for (FaceBeautyBean bean : arrayList) {
                if (!bean.needVip) {
                    continue;
                }

                String key = bean.key;
                HashMap<String, BeautyRange> beautyMap = getBeautyMap();
                BeautyRange range = beautyMap.get(key);

                if (range == null) {
                    continue;
                }

                // Writes every time, without the equality check that syncValues makes.
                setIntensity(key, range.value);
            }

            FaceBeautyEngine faceBeautyEngine = configAlias;

            // ignoreCase is false, so the match is case-sensitive: "gexing_1" matches and "GeXing"
            // does not.
            if (StringsKt.contains(
                    faceBeautyEngine.styleName, "gexing", false)) {
                faceBeautyEngine.setStyle("origin");
                // Both the field and the engine attribute are set to 0; hasPendingChanges reads
                // the field.
                faceBeautyEngine.filterIntensity = 0.0;
                faceBeautyEngine.updateAttributes("filter_level", 0.0);
            }
        }
    }

    public final ArrayList<FaceBeautyBean> getEyeList() {
        return eyeList.getValue();
    }

    public final ArrayList<FaceBeautyBean> getEyebrowList() {
        return eyebrowList.getValue();
    }

    public final ArrayList<FaceBeautyBean> getFaceList() {
        return faceList.getValue();
    }

    public final HashMap<String, BeautyRange> getBeautyMap() {
        return beautyMap.getValue();
    }

    public final ArrayList<FaceBeautyBean> getMouthList() {
        return mouthList.getValue();
    }

    public final ArrayList<FaceBeautyBean> getNoseList() {
        return noseList.getValue();
    }

    /**
     * Returns 0 both for a missing key and for a key mapped to null, so a 0 result cannot tell an
     * absent key from a real zero.
     */
    public final double getIntensity(String key) {
        Map<String, ValueProvider11> map = valueMap.getValue();

        if (!map.containsKey(key)) {
            return 0;
        }

        ValueProvider11 provider = map.get(key);

        if (provider == null) {
            return 0;
        }

        return provider.getValue();
    }

    public final ArrayList<FaceBeautyBean> getSkinList() {
        return skinList.getValue();
    }

    /**
     * Stops at the first difference it finds. The filter is checked first, then the lists in the
     * order face, eye, mouth, nose, eyebrow, skin, and each hit logs which part differed. Changes
     * to items without needVip never make this return true.
     */
    public final boolean hasPendingChanges() {
        FaceBeautyEngine faceBeautyEngine = configAlias;

        String string = "gexing";

        if (StringsKt.contains(faceBeautyEngine.styleName, string, false)) {
            double d = faceBeautyEngine.filterIntensity;

            if (d != 0.0) {
                LogUtils.error("faceBeauty.filterIntensity != 0.0");
                return true;
            }
        }

        if (hasChangedIn(getFaceList())) {
            LogUtils.error("faceBeautyList");
            return true;
        }

        if (hasChangedIn(getEyeList())) {
            LogUtils.error("eyeBeautyList");
            return true;
        }

        if (hasChangedIn(getMouthList())) {
            LogUtils.error("mouthBeautyList");
            return true;
        }

        if (hasChangedIn(getNoseList())) {
            LogUtils.error("noseBeautyList");
            return true;
        }

        if (hasChangedIn(getEyebrowList())) {
            LogUtils.error("eyebrowBeautyList");
            return true;
        }

        if (hasChangedIn(getSkinList())) {
            LogUtils.error("skinBeautyList");
            return true;
        }

        return false;
    }

    /**
     * The raw list is cast element by element, so any element that is not a FaceBeautyBean throws
     * ClassCastException.
     */
    public final boolean hasChangedIn(ArrayList arrayList) {
        for (FaceBeautyBean bean : (ArrayList<FaceBeautyBean>) arrayList) {
            if (!bean.needVip) {
                continue;
            }

            String key = bean.key;
            HashMap<String, BeautyRange> beautyMap = getBeautyMap();
            BeautyRange range = beautyMap.get(key);

            if (range == null) {
                continue;
            }

            double currentValue = getIntensity(key);
            // Exact double comparison, so even a tiny rounding gap counts as a change.
            if (currentValue != range.value) {
                return true;
            }
        }

        return false;
    }

    /**
     * Unknown keys and keys mapped to null are ignored without any error.
     */
    public final void setIntensity(String key, double intensity) {
        if (!listenerMap.getValue().containsKey(key)) {
            return;
        }

        IntensityListener listener = listenerMap.getValue().get(key);

        if (listener != null) {
            listener.apply(intensity);
        }
    }
}
