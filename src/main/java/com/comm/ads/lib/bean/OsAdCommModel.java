/*
 * Carries one ad through display: its position, source, texts, style, view, close behaviour, Yyw
 * item list and a payload of type T. OsAdLibServiceImpl builds it as OsAdCommModel<Object> holding
 * only the position and hands it to AdListener2.onAdError. Some fields have both a getter and a
 * setter, some only a getter, and object only a setter.
 */
package com.comm.ads.lib.bean;

import android.view.View;

import java.util.List;

import unnamed.AdDisplayItem;
import unnamed.AdExtra;
import unnamed.CloseListener;

/**
 * T is the type of the value held in object; nothing in this class reads that value back.
 */
public class OsAdCommModel<T> {
    private String adPosition;
    private String adSource;
    private String adDesc;
    private String adTitle;
    private int adStyle;
    private View adView;
    private int yywOrAd;
    private boolean closeShowAgain;
    private int closeClickWay;
    private CloseListener existCloseListener;
    private List<AdDisplayItem> yywList;
    private String giftName;
    private T object;
    private AdExtra adExtra;

    /**
     * The position is the only value set at construction; every other field keeps its Java default
     * (null, 0 or false) until a setter runs.
     */
    public OsAdCommModel(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public int getYywOrAd() {
        return yywOrAd;
    }

    public void setYywOrAd(int yywOrAd) {
        this.yywOrAd = yywOrAd;
    }

    /**
     * The boolean getter is named getCloseShowAgain, not isCloseShowAgain, so callers and any bean
     * tools must use that name.
     */
    public boolean getCloseShowAgain() {
        return closeShowAgain;
    }

    public void setCloseShowAgain(boolean closeShowAgain) {
        this.closeShowAgain = closeShowAgain;
    }

    public int getCloseClickWay() {
        return closeClickWay;
    }

    public void setCloseClickWay(int closeClickWay) {
        this.closeClickWay = closeClickWay;
    }

    public CloseListener getExistCloseListener() {
        return existCloseListener;
    }

    public void setExistCloseListener(CloseListener existCloseListener) {
        this.existCloseListener = existCloseListener;
    }

    /**
     * Returns the list reference as held, with no copy, so a caller's changes show up here.
     */
    public List<AdDisplayItem> getYywList() {
        return yywList;
    }

    public String getGiftName() {
        return giftName;
    }

    /**
     * Stores the payload as given; T is fixed by the type argument at construction.
     */
    public void setObject(T object) {
        this.object = object;
    }

    public AdExtra getAdExtra() {
        return adExtra;
    }
}
