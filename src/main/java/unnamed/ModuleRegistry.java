package unnamed;

import java.util.HashSet;

/** Registry for the names of registered modules. */
public abstract class ModuleRegistry {

  public static final HashSet<String> registeredModules = new HashSet<>();
  public static String moduleNames = "media3.common";

  /** Appends the name to {@link #moduleNames} if it has not been registered before. */
  public static synchronized void registerModule(String name) {
    // add returns false for a duplicate, so each name is appended only once.
    if (registeredModules.add(name)) {
      moduleNames = moduleNames + ", " + name;
    }
  }

}
