/*
 * Serves as the filter function's view model. It registers a page loader, a cache key resolver and
 * a GL surface provider, all keyed on TimedCollection. It also turns search documents into a
 * chained FilterSource and saves a TimedCollection's start time into a Bundle. buildSearchResult
 * reads only documents whose material type equals getType(). It maps each document's
 * classification string to a string resource in one of three groups, effect, scene or preset, and
 * chains the non-empty groups. The GL helper and the renderer sit behind LazyValue fields, and
 * close destroys the helper only if it was ever initialized.
 */
package com.ralbenex.photoeraser.searchmaterial;

import android.app.Application;
import android.os.Bundle;

import com.telsatec.search.document.SearchDocument;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

import unnamed.LogUtils;
import unnamed.ClassFactory;
import unnamed.ComponentRegistry;
import unnamed.ContentTypeResolver;
import unnamed.ExportSession;
import unnamed.FilterRenderer;
import unnamed.FilterSource;
import unnamed.FunctionViewModel;
import unnamed.GlSurfaceProvider;
import unnamed.ImageCacheKeyResolver;
import unnamed.LazyValue;
import unnamed.PageLoader;
import unnamed.ParamKeyC;
import unnamed.PlaceListLoader;
import unnamed.ReflectionSupport;
import unnamed.SearchResult;
import unnamed.SearchScope;
import unnamed.ServiceFactory7;
import unnamed.Source3;
import unnamed.TimedCollection;

public final class SearchMaterialComponent implements FunctionViewModel {
    /**
     * Handed as a LazyValue, not its value, to GlSurfaceProvider during registration; close casts
     * its value to OffScreenGLSurfaceHelper when destroying it.
     */
    public final LazyValue glHelper;
    /**
     * Its value is what every createRenderer call returns, whatever arguments that call receives.
     */
    public final LazyValue renderer;
    public final ParamKeyC contentType;

    public SearchMaterialComponent() {
        ServiceFactory7 glHelperInitializer = new ServiceFactory7((byte) 23);
        this.glHelper = new LazyValue(glHelperInitializer, null);
        ServiceFactory7 rendererHolderInitializer = new ServiceFactory7((byte) 24);
        this.renderer = new LazyValue(rendererHolderInitializer, null);
        this.contentType = new ParamKeyC((byte) 25);
    }

    /**
     * Registers all three components under the same key, TimedCollection's Kotlin class from
     * ReflectionSupport.factory. Passing the glHelper LazyValue itself means registration does not
     * read its value.
     */
    @Override // unnamed.FunctionViewModel
    public final void registerComponents(ComponentRegistry components) {
        PageLoader pageLoader = new PageLoader((byte) 2);
        ClassFactory classFactory = ReflectionSupport.factory;
        components.registerLoader(pageLoader, classFactory.kotlinClass(TimedCollection.class));
        components.registerKeyResolver(new ImageCacheKeyResolver((byte) 5), classFactory.kotlinClass(TimedCollection.class));
        components.registerProvider(new GlSurfaceProvider(this.glHelper), classFactory.kotlinClass(TimedCollection.class));
    }

