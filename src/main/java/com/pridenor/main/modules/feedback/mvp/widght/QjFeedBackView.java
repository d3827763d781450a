/*
 * Feedback form view that inflates its layout into itself, binds widgets with ButterKnife,
 * registers with EventBus and gathers reason text, contact text, up to three images and device
 * details into one QjFeedBackBean. On a valid submit it starts QjFeedBackSubmitService with the
 * image list and the bean. imageList is kept with addItem as its last entry: the camera result,
 * the ImagesSelectedEvent handler and removeImage all rebuild or trim it around that item. Images
 * are picked through GetPhotoDialog, then pickerListener, then a permission request, then
 * openGallery or openCamera. The host activity must forward its camera result to onActivityResult.
 */
package com.pridenor.main.modules.feedback.mvp.widght;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.ideal.element.R2;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.feedback.service.QjFeedBackSubmitService;
import com.pridenor.main.modules.image.QjChooseImageMainActivity;
import com.service.main.event.QjFeedbackCommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AppVersionHelper;
import unnamed.AreaStore;
import unnamed.CenterCropTransform;
import unnamed.ClickGuard;
import unnamed.ClickThrottle;
import unnamed.DeviceUtils;
import unnamed.GetPhotoDialog;
import unnamed.ImageRequestOptions;
import unnamed.ImagesSelectedEvent;
import unnamed.Logger;
import unnamed.PermissionCallbackHelper;
import unnamed.PermissionFlags;
import unnamed.PermissionListener;
import unnamed.PermissionManager;
import unnamed.PreferenceStore;
import unnamed.RoundCornerTransform;
import unnamed.ScreenUtils;
import unnamed.SelectedImageStore;
import unnamed.StringDecoder;
import unnamed.TempFileUtil;
import unnamed.ToastHelper;
import unnamed.UiUtils;

public class QjFeedBackView extends LinearLayout {
  /**
   * Tag passed to Logger.info in onActivityResult.
   */
  public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
  
  @BindView(R2.id.btn_submit)
  public RelativeLayout btnSubmit;
  
  @BindView(R2.id.edit_info)
  public EditText editInfo;
  
  @BindView(R2.id.edit_reason)
  public EditText editReason;
  
  @BindView(R2.id.gv)
  public RecyclerView gv;
  
  /**
   * Created in initImageList; the null checks before notifyDataSetChanged guard calls made before
   * that point.
   */
  public ImageAdapter imageAdapter;
  
  public final FragmentActivity activity;
  
  // Trailing placeholder item that renders the add-image button
  public QjImageInfoBean addItem = new QjImageInfoBean();
  
  /**
   * Chosen images followed by addItem, so a size of 4 means three images plus the add button.
   * ImageAdapter is given this same instance, so changes here show after a notify call.
   */
  public final ArrayList<QjImageInfoBean> imageList = new ArrayList<>();
  
  /**
   * One bean reused for every submit: device fields are filled once at construction, content and
   * phone number on each submit.
   */
  public final QjFeedBackBean feedBackBean = new QjFeedBackBean();
  
  public final int maxImageCount = 3;
  
  public final int maxPhotoCount = 5;
  
  /**
   * Set by openCamera just before the capture starts and read back in onActivityResult.
   */
  public String photoPath;
  
  @BindView(R2.id.tv_nums)
  public TextView tvNums;
  
  public QjFeedBackView(FragmentActivity paramFragmentActivity) {
    super(paramFragmentActivity);
    this.activity = paramFragmentActivity;
    initView();
  }
  
  /**
   * The resolution is built as screen width, a separator string and screen height; the network
   * type is read from the preference store and is empty when no value is stored.
   */
  public final void initDeviceInfo() {
    int i = ScreenUtils.getScreenWidth(this.activity);
    int j = ScreenUtils.getScreenHeight(this.activity);
    this.feedBackBean.setMachineVersion(AppVersionHelper.getVersion());
    this.feedBackBean.setMachineType(DeviceUtils.getModel());
    this.feedBackBean.setResolvingPower(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + j);
    this.feedBackBean.setManufacture(DeviceUtils.getBrand());
    this.feedBackBean.setPositionInfo(AreaStore.getCityInfo());
    String str = PreferenceStore.getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    this.feedBackBean.setNetworkType(str);
  }
  
