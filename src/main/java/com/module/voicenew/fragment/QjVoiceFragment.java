/*
 * Shows the voice broadcast in a ViewPager2 whose pages are rebuilt from three sources: day and
 * month states from the weather service, and sentence lists from QjVoiceModel. Each result lands
 * in a field and calls showPages, which lists the pages that have data in a fixed order and
 * refreshes the tab bar and next-page tip through showTabs. The play button hands the flattened
 * sentences to TtsPlayer. Its progress callback posts the sentence index as three events, and
 * completion or error clears the playing flag. onDestroyView nulls the binding, so the methods
 * reached from asynchronous callbacks check it first.
 */
package com.module.voicenew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.module.voicenew.bean.QjVoiceContrastItemBean;
import com.module.voicenew.bean.QjVoiceMonthItemBean;
import com.module.voicenew.bean.QjVoiceWordEntity;
import com.module.voicenew.bean.QjVoiceWordItemBean;
import com.module.voicenew.databinding.QjFragmentVoiceBinding;
import com.module.voicenew.databinding.QjItemVoiceDayBinding;
import com.module.voicenew.databinding.QjItemVoiceMonthBinding;
import com.module.voicenew.databinding.QjItemVoiceWordBinding;
import com.module.voicenew.event.QjChangeContrastViewEvent;
import com.module.voicenew.event.QjChangeMonthViewEvent;
import com.module.voicenew.event.QjChangeWordViewEvent;
import com.module.voicenew.holder.QjVoiceContrastHolder;
import com.module.voicenew.holder.QjVoiceMonthHolder;
import com.module.voicenew.holder.QjVoiceWordHolder;
import com.module.voicenew.mvvm.QjVoiceModel;
import com.service.weather.service.QjWeatherServerDelegate;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.AreaState;
import unnamed.ScreenMetrics;
import unnamed.ServiceLocator;
import unnamed.SpeechAreaState;
import unnamed.SpeechCallback;
import unnamed.TtsPlayer;
import unnamed.VoiceCallback;

/**
 * The voice broadcast page: today's weather against tomorrow's, the month's trend, and the broadcast's words, for
 * the app's current city, in pages; the play button speaks the words, and each page follows the sentence spoken.
 */
public class QjVoiceFragment extends Fragment {
    /**
     * bookId holds the int that playType later reads back for TtsPlayer.play.
     */
    private static final String ARG_BOOK_ID = "bookId";
    private static final String ARG_VOICE_TYPE = "voiceType";

    private QjFragmentVoiceBinding binding;
    private QjVoiceModel voiceModel;
    private TtsPlayer ttsPlayer;
    private final PageAdapter adapter = new PageAdapter();
    /**
     * Latest results of load; showPages builds pages only from the non-null ones.
     */
    private SpeechAreaState dayState;
    private AreaState monthState;
    /**
     * The raw entities feed the words page, while words holds their sentences flattened in order
     * for TtsPlayer. words is cleared and refilled in place.
     */
    private List<QjVoiceWordEntity> wordEntities;
    private final List<String> words = new ArrayList<>();
    /**
     * Mirrors the play button's selected state; only setPlaying changes it.
     */
    private boolean playing;

    public static QjVoiceFragment getInstance(Integer bookId, String voiceType) {
        QjVoiceFragment fragment = new QjVoiceFragment();
        Bundle args = new Bundle();
        // A null id is stored as 0, the same value playType returns when there are no arguments.
        args.putInt(ARG_BOOK_ID, bookId == null ? 0 : bookId);
        args.putString(ARG_VOICE_TYPE, voiceType);
        fragment.setArguments(args);
        return fragment;
    }

