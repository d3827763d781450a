/*
 * Requests a page of hot news from a Retrofit service on an RxJava IO thread and hands the
 * converted items to a ListLoader on the main thread. Unsuccessful responses, stream errors and
 * empty results are reported through the loader's LoadDataListener via notifyFailure. The five map
 * methods each start from a default string and replace it when the argument, or failing that the
 * stored keyword, matches a fixed value. setKeyword must be called before mapping for the keyword
 * branch to have anything to compare.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 *  热点新闻加载类
 */
@Deprecated
public class HotNewsLoader {
    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final Activity activity;
    public final boolean loading=false;
    public final ListLoader loader;
    /**
     * The keyword is set only through setKeyword and read by the map methods. It stays null until
     * set.
     */
    public String keyword;

    public HotNewsLoader(Activity activity,ListLoader loader) {
        this.activity=activity;
        this.loader = loader;
    }

    private Activity getActivity() {
        if (this.activity != null) {
            return activity;
        } else {
            return ActivityStackManager.getInstance().getTopActivity();
        }
    }

    /**
     * The argument is checked first, so a match on it wins even when the keyword also matches.
     * Otherwise a keyword match picks the second value, and with neither the default is returned.
     */
    public String mapSourceName(String str) {
        String strSource = StringDecoder.decode(new byte[]{},
                new byte[]{});
        if(TextUtils.equals(str,StringDecoder.decode(new byte[]{},
                        new byte[]{}))){
            strSource = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }else if( TextUtils.equals(keyword,StringDecoder.decode(new byte[]{},
                new byte[]{})) ){
            strSource = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return strSource;
    }

    /**
     * Uses the same two-step choice as mapSourceName: argument first, then keyword, else the
     * default.
     */
    public String mapChannelName(String str) {
        String strChannel = StringDecoder.decode(new byte[]{},
                new byte[]{});
        if(TextUtils.equals(str,StringDecoder.decode(new byte[]{},
                        new byte[]{}))){
            strChannel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }else if( TextUtils.equals(keyword,StringDecoder.decode(new byte[]{},
                new byte[]{})) ){
            strChannel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return strChannel;
    }

    /**
     * Uses the same two-step choice as mapSourceName, with its own fixed values.
     */
    public String mapCategoryName(String str) {
        String strCategory = StringDecoder.decode(new byte[]{},
                new byte[]{});
        if(TextUtils.equals(str,StringDecoder.decode(new byte[]{},
                        new byte[]{}))){
            strCategory = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }else if( TextUtils.equals(keyword,StringDecoder.decode(new byte[]{},
                new byte[]{})) ){
            strCategory = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return strCategory;
    }

    /**
     * Uses the same two-step choice as mapSourceName, with its own fixed values.
     */
    public String mapRegionName(String str) {
        String strRegion = StringDecoder.decode(new byte[]{},
                new byte[]{});
        if(TextUtils.equals(str,StringDecoder.decode(new byte[]{},
                        new byte[]{}))){
            strRegion = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }else if( TextUtils.equals(keyword,StringDecoder.decode(new byte[]{},
                new byte[]{})) ){
            strRegion = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return strRegion;
    }

    /**
     * Uses the same two-step choice as mapSourceName, with its own fixed values.
     */
    public String mapTypeName(String str) {
        String strType = StringDecoder.decode(new byte[]{},
                new byte[]{});
        if(TextUtils.equals(str,StringDecoder.decode(new byte[]{},
                        new byte[]{}))){
            strType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }else if( TextUtils.equals(keyword,StringDecoder.decode(new byte[]{},
                new byte[]{})) ){
            strType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return strType;
    }


    /**
     * The listener is read from the loader on each call, so a listener set later is picked up.
     * This requires a non-null loader.
     */
    public LoadDataListener getListener(){
        return loader.getLoadDataListener();
    }
    /**
     * Does nothing when the loader currently has no listener.
     */
    public void notifyFailure(){
        LoadDataListener listener = getListener();
        if(listener == null){
            return;
        }
        listener.onLoadFailed();
    }

    @SuppressLint("CheckResult")
    public void loadHotInfo(String infote,
                            @NonNull
                            String dategt,
                            int pages,
                            @NonNull
                            int type,
                            @NonNull
                            int auto,
                            String cachekey
    ){
        // Type 1 maps to view source 2, and every other type maps to 1. The value is sent as the
        // last request parameter.
        int viewsource = 0;
        if(type == 1) {
            viewsource = 2;
        }else{
            viewsource = 1;
        }
        // A new service proxy is created from the shared Retrofit instance on every call.
        NewsApi apiServerNews = RetrofitManager.getInstance().getRetrofit().create(
                NewsApi.class );
        // The request is subscribed on the IO scheduler and results are observed on the Android
        // main thread, so the loader and the listener are called on the UI thread.
        apiServerNews.getHotInfoList(
               infote,dategt,pages,type,auto,cachekey,viewsource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<QjHotInforItemBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<QjHotInforItemBean>> listBaseResponse) {
                        // Only a successful response is converted into info items. Any other
                        // response is reported as a failure.
                        if (listBaseResponse.isSuccess()) {
                            List<QjInfoItemBean> rlist =
                                    NewsConverter.getInstance().convert(listBaseResponse.getData());
                            // A null or empty converted list is reported to the listener as a
                            // failure.
                            if(rlist == null || rlist.size()==0){
                                notifyFailure();
                            }

                            // On a successful response the loader receives the converted list,
                            // with an empty string as the first argument.
                            if (loader!= null) {
                                loader.getNewsList(
                                    "",
                                    rlist);
                            }
                        } else {
                            notifyFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error signalled by the request stream ends it and is reported the
                        // same way as an unsuccessful response.
                        notifyFailure();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The new keyword takes effect on the next call to any map method.
     */
    public void setKeyword(String realKeyword) {
        this.keyword = realKeyword;
    }


}
