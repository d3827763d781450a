/*
 * Plain holder of global settings in public fields. Most fields have a getter that returns the
 * field unchanged. Int fields are 0 and String fields are null until something assigns them, so a
 * reader cannot tell an unset int from an explicit 0. taskStackSwitch, taskIds,
 * notificationGuideIntervalDays, popupIntervalDays, exitAdCacheSeconds, aln, apau, apgu and aprft
 * have no getter and are read straight from the field.
 */
package com.comm.common_sdk.config.bean;

public class GlobalEntity {
    /**
     * Like every int field here, this is 0 until it is set.
     */
    public int taskStackSwitch;
    /**
     * The only collection field in this class; it stays null until assigned, so callers must check
     * it before iterating.
     */
    public java.util.List<String> taskIds;
    public int notificationGuideIntervalDays;
    public int popupIntervalDays;
    public int exitAdCacheSeconds;
    public int abso;
    public int acdb;
    public int acdt;
    /**
     * A String, unlike most short-named fields here, so its getter can return null.
     */
    public String acp28p;
    public int acran;
    public int afi3dfn;
    public int agpp;
    public int ahfq;
    public int ahm29p;
    /**
     * ahpp and ahppp2 are Strings, while ahpp2 and ahppp2c are ints; their getters keep those
     * types.
     */
    public String ahpp;
    public int ahpp2;
    public String ahppp2;
    public int ahppp2c;
    public int ahpt29;
    public int ajut3d;
    /**
     * No getter; read aln through the field.
     */
    public int aln;
    /**
     * No getter; read apau through the field.
     */
    public String apau;
    public int apdid;
    public int apdidc;
    public int apdidr;
    public int apdp;
    public int apgdt;
    public int apgt;
    /**
     * No getter; read apgu through the field.
     */
    public String apgu;
    public int apht;
    public int apidl;
    public int apidl29;
    public int apnid;
    /**
     * appEmail, app_source and app_website are the other String fields that stay null until set.
     */
    public String appEmail;
    /**
     * The underscore carries into the getter names getApp_code, getApp_source and getApp_website.
     */
    public int app_code;
    public String app_source;
    public String app_website;
    /**
     * No getter; read aprft through the field, unlike aprt below it.
     */
    public int aprft;
    public int aprt;
    public int apso;
    public int apt3d1;
    public int apt3d2;
    public int apvfdt;
    public int apwrt;
    public int asdid;
    public int assc;
    public int astan;
    public int asten;
    public String asu;
    public int avps;
    public int d45cd;
    public int hcd;
    public int ret;
    public int ridd;
    public int ridh;
    public int rrt;

    /**
     * Each getter returns its field as it is, with no default or conversion, so a 0 or null
     * reaches the caller unchanged.
     */
    public int getAbso() {
        return abso;
    }

    public int getAcdb() {
        return acdb;
    }

    public int getAcdt() {
        return acdt;
    }

    public String getAcp28p() {
        return acp28p;
    }

    public int getAcran() {
        return acran;
    }

    public int getAfi3dfn() {
        return afi3dfn;
    }

    public int getAgpp() {
        return agpp;
    }

    public int getAhfq() {
        return ahfq;
    }

    public int getAhm29p() {
        return ahm29p;
    }

    public String getAhpp() {
        return ahpp;
    }

    public int getAhpp2() {
        return ahpp2;
    }

    public String getAhppp2() {
        return ahppp2;
    }

    public int getAhppp2c() {
        return ahppp2c;
    }

    public int getAhpt29() {
        return ahpt29;
    }

    public int getAjut3d() {
        return ajut3d;
    }

    public int getApdid() {
        return apdid;
    }

    public int getApdidc() {
        return apdidc;
    }

    public int getApdidr() {
        return apdidr;
    }

    public int getApdp() {
        return apdp;
    }

    public int getApgdt() {
        return apgdt;
    }

    public int getApgt() {
        return apgt;
    }

    public int getApht() {
        return apht;
    }

    public int getApidl() {
        return apidl;
    }

    public int getApidl29() {
        return apidl29;
    }

    public int getApnid() {
        return apnid;
    }

    public String getAppEmail() {
        return appEmail;
    }

    public int getApp_code() {
        return app_code;
    }

    public String getApp_source() {
        return app_source;
    }

    public String getApp_website() {
        return app_website;
    }

    public int getAprt() {
        return aprt;
    }

    public int getApso() {
        return apso;
    }

    public int getApt3d1() {
        return apt3d1;
    }

    public int getApt3d2() {
        return apt3d2;
    }

    public int getApvfdt() {
        return apvfdt;
    }

    public int getApwrt() {
        return apwrt;
    }

    public int getAsdid() {
        return asdid;
    }

    public int getAssc() {
        return assc;
    }

    public int getAstan() {
        return astan;
    }

    public int getAsten() {
        return asten;
    }

    public String getAsu() {
        return asu;
    }

    public int getAvps() {
        return avps;
    }

    public int getD45cd() {
        return d45cd;
    }

    public int getHcd() {
        return hcd;
    }

    public int getRet() {
        return ret;
    }

    public int getRidd() {
        return ridd;
    }

    public int getRidh() {
        return ridh;
    }

    public int getRrt() {
        return rrt;
    }
}
