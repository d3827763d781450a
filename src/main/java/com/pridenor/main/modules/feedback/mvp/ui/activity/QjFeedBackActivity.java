/*
 * Feedback form screen where the user types a reason and optional contact details, attaches up to
 * three photos from the album or camera, and submits. Photos live in photolist, which always ends
 * with one shared placeholder bean that PhotoAdapter draws as the add tile. Camera results
 * (onActivityResult) and album selections (an EventBus event) rebuild that list and keep the
 * placeholder last. Device details, parent id, reason and contact are collected in one
 * QjFeedBackBean, which onClick hands to QjFeedBackSubmitService together with the photo list. The
 * presenter handles permissions and the group request, group links are added by showQQGroupList,
 * and the screen closes on a submit result or a commit-success event.
 */
package com.pridenor.main.modules.feedback.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.ideal.element.R2;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.feedback.bean.QjQQGroupEntity;
import com.pridenor.main.modules.feedback.mvp.presenter.QjFeedBackPresenter;
import com.pridenor.main.modules.feedback.service.QjFeedBackSubmitService;
import com.pridenor.main.modules.image.QjChooseImageMainActivity;
import com.service.main.event.QjFeedbackCommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AreaStore;
import unnamed.ToastHelper;
import unnamed.ImageRequestOptions;
import unnamed.ScreenUtils;
import unnamed.DaggerFeedBackComponent;
import unnamed.StatusBarUtils2;
import unnamed.ActivityViewBinder;
import unnamed.TempFileUtil;
import unnamed.GetPhotoDialog;
import unnamed.LoadingDialog;
import unnamed.SelectedImageStore;
import unnamed.ClickThrottle;
import unnamed.StringDecoder;
import unnamed.RoundCornerTransform;
import unnamed.ImagesSelectedEvent;
import unnamed.UiUtils;
import unnamed.DeviceUtils;
import unnamed.NetworkUtils3;
import unnamed.PreferenceStore;
import unnamed.FeedBackView;
import unnamed.AppComponent;
import unnamed.AppVersionHelper;
import unnamed.PermissionFlags;
import unnamed.StatusBarHelper;
import unnamed.CenterCropTransform;
import unnamed.PermissionRequester;

/**
 * @Description 意见反馈
 */
@Route(path = "/main/feedBack")
public class QjFeedBackActivity extends BaseSettingActivity<QjFeedBackPresenter> implements FeedBackView {

    /**
     * Add-tile placeholder: this same instance is appended as the last element of photolist after
     * every change, so the strip always ends with an add button. Its path is set once in initData.
     */
    public QjImageInfoBean bean = new QjImageInfoBean();
    @BindView(R2.id.commtitle_back)
    public ImageView backIv;
    @BindView(R2.id.edit_info)
    public EditText editInfo;
    @BindView(R2.id.edit_reason)
    public EditText editReason;
    @BindView(R2.id.tv_nums)
    public TextView tvNums;
    @BindView(R2.id.gv)
    public RecyclerView gv;
    @BindView(R2.id.btn_submit)
    public RelativeLayout btnSubmit;
    @BindView(R2.id.layout_qq_group)
    public LinearLayout mLayoutQQGroup;

    public LoadingDialog dialogView;
    /**
     * Selected photos followed by the placeholder bean. The last element is always the
     * placeholder, so the photo count is size() - 1; for example [a, b, placeholder] means two
     * photos. The whole list, placeholder included, is passed to the submit service.
     */
    private final ArrayList<QjImageInfoBean> photolist = new ArrayList<>();
    private Context context;
    private int imagewidth;
    private String currentPhotoPath;
    /**
     * One report object filled in three places: device details in setFeedBack, parent id in
     * initData, and reason plus contact in setContent just before submitting.
     */
    private final QjFeedBackBean feed = new QjFeedBackBean();
    private PhotoAdapter adapter;
    private PermissionRequester mRxPermissions;
    /**
     * Upper length for the contact field, enforced by the editInfo watcher rather than by an input
     * filter.
     */
    private static final int CONTACT_INFO_MAX_COUNT = 50;
    private View rootView;
    /**
     * Counting the placeholder, a full list has MAX_IMAGE_COUNT + 1 = 4 entries; the add-tile
     * click check and takePhoto's size test both rely on that.
     */
    private final int MAX_IMAGE_COUNT = 3;
    /**
     * Minimum reason length: below it the submit button is dimmed and onClick refuses to submit,
     * showing a hint.
     */
    private final int MIN_TEXT_CONTENT_COUNT = 5;

