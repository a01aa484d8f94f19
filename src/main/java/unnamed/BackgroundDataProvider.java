/*
 * Lazily builds one of several objects for ListItemScope, chosen by the byte type fixed at
 * construction. The choices are a mediated data flow turned into a state flow in the view model's
 * scope, wrappers around the current value of one of two state holders, a flow operator, two image
 * loaders, or a database query flow. Type 0 builds its source from a second provider of type 6.
 * That provider falls into the default branch, so both the mediator and the query read
 * FeatureFlags2.isFlagE() to choose domestic or foreign data.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.ralbenex.database.TelsaTecDatabase;

public final class BackgroundDataProvider implements Function0 {

    public final byte type;
    public final ListItemScope viewModel;

    public BackgroundDataProvider(ListItemScope viewModel, byte type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        RemoteConfigFactory pcdFactory = TelsaTecDatabase.Companion;
        // Types 0 to 5 have their own cases. Every other byte, including 6 and any negative value,
        // reaches the default branch.
        switch (type) {
            case 0:
                String dec = FeatureFlags2.isFlagE() ? "domestic" : "foreign";
                TagData tagData = new TagData(20, 62);
                BackgroundRemoteMediator backgroundRemoteMediator =
                        new BackgroundRemoteMediator(pcdFactory.getDatabase(this.viewModel.context), (ResourceApiService) CircleSolver.createService(RetrofitFactory.INSTANCE, "https://privacy.example/", ResourceApiService.class), dec);

                // Type 6 has no case of its own, so when the wrapper invokes this provider it
                // receives the QueryFlowSource built in the default branch.
                BackgroundDataProvider pageSource = new BackgroundDataProvider(this.viewModel, (byte) 6);
                ConnectionWorker flow = new ConnectionWorker(new SuspendFactoryWrapper(pageSource, null, (byte) 5), tagData, backgroundRemoteMediator);
                MappingFlow mappingFlow = new MappingFlow(flow.flow, this.viewModel, (byte) 1);
                return CommonUtils.buildStateFlow(mappingFlow, this.viewModel.scope);

            case 1:
                // The cast fails unless stateHolder currently holds an i16. The holder wraps the
                // value read at this moment.
                i16 value = (i16) this.viewModel.stateHolder.getValue();
                return new CoroutineScopeHolder(value);

            case 2:
                RetouchSuspendTask task = new RetouchSuspendTask(this.viewModel, null, (byte) 23);
                return new FlowOperator(task, (byte) 6);
            case 3:
                i16 value2 = (i16) this.viewModel.secondaryState.getValue();
                return new CoroutineScopeHolder(value2);

            case 4:
                return LoaderFactory.create(this.viewModel.context);
            case 5:
                return SearchImageKt.getSharedImageLoader(this.viewModel.context);
            default:
                BackgroundIdDao backgroundIdDao = pcdFactory.getDatabase(this.viewModel.context).backgroundIdDao();
                boolean isDomestic = FeatureFlags2.isFlagE();
                // The cast requires the database to return BackgroundIdDaoImpl. The query binds
                // isDomestic as its only argument, and tables names the table handed to
                // QueryFlowSource together with it.
                BackgroundIdDaoImpl daoImpl = (BackgroundIdDaoImpl) backgroundIdDao;
                RoomQuery query = new RoomQuery("SELECT * FROM GetBackgroundIdBean WHERE isDomestic = ?", new BindArgsLambda((byte) 3, isDomestic));
                nad database = daoImpl.database;
                String[] tables = {"GetBackgroundIdBean"};
                return new QueryFlowSource(query, daoImpl, database, tables, (byte) 1);
        }

    }
}
