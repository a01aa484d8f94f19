/*
 * Callback contract for connecting or cancelling a route and reporting request failures.
 */
package unnamed;

import java.io.IOException;

public interface RouteCallback {
    void connect();
    void cancel();


    void onFailure(HttpRequest request, IOException exception);

    ConnectionRoute getRoute();
}
