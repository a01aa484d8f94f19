/*
 * Builds one immutable set of integer codes when the class is initialized, choosing between two
 * fixed lists by the running API level. API 32 and above passes 18 values. Older releases pass
 * only the four values shared by both branches.
 */
package unnamed;

import android.os.Build;

public abstract class WindowSdkCodes {

    public static final ImmutableSet codes;

    // 静态初始化块
    static {
        final Integer codeA = 6396;
        final Integer codeB = 252;
        final Integer codeC = 12;
        final Integer codeD = 4;
        // The choice is made once, during class initialization, so the set never changes
        // afterwards.
        if (Build.VERSION.SDK_INT >= 32) {
            // SDK 32 及以上使用更多取值
            codes = ImmutableSet.of(
                codeC, codeB, codeA, codeD,
                Integer.valueOf(3145980),
                Integer.valueOf(82172),
                new Integer[]{
                    737532,
                    9126140, 
                    33904892, 
                    202070268, 
                    744444, 
                    67108860, 
                    743676, 
                    3152124, 
                    88316, 
                    81980, 
                    205215996, 
                    3890172
                }
            );
        } else {
            codes = ImmutableSet.construct(4, codeC,
                codeB, codeA, codeD);
        }
            
    }
    
}
