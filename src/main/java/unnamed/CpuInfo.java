/*
 * Wraps an info string as a value type whose equality and hash code derive from that string alone.
 */
package unnamed;

public final class CpuInfo {
  public final String info;

  public CpuInfo(String info) {
    this.info = info;
  }

  @Override
  public final boolean equals(Object obj) {
    // Anything that is not a CpuInfo, including null, is never equal.
    if (obj instanceof CpuInfo) {
      String otherInfo = ((CpuInfo) obj).info;
      if (this.info.equals(otherInfo)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.info.hashCode();
  }

  @Override
  public final String toString() {
    return "CpuInfo(info=" + this.info + ")";
  }
}
