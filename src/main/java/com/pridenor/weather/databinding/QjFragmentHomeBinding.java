/*
 * Binds the qj_fragment_home layout, a FrameLayout root with nested containers, a news panel, a
 * CustomerViewPager2 and an included title view. bind resolves seven children by id in a fixed
 * order, then hands the included title view to QjqjViewHomeWeatherTitleBinding.bind, and only
 * after that constructs this object; a missing id stops the chain and throws with that id's
 * resource name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;

import unnamed.StringDecoder;

public final class QjFragmentHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not a separate child: bind assigns the root view itself here, so homeLayoutRoot and getRoot
     * return the same FrameLayout.
     */
    @NonNull
    public final FrameLayout homeLayoutRoot;

    @NonNull
    public final FrameLayout homeWeatherContainer;

    @NonNull
    public final FrameLayout homeWeatherContainerAlp;

    @NonNull
    public final TextView homeWeatherNewsBack;

    @NonNull
    public final LinearLayout homeWeatherNewsLlyt;

    @NonNull
    public final FrameLayout homeWeatherPlaceholderFlyt;

    @NonNull
    public final RelativeLayout homeWeatherRlyt;

    @NonNull
    public final CustomerViewPager2 homeWeatherViewpager;

    /**
     * A nested binding rather than a view, giving typed access to the included title layout.
     */
    @NonNull
    public final QjqjViewHomeWeatherTitleBinding includeTitle;

    private QjFragmentHomeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout homeLayoutRoot, @NonNull FrameLayout homeWeatherContainer,
            @NonNull FrameLayout homeWeatherContainerAlp, @NonNull TextView homeWeatherNewsBack,
            @NonNull LinearLayout homeWeatherNewsLlyt,
            @NonNull FrameLayout homeWeatherPlaceholderFlyt, @NonNull RelativeLayout homeWeatherRlyt,
            @NonNull CustomerViewPager2 homeWeatherViewpager,
            @NonNull QjqjViewHomeWeatherTitleBinding includeTitle) {
        this.rootView = rootView;
        this.homeLayoutRoot = homeLayoutRoot;
        this.homeWeatherContainer = homeWeatherContainer;
        this.homeWeatherContainerAlp = homeWeatherContainerAlp;
        this.homeWeatherNewsBack = homeWeatherNewsBack;
        this.homeWeatherNewsLlyt = homeWeatherNewsLlyt;
        this.homeWeatherPlaceholderFlyt = homeWeatherPlaceholderFlyt;
        this.homeWeatherRlyt = homeWeatherRlyt;
        this.homeWeatherViewpager = homeWeatherViewpager;
        this.includeTitle = includeTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root proper layout params and
        // still returns the root, which bind then casts to FrameLayout.
        View root = inflater.inflate(R.layout.qj_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentHomeBinding bind(@NonNull View rootView) {
        // id tracks the identifier being looked up so that, when the chain of checks ends early,
        // the exception can report exactly which view was missing.
        int id;
        missingId: {
            // The root is used directly as homeLayoutRoot; findChildViewById checks only
            // descendants, so it could not supply this view.
            FrameLayout homeLayoutRoot = (FrameLayout) rootView;

            id = R.id.home_weather_container;
            FrameLayout homeWeatherContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherContainer != null) {
                id = R.id.home_weather_container_alp;
                FrameLayout homeWeatherContainerAlp = ViewBindings.findChildViewById(rootView, id);
                if (homeWeatherContainerAlp != null) {
                    id = R.id.home_weather_news_back;
                    TextView homeWeatherNewsBack = ViewBindings.findChildViewById(rootView, id);
                    if (homeWeatherNewsBack != null) {
                        id = R.id.home_weather_news_llyt;
                        LinearLayout homeWeatherNewsLlyt = ViewBindings.findChildViewById(rootView, id);
                        if (homeWeatherNewsLlyt != null) {
                            id = R.id.home_weather_placeholder_flyt;
                            FrameLayout homeWeatherPlaceholderFlyt = ViewBindings.findChildViewById(rootView, id);
                            if (homeWeatherPlaceholderFlyt != null) {
                                id = R.id.home_weather_rlyt;
                                RelativeLayout homeWeatherRlyt = ViewBindings.findChildViewById(rootView, id);
                                if (homeWeatherRlyt != null) {
                                    id = R.id.home_weather_viewpager;
                                    CustomerViewPager2 homeWeatherViewpager = ViewBindings.findChildViewById(rootView, id);
                                    if (homeWeatherViewpager != null) {
                                        id = R.id.include_title;
                                        // Fetched as a plain View; the typed wrapper comes from
                                        // the nested binding's bind called next.
                                        View includeTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (includeTitle != null) {
                                            // Any exception thrown by the nested bind is not
                                            // caught here, so it propagates and a broken title
                                            // layout fails the whole home binding.
                                            QjqjViewHomeWeatherTitleBinding binding_includeTitle = QjqjViewHomeWeatherTitleBinding.bind(includeTitle);

                                            return new QjFragmentHomeBinding((FrameLayout) rootView, homeLayoutRoot, homeWeatherContainer, homeWeatherContainerAlp, homeWeatherNewsBack, homeWeatherNewsLlyt, homeWeatherPlaceholderFlyt, homeWeatherRlyt, homeWeatherViewpager, binding_includeTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Trace: if home_weather_news_llyt is absent, the three earlier lookups succeed, id is
        // left at R.id.home_weather_news_llyt, control falls out of the labeled block, and
        // getResourceName turns that id into the name appended to the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId1));
    }
}
