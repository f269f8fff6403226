/*
 * Wraps one shared Realm instance behind a lazily created singleton whose constructor installs the
 * default configuration and migration. Each public method calls initRealm first, which opens the
 * instance if it is missing or has been closed. Queries run synchronously and return live Realm
 * results. If there is no instance or the query throws, they return an empty list, or null for the
 * single-row lookup. Deletes come in synchronous, asynchronous, and asynchronous-with-callback
 * forms. addDataSync stores a callback and tag in fields and passes this object itself as the
 * Realm.Transaction, so execute reads that shared state; onDestroy clears it and closes the
 * instance.
 */
package com.solvalia.lalifa.music;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * realm数据库增删改查
 * 1.查询采用同步
 * 2.三种删除，同步,异步加接口,异步不加接口
 */

public class DataBaseUtil implements Realm.Transaction {

    private static final String TAG = "DataBaseUtil";
    public static final int MAX_ITEM_IN_DB = 100;

    //单例
    private static DataBaseUtil dataBaseUtil;
    private DataBaseUtil(){
        setRealmConfiguration();
    }
    /**
     * The first call builds the instance, and the constructor sets Realm's default configuration,
     * so that configuration only takes effect once this method has run.
     */
    public static DataBaseUtil getInstanc(){
        if(dataBaseUtil==null){
            dataBaseUtil = new DataBaseUtil();
        }
        return dataBaseUtil;
    }

    /**
     * initRealm may replace this field whenever the instance has been closed, so code holding an
     * older reference can end up with a closed Realm.
     */
    public  Realm realm;

    /**
     * 添加数据同步，所有带接口的都为同步执行的添加
     * @param dataBaseRealmInterface
     * @param tag
     */
    private DataBaseRealmInterface dataBaseRealmInterface;
    /**
     * The callback and tag go into fields that execute() reads during the transaction, so the
     * callback runs on the calling thread with the tag given here. A later call overwrites both
     * fields.
     */
    public void addDataSync(DataBaseRealmInterface dataBaseRealmInterface, String tag){
        initRealm();
        if(realm==null){
            return;
        }
        this.dataBaseRealmInterface = dataBaseRealmInterface;
        this.tag = tag;
        // Realm commits when the callback returns and cancels the transaction if it throws.
        // Any exception is passed on to the caller.
        realm.executeTransaction(this);
    }
    private String tag;

    /**
     * 同步删除
     * @param tClass 表
     * @param fileld
     * @param value 要删除的字段值，根据该值删除一些，比如userId = 1271显示删除<br></>
     *              该表里所有userId = 1271的
     */
    public <T extends RealmObject > void deleteDataSync(final Class<T> tClass, final String fileld, final String value) {
        // Any null argument makes this a no-op, but empty strings still pass, unlike the
        // deleteDataItemAsync overloads.
        if( tClass == null || fileld == null || value == null ){
            return;
        }
        initRealm();
        if(realm==null){
            return;
        }
        try {
            // All rows whose field equals value are deleted in one transaction. If the query
            // throws, for instance on an unknown field name, Realm cancels the transaction and the
            // catch below drops the error, so nothing is deleted and the caller gets no signal.
            realm.executeTransaction(realm1 -> {
                RealmResults<T> realmResults = realm1.where(tClass)
                        .equalTo(fileld, value)
                        .findAll();
                realmResults.deleteAllFromRealm();
            });
        } catch (Exception e) {
        }
    }

    /**
     * 异步删除数据，不带接口
     * @param tClass 表
     * @param fileld
     * @param value 要删除的字段值，根据该值删除一些，比如userId = 1271显示删除<br></>
     *              该表里所有userId = 1271的
     */
    public <T extends RealmObject > void deleteDataAsync(final Class<T> tClass, final String fileld, final String value) {
        if( tClass == null || fileld == null || value == null ){
            return;
        }
        initRealm();
        if(realm==null){
            return;
        }
        try {
            // The lambda runs on a background thread with its own Realm, realm1, so this method
            // returns before the delete finishes. No success or error callback is registered.
            realm.executeTransactionAsync(realm1 -> {
                RealmResults<T> realmResults = realm1.where(tClass)
                        .equalTo(fileld, value)
                        .findAll();
                realmResults.deleteAllFromRealm();
            });
        } catch (Exception e) {
        }
    }

