/*
 * Process-wide holder for the current user, created lazily by UserHolder on the first getInstance
 * call. The token and the session record are read from KvStore, and the record is parsed from JSON
 * once and then cached. Callers set the expiry times and the rights list. Every profile getter
 * goes through getUserBean, so none of them sees a null record.
 */
package com.service.user.bean;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.KvStore;
import unnamed.GsonUtil;
import unnamed.StringDecoder;

/*
 * description :用户中心
 */
public class QjUserCenter {

    /**
     * Vip有效期限
     */
    private long effectiveTime = 0;
    /**
     * 是否是Vip用户权益
     */
    public boolean isVips = false;
    /**
     * 免广告有效期限
     */
    private long adEffectiveTime = 0;

    public boolean isAdVips = false;
    /**
     * 当前用户会员权益列表
     */
    public ArrayList<QjRightsBean.RightDTO> rights = new ArrayList<QjRightsBean.RightDTO>();

    private QjUserBean mUserBean = null;

    public static QjUserCenter getInstance() {
        return UserHolder.INSTANCE;
    }

    /**
     * Treats adEffectiveTime as epoch milliseconds, so the unset value 0 formats as the epoch. A
     * new SimpleDateFormat is made on each call, which keeps that non-thread-safe formatter from
     * being shared.
     */
    public String getAdEffectiveTime() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .format(new Date(adEffectiveTime)) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取当前用户头像
     */
    public String getAvatar() {
        return getUserBean().avatar;
    }

    public String getEffectiveTime() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .format(new Date(effectiveTime)) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取当前用户昵称
     */
    public String getNickName() {
        return getUserBean().nickName;
    }

    public String getOpenId() {
        return getUserBean().openId;
    }

    /**
     * 获取当前用户手机号
     */
    public String getPhone() {
        return getUserBean().phone;
    }

    /**
     * The token is read from KvStore on every call and not cached, so isLogin follows the stored
     * value right away.
     */
    public String getToken() {
        String token = KvStore.getString3(KvStore.userKey);
        return token;
    }

    /**
     * Parses the stored JSON only while nothing is cached. If parsing fails, the error is printed
     * and an empty QjUserBean is cached instead, so a session written later is not seen until
     * setUserBean or setLogout is called.
     */
    public QjUserBean getUserBean() {
        if (mUserBean == null) {
            try {
                mUserBean = GsonUtil.fromJson(KvStore.getString3(KvStore.sessionKey), QjUserBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mUserBean == null) {
            mUserBean = new QjUserBean();
        }
        return mUserBean;
    }

    public String getUserId() {
        return getUserBean().id;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isVisitor() {
        return getUserBean().isVisitor();
    }

    public void setAdEffectiveTime(long adEffectiveTime) {
        this.adEffectiveTime = adEffectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * Clears only the token and the cached record. The session key stays in KvStore, so the next
     * getUserBean call parses it again.
     */
    public void setLogout() {
        mUserBean = null;
        KvStore.putString3(KvStore.userKey, "");
    }

    public void setUserBean(QjUserBean userBean) {
        mUserBean = userBean;
    }


    public static class UserHolder {
        public static QjUserCenter INSTANCE = new QjUserCenter();

        private UserHolder() {}
    }


}
