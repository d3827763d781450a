/*
 * Applies a newly located city to the stored list of attention cities by setting the isPosition
 * and isDefault flags and inserting, updating or deleting rows through CityManager.
 * onLocationResult compares the location with snapshots from CityManager: the current default row,
 * a pending city, the locating state and any stored row with the same area code. First-location
 * and same-area cases are written on the calling thread. Other cases go to
 * CityManager.runOnWorker, which calls saveLocatedCity or reconcileCityList with the captured
 * values. Afterwards it refreshes weather and posts QjLocationCompleteEvent.
 */
package unnamed;

import android.text.TextUtils;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;

import io.reactivex.annotations.NonNull;

import org.simple.eventbus.EventBus;

/**
 * 定位信息管理
 *
 */
public class CityLocationManager {

    /**
     * Log tag used by onLocationResult.
     */
    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The volatile keyword makes the double-checked locking in getInstance correct; without it,
     * another thread could see a non-null reference to a manager that is not fully constructed.
     */
    public volatile static CityLocationManager instance = null;

    public static CityLocationManager getInstance() {
        if (instance == null) {
            synchronized (CityLocationManager.class) {
                if (instance == null) {
                    instance = new CityLocationManager();
                }
            }
        }
        return instance;
    }

    /**
     * 异步保存定位城市
     *
     * @param defaultCity 表格中的默认城市
     * @param city        要保存的定位城市
     * @param inList      定位城市是否已在列表中
     */
    public final void saveLocatedCityAsync(AttentionCityEntity defaultCity, AttentionCityEntity city, boolean inList) {
        // isLocating is read on the calling thread and captured, so the worker acts on the state
        // at call time. The arguments are reordered for saveLocatedCity: city becomes position,
        // and defaultCity becomes the row that may be demoted.
        boolean isLocating = CityManager.getInstance().isLocating();
        CityManager.getInstance().runOnWorker(() -> saveLocatedCity(isLocating, city, defaultCity, inList));
    }

    /**
     * 定位城市 处理列表数据
     *
     * @param position
     */
    public void onLocationResult(@NonNull AttentionCityEntity position) {
        // The entry log is written before the null check, which covers callers that ignore the
        // NonNull annotation.
        LogUtil2.logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (position == null) {
            return;
        }
        LogUtil2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + position.getDetailAddress() + StringDecoder.decode(new byte[]{}, new byte[]{}) + position.getAreaCode());