    /**
     * Returns a bare PlaceListLoader as soon as a matching document has an empty classification.
     * Otherwise it returns a SearchResult that pairs a PlaceListLoader with the chained
     * FilterSource, or null when no matching document mapped to any resource.
     */
    @Override // unnamed.FunctionViewModel
    public final Object buildSearchResult(SearchScope searchScope, List documents) {
        int size = documents.size();
        ArrayList effectResIds = new ArrayList();
        ArrayList sceneResIds = new ArrayList();
        ArrayList presetResIds = new ArrayList();

        // set when a document of this type has no classification
        boolean useHint = false;

        int index = 0;
        while (index < size) {
            SearchDocument document = (SearchDocument) documents.get(index);
            int materialType = document.getMaterialType();
            int ownType = getType();
            // Documents of any other material type are skipped; only index advances for them.
            if (materialType == ownType) {
                String materialClassification = document.getMaterialClassification();
                // An empty classification ends the scan at once. Lists filled by earlier documents
                // are then ignored, because useHint makes the method return the bare loader. A
                // null classification throws NullPointerException here.
                if (materialClassification.length() == 0) {
                    useHint = true;
                    break;
                }
                boolean matched = false;
                Integer classificationFilterResByValue = null;
                // Effect names are checked first; a hit is added to effectResIds and sets matched,
                // so the scene and preset lookups are skipped for this document.
                switch (materialClassification) {
                    case "Morph" : classificationFilterResByValue = R.string.art_effect_effect_c3; break;
                    case "Hue" : classificationFilterResByValue = R.string.art_effect_effect_c1; break;
                    case "Expansion" : classificationFilterResByValue = R.string.art_effect_effect_c5; break;
                    case "Extract" : classificationFilterResByValue = R.string.art_effect_effect_c4; break;
                    case "Pixel" : classificationFilterResByValue = R.string.art_effect_effect_c2; break;
                }
                Integer effectRes = classificationFilterResByValue;

                Integer colorFilterResByValue = null;
                if (effectRes != null) {
                    matched = true;
                    effectResIds.add(effectRes);
                }

                // Scene names are tried only when no effect matched. For example, "Warm" misses
                // the first switch, sets art_effect_scene_c3 here, and so never reaches the preset
                // switch.
                if (!matched) {
                    switch (materialClassification) {
                        case "Cool" : colorFilterResByValue = R.string.art_effect_scene_c4; break;
                        case "Rays" : colorFilterResByValue = R.string.art_effect_scene_c7; break;
                        case "Warm" : colorFilterResByValue = R.string.art_effect_scene_c3; break;
                        case "Colorful" : colorFilterResByValue = R.string.art_effect_scene_c8; break;
                        case "Quiet" : colorFilterResByValue = R.string.art_effect_scene_c1; break;
                        case "Classic" : colorFilterResByValue = R.string.art_effect_scene_c5; break;
                        case "黑白" : colorFilterResByValue = R.string.art_effect_scene_c6; break;
                        case "Exposure" : colorFilterResByValue = R.string.art_effect_scene_c2; break;
                    }
                }
                Integer sceneRes = colorFilterResByValue;

                if (sceneRes != null) {
                    matched = true;
                    sceneResIds.add(sceneRes);
                }

                // Preset keys are the last lookup; a classification found in none of the three
                // switches adds nothing, and the document contributes no resource.
                if (!matched) {
                    switch (materialClassification) {
                        case "fennen":
                            colorFilterResByValue = R.string.fennen;
                            break;
                        case "xiaoqingxin":
                            colorFilterResByValue = R.string.xiaoqingxin;
                            break;
                        case "gexing":
                            colorFilterResByValue = R.string.gexing;
                            break;
                        case "zhiganhui":
                            colorFilterResByValue = R.string.zhiganhui;
                            break;
                        case "bailiang":
                            colorFilterResByValue = R.string.bailiang;
                            break;
                        case "mitao":
                            colorFilterResByValue = R.string.mitao;
                            break;
                        case "heibai":
                            colorFilterResByValue = R.string.heibai;
                            break;
                        case "ziran":
                            colorFilterResByValue = R.string.ziran;
                            break;
                        case "lengsediao":
                            colorFilterResByValue = R.string.lengsediao;
                            break;
                        case "nuansediao":
                            colorFilterResByValue = R.string.nuansediao;
                            break;
                    }
                    Integer presetRes = colorFilterResByValue;

                    if (presetRes != null) {
                        presetResIds.add(presetRes);
                    }
                }
            }
            index++;
        }
        // With no hint and all three lists empty, this block is skipped and the method returns
        // null.
        if (useHint || !effectResIds.isEmpty() || !sceneResIds.isEmpty() || !presetResIds.isEmpty()) {
            // Built before the hint check because both non-null outcomes return this loader.
            PlaceListLoader placeListLoader = new PlaceListLoader(searchScope, this, (byte) 0);
            if (useHint) {
                return placeListLoader;
            }
            // Groups are chained in a fixed order: effect (1), scene (0), preset (2). Each later
            // non-empty group wraps the current source in a Source3 alongside its own
            // ExportSession. Effects plus presets give Source3(ExportSession(1, …),
            // ExportSession(2, …)), and all three give Source3(Source3(effect, scene), preset).
            // The guard above ensures at least one list is non-empty, so source is non-null after
            // these steps.
            FilterSource source = null;
            if (!effectResIds.isEmpty()) {
                source = new ExportSession(1, effectResIds);
            }
            if (!sceneResIds.isEmpty()) {
                ExportSession exportSession2 = new ExportSession(0, sceneResIds);
                if (source != null) {
                    source = new Source3(source, exportSession2, (byte) 2);
                } else {
                    source = exportSession2;
                }
            }
            if (!presetResIds.isEmpty()) {
                ExportSession exportSession3 = new ExportSession(2, presetResIds);
                if (source != null) {
                    source = new Source3(source, exportSession3, (byte) 2);
                } else {
                    source = exportSession3;
                }
            }
            // level and fileLevel are read before the enabled check. When logging is enabled, they
            // are snapshotted again under the config lock and the first-read values are written
            // back. After logging, the snapshot is restored only if both fields still hold the
            // values written here.
            LogUtils logger = LogUtils.INSTANCE;
            byte level = LogUtils.config().level;
            byte fileLevel = LogUtils.config().fileLevel;
            if (LogUtils.config().enabled) {
                byte savedLevel;
                byte savedFileLevel;
                synchronized (LogUtils.config()) {
                    savedLevel = LogUtils.config().level;
                    savedFileLevel = LogUtils.config().fileLevel;
                }
                LogUtils.config().level = level;
                LogUtils.config().fileLevel = fileLevel;
                try {
                    LogUtils.log(effectResIds, sceneResIds, presetResIds, source);
                } catch (Throwable throwable) {
                    synchronized (LogUtils.config()) {
                        LogUtils logger1 = LogUtils.INSTANCE;
                        if (LogUtils.config().level == level) {
                            if (LogUtils.config().fileLevel == fileLevel) {
                                LogUtils.config().level = savedLevel;
                                LogUtils.config().fileLevel = savedFileLevel;
                            }
                        }
                    }
                    throw throwable;
                }
                synchronized (LogUtils.config()) {
                    if (LogUtils.config().level == level) {
                        if (LogUtils.config().fileLevel == fileLevel) {
                            LogUtils.config().level = savedLevel;
                            LogUtils.config().fileLevel = savedFileLevel;
                        }
                    }
                }
            }
            // The three resource lists are only logged; the caller receives just the loader and
            // the chained source.
            return new SearchResult(placeListLoader, source);
        }
        return null;
    }