    public PermissionRequester getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, but the call still falls through to super so the base class also
        // sees the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens a page-view interval for statistics and sets the current page id; onPause closes
        // the same interval.
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        UiUtils.showAppToast(message);
        // Also serves as an error path: re-enabling the submit button undoes the
        // setClickable(false) from onClick so the user can retry.
        btnSubmit.setClickable(true);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void lookPhoto() {
        // Opens the album chooser with the photos already picked as pre-selected items and the cap
        // set to MAX_IMAGE_COUNT. Chosen images come back through onReceiveList, not through an
        // activity result.
        Intent intent = new Intent(context, QjChooseImageMainActivity.class);
        ArrayList<QjImageInfoBean> list=new ArrayList<>();
        if (!UiUtils.isListEmpty(photolist) && photolist.size()>=1){
            // Stops one short of the end to drop the placeholder; with [a, placeholder] only a is
            // passed.
            for (int i = 0; i < photolist.size() - 1; i++) {// photolist中最后一个是"+"，所以要排除
                list.add(photolist.get(i));
            }
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), list);
        // The cap goes into a shared store read by the chooser, so it has to be set before
        // startActivity.
        SelectedImageStore.setMaxCount(MAX_IMAGE_COUNT);
        startActivity(intent);
    }

    /**
     * Removes by adapter position. Only photo tiles show the delete button, so the placeholder is
     * not removed here and the add tile stays last.
     */
    private void del(int id) {
        photolist.remove(id);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public void showData(QjQQGroupEntity list) {

    }

    /**
     * Copies the current reason and contact text into the shared report and returns it; onClick
     * calls it only after its checks have passed.
     */
    private QjFeedBackBean setContent() {
        feed.setContent(editReason.getText().toString());
        feed.setPhoneNumber(editInfo.getText().toString());
        return feed;
    }

    /**
     * Fills device details: OS version, model, brand, screen size, city from the area store, and a
     * network type read from preferences, which is an empty string when nothing is saved.
     */
    private void setFeedBack() {
        int windowwidth = ScreenUtils.getScreenWidth(context);
        int windowhight = ScreenUtils.getScreenHeight(context);
        feed.setMachineVersion(AppVersionHelper.getOsVersion());
        feed.setMachineType(DeviceUtils.getModel());
        // Width and height are joined around a decoded separator string, in width-separator-height
        // order.
        feed.setResolvingPower(windowwidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowhight);
        feed.setManufacture(DeviceUtils.getBrand());
        feed.setPositionInfo(AreaStore.getCityInfo());
        String init = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        feed.setNetworkType(init);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_feed_back;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils2.setStatusBarColor2(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarHelper.applyStatusBarStyle(this, false, isUseFullScreenMode());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity supplied as the view, then injects
        // into it.
        DaggerFeedBackComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ActivityViewBinder.bind(this, savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: EventBus registration comes first so later album selections reach
        // onReceiveList, and the placeholder must be in photolist before setPhoto builds the
        // adapter. Parent id defaults to 0 when the launching intent lacks the extra. The group
        // request is sent last, once the views and watchers are ready.
        mRxPermissions = new PermissionRequester(this);
        EventBus.getDefault().register(this);
        // Keeps the keyboard closed on entry even though the form has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.context = QjFeedBackActivity.this;
        bean.path = StringDecoder.decode(new byte[]{}, new byte[]{});
        photolist.add(bean);
        Intent intent = getIntent();
        if (null != intent) {
            int parentId = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            feed.setParentId(parentId);
        }
        setPhoto();
        // Caps the reason at 80 characters and shows the count in tvNums; the watcher below only
        // drives button opacity.
        UiUtils.bindTextLimit(context, editReason, tvNums, 80);
        editReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visual cue only: the button stays clickable either way, and onClick does the
                // real length check. For example, 4 characters give 0.4 alpha and 5 give 1.0.
                if (s.length()>=MIN_TEXT_CONTENT_COUNT){
                    btnSubmit.setAlpha(1.0f);
                }else {
                    btnSubmit.setAlpha(0.4f);
                }

            }
        });
        editInfo.addTextChangedListener(new TextWatcher() {
            public CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Holds the sequence passed before each edit; afterTextChanged checks this length
                // rather than the Editable it receives.
                lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When over the cap, shows a hint, cuts everything past position 50, writes the
                // text back and moves the cursor to the end so typing continues after the kept
                // characters.
                if (lastText.length() > CONTACT_INFO_MAX_COUNT) {//做长度限制
                    UiUtils.showAppToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    s.delete(CONTACT_INFO_MAX_COUNT, s.length());
                    editInfo.setText(s);
                    editInfo.setSelection(s.length());
                }

            }
        });
        setFeedBack();

        mPresenter.requestQqGroup();
    }

    /**
     * Handles the photo-source dialog by matching the chosen label against string resources. The
     * album option checks a permission and opens the chooser at once if it is granted, otherwise
     * it asks the presenter to request it. The camera option always goes through the presenter's
     * permission request. A label matching neither does nothing.
     */
    private final GetPhotoDialog.TextSelectListener listener = new GetPhotoDialog.TextSelectListener() {
        @Override
        public void onSelect(String item) {
            if (getString(R.string.xt_fromphoto).equals(item)) {
                if (ContextCompat.checkSelfPermission(QjFeedBackActivity.this.getBaseContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                    mPresenter.requestStoragePermission(QjFeedBackActivity.this);
                } else {
                    lookPhoto();
                }

            } else if (getString(R.string.xt_takephoto).equals(item)) {
                mPresenter.requestCameraPermission(QjFeedBackActivity.this);
            }
        }
    };

    private void setPhoto() {
        adapter = new PhotoAdapter(photolist);
        // Tiles are laid out in one horizontal row.
        gv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gv.setAdapter(adapter);
    }

    public class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {

        public List<QjImageInfoBean> photos = new ArrayList<>();

        /**
         * Keeps a reference to the list it is given; setPhoto passes photolist, so in-place
         * changes to photolist followed by notifyDataSetChanged refresh the view without a new
         * adapter.
         */
        public PhotoAdapter(List<QjImageInfoBean> photos) {
            this.photos = photos;
        }

        @NonNull
        @Override
        public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(QjFeedBackActivity.this).inflate(R.layout.qj_image_fl, null);
            return new PhotoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
            // The last position is the placeholder and is bound as the add tile with an empty url;
            // every other position loads its photo path.
            if (position == photolist.size() - 1) {
                holder.bindItem("", true, position);
            } else {                            // photolist中最后一个是"+"，所以要排除
                holder.bindItem(photolist.get(position).path, false, position);
            }

        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * 绑定Item
         */
        public void bindItem(String url, boolean showAdd, final int position) {
            // Views are looked up and listeners reassigned on every bind, so a recycled holder
            // always acts on its current position and tile type.
            ImageView imageView = itemView.findViewById(R.id.iv);
            ImageView de = itemView.findViewById(R.id.iv_del);
            //判断点击类型
            if (showAdd) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(QjFeedBackActivity.this).load(R.mipmap.qj_add_image).into(imageView);
                de.setVisibility(View.GONE);
                // With three photos the placeholder sits at position 3 and is hidden, so no add
                // tile shows once the cap is reached; for example [a, b, c, placeholder].
                if (position>=3){
                    imageView.setVisibility(View.GONE);
                }
            } else {
                de.setVisibility(View.VISIBLE);
                // Photos are center-cropped, then given 8dp rounded corners.
                int radius = ScreenUtils.dpToPx(QjFeedBackActivity.this, 8);
                RoundCornerTransform roundCornerTransform=new RoundCornerTransform(radius);
                ImageRequestOptions options=new ImageRequestOptions()
                        .transform(new CenterCropTransform(),roundCornerTransform);
                Glide.with(QjFeedBackActivity.this).load(url).apply(options).into(imageView);
            }
            // The delete view is hidden on the add tile, so this only ever deletes photos.
            de.setOnClickListener(v -> {
                Tracker.onClick(v);
                del(position);
            });
            imageView.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (showAdd) {
                    if (QjFeedBackActivity.this != null) {
                        // size() > MAX_IMAGE_COUNT means three photos plus the placeholder; the
                        // hint then reads prefix + 3 + suffix and no dialog opens.
                        if (!UiUtils.isListEmpty(QjFeedBackActivity.this.photolist)&& QjFeedBackActivity.this.photolist.size()>MAX_IMAGE_COUNT) {// photolist中最后一个是"+"，所以要排除
                            UiUtils.showAppToast(getResources().getString(R.string.xt_feedback_max_photo_hint_prefix)+MAX_IMAGE_COUNT+getResources().getString(R.string.xt_feedback_max_photo_hint_suffix));
                            return;
                        }
                        new GetPhotoDialog(QjFeedBackActivity.this, listener).show2();
                    }
                }
            });
        }
    }

    @Override
    public void takePhoto() {
        // Four entries means three photos plus the placeholder, so only a toast is shown.
        if (photolist.size() == 4) {
            UiUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Launches the camera for a new temp file with request code 10086, which
            // onActivityResult matches; if the file cannot be created, a toast is shown instead.
            Intent takePictureIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            File photoFile = TempFileUtil.createDefaultFile();
            if (photoFile != null) {
                UiUtils.logEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}) + photoFile.getAbsolutePath());
                // Kept because the camera writes to the file behind the URI and returns no path;
                // onActivityResult reads this field.
                currentPhotoPath = photoFile.getAbsolutePath();
                // The authority is the package name plus a fixed decoded suffix.
                Uri photoURI = FileProvider.getUriForFile(
                        context,
                        getActivity().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        photoFile);
                takePictureIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), photoURI);
                startActivityForResult(takePictureIntent, 10086);
                // Set after the camera is launched and cleared when the result with code 10086
                // arrives.
                PermissionFlags.requesting = true;
            } else {
                UiUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (10086 == requestCode) {
            UiUtils.logEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PermissionFlags.requesting = false;
            // A blank path ends with a toast before the result code is checked.
            if (UiUtils.isBlank(currentPhotoPath)) {
                UiUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (resultCode == RESULT_OK) {
                if (!UiUtils.isListEmpty(this.photolist)) {
                    int size = photolist.size();
                    QjImageInfoBean infoBean = new QjImageInfoBean();
                    infoBean.path = currentPhotoPath;
                    // Overwrites the placeholder slot with the new photo, then re-appends the
                    // placeholder: [a, placeholder] becomes [a, b, placeholder]. A result other
                    // than RESULT_OK leaves the list unchanged.
                    photolist.set(size - 1, infoBean);
                    photolist.add(bean);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }

        }

    }


    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The intent carries only a data URI built from a decoded prefix plus the key; a false
        // return, when startActivity throws (for example when no app handles the URI), lets the
        // caller fall back.
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 显示QQ群列表
     */
    public void showQQGroupList(List<String> list, List<String> keyList) {
        // Entries in list and keyList are paired by index, so keyList needs at least as many
        // items. A null or empty list leaves the layout hidden; otherwise views are appended, each
        // with a 4dp right margin.
        if (list != null && list.size() > 0) {
            mLayoutQQGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = ScreenUtils.dpToPx(this, 4);
                mLayoutQQGroup.addView(addQQNumberView(list.get(i), keyList.get(i)), params);
            }
        }
    }

    /**
     * Builds one underlined, theme-blue link. A click without network shows an error and stops;
     * otherwise it records a statistic and tries to open the group by its key. If that fails, it
     * copies the displayed number to the clipboard and shows a hint.
     */
    public TextView addQQNumberView(String qkNumber, String key) {
        TextView textView = new TextView(this);
        textView.setText(qkNumber);
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        textView.setTextColor(ContextCompat.getColor(this, R.color.app_theme_blue_color));
        textView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!NetworkUtils3.isNetworkConnected(getActivity())) {
                ToastHelper.showCentered(getActivity().getResources().getString(R.string.xt_comm_network_error_tips));
                return;
            }
            QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean isSkip = joinQQGroup(key);
            if (!isSkip) {
                ClipboardManager cm = QjFeedBackActivity.this.getSystemService(ClipboardManager.class);
                ClipData cd = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), qkNumber);
                cm.setPrimaryClip(cd);
                ToastHelper.showCentered(getResources().getString(R.string.xt_feedback_qq_copy_hint));
            }
        });
        return textView;
    }

    @OnClick
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.commtitle_back) {
            finish();
        } else if (viewId == R.id.btn_submit) {
            // Submit checks run in order: network, repeated-click throttle, minimum reason length.
            // Each failure returns with the button still enabled, the throttle silently and the
            // others with a hint.
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                //没有网络
                ToastHelper.showShort(getResources().getString(R.string.xt_toast_string_tips_no_net));
                return;
            }
            if (ClickThrottle.isRepeatedClick()) {
                return;
            }

            if (editReason.getText().length()<MIN_TEXT_CONTENT_COUNT){
                ToastHelper.showCentered(context.getResources().getString(R.string.xt_feedback_min_text_content_hint_prefix)+MIN_TEXT_CONTENT_COUNT+context.getResources().getString(R.string.xt_feedback_min_text_content_hint_suffix));
                return;
            }
            // Disabled only after every check passes, so a second tap cannot start a second
            // submission. It stays disabled until showMessage or a failed returnOkOrFail
            // re-enables it.
            btnSubmit.setClickable(false);
            btnSubmit.setAlpha(0.4f);
            QjFeedBackBean bean =setContent();
            QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            Intent intent = new Intent(context, QjFeedBackSubmitService.class);
            // The list sent includes the trailing placeholder; the next extra tells the service
            // whether any real photo exists.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), photolist);
            // True only when more than the placeholder is present: [placeholder] gives false, [a,
            // placeholder] gives true.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), !UiUtils.isListEmpty(photolist) && photolist.size() != 1);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bean);
            // The upload runs in a service; an exception when starting it is only printed.
            try {
                this.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void missLoad() {
        // dialogView is created only in loading, so that must have run before this.
        dialogView.dismissIfShowing();
    }

    //界面上的弹出的对话框
    public void loading(String string, long timer) {
        // Created once and reused; later calls show it again with the new message.
        if (dialogView == null) {
            dialogView = new LoadingDialog(this);
        }
        dialogView.show();
        dialogView.setMessage(string);
    }

    public void launchActivity(Intent intent) {

    }


    public void returnOkOrFail(int res) {
        // 1 means success: toast, dismiss the loading dialog, close. Any other value re-enables
        // the button, closes the screen and shows a failure toast.
        if (res == 1) {
            UiUtils.showAppToast(getResources().getString(R.string.xt_feedback_submit_success_hint));
            missLoad();
            killMyself();
        } else {
            btnSubmit.setClickable(true);
            killMyself();
            UiUtils.showAppToast(getResources().getString(R.string.xt_feedback_submit_fail_hint));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the statistics interval begun in onResume.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Subscriber
    public void onReceiveList(ImagesSelectedEvent event) {
        ArrayList<QjImageInfoBean> photourls = event.getImages();
        if (!UiUtils.isListEmpty(photourls)) {
            // removeAll with the list itself as argument empties it; the chooser's selection then
            // replaces the photos and the placeholder is re-appended. A null or empty selection
            // leaves the list as it was.
            this.photolist.removeAll(photolist);
            this.photolist.addAll(photourls);
            photolist.add(bean);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    @Subscriber
    public void onCommitSuccess(QjFeedbackCommitSuccessEvent event) {
        // Closes the screen when a feedback commit-success event is posted on the bus.
        finish();
    }
}
