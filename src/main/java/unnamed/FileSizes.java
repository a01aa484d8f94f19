/*
 * Measures disk usage and formats byte counts for display. directorySize walks a directory tree
 * recursively and adds up file lengths, while formatSize turns a byte count into a string in B,
 * KB, MB, GB or TB. The static initializer builds one shared LazyValue, and each instance builds
 * its own LazyValue from a CacheManagerDataFactory.
 */
package unnamed;

import com.ralbenex.commont.utils.CacheManagerDataFactory;

import java.io.File;
import java.math.BigDecimal;

public final class FileSizes {
    /**
     * 文件夹大小(字节)
     */
    public static long directorySize(File dir) {
        long sum = 0;
        try {
            File[] files = dir.listFiles();
            // listFiles gives null when dir is not a listable directory, so a plain file or a
            // missing path counts as 0.
            if (files == null) {
                return 0;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    sum += directorySize(file);
                } else {
                    sum += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * 格式化Size
     */
    public static String formatSize(long size) {
        double kiloByte = (double) size / 1024;
        // Each step divides by 1024 and stops at the first unit whose value is under 1. For
        // example, 1536 gives 1.5 KB, printed as "1.50KB", while 500 gives "500.0B".
        if (kiloByte < 1) {
            return (double) size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(kiloByte);
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(megaByte);
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(gigaByte);
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";
    }

    public static final LazyValue sharedConfig;
    public final LazyValue cacheHolder;

    static {
        FileSizesFactory initializer = new FileSizesFactory();
        sharedConfig = new LazyValue(initializer, null);
    }

    public FileSizes() {
        cacheHolder = new LazyValue(new CacheManagerDataFactory(), null);
    }
}
