/*
 * Wires the views of an air-quality header layout into a QjAirQualityTopItemHolder, and later
 * undoes that wiring through the ButterKnife Unbinder contract. The constructor looks up each view
 * by resource id under one root view and stores it in a holder field. For the question view and
 * the six target views it also installs a click listener that calls target.onViewClicked, and it
 * keeps its own reference to each of those clickable views. unbind clears the holder fields,
 * detaches the listeners and drops these references, so it must follow the constructor and run at
 * most once; a second call throws.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.chart.QjNewAirQualityProgressView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * A view-binding object that is tied to exactly one holder instance for its lifetime. It stays
 * live until unbind nulls target.
 */
public class QjAirQualityTopItemHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Null here means the binding has already been
     * released, and the null check in unbind relies on that.
     */
    public QjAirQualityTopItemHolder target;

    /**
     * The binding itself holds the clickable views, not the holder, so that unbind can still reach
     * them to remove their listeners. None of these clickable views except the question view is
     * stored on the holder.
     */
    public View aqiQuestionView;
    /**
     * airTarget0 through airTarget5 match the layout ids air_target0 to air_target5 one to one.
     * Each gets the same forwarding listener.
     */
    public View airTarget0;
    public View airTarget1;
    public View airTarget2;
    public View airTarget3;
    public View airTarget4;
    public View airTarget5;

    /**
     * Runs on the UI thread. Every lookup reads from source, so source must be the root that
     * contains all the ids used below.
     */
    @UiThread
    public QjAirQualityTopItemHolder_ViewBinding(final QjAirQualityTopItemHolder target, View source) {
        // Stored before any lookup. The anonymous listeners capture the final parameter target,
        // not this field, so unbind nulling the field does not affect a listener that has already
        // been attached.
        this.target = target;

        // Each required lookup passes the id, a label built by StringDecoder, and the class the
        // view is expected to be. The result is assigned straight to the matching holder field.
        target.tvAqiNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_aqi_number, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
        target.tvKongqiGrade = ViewFinder.findRequiredViewAsType(source, R.id.tv_kongqi_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvFabuTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_fabu_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mAirQualityProgressView = ViewFinder.findRequiredViewAsType(source, R.id.view_air_air_quality_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), QjNewAirQualityProgressView.class);
        target.llAqiDetail = ViewFinder.findRequiredViewAsType(source, R.id.ll_aqi_detail, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
        // The question view is fetched once, as a plain View, so the same instance can be both
        // typed for the holder and given a click listener.
        View aqi_question = ViewFinder.findRequiredView(source, R.id.aqi_question, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The view already found is passed in place of source, with the same id. The holder
        // therefore gets that same instance as a TextView, through the optional variant of the
        // lookup.
        target.mAqiQuestion = ViewFinder.findOptionalViewAsType(aqi_question, R.id.aqi_question, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // Kept here so that unbind can clear its listener after the holder field has been nulled.
        aqiQuestionView = aqi_question;
        // The listener's doClick hands the clicked view to the holder. Because every clickable
        // view shares onViewClicked, the holder has to tell them apart by the view it receives.
        aqi_question.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // The two no-data texts and the advice text are looked up as plain TextViews. No listener
        // is attached to any of them.
        target.mTextNoDataBottom = ViewFinder.findRequiredViewAsType(source, R.id.text_no_data_bottom, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mTextNoDataTop = ViewFinder.findRequiredViewAsType(source, R.id.text_no_data_top, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.airPropose = ViewFinder.findRequiredViewAsType(source, R.id.air_propose, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // tvValue0 to tvValue5 and viewBottomValue0 to viewBottomValue5 are indexed 0 to 5, the
        // same range as the six air targets.
        target.tvValue0 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value0, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvValue1 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvValue2 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvValue3 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvValue4 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value4, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvValue5 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value5, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.viewBottomValue0 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value0, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
        target.viewBottomValue1 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value1, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
        target.viewBottomValue2 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value2, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
        target.viewBottomValue3 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value3, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
        target.viewBottomValue4 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value4, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
        target.viewBottomValue5 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value5, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
        // This and the five blocks that follow repeat the pattern used for the question view: find
        // the view, keep a reference to it, and attach a listener that forwards the view to
        // onViewClicked.
        View air_target0 = ViewFinder.findRequiredView(source, R.id.air_target0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        airTarget0 = air_target0;
        air_target0.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        View air_target1 = ViewFinder.findRequiredView(source, R.id.air_target1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        airTarget1 = air_target1;
        air_target1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        View air_target2 = ViewFinder.findRequiredView(source, R.id.air_target2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        airTarget2 = air_target2;
        air_target2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        View air_target3 = ViewFinder.findRequiredView(source, R.id.air_target3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        airTarget3 = air_target3;
        air_target3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        View air_target4 = ViewFinder.findRequiredView(source, R.id.air_target4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        airTarget4 = air_target4;
        air_target4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        View air_target5 = ViewFinder.findRequiredView(source, R.id.air_target5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        airTarget5 = air_target5;
        air_target5.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the field be cleared first while the holder can still be reached
        // for the clearing below.
        QjAirQualityTopItemHolder target = this.target;
        if (target != null) {
            // Clearing the field before anything else is what makes a second call reach the
            // exception at the end of the method instead of clearing everything again.
            this.target = null;
            // Nulling every field the constructor assigned lets the holder drop its view
            // references. Code in the holder that runs after unbind would see null for these
            // fields.
            target.tvAqiNumber = null;
            target.tvKongqiGrade = null;
            target.tvFabuTime = null;
            target.mAirQualityProgressView = null;
            target.llAqiDetail = null;
            target.mAqiQuestion = null;
            target.mTextNoDataBottom = null;
            target.mTextNoDataTop = null;
            target.airPropose = null;
            target.tvValue0 = null;
            target.tvValue1 = null;
            target.tvValue2 = null;
            target.tvValue3 = null;
            target.tvValue4 = null;
            target.tvValue5 = null;
            target.viewBottomValue0 = null;
            target.viewBottomValue1 = null;
            target.viewBottomValue2 = null;
            target.viewBottomValue3 = null;
            target.viewBottomValue4 = null;
            target.viewBottomValue5 = null;
            // Listeners are removed before each reference is dropped. Without this step the views
            // would keep listeners that still capture the holder.
            this.aqiQuestionView.setOnClickListener(null);
            this.aqiQuestionView = null;
            this.airTarget0.setOnClickListener(null);
            this.airTarget0 = null;
            this.airTarget1.setOnClickListener(null);
            this.airTarget1 = null;
            this.airTarget2.setOnClickListener(null);
            this.airTarget2 = null;
            this.airTarget3.setOnClickListener(null);
            this.airTarget3 = null;
            this.airTarget4.setOnClickListener(null);
            this.airTarget4 = null;
            this.airTarget5.setOnClickListener(null);
            this.airTarget5 = null;
            return;
        }
        // Reached only when target is already null, which means unbind was called twice. The
        // message is built by StringDecoder.
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
