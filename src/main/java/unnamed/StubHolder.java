/*
 * Declares no members of its own, so it behaves exactly like RecordBase while being a distinct,
 * non-final type.
 */
package unnamed;

public class StubHolder extends RecordBase {}
