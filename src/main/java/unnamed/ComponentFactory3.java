package unnamed;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

/**
 * An androidx.startup Initializer: builds an object from a Context once, after the initializers
 * that dependencies() names.
 */
public interface ComponentFactory3 extends Initializer<Object> {
    Object create(Context context);

    List dependencies();
}
