/*
 * Process-wide registry that maps names to OptionalFeature objects, shared through INSTANCE; both
 * methods lock the instance.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParameterRegistry {
    public final HashMap parameters = new HashMap();
    public static final ParameterRegistry INSTANCE = new ParameterRegistry();

    /**
     * Registering an equal object under a taken name does nothing. A different object throws
     * GeneralSecurityException and leaves the existing entry unchanged.
     */
    public synchronized void register(String parametersName, OptionalFeature parameters) throws GeneralSecurityException {
        if (this.parameters.containsKey(parametersName)) {
            OptionalFeature existing = (OptionalFeature) this.parameters.get(parametersName);
            if (existing.equals(parameters)) {
                return;
            }
            throw new GeneralSecurityException("Parameters object with name " + parametersName + " already exists (" + String.valueOf(this.parameters.get(parametersName)) + "), cannot insert " + String.valueOf(parameters));
        }
        this.parameters.put(parametersName, parameters);
    }

    /**
     * Entries are registered one by one, so on a conflict the earlier entries stay registered and
     * the later ones are not added.
     */
    public synchronized void registerAll(Map map) throws GeneralSecurityException {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this.register((String) entry.getKey(), (OptionalFeature) entry.getValue());
        }
    }


}
