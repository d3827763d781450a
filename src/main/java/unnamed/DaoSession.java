/*
 * Holds one DAO per city table for a single session. Each DAO gets its own clone of the master's
 * config, set to the session's identity scope, and is registered under its entity class so the
 * base session's generic methods can find it.
 */
package unnamed;

import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.CityMapsDao;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.CityMaps;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final AttentionCityEntityDao attentionCityEntityDao;
    private final CityMapsDao cityMapsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so the identity scope made here belongs to this session alone and the master's
        // shared config stays unchanged. A missing config throws NullPointerException.
        DaoConfig attentionConfig = daoConfigMap.get(AttentionCityEntityDao.class).clone();
        attentionConfig.initIdentityScope(type);
        DaoConfig mapsConfig = daoConfigMap.get(CityMapsDao.class).clone();
        mapsConfig.initIdentityScope(type);
        attentionCityEntityDao = new AttentionCityEntityDao(attentionConfig, this);
        cityMapsDao = new CityMapsDao(mapsConfig, this);
        // AbstractDaoSession's generic insert, load and delete find the DAO through this
        // entity-class mapping.
        registerDao(AttentionCityEntity.class, attentionCityEntityDao);
        registerDao(CityMaps.class, cityMapsDao);
    }

    public AttentionCityEntityDao getAttentionCityEntityDao() {
        return attentionCityEntityDao;
    }

    public CityMapsDao getCityMapsDao() {
        return cityMapsDao;
    }
}
