/*
 * Keeps a list of tip entries and drives one QjTipsTextView with the lowest-level entry. addTips
 * skips an entry whose level and show flag match one already in the list. removeTips drops the
 * first entry with the same level but the opposite show flag. showTips sorts the list and shows
 * its head only when the requested entry has the head's level. hanNextTips puts the head's text on
 * the view without showing it. Until setTipsTextView is called, both return without touching a
 * view.
 */
package com.pridenor.weather.tips;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QjTipsManager {

    private final List<QjTipsEntity> mList = new ArrayList<>();
    private com.pridenor.weather.tips.QjTipsTextView mTipsTextView = null;

    public void showTips(QjTipsEntity entity) {
        // Sorting keeps index 0 the lowest level; hanNextTips does not sort, so it reads the order
        // left by the last sort or add.
        Collections.sort(mList);
        if (mList != null && mList.isEmpty()) {
            return;
        }

        QjTipsEntity temp = mList.get(0);
        if (temp == null) {
            return;
        }

        if (mTipsTextView == null) {
            return;
        }

        // Only the highest-priority tip may show: with levels 1 and 3 in the list, a request at
        // level 3 shows nothing.
        if (entity.level != temp.level) {
            return;
        }

        mTipsTextView.setTips(temp);
        mTipsTextView.show();
    }

    public boolean hanNextTips() {
        if (mList != null && !mList.isEmpty()) {

        } else {
            return false;
        }

        if (mTipsTextView == null) {
            return false;
        }

        QjTipsEntity temp = mList.get(0);
        if (temp == null) {
            return false;
        }

        mTipsTextView.setTips(temp);
        return true;
    }

    public void addTips(QjTipsEntity entity) {
        if (mList == null) {
            return;
        }
        try {
            QjTipsEntity isExist = null;
            for (QjTipsEntity temp: mList) {
                if (temp == null) {
                    continue;
                }
                if (entity.level == temp.level && entity.show == temp.show) {
                    isExist = entity;
                    break;
                }
            }

            if (isExist == null) {
                mList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean removeTips(QjTipsEntity entity) {
        QjTipsEntity temp = null;
        for (QjTipsEntity tips: mList) {
            if (tips == null) {
                continue;
            }
            if (tips.level == entity.level && entity.show != tips.show) {
                temp = tips;
                break;
            }
        }

        if (temp == null) {
            return false;
        }
        return mList.remove(temp);
    }

    public void dismissTips(QjTipsTextView currentTipsTextView) {
        if (currentTipsTextView != null) {
            currentTipsTextView.dismiss();
        }
    }

    public void setTipsTextView(QjTipsTextView tipsTextView) {
        mTipsTextView = tipsTextView;
    }
}
