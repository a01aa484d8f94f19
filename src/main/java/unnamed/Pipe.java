/*
 * Declares a cancellable stage with a source, a parent, input and output channels, and a ready
 * flag.
 */
package unnamed;

public interface Pipe {
   Request3 getSource();

   Pipe getParent();

   ConnectResult getInputChannel();

   ConnectResult getOutputChannel();

   void cancel();

   boolean isReady();
}
