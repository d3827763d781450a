/*
 * A singleton that loads the news channel tabs and maps server beans into the list adapter's item
 * beans. requestChannels runs the channel request on the IO scheduler and reports to the callback
 * on the main thread. convertChannels and getChannelNames then turn those tabs into channel beans
 * and their titles. convert and fillImageInfo shape hot-news items. None of these methods keep
 * state between calls.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

public class NewsConverter {
    private static final NewsConverter INSTANCE = new NewsConverter();

    public static NewsConverter getInstance() {
        return INSTANCE;
    }

    @SuppressLint("CheckResult")
    public void requestChannels(ChannelLoadCallback callback) {
        // Builds the NewsApi service from the shared Retrofit on every call.
        RetrofitManager.getInstance().getRetrofit().create(NewsApi.class).getChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<QjNewsTabChannelBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<QjNewsTabChannelBean>> response) {
                        // A response that arrives but isn't a success counts as a failure, just
                        // like a network or parse error in onError. So the callback hears one
                        // outcome per request.
                        if (response.isSuccess()) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure();
                    }

                    // Nothing to do here, because the single response was already reported in
                    // onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Null tabs give an empty list. Otherwise there is one channel bean per tab, in the same
     * order, built from the tab's id, name and source.
     */
    public List<QjChannelListBean.ChannelsBean> convertChannels(Context context, List<QjNewsTabChannelBean> tabList, boolean useBlueTheme) {
        List<QjChannelListBean.ChannelsBean> channels = new ArrayList<>();
        if (tabList == null) {
            return channels;
        }
        for (QjNewsTabChannelBean tab : tabList) {
            channels.add(new QjChannelListBean.ChannelsBean(tab.channelId, tab.channelName, tab.source));
        }
        return channels;
    }

    /**
     * Null gives an empty list. Names keep the channels' order, so index i names channel i.
     */
    public List<String> getChannelNames(List<QjChannelListBean.ChannelsBean> channels) {
        List<String> names = new ArrayList<>();
        if (channels != null) {
            for (QjChannelListBean.ChannelsBean channel : channels) {
                names.add(channel.getChannel_name());
            }
        }
        return names;
    }

    /**
     * Only a non-empty list or a non-null URL overwrites the bean. A null or empty argument leaves
     * the bean's existing image field unchanged.
     */
    public void fillImageInfo(QjInfoItemBean bean, List<String> imageUrls, String imageUrl) {
        if (imageUrls != null && !imageUrls.isEmpty()) {
            bean.setImage_urls(imageUrls);
        }
        if (imageUrl != null) {
            bean.setImage_url(imageUrl);
        }
    }

    /**
     * Null input gives an empty list. Otherwise each hot item is mapped field by field (id becomes
     * docid, image becomes image_url, time becomes update_time), and every bean is marked with the
     * adapter's news stream type.
     */
    public List<QjInfoItemBean> convert(List<QjHotInforItemBean> items) {
        List<QjInfoItemBean> list = new ArrayList<>();
        if (items == null) {
            return list;
        }
        for (QjHotInforItemBean item : items) {
            QjInfoItemBean bean = new QjInfoItemBean();
            bean.setDocid(item.id);
            bean.setTitle(item.title);
            bean.setSource(item.source);
            bean.setUrl(item.url);
            bean.setImage_url(item.image);
            bean.setUpdate_time(item.time);
            bean.setCtype(QjInfoNewsAdapter.YD_STREAM_TYPE_NEWS);
            list.add(bean);
        }
        return list;
    }
}
