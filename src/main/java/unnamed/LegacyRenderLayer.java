/*
 * A package-private subclass of RecordBase that declares no members of its own.
 */
package unnamed;

class LegacyRenderLayer extends RecordBase {
}
