package unnamed;

import android.app.Application;
import android.graphics.Matrix;

import kotlin.jvm.functions.Function0;

/**
 * ZoomableImageView's zoom state, made on its first use over the view's image matrix
 * (LambdaDispatcher9 case 4).
 */
public final class ZoomStateFactory implements Function0 {
    public final Object target;
    public final Object argument;

    public ZoomStateFactory(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Application application = (Application) target;
        ZoomableImageView imageView = (ZoomableImageView) argument;
        Matrix matrix = imageView.getImageMatrix();
        return new ZoomPanController(application, imageView, matrix);
    }
}
