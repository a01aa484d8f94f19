/*
 * Constructor reference to UserCenterMainPage as a no-argument Function0. The shared INSTANCE
 * records the class, the constructor name and its no-argument signature for FunctionBase, and
 * every invoke returns a new page.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function0;

public final class UserCenterMainPageFactory extends FunctionBase implements Function0 {
    public static final UserCenterMainPageFactory INSTANCE = new UserCenterMainPageFactory(0, UserCenterMainPage.class, "<init>", "<init>()V", 0);

    public UserCenterMainPageFactory(int i, Class class2, String str, String str2, int i2) {
        super(i, class2, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new UserCenterMainPage();
    }
}