  /**
   * Shows the images as a horizontal strip; the adapter shares imageList rather than a copy.
   */
  public final void initImageList() {
    this.imageAdapter = new ImageAdapter(this.imageList);
    this.gv.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
    RecyclerView recyclerView = this.gv;
    recyclerView.setAdapter(this.imageAdapter);
  }
  
  /**
   * Order matters: the layout must be inflated before ButterKnife.bind can find views, and addItem
   * is added before the adapter is created so the list starts with just the add button.
   */
  public final void initView() {
    LayoutInflater.from(this.activity).inflate(R.layout.qj_view_item_feedback, this, true);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    UiUtils.bindTextLimit(this.activity, this.editReason, this.tvNums, 80);
    this.addItem.path = StringDecoder.decode(new byte[]{}, new byte[]{});
    this.imageList.add(this.addItem);
    initImageList();
    initDeviceInfo();
    this.editReason.addTextChangedListener(new TextWatcher() {
          @Override
          public void afterTextChanged(Editable param1Editable) {
            // Five or more characters gives full opacity, matching the five-character minimum
            // checked in onClick; with 4 characters the button stays at 0.4.
            if (param1Editable.length() > 4) {
              QjFeedBackView.this.btnSubmit.setAlpha(1.0F);
              return;
            } 
            QjFeedBackView.this.btnSubmit.setAlpha(0.4F);
          }
          
          @Override
          public void beforeTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
          
          @Override
          public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
        });
    this.editInfo.addTextChangedListener(new TextWatcher() {
          // Holds the field's text as it was just before the edit, captured in beforeTextChanged.
          public CharSequence text;
          
          @Override
          public void afterTextChanged(Editable param1Editable) {
            // Cut the contact info down to 50 characters
            if (this.text.length() > 50) {
              UiUtils.showAppToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
              // Deletes everything from index 50 to the end, then writes the text back and moves
              // the cursor to the end.
              param1Editable.delete(50, param1Editable.length());
              QjFeedBackView.this.editInfo.setText(param1Editable);
              QjFeedBackView.this.editInfo.setSelection(param1Editable.length());
            } 
          }
          
          @Override
          public void beforeTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {
            this.text = param1CharSequence;
          }
          
          @Override
          public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
        });
  }
  
  /**
   * The position comes from the delete listener set in bind; notifyDataSetChanged rebinds every
   * row, so each row's listener is given its new position.
   */
  public final void removeImage(int paramInt) {
    this.imageList.remove(paramInt);
    RecyclerView.Adapter adapter = this.imageAdapter;
    if (adapter != null)
      adapter.notifyDataSetChanged(); 
  }
  
  /**
   * Copies the current field text into the shared bean; onClick calls this for that side effect
   * and ignores the returned bean.
   */
  public final QjFeedBackBean collectFeedBackData() {
    this.feedBackBean.setContent(this.editReason.getText().toString());
    this.feedBackBean.setPhoneNumber(this.editInfo.getText().toString());
    return this.feedBackBean;
  }
  
