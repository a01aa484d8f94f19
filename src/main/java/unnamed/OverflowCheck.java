/*
 * Reports whether the current export size exceeds a limit on either side, reading the settings
 * afresh on every call. An equal size is allowed, so with a limit of 4096, a 4096x4096 export
 * passes and 4096x4097 is over.
 */
package unnamed;

public final class OverflowCheck implements SizeCondition {
  public final int limit;
  public final ExportSizeSource sizeSource;

  public OverflowCheck(int limit, ExportSizeSource sizeSource) {
    this.limit = limit;
    this.sizeSource = sizeSource;
  }

  @Override
  public final boolean isOverLimit() {
    ExportSettings size = this.sizeSource.getExportSettings();
    return size.width > this.limit || size.height > this.limit;
  }
}
