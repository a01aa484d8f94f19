/*
 * Contract for a source with readiness, a tag, items and count, reset, and continuation-based
 * resolution.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface DataSource2 extends BaseSource {
    boolean isReady();

    String getTag();

    List getItems();

    int getCount();

    Object resolve(Continuation continuation);

    void reset();
}
