/*
 * Base fragment that ties event bus registration, component setup, view binding, initData and
 * presenter teardown to the fragment lifecycle. onCreate registers with the event bus and passes
 * the activity's app component to setupFragmentComponent. onCreateView binds the subclass's view,
 * onActivityCreated calls initData and onDestroyView unbinds. onDestroy unregisters and destroys
 * the presenter, and onDetach drops the stored context. The lifecycle subject is only handed out
 * here, never fed.
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.EventBusHelper;
import unnamed.FragmentLifecycleProvider;
import unnamed.LifecycleEvent;
import unnamed.ToastUtil2;

public abstract class BaseFragment<P extends BasePresenter2> extends Fragment implements FragmentLifecycleProvider {

    public static final String TAG = BaseFragment.class.getSimpleName();

    private final BehaviorSubject<LifecycleEvent> mLifecycleSubject = BehaviorSubject.create();
    protected Context mContext;

    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;

    @NonNull
    @Override
    public Subject<LifecycleEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // useEventBus is asked again in onDestroy, so an override must return the same value both
        // times or registration and removal will not pair up.
        if (useEventBus()) {
            EventBusHelper.getInstance().registerEvent(this);
        }
        // Runs after onAttach, so requireActivity finds the host activity; with none attached it
        // throws IllegalStateException.
        setupFragmentComponent(ToastUtil2.getAppComponent(requireActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // A null view means a fragment without UI, so nothing is bound and mUnbinder stays null.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, so initData can use bound views.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBusHelper.getInstance().unregisterEvent(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mContext is null from here on, so it can only be used between onAttach and onDetach.
        mContext = null;
    }

    public boolean useEventBus() {
        return true;
    }

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setData(@Nullable Object data);
}
