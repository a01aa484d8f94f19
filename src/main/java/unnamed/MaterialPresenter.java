package unnamed;

import com.ralbenex.database.bean.MaterialTypeBean;
import androidx.compose.runtime.MutableIntState;

public final class MaterialPresenter {
    public final MaterialConfig config;
    public final LazyValue titleLazy;
    public final AlbumSelectionState range;
    public final LazyValue languageLazy;

    public MaterialPresenter(MaterialConfig config) {
        this.config = config;
        ObjectFactory factory = new ObjectFactory((byte)6);
        this.languageLazy = new LazyValue(factory, (Object)null);
        this.range = new AlbumSelectionState(0, 3, 0);
        factory = new ObjectFactory((byte)7);
        this.titleLazy = new LazyValue(factory, (Object)null);
        factory = new ObjectFactory((byte)8);
        new LazyValue(factory, (Object)null);
    }

    public final void applyMaterial(int index, MaterialTypeBean entity) {
        ((MutableIntState)this.config.selectionState).setIntValue(index);
        if (entity != null) {
            String language = entity.getLanguage("zh");
            // Nothing is dispatched when the entity is null or getLanguage("zh") gives null.
            if (language != null) {
                ((ThrottledDispatcher)this.languageLazy.getValue()).dispatch(language);
            }
        }
    }
}
