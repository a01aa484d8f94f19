/*
 * Builds view model instances by one of two routes. Subclasses of BaseViewModel get an Application
 * passed to their public one-argument constructor, and any other class goes to ReflectiveFactory.
 * The Application comes from the field set at construction, or, when that field is null, from the
 * creation extras under applicationKey. create(Class) works only when the field is set, while
 * create(Class, extras) handles both cases, and both routes meet in createWithApplication.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends DefaultFactory {
    /**
     * Key under which the extras map is expected to hold the Application when the factory was
     * built without one.
     */
    public static final CameraRetryHelper applicationKey = new CameraRetryHelper((byte) 13);

    public static AppViewModelFactory instance2;
    public final Application application;

    public AppViewModelFactory(Application application) {
        super();
        this.application = application;
    }

    @Override
    public final CloseableViewModel create(Class modelClass, ExtrasBundle extras) {
        CloseableViewModel viewModel;
        // A factory that holds its own Application ignores the extras entirely.
        if (this.application != null) {
            viewModel = this.create(modelClass);
        } else {
            Application application = (Application) extras.values.get(AppViewModelFactory.applicationKey);
            // The Application in the extras is used only for this call and is not stored on the
            // factory.
            if (application != null) {
                viewModel = this.createWithApplication(modelClass, application);
            } else {
                // Without any Application a BaseViewModel subclass cannot be built, so an
                // illegal-argument error is reported and the result is null.
                if (BaseViewModel.class.isAssignableFrom(modelClass)) {
                    LogUtils.illegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
                    viewModel = null;
                } else {
                    // Classes outside BaseViewModel need no Application, so they can still be
                    // created when none is available.
                    viewModel = ReflectiveFactory.create(modelClass);
                }
            }

        }

        return viewModel;
    }

    @Override
    public final CloseableViewModel create(Class modelClass) {
        Application application = this.application;
        CloseableViewModel viewModel;
        if (application != null) {
            viewModel = this.createWithApplication(modelClass, application);
        } else {
            // Reached when the factory has no Application: this overload cannot take one from
            // extras, so it reports an illegal state and yields null.
            Assertions.illegalState("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
            viewModel = null;
        }

        return viewModel;
    }

    public final CloseableViewModel createWithApplication(Class modelClass, Application application) {
        CloseableViewModel viewModel;
        // Only BaseViewModel subclasses receive the Application; every other class is handed to
        // ReflectiveFactory at the end.
        if (BaseViewModel.class.isAssignableFrom(modelClass)) {
            // Each reflective failure is reported through runtimeError and then breaks out of this
            // block to the null result; only a successful construction returns from inside it.
            creation: {
                try {
                    // getConstructor finds only a public constructor whose single parameter is
                    // exactly Application, so a constructor with any other signature ends in
                    // NoSuchMethodException.
                    viewModel = (CloseableViewModel) modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    Assertions2.runtimeError("Cannot create an instance of " + modelClass, e);
                    break creation;
                } catch (IllegalAccessException e) {
                    Assertions2.runtimeError("Cannot create an instance of " + modelClass, e);
                    break creation;
                } catch (InstantiationException e) {
                    Assertions2.runtimeError("Cannot create an instance of " + modelClass, e);
                    break creation;
                } catch (InvocationTargetException e) {
                    Assertions2.runtimeError("Cannot create an instance of " + modelClass, e);
                    break creation;
                }

                return viewModel;
            }

            viewModel = null;
            return viewModel;
        }

        return ReflectiveFactory.create(modelClass);
    }

}
