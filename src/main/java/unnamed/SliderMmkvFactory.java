package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

/** The store where TextSliderCompat keeps its values (moved from ObjectFactory7 kind 8). */
public final class SliderMmkvFactory implements Function0 {
    @Override
    public final Object invoke() {
        return MMKV.mmkvWithID("TextSliderCompat");
    }
}
