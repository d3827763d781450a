/*
 * Pushes each fragment's create, start, resume, pause, stop and destroy callbacks, as
 * LifecycleEvent values, into that fragment's own lifecycle subject. It acts only once registered
 * with a FragmentManager, and fragments that do not implement FragmentLifecycleProvider are
 * ignored. Attach, view creation and detach produce no event here.
 */
package com.jess.arms.integration.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.FragmentLifecycleProvider;
import unnamed.LifecycleEvent;

public class FragmentLifecycleForRxLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    private void emit(Fragment f, LifecycleEvent event) {
        // The subject comes from the fragment itself, so one callback object serves every
        // fragment; with BaseFragment's BehaviorSubject the latest event is kept for late
        // subscribers.
        if (f instanceof FragmentLifecycleProvider) {
            ((FragmentLifecycleProvider) f).provideLifecycleSubject().onNext(event);
        }
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        emit(f, LifecycleEvent.CREATE);
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, LifecycleEvent.START);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, LifecycleEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, LifecycleEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, LifecycleEvent.STOP);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, LifecycleEvent.DESTROY);
    }
}
