package unnamed;

import java.util.LinkedHashSet;

/** A fragment that keeps a set of listeners. */
public abstract class ListenerFragment extends androidx.fragment.app.l {
  /**
   * Keeps insertion order and ignores duplicate listeners.
   */
  public final LinkedHashSet<Listener6> listeners = new LinkedHashSet<>();

  /** Adds the given {@link Listener6} to this fragment's listeners. */
  public void addListener(Listener6 listener) {
    listeners.add(listener);
  }
}
