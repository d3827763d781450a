/*
 * Exposes remote switch and global settings as typed getters, and each getter reads a SwitchEntity
 * or GlobalEntity through getSwitchEntity or getGlobalEntity. Both accessors use the entity cached
 * in SettingsStore. On a miss they call loadConfig, which decodes the response held in TokenStore
 * with Gson and saves its baseConfig as the switch entity and its extraConfig as the global one. A
 * boolean switch counts as on only when its field equals exactly 1. Several numeric getters
 * replace non-positive values with a floor or a fallback constant, and those constants differ from
 * getter to getter.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.Gson;

public class RemoteConfig {

    public static boolean enabled = true;

    public static int getHpt29Count() {
        return getGlobalEntity().getAhpt29();
    }

    public static boolean isAopdcOn() {
        return 1 == getSwitchEntity().aopdc;
    }

    public static int getFrequency() {
        return getGlobalEntity().getAhfq();
    }

    public static boolean isAogtOn() {
        return 1 == getSwitchEntity().getAogt();
    }

    public static int getHcdCount() {
        // Zero or negative values collapse to 0, so callers never see a negative count.
        // getGlobalEntity is called twice here, and each call can attempt a reload while the cache
        // is empty.
        return getGlobalEntity().getHcd() <= 0 ? 0 : getGlobalEntity().getHcd();
    }

    public static boolean isAosccOn() {
        return 1 == getSwitchEntity().aoscc;
    }

    public static int getD45cdCount() {
        return getGlobalEntity().getD45cd() <= 0 ? 0 : getGlobalEntity().getD45cd();
    }

    public static boolean isAoshhOn() {
        return 1 == getSwitchEntity().aoshh;
    }

    public static int getRidhLimit() {
        // Floor of 1: a stored 0 or -3 both yield 1, while 5 stays 5.
        return getGlobalEntity().getRidh() <= 1 ? 1 : getGlobalEntity().getRidh();
    }

    public static boolean isAosapOn() {
        return 1 == getSwitchEntity().aosap;
    }

    public static int getRiddLimit() {
        // Applies the same floor of 1 as getRidhLimit, here to the ridd value.
        return getGlobalEntity().getRidd() <= 1 ? 1 : getGlobalEntity().getRidd();
    }

    public static boolean isAosdcOn() {
        return 1 == getSwitchEntity().aosdc;
    }

    public static int getJut3dLevel() {
        return getGlobalEntity().getAjut3d();
    }

    public static boolean isAosdhOn() {
        return 1 == getSwitchEntity().aosdh;
    }

    public static int getAlnLevel() {
        return getGlobalEntity().aln;
    }

    public static boolean isAosldOn() {
        return 1 == getSwitchEntity().getAosld();
    }

    public static int getApidl2() {
        return getGlobalEntity().getApidl();
    }

    public static boolean isAospdOn() {
        return 1 == getSwitchEntity().getAospd();
    }

    public static int getApidl29Limit() {
        // A non-positive value falls back to 7 rather than to a floor, so 0 gives 7 while 1 gives
        // 1.
        return getGlobalEntity().getApidl29() <= 0 ? 7 : getGlobalEntity().getApidl29();
    }

    public static boolean isAossdOn() {
        return 1 == getSwitchEntity().getAossd();
    }

    public static boolean isAstenDisabled() {
        // Only an exact 0 counts as disabled; any other value, including a negative one, reads as
        // enabled.
        return getGlobalEntity().getAsten() == 0;
    }

    public static boolean isAosyjOn() {
        return 1 == getSwitchEntity().getAosyj();
    }

    public static int getApnid2() {
        return getGlobalEntity().getApnid();
    }

    public static boolean isAosaOn() {
        return 1 == getSwitchEntity().getAosa();
    }

    public static int getApt3d12() {
        return getGlobalEntity().getApt3d1();
    }

    public static boolean isAoswOn() {
        return 1 == getSwitchEntity().getAosw();
    }

    public static int getApt3d22() {
        return getGlobalEntity().getApt3d2();
    }

    public static boolean isAotdOn() {
        return 1 == getSwitchEntity().getAotd();
    }

    public static int getApso2() {
        return getGlobalEntity().getApso();
    }

    public static boolean isAotddOn() {
        return 1 == getSwitchEntity().getAotdd();
    }

    public static int getApdp2() {
        return getGlobalEntity().getApdp();
    }

    public static boolean isAotOn() {
        return 1 == getSwitchEntity().getAot();
    }

    public static int getApdidLimit() {
        // Uses the same fallback of 7 for a non-positive apdid as getApidl29Limit.
        return getGlobalEntity().getApdid() <= 0 ? 7 : getGlobalEntity().getApdid();
    }

    public static boolean isAovbOn() {
        return 1 == getSwitchEntity().getAovb();
    }

    public static int getApdidc() {
        return getGlobalEntity().getApdidc();
    }

    public static boolean isAoviOn() {
        return 1 == getSwitchEntity().getAovi();
    }

    public static int getApdidr2() {
        return getGlobalEntity().getApdidr();
    }

    public static boolean isAotnOn() {
        return 1 == getSwitchEntity().getAotn();
    }

    public static int getRefreshTimeout() {
        // A non-positive aprft falls back to 600, and positive values pass through unchanged. The
        // value is read from the public field, not through a getter.
        return getGlobalEntity().aprft <= 0 ? 600 : getGlobalEntity().aprft;
    }

    public static boolean isAovtOn() {
        return 1 == getSwitchEntity().getAovt();
    }

    public static boolean isAsuVerified() {
        // The decoded constant is the receiver of equals, so a null asu simply returns false.
        // isVerifiedSource and isAsuValid run this same comparison.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(getGlobalEntity().getAsu());
    }

    public static boolean isAovmOn() {
        return 1 == getSwitchEntity().getAovm();
    }

    public static int getApht2() {
        return getGlobalEntity().getApht();
    }

    public static int getAppCode() {
        return getGlobalEntity().getApp_code();
    }

    public static int getAsscLimit() {
        // Values of 1 or less become 3 here, not 1: a stored 1 yields 3, while 2 stays 2.
        return getGlobalEntity().getAssc() <= 1 ? 3 : getGlobalEntity().getAssc();
    }

    public static int getApvfdtLimit() {
        // Floor of 1, so 0 and 1 both give 1.
        return getGlobalEntity().getApvfdt() <= 1 ? 1 : getGlobalEntity().getApvfdt();
    }

    public static int getAsdidLimit() {
        // Uses the same non-positive fallback of 7 as getApdidLimit.
        return getGlobalEntity().getAsdid() <= 0 ? 7 : getGlobalEntity().getAsdid();
    }

    public static int getApgt2() {
        return getGlobalEntity().getApgt();
    }

    public static boolean isAos29pOn() {
        return 1 == getSwitchEntity().getAos29p();
    }

    public static int getApgdt2() {
        return getGlobalEntity().getApgdt();
    }

    public static boolean isAo3daOn() {
        return 1 == getSwitchEntity().getAo3da();
    }

    public static int getAvps2() {
        return getGlobalEntity().getAvps();
    }

    public static String getAppKey() {
        return getGlobalEntity().apau;
    }

    public static boolean isAo3dmOn() {
        return 1 == getSwitchEntity().getAo3dm();
    }

    public static boolean isVerifiedSource() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(getGlobalEntity().getAsu());
    }

    public static int getRet2() {
        return getGlobalEntity().getRet();
    }

    public static boolean isAoatOn() {
        return 1 == getSwitchEntity().getAoat();
    }

    public static String getAppSource() {
        return getGlobalEntity().getApp_source();
    }

    public static int getRrt2() {
        return getGlobalEntity().getRrt();
    }

    public static boolean isAodkOn() {
        return getSwitchEntity().getAodk() == 1;
    }

    public static int getApwrt2() {
        return getGlobalEntity().getApwrt();
    }

    public static boolean isAopsmOn() {
        return 1 == getSwitchEntity().getAopsm();
    }

    public static boolean isAodvOn() {
        return 1 == getSwitchEntity().getAodv();
    }

    public static String getAppWebsite() {
        return getGlobalEntity().getApp_website();
    }

    public static boolean isAosjp1On() {
        return 1 == getSwitchEntity().getAosjp1();
    }

    // Falls back to reloading the stored config, then to an empty entity.
    public static SwitchEntity getSwitchEntity() {
        // The cached switch entity is used when present; otherwise one reload is attempted.
        SwitchEntity aSwitch = SettingsStore.instance().getSwitch();
        if (aSwitch == null) {
            try {
                // loadConfig throws when the stored response cannot be decoded or parsed, and that
                // failure is only logged. Even after a successful load the second read can still
                // come back null, which the check below covers, so callers never receive null.
                loadConfig();
                aSwitch = SettingsStore.instance().getSwitch();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (aSwitch == null) {
                // The blank entity is not stored, so every later call repeats the reload attempt
                // until real config is saved.
                aSwitch = new SwitchEntity();
            }
        }
        return aSwitch;
    }

    public static boolean isAopdrOn() {
        return 1 == getSwitchEntity().aopdr;
    }

    public static boolean isAosjp29On() {
        return 1 == getSwitchEntity().getAosjp29();
    }

    public static boolean isAofOn() {
        return 1 == getSwitchEntity().getAof();
    }

    // Decodes the stored response and saves its switch and global entities.
    public static void loadConfig() throws Exception {
        Gson gson = new Gson();
        // The stored response is unwrapped and decoded before parsing. The raw form, not the
        // decoded JSON, is what gets saved back below.
        String response = TokenStore.instance().getToken();
        String config = ResponseDecoder.decode(ResponseDecoder.unwrap(response));
        // Empty decoded text aborts before Gson runs and leaves both stores untouched.
        if (TextUtils.isEmpty(config)) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ConfigResponse configResponse;
        try {
            // Gson errors are logged and rethrown as a plain Exception, which both accessors
            // catch.
            configResponse = gson.fromJson(config, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Gson can return null without throwing, for example for empty JSON input, so this check
        // keeps a null response from being dereferenced below.
        if (configResponse == null) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Saving happens only after parsing succeeds, so a response that fails to parse never
        // overwrites the stored settings. Both entities are saved together from the same response.
        TokenStore.instance().saveToken(response);
        SettingsStore.instance().saveSwitch(configResponse.baseConfig);
        SettingsStore.instance().saveGlobal(configResponse.extraConfig);
    }

    public static boolean isAosjp3On() {
        return 1 == getSwitchEntity().getAosjp3();
    }

    public static boolean isAogcdOn() {
        return 1 == getSwitchEntity().getAogcd();
    }

    public static boolean isAosjp5On() {
        return 1 == getSwitchEntity().getAosjp5();
    }

    public static boolean isAogpaOn() {
        return 1 == getSwitchEntity().getAogpa();
    }

    public static String getAppEmail2() {
        return getGlobalEntity().getAppEmail();
    }

    public static boolean isAobOn() {
        return 1 == getSwitchEntity().getAob();
    }

    public static int getAbso2() {
        return getGlobalEntity().getAbso();
    }

    public static boolean isAohcOn() {
        return 1 == getSwitchEntity().getAohc();
    }

    public static int getAcdb2() {
        return getGlobalEntity().getAcdb();
    }

    public static boolean isAohbOn() {
        return 1 == getSwitchEntity().getAohb();
    }

    public static String[] getAcp28pParts() {
        // A null acp28p yields null rather than an empty array. Otherwise the value is split on a
        // decoded separator, which String.split treats as a regular expression.
        return getGlobalEntity().getAcp28p() == null ? null : getGlobalEntity().getAcp28p().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isAohbrOn() {
        return 1 == getSwitchEntity().getAohbr();
    }

    public static int getAcran2() {
        return getGlobalEntity().getAcran();
    }

    public static boolean isAohsOn() {
        return 1 == getSwitchEntity().getAohs();
    }

    public static int getAprt2() {
        return getGlobalEntity().getAprt();
    }

    public static boolean isAohheOn() {
        return 1 == getSwitchEntity().getAohhe();
    }

    public static long getAcdtMillis() {
        // acdt is taken as seconds and converted to milliseconds, so 30 gives 30000. A
        // non-positive value falls back to ten minutes, which is 600000.
        return getGlobalEntity().getAcdt() <= 0 ? 10 * 60 * 1000L : getGlobalEntity().getAcdt() * 1000L;
    }

    public static boolean isAohyOn() {
        return 1 == getSwitchEntity().getAohy();
    }

    public static int getAfi3dfn2() {
        return getGlobalEntity().getAfi3dfn();
    }

    public static boolean isAoldOn() {
        return 1 == getSwitchEntity().getAoldd();
    }

    public static boolean isAstanDisabled() {
        return getGlobalEntity().getAstan() == 0;
    }

    public static boolean isAolpOn() {
        return 1 == getSwitchEntity().aolp;
    }

    // Falls back to reloading the stored config, then to an empty entity.
    /** 0: the task list shows its tasks by the stack of task ids below; else in their own order. */
    public static int getTaskStackSwitch() {
        return getGlobalEntity().taskStackSwitch;
    }

    public static java.util.List<String> getTaskIds() {
        return getGlobalEntity().taskIds;
    }

    public static int getNotificationGuideIntervalDays() {
        return getGlobalEntity().notificationGuideIntervalDays;
    }

    public static int getPopupIntervalDays() {
        return getGlobalEntity().popupIntervalDays;
    }

    public static GlobalEntity getGlobalEntity() {
        // Follows the same order as getSwitchEntity: the cached value first, then one reload, then
        // a blank GlobalEntity that is not stored. Because loadConfig saves both entities, a
        // reload here also fills the switch cache.
        GlobalEntity aGlobal = SettingsStore.instance().getGlobal();
        if (aGlobal == null) {
            try {
                loadConfig();
                aGlobal = SettingsStore.instance().getGlobal();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (aGlobal == null) {
                aGlobal = new GlobalEntity();
            }
        }
        return aGlobal;
    }

    public static boolean isAolfOn() {
        return 1 == getSwitchEntity().getAolf();
    }

    public static int getAgpp2() {
        return getGlobalEntity().getAgpp();
    }

    public static boolean isAoctOn() {
        return 1 == getSwitchEntity().getAoct();
    }

    public static String getApgu() {
        return getGlobalEntity().apgu;
    }

    public static boolean isAosmOn() {
        return 1 == getSwitchEntity().getAosm();
    }

    public static boolean isAsuValid() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(getGlobalEntity().getAsu());
    }

    public static boolean isAomcpOn() {
        return 1 == getSwitchEntity().getAomcp();
    }

    public static String[] getAhppParts() {
        // Uses the same null-preserving split as getAcp28pParts, here for ahpp.
        return getGlobalEntity().getAhpp() == null ? null : getGlobalEntity().getAhpp().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isAomopOn() {
        return 1 == getSwitchEntity().getAomop();
    }

    public static String[] getAhppp2Parts() {
        return getGlobalEntity().getAhppp2() == null ? null : getGlobalEntity().getAhppp2().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isAoeOn() {
        return 1 == getSwitchEntity().getAoe();
    }

    public static int getAhppp2c2() {
        return getGlobalEntity().getAhppp2c();
    }

    public static boolean isAohOn() {
        return 1 == getSwitchEntity().getAoh();
    }

    public static int getAhpp22() {
        return getGlobalEntity().getAhpp2();
    }

    public static boolean isAovOn() {
        return 1 == getSwitchEntity().getAov();
    }

    public static int getAhm29p2() {
        return getGlobalEntity().getAhm29p();
    }

    public static boolean isAoltOn() {
        return 1 == getSwitchEntity().getAolt();
    }

    public static int getVoiceTabType() {
        // Unlike the boolean switches, voiceTabType is returned raw with no mapping to true or
        // false.
        return getSwitchEntity().voiceTabType;
    }

    public static boolean isHomeTabRedDotEnabled() {
        return 1 == getSwitchEntity().homeTabRedDot;
    }

    public static boolean isVoiceTabRedDotEnabled() {
        return 1 == getSwitchEntity().voiceTabRedDot;
    }

    public static boolean isSettingTabRedDotEnabled() {
        return 1 == getSwitchEntity().settingTabRedDot;
    }

    public static boolean isVoiceTabEnabled() {
        return 1 == getSwitchEntity().voiceTab;
    }

    public static boolean isVideoTabEnabled() {
        return 1 == getSwitchEntity().videoTab;
    }

    public static boolean isLuckDrawTabEnabled() {
        return 1 == getSwitchEntity().luckDrawTab;
    }

    public static boolean isShoppingTabEnabled() {
        return 1 == getSwitchEntity().shoppingTab;
    }

    public static boolean isActivityTabEnabled() {
        return 1 == getSwitchEntity().activityTab;
    }

    public static boolean isExitCouponEnabled() {
        return 1 == getSwitchEntity().exitCoupon;
    }

    public static boolean isFlashHotEnabled() {
        return 1 == getSwitchEntity().flashHot;
    }

    public static int getExitAdCacheSeconds() {
        return getGlobalEntity().exitAdCacheSeconds;
    }

    public static String getEmailAddress() {
        return getGlobalEntity().getAppEmail();
    }

    public static String getSourceText() {
        return getGlobalEntity().getApp_source();
    }

    public static String getWebsiteAddress() {
        return getGlobalEntity().getApp_website();
    }
}
