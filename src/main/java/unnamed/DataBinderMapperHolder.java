package unnamed;

import androidx.databinding.DataBinderMapperImpl;

/**
 * DataBindingUtil's mapper, as the bindings reach it: reading mapper (or INSTANCE) loads the
 * app-level mapper.
 */
public final class DataBinderMapperHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    public static final DataBinderMapperImpl INSTANCE = mapper;

    private DataBinderMapperHolder() {
    }
}