    /**
     * value must be a TimedCollection, or a ClassCastException is thrown; only its startTime is
     * kept, under the key "Search_Material".
     */
    @Override // unnamed.FunctionViewModel
    public final void saveState(Bundle bundle, Object value) {
        bundle.putParcelable("Search_Material", new LongParcelable(((TimedCollection) value).startTime));
    }

    /**
     * Checking isInitialized first keeps close from creating a GL helper only to destroy it.
     */
    @Override // unnamed.FunctionViewModel
    public final void close() {
        LazyValue lazyValue = this.glHelper;
        if (lazyValue.isInitialized()) {
            LogUtils.log("destroy OffScreenGLSurfaceHelper");
            ((OffScreenGLSurfaceHelper) lazyValue.getValue()).destroy();
        }
    }

    @Override // unnamed.FunctionViewModel
    public final ContentTypeResolver getContentType() {
        return this.contentType;
    }

    @Override // unnamed.FunctionViewModel
    public final int getName() {
        return R.string.label_function_filter;
    }

    /**
     * Unlike the other overrides this one is not final, and buildSearchResult compares each
     * document's material type against its result, so overriding it changes which documents are
     * read.
     */
    @Override // unnamed.FunctionViewModel
    public int getType() {
        return 3;
    }

    /**
     * value must be a TimedCollection; only its repeating flag is read.
     */
    @Override // unnamed.FunctionViewModel
    public final boolean isRepeating(Object value) {
        return ((TimedCollection) value).repeating;
    }

    /**
     * All four parameters are ignored; the result comes from the renderer LazyValue.
     */
    @Override // unnamed.FunctionViewModel
    public final FilterRenderer createRenderer(Application app, String name, LazyValue lazyValue, LazyValue rendererHolder) {
        return (FilterRenderer) this.renderer.getValue();
    }
}
