/*
 * A Function0 whose mode picks one of ten actions on a SettingsStore: reading or resetting search
 * state, building an image repository or returning its preview flow, querying stickers, building a
 * shared sticker-classification flow, getting a Glide request manager, starting an overlay
 * controller, or returning the retouch template DAO. Modes 1 and 2 only change state and return
 * Unit; the others return what they build. Mode 6 creates a mode 5 supplier over the same store as
 * its page request factory.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.ralbenex.database.TelsaTecDatabase;
import com.bumptech.glide.Glide;
import androidx.room.RoomDatabase;
import androidx.window.embedding.OverlayController;

public final class RetouchDataSupplier implements Function0 {
   public final SettingsStore viewModel;
   public final byte mode;

   public RetouchDataSupplier(SettingsStore settingsStore, byte mode) {
      super();
      this.mode = mode;
      this.viewModel = settingsStore;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      // The database factory is read once and used by modes 5, 6 and the default.
      RemoteConfigFactory factory = TelsaTecDatabase.lockSentinel;
      SettingsStore viewModel = this.viewModel;
      switch(mode) {
      case 0:
         // Returns the current search text.
         return (String)viewModel.searchText.getValue();
      case 1:
         // Clears the selection; the method then returns Unit.
         viewModel.setSelection(null);
         break;
      case 2:
         // Text and index are reset before reload is called.
         viewModel.searchText.setValue("");
         viewModel.selectedIndex.setIntValue(0);
         viewModel.reload();
         break;
      case 3: {
         ImageRepository repository = new ImageRepository(viewModel.context, new StickerLoadContinuation(viewModel, null, (byte)2), 6);
         // The pending listener is attached before the repository is handed out.
         repository.pendingListener = new SuspendWorker(viewModel, null, (byte)17);
         return repository;
      }
      case 4:
         // Reads both lazily held values: the repository first, then its preview flow.
         return (Flow)((ImageRepository)viewModel.imageRepository.getValue()).previewFlow.getValue();
      case 5: {
         StickersDao stickersDao = factory.getDatabase(viewModel.context).stickersDao();
         boolean isDomestic = FeatureFlags2.isDomestic();
         stickersDao.getClass();
         // The region flag goes with the statement to fill the query's single placeholder, so one
         // region's rows are selected.
         QueryStatement queryStatement = new QueryStatement("SELECT * FROM GetStickersIdBean WHERE isDomestic = ?", new ActionDispatcher5((byte)29, isDomestic));
         RoomDatabase roomDatabase = stickersDao.database;
         String[] strings = new String[]{"GetStickersIdBean"};
         return new LiveQuery(queryStatement, stickersDao, roomDatabase, strings, (byte)11);
      }
      case 6: {
         // The region string follows the same flag as the mode 5 query.
         String region = FeatureFlags2.isDomestic() ? "domestic" : "foreign";
         Dimensions dimensions = new Dimensions(20, 62);
         StickersClassificationFetcher fetcher = new StickersClassificationFetcher(factory.getDatabase(viewModel.context), (ResourceApiService)viewModel.apiService.getValue(), region);
         // This mode 5 supplier is wrapped in the ResumingBlock given to the ConnectionWorker,
         // tying the flow to the mode 5 sticker query.
         RetouchDataSupplier pageRequestFactory = new RetouchDataSupplier(viewModel, (byte)5);
         // The worker's flow is shared in the store's scope.
         return CommonUtils.shareIn((new ConnectionWorker(new ResumingBlock(pageRequestFactory, null, (byte)5), dimensions, fetcher)).flow, viewModel.scope);
      }
      case 7:
         return Glide.with(viewModel.context);
      case 8: {
         OverlayController overlayController = new OverlayController(viewModel.context);
         // The task is launched in the store's scope and the controller is returned at once,
         // without waiting for it.
         BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask4(overlayController, null, (byte)14));
         return overlayController;
      }
      default:
         // Covers mode 9 and any other value.
         RetouchTemplateDao dao = factory.getDatabase(viewModel.context).retouchTemplateDao();
         return dao;
      }

      // Only modes 1 and 2 reach this line.
      return unit;
   }
}
