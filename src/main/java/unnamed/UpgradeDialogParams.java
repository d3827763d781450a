/*
 * Holds everything needed to show one upgrade dialog, from its host fragment or activity and its
 * texts to listeners, download details and a priority. Ordering, equality and hashing all depend
 * on priority alone. As a result, sorting puts lower priorities first, and two instances with the
 * same priority count as equal.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import java.util.Objects;

/**
 * 升级弹窗优先级参数
 */
public class UpgradeDialogParams implements Comparable<UpgradeDialogParams> {

    public Fragment fragment;

    public Activity activity;

    public String title;

    /**
     * 消息
     */
    public String message;

    /**
     * 按钮文字
     */
    public String buttonText;

    /**
     * 弹窗是否可外部关闭
     */
    public boolean cancelable;

    /**
     * 弹窗是否可点击外部消失
     */
    public boolean dismissOnTouchOutside;

    /**
     * 是否是静默下载
     */
    public boolean silent;

    /**
     * 弹窗优先级
     */
    public int priority;

    /**
     * 是否满足弹窗显示条件
     */
    public boolean visible = true;

    /**
     * 弹窗监听
     */
    public DialogActionListener2 listener;

    /**
     * 弹窗控制
     */
    public DialogController2 dialogController;

    public DialogDismissCallback presenter;

    public boolean forceUpdate;

    public String versionName;

    public OsUpgradeShowInfoEntity showInfo;

    public String downloadUrl;

    /**
     * Fields are public and set directly after construction; visible starts as true, and every
     * other field keeps its Java default.
     */
    public UpgradeDialogParams(){}


    @Override
    public int compareTo(UpgradeDialogParams bean) {
        // Returning -1 for null ranks this instance before a null argument.
        if (bean == null) {
            return -1;
        }
        // Ascending by priority: comparing priority 2 with 5 gives -3, so priority 2 sorts first.
        return this.priority-bean.priority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpgradeDialogParams that = (UpgradeDialogParams) o;
        // Only priority is compared, so a HashSet keeps a single entry per priority value.
        return priority == that.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(priority);
    }

    @Override
    public String toString() {
        // Produces a decoded prefix, then the priority, then a closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{})+priority+"}";
    }
}
