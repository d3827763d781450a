/*
 * Holds switch values as public int fields, all 0 until assigned, so an absent value and an
 * explicit 0 look the same. Most short-named fields have a getter that returns the field
 * unchanged. aolp, aopdc, aopdr, aosap, aoscc, aosdc, aosdh and aoshh have none, and neither do
 * the eleven named fields from voiceTabType to flashHot; all of these are read straight from the
 * field.
 */
package com.comm.common_sdk.config.bean;

public class SwitchEntity {
    public int ao3da;
    public int ao3dm;
    public int aoat;
    public int aob;
    public int aoct;
    public int aodk;
    public int aodv;
    public int aoe;
    public int aof;
    public int aogcd;
    public int aogpa;
    public int aogt;
    public int aoh;
    public int aohb;
    public int aohbr;
    public int aohc;
    public int aohhe;
    public int aohs;
    public int aohy;
    public int aoldd;
    public int aolf;
    /**
     * No getter; read aolp through the field.
     */
    public int aolp;
    public int aolt;
    public int aomcp;
    public int aomop;
    /**
     * aopdc and aopdr have no getter; read them through the fields.
     */
    public int aopdc;
    public int aopdr;
    public int aopsm;
    public int aos29p;
    public int aosa;
    /**
     * aosap, aoscc, aosdc, aosdh and aoshh, from here down, have no getter; read them through the
     * fields.
     */
    public int aosap;
    public int aoscc;
    public int aosdc;
    public int aosdh;
    public int aoshh;
    public int aosjp1;
    public int aosjp29;
    public int aosjp3;
    public int aosjp5;
    public int aosld;
    public int aosm;
    public int aospd;
    public int aossd;
    public int aosw;
    public int aosyj;
    public int aot;
    public int aotd;
    public int aotdd;
    public int aotn;
    public int aov;
    public int aovb;
    public int aovi;
    public int aovm;
    public int aovt;
    /**
     * This field and the ten below it have no getters. Each is a plain int whose meaning is set by
     * the code that reads it.
     */
    public int voiceTabType;
    public int homeTabRedDot;
    public int voiceTabRedDot;
    public int settingTabRedDot;
    public int voiceTab;
    public int videoTab;
    public int luckDrawTab;
    public int shoppingTab;
    public int activityTab;
    public int exitCoupon;
    public int flashHot;

    /**
     * Each getter returns the raw int with no default applied, so an unset switch reads as 0.
     */
    public int getAo3da() {
        return ao3da;
    }

    public int getAo3dm() {
        return ao3dm;
    }

    public int getAoat() {
        return aoat;
    }

    public int getAob() {
        return aob;
    }

    public int getAoct() {
        return aoct;
    }

    public int getAodk() {
        return aodk;
    }

    public int getAodv() {
        return aodv;
    }

    public int getAoe() {
        return aoe;
    }

    public int getAof() {
        return aof;
    }

    public int getAogcd() {
        return aogcd;
    }

    public int getAogpa() {
        return aogpa;
    }

    public int getAogt() {
        return aogt;
    }

    public int getAoh() {
        return aoh;
    }

    public int getAohb() {
        return aohb;
    }

    public int getAohbr() {
        return aohbr;
    }

    public int getAohc() {
        return aohc;
    }

    public int getAohhe() {
        return aohhe;
    }

    public int getAohs() {
        return aohs;
    }

    public int getAohy() {
        return aohy;
    }

    public int getAoldd() {
        return aoldd;
    }

    public int getAolf() {
        return aolf;
    }

    public int getAolt() {
        return aolt;
    }

    public int getAomcp() {
        return aomcp;
    }

    public int getAomop() {
        return aomop;
    }

    public int getAopsm() {
        return aopsm;
    }

    public int getAos29p() {
        return aos29p;
    }

    public int getAosa() {
        return aosa;
    }

    public int getAosjp1() {
        return aosjp1;
    }

    public int getAosjp29() {
        return aosjp29;
    }

    public int getAosjp3() {
        return aosjp3;
    }

    public int getAosjp5() {
        return aosjp5;
    }

    public int getAosld() {
        return aosld;
    }

    public int getAosm() {
        return aosm;
    }

    public int getAospd() {
        return aospd;
    }

    public int getAossd() {
        return aossd;
    }

    public int getAosw() {
        return aosw;
    }

    public int getAosyj() {
        return aosyj;
    }

    public int getAot() {
        return aot;
    }

    public int getAotd() {
        return aotd;
    }

    public int getAotdd() {
        return aotdd;
    }

    public int getAotn() {
        return aotn;
    }

    public int getAov() {
        return aov;
    }

    public int getAovb() {
        return aovb;
    }

    public int getAovi() {
        return aovi;
    }

    public int getAovm() {
        return aovm;
    }

    public int getAovt() {
        return aovt;
    }
}
