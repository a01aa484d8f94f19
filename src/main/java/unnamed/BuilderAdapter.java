/*
 * A concrete AbstractBuilder that hands its message to the base constructor and adds nothing.
 */
package unnamed;

public final class BuilderAdapter extends AbstractBuilder
{
    public BuilderAdapter(GeneratedMessage4 generatedmessage4)
    {
        super(generatedmessage4);
    }
}
