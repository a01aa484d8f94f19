/*
 * Holds a fixed list of 76 string keys, starting with origin and followed by groups that share a
 * prefix with numeric suffixes.
 */
package unnamed;

import java.util.List;

public abstract class StickerIds {
    public static final List STICKER_NAMES;

    static {
        // Arrays.asList gives a fixed-size list backed by the array: set works but add or remove
        // throw UnsupportedOperationException, and indices follow the order written here.
        STICKER_NAMES = java.util.Arrays.asList(new String[]{"origin", "fennen1", "fennen2", "fennen3", "fennen4", "fennen5", "fennen6", "fennen7", "fennen8", "xiaoqingxin1", "xiaoqingxin2", "xiaoqingxin3", "xiaoqingxin4", "xiaoqingxin5", "xiaoqingxin6", "bailiang1", "bailiang2", "bailiang3", "bailiang4", "bailiang5", "bailiang6", "bailiang7", "lengsediao1", "lengsediao2", "lengsediao3", "lengsediao4", "lengsediao5", "lengsediao6", "lengsediao7", "lengsediao8", "lengsediao9", "lengsediao10", "lengsediao11", "nuansediao1", "nuansediao2", "nuansediao3", "heibai1", "heibai2", "heibai3", "heibai4", "heibai5", "gexing1", "gexing2", "gexing3", "gexing4", "gexing5", "gexing6", "gexing7", "gexing8", "gexing9", "gexing10", "gexing11", "ziran1", "ziran2", "ziran3", "ziran4", "ziran5", "ziran6", "ziran7", "ziran8", "zhiganhui1", "zhiganhui2", "zhiganhui3", "zhiganhui4", "zhiganhui5", "zhiganhui6", "zhiganhui7", "zhiganhui8", "mitao1", "mitao2", "mitao3", "mitao4", "mitao5", "mitao6", "mitao7", "mitao8"});
    }
}
