/*
 * Pretty-printing JSON composer that tracks nesting depth through openBlock and closeBlock and
 * writes one configured indent string per level after each line break. writingFirst makes the
 * first maybeWriteNewline after openBlock write nothing, so breaks appear only between elements.
 */
package unnamed;

public final class IndentingJsonWriter extends JsonOutputComposer
{
    /**
     * Format settings that supply the indent string written per nesting level.
     */
    public final JsonFormat format;

    /**
     * Current nesting depth.
     */
    public int indentLevel;

    public IndentingJsonWriter(final JsonStringBuilder stringWriter, final JsonFormat format)
    {
        super(stringWriter, (byte) 3);
        this.format = format;
    }

    @Override
    public final void openBlock()
    {
        writingFirst = true;
        indentLevel++;
    }

    @Override
    public final void writeNewline()
    {
        writingFirst = false;
        final JsonStringBuilder w = (JsonStringBuilder) writer;
        w.appendString("\n");
        // At depth 2 this writes the newline followed by the indent string twice.
        for(int i=0; i<indentLevel; i++)
            w.appendString(format.configuration.prettyPrintIndent);
    }

    @Override
    public final void maybeWriteNewline()
    {
        if(writingFirst)
            writingFirst = false;
        else
            writeNewline();
    }

    @Override
    public final void writeSpace()
    {
        print(' ');
    }

    @Override
    public final void closeBlock()
    {
        // Writes nothing itself; the next writeNewline indents at the lowered depth.
        indentLevel--;
    }
}
