/*
 * No-argument action on a HairstyleState whose mode byte selects one of seventeen branches,
 * several of them duplicates. The branches set isHairstyle and loading, call setMan, clear the
 * selected hair, show the dialog, report whether no hair is selected, or build the pieces of the
 * hairstyle paging. Mode 13 makes a paging source factory that runs mode 16. Mode 14 builds a
 * HairRemoteMediator. Mode 15 combines the mediator and factory from the view model's flows into a
 * Pager whose flow is cached in the view model's scope and moved to IO. The default branch queries
 * HairBean rows filtered by the mediator's man and domestic flags.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import com.ralbenex.bodybeautify.controller.hairstyle.data.HairRemoteMediator;
import com.ralbenex.database.TelsaTecDatabase;
import androidx.room.RoomRawQuery;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.InvalidatingPagingSourceFactory;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

public final class ViewModelAction implements Function0 {
    public final byte mode;

    public final HairstyleState viewModel;

    public ViewModelAction(HairstyleState viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        // z never changes, so modes 1 and 9 return true when no hair is selected and false
        // otherwise.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        HairstyleState viewModel = this.viewModel;
        switch (mode) {
            // Mode 0 matches mode 6. The other matching pairs are 2 and 7, 3 and 8, 4 and 11, 5
            // and 12, and 1 and 9.
            case 0:
                viewModel.isHairstyle.setValue(Boolean.FALSE);
                MutableStateFlow mutableStateFlow = viewModel.loading;
                // loading is set to true only after isHairstyle has been set to false.
                mutableStateFlow.setValue(Boolean.TRUE);
                InAppPurchaseTracker.remember("");
                return unit;
            case 1:
                // This mode returns a Boolean rather than Unit.
                return viewModel.getSelectedHair() == null ? true : z;
            case 2:
                viewModel.setMan(false);
                return unit;
            case 3:
                viewModel.setMan(true);
                return unit;
            case 4:
                viewModel.selectHair(null, false);
                return unit;
            case 5:
                viewModel.isHairstyle.setValue(Boolean.TRUE);
                InAppPurchaseTracker.remember("");
                return unit;
            case 6:
                viewModel.isHairstyle.setValue(Boolean.FALSE);
                MutableStateFlow mutableStateFlow2 = viewModel.loading;
                mutableStateFlow2.setValue(Boolean.TRUE);
                InAppPurchaseTracker.remember("");
                return unit;
            case 7:
                viewModel.setMan(false);
                return unit;
            case 8:
                viewModel.setMan(true);
                return unit;
            case 9:
                return viewModel.getSelectedHair() == null ? true : z;
            case 10:
                // Mode 10 is the only branch that changes dialog visibility.
                viewModel.setDialogVisible(true);
                return unit;
            case 11:
                viewModel.selectHair(null, false);
                return unit;
            case 12:
                viewModel.isHairstyle.setValue(Boolean.TRUE);
                InAppPurchaseTracker.remember("");
                return unit;
            case 13:
                // No case matches byte 16, so the default branch builds each source.
                // InvalidatingPagingSourceFactory calls that action again for every new source
                // after an invalidation.
                return new InvalidatingPagingSourceFactory(new ViewModelAction(viewModel, (byte) 16));
            case 14:
                // The mediator makes its own resource service (HelperFactory: the RESOURCE_HOST setting).
                return new HairRemoteMediator((Boolean) viewModel.isMan.getValue(), FeatureFlags2.isFlagE(), ((TelsaTecDatabase) viewModel.host.state.getValue()).photoDao());
            case 15: {
                PagingConfig pagingConfig = new PagingConfig(20);
                // The mediator and factory are read from buttonFlow and contentFlow. A null
                // factory throws NullPointerException at the getClass call below.
                HairRemoteMediator hairstyleRepository = (HairRemoteMediator) viewModel.buttonFlow.getValue();

                InvalidatingPagingSourceFactory value = (InvalidatingPagingSourceFactory) viewModel.contentFlow.getValue();
                value.getClass();

                // The styles' pages: 20 a page (the config's other values its defaults), the mediator
                // filling the database from the service, case 13's source factory.
                Pager pager = new Pager(pagingConfig, null, hairstyleRepository, value);
                // FlowCollector 12 (nowhere; a bag kind over the pages and the view model): the pages kept in the view
                // model's scope, paging's cachedIn (a reading); Factory3.create(flow, IO) is flowOn.
                Flow cachedPages = CachedPagingDataKt.cachedIn(pager.getFlow(),
                        viewModel.navigator);

                CoroutineContext ioDispatcher = Dispatchers.getDefault();
                // flowOn moves collection of the cached upstream onto Dispatchers.IO, while
                // collectors still receive items in their own context.
                return FlowKt.flowOn(cachedPages, Dispatchers.getIO());
            }
            default: {
                // The man and domestic flags are read once, when this source is built, so a change
                // reaches the query only through a new source.
                ConfigHolder6 refreshDao = ((TelsaTecDatabase) viewModel.host.state.getValue()).photoDao();
                boolean isMan = ((HairRemoteMediator) viewModel.buttonFlow.getValue()).getMan();
                boolean z2 = ((HairRemoteMediator) viewModel.buttonFlow.getValue()).getDomestic();
                refreshDao.getClass();
                // Booleans are bound as 1 or 0. For example, man true and domestic false bind 1
                // and then 0.
                RoomRawQuery acq = new RoomRawQuery("SELECT * FROM HairBean WHERE isMan = ? AND isDomestic = ?", statement -> {
                    statement.bindLong(1, isMan ? 1L : 0L);
                    statement.bindLong(2, z2 ? 1L : 0L);
                    return Unit.INSTANCE;
                });
                return refreshDao.pagingSource(acq);
            }
        }
    }
}
