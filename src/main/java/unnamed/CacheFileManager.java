/*
 * Turns a cache owner's key into a file name (the last path segment) and checks whether the disk
 * cache holds that file. If it does, the file is decoded into a bitmap on the IO dispatcher. Both
 * caches are created lazily on first use.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import java.io.File;
import android.graphics.BitmapFactory;
import com.ralbenex.photoeraser.stack.FileCache;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class CacheFileManager {

	/**
	 * Both values come from ServiceProvider3, with kinds 1 and 0. Only the disk one is read in
	 * this class, and it must yield a FileCache.
	 */
	public final LazyValue lazyMemoryCache;
	public final LazyValue lazyDiskCache;
	public final String tag = "CacheDataSource";
	public boolean isEnabled = true;
	public final String baseUrl = FeatureFlags2.isFlagE() ? "https://storage-cn.example/"
			: "https://storage-en.example/";

	public CacheFileManager() {
		lazyDiskCache = new LazyValue(new ServiceProvider3(this, (byte) 0), null);
		lazyMemoryCache = new LazyValue(new ServiceProvider3(this, (byte) 1), null);
	}

	/**
	 * Takes the text after the last slash, so "albums/a1/cover.jpg" gives "cover.jpg". An empty
	 * key, a key without a slash, or one whose only slash is at index 0 gives an empty name. A
	 * null key becomes "null", which has no slash, so it also gives an empty name.
	 */
	public static String getFileName(CacheOwner cacheOwner) {
		String key = String.valueOf(cacheOwner.getKey());
		if (key.length() != 0) {
			int index = key.lastIndexOf("/");
			return index > 0 ? key.substring(index + 1) : "";
		}
		return "";
	}

	public final Object loadFromCache(CacheOwner cacheOwner, ContinuationImpl continuation) {
		String fileName = getFileName(cacheOwner);
		// A blank name returns null at once, without creating or touching the disk cache.
		if (StringsKt.isBlank(fileName)) {
			return null;
		}
		String key = String.valueOf(cacheOwner.getKey());
		CoroutineContext coroutineContext = Dispatchers.getDefault();
		// The cached file's picture, decoded on IO; null when it is not cached (SuspendTask5 kind 21, nowhere).
		return BuildersKt.withContext(Dispatchers.getIO(), (scope, frame) -> isCached(cacheOwner)
				? BitmapFactory.decodeFile(((FileCache) lazyDiskCache.getValue()).getPath(fileName)) : null, continuation);
	}

	public final boolean isCached(CacheOwner cacheOwner) {
		cacheOwner.getClass();
		String fileName = getFileName(cacheOwner);
		Object diskCache = lazyDiskCache.getValue();
		diskCache.getClass();
		String fileCachePath = ((FileCache) diskCache).getPath(fileName);
		if (fileCachePath == null) {
			return false;
		}
		return new File(fileCachePath).exists();
	}
}
