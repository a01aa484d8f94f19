package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The full-screen ad requests in FullScreenAdRegistry (part of that stand-in). */
public final class AdRequestSet {
    public boolean enabled;
    public final Set<Object> pending = new HashSet<>();
}
