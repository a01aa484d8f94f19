/*
 * Holds undo and redo counts, with equality over both counts. hashCode and toString also include a
 * fixed false value labelled isAlreadyProcessed, which equals does not check.
 */
package unnamed;

public final class TransitionInfo {
  public int undoNum;
  public int redoNum;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof TransitionInfo) {
      TransitionInfo that = (TransitionInfo) other;
      return this.undoNum == that.undoNum && this.redoNum == that.redoNum;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Example: undoNum 1 and redoNum 2 give (31 × 1 + 2) × 31 + 1237 = 2260, where 1237 is
    // Boolean.hashCode(false).
    int result = Integer.hashCode(this.undoNum);
    result = 31 * result + Integer.hashCode(this.redoNum);
    result = 31 * result + Boolean.hashCode(false);
    return result;
  }

  @Override
  public String toString() {
    return "TransitionInfo(undoNum=" + this.undoNum + ", redoNum=" + this.redoNum + ", isAlreadyProcessed=" + false + ')';
  }
}
