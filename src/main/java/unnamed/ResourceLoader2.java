package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A loader for resources (non-java files).
 *
 */
public final class ResourceLoader2 {

  /**
   * Checks the classloader and finds a resource that matches the given name.
   *
   * @param name the name to search for.
   * @return a stream for this resource, or null if it was not found.
   */
  public static InputStream openResource(String name) {
    // use the classloader that loaded this class to find the resource.
    ClassLoader loader = ResourceLoader2.class.getClassLoader();
    if (loader == null) {
      // null denotes a system classloader
      return ClassLoader.getSystemResourceAsStream(name);
    }

    URL result = loader.getResource(name);
    // A missing resource gives null, not an exception.
    if (result == null) {
      return null;
    }

    try {
      URLConnection connection = result.openConnection();
      connection.setUseCaches(false); // we don't want to keep these resources in a cache
      return connection.getInputStream();
    } catch (IOException exc) {
      // The IOException escapes unchecked, so openResource needs no throws clause.
      throw sneakyThrow(exc);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original exception object is thrown unchanged.
    throw (T) thrown;
  }
}
