package unnamed;

/**
 * Interface for features that provide a system the ability to listen to changes in picture-in-picture mode.
 */
public interface PictureInPictureListenerRegistry {
   void addOnPictureInPictureModeChangedListener(Consumer2 listener);
   void removeOnPictureInPictureModeChangedListener(Consumer2 listener);
}
