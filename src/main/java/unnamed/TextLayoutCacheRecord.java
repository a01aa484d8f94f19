/*
 * Stores every input of a text layout together with the layout result computed from them. The
 * inputs are the text, annotations, composition, style, line flags, density, font scale,
 * direction, font resolver and constraints. Each record is tagged at creation with the id of the
 * current SnapshotRegistry snapshot. assign copies all fields from another record, create returns
 * a fresh empty record, and toString prints every field.
 */
package unnamed;

import java.util.List;

public final class TextLayoutCacheRecord extends NonResettableTask {
    public CharSequence text;
    public List annotations;
    public TextConstants composition;
    public OverflowMode textStyle;
    public boolean singleLine;
    public boolean softWrap;
    public LayoutDirection layoutDirection;
    public ComposeModifier2 fontFamilyResolver;
    /**
     * The cached result, copied by assign along with the inputs.
     */
    public Event layoutResult;
    /**
     * NaN until assigned from another record, as is fontScale.
     */
    public float densityValue = Float.NaN;
    public float fontScale = Float.NaN;
    public long constraints;

    public TextLayoutCacheRecord() {
        // Takes the id of whichever snapshot is current when the record is built.
        super(SnapshotRegistry.current().getId());
        this.constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }

    @Override
    public final void assign(NonResettableTask other) {
        // other must be a TextLayoutCacheRecord or the cast fails. Fields are copied as
        // references, so the text, the annotations list and the other objects end up shared by
        // both records.
        TextLayoutCacheRecord other1 = (TextLayoutCacheRecord) other;
        this.text = other1.text;
        this.annotations = other1.annotations;
        this.composition = other1.composition;
        this.textStyle = other1.textStyle;
        this.singleLine = other1.singleLine;
        this.softWrap = other1.softWrap;
        this.densityValue = other1.densityValue;
        this.fontScale = other1.fontScale;
        this.layoutDirection = other1.layoutDirection;
        this.fontFamilyResolver = other1.fontFamilyResolver;
        this.constraints = other1.constraints;
        this.layoutResult = other1.layoutResult;
    }

    @Override
    public final NonResettableTask create() {
        // The new record has null references, false flags and NaN density and font scale.
        return new TextLayoutCacheRecord();
    }

    @Override
    public final String toString() {
        CharSequence text = this.text;
        List annotations = this.annotations;
        TextConstants composition = this.composition;
        OverflowMode textStyle = this.textStyle;
        boolean singleLine = this.singleLine;
        boolean softWrap = this.softWrap;
        float densityValue = this.densityValue;
        float fontScale = this.fontScale;
        LayoutDirection layoutDirection = this.layoutDirection;
        ComposeModifier2 fontFamilyResolver = this.fontFamilyResolver;
        // Constraints are held as a long and printed through Constraints.describe.
        String constraintsText = Constraints.describe(this.constraints);
        Event layoutResult = this.layoutResult;
        StringBuilder builder = new StringBuilder("CacheRecord(visualText=");
        builder.append((Object) text);
        builder.append(", annotations=");
        builder.append(annotations);
        builder.append(", composition=");
        builder.append(composition);
        builder.append(", textStyle=");
        builder.append(textStyle);
        builder.append(", singleLine=");
        builder.append(singleLine);
        builder.append(", softWrap=");
        builder.append(softWrap);
        builder.append(", densityValue=");
        StringBuilders.appendPair(builder, densityValue, ", fontScale=", fontScale, ", layoutDirection=");
        return builder.append(layoutDirection).append(", fontFamilyResolver=").append(fontFamilyResolver).append(", constraints=").append(constraintsText)
                .append(", layoutResult=").append(layoutResult).append(")").toString();
    }
}
