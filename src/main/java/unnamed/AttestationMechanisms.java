/*
 * Process-wide singleton that builds and caches the attestation mechanisms available to the app
 * context. The constructor puts one AttestationSource into a static map. getSupportedMechanisms
 * walks that map, keeps the entries whose source passes b(), and turns each key into a mechanism.
 * The list is computed once and reused on every later call.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AttestationMechanisms {
    /**
     * Static, so every construction writes the same key and replaces the source stored before.
     */
    public static final HashMap attestationSources = new HashMap<>();
    public static volatile AttestationMechanisms instance;
    public final Context context;
    public volatile ArrayList cachedMechanisms;

    public AttestationMechanisms(Context context) {
        // Keeps the application context rather than the caller's context; a null argument stays
        // null.
        this.context = context != null ? context.getApplicationContext() : null;
        AttestationSource source = AttestationSource.a(this.context);
        attestationSources.put("", source);
    }

    public static AttestationMechanisms getInstance(Context context) {
        // Double-checked locking on the class, with instance volatile. Once the instance exists,
        // later calls ignore their context argument.
        if (instance == null) {
            synchronized (AttestationMechanisms.class) {
                if (instance == null) {
                    instance = new AttestationMechanisms(context);
                }
            }
        }
        return instance;
    }

    public final List getSupportedMechanisms() {
        // Lock-free fast path; the volatile field makes a list published by another thread
        // visible.
        if (this.cachedMechanisms != null) {
            return this.cachedMechanisms;
        }

        synchronized (this) {
            if (this.cachedMechanisms != null) {
                return this.cachedMechanisms;
            }

            try {
                ArrayList<AttestationMechanism> list = new ArrayList<>();

                for (Map.Entry entry : (Set<Map.Entry>) attestationSources.entrySet()) {
                    if (((AttestationSource) entry.getValue()).b()) {
                        String attestationType = (String) entry.getKey();
                        AttestationMechanism mechanism = DragGestures.createAttestationMechanism(this.context, attestationType);
                        // Keys for which no mechanism can be created are skipped rather than added
                        // as null.
                        if (mechanism != null) {
                            list.add(mechanism);
                        }
                    }
                }

                this.cachedMechanisms = list;
                return this.cachedMechanisms;

            } catch (Exception e) {
                // On any exception the cache becomes an empty list, so the failure is not retried
                // on later calls.
                LocalsKt.e("Error getting supported attestation mechanisms", e);
                this.cachedMechanisms = new ArrayList<>();
                return this.cachedMechanisms;
            }
        }
    }
}
