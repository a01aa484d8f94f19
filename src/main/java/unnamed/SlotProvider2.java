/*
 * Read-only slot access: label, count, readiness, per-index offsets, metrics, paint, and first,
 * primary and last sources.
 */
package unnamed;

public interface SlotProvider2 {

  String getLabel();

  int getCount();

  boolean isReady();

  int getOffsetAt(int index);

  SlotMetrics getMetrics();

  PaintDescriptor getPaintDescriptor();

  int getIndex();

  ValueSource getFirstSlot();

  ValueSource getPrimary();

  ValueSource getLastSlot();
}
