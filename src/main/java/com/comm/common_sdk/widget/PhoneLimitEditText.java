/*
 * An edit text that formats a phone number with spaces at indices 3 and 8, caps it at 13
 * characters, and blocks long-press, selection handles and the copy/paste action mode. Input from
 * the keyboard first passes through PhoneLimitInputConnection, which filters commits and adds
 * spaces while typing at the end. onTextChanged then reformats other edits through calcTabText.
 * isTextChange marks the change callback that calcTabText's own replace causes, and tempSelect
 * carries the cursor position from the delete key handler to onTextChanged.
 */
package com.comm.common_sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

import unnamed.StringDecoder;

/**
 * @note 对输入到电话号码进行优化，附带不可选中、粘贴、复制功能
 */
public class PhoneLimitEditText extends AppCompatEditText {

    private static final String TAG = PhoneLimitEditText.class.getSimpleName();

    /**
     * Cursor start captured when the delete key goes down, read later in onTextChanged.
     */
    private int tempSelect = 0;

    /**
     * NUM_3 and NUM_8 are the indices of the spaces in formatted text, NUM_7 is the digit count
     * after which the second space is needed, and NUM_13 is the full formatted length.
     */
    private static final int NUM_3 = 3;
    private static final int NUM_8 = 8;
    private static final int NUM_7 = 7;
    private static final int NUM_13 = 13;

    /**
     * 程序主动修改文本时置为true，跳过下一次onTextChanged的处理
     */
    private boolean isTextChange = false;

    public PhoneLimitEditText(Context context) {
        super(context);
        init();
    }

    public PhoneLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this, so every way of creating the view disables copy and paste.
     */
    private void init() {
        disableCopyAndPaste();
    }

    /**
     * 兼容多种输入法
     */
    public class PhoneLimitInputConnection extends InputConnectionWrapper {

        /**
         * Initializes a wrapper.
         *
         * @param target InputConnection to be wrapped.
         */
        public PhoneLimitInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * 判定输入的内容是否符合要求， 并且主动的发送给edittext
         */
        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // A single typed space is swallowed by committing empty text, so spaces come only from
            // formatting. Any other text must match a decoded pattern, or the commit is refused.
            if (" ".equals(text.toString())) {
                return super.commitText("", newCursorPosition);
            } else if (text.toString().matches(StringDecoder.decode(new byte[]{}, new byte[]{})) == false) {

                return false;
            }

            //具体做什么判定，看需求。样式的变化是在edittext的listener中处理的

            int len = getEditableText().length();
            // At 13 characters the formatted number is full, so further commits are refused.
            if (len == NUM_13) {
                return false;
            }

            // Example: with "138" (length 3), typing "0" commits " 0", giving "138 0"; at length 8
            // ("138 0000") the second space is added the same way.
            if (len == NUM_3 || len == NUM_8) {
                text = " " + text;
            }

            return super.commitText(text, newCursorPosition);
        }

        /**
         * 监听删除键 事件，防止出现删除一整段空格的出现
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Tab key events are dropped instead of being passed to the editor.
            if (event.getKeyCode() == KeyEvent.KEYCODE_TAB) {
                return false;
            }

            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                // The cursor is saved before the deletion applies, so onTextChanged can compare it
                // with the shortened text.
                tempSelect = getSelectionStart();
            }
            return super.sendKeyEvent(event);
        }
    }

    /**
     * 转换edittext显示的样式
     *
     * @param s 待处理文本
     */
    private void calcTabText(CharSequence s) {
        // Set before the replace so the onTextChanged that the replace triggers returns early
        // instead of formatting again.
        isTextChange = true;
        //先把空格去除。 清楚当前输入的状态
        String digits = s.toString().replace(" ", "");
        // Example: "13800001" gets a space at 3, giving "138 00001", and then, with more than 7
        // digits, one at 8, giving "138 0000 1".
        StringBuilder sb = new StringBuilder(digits);
        //检测是否到达可以加空格的地方
        if (digits.length() > NUM_3) {
            sb.insert(NUM_3, " ");
        }

        // The count is checked against 7 digits but the space goes at index 8, because the first
        // space already shifted the text by one.
        if (digits.length() > NUM_7) {
            sb.insert(NUM_8, " ");
        }

        //主动去修改edit的谁
        getEditableText().replace(0, s.length(), sb);


        // 光标移到手机号的末尾。
        setSelection(getEditableText().length());
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every input connection is wrapped, so keyboard commits and key events go through the
        // filters above.
        return new PhoneLimitInputConnection(super.onCreateInputConnection(outAttrs), true
        );
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + text);
        // Skips only the callback caused by calcTabText and clears the flag, so the next user edit
        // is handled.
        if (isTextChange) {
            isTextChange = false;
            return;
        }
        // Text was removed or replaced. The number is reformatted when the cursor saved on delete
        // still falls within the new text.
        if (lengthBefore > 0) {
            if (tempSelect <= text.length()) {
                //处理删除时的处理的 跳到空格的bug 。 需要提前记录 光标的位置
                calcTabText(text);
            }
        } else if (lengthAfter > 0) {
            // Insertion before the end: commitText only spaces text correctly at the end, so text
            // typed in the middle is reformatted here.
            if (getSelectionStart() < text.length()) {
                calcTabText(text);
            }
        }
        //如果最后一位是空格，可以干掉
        if (text.toString().endsWith(" ")) {
            // Removes a trailing space, e.g. deleting the "0" from "138 0" leaves "138 ", which
            // becomes "138".
            getEditableText().delete(text.length() - 1, text.length());
        }
    }

    /**
     * 下面是关闭edittext的复制功能
     */

    private void setInsertionDisabled() {
        // Uses reflection, with field and class names decoded at run time, to reach the TextView's
        // editor object and turn off its insertion and selection controllers. Any failure only
        // prints a stack trace.
        try {
            Field editorField = TextView.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            editorField.setAccessible(true);
            Object editorObject = editorField.get(this);

            Class<?> editorClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void disableCopyAndPaste() {
        try {
            // The long-press is consumed and long-click is turned off, so no selection menu starts
            // from it.
            setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            setLongClickable(false);
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The controllers are turned off again on every touch down; returning false
                    // keeps normal touch handling such as focus and cursor placement.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setInsertionDisabled();
                    }
                    return false;
                }
            });

            // Returning false from onCreateActionMode cancels the selection action mode, so no
            // copy or paste menu appears.
            setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
