/*
 * Static helpers around the window sidecar: one fetches the sidecar implementation for the
 * application context, and the other reads the sidecar API version and parses it. The version
 * lookup yields null when the string is empty, when the sidecar classes are missing, or when the
 * provider reports the operation as unsupported.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class SidecarHelper {
    public static SidecarInterface getSidecar(Context context) {
        Context applicationContext = context.getApplicationContext();
        SidecarInterface sidecarImpl = SidecarProvider.getSidecarImpl(applicationContext);
        return sidecarImpl;
    }

    public static SemanticVersion2 getApiVersionOrNull() {
        SemanticVersion2 semanticVersion2 = null;

        try {
            String apiVersion = SidecarProvider.getApiVersion();
            boolean isEmpty = TextUtils.isEmpty(apiVersion);
            // An empty or null version string skips parsing, so the result stays null.
            if (!isEmpty) {
                String version = apiVersion;
                SemanticVersion2 t = SemanticVersion2.INITIAL;
                semanticVersion2 = MathUtil2.parseVersion(version);
            }
        } catch (NoClassDefFoundError e) {
            return semanticVersion2;
        } catch (UnsupportedOperationException e) {
            return semanticVersion2;
        }

        return semanticVersion2;
    }
}
