package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

/**
 * The fu mapper's layout tags and their layout ids.
 */
public abstract class LayoutTagLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(1);

    static {
        keys.put("layout/item_face_filte_new_0", R.layout.item_face_filte_new);
    }
}
