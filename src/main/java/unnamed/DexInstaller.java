/*
 * Contract for installing APK dex code into a host class loader and for injecting dex elements.
 */
package unnamed;

import java.io.File;
import java.util.HashSet;

/**
安装器
 */
public interface DexInstaller {

    void injectElements(ClassLoader pathClassLoader, HashSet apkDexListSet);

    boolean installApk(ClassLoader hostPathClassloader, File dataDir, File odexPath, boolean isRecompile);
}
