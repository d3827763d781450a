/*
 * Shows a search screen whose layout is inflated in onCreate, after which setUpMap wires both
 * buttons to this activity as click listener and caches the keyword field. Clicking the search
 * button trims the field text and hands it to the search manager singleton, whose result callback
 * only writes a log line. Clicking the other button is tracked but runs an empty handler.
 */
package com.component.searchengines.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.component.searchengines.manager.QjGaoDeSearchManager;
import com.ideal.element.R;

import unnamed.Logger;
import unnamed.StringDecoder;

public class QjSearchActivity extends FragmentActivity implements View.OnClickListener {
    private AutoCompleteTextView searchText;// 输入搜索关键字
    private String keyWord = "";// 要输入的poi搜索关键字


    /**
     * Returns the trimmed text, or an empty string when the view is null, its text is null or the
     * text is blank; for example "  cafe " gives "cafe" and "   " gives "".
     */
    public static String checkEditText(EditText editText) {
        if (editText != null && editText.getText() != null
                && !(editText.getText().toString().trim().equals(""))) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * 搜索按钮的按钮响应
     */
    private void searchButton() {
        // An empty keyword is not filtered out here; it is passed to the search manager as is.
        keyWord = QjSearchActivity.checkEditText(searchText);
        QjGaoDeSearchManager.getInstance().search(keyWord, poiItems -> {
            Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    /**
     * 输入提示按钮的响应
     */
    private void nextButton() {
    }

    private void setUpMap() {
        Button searchButton = (Button) findViewById(R.id.searchButton);
        searchButton.setOnClickListener(this);
        Button inputTipsButton = (Button) findViewById(R.id.nextButton);
        inputTipsButton.setOnClickListener(this);
        // 初始化控件
        searchText = (AutoCompleteTextView) findViewById(R.id.keyWord);
    }

    @Override
    public void onClick(View v) {
        // Reported to the tracker before dispatch, so clicks on either button, and on any other
        // view routed here, are recorded.
        Tracker.onClick(v);
        if (v.getId() == R.id.searchButton) {
            searchButton();
        } else if (v.getId() == R.id.nextButton) {
            nextButton();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setUpMap, because findViewById only finds the buttons and field once
        // this layout is set; reversing the order would leave them null.
        setContentView(R.layout.qj_activity_search);
        setUpMap();
    }
}
