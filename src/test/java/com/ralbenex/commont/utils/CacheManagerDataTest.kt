/*
 * Covers two parts of the cache handling. The first is the list of cache paths: it is saved
 * through CacheManagerData, loaded back through FileSizes' shared config, and walked with forEach.
 * The second is the size helpers in FileSizes, checked on a temporary directory tree.
 */
package com.ralbenex.commont.utils

import com.tencent.mmkv.MMKV
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FileSizes

/** The cache list the app keeps for clearing its caches, and the sizes it shows for them. */
@RunWith(RobolectricTestRunner::class)
class CacheManagerDataTest {

    @Test
    fun savedListReadsBackAndSkipsWhitelistedAndMissingPaths() {
        // MMKV is initialised before save() and before the shared config is loaded back.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val root = Files.createTempDirectory("cache").toFile()
        val kept = File(root, "kept").apply { mkdirs() }
        val whitelisted = File(root, "white").apply { mkdirs() }
        val data = CacheManagerData()
        data.cachePaths += listOf(kept.path, whitelisted.path, File(root, "gone").path)
        data.whitelists += whitelisted.path
        data.save()

        val shared = FileSizes.sharedConfig.value as FileSizes
        val loaded = shared.cacheHolder.value as CacheManagerData
        val visited = mutableListOf<File>()
        // forEach visits only kept. The whitelisted directory and gone, which was never created,
        // are both skipped. Yet cachePaths still holds all three entries, so the filtering happens
        // during the walk, not in the saved list.
        loaded.forEach { visited += it }
        assertEquals(listOf(kept), visited)
        assertEquals(3, loaded.cachePaths.size)
    }

    @Test
    fun directorySizeSumsNestedFilesAndFormatSizePicksTheUnit() {
        val root = Files.createTempDirectory("sizes").toFile()
        File(root, "a").writeBytes(ByteArray(1000))
        File(root, "sub").mkdirs()
        File(root, "sub/b").writeBytes(ByteArray(536))
        // The 1000 bytes at the top level plus 536 bytes in sub give 1536. A directory that does
        // not exist counts as 0.
        assertEquals(1536L, FileSizes.directorySize(root))
        assertEquals(0L, FileSizes.directorySize(File(root, "none")))
        // Below 1024 the size stays in bytes with one decimal. 1536 / 1024 gives 1.50KB and 3 x
        // 1024 x 1024 gives 3.00MB, each with two decimals.
        assertEquals("512.0B", FileSizes.formatSize(512))
        assertEquals("1.50KB", FileSizes.formatSize(1536))
        assertEquals("3.00MB", FileSizes.formatSize(3L * 1024 * 1024))
    }
}
