/*
 * Bundles many unrelated one-argument functions into one Function1 class. The byte given at
 * construction is final and picks the branch of invoke() that runs, so each instance acts as one
 * fixed function. Branches read and clear a tutorial table through cursors, react to a changed
 * animation duration, build Compose modifiers, register the account screens' navigation
 * destinations, filter settings entries and convert between numbers and animation vectors. Each
 * branch casts the argument to the type it expects, so any other type raises ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.internal.TypeReference;

import kotlin.jvm.functions.Function1;

import androidx.datastore.core.CorruptionException;

import com.ralbenex.account.UserCenterActivity;
import com.ralbenex.account.virtualfragment.AccountRoute;
import com.ralbenex.account.virtualfragment.AgreementRoute;
import com.ralbenex.account.virtualfragment.CloudStorageRoute;
import com.ralbenex.account.virtualfragment.CustomerServiceRoute;
import com.ralbenex.account.virtualfragment.FeedbackRoute;
import com.ralbenex.account.virtualfragment.ForgetPasswordRoute;
import com.ralbenex.account.virtualfragment.LogOutRoute;
import com.ralbenex.account.virtualfragment.LoginRoute;
import com.ralbenex.account.virtualfragment.PermissionManagementRoute;
import com.ralbenex.account.virtualfragment.PluginManagementRoute;
import com.ralbenex.account.virtualfragment.RegisterRoute;
import com.ralbenex.account.virtualfragment.ResetPasswordRoute;
import com.ralbenex.account.virtualfragment.UserCenterMainRoute;
import com.ralbenex.account.virtualfragment.VerifyPasswordRoute;
import com.ralbenex.database.bean.TutorialAllBean;
import com.zalnero.removal.R;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MultiFunction implements Function1 {
    // Selects which function body invoke() runs.
    public final byte selector;

    public MultiFunction(byte b) {
        this.selector = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors without a case of their own, such as 6 or any value above 28, fall through to
        // the default branch, which casts the argument to PackedOffset.
        switch (this.selector) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                return Unit.INSTANCE;
            case 1:
                ((CallbackArgument) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                // Here and in later branches, calling getClass() on the argument serves to throw
                // NullPointerException early when it is null.
                Cursor cursor = (Cursor) obj;
                cursor.getClass();
                return Boolean.valueOf(cursor.step());
            case 3:
                ProcessorTask processorTask = (ProcessorTask) obj;
                // The duration is read before and after observeReads, and only a difference
                // between the two readings triggers the animation handling below.
                long previousDuration = processorTask.duration;
                ReadObserver observer = processorTask.readObserver;
                if (observer != null) {
                    observer.observeReads(processorTask, CrashReporting.INSTANCE, processorTask.readBlock);
                }
                long newDuration = processorTask.duration;
                if (previousDuration != newDuration) {
                    RunningAnimation animation = processorTask.runningAnimation;
                    if (animation != null) {
                        // If the running animation has already gone past the new duration, it is
                        // restarted rather than given the new duration.
                        if (animation.elapsed > newDuration) {
                            processorTask.restart();
                        } else {
                            animation.duration = newDuration;
                            if (animation.target == null) {
                                // With no target, the remaining time is rescaled from progress;
                                // for example progress 0.25 and duration 400 give round((1 - 0.25)
                                // * 400) = 300.
                                animation.remaining = MathUtils3.roundToLong((1.0 - animation.progress.get(0)) * processorTask.duration);
                            }
                        }
                    } else if (newDuration != 0) {
                        processorTask.start();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Cursor cursor2 = (Cursor) obj;
                cursor2.getClass();
                // Collects column 0 of every row narrowed from long to int, so values outside the
                // int range wrap; with no rows nothing is added before build.
                ResultListBuilder resultListBuilder = new ResultListBuilder();
                while (cursor2.step()) {
                    resultListBuilder.add(Integer.valueOf((int) cursor2.getLong(0)));
                }
                return ResultLists.build(resultListBuilder);
            case 5:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                sQLiteConnection.getClass();
                Cursor prepare = sQLiteConnection.prepare("DELETE FROM TutorialAllBean");
                // The DELETE runs with a single step(), and the finally block closes the statement
                // even if step() throws.
                try {
                    prepare.step();
                } finally {
                    prepare.close();
                }
                return Unit.INSTANCE;
            case 7:
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                sQLiteConnection3.getClass();
                Cursor prepare3 = sQLiteConnection3.prepare("SELECT * FROM TutorialAllBean");
                try {
                    // Column positions are looked up by name once, before the row loop, so each
                    // row reads by index.
                    int idColumn = SerializableState.findColumnIndex(prepare3, "id");
                    int nameColumn = SerializableState.findColumnIndex(prepare3, "name");
                    int descColumn = SerializableState.findColumnIndex(prepare3, "desc");
                    int coverUrlColumn = SerializableState.findColumnIndex(prepare3, "cover_url");
                    int itemsColumn = SerializableState.findColumnIndex(prepare3, "items");
                    int signColumn = SerializableState.findColumnIndex(prepare3, "sign");
                    int baseSignColumn = SerializableState.findColumnIndex(prepare3, "baseSign");
                    int keywordColumn = SerializableState.findColumnIndex(prepare3, "keyword");
                    int viewNumColumn = SerializableState.findColumnIndex(prepare3, "view_num");
                    int likeNumColumn = SerializableState.findColumnIndex(prepare3, "like_num");
                    int createdAtColumn = SerializableState.findColumnIndex(prepare3, "created_at");
                    int orderColumn = SerializableState.findColumnIndex(prepare3, "order");
                    int isDomesticColumn = SerializableState.findColumnIndex(prepare3, "isDomestic");
                    int languageColumn = SerializableState.findColumnIndex(prepare3, "language");
                    ArrayList tutorials = new ArrayList();
                    while (prepare3.step()) {
                        int id = (int) prepare3.getLong(idColumn);
                        String name = prepare3.getText(nameColumn);
                        String desc = prepare3.getText(descColumn);
                        String coverUrl = prepare3.getText(coverUrlColumn);
                        // Only items is checked for SQL NULL; if it is NULL, or parsing gives
                        // null, the whole read throws IllegalStateException instead of skipping
                        // the row, and the finally block still closes the cursor.
                        String itemsText = prepare3.isNull(itemsColumn) ? null : prepare3.getText(itemsColumn);
                        ArrayList listParseTutorialItems = itemsText == null ? null : TutorialUiHelper.parseTutorialItems(itemsText);
                        if (listParseTutorialItems != null) {
                            String sign = prepare3.getText(signColumn);
                            String baseSign = prepare3.getText(baseSignColumn);
                            String keyword = prepare3.getText(keywordColumn);
                            int viewNum = (int) prepare3.getLong(viewNumColumn);
                            int likeNum = (int) prepare3.getLong(likeNumColumn);
                            String createdAt = prepare3.getText(createdAtColumn);
                            int order = (int) prepare3.getLong(orderColumn);
                            // The flag is stored as an integer and any nonzero value reads as
                            // true: 1 gives true, 0 gives false.
                            boolean isDomestic = ((int) prepare3.getLong(isDomesticColumn)) != 0;
                            String language = prepare3.getText(languageColumn);
                            tutorials.add(new TutorialAllBean(id, name, desc, coverUrl, listParseTutorialItems, sign, baseSign, keyword, viewNum, likeNum, createdAt, order, isDomestic, language));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.ralbenex.database.bean.TutorialItemBean>', but it was NULL.");
                        }
                    }
                    // Rows come back in cursor order; an empty table yields an empty list.
                    return tutorials;
                } finally {
                    prepare3.close();
                }
            case 8:
                ComposeScope composeScope = (ComposeScope) obj;
                composeScope.getClass();
                // Starts from the empty Modifier, adds padding, then passes the result to the fill
                // helper with fraction 1.0.
                return SizeModifiers.fill(PaddingModifiers.padding(Modifier.Companion, 0.0f, 20.0f, 0.0f, 20.0f, 5), 1.0f);
            case 9:
                ComposeScope composeScope2 = (ComposeScope) obj;
                composeScope2.getClass();
                // Gives the element a weight of 0.3 inside the scope that is passed in.
                return composeScope2.weight(Modifier.Companion, 0.3f);
            case 10:
                HeaderBuilder headerBuilder = (HeaderBuilder) obj;
                // Only the enabled flag of the given builder changes.
                headerBuilder.enabled = true;
                return Unit.INSTANCE;
            case 11:
                long packed = ((SizeValue) obj).packed;
                // Keeps the upper 32 bits and clears the lower ones: packed 0x0000000A00000014
                // gives 0x0000000A00000000. A negative upper half survives too, because the
                // sign-extended bits are shifted out.
                return new PositionValue(((long) ((int) (packed >> 32))) << 32);
            case 12:
                List list = (List) obj;
                // The list needs at least two TextRange entries; extra entries are ignored.
                return new TextRangePair((TextRange) list.get(0), (TextRange) list.get(1));
            case 13:
                TypeProjection typeProjection = (TypeProjection) obj;
                typeProjection.getClass();
                Variance variance = typeProjection.variance;
                // A null variance renders as "*" without looking at the type.
                if (variance == null) {
                    return "*";
                }
                ListStateSource type = typeProjection.getType();
                // TypeReference types render through asString(true); any other type falls back to
                // String.valueOf, which prints "null" for a null type.
                String typeText = type instanceof TypeReference ? ((TypeReference) type).asString(true) : String.valueOf(typeProjection.getType());
                int iOrdinal = variance.ordinal();
                // Ordinal 0 gives the bare type text, 1 prefixes "in " and 2 prefixes "out ";
                // ordinal 2 with type text String yields "out String".
                if (iOrdinal == 0) {
                    return typeText;
                }
                if (iOrdinal == 1) {
                    return "in ".concat(typeText);
                }
                if (iOrdinal == 2) {
                    return "out ".concat(typeText);
                }
                // Any other ordinal goes to the unmatched-branch helper, and the null below is
                // returned only if that call returns normally.
                Failures.noBranchMatched();
                return null;
            case 14:
                // Hands the corruption exception to the imported data-store provider helper and
                // returns its result directly.
                return UniversalRequestDataStoreProvider.b((CorruptionException) obj);
            case 15:
                SuperDialogPresenter superDialogPresenter = (SuperDialogPresenter) obj;
                superDialogPresenter.getClass();
                superDialogPresenter.present();
                return Unit.INSTANCE;
            case 16:
                Integer num = (Integer) obj;
                return Unit.INSTANCE;
            case 17:
                CountHolder countHolder = (CountHolder) obj;
                countHolder.getClass();
                return Integer.valueOf(countHolder.count);
            case 18:
                ManagerScope managerScope = (ManagerScope) obj;
                int stable = UserCenterActivity.stable;
                managerScope.getClass();
                // Both single-entry maps use the same key: the list-pane role map goes only with
                // the user-center main destination, and the detail-pane role map with every other
                // destination below.
                Map mapSingletonMap = Collections.singletonMap("androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole", new ListPaneRole());
                mapSingletonMap.getClass();
                Map mapSingletonMap2 = Collections.singletonMap("androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole", new DetailPaneRole());
                mapSingletonMap2.getClass();
                BegFactoryReference userCenterMainKey = BegFactoryReference.INSTANCE;
                RouteGraphBuilder graphBuilder = managerScope.graphBuilder;
                KotlinClassFactory classFactory = KotlinClasses.FACTORY;
                // Each addDestination call pairs a route class with its options, a MapProvider2
                // over one of the role maps and a composable content lambda bound to the same
                // managerScope; every MapProvider2 and every RouteContentLambda below gets a
                // distinct selector byte.
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(UserCenterMainRoute.class), RouteOptions.USER_CENTER_MAIN, new MapProvider2(mapSingletonMap, (byte) 10), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 7)));
                AgreementKey agreementKey = AgreementKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(AgreementRoute.class), PageRouteOptions.AGREEMENT, new MapProvider2(mapSingletonMap2, (byte) 12), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 12)));
                CustomerServiceKey customerServiceKey = CustomerServiceKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(CustomerServiceRoute.class), PageRouteOptions.CUSTOMER_SERVICE, new MapProvider2(mapSingletonMap2, (byte) 13), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 13)));
                FeedbackKey feedbackKey = FeedbackKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(FeedbackRoute.class), RouteOptions.FEEDBACK, new MapProvider2(mapSingletonMap2, (byte) 0), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 0)));
                PluginManagementKey pluginManagementKey = PluginManagementKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(PluginManagementRoute.class), RouteOptions.PLUGIN_MANAGEMENT, new MapProvider2(mapSingletonMap2, (byte) 1), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 1)));
                AccountKey accountKey = AccountKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(AccountRoute.class), RouteOptions.ACCOUNT, new MapProvider2(mapSingletonMap2, (byte) 2), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 2)));
                LoginKey loginKey = LoginKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(LoginRoute.class), RouteOptions.LOGIN, new MapProvider2(mapSingletonMap2, (byte) 3), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 3)));
                RegisterKey registerKey = RegisterKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(RegisterRoute.class), RouteOptions.REGISTER, new MapProvider2(mapSingletonMap2, (byte) 4), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 4)));
                ForgetPasswordKey forgetPasswordKey = ForgetPasswordKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(ForgetPasswordRoute.class), RouteOptions.FORGET_PASSWORD, new MapProvider2(mapSingletonMap2, (byte) 5), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 5)));
                ResetPasswordKey resetPasswordKey = ResetPasswordKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(ResetPasswordRoute.class), RouteOptions.RESET_PASSWORD, new MapProvider2(mapSingletonMap2, (byte) 6), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 6)));
                LogOutKey logOutKey = LogOutKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(LogOutRoute.class), RouteOptions.LOG_OUT, new MapProvider2(mapSingletonMap2, (byte) 7), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 8)));
                VerifyPasswordKey verifyPasswordKey = VerifyPasswordKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(VerifyPasswordRoute.class), RouteOptions.VERIFY_PASSWORD, new MapProvider2(mapSingletonMap2, (byte) 8), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 9)));
                CloudStorageKey cloudStorageKey = CloudStorageKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(CloudStorageRoute.class), RouteOptions.CLOUD_STORAGE, new MapProvider2(mapSingletonMap2, (byte) 9), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 10)));
                PermissionManagementKey permissionManagementKey = PermissionManagementKey.INSTANCE;
                graphBuilder.addDestination(classFactory.getOrCreateKotlinClass(PermissionManagementRoute.class), RouteOptions.PERMISSION_MANAGEMENT, new MapProvider2(mapSingletonMap2, (byte) 11), ComposableLambdaKt.composableLambdaInstance(-1395107182, true, new RouteContentLambda(managerScope, (byte) 11)));
                return Unit.INSTANCE;
            case 19:
                SettingItem settingItem = (SettingItem) obj;
                settingItem.getClass();
                // True only for the settings entry whose title resource is the clean-cache string,
                // so this works as a filter predicate.
                return Boolean.valueOf(settingItem.titleRes == R.string.setting_clean_cache);
            case 20:
                SettingSection settingSection = (SettingSection) obj;
                settingSection.getClass();
                ArrayList items = settingSection.items;
                // Passes the section's items list to ItemListSource with selector 1.
                return new ItemListSource(items, (byte) 1);
            case 21:
                int value = ((Integer) obj).intValue();
                // Negation overflows for Integer.MIN_VALUE: -(-2147483648) stays -2147483648.
                return Integer.valueOf(-value);
            case 22:
                int value2 = ((Integer) obj).intValue();
                // Same negation and same overflow case as selector 21.
                return Integer.valueOf(-value2);
            case 23:
                PlacementHelper placementHelper = (PlacementHelper) obj;
                return Unit.INSTANCE;
            case 24:
                // Auto-unboxing the Float throws NullPointerException for a null argument.
                float floatValue = (Float) obj;
                return new AnimationVector1D(floatValue);
            case 25:
                int value4 = (Integer) obj;
                return new AnimationVector1D(value4);
            case 26:
                AnimationVector1D animationVector1D = (AnimationVector1D) obj;
                // The int cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) animationVector1D.value);
            case 27:
                DimensionValue dimensionValue = (DimensionValue) obj;
                return new AnimationVector1D(dimensionValue.value);
            case 28:
                float f = ((AnimationVector1D) obj).value;
                // Reverses selector 27 by rebuilding a DimensionValue from the vector's value.
                return new DimensionValue(f);
            default:
                PackedOffset packedOffset = (PackedOffset) obj;
                // Splits the packed offset into its two coordinates with PackedOffset's unpack
                // helpers and builds a two-dimensional vector from them.
                return new AnimationVector2D(PackedOffset.unpackX(packedOffset.packed), PackedOffset.unpackY(packedOffset.packed));
        }
    }

    // The first argument is not used.
    public MultiFunction(Object capture, byte b) {
        this.selector = b;
    }
}
