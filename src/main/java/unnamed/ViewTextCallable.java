/*
 * A Callable that asks the extractor's current consumer for a view's text. It reports 15004 when
 * there is no consumer and 15007 when the consumer yields null. Both failures return an empty
 * string rather than null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

public final class ViewTextCallable implements Callable {
   public final TextExtractor provider;
   public final Context context;
   public final View view;
   public final Activity activity;

   public ViewTextCallable(TextExtractor provider, Context context, View view, Activity activity) {
      this.provider = provider;
      this.context = context;
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final Object call() {
      TextExtractor extractor = this.provider;
      ErrorReporter reporter = extractor.errorReporter;
      // The consumer is fetched again on each call, so a missing one ends this call early with a
      // report.
      MatrixConsumer page = extractor.source.getConsumer();
      if (page == null) {
         reporter.report(15004);
         return "";
      }

      String text = page.extractText(this.context, this.view, this.activity);
      if (text != null) {
         return text;
      }

      reporter.report(15007);
      return "";
   }
}