    /**
     * 异步删除数据，以interation回调
     * @param tClass 表
     * @param fileld
     * @param value 要删除的字段值，根据该值删除一些，比如userId = 1271显示删除<br></>
     *              该表里所有userId = 1271的
     */
    public <T extends RealmObject> void deleteDataItemAsync(final Class<T> tClass, final String fileld, final String value,final RealmDeleteInterface rdi) {
        // TextUtils.isEmpty rejects empty strings as well as null, so a blank field or value skips
        // the delete and rdi is not called.
        if( tClass == null || TextUtils.isEmpty(fileld) || TextUtils.isEmpty(value) ){
            return;
        }
        initRealm();
        if(realm==null){
            return;
        }
        try {
            realm.executeTransactionAsync(realm1 -> {
                RealmResults<T> realmResults = realm1.where(tClass)
                        .equalTo(fileld, value)
                        .findAll();
                realmResults.deleteAllFromRealm();
            }, () -> {
                if(rdi!=null){
                    rdi.deleteFinish();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 异步删除数据，以interation回调
     * @param tClass 表
     * @param fileld
     * @param value 要删除的字段值，根据该值删除一些，比如userId = 1271显示删除<br></>
     *              该表里所有userId = 1271的
     */
    public <T extends RealmObject> void deleteDataItemAsync(final Class<T> tClass, final String fileld, final long value,final RealmDeleteInterface rdi) {
        // This overload takes a primitive long, so the value needs no null check and the query
        // uses the numeric form of equalTo.
        if( tClass == null || TextUtils.isEmpty(fileld)){
            return;
        }
        initRealm();
        if(realm==null){
            return;
        }
        try {
            realm.executeTransactionAsync(realm1 -> {
                RealmResults<T> realmResults = realm1.where(tClass)
                        .equalTo(fileld, value)
                        .findAll();
                realmResults.deleteAllFromRealm();
            }, () -> {
                if(rdi!=null){
                    rdi.deleteFinish();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 同步删除整个表的实例
     * @param tClass 表
     */
    public <T extends RealmObject> void deleteAllDataSync(final Class< T > tClass, final RealmDeleteInterface rdi ) {
        // The query runs before beginTransaction, and the live results are then deleted inside the
        // transaction. rdi is told only after commitTransaction returns; any exception skips the
        // notification.
        initRealm();
        if(realm==null){
            return;
        }
        try {
            RealmResults<T> realmResults = realm.where(tClass)
                    .findAll();
            realm.beginTransaction();
            realmResults.deleteAllFromRealm();
            realm.commitTransaction();
            if(rdi!=null){
                rdi.deleteFinish();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 异步删除整个表的实例
     * @param tClass 表
     */
    public <T extends RealmObject> void deleteAllDataAsync(final Class< T > tClass, final RealmDeleteInterface rdi  ) {
        // Every row of the class is deleted on a background thread, and rdi is called from the
        // success callback once the commit is done.
        initRealm();
        if(realm==null){
            return;
        }
        try {
            realm.executeTransactionAsync(realm1 -> {
                RealmResults<T> realmResults = realm1.where(tClass)
                        .findAll();
                realmResults.deleteAllFromRealm();
            }, () -> {
                if(rdi!=null){
                    rdi.deleteFinish();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 同步查询整个表
     * @param tClass 表
     */
    public <T extends RealmObject >  List<T> getQueryDataSync(final Class<T> tClass ) {
        // The returned list is live RealmResults tied to this instance and its thread, so it
        // becomes unusable once onDestroy closes the Realm.
        initRealm();
        if(realm==null){
            return new ArrayList<>();
        }
        List<T> list = new ArrayList<>();
        try {
            list = realm.where(tClass)
                    .findAll();
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * A type of 1 sorts descending by fileName; any other value sorts ascending, so type 0 gives
     * ascending order. An unknown field name makes sort throw, and the empty list is returned.
     */
    public <T extends RealmObject >  List<T> getQueryDataSync(final Class<T> tClass,final String fileName,final int type ) {
        initRealm();
        if(realm==null){
            return new ArrayList<>();
        }
        List<T> list = new ArrayList<>();
        try {
            if(type == 1){//降序
                list = realm.where(tClass)
                        .findAll().sort(fileName,Sort.DESCENDING);
            }else {//升序
                list = realm.where(tClass)
                        .findAll().sort(fileName);
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * 同步查询一部分
     * @param tClass
     * @param fileId 要查询的字段
     * @param value 要查询的字段的值
     * @param <T>
     * @return
     */
    public <T extends RealmObject >  List<T> getQuerySomeDataSync(final Class<T> tClass, final String fileId, final Object value) {
        // Only String, Long, Integer and Boolean values build a query. Any other type, such as
        // Double or null, matches no branch and returns the empty list without querying.
        initRealm();
        if(realm==null){
            return new ArrayList<>();
        }
        List<T> result = new ArrayList<>();
        try {
            if(value instanceof String){
                result = realm.where(tClass)
                        .equalTo(fileId, (String)value)
                        .findAll();
            }else if (value instanceof Long){
                result = realm.where(tClass)
                        .equalTo(fileId, (Long)value)
                        .findAll();
            }else if(value instanceof Integer){
                result = realm.where(tClass)
                        .equalTo(fileId, (Integer)value)
                        .findAll();
            }else if(value instanceof Boolean){
                result = realm.where(tClass)
                        .equalTo(fileId, (Boolean)value)
                        .findAll();
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 多个或查询
     * @param tClass
     * @param fileIds
     * @param value 要查询的字段的值，支持String、Integer、Boolean
     * @param <T>
     * @return
     */
    public <T extends RealmObject >  List<T> getQuerySomeAllOrDataSync(final Class<T> tClass, final String[] fileIds, final Object[] value) {
        // hasCondition keeps or() off the first supported condition. For example, fileIds
        // {"a","b"} with values {"x",3} builds a == "x" OR b == 3. Entries of other types, Long
        // included, add no condition; if none are supported, findAll returns every row. A values
        // array shorter than fileIds throws inside the loop, and the empty list is returned.
        initRealm();
        if(realm==null){
            return new ArrayList<>();
        }
        List<T> result = new ArrayList<>();
        try {
            RealmQuery<T> realmQuery = realm.where(tClass);
            boolean hasCondition = false;
            for(int i=0;i<fileIds.length;i++) {
                if(value[i] instanceof String){
                    realmQuery= (hasCondition ? realmQuery.or() : realmQuery).equalTo(fileIds[i], (String) value[i]);
                    hasCondition = true;
                }else if(value[i] instanceof Integer){
                    realmQuery= (hasCondition ? realmQuery.or() : realmQuery).equalTo(fileIds[i], (Integer) value[i]);
                    hasCondition = true;
                }else if(value[i] instanceof Boolean){
                    realmQuery= (hasCondition ? realmQuery.or() : realmQuery).equalTo(fileIds[i], (Boolean) value[i]);
                    hasCondition = true;
                }
            }
            result = realmQuery.findAll();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 多个且查询，可组合使用
     * @param tClass
     * @param fileIds
     * @param value 要查询的字段的值，支持String、Integer、Boolean
     * @param <T>
     * @return
     */
    public <T extends RealmObject >  List<T> getQuerySomeAllAndDataSync(final Class<T> tClass, final String[] fileIds, final Object[] value) {
        // Chained equalTo calls combine with AND. As in the OR form, Long and other unsupported
        // values are skipped, and if nothing is left, every row is returned.
        initRealm();
        if(realm==null){
            return new ArrayList<>();
        }
        List<T> result = new ArrayList<>();
        try {
            RealmQuery<T> realmQuery = realm.where(tClass);
            for(int i=0;i<fileIds.length;i++) {
                if(value[i] instanceof String){
                    realmQuery= realmQuery.equalTo(fileIds[i], (String) value[i]);
                }else if(value[i] instanceof Integer){
                    realmQuery= realmQuery.equalTo(fileIds[i], (Integer) value[i]);
                }else if(value[i] instanceof Boolean){
                    realmQuery= realmQuery.equalTo(fileIds[i], (Boolean) value[i]);
                }
            }

            result = realmQuery.findAll();

        } catch (Exception e) {
        }
        return result;
    }

    /**
     * findFirst gives null when no row matches. Values that are neither String nor Long go to the
     * Integer cast, so a Boolean throws ClassCastException there, which is caught, and null is
     * returned.
     */
    public <T extends RealmObject> T getQueryFirstDataSync(final Class<T> tClass, final String fileId, final Object value) {
        initRealm();
        if(realm==null){
            return null;
        }
        T result = null;
        try {
            if(value instanceof String){
                result = realm.where(tClass)
                        .equalTo(fileId, (String)value)
                        .findFirst();
            }else if(value instanceof Long){
                result = realm.where(tClass)
                        .equalTo(fileId, (Long)value)
                        .findFirst();
            }else {
                result = realm.where(tClass)
                        .equalTo(fileId, (Integer)value)
                        .findFirst();
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * getDefaultInstance uses the configuration set in the constructor. If isClosed throws, a new
     * default instance replaces the field, just as it does after a close.
     */
    public void initRealm(){
        if(realm==null){
            realm= Realm.getDefaultInstance();
        }else {
            try{
                if(realm.isClosed()){
                    realm = Realm.getDefaultInstance();
                }
            } catch (Exception e) {
               realm = Realm.getDefaultInstance();
            }
        }
    }

    private void setRealmConfiguration(){
        // For each class the migration checks by name and adds only classes or fields that are
        // absent, so running it on a file that already has them changes nothing.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder().schemaVersion(0)
                .migration((realm, oldVersion, newVersion) -> {
                    RealmSchema schema = realm.getSchema();
                    RealmObjectSchema userInfoSchema = schema.get("StatisicsRealm");
                    if(userInfoSchema ==null){
                        schema.create("StatisicsRealm")
                                .addField("logTime", String.class)
                                .addField("workNo", String.class)
                                .addField("deviceId", String.class)
                                .addField("preporty1", String.class)
                                .addField("preporty2", String.class)
                                .addField("preporty3", String.class)
                                .addField("originalTrainID", int.class)
                                .addField("tag", String.class);
                    } else {
                        // An existing StatisicsRealm table that lacks originalTrainID gets it as
                        // an int field. Its other fields are left as they are.
                        if (!userInfoSchema.hasField("originalTrainID")) {
                            userInfoSchema.addField("originalTrainID", int.class);
                        }
                    }


                    // RouterRealm and AutoAsyncDataRealm are created when missing, and existing
                    // ones get no field changes.
                    RealmObjectSchema routerSchema = schema.get("RouterRealm");
                    if(routerSchema==null){
                        schema.create("RouterRealm")
                                .addField("workNo", String.class)
                                .addField("station", String.class)
                                .addField("trainNum", String.class)
                                .addField("flag", String.class)
                                .addField("router", String.class);
                    }

                    RealmObjectSchema autoAsyncDataSchema = schema.get("AutoAsyncDataRealm");
                    if(autoAsyncDataSchema==null){
                        schema.create("AutoAsyncDataRealm")
                                .addField("driverId", String.class)
                                .addField("type", String.class)
                                .addField("curUpdateStatus", String.class)
                                .addField("remoteUpdateStatus", String.class);
                    }

                    // AnnouncementRealm is never created here. Only a table that already exists
                    // gets any of its four missing fields added.
                    RealmObjectSchema announcementSchema = schema.get("AnnouncementRealm");
                    if(announcementSchema!=null){
                        if(!announcementSchema.hasField("modifyType")){
                            announcementSchema.addField("modifyType",int.class);
                        }
                        if(!announcementSchema.hasField("canceldt")){
                            announcementSchema.addField("canceldt",String.class);
                        }
                        if(!announcementSchema.hasField("tag")){
                            announcementSchema.addField("tag",int.class);
                        }
                        if (!announcementSchema.hasField("fileSize")) {
                            announcementSchema.addField("fileSize", String.class);
                        }
                    }

                    // An existing TopicErrorRealm table gets a String field named tag2 if it lacks
                    // one.
                    RealmObjectSchema topicErrorSchema = schema.get("TopicErrorRealm");
                    if(topicErrorSchema!=null){
                        if(!topicErrorSchema.hasField("tag2")){
                            topicErrorSchema.addField("tag2",String.class);
                        }
                    }
                })
                .build();
        // Every later getDefaultInstance call uses this configuration, including the ones in
        // initRealm.
        Realm.setDefaultConfiguration(realmConfiguration);
    }

    /**
     * Realm calls this inside the transaction started by addDataSync and passes the transaction's
     * Realm. With no callback set, the transaction commits with no changes.
     */
    @Override
    public void execute(Realm realm) {
        if(dataBaseRealmInterface!=null){
            dataBaseRealmInterface.getRealm(realm,tag);
        }
    }

    /**
     * Clearing the callback and tag makes a later execute do nothing until addDataSync sets them
     * again. After close, the next method call reopens the Realm through initRealm.
     */
    public void onDestroy() {
        if(dataBaseRealmInterface!=null){
            dataBaseRealmInterface=null;
        }
        tag = null;
        if(realm!=null){
            realm.close();
        }
    }

    /**
     * Returns the task handle, which can be used to cancel, or null when no instance is available
     * or the call throws. Throwable is caught, so errors are absorbed as well as exceptions.
     */
    public RealmAsyncTask executeAsync(Realm.Transaction transaction, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError){
        initRealm();
        if(realm==null){
            return null;
        }
        try {
            return realm.executeTransactionAsync(transaction,onSuccess,onError);
        } catch (Throwable throwable) {
        }
        return null;
    }

    /**
     * Realm cancels the transaction and rethrows if it fails, but the catch below drops the
     * exception, so the caller cannot tell whether the commit happened.
     */
    public void executeSync(Realm.Transaction transaction){
        initRealm();
        if(realm==null){
            return;
        }
        try {
            realm.executeTransaction(transaction);
        } catch (Exception e) {
        }
    }
}
