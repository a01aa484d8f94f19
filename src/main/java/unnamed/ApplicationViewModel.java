package unnamed;

import android.app.Application;

import com.ralbenex.database.TelsaTecDatabase;

public final class ApplicationViewModel extends BaseViewModel
{
	public final LazyValue state;

	public ApplicationViewModel(final Application application) {
		super(application);
		application.getClass();
		// The database the hair styles list reads (ViewModelAction casts this lazy's value to it).
		this.state = new LazyValue(() -> TelsaTecDatabase.getDatabase(application), null);
	}
}
