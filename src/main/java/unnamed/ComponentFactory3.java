package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Builds an object from a Context. Its reflective lookups may throw the declared checked
 * exceptions.
 */
public interface ComponentFactory3 {
    Object create(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException;

    List dependencies();
}
