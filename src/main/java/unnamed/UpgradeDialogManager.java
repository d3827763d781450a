/*
 * Singleton that turns upgrade info into an upgrade dialog and runs its button actions.
 * showUpgrade stores the entity and maps its dialog type to a confirm label, a cancel label and a
 * force flag. requestAndShow passes these to ForecastServiceHelper together with a lambda that
 * calls the static showDialog. showDialog binds the current activity from ActivityStackManager and
 * calls createDialog. The confirm and cancel handlers switch on the same dialog type to start or
 * stop the upgrade service, mark a front download, dismiss a notice or exit the app, and usually
 * notify the DialogController2 callback. The activity, callback, dialog and progress dialog are
 * mutable fields shared through the single instance.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.comm.common_res.entity.event.TsExitEvent;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import org.simple.eventbus.EventBus;

/**
 * 强升，弱升，本地下载，静默下载准备，说明界面显示管理
 * <p>
 */
public class UpgradeDialogManager {


    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * forceUpdateKey and optionalUpdateKey serve as confirm-button labels in showUpgrade.
     * dismissKey and silentKey serve as cancel-button labels.
     */
    public static final String forceUpdateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String optionalUpdateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String exitKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String dismissKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String retryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String silentKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The field is volatile so that the double-checked locking in getInstance never lets another
     * thread see a partly built instance.
     */
    public static volatile UpgradeDialogManager instance;
    public UpgradeDialog dialog;
    public Activity activity;
    public OsUpgradeShowInfoEntity upgradeInfo;
    public DialogController2 callback;
    public ProgressDialog progressDialog;

