package unnamed;

public abstract class Constants
{
    public static final int DEFAULT_VALUE;

    static 
    {
        // Not a compile-time constant, so reading it still runs this initializer.
        DEFAULT_VALUE = 0;
        // read only to load FieldDescriptors
        FieldDescriptors descriptors = FieldDescriptors.DEFAULT;
    }

}
