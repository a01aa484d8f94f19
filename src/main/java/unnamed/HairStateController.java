/*
 * Contract that adds a state-snapshot getter and a callback setter on top of Encoder and
 * ElementWriter.
 */
package unnamed;

public interface HairStateController extends Encoder, ElementWriter {

   StateSnapshot getSnapshot();

   void setCallback(SerializerHolder3 callback);
}