    public static UpgradeDialogManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (instance == null) {   //双重锁定-线程安全
            synchronized (UpgradeDialogManager.class) {
                if (instance == null) {
                    instance = new UpgradeDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * The activity is reset to the current top activity every time, so the dialog attaches to
     * whatever is in front when the deferred lambda runs, not to an activity set earlier through
     * setActivity.
     */
    public static Dialog showDialog(String positive, String negative, OsUpgradeShowInfoEntity entity, boolean isForceUpdate) {
        getInstance().setActivity(ActivityStackManager.getInstance().getCurrentActivity());
        return getInstance().createDialog( positive,  negative,  entity,  isForceUpdate);
    }

    public final void exitApp() {
        try {
            // The activity is finished only if one was set. The exit event is posted in both cases
            // so that subscribers can close themselves.
            if (activity != null) {
                activity.finish();
            }
            EventBus.getDefault().post(new TsExitEvent());
        } catch (Exception e) {
            e.getMessage();
            // If finishing or posting throws, the code falls back to killing this process and
            // exiting the VM.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public void setDialogType(int newDialogType) {
        // The dialog is shown again only when info is stored and the new type is positive. For
        // example, setDialogType(3) rewrites the type and runs showUpgrade's case 3: the
        // force-update label, the dismiss label and a force flag of false.
        if (upgradeInfo != null && newDialogType > 0) {
            upgradeInfo.setDialogType(newDialogType);
            showUpgrade(upgradeInfo);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(DialogController2 callback) {
        this.callback = callback;
    }

    /**
     * 展示升级界面
     */
    public void showUpgrade(OsUpgradeShowInfoEntity entity) {
        // The field is assigned before the null check, so passing null clears the stored info and
        // turns later setDialogType calls into no-ops.
        upgradeInfo = entity;
        if (upgradeInfo == null) {
            return;
        }
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int dialogType = entity.getDialogType();
        // Types 1, 3, 5 and 11 use forceUpdateKey as the confirm label, and types 2, 4, 6 and 12
        // use optionalUpdateKey. Types 5 and 6 use silentKey for cancel, and the rest use
        // dismissKey. Types 1, 2, 11 and 12 pass isForceUpdate true, and types 3 to 6 pass false.
        // Any other type shows nothing.
        switch (dialogType) {
            case 1:
                requestAndShow(forceUpdateKey, dismissKey, entity, true);
                break;
            case 2:
                requestAndShow(optionalUpdateKey, dismissKey, entity, true);
                break;
            case 3:
                requestAndShow(forceUpdateKey, dismissKey, entity, false);
                break;
            case 4:
                requestAndShow(optionalUpdateKey, dismissKey, entity, false);
                break;
            case 5:
                requestAndShow(forceUpdateKey, silentKey, entity, false);
                break;
            case 6:
                requestAndShow(optionalUpdateKey, silentKey, entity, false);
                break;
            case 11:
                requestAndShow(forceUpdateKey, dismissKey, entity, true);
                break;
            case 12:
                requestAndShow(optionalUpdateKey, dismissKey, entity, true);
                break;
            default:
                break;
        }
    }

    public void updateProgress(long progress) {
        // A new progress dialog is created when none exists or the earlier one is no longer
        // showing. If there is no activity, the progress value is dropped.
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (activity == null) {
                return;
            }
            progressDialog = new ProgressDialog(activity);
            progressDialog.setWindow(activity.getWindow());
            progressDialog.show();
        }
        // The long is narrowed to int, so values above Integer.MAX_VALUE wrap.
        progressDialog.setProgress((int) progress);
    }

    public void requestAndShow(String btnStr, String closeStr, OsUpgradeShowInfoEntity entity, boolean isForceUpdate) {
        // The dialog appears only if ForecastServiceHelper runs the lambda. The callback is passed
        // along too, so the helper can end the flow without showing anything.
        ForecastServiceHelper.INSTANCE.showUpgradeDialog(btnStr, closeStr, entity, isForceUpdate, callback, () -> showDialog( btnStr,  closeStr,  entity,  isForceUpdate));
    }

    public CommonDialog createDialog(final String positive, final String negative, final OsUpgradeShowInfoEntity entity, final boolean isForceUpdate) {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no activity, nothing is shown, but the callback is still completed so the caller's
        // flow goes on. The method then returns null.
        if (activity == null) {
            if (callback != null) {
                callback.onComplete();
            }
            return null;
        }
        // Only one upgrade dialog is kept in the field, and one that is still showing is dismissed
        // before it is replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new UpgradeDialog(activity);
        dialog.setWindow(activity.getWindow());
        dialog.setChangeDesc(entity.getChangeDesc());
        dialog.setForceUpdate(isForceUpdate);
        String dialogTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Types 5 and 6 get a different title from all other types.
        if (5 == entity.getDialogType() || 6 == entity.getDialogType()) {
            dialogTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        dialog.setTitle(dialogTitle);
        dialog.setNewVersion(entity.getNewVersionName());
        dialog.setConfirmButton(positive, new UpgradeDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                //向服务器上报 弹窗类型
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entity.getDialogType());
                // Types 1, 3, 5 and 11 start the upgrade service, and types 2, 4, 6 and 12 mark a
                // front download. Type 3 neither dismisses the dialog nor completes the callback.
                // Type 4 dismisses but does not complete. Every other handled type dismisses and
                // completes.
                switch (entity.getDialogType()) {
                    case 1:
                        //后台下载升级
                        UpgradeManager2.Companion.getInstance().startService();
                        //关闭当前弹框
                        dialog.dismiss();
                        //是否回到activity
                        if (callback != null) {
                            callback.onComplete();
                        }
                        break;
                    case 2:
                        //标记为前台下载
                        UpgradeManager2.Companion.getInstance().setFrontDownload(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        //关闭当前弹框
                        dialog.dismiss();
                        //是否回到activity
                        if (callback != null) {
                            callback.onComplete();
                        }
                        break;
                    case 3:
                        //后台下载升级
                        UpgradeManager2.Companion.getInstance().startService();

                        // In case 3 the dialog stays open after the service starts, and the
                        // callback is not notified.
                        break;
                    case 4:
                        //标记为前台下载
                        UpgradeManager2.Companion.getInstance().setFrontDownload(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        //关闭当前弹框
                        dialog.dismiss();
                        // In case 4 the dialog closes, but the callback is not notified.
                        break;
                    case 5:
                        //后台下载升级
                        UpgradeManager2.Companion.getInstance().startService();
                        //关闭当前弹框
                        dialog.dismiss();
                        //是否回到activity
                        if (callback != null) {
                            callback.onComplete();
                        }
                        break;
                    case 6:
                        //标记为前台下载
                        UpgradeManager2.Companion.getInstance().setFrontDownload(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        //关闭当前弹框
                        dialog.dismiss();
                        //是否回到activity
                        if (callback != null) {
                            callback.onComplete();
                        }
                        break;
                    case 11: {
                        //后台下载升级
                        UpgradeManager2.Companion.getInstance().startService();
                        //关闭当前弹框
                        dialog.dismiss();
                        //是否回到activity
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                    break;
                    case 12: {
                        //标记为前台下载
                        UpgradeManager2.Companion.getInstance().setFrontDownload(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        //关闭当前弹框
                        dialog.dismiss();
                        //是否回到activity
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        dialog.setCancelButton(negative, new UpgradeDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                // Types 1 and 2 complete the callback only when isAppInstalled returns false.
                // Types 3 and 4 exit the app. Types 5 and 6 stop the service, and types 11 and 12
                // dismiss the notice, before completing. Every handled type dismisses the dialog
                // first.
                switch (entity.getDialogType()) {
                    case 1: {
                        //关闭当前弹框
                        dialog.dismiss();
                        //是否回到activity
                        if (!UpgradeManager2.Companion.getInstance().isAppInstalled(activity)) {
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    }
                    break;
                    case 2: {
                        //关闭当前弹框
                        dialog.dismiss();
                        //是否回到activity
                        if (!UpgradeManager2.Companion.getInstance().isAppInstalled(activity)) {
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    }
                    break;
                    case 3:
                        //关闭当前弹框
                        dialog.dismiss();
                        //退出app
                        exitApp();
                        break;
                    case 4:
                        //关闭当前弹框
                        dialog.dismiss();
                        //退出app
                        exitApp();
                        break;
                    case 5: {
                        //关闭当前弹框
                        dialog.dismiss();
                        // The service is stopped after the dialog is dismissed and before the
                        // callback runs.
                        UpgradeManager2.Companion.getInstance().stopService();
                        //是否回到activity
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                    break;
                    case 6: {
                        //关闭当前弹框
                        dialog.dismiss();
                        UpgradeManager2.Companion.getInstance().stopService();
                        //是否回到activity
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                    break;
                    case 11: {
                        //关闭当前弹框
                        dialog.dismiss();
                        // Types 11 and 12 clear the upgrade notice through UpgradeManager2 instead
                        // of stopping the service.
                        UpgradeManager2.Companion.getInstance().dismissNotice();
                        //是否回到activity
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                    break;
                    case 12: {
                        //关闭当前弹框
                        dialog.dismiss();
                        UpgradeManager2.Companion.getInstance().dismissNotice();
                        //是否回到activity
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        dialog.setOnDismissListener(new UpgradeDialog.OnDismissListener() {
        });

        // The shown dialog stays in the field, and the confirm and cancel handlers dismiss it
        // through that field.
        dialog.show();
        return dialog;
    }


}
