package unnamed;

/**
 * A background the photo-fix background tool can put under the photo (BackgroundEditorState
 * calls it BackgroundOption, SolidColorContent BrushContent): a
 * palette colour (SolidColorContent), a picked colour (CustomColorContent) or a downloaded picture
 * (NetworkContent). Each kind compares by its value.
 */
public abstract class BackgroundContent {
}
