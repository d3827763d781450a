/*
 * Runs a feedback submission in the background from the extras of a start intent. Without images,
 * the feedback bean is serialized to JSON and posted at once. With images, each existing file is
 * compressed, the compressed or original files are uploaded together, and the returned URLs are
 * joined into the bean's image URL before the bean is posted. A File list shared by the
 * compression callbacks counts finished images and starts the upload when it reaches the image
 * count. Results are reported by posting a QjFeedbackCommitSuccessEvent and showing a toast.
 */
package com.pridenor.main.modules.feedback.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.ideal.element.R;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.service.main.event.QjFeedbackCommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

import unnamed.BaseRetrofitCallback;
import unnamed.NetworkUtils3;
import unnamed.ServiceFactory;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.UiUtils;
import unnamed.UpgradeManager2;
import unnamed.Logger;
import unnamed.CompressListener;
import unnamed.UploadCallback;
import unnamed.CompressionFilter;
import unnamed.ImageCompressor;
import unnamed.FeedbackApi;

public class QjFeedBackSubmitService extends IntentService {

    /**
     * Read from the intent; true sends onHandleIntent down the compress-and-upload path instead of
     * submitting directly.
     */
    public boolean hasImages;
    public final FeedbackApi apiService = ServiceFactory.create(FeedbackApi.class);
    /**
     * Read from the intent first; uploadFiles may set its image URL before submitFeedBack
     * serializes it.
     */
    public QjFeedBackBean feedBackBean;
    public ArrayList<QjImageInfoBean> imageInfos = new ArrayList();

    public final void compressImages(ArrayList<QjImageInfoBean> arrayList) {
        final ArrayList<File> arrayList2 = new ArrayList<File>();
        // Removal runs first so that arrayList.size(), passed as the expected count to every
        // compressImage call, counts only files that exist. With three paths of which one is
        // missing, the count is 2, and the upload starts after the second callback.
        removeMissingFiles(arrayList);
        if (!UiUtils.isListEmpty(arrayList)) {
            for (QjImageInfoBean qjImageInfoBean : arrayList) {
                compressImage(qjImageInfoBean.path, arrayList.size(), arrayList2);
            }
        }
    }

    /**
     * Joins the non-empty entries with a decoded separator placed only between kept entries: for
     * entries a, empty and b the result is a, separator, b. A null or empty list gives an empty
     * string.
     */
    public final String joinUrls(List<String> list) {
        String a = "";
        if (!UiUtils.isListEmpty(list)) {
            boolean z = false;
            for (int i = 0; i < list.size(); i++) {
                String str = list.get(i);
                if (!TextUtils.isEmpty(str)) {
                    if (!z) {
                        a = a + str;
                        z = true;
                    } else {
                        a = a + StringDecoder.decode(new byte[0], new byte[0]) + str;
                    }
                }
            }
        }
        return a;
    }

    /**
     * Drops entries whose path has no file on disk, editing the caller's list in place through the
     * iterator so the loop does not hit a concurrent modification failure.
     */
    public final void removeMissingFiles(List<QjImageInfoBean> list) {
        if (list != null && !list.isEmpty()) {
            Iterator<QjImageInfoBean> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                if (!new File(it.next().path).exists()) {
                    it.remove();
                }
            }
        }
    }

    // Uploads once every image has been compressed or has fallen back to its original file.
    public void compressImage(String str, final int i, final ArrayList<File> arrayList) {
        // onSuccess adds the compressed file and onError adds the original path, so a failed
        // compression still counts toward the total i.
        ImageCompressor.with(this).load(str).ignoreBy(100).filter(new CompressionFilter() {
            @Override
            public boolean apply(String str) {
                // Only paths that are non-empty and do not end with the decoded suffix, compared
                // in lower case, pass the filter.
                return (TextUtils.isEmpty(str) || str.toLowerCase().endsWith(StringDecoder.decode(new byte[0], new byte[0]))) ? false : true;
            }
        }).setCompressListener(new CompressListener() {
            @Override
            public void onError(Throwable th) {
                arrayList.add(new File(str));
                // The list is shared by every listener of one submission, so whichever callback
                // adds the entry that reaches i starts the upload.
                if (arrayList.size() == i) {
                    QjFeedBackSubmitService.this.uploadFiles(arrayList);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                arrayList.add(file);
                if (arrayList.size() == i) {
                    QjFeedBackSubmitService.this.uploadFiles(arrayList);
                }
            }
        }).launch();
    }

    /**
     * Skips the request without any report when either the call or the callback is null.
     */
    public void enqueueCall(Call call, Callback callback) {
        if (call == null || callback == null) return;
        call.enqueue(callback);
    }

    public final void submitFeedBack() {
        // The whole bean, including any image URL set by uploadFiles, becomes the JSON body of the
        // commit request.
        String json = new Gson().toJson(this.feedBackBean);
        enqueueCall(this.apiService.commitFeedback(RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), json)), new BaseRetrofitCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                EventBus.getDefault().post(new QjFeedbackCommitSuccessEvent());
                // The toast is wrapped so that a failure to read the string resource or to show it
                // is logged instead of thrown from the callback.
                try {
                    ToastHelper.showWithGravity(QjFeedBackSubmitService.this.getResources().getString(R.string.xt_feedback_submit_success_hint), 17);
                } catch (Exception e) {
                    Logger.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String str) {
                // Posts the same event as onSuccess, then picks the toast by connectivity: the
                // submit-failure hint when a network is connected, the network-error tips
                // otherwise.
                EventBus.getDefault().post(new QjFeedbackCommitSuccessEvent());
                try {
                    if (NetworkUtils3.isNetworkConnected(QjFeedBackSubmitService.this.getApplicationContext())) {
                        ToastHelper.showWithGravity(QjFeedBackSubmitService.this.getResources().getString(R.string.xt_feedback_submit_fail_hint), 17);
                    } else {
                        ToastHelper.showWithGravity(QjFeedBackSubmitService.this.getResources().getString(R.string.xt_comm_network_error_tips), 17);
                    }
                } catch (Exception e) {
                    Logger.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    public final void uploadFiles(ArrayList<File> arrayList) {
        Iterator<File> it = arrayList.iterator();
        while (it.hasNext()) {
            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + it.next().getPath());
        }
        UpgradeManager2.Companion.getInstance().uploadFiles(arrayList, new UploadCallback() {
            @Override
            public void onUploaded(List<String> list) {
                // The image URL stays unchanged when the upload returns no URLs, but the feedback
                // is submitted either way.
                if (list != null && !list.isEmpty()) {
                    QjFeedBackSubmitService.this.feedBackBean.setImgUrl(QjFeedBackSubmitService.this.joinUrls(list));
                }
                QjFeedBackSubmitService.this.submitFeedBack();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // With images, the submit happens later from the upload callback, so this method returns
        // right after starting compression.
        this.hasImages = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        this.feedBackBean = (QjFeedBackBean) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.hasImages) {
            this.imageInfos = (ArrayList) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            compressImages(this.imageInfos);
            return;
        }
        submitFeedBack();
    }

    public QjFeedBackSubmitService() {
        // IntentService takes a name for its worker thread.
        super(StringDecoder.decode(new byte[0], new byte[0]));
    }
}
