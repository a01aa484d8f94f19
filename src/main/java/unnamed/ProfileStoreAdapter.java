/*
 * Implements ProfileStore by handing each call to a ProfileStoreBoundaryInterface after
 * FeatureGate.instance.isSupported() allows it. When support is missing, every method throws the
 * exception that FeatureGate.unsupported() returns. Profiles come back as InvocationHandlers,
 * which are cast to ProfileBoundaryInterface and wrapped in a MultiTargetHolder of kind 28.
 */
package unnamed;

import androidx.webkit.Profile;
import androidx.webkit.ProfileStore;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class ProfileStoreAdapter implements ProfileStore {
    public final ProfileStoreBoundaryInterface boundary;
    public static ProfileStoreAdapter instance;


    public ProfileStoreAdapter(ProfileStoreBoundaryInterface boundary) {
        super();
        this.boundary = boundary;
    }

    @Override
    public Profile getOrCreateProfile(String name) {
        // getOrCreateProfile has no null check on the handler, unlike getProfile, so it relies on
        // the boundary always returning one.
        if (FeatureGate.instance.isSupported()) {
            InvocationHandler handler = boundary.getOrCreateProfile(name);
            ProfileBoundaryInterface profileBoundary = BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileBoundaryInterface.class, handler);
            return new MultiTargetHolder(profileBoundary, (byte) 28);
        } else {
            throw FeatureGate.unsupported();
        }
    }

    @Override
    public Profile getProfile(String name) {
        if (FeatureGate.instance.isSupported()) {
            InvocationHandler handler = boundary.getProfile(name);
            Profile profile;
            // A null handler means no profile exists under that name, and the caller gets null
            // instead of a wrapper.
            if (handler != null) {
                ProfileBoundaryInterface profileBoundary = BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileBoundaryInterface.class, handler);
                profile = new MultiTargetHolder(profileBoundary, (byte) 28);
            } else {
                profile = null;
            }

            return profile;
        } else {
            throw FeatureGate.unsupported();
        }
    }

    @Override
    public List<String> getAllProfileNames() {
        if (FeatureGate.instance.isSupported()) {
            // The boundary's list is returned directly, without a copy.
            List<String> names = boundary.getAllProfileNames();
            return names;
        } else {
            throw FeatureGate.unsupported();
        }
    }

    @Override
    public boolean deleteProfile(String name) {
        if (FeatureGate.instance.isSupported()) {
            return boundary.deleteProfile(name);
        } else {
            throw FeatureGate.unsupported();
        }
    }
}
