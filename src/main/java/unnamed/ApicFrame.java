/*
 * Holds one attached-picture frame: MIME type, optional description, a numeric picture type and
 * the raw image bytes, registered under the "APIC" key. Equality and hashing cover all four fields
 * and compare the bytes by content, while write passes on only the type and the bytes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Representation of an attached picture frame. */
public final class ApicFrame extends BaseKey {

  public final String mimeType;
  public final String description;
  public final int pictureType;
  public final byte[] pictureData;

  /**
   * The byte array is stored as given, so later changes by the caller show through this frame.
   */
  public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    this.pictureData = pictureData;
  }

  @Override
    public final void write(FrameWriter writer) {
        // The MIME type and description are not passed to the writer.
        writer.setPicture(this.pictureType, this.pictureData);
    }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ApicFrame other = (ApicFrame) obj;
    // mimeType is dereferenced, so it must be non-null before equals or hashCode is used;
    // description may be null.
    return pictureType == other.pictureType
        && mimeType.equals(other.mimeType)
        && Objects.equals(description, other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public int hashCode() {
    int mimeTypeHash = mimeType.hashCode();
    int descriptionHash = description != null ? description.hashCode() : 0;
    int result = CircleSolver.mixHash((pictureType + 527) * 31 + mimeTypeHash, 31, descriptionHash, 31);
    return Arrays.hashCode(pictureData) + result;
  }

  @Override
  public String toString() {
    // The picture bytes are left out of the text.
    return id + ": mimeType=" + mimeType + ", description=" + description;
  }
}
