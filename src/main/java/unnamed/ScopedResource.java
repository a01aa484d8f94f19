package unnamed;

public interface ScopedResource {
   void close();
}
