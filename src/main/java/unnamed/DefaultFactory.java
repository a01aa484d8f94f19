/*
 * Default ViewModel factory: each create overload funnels into create(Class), which delegates to
 * ViewModels.createDefault, so CreationExtras are ignored.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public class DefaultFactory implements ViewModelFactoryProvider {
    public static DefaultFactory instance;

    @Override
    public final CloseableViewModel create(final KClassRef kClassRef, final CreationExtras creationExtras) {
        // getClass() throws on a null KClassRef before it is turned into its Java class for the
        // two-argument overload.
        kClassRef.getClass();
        return this.create(KotlinTypeUtils.getJavaClass(kClassRef), creationExtras);
    }

    @Override
    public CloseableViewModel create(final Class clazz) {
        return ViewModels.createDefault(clazz);
    }

    @Override
    public CloseableViewModel create(final Class clazz, final CreationExtras creationExtras) {
        return this.create(clazz);
    }
}
