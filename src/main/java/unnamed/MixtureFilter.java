package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class MixtureFilter extends GPUImageFilter implements AdjustableFilter {
  public int scaleXLocation;
  public int scaleYLocation;
  public int mixtureLocation;
  public float mixture;

  /**
   * Returns true if the given filter type is a mixture filter.
   */
  @Override
  public final boolean canAdjustParameter(int filterType) {
    // Only filter type 410 is handled. adjust returns false for every other type.
    return filterType == 410;
  }

  @Override
  public final boolean isChanged() {
    return mixture != 0.0f;
  }

  @Override
  public final boolean adjust(float mixture, int filterType) {
    if (!canAdjustParameter(filterType)) {
      return false;
    }
    // The uniform is uploaded only on change, and an equal value still returns true.
    if (this.mixture != mixture) {
      this.mixture = mixture;
      setFloat(mixtureLocation, mixture);
    }
    return true;
  }

  public final void updateScale(int width, int height) {
    // The shader gets the reciprocal size, so a width of 200 gives 0.005. A non-positive size
    // gives 0 instead of dividing by zero.
    setFloat(scaleXLocation, width > 0 ? 1.0f / width : 0);
    setFloat(scaleYLocation, height > 0 ? 1.0f / height : 0);
  }

  /**
   * Stores the shader's uniform locations from the program.
   */
  @Override public final void onInit() {
    super.onInit();
    // Locations are read after super.onInit, which supplies the program they are looked up in.
    scaleXLocation = GLES20.glGetUniformLocation(getProgram(), "scalex");
    scaleYLocation = GLES20.glGetUniformLocation(getProgram(), "scaley");
    mixtureLocation = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
  }

  /**
   * Applies the current scale and mixture once the filter is initialized.
   */
  @Override
  public final void onInitialized() {
    super.onInitialized();
    // Pushes the scale for the current output size and the mixture stored so far.
    updateScale(getOutputWidth(), getOutputHeight());
    setFloat(mixtureLocation, mixture);
  }

  /**
   * Updates the scale for the new output size.
   */
  @Override
  public final void onOutputSizeChanged(int width, int height) {
    super.onOutputSizeChanged(width, height);
    updateScale(width, height);
  }

  @Override
  public final void reset() {
    if (mixture == 0.0f) {
      return; // No change.
    }
    // Clearing both the field and the uniform makes isChanged return false.
    mixture = 0.0f;
    setFloat(mixtureLocation, 0.0f);
  }

  public MixtureFilter(String vertexShader, String fragmentShader) {
    super(vertexShader, fragmentShader);
  }
}