        // CityManager's pending city is named defaultCity here, while its current default is
        // oldDefaultCity; indexOfLoc is the stored row, if any, that shares the located area code.
        AttentionCityEntity defaultCity = CityManager.getInstance().getPendingCity();
        AttentionCityEntity oldDefaultCity = CityManager.getInstance().getDefaultCity();
        boolean isLocating = CityManager.getInstance().isLocating();
        AttentionCityEntity indexOfLoc = CityManager.getInstance().findByAreaCode(position.getAreaCode());
        // With no default row this is the first location, so the located city becomes both
        // position and default; the existing row is updated when indexOfLoc is found, rather than
        // inserting a duplicate.
        if (oldDefaultCity == null) { //数据库无值 本次定位是首次定位
            if (indexOfLoc == null) {//将该city定位到首位
                position.setIsPosition(1);
                position.setIsDefault(1);
                CityManager.getInstance().insertCity(position);
            } else {
                //定位到首位置1 默认改为1
                indexOfLoc.setIsPosition(1);
                indexOfLoc.setIsDefault(1);
                CityManager.getInstance().updateCity(indexOfLoc);
            }
        } else {
            // With no pending city, a location in the default's own area only flags that row as
            // position. Any other area is saved on the worker, which is told whether a matching
            // row exists so that it updates that row instead of inserting a new one.
            if (defaultCity == null) {
                if (TextUtils.equals(oldDefaultCity.getAreaCode(), position.getAreaCode())) {
                    oldDefaultCity.setIsPosition(1);
                    CityManager.getInstance().updateCity(oldDefaultCity);
                } else {
                    //异步保存定位城市
                    if (indexOfLoc == null) {
                        saveLocatedCityAsync(oldDefaultCity, position, false);
                    } else {
                        saveLocatedCityAsync(oldDefaultCity, indexOfLoc, true);
                    }
                }
            } else {
                //判断表格中的定位是否与当前定位城市一致
                if (position.equals(defaultCity)) {
                    // A pending city equal to the location, by AttentionCityEntity.equals, returns
                    // before the weather refresh and the completion event.
                    return;
                }
                CityManager.getInstance().runOnWorker(() -> reconcileCityList(oldDefaultCity, defaultCity, isLocating, indexOfLoc, position));
            }
        }
        //刷新天气
        WeatherServiceHelper.INSTANCE.refresh();
        //通知定位完成
        EventBus.getDefault().post(new QjLocationCompleteEvent());
    }

    /**
     * 保存定位城市
     * 此方法在子线程中执行
     *
     * @param isLocating              是否正在定位
     * @param position                当前定位的城市
     * @param defaultAttentionCityDB  表格中的默认城市
     * @param haveCityInRepertoryList 表格中是否有定位城市
     */
    public static void saveLocatedCity(boolean isLocating, AttentionCityEntity position, AttentionCityEntity defaultAttentionCityDB, boolean haveCityInRepertoryList) {
        // Example: stored default A and located city B with no row. With isLocating false, A is
        // updated with isDefault 0, then B is inserted with isPosition 1 and isDefault 1. With
        // isLocating true, B is inserted with only isPosition 1 and A stays default.
        if (isLocating) {
            position.setIsPosition(1);
        } else {
            //定位城市设为默认城市
            defaultAttentionCityDB.setIsDefault(0);
            CityManager.getInstance().updateCity(defaultAttentionCityDB);
            position.setIsPosition(1);
            position.setIsDefault(1);
        }
        //判断定位城市是否位于关注城市列表中
        if (haveCityInRepertoryList) {
            //更新定位城市数据
            CityManager.getInstance().updateCity(position);
        } else {
            CityManager.getInstance().insertCity(position);
        }
    }

    /**
     * 仅在子线程中使用
     * 定位城市与关注城市列表进行匹配，更新数据
     *
     * @param defaultAttentionCityDB  定位城市原数据
     * @param cacheDefaultCity        缓存信息中的定位城市
     * @param isLocating              是否正在定位
     * @param defaultAttentionCityReq 关注城市列表中与定位城市相同的城市
     * @param cityLocation            当前请求的定位城市信息
     */
    public static void reconcileCityList(AttentionCityEntity defaultAttentionCityDB, AttentionCityEntity cacheDefaultCity, boolean isLocating, AttentionCityEntity defaultAttentionCityReq, AttentionCityEntity cityLocation) {
        //两者为同一城市
        if (TextUtils.equals(defaultAttentionCityDB.getAreaCode(), cacheDefaultCity.getAreaCode())) {
            // Here the stored default and the pending city share an area code. While locating, the
            // stored row loses its position flag and the located city gains one, with no default
            // flag touched.
            if (isLocating) {
                defaultAttentionCityDB.setIsPosition(0);
                CityManager.getInstance().updateCity(defaultAttentionCityDB);
                if (defaultAttentionCityReq == null) {
                    //定位行数据添加至表格
                    cityLocation.setIsPosition(1);
                    CityManager.getInstance().insertCity(cityLocation);
                } else {
                    //更新表格数据
                    defaultAttentionCityReq.setIsPosition(1);
                    CityManager.getInstance().updateCity(defaultAttentionCityReq);
                }
            } else {
                //判断是否为存档而转为非定位城市
                if (defaultAttentionCityDB.getInsertFrom() == 1) {
                    // When insertFrom is 1, the old row is kept but cleared of both flags before
                    // the located city takes them. Other insertFrom values delete the old row
                    // instead.
                    defaultAttentionCityDB.setIsPosition(0);
                    defaultAttentionCityDB.setIsDefault(0);
                    CityManager.getInstance().updateCity(defaultAttentionCityDB);
                    //更新表格中存储的定位数据
                    if (defaultAttentionCityReq == null) {
                        //定位行数据添加至表格
                        cityLocation.setIsPosition(1);
                        cityLocation.setIsDefault(1);
                        CityManager.getInstance().insertCity(cityLocation);
                    } else {
                        defaultAttentionCityReq.setIsPosition(1);
                        defaultAttentionCityReq.setIsDefault(1);
                        CityManager.getInstance().updateCity(defaultAttentionCityReq);
                    }
                } else {//常规方式添加至列表
                    //更新表格中存储的定位数据
                    if (defaultAttentionCityReq == null) {
                        //定位行数据未添加至表格,旧数据删除
                        CityManager.getInstance().deleteCity(defaultAttentionCityDB);
                        // Example: stored default and pending city both A, insertFrom not 1, not
                        // locating, and no row for located city B. Row A is deleted and B is
                        // inserted with isPosition 1 and isDefault 1.
                        cityLocation.setIsPosition(1);
                        cityLocation.setIsDefault(1);
                        CityManager.getInstance().insertCity(cityLocation);
                    } else {
                        //修改表格中定位行数据
                        if (!TextUtils.equals(defaultAttentionCityDB.getAreaCode(), defaultAttentionCityReq.getAreaCode())) {
                            // When the matching row is the old default itself, deleting it would
                            // remove the row that is about to be updated, so deletion is limited
                            // to a different area code.
                            CityManager.getInstance().deleteCity(defaultAttentionCityDB);
                        }
                        defaultAttentionCityReq.setIsPosition(1);
                        defaultAttentionCityReq.setIsDefault(1);
                        CityManager.getInstance().updateCity(defaultAttentionCityReq);
                    }
                }
            }
        } else {//两者不是同一城市
            // Here the pending city differs from the stored default. A pending row with insertFrom
            // 1 is kept and only loses its position flag at the end. Any other pending row is
            // deleted unless it shares the matching row's area code.
            if (cacheDefaultCity.getInsertFrom() == 1) {
                //判定是否是最新定位返回的城市
                if (TextUtils.equals(cityLocation.getAreaCode(), defaultAttentionCityDB.getAreaCode())) {
                    // A location back in the stored default's area only flags that row as
                    // position, and its default flag is left unchanged.
                    defaultAttentionCityDB.setIsPosition(1);
                    CityManager.getInstance().updateCity(defaultAttentionCityDB);
                } else {
                    if (defaultAttentionCityReq == null) {
                        //定位行数据添加至表格
                        cityLocation.setIsPosition(1);
                        CityManager.getInstance().insertCity(cityLocation);
                    } else {
                        //修改表格中定位行数据
                        defaultAttentionCityReq.setIsPosition(1);
                        CityManager.getInstance().updateCity(defaultAttentionCityReq);
                    }
                }
                //旧数据刷新
                cacheDefaultCity.setIsPosition(0);
                CityManager.getInstance().updateCity(cacheDefaultCity);
            } else {
                //判定是否是最新定位返回的城市
                if (TextUtils.equals(cityLocation.getAreaCode(), defaultAttentionCityDB.getAreaCode())) {
                    CityManager.getInstance().deleteCity(cacheDefaultCity);
                    defaultAttentionCityDB.setIsPosition(1);
                    CityManager.getInstance().updateCity(defaultAttentionCityDB);
                } else {
                    if (defaultAttentionCityReq == null) {
                        //定位行数据添加至表格
                        CityManager.getInstance().deleteCity(cacheDefaultCity);
                        cityLocation.setIsPosition(1);
                        CityManager.getInstance().insertCity(cityLocation);
                    } else {
                        //修改表格中定位行数据
                        if (!TextUtils.equals(cacheDefaultCity.getAreaCode(), defaultAttentionCityReq.getAreaCode())) {
                            CityManager.getInstance().deleteCity(cacheDefaultCity);
                        }
                        defaultAttentionCityReq.setIsPosition(1);
                        CityManager.getInstance().updateCity(defaultAttentionCityReq);
                    }
                }
            }
        }
    }
}
