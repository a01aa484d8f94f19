package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBindingUtil's mapper and entry points, as the bindings and base screens reach them: reading
 * mapper (or INSTANCE) loads the app-level mapper; inflate and bind hand on to DataBindingUtil.
 */
public final class DataBinderMapperHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    public static final DataBinderMapperImpl INSTANCE = mapper;

    private DataBinderMapperHolder() {
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return DataBindingUtil.bind(root);
    }
}
