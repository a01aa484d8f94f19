package unnamed;

import android.app.Application;

public final class ApplicationViewModel extends BaseViewModel
{
	public final LazyValue state;

	public ApplicationViewModel(final Application application) {
		super(application);
		application.getClass();
		this.state = new LazyValue(new FinalValueProvider(application, (byte) 0), null);
	}
}
