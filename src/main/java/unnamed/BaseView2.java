/*
 * Abstract View base that passes each of the four standard View constructors' arguments straight
 * to View and, on first class initialization, creates a kind-4 ViewSupport.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseView2 extends View implements ViewHooks {
    public static final int DEFAULT_VALUE = 0;

    // Created only for its initialization side effects.
    static {
        new ViewSupport((byte)4);
    }

    public BaseView2(Context context) {
        super(context);
    }

    public BaseView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
