package unnamed;

import com.ralbenex.exporter.widget.SaveProgressBar;

/** SaveProgressBar.setCurrentQuality's posted step (moved from TaskDispatcher case 12). */
public final class QualityProgressTask implements Runnable {
  public final SaveProgressBar saveProgressBar;
  public final int i;

  public QualityProgressTask(SaveProgressBar saveProgressBar, int i) {
    this.saveProgressBar = saveProgressBar;
    this.i = i;
  }

  @Override
  public final void run() {
        // Progress is the value minus 10, e.g. 60 gives 50.
        saveProgressBar.setProgress(i - 10);
        saveProgressBar.placeThumb();
  }
}
