/*
 * Receives the outcome of a Call2: an IOException or an HttpResponse.
 */
package unnamed;

import java.io.IOException;

public interface CallCallback {
    void onFailure(Call2 call, IOException e);

    void onResponse(Call2 call2, HttpResponse response) throws IOException;
}