  @OnClick
  public void onClick(View paramView) {
    // Checks run in order: fast-click guard, network, repeated-click guard, then minimum length.
    // Only the submit id is acted on.
    if (ClickGuard.isFastClick())
      return; 
    if (paramView.getId() == R.id.btn_submit) {
      if (!TsNetworkUtils.isNetworkAvailable(this.activity)) {
        ToastHelper.showShort(getResources().getString(R.string.xt_toast_string_tips_no_net));
        return;
      } 
      if (ClickThrottle.isRepeatedClick())
        return; 
      if (this.editReason.getText().length() < 5) {
        ToastHelper.showCentered(this.activity.getResources().getString(R.string.xt_feedback_min_text_content_hint_prefix) + "5"
            + this.activity.getResources().getString(R.string.xt_feedback_min_text_content_hint_suffix));
        return;
      } 
      // Nothing in this class makes the button clickable again; later typing only changes its
      // alpha. Success is handled by onCommitSuccess finishing the activity.
      this.btnSubmit.setClickable(false);
      this.btnSubmit.setAlpha(0.4F);
      collectFeedBackData();
      QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intent intent = new Intent(this.activity, QjFeedBackSubmitService.class);
      // The whole imageList is sent, including addItem as its last entry.
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.imageList);
      // True only when the list holds more than the add item, that is at least one real image: a
      // size of 1 gives false, a size of 3 gives true.
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
          (!UiUtils.isListEmpty(this.imageList) && this.imageList.size() != 1));
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.feedBackBean);
      // If startService throws, the error is only printed and the button stays disabled.
      try {
        this.activity.startService(intent);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } 
  }
  
  /**
   * Matches the chosen dialog text against the gallery and camera string resources.
   * checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so the gallery
   * opens directly; otherwise it is requested first. The camera path always goes through the
   * request.
   */
  public final GetPhotoDialog.TextSelectListener pickerListener = new GetPhotoDialog.TextSelectListener() {
      @Override
      public void onSelect(String param1String) {
        if (QjFeedBackView.this.activity.getString(R.string.xt_fromphoto).equals(param1String)) {
          if (ContextCompat.checkSelfPermission(QjFeedBackView.this.activity,
                  StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            QjFeedBackView.this.openGalleryWithPermission(QjFeedBackView.this.activity);
          } else {
            QjFeedBackView.this.openGallery();
          } 
        } else if (QjFeedBackView.this.activity.getString(R.string.xt_takephoto).equals(param1String)) {
          QjFeedBackView.this.openCameraWithPermission(QjFeedBackView.this.activity);
        } 
      }
    };
  
  /**
   * PermissionFlags.requesting stays true while the camera request is open; onGranted, onDenied,
   * onNeverAskAgain and onCancel each clear it, and only onGranted opens the camera. The start,
   * finish, rationale and result callbacks are handed to PermissionCallbackHelper.
   */
  public void openCameraWithPermission(FragmentActivity paramFragmentActivity) {
    PermissionFlags.requesting = true;
    PermissionManager.getInstance().requestCamera(paramFragmentActivity, new PermissionListener() {
          public  void onDenied(List<String> param1List) {
            PermissionFlags.requesting = false;
          }
          
          public  void onGranted() {
            PermissionFlags.requesting = false;
            QjFeedBackView.this.openCamera();
          }
          
          public  void onNeverAskAgain(List<String> param1List) {
            PermissionFlags.requesting = false;
          }
          
          public  void onCancel(View param1View) {
            PermissionFlags.requesting = false;
          }
          
          public  void onStart() {
            PermissionCallbackHelper.callStart(this);
          }
          
          public  void onFinish() {
            PermissionCallbackHelper.callFinish(this);
          }
          
          public  void onShowRationale(View param1View) {}
          
              @Override
              public void onRationale(List<String> ds) {
                  PermissionCallbackHelper.callRationale(this, ds);
              }
              
              public  void onResult(boolean param1Boolean) {
            PermissionCallbackHelper.callResult(this, param1Boolean);
          }
        });
  }
  
  /**
   * Same flow as openCameraWithPermission, but it requests storage access and opens the gallery on
   * grant.
   */
  public void openGalleryWithPermission(FragmentActivity paramFragmentActivity) {
    PermissionFlags.requesting = true;
    PermissionManager.getInstance().requestStorage(paramFragmentActivity, new PermissionListener() {
          public  void onDenied(List<String> param1List) {
            PermissionFlags.requesting = false;
          }
          
          public  void onGranted() {
            PermissionFlags.requesting = false;
            QjFeedBackView.this.openGallery();
          }
          
          public  void onNeverAskAgain(List<String> param1List) {
            PermissionFlags.requesting = false;
          }
          
          public  void onCancel(View param1View) {
            PermissionFlags.requesting = false;
          }
          
          public  void onStart() {
            PermissionCallbackHelper.callStart(this);
          }
          
          public  void onFinish() {
            PermissionCallbackHelper.callFinish(this);
          }
          
          public  void onShowRationale(View param1View) {}
          
              @Override
              public void onRationale(List<String> ds) {
                  PermissionCallbackHelper.callRationale(this, ds);
              }
              
              public  void onResult(boolean param1Boolean) {
            PermissionCallbackHelper.callResult(this, param1Boolean);
          }
        });
  }
  
  public void openGallery() {
    Intent intent = new Intent(this.activity, QjChooseImageMainActivity.class);
    ArrayList<QjImageInfoBean> arrayList = new ArrayList<>();
    // Pass the already chosen images, leaving out the trailing add item
    if (!UiUtils.isListEmpty(this.imageList) && this.imageList.size() >= 1)
      for (int i = 0; i < this.imageList.size() - 1; i++)
        arrayList.add(this.imageList.get(i));  
    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), arrayList);
    // The picker is given a limit of 3 before it is launched.
    SelectedImageStore.setMaxCount(3);
    this.activity.startActivity(intent);
  }
  
  public void openCamera() {
    // Size 4 is three images plus addItem, so the limit is reached and only a toast is shown.
    if (this.imageList.size() == 4) {
      UiUtils.showToast(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else {
      Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // A file is created first so the capture has a target path; if no file can be created, the
      // else branch shows a toast and nothing is launched.
      File file = TempFileUtil.createDefaultFile();
      if (file != null) {
        UiUtils.logEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath());
        this.photoPath = file.getAbsolutePath();
        // The content URI authority is the package name followed by a suffix string, and the URI
        // is passed to the capture intent as an extra.
        Uri uri = FileProvider.getUriForFile(this.activity, this.activity
            .getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        // 10086 is the request code of the camera capture
        this.activity.startActivityForResult(intent, 10086);
        // The flag is set after the capture is launched and cleared when onActivityResult sees the
        // same request code.
        PermissionFlags.requesting = true;
      } else {
        UiUtils.showToast(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } 
    } 
  }
  
  /**
   * Handles only request code 10086. A result code of -1 is Activity.RESULT_OK. For example, [a,
   * add] becomes [a, photo, add]: the photo replaces index 1 and addItem is appended again.
   */
  public void onActivityResult(int paramInt1, int paramInt2) {
    if (paramInt1 == 10086) {
      Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      PermissionFlags.requesting = false;
      // A blank photoPath means openCamera never stored a path, so a toast is shown and the list
      // is left as it is.
      if (UiUtils.isBlank(this.photoPath)) {
        UiUtils.showToast(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (paramInt2 == -1 && !UiUtils.isListEmpty(this.imageList)) {
        int size = this.imageList.size();
        QjImageInfoBean qjImageInfoBean = new QjImageInfoBean();
        qjImageInfoBean.path = this.photoPath;
        // Replace the add item with the photo and append the add item again
        this.imageList.set(size - 1, qjImageInfoBean);
        this.imageList.add(this.addItem);
        RecyclerView.Adapter adapter = this.imageAdapter;
        if (adapter != null)
          adapter.notifyDataSetChanged(); 
      } 
    } 
  }
  
  /**
   * Adapter over the same list as the view; the last position always renders as the add button.
   */
  public class ImageAdapter extends RecyclerView.Adapter<QjFeedBackView.ImageViewHolder> {
    public List<QjImageInfoBean> imageList = new ArrayList<>();
    
    public ImageAdapter(List<QjImageInfoBean> param1List) {
      this.imageList = param1List;
    }
    
    @Override
    @NonNull
    public QjFeedBackView.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup param1ViewGroup, int param1Int) {
      View view = LayoutInflater.from(QjFeedBackView.this.activity).inflate(R.layout.qj_image_fl, null);
      return new QjFeedBackView.ImageViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull QjFeedBackView.ImageViewHolder param1ImageViewHolder, int param1Int) {
      // The position alone decides the add button, so whatever object sits last is drawn as the
      // add image.
      if (param1Int == QjFeedBackView.this.imageList.size() - 1) {
        param1ImageViewHolder.bind("", true, param1Int);
      } else {
        param1ImageViewHolder.bind(QjFeedBackView.this.imageList.get(param1Int).path, false, param1Int);
      } 
    }
    
    @Override
    public int getItemCount() {
      return this.imageList.size();
    }
    
    /**
     * Item ids are simply the positions.
     */
    @Override
    public long getItemId(int param1Int) {
      return param1Int;
    }
  }
  
  /**
   * Finishes the host activity when a QjFeedbackCommitSuccessEvent arrives on the EventBus.
   */
  @Subscriber
  public void onCommitSuccess(QjFeedbackCommitSuccessEvent paramQjFeedbackCommitSuccessEvent) {
    this.activity.finish();
  }
  
  @Subscriber
  public void onReceiveList(ImagesSelectedEvent paramImagesSelectedEvent) {
    // An empty or missing list is ignored and the current selection is kept. Otherwise the list is
    // cleared, refilled with the received images and given addItem last.
    ArrayList<QjImageInfoBean> arrayList = paramImagesSelectedEvent.getImages();
    if (!UiUtils.isListEmpty(arrayList)) {
      this.imageList.removeAll(this.imageList);
      this.imageList.addAll(arrayList);
      this.imageList.add(this.addItem);
      RecyclerView.Adapter adapter = this.imageAdapter;
      if (adapter != null)
        adapter.notifyDataSetChanged(); 
    } 
  }
  
  /**
   * Looks up its two image views on each bind rather than caching them.
   */
  public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageViewHolder(@NonNull View param1View) {
      super(param1View);
    }
    
    /**
     * The boolean marks the add item. With three images at positions 0 to 2, the add item binds at
     * position 3 and is hidden.
     */
    public void bind(String param1String, boolean param1Boolean, int param1Int) {
      ImageView imageView = (ImageView)this.itemView.findViewById(R.id.iv);
      ImageView imageView2 = (ImageView)this.itemView.findViewById(R.id.iv_del);
      if (param1Boolean) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(QjFeedBackView.this.activity).load(R.mipmap.qj_add_image).into(imageView);
        imageView2.setVisibility(View.GONE);
        // Hide the add button once the image limit is reached
        if (param1Int >= 3)
          imageView.setVisibility(View.GONE); 
      } else {
        imageView2.setVisibility(View.VISIBLE);
        // Real images are center-cropped, then given corners with a radius of 8 dp converted to
        // pixels.
        RoundCornerTransform roundCornerTransform = new RoundCornerTransform(ScreenUtils.dpToPx(QjFeedBackView.this.activity, 8.0F));
        ImageRequestOptions imageRequestOptions = (new ImageRequestOptions()).transform(new CenterCropTransform(), roundCornerTransform);
        Glide.with(QjFeedBackView.this.activity).load(param1String).apply(imageRequestOptions).into(imageView);
      } 
      // Listeners are attached again on every bind so they capture the current position; the
      // delete icon is gone on the add item.
      imageView2.setOnClickListener(view -> onDeleteClick(param1Int, view));
      imageView.setOnClickListener(view -> onImageClick(param1Boolean, view));
    }

    private void onDeleteClick(int param1Int, View param1View) {
      Tracker.onClick(param1View);
      QjFeedBackView.this.removeImage(param1Int);
    }

    private void onImageClick(boolean param1Boolean, View param1View) {
      Tracker.onClick(param1View);
      if (param1Boolean) {
        // A size over 3 means three images plus the add item, so a toast naming the limit of 3 is
        // shown instead of the dialog.
        if (QjFeedBackView.this.activity != null && !UiUtils.isListEmpty(QjFeedBackView.this.imageList) && QjFeedBackView.this.imageList.size() > 3) {
          UiUtils.showAppToast(QjFeedBackView.this.activity.getResources().getString(R.string.xt_feedback_max_photo_hint_prefix) + "3" + QjFeedBackView.this.activity
                  .getResources().getString(R.string.xt_feedback_max_photo_hint_suffix));
          return;
        }
        (new GetPhotoDialog(QjFeedBackView.this.activity, QjFeedBackView.this.pickerListener)).show2();
      }
    }
  }
}
