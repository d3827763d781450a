/*
 * Base RecyclerView holder for news-feed rows: it loads row images through Glide, fills in title,
 * source and the action-button label, and handles clicks on a row and on its action button. A
 * click reports the item's monitor URLs through IpAddressFetcher, then opens a deep link, a web
 * view, a routed page or an installed app. The download label shown by setViewData and the install
 * step in creativeViewClickAction both rebuild a DownloadTask from the item's action URL. The
 * holder keeps one mutable requestOptions field that every two-argument loadImageView call reads,
 * and setThreePicData replaces it.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrilor.libary.download.DownloadTask;
import com.ideal.element.R;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.AdCloseListener;
import unnamed.AppVersionHelper;
import unnamed.IpAddressFetcher;
import unnamed.ImageRequestOptions;
import unnamed.ScreenUtils;
import unnamed.ClickGuard;
import unnamed.ApkInstaller2;
import unnamed.StringDecoder;
import unnamed.ScreenUtils2;
import unnamed.RoundCornerTransform;
import unnamed.WebViewLauncher;
import unnamed.RoundedCornersTransform;
import unnamed.ToastHelper2;
import unnamed.ActivityNavigator;
import unnamed.CenterCropTransform;

public class QjBaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Default Glide options for the two-argument loadImageView; setThreePicData overwrites this
     * field, so later two-argument loads on the same holder use the center-crop-only options set
     * there.
     */
    public ImageRequestOptions requestOptions;
    public AdCloseListener adCloseListener;

    public QjBaseViewHolder(@NonNull View itemView) {
        super(itemView);

        // Uses the 5dp-corner placeholder for loading, error and null URL, then center-crops
        // before rounding so the rounded corners sit on the cropped bounds; 5dp goes to pixels
        // through the item's context.
        requestOptions = new ImageRequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_5)
                .error(R.drawable.qj_common_img_default_corner_5)
                .fallback(R.drawable.qj_common_img_default_corner_5)
                .transform(new CenterCropTransform(),new RoundCornerTransform(ScreenUtils.dpToPx(itemView.getContext(), 5.0f)));
    }

    /**
     * 启动已安装的应用
     */
    private void installApp(Context context, String packageName) {
        // Launches the package's own launch intent rather than installing anything.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        context.startActivity(launchIntent);
    }

    /**
     * 创意按钮的点击处理
     */
    public void creativeViewClickAction(final QjInfoItemBean itemBean,final TextView creativeView) {
        if (itemBean == null) {
            return;
        }
        // Only items flagged by isYidianInfo get any handling; for other items a tap on the action
        // button does nothing here.
        if (itemBean.isYidianInfo()) {
            String actionUrl = itemBean.getActionUrl();
            // The action is chosen by comparing the button's current text with decoded labels, so
            // whatever label setViewData or this method last wrote decides what the next tap does.
            if (TextUtils.equals(creativeView.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                //启动应用
                installApp(itemView.getContext(),itemBean.getPn());
            } else if (TextUtils.equals(creativeView.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            } else if (TextUtils.equals(creativeView.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                //下载
                String fileName = "";
                if (TextUtils.isEmpty(fileName)) {
                    // Derives the file name from the action URL alone, in the same way as
                    // setViewData, so the task built below resolves to the same file path whose
                    // state setViewData reads.
                    fileName = URLUtil.guessFileName(actionUrl, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                DownloadTask task = new DownloadTask.Builder(itemView.getContext(), actionUrl).fileName(fileName).build();
                // Hands the task's target path to the installer; building the task does not itself
                // start a download.
                ApkInstaller2.getInstance().installApk(itemView.getContext(), task.getFilePath());

            } else {
                // If the text matches the decoded label, a long toast is shown and the label is
                // swapped, so a second tap no longer matches this check.
                if (TextUtils.equals(creativeView.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ToastHelper2.show(Toast.makeText(itemView.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG));
                    creativeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                //-----------------------------------监测---------------------------------
                //服务器监测
                if (itemBean.getCdMonitorUrls() != null) {
                    // Monitor URLs are reported only in this last branch; the launch and install
                    // branches above report nothing.
                    IpAddressFetcher.getInstance().notifyResult(itemView.getContext(), itemBean.getCdMonitorUrls());
                }
                //客户端点击监测第三方数据上报
                if (itemBean.getStdMonitorUrls() != null) {
                    IpAddressFetcher.getInstance().notifyResult(itemView.getContext(), itemBean.getStdMonitorUrls());
                }
            }
        }
    }

    /**
     * 信息流样式的点击事件
     * */
    public void itemClickAction(final QjInfoItemBean itemBean,View resetViewp) {
        // ClickGuard drops rapid repeat taps before any monitor URL is reported or a page is
        // opened.
        if (itemBean == null || ClickGuard.isFastClick()) {
            return;
        }
        if (!TextUtils.isEmpty(itemBean.getDeepLinkUrl())) {
            boolean isDeepLinkSuccess = false;
            //处理深度链接落地页
            try {
                // The al monitor URLs are reported before the start attempt, so they go out even
                // if no activity can take the link.
                if (itemBean.getAlMonitorUrls() != null) {
                    IpAddressFetcher.getInstance().notifyResult(itemView.getContext(), itemBean.getAlMonitorUrls());
                }
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(itemBean.getDeepLinkUrl()));
                // If startActivity throws, for example ActivityNotFoundException when nothing
                // handles the URI, the exception is swallowed and isDeepLinkSuccess stays false.
                itemView.getContext().startActivity(intent);
                isDeepLinkSuccess = true;
            } catch (Exception e) {
            }
            // The alf monitor URLs are reported in both outcomes, so success and failure are not
            // told apart in what is sent.
            if (isDeepLinkSuccess) {
                //深度链接落地页成功,monitorUrls是落地页监测地址
                if (itemBean.getAlfMonitorUrls() != null) {
                    IpAddressFetcher.getInstance().notifyResult(itemView.getContext(), itemBean.getAlfMonitorUrls());
                }
            } else {
                //深度链接落地页失败
                if (itemBean.getAlfMonitorUrls() != null) {
                    IpAddressFetcher.getInstance().notifyResult(itemView.getContext(), itemBean.getAlfMonitorUrls());
                }
            }
        } else {
            // Without a deep link, the click monitor URLs are reported first, then the page URL is
            // opened in the web view.
            if (itemBean.getClickMonitorUrls() != null) {
                IpAddressFetcher.getInstance().notifyResult(itemView.getContext(),itemBean.getClickMonitorUrls());
            }
            String url = itemBean.getUrl();
            // Replaces one decoded substring of the URL with another before opening it; an empty
            // or null URL passes through unchanged.
            if (!TextUtils.isEmpty(url)
                    && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            WebViewLauncher.openUrl(url, itemBean.getTitle());
        }
    }

//通过页面路由打开落地页
   public void itemClickActionTwo(final QjInfoItemBean itemBean, View resetView, boolean isNightMode) {
        if (itemBean == null || ClickGuard.isFastClick()) {
            return;
        }

        // Carries the rewritten URL, the title, a fixed true flag and the night-mode flag under
        // decoded keys, and passes them to the decoded route opened below.
        Bundle bundle = new Bundle();

        String url = itemBean.getUrl();
        if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), itemBean.getTitle());
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isNightMode);

        ActivityNavigator.open(itemView.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);

    }

    public void loadImageView(ImageView imageView, String url) {
        // Delegates with the shared requestOptions field, so the result depends on whether
        // setThreePicData has run on this holder.
        loadImageView(imageView,url,requestOptions);
    }

    /**
     * 广告的关闭监听
     * */
    public void setAdCloseListener(AdCloseListener adCloseListener) {
        this.adCloseListener = adCloseListener;
    }

    public void setAdLayoutShow(QjInfoItemBean itemBean, TextView viewNewTip,
                                   TextView descTextView, TextView readNumTextView, ImageView readNumIcon) {
        // A null item, or a ctype that differs from the decoded value, hides all four views; each
        // view may be null and is then skipped.
        if (itemBean == null || !TextUtils.equals(itemBean.getCtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (descTextView != null) {
                descTextView.setVisibility(View.GONE);
            }
            if (viewNewTip != null) {
                viewNewTip.setVisibility(View.GONE);
            }
            if (readNumTextView != null) {
                readNumTextView.setVisibility(View.GONE);
            }
            if (readNumIcon != null) {
                readNumIcon.setVisibility(View.GONE);
            }

        } else {
            if (descTextView != null) {
                descTextView.setVisibility(View.VISIBLE);
            }
            if (readNumIcon != null) {
                readNumIcon.setVisibility(View.VISIBLE);	
            }

            if (viewNewTip != null) {
                viewNewTip.setVisibility(View.VISIBLE);
            }

            if (readNumTextView != null) {
                readNumTextView.setVisibility(View.VISIBLE);
                // Counts above 10000 are divided by 10000 and formatted with a decoded pattern,
                // for example 25000 becomes 2.5 plus a decoded suffix; counts from 1 to 10000 are
                // shown whole; zero or negative hides the text.
                int readCount = itemBean.getSee_nums();
                if (readCount > 10000) {
                    readNumTextView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),(readCount / (float) (10000)))+StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (readCount > 0) {
                    readNumTextView.setText(readCount+(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else {
                    //没有阅读数则隐藏
                    readNumTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 一张图片的广告，图片宽高比按1.78时，调用此方法
     * @param view 图片
     * @param context 上下文
     * */
    public void setOneImageLayoutParams178ForNormal(View view,Context context, int margin){
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams adParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Width is the screen width minus margin, height is width / 1.78 truncated; for example,
        // 1080 − 60 = 1020 wide gives 573 high.
        int screenWidth = (int) (ScreenUtils2.getScreenWidth(context) - margin);
        adParams.width = screenWidth;
        adParams.height = (int) (screenWidth / 1.78f);
        view.setLayoutParams(adParams);
    }

    /**
     * 设置一条新闻的数据：标题，来源以及操作按钮（打开，下载状态）
     * */
    public void setViewData(QjInfoItemBean itemBean, TextView titleTextView, TextView adTag, TextView adSourcetextView,String balaceTemplate) {
        if (itemBean == null) {
            return;
        }
        String actionUrl = itemBean.getActionUrl();

        //广告来源
        if (!TextUtils.isEmpty(itemBean.getSource())) {
            // Falls back to a decoded default text when the source is empty.
            adSourcetextView.setText(itemBean.getSource());
        } else {
            adSourcetextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //摘要为空时显示标题
        if (TextUtils.isEmpty(itemBean.getSummary())) {
            // Shows the summary when there is one and the title otherwise.
            titleTextView.setText(itemBean.getTitle());
        } else {
            titleTextView.setText(itemBean.getSummary());
        }
        //模板与传入的模板相同时不显示按钮
        if (TextUtils.equals(itemBean.getTemplate(), balaceTemplate)) {
            // When the item's template equals the template passed in, the action label is hidden
            // and no install or download state is checked.
            adTag.setVisibility(View.GONE);
        } else {
            adTag.setVisibility(View.VISIBLE);
            // An installed package wins over any download state: the installed label is set and
            // the method returns.
            if (!TextUtils.isEmpty(itemBean.getPn()) && AppVersionHelper.isAppInstalled(itemView.getContext(),itemBean.getPn())) {
                //已安装
                adTag.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Without an action URL the method returns, so adTag keeps whatever text it had, which
            // on a recycled holder may be the previous item's label.
            if (TextUtils.isEmpty(actionUrl)) {
                return;
            }
            String fileName="";
            if (TextUtils.isEmpty(fileName)) {
                fileName = URLUtil.guessFileName(actionUrl, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            DownloadTask task = new DownloadTask.Builder(itemView.getContext(), actionUrl).fileName(fileName).build();

            // Completed is checked before running; any other state, including never started, gets
            // the third label.
            if (task.isCompleted()) {
                //下载完成
                adTag.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (task.isRunning()) {
                //下载中
                adTag.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                //未下载
                adTag.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 设置三图数据
     * */
    public void setThreePicData(QjInfoItemBean itemBean, ImageView imgOne,ImageView imgTwo,ImageView imgThree)  {
        // A null item leaves all three images untouched; otherwise the shared field is reset to
        // center-crop-only options for the middle image, and the outer images get their own
        // rounded-corner options.
        if (itemBean == null) {
            return;
        }

        //中间图片的加载配置
        requestOptions = new ImageRequestOptions()
                .transform(new CenterCropTransform())
                .placeholder(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3);

        RoundedCornersTransform transformLeft = new RoundedCornersTransform(itemView.getContext(), ScreenUtils.dpToPxValue(itemView.getContext(),3.0f));
        // Rounds only the first and third corner flags; the right transform below sets the second
        // and fourth.
        transformLeft.setCorners(true, false,true, false);
        ImageRequestOptions requestOptionsLeft = new ImageRequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3)
                .transformCorners(new CenterCropTransform(), transformLeft);

        RoundedCornersTransform transformRight = new RoundedCornersTransform(itemView.getContext(), ScreenUtils.dpToPxValue(itemView.getContext(),3.0f));
        transformRight.setCorners(false, true, false, true);
        ImageRequestOptions requestOptionsRight = new ImageRequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3)
                .transformCorners(new CenterCropTransform(), transformRight);

        // Each slot loads only if the list holds that index, so with two URLs the third image
        // keeps its previous content.
        if (itemBean.getImage_urls()!=null && itemBean.getImage_urls().size()>0){
            loadImageView(imgOne,itemBean.getImage_urls().get(0), requestOptionsLeft);
        }
        if (itemBean.getImage_urls()!=null && itemBean.getImage_urls().size()>1){
            // The middle image uses the two-argument load and therefore the center-crop-only field
            // set above, without rounded corners.
            loadImageView(imgTwo,itemBean.getImage_urls().get(1));
        }
        if (itemBean.getImage_urls()!=null && itemBean.getImage_urls().size()>2){
            loadImageView(imgThree,itemBean.getImage_urls().get(2),requestOptionsRight);
        }
    }

    /**
     * 替换图片地址后加载图片
     * */
    public void loadImageView(ImageView imageView, String url, ImageRequestOptions requestOptions) {
        // Same substring rewrite as the click handlers, applied before Glide sees the URL.
        if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Glide binds the request to the item view's context, cross-fades the new image in and
        // applies the given options on top of the load.
        Glide.with(itemView.getContext())
                .load(url)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(imageView);
    }
}