    /** The broadcast's play type: the jump type the page was opened with. */
    private int playType() {
        // Reads the bookId key; with no arguments, or no such key, the result is 0.
        return getArguments() == null ? 0 : getArguments().getInt(ARG_BOOK_ID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = QjFragmentVoiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.commonTitleLayout.setTitleText(getString(R.string.b_voice_title));
        binding.viewpager.setAdapter(adapter);
        // Swipes change the page as well as tab taps, so tab selection and the next tip are
        // refreshed on every page change.
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showTabs();
            }
        });
        binding.contrastClyt.setOnClickListener(v -> select(QjVoiceContrastItemBean.class));
        binding.monthClyt.setOnClickListener(v -> select(QjVoiceMonthItemBean.class));
        binding.wordClyt.setOnClickListener(v -> select(QjVoiceWordItemBean.class));
        // Advances by one page; showTabs shows this tip only when a next page exists.
        binding.rlytNextTips.setOnClickListener(v -> binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1));
        binding.controlPlay.setOnClickListener(v -> togglePlay());
        binding.controlVolumeUp.setOnClickListener(v -> changeVolume(1));
        binding.controlVolumeDown.setOnClickListener(v -> changeVolume(-1));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the volume. The setProgress call in showVolume also fires
                // this listener, and without this check it would write the value straight back.
                if (fromUser) {
                    ScreenMetrics.setVolume(requireContext(), progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Pull to refresh reruns the whole load, and showPages ends the refresh when a result
        // arrives.
        binding.voiceSmartRefreshLayout.setOnRefreshListener(layout -> load());
        showVolume();

        ttsPlayer = new TtsPlayer(requireContext());
        ttsPlayer.setCallback(new SpeechCallback() {
            @Override
            public void onProgress(int index, int playType) {
                // The same sentence index is posted for all three pages, whichever one is on
                // screen.
                EventBus.getDefault().post(new QjChangeWordViewEvent(index));
                EventBus.getDefault().post(new QjChangeContrastViewEvent(index));
                EventBus.getDefault().post(new QjChangeMonthViewEvent(index));
            }

            @Override
            public void onComplete(int playType) {
                setPlaying(false);
            }

            @Override
            public void onError(int playType) {
                setPlaying(false);
            }
        });
        ttsPlayer.init();

        voiceModel = new ViewModelProvider(this).get(QjVoiceModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed. Each
        // new list replaces the sentences rather than adding to them.
        voiceModel.getWordData().observe(getViewLifecycleOwner(), list -> {
            wordEntities = list;
            words.clear();
            if (list != null) {
                for (QjVoiceWordEntity entity : list) {
                    // Entities with no sentence list stay in wordEntities for the words page but
                    // add nothing to what is spoken.
                    if (entity.getContentDescList() != null) {
                        words.addAll(entity.getContentDescList());
                    }
                }
            }
            showPages();
        });
        load();
    }

    /** Asks for the city's day and month broadcast (the weather service) and for the broadcast's words. */
    private void load() {
        binding.voiceViewStatus.showLoading();
        // When no weather service is registered, the day and month states never arrive and only
        // the words request runs.
        QjWeatherServerDelegate weather = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        if (weather != null) {
            weather.loadVoiceData(requireActivity(), new VoiceCallback() {
                @Override
                public void onResult(SpeechAreaState day, AreaState month) {
                    dayState = day;
                    monthState = month;
                    showPages();
                }
            });
        }
        // Runs right after the weather request starts, not after it answers. The two results may
        // arrive in either order, and each one triggers showPages.
        voiceModel.requestWord();
    }

    private void showPages() {
        // Results can arrive after onDestroyView has nulled the binding.
        if (binding == null) {
            return;
        }
        binding.voiceSmartRefreshLayout.finishRefresh();
        // Pages are rebuilt from scratch in the fixed order day, month, words. For example, with
        // no day model but a month model and sentences, the list is [month, words]: the month page
        // sits at index 0 and the day tab is hidden.
        List<CommItemBean> pages = new ArrayList<>();
        if (dayState != null && dayState.getDayModel() != null) {
            QjVoiceContrastItemBean day = new QjVoiceContrastItemBean();
            day.data = dayState;
            pages.add(day);
            // The title then shows the speech name in place of the string set in onViewCreated.
            binding.commonTitleLayout.setTitleText(dayState.getSpeechName());
        }
        if (monthState != null && monthState.getMonthModel() != null) {
            QjVoiceMonthItemBean month = new QjVoiceMonthItemBean();
            month.data = monthState;
            pages.add(month);
        }
        if (!words.isEmpty()) {
            QjVoiceWordItemBean word = new QjVoiceWordItemBean();
            word.data = wordEntities;
            pages.add(word);
        }
        adapter.setPages(pages);
        // Each result calls this on its own, so an empty first result shows the error until the
        // other result brings a page and hides the status view.
        if (pages.isEmpty()) {
            binding.voiceViewStatus.showError();
        } else {
            binding.voiceViewStatus.setVisibility(View.GONE);
        }
        showTabs();
    }

    private void select(Class<? extends CommItemBean> page) {
        // A page type without data has index -1, and the tap does nothing.
        int index = adapter.indexOf(page);
        if (index >= 0) {
            binding.viewpager.setCurrentItem(index);
        }
    }

    /** Each page's tab shows while it has data; the current one is selected; a tip names the next page. */
    private void showTabs() {
        // For example, with three pages and current 1, the month tab is selected and the tip names
        // page 2, the words page; at current 2 the tip is hidden.
        int current = binding.viewpager.getCurrentItem();
        bindTab(binding.contrastClyt, adapter.indexOf(QjVoiceContrastItemBean.class), current);
        bindTab(binding.monthClyt, adapter.indexOf(QjVoiceMonthItemBean.class), current);
        bindTab(binding.wordClyt, adapter.indexOf(QjVoiceWordItemBean.class), current);
        boolean hasNext = current + 1 < adapter.getItemCount();
        binding.rlytNextTips.setVisibility(hasNext ? View.VISIBLE : View.GONE);
        if (hasNext) {
            binding.tvNextTips.setText(getString(R.string.b_voice_next, pageName(adapter.pages.get(current + 1))));
        }
    }

    private void bindTab(View tab, int index, int current) {
        tab.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
        tab.setSelected(index == current);
    }

    private String pageName(CommItemBean page) {
        // Any page that is neither day nor month is named as the words page, matching the fallback
        // in getItemViewType.
        if (page instanceof QjVoiceContrastItemBean) {
            return getString(R.string.b_voice_tab_day);
        }
        return getString(page instanceof QjVoiceMonthItemBean ? R.string.b_voice_tab_month : R.string.b_voice_tab_word);
    }

    private void togglePlay() {
        // Stopping works at any time. Starting needs at least one sentence, so the button does
        // nothing before the words load.
        if (playing) {
            ttsPlayer.stop();
            setPlaying(false);
        } else if (!words.isEmpty()) {
            setPlaying(true);
            // The flag is set before play, so a completion or error callback that comes at once
            // still leaves it cleared.
            ttsPlayer.play(playType(), words);
        }
    }

    private void setPlaying(boolean isPlaying) {
        playing = isPlaying;
        // TTS callbacks may come after the view is gone; the flag is still updated, but the button
        // is not touched.
        if (binding != null) {
            binding.controlPlay.setSelected(isPlaying);
        }
    }

    private void changeVolume(int step) {
        // Moves one step from the current volume: at volume 5, the up button asks for 6.
        // showVolume then reads back whatever value is now current.
        ScreenMetrics.setVolume(requireContext(), ScreenMetrics.getCurrentVolume(requireContext()) + step);
        showVolume();
    }

    private void showVolume() {
        // Max is set before progress, since a SeekBar clamps progress to its max and a value above
        // the old max would otherwise be cut.
        binding.seekBar.setMax(ScreenMetrics.getMaxVolume(requireContext()));
        binding.seekBar.setProgress(ScreenMetrics.getCurrentVolume(requireContext()));
    }

    @Override
    public void onDestroyView() {
        // The player is released with the view, and the next onViewCreated builds a new one.
        ttsPlayer.release();
        binding = null;
        super.onDestroyView();
    }

    /** The pages: one view type each for the day, month and words holders. */
    private class PageAdapter extends RecyclerView.Adapter<CommItemHolder> {
        /**
         * The adapter's own copy. setPages replaces its contents and signals a full reset, so
         * every holder is rebound after each change.
         */
        private final List<CommItemBean> pages = new ArrayList<>();

        void setPages(List<CommItemBean> newPages) {
            pages.clear();
            pages.addAll(newPages);
            notifyDataSetChanged();
        }

        int indexOf(Class<? extends CommItemBean> type) {
            // Returns the first page of the given class, or -1. showPages adds each type at most
            // once, so that is its only page.
            for (int i = 0; i < pages.size(); i++) {
                if (type.isInstance(pages.get(i))) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            CommItemBean page = pages.get(position);
            // Types 0, 1 and 2 match the holder choice in onCreateViewHolder; anything else falls
            // to 2, the words holder.
            return page instanceof QjVoiceContrastItemBean ? 0 : page instanceof QjVoiceMonthItemBean ? 1 : 2;
        }

        @NonNull
        @Override
        public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            CommItemHolder holder;
            if (viewType == 0) {
                holder = new QjVoiceContrastHolder(requireActivity(), QjItemVoiceDayBinding.inflate(inflater, parent, false));
            } else if (viewType == 1) {
                holder = new QjVoiceMonthHolder(requireActivity(), QjItemVoiceMonthBinding.inflate(inflater, parent, false));
            } else {
                holder = new QjVoiceWordHolder(requireActivity(), QjItemVoiceWordBinding.inflate(inflater, parent, false));
            }
            // ViewPager2's pages fill the pager
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
            // Each bind passes a fresh empty list as the second argument.
            holder.bindData(pages.get(position), new ArrayList<>());
        }

        @Override
        public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
            // Attach and detach are passed on to the holder's own hooks as ViewPager2 pages come
            // on and off screen.
            holder.onAttachedToWindow();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
            holder.onDetachFromWindow();
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
