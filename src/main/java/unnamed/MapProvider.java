package unnamed;

import java.util.Map;

/**
 * Interface for providing a map.
 */
public interface MapProvider
        extends MediaSourceDelegate
        {

        /**
         * Redeclares the inherited getExtras with a Map return type.
         */
        @Override
        Map getExtras();
    }
