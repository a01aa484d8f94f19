/*
 * Builds one makeup-related object per call, choosing which by the kind byte fixed at construction
 * and taking its dependencies from the shared FactoryArgs. Kinds 0, 1 and 3 create MakeupNode
 * subclasses and attach args.callback. Kinds 2, 4, 5 and the default combine args.scope, a
 * repository from args.createItemHandler() and the callback. Kind 6 builds a
 * MakeupMaterialRepository backed by an on-disk cache file. Each invoke creates new objects, and a
 * FactoryArgs field of the wrong type fails with ClassCastException at its cast.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.io.File;
import kotlinx.coroutines.CoroutineScope;

public final class ProviderFactory4 implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6, including negative bytes, falls to
     * the default branch.
     */
    public final byte kind;
    public final FactoryArgs args;

    public ProviderFactory4(FactoryArgs args, byte kind) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AiHairFetcher aiHairFetcher = (AiHairFetcher) args.fetcher;
                ImageCacheKeyResolver imageCacheKeyResolver = (ImageCacheKeyResolver) args.resolver;
                MakeupNode lipstickNode = new LipstickModifier(aiHairFetcher, imageCacheKeyResolver);
                BoundReceiverReference boundReceiverReference = (BoundReceiverReference) args.callback;
                // The callback is assigned after the constructor returns rather than passed into
                // it.
                lipstickNode.callback = boundReceiverReference;

                return lipstickNode;
            case 1:
                AiHairFetcher aiHairFetcher2 = (AiHairFetcher) args.fetcher;
                ImageCacheKeyResolver imageCacheKeyResolver2 = (ImageCacheKeyResolver) args.resolver;
                MakeupNode blushEffectNode = new BlushEffectNode(aiHairFetcher2, imageCacheKeyResolver2);
                BoundReceiverReference boundReceiverReference2 = (BoundReceiverReference) args.callback;
                blushEffectNode.callback = boundReceiverReference2;

                return blushEffectNode;
            case 2:
                CoroutineScope coroutineScope4 = (CoroutineScope) args.scope;
                MakeupMaterialRepository makeupRepository = args.createItemHandler();
                BoundReceiverReference boundReceiverReference3 = (BoundReceiverReference) args.callback;

                return new BlendNode(coroutineScope4, makeupRepository, boundReceiverReference3);
            case 3:
                MakeupNode shadowEffectNode = new ShadowEffectNode();
                BoundReceiverReference boundReceiverReference4 = (BoundReceiverReference) args.callback;
                shadowEffectNode.callback = boundReceiverReference4;

                return shadowEffectNode;
            case 4:
                CoroutineScope coroutineScope42 = (CoroutineScope) args.scope;
                MakeupMaterialRepository repo1 = args.createItemHandler();
                BoundReceiverReference bornRef2 = (BoundReceiverReference) args.callback;


                // These getClass calls only throw NullPointerException when the scope or
                // repository is null, before LoaderWrapper is built.
                coroutineScope42.getClass();
                repo1.getClass();

                MakeupType type1 = MakeupType.EYELINER;
                LoaderWrapper loaderWrapper = new LoaderWrapper(type1, coroutineScope42, repo1, bornRef2);

                return loaderWrapper;

            case 5:
                CoroutineScope coroutineScope43 = (CoroutineScope) this.args.scope;
                MakeupMaterialRepository repo2 = this.args.createItemHandler();
                BoundReceiverReference bornRef3 = (BoundReceiverReference) this.args.callback;

                // Same null guard as kind 4, here before ItemOrderingBinder is built for
                // EYELASHES.
                coroutineScope43.getClass();
                repo2.getClass();

                MakeupType type2 = MakeupType.EYELASHES;
                ItemOrderingBinder orderingBinder = new ItemOrderingBinder(type2, coroutineScope43, repo2, bornRef3);

                return orderingBinder;

            case 6:
                Context context = (Context) this.args.context;
                MakeupVariant makeupVariant;

                // The feature flag picks a MakeupVariant constructed with 2 or 7; that variant
                // feeds both the cache file name and the key provider.
                if (FeatureFlags2.isFlagN()) {
                    makeupVariant = new MakeupVariant(2);
                } else {
                    makeupVariant = new MakeupVariant(7);
                }

                context = context.getApplicationContext();
                File file1 = context.getFilesDir();
                File file2 = new File(file1, "makeup_materials");
                MakeupCache cache = new MakeupCache();
                // The cache key joins name, kind and version with "|"; for example a variant named
                // A with kind 2 and version 3 gives "A|2|3", whose hash becomes the file name
                // under filesDir/makeup_materials.
                StringBuilder builder = new StringBuilder();

                String variantName = makeupVariant.name;
                int kind = makeupVariant.kind;
                int version = makeupVariant.version;

                builder.append(variantName);
                builder.append("|");
                builder.append(kind);
                builder.append("|");
                builder.append(version);

                String str = HashUtil.hash(builder.toString());
                File cacheFile = new File(file2, str);
                // The cache only receives the path; nothing here creates the directory or the
                // file.
                cache.delegate = cacheFile;

                // The key provider and the cache are built from the same variant, so both follow
                // the flag together.
                MaterialKeyProvider keyProvider = new MaterialKeyProvider(makeupVariant);
                return new MakeupMaterialRepository(cache, keyProvider);
            default:
                CoroutineScope coroutineScope45 = (CoroutineScope) this.args.scope;
                MakeupMaterialRepository repo4 = this.args.createItemHandler();
                BoundReceiverReference bornRef4 = (BoundReceiverReference) this.args.callback;

                return new DefaultMaterialProvider(coroutineScope45, repo4, bornRef4);
        }
    }
}
