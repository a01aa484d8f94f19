/*
 * Builds one of many context-bound objects on demand. invoke switches on the type byte fixed at
 * construction and returns what that branch makes: a view, an uploader, a disk cache, a database
 * or query task, a resource-derived list or string, a data-store file, a text filter or a system
 * service. Some branches instead run a side effect and return Unit. The Context given at
 * construction feeds every branch, alongside the shared database companion and AppFlags. Most
 * branches build a new object on every call, so callers that want one instance must keep the
 * result. Any byte without its own case, negative ones included, falls to the default branch.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.StatFs;
import android.os.Vibrator;
import android.text.TextPaint;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.ralbenex.commont.feedback.FeedbackActivity;
import com.ralbenex.commont.jni.JniUtils;
import com.ralbenex.database.TelsaTecDatabase;
import com.zalnero.removal.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.core.graphics.PathUtils;

/**
 * Implements the no-argument Function0, so an instance can be passed wherever such a function is
 * expected; the stored type byte decides what it produces.
 */
public final class AiImageFactory implements Function0 {
    public final byte type;
    public final Context context;

    public AiImageFactory(Context context, byte type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Shared database accessor, used by case 9 and by the default branch.
        TelsaTecDatabaseCompanion companion = TelsaTecDatabase.Companion;
        Context context = this.context;
        // Cases 4 and 26 only run a side effect and return Unit. Cases 8, 17 and 22 can return
        // null, so callers must check.
        switch (this.type) {
            case 0:
                // A frame that fills its parent and is centred: -1 is MATCH_PARENT and 17 is
                // CENTER gravity. It gets a fixed background colour.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setBackgroundColor(-65536);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
                return frameLayout;
            case 1:
                FrameLayout wrapLayout = new FrameLayout(context);
                // -2 makes both dimensions WRAP_CONTENT, still centred.
                wrapLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));
                return wrapLayout;
            case 2:
                // requireNonNull throws NullPointerException when the native key is missing, so
                // this branch fails instead of building an uploader without a key.
                String accKey = Objects.requireNonNull(JniUtils.getAccKey());
                Context applicationContext = context.getApplicationContext();
                Objects.requireNonNull(applicationContext);
                boolean isDomestic = AppFlags.isDomestic();
                // Passes the folder name and a millisecond timestamp as strings. The bucket name
                // follows AppFlags.isDomestic, and the adapter wraps RetrofitFactory.getRetrofit
                // so the uploader can get a Retrofit instance from a string.
                return new AiOssUploader(accKey, applicationContext, isDomestic, "AiExtension", String.valueOf(System.currentTimeMillis()), "sd", AppFlags.isDomestic() ? "bigger-ai" : "bigger-ai-en", new FunctionReferenceAdapter(1, RetrofitFactory.INSTANCE, RetrofitFactory.class, "getRetrofit", "getRetrofit(Ljava/lang/String;)Lretrofit2/Retrofit;", 0, (byte) 8));
            case 3:
                StorageSystem storageSystem = StorageSystems.DEFAULT;
                String defaultName = DirectoryHandle.DEFAULT_NAME;
                File cacheDir = context.getCacheDir();
                // The cache root is created first so the child directory below can be made, and
                // StatFs is given an existing path.
                cacheDir.mkdirs();
                DirectoryHandle cacheDirectory = FileSystemUtil.toHandle(PathUtils.child(cacheDir, "AiExtension"));
                // The 10 MB lower bound stays in place whenever the StatFs query throws.
                long maxSize = 10485760L;
                try {
                    File directory = cacheDirectory.toFile();
                    directory.mkdir();
                    String absolutePath = directory.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // Block count times block size is the volume size in bytes. For example,
                    // 2,621,440 blocks of 4096 bytes is 10 GiB; 2% of that is 214,748,364, which
                    // is inside the range. A 100 GiB volume is capped at 262,144,000.
                    long blockCount = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = RangeUtils.coerceIn((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // the minimum size is kept
                }
                // initialize is called before returning, so callers receive the store already
                // initialised.
                DiskCacheStore diskCache = new DiskCacheStore(maxSize, storageSystem, cacheDirectory);
                diskCache.initialize();
                return diskCache;
            case 4:
                // Only a context that is a LifecycleHolder gets the coroutine. It is launched in
                // that lifecycle's coroutine scope, so it is cancelled with the lifecycle; other
                // contexts just get Unit.
                LifecycleHolder lifecycleHolder = context instanceof LifecycleHolder ? (LifecycleHolder) context : null;
                if (lifecycleHolder != null) {
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycleHolder.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCoroutineTask(2, null, (byte) 0));
                }
                return unit;
            case 5:
                // Same construction as case 2, but with the AiHair folder name and a different tag
                // byte on the adapter.
                String hairAccKey = Objects.requireNonNull(JniUtils.getAccKey());
                Context hairAppContext = context.getApplicationContext();
                Objects.requireNonNull(hairAppContext);
                boolean hairIsDomestic = AppFlags.isDomestic();
                return new AiOssUploader(hairAccKey, hairAppContext, hairIsDomestic, "AiHair", String.valueOf(System.currentTimeMillis()), "sd", AppFlags.isDomestic() ? "bigger-ai" : "bigger-ai-en", new FunctionReferenceAdapter(1, RetrofitFactory.INSTANCE, RetrofitFactory.class, "getRetrofit", "getRetrofit(Ljava/lang/String;)Lretrofit2/Retrofit;", 0, (byte) 15));
            case 6:
                PaintSettings paintSettings = new PaintSettings((byte) 29);
                return new CachedBitmapLoader(context, paintSettings);
            case 7:
                return new ContextHolder(context);
            case 8:
                // getDrawable can return null. That null is passed through to the caller;
                // otherwise the drawable is wrapped.
                Drawable placeholder = context.getDrawable(R.drawable.icon_album_placeholder);
                return placeholder != null ? DrawableUtils.wrap(placeholder) : null;
            case 9:
                // Returns whatever the companion's getDatabase gives for this context, the same
                // call the default branch uses.
                return companion.getDatabase(context);
            case 10:
                return new ComposeView(context, null, 6);
            case 14:
                // Each entry of the typed array is a string resource id. The loop turns each id
                // into a label and a list of prompts.
                TypedArray styleArray = context.getResources().obtainTypedArray(R.array.ai_hair_style_array);
                int length = styleArray.length();
                // Sized to the array length, so the result holds one HairStyle per entry, in array
                // order.
                ArrayList arrayList = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    // getResourceId returns the default 0 when an entry is not a resource, and
                    // getString(0) would then throw Resources.NotFoundException.
                    int resourceId = styleArray.getResourceId(i, 0);
                    String string = context.getString(resourceId);
                    // Maps each known style id to weighted prompt terms written as (term:weight).
                    // For example, short straight gives short hair at 2.0 plus straight hair at
                    // 1.0. Ids missing from the chain get EmptyItems.INSTANCE.
                    List prompts = resourceId == R.string.ai_hair_style_long_straight ? CollectionUtils.listOfArray(new String[]{"(long hair:1.0)", "(straight hair:1.0)"}) : resourceId == R.string.ai_hair_style_short_straight ? CollectionUtils.listOfArray(new String[]{"(short hair:2.0)", "(straight hair:1.0)"}) : resourceId == R.string.ai_hair_style_short_curly ? CollectionUtils.listOfArray(new String[]{"(short hair:2.0)", "(Afro:1.0)"}) : resourceId == R.string.ai_hair_style_long_curly ? CollectionUtils.listOfArray(new String[]{"(long hair:1.0)", "(Afro:1.0)"}) : resourceId == R.string.ai_hair_style_bob_hair ? CollectionUtils.listOfArray(new String[]{"(bob hair:1.5)", "(Short hair:1.7)"}) : resourceId == R.string.ai_hair_style_mohawk ? CollectionUtils.singletonListOf("(mohawk hair:1.5)") : resourceId == R.string.ai_hair_style_slicked_back ? CollectionUtils.singletonListOf("(Slicked back:1.0)") : resourceId == R.string.ai_hair_style_crew_cut ? CollectionUtils.singletonListOf("(Crew cut:1.0)") : resourceId == R.string.ai_hair_style_pony_tail ? CollectionUtils.singletonListOf("(Pony tail:1.0)") : resourceId == R.string.ai_hair_style_bun ? CollectionUtils.singletonListOf("(Bun hair:1.2)") : resourceId == R.string.ai_hair_style_braid ? CollectionUtils.singletonListOf("(Braid hair:1.0)") : resourceId == R.string.ai_hair_style_cornrows ? CollectionUtils.singletonListOf("(Cornrows:1.0)") : EmptyItems.INSTANCE;
                    // The HairStyle is given the localised label and the prompts; the other two
                    // object slots are left null.
                    arrayList.add(new HairStyle(string, null, prompts, null, 1976));
                }
                // Releases the TypedArray after every id has been read; it must not be touched
                // after this.
                styleArray.recycle();
                return arrayList;
            case 15:
                return context.getString(R.string.collection_empty_layout);
            // case 17 (the face filter list's placeholder) is FilterPlaceholder.invoke.
            case 18:
                // Resolves the file inside the app's data-store folder and runs
                // DataStoreFilePreparer on it before returning; cases 18 and 19 differ only in the
                // file name.
                File sessionConfigsFile = DataStoreFiles.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                DataStoreFilePreparer.prepare(sessionConfigsFile);
                return sessionConfigsFile;
            case 19:
                File sessionFile = DataStoreFiles.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                DataStoreFilePreparer.prepare(sessionFile);
                return sessionFile;
            case 20:
                FilterCallback filterCallback = new FilterCallback((byte) 16);
                TextFilter textFilter;
                // AppFlags.useLocalTextFilter selects the local filter. Otherwise a remote review
                // service is combined with a context-based reviewer.
                if (AppFlags.useLocalTextFilter()) {
                    textFilter = new LocalTextFilter();
                } else {
                    // A Retrofit instance for the review service creates the TextReviewApi proxy;
                    // the requireNonNull below stops a null proxy from reaching RemoteTextFilter.
                    TextReviewApi reviewApi = RetrofitFactory.INSTANCE.getRetrofit("https://api.vendor.example/").create(TextReviewApi.class);
                    RemoteTextFilter remoteFilter = new RemoteTextFilter(Objects.requireNonNull(reviewApi));
                    ReviewingTextFilter contextFilter = new ReviewingTextFilter(context);
                    textFilter = new ReviewingTextFilter(remoteFilter, contextFilter, (byte) 1);
                }
                // Whichever filter was chosen is wrapped together with the callback, so both paths
                // return the same outer type.
                return new ReviewingTextFilter(textFilter, filterCallback, (byte) 2);
            case 21:
                return ConfigLoader.load(context);
            case 22:
                try {
                    // Looks up the vibrator service by name. A missing service, an object of
                    // another type or any exception gives null instead of failing.
                    Object systemService = context.getSystemService("vibrator");
                    return systemService instanceof Vibrator ? (Vibrator) systemService : null;
                } catch (Exception e) {
                    return null;
                }
            // Case 25 (the adjust presets' source image) is TrackSet.lazyPrimary.
            case 26:
                // Opens the feedback screen with the boolean extra report set to true.
                Intent intent = new Intent(context, FeedbackActivity.class);
                intent.putExtra("report", true);
                context.startActivity(intent);
                return unit;
            case 27:
                // Unlike case 3, this cache lives under the files directory with a fixed 1 GiB
                // (1,073,741,824 byte) limit. Its directory is not created here, and initialize is
                // not called.
                File filesDir = context.getFilesDir();
                File searchCacheDir = PathUtils.child(filesDir, "search_image_cache");
                StorageSystem searchStorageSystem = StorageSystems.DEFAULT;
                String searchDefaultName = DirectoryHandle.DEFAULT_NAME;
                DirectoryHandle searchDirectory = FileSystemUtil.toHandle(searchCacheDir);
                return new DiskCacheStore(1073741824L, searchStorageSystem, searchDirectory);
            // Case 28 (SpectrumView's marker ring) is in SpectrumMarkerFactory.
            default:
                // Reached by every byte without a case. The cast requires the DAO to be
                // PuzzleTypeDaoImpl, otherwise it throws ClassCastException. That implementation
                // supplies the database, and the query is bound to a fixed baseSign and the
                // current isDomestic flag.
                PuzzleTypeDao dao = companion.getDatabase(context).puzzleTypeDao();
                boolean domestic = AppFlags.isDomestic();
                PuzzleTypeDaoImpl daoImpl = (PuzzleTypeDaoImpl) dao;
                BoundQuery query = new BoundQuery("SELECT * FROM TutorialAllBean WHERE baseSign = ?  AND isDomestic = ?", new TutorialQueryBinder("AI人脸去模糊", domestic, (byte) 15));
                DatabaseHandle database = daoImpl.database;
                String[] tables = {"TutorialAllBean"};
                // Wraps the bound query in a task tied to the TutorialAllBean table, so nothing
                // runs until the task is used.
                return new TutorialQueryTask(query, daoImpl, database, tables, (byte) 3);
        }
    }
}
