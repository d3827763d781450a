/*
 * Backs the feedback screen: runs camera and storage permission requests, checks the network
 * before a submission, and turns image lists into files or one joined string. Both permission
 * requests set the shared static PermissionFlags.requesting flag before asking. Their listeners
 * clear it on grant, denial, permanent denial or cancel, and a grant calls back into the view to
 * take or pick a photo. The injected collaborators live in public fields that are cleared in
 * onDestroy.
 */
package com.pridenor.main.modules.feedback.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.FeedBackModel;
import unnamed.FeedBackView;
import unnamed.ImageLoader2;
import unnamed.PermissionCallbackHelper;
import unnamed.PermissionFlags;
import unnamed.PermissionListener;
import unnamed.PermissionManager;
import unnamed.StringDecoder;
import unnamed.UiUtils;

public class QjFeedBackPresenter extends BasePresenter<FeedBackModel, FeedBackView> {
    /**
     * Assigned from outside the class, since the constructor only passes the model and view to the
     * base class.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;

    private final Dialog mDialogFailed = null;
    private final Dialog mDialogNever = null;

    public QjFeedBackPresenter(FeedBackModel model, FeedBackView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first; only then are the injected references dropped so that this
        // presenter no longer holds the Application or the image loader.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestQqGroup() {
    }

    public void requestCameraPermission(FragmentActivity activity) {
        // Raised before the request starts, so it stays true while any permission dialog is open
        // and until one of the final callbacks below resets it.
        PermissionFlags.requesting = true;
        PermissionManager.getInstance().requestCamera(activity, new PermissionListener() {
            @Override
            public void onDialogShown() {
                // Dialog show and dismiss events go to the shared helper and leave the requesting
                // flag untouched.
                PermissionCallbackHelper.onDialogShown(this);
            }

            @Override
            public void onDialogDismissed() {
                PermissionCallbackHelper.onDialogDismissed(this);
            }

            @Override
            public void onPermissionDenied(List<String> permissions) {
                PermissionFlags.requesting = false;
            }

            @Override
            public void onPermissionGranted() {
                // The flag is cleared before the view is asked to open the camera, so code that
                // runs from takePhoto already sees no request in progress.
                PermissionFlags.requesting = false;
                QjFeedBackPresenter.this.mRootView.takePhoto();
            }

            // A confirm click does not reset the flag; only a grant, a denial, a permanent denial
            // or a cancel does.
            @Override
            public void onConfirmClicked(View view) {
            }

            @Override
            public void onPermissionDeniedForever(List<String> permissions) {
                PermissionFlags.requesting = false;
            }

            @Override
            public void onPermissionsChecked(List list) {
                PermissionCallbackHelper.onPermissionsChecked(this, list);
            }

            @Override
            public void onRationaleResult(boolean b) {
                PermissionCallbackHelper.onRationaleResult(this, b);
            }

            @Override
            public void onCancelClicked(View view) {
                PermissionFlags.requesting = false;
            }
        });
    }

    public void requestStoragePermission(FragmentActivity activity) {
        // Follows the same flag protocol as requestCameraPermission, but a grant leads to
        // lookPhoto instead of takePhoto.
        PermissionFlags.requesting = true;
        PermissionManager.getInstance().requestStorage(activity, new PermissionListener() {
            @Override
            public void onDialogShown() {
                PermissionCallbackHelper.onDialogShown(this);
            }

            @Override
            public void onDialogDismissed() {
                PermissionCallbackHelper.onDialogDismissed(this);
            }

            @Override
            public void onPermissionDenied(List<String> permissions) {
                PermissionFlags.requesting = false;
            }

            @Override
            public void onPermissionGranted() {
                PermissionFlags.requesting = false;
                QjFeedBackPresenter.this.mRootView.lookPhoto();
            }

            @Override
            public void onConfirmClicked(View view) {
            }

            @Override
            public void onPermissionDeniedForever(List<String> permissions) {
                PermissionFlags.requesting = false;
            }

            @Override
            public void onPermissionsChecked(List list) {
                PermissionCallbackHelper.onPermissionsChecked(this, list);
            }

            @Override
            public void onRationaleResult(boolean b) {
                PermissionCallbackHelper.onRationaleResult(this, b);
            }

            @Override
            public void onCancelClicked(View view) {
                PermissionFlags.requesting = false;
            }
        });
    }

    public void submitFeedBack(QjFeedBackBean qjFeedBackBean) {
        // The view's activity supplies the context for the connectivity check; the view shows a
        // message only when no network is reported.
        if (!UiUtils.isNetworkAvailable(this.mRootView.getActivity())) {
            this.mRootView.showMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void uploadImage(ArrayList<QjImageInfoBean> arrayList, QjFeedBackBean qjFeedBackBean) {
    }

    private ArrayList<File> setFile(ArrayList<QjImageInfoBean> arrayList) {
        // A new list is returned on every call, and it stays empty when the input list is reported
        // empty.
        ArrayList<File> arrayList2 = new ArrayList<>();
        if (!UiUtils.isListEmpty(arrayList)) {
            int size = arrayList.size();
            // every entry except the last one
            for (int i = 0; i < size - 1; i++) {
                // With three entries, i takes the values 0 and 1, so two File objects come back;
                // with one entry, the loop body never runs and the result is empty.
                File file = new File(arrayList.get(i).path);
                if (!file.exists()) {
                    file.mkdir();
                }
                arrayList2.add(file);
            }
        }
        return arrayList2;
    }

    private String setImageUrl(List list) {
        boolean isListEmpty = UiUtils.isListEmpty(list);
        // The empty string is the result for an empty list.
        String str = "";
        if (!isListEmpty) {
            for (int i = 0; i < list.size(); i++) {
                // The last element is appended without the trailing separator. For items a, b and
                // c the result is a, then separator, then b, then separator, then c.
                if (i == list.size() - 1) {
                    str = str + list.get(i);
                } else {
                    str = str + list.get(i) + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        return str;
    }
}
