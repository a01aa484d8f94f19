/*
 * FactoryProvider whose create builds a new MediaContainerSniffer with argument 1 on each call.
 */
package unnamed;

public final class SourceFactory implements FactoryProvider
{
    public final RandomSource4 create() {
        return new MediaContainerSniffer((byte) 1);
    }
}
