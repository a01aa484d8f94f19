/*
 * Reads an installed package's signing signatures from PackageManager using flag 64
 * (GET_SIGNATURES). If the package is unknown, getPackageInfo throws NameNotFoundException. The
 * mode byte is passed straight to the ImageMetadataWriter base class.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureProvider extends ImageMetadataWriter {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public SignatureProvider(byte mode) {
        super(mode);
    }
}
