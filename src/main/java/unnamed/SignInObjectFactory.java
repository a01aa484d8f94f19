package unnamed;

import android.text.TextPaint;
import android.view.animation.Transformation;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

/**
 * The sign-in cases of ObjectFactory5: 2 the sign-in store, 3 a day cell's
 * transformation, 4 its paint.
 */
public final class SignInObjectFactory implements Function0 {
    public final byte type;

    public SignInObjectFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 2:
                // MMKV keys instances by ID, so every call names the same "SignIn" store.
                return MMKV.mmkvWithID("SignIn");
            case 3:
                return new Transformation();
            default:
                // Flags 3 combine Paint.ANTI_ALIAS_FLAG (1) and Paint.FILTER_BITMAP_FLAG (2).
                return new TextPaint(3);
        }
    }
}
