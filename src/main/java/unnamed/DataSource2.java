package unnamed;

import java.util.List;

/**
 * getItems returns a raw List, so element types are unchecked.
 */
public interface DataSource2 extends BaseSource {
    boolean isReady();

    String getTag();

    List getItems();

    int getCount();

    Object resolve(x93 continuation);

    void reset();
}
