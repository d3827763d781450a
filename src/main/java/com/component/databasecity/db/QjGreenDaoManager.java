/*
 * Keeps one shared database connection and DAO session for followed-city records, and wraps the
 * DAO calls in blocking insert, delete, query and update methods. getInstance builds the instance
 * lazily, and its constructor opens the database through the upgrade helper and creates the
 * session that every operation uses. Most operations catch their own exceptions and report failure
 * as false, null or 0 instead of throwing. Inserts and deletes also ask QjAttentionCityHelper to
 * refresh its tag, and the first city inserted into an empty table becomes the default.
 */
package com.component.databasecity.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.databasecity.QjDBServerDelegateService;
import com.component.databasecity.QjUpgradeSQLiteOpenHelper;
import com.component.databasecity.utils.QjCityManagerCacheUtils;
import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.StringDecoder;
import unnamed.Logger;
import unnamed.DaoMaster;
import unnamed.DaoSession;
import unnamed.TransactionWork;

public class QjGreenDaoManager {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile QjGreenDaoManager mInstance;

    private DaoMaster mAttentionCityDaoMaster;
    private DaoSession mAttentionCityDaoSession;
    /**
     * Raw handle used only for the manual transactions in optionWorkInTransaction and
     * endTransaction; the DAO methods go through the session instead.
     */
    private SQLiteDatabase database;

    private QjGreenDaoManager() {
        if(mInstance == null){
            Context context = QjDBServerDelegateService.getInstance().getContext();
            // Without a context no helper is built and all three fields stay null; later DAO calls
            // then throw inside their try blocks and return false, null or 0.
            if (context == null){
                return;
            }
            SQLiteOpenHelper helper = new QjUpgradeSQLiteOpenHelper(
                    QjDBServerDelegateService.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null);//create database db file if not exist
            database = helper.getWritableDatabase();
            mAttentionCityDaoMaster = new DaoMaster(helper.getWritableDatabase());
            mAttentionCityDaoSession = mAttentionCityDaoMaster.newSession();
        }
    }

    private void endTransaction() {
        try {
            // Because of these checks the method is harmless after a failed begin or with no
            // database. Ending a transaction that was never marked successful rolls its work back.
            if (database != null && database.inTransaction()){
                database.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from building two instances.
     */
    public static QjGreenDaoManager getInstance() {
        if(mInstance == null){
            synchronized (QjGreenDaoManager.class){
                if(mInstance == null){
                    mInstance = new QjGreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 1.do not async
     * @param cityEntity
     */
    public boolean deleteAttentionCity(@NonNull AttentionCityEntity cityEntity){
        if(cityEntity == null){
            return false;
        }
        try {
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(cityEntity);
            // Runs only after the delete succeeds; if the delete fails, the refresh is skipped and
            // false is returned.
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
            return true;
        } catch (Exception e) {
            Log.d(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 直接更新/插入关注城市对象集合
     * @param insCitys 更新/插入关注城市对象集合数据源
     * @return true-更新/插入成功 false-更新/插入失败
     */
    public boolean directInsertOrReplaceAttentionCitys(@NonNull List<AttentionCityEntity> insCitys){
        Logger.log(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // A null or empty list writes nothing and returns false, just as a failure does.
            // insertOrReplaceInTx writes the whole batch in one transaction and overwrites rows
            // whose key already exists.
            if (insCitys != null && !insCitys.isEmpty()){
                mAttentionCityDaoSession.getAttentionCityEntityDao().insertOrReplaceInTx(insCitys);
                return true;
            }
        } catch (Exception e) {
            Logger.log(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * 1.do not async
     * 2.include default place be choosed when add the first to db
     * @param cityEntity
     */
    public boolean insertAttentionCity(@NonNull AttentionCityEntity cityEntity){
        if(cityEntity == null){
            return false;
        }
        Logger.log(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + cityEntity.toString());
        try {
            //if length is zero,set current to default place.
            if(QjGreenDaoManager.getInstance().queryHasAttentionedCitys() == 0){
                cityEntity.setIsDefault(1);
            }
            // A time set by the caller is kept; only a null or empty value is replaced with the
            // current time.
            if (TextUtils.isEmpty(cityEntity.getAttentionTime())) {
                cityEntity.setAttentionTime(DateUtils2.getCurrentTime());
            }
            // A plain insert, so a row with the same key makes it throw; the catch then returns
            // false and skips the flag and the tag refresh.
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(cityEntity);
            // In the first-city case above, setIsDefault(1) was called just before, so the flag is
            // saved here.
            if(cityEntity.isDefaultCity()){
                QjCityManagerCacheUtils.saveDefaultAttentionCityFlag(true);
            }
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
            return true;
        } catch (Exception e) {
            Logger.log(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    public void optionWorkInTransaction(TransactionWork wq){
        try {
            // If wq throws, setTransactionSuccessful is skipped and endTransaction rolls back. A
            // null wq commits an empty transaction.
            database.beginTransaction();
            if(wq != null) wq.run();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransaction();
        }
    }

    /**
     * 查询指定areaCode is contained
     * @param areaCode
     * @return
     */
    @Nullable
    public AttentionCityEntity queryAttentionCityByAreaCode(@NonNull String areaCode){
        // A null or empty area code returns null without querying.
        if (TextUtils.isEmpty(areaCode)){
            return null;
        }
        try {
            // unique() gives null when no row matches; if several rows match it throws, and the
            // catch returns null.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().
                    where(AttentionCityEntityDao.Properties.AreaCode.eq(areaCode)).unique();
        } catch (Exception e) {
            Log.d(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * check has attentioned City
     * @return count of attentioned cities, 0 when error
     */
    public long queryHasAttentionedCitys(){
        try {
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().count();
        } catch (Exception e) {
            Logger.log(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return 0;
    }

    public List<AttentionCityEntity> selectAllAttentionCity(){
        try {
            // An empty table gives an empty list; null comes back only when the load fails.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().loadAll();
        } catch (Exception e) {
            Log.d(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 检索返回默认城市对象
     * @return
     */
    @Nullable
    public AttentionCityEntity selectDefaultAttentionCity(){
        try {
            // Several rows may be marked default; the first one in the result list is returned,
            // and null if there are none.
            List<AttentionCityEntity> listDefaultCityEntity = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().
                    where(AttentionCityEntityDao.Properties.IsDefault.eq(1)).list();
            if(listDefaultCityEntity != null && !listDefaultCityEntity.isEmpty()){
                return listDefaultCityEntity.get(0);
            }
        } catch (Exception e) {
            Logger.log(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 当前城市为定位城市
     * @return
     */
    @Nullable
    public AttentionCityEntity selectLocationedAttentionCity(){
        try {
            // Same unique() rule as the area-code lookup: no positioned row or several of them
            // both end in null.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().
                    where(AttentionCityEntityDao.Properties.IsPosition.eq(1)).unique();
        } catch (Exception e) {
            Logger.log(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public void updateAttentionCity(AttentionCityEntity cityEntity) {
        Logger.log(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // The update runs on an io thread and this method returns before it finishes, so
            // callers can't see the result. The outer try only covers setting up the subscription,
            // and a null entity does nothing.
            Observable.<Boolean>create(emitter -> {
                if (cityEntity != null) {
                    mAttentionCityDaoSession.getAttentionCityEntityDao().update(cityEntity);
                }
            })
            .subscribeOn(Schedulers.io())
            .subscribe(result -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
