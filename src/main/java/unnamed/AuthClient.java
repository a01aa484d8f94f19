/*
 * Wraps a DynamoDBMapper built from the AWSMobileClient credentials and configuration, and exposes
 * it through one lazily created shared instance. loadUser and register push the mail or user into
 * an Observable2 pipeline on the background scheduler, where a mapping function built with this
 * client does the lookup or save, then pass the result to the success callback or the failure to
 * onError. delete calls the mapper directly on the caller's thread. If building the mapper failed,
 * mapper stays null: delete then throws, and the other two operations report the failure through
 * onError.
 */
package unnamed;

import android.app.Activity;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient;
import com.ralbenex.account.nosql.TelsaTecUserTabelDO;

public final class AuthClient {
    /**
     * Stays null when the constructor's setup throws, and each operation checks it before use.
     */
    public DynamoDBMapper mapper = null;

    public AuthClient(Activity activity){
        if (activity != null) {
            // Only runs when an Activity is supplied, so a client first created through
            // getInstance uses whatever credentials and configuration the shared AWSMobileClient
            // already holds.
            AWSMobileClient.getInstance().initialize(activity, new AppHelper((byte) 16)).execute();
        }
        try {
            AWSCredentialsProvider awsCredentialsProvider =
                    AWSMobileClient.getInstance().getCredentialsProvider();
            AWSConfiguration awsConfiguration = AWSMobileClient.getInstance().getConfiguration();
            AmazonDynamoDBClient dynamoDB= new AmazonDynamoDBClient(awsCredentialsProvider);

            mapper=  DynamoDBMapper.builder()
                    .dynamoDBClient(dynamoDB)
                    .awsConfiguration(awsConfiguration)
                    .build();

        }catch (Exception e){
            // Any setup exception is printed, logged and swallowed, so the constructor does not
            // throw from this block and mapper is left null.
            e.printStackTrace();
            LogUtils.info(e.getMessage());
        }
    }

    /**
     * Set once by initInstance and returned by every later call.
     */
    public static AuthClient Instance = null;

    /**
     * Double-checked creation: the first call builds the client, and later calls return that same
     * instance whatever Activity they pass.
     */
    public static AuthClient initInstance(Activity activity){
        if (Instance == null) {
            synchronized (AuthClient.class) {
                if (Instance == null) {
                    Instance = new AuthClient(activity);
                }
            }
        }
        return Instance;
    }

    public static AuthClient getInstance() {
       // Passes null, so if this is the first call the AWSMobileClient initialize step is skipped.
       return initInstance(null);
    }

    /**
     * Runs synchronously on the caller's thread, unlike loadUser and register.
     */
    public void delete(TelsaTecUserTabelDO user) throws Throwable {
        if(mapper ==null)
            throw new Throwable("DbMapper is Null!");
        this.mapper.delete(user);
    }

    public final void loadUser(String mail,ValueConsumer onLoad, ValueConsumer onError) {
        if(this.mapper!=null){
            // The mail is emitted on the background scheduler and mapped by PlatformTextHelper,
            // which is given this client and the mail.
            Observable2 observable = Observable2.create(new KeyStatusType(mail, (byte) 3))//subscribeOn：决定数据产生操作所发生的线程；
                    .subscribeOn(Schedulers.background)

                    .map(new PlatformTextHelper(this,mail));     //subscribeOn 指定的就是发射事件的线程

                    //当 RxJava 的异步操作，有观察者在主线程中等待处理 的时候，我就得告诉它们：“你们要去相应的线程中去订阅（subscribeOn），
                    //在主线程中观察（observeOn）”
            Scheduler2 scheduler = MainThreadScheduler.scheduler;
            // Results go to onLoad or onError on the main-thread scheduler; if that scheduler is
            // null, NullCheck.fail is called and nothing is subscribed.
            if (scheduler != null) {
                    //observeOn：决定观察者 Observer 中的方法调用所发生的线程。
                observable.observeOn(scheduler)
                        .subscribe(onLoad ,onError);
                return;
            }
            NullCheck.fail("scheduler == null");
        }else{
            try {
                // onError may itself throw; that exception is only printed, so loadUser still
                // returns normally.
                onError.accept(new Throwable("dbmapper"));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final void register(final TelsaTecUserTabelDO user, boolean isUpdate,ValueConsumer onSuccess,ValueConsumer onError){
        CrashReporter.instance.log("register_","--------------aws 开始注册");
        // SaveUserFunction receives isUpdate. No observeOn is applied here, so the callbacks are
        // not moved to the main thread as they are in loadUser.
        if(mapper!=null)
        Observable2.create(new ViewParams(user, (byte) 2))
               .subscribeOn(Schedulers.background)
               .map(new SaveUserFunction(this,isUpdate, (byte) 0))
               .subscribe(onSuccess ,onError);
        else{
            try {
                onError.accept(new Throwable("dbmapper"));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
