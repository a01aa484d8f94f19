/*
 * A player controller contract in which most operations have no-op or fixed defaults, leaving
 * release, track, listeners, player and renderer to implementers. The slot provider is the
 * renderer, and the controller counts as idle when that provider's index is 0.
 */
package unnamed;

import java.util.ArrayList;

public interface PlayerController2 extends SlotProviderHost, ControllerComponent {
   @Override
   default SlotProvider2 getSlotProvider() {
      return this.getRenderer();
   }

   default CameraCoreConfig getDefaultState() {
      return DefaultInstances.DEFAULT;
   }

   default void setState(CameraCoreConfig state) {
   }

   default void setMuted(boolean muted) {
   }

   default boolean isIdle() {
      return this.getSlotProvider().getIndex() == 0;
   }

   default boolean isBuffering() {
      return false;
   }

   Future2 release();

   default void onStop() {
   }

   default boolean isReady() {
      return true;
   }

   TrackInfo getTrack();

   void addListeners(ArrayList listeners);

   default void setLooping(boolean looping) {
   }

   TaskSource getPlayer();

   ProfileSource getRenderer();

   void removeListeners(ArrayList listeners);
}
