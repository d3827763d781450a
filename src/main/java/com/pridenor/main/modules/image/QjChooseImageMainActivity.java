/*
 * Picker entry screen that groups all external-storage images into folders by directory name and
 * lists them. init registers with EventBus, seeds SelectedImageStore from the intent extra or
 * clears it, then getData queries MediaStore on a background thread. For each row, autoFillData
 * builds an image bean and getFolder files it into the shared list. After the last row, a message
 * to the main-thread handler sets the ImageFolderAdapter. Cancel, or any ActivityFinishEvent,
 * finishes the screen.
 */
package com.pridenor.main.modules.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ActivityFinishEvent;
import unnamed.BackgroundExecutor;
import unnamed.DensityUtils;
import unnamed.ImageFolderAdapter;
import unnamed.SelectedImageStore;
import unnamed.StringDecoder;

public class QjChooseImageMainActivity extends QjBaseImageActivity {
    /**
     * Compiled on every getFileDirName call; capture group 1 is taken as the directory name.
     */
    private static final String REGEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shadows the base class's public context field; both refer to this activity.
     */
    private final Context context = this;
    /**
     * Filled only on the background thread and handed to the adapter on the main thread after the
     * last row is filed.
     */
    private List<QjImageFolderBean> list;


    private Toolbar tool_bar;
    private ListView mListView;

    public TextView btn_cancel;

// 启动子线程，在子线程中执行耗时的操作
// 同时获取数据，填充列表，ui控件

    /**
     * 通过cursor数据填充到文件夹中
     */

    private final void autoFillData(Cursor cursor) {
        QjImageInfoBean imageInfo = new QjImageInfoBean();

        // Reads three columns of the cursor's current row by name; the cursor must already be
        // positioned on a row.
        String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));

        String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));

        String dateadd = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));

        imageInfo.id = id;
        imageInfo.path = path;
        imageInfo.setDateadd(dateadd);
        getFolder(imageInfo);
    }

    /**
     * 获取所有的图片，并读取每张图片的id,最新一张图片的id,以及所在的目录名
     */
    private final void getData() {
        // A new list is created inside the task, so each getData call rebuilds the folders from
        // scratch.
        BackgroundExecutor.runOnBackground(new Runnable() {
            @Override
            public void run() {
                // 内容提供者实现数据跨进程共享问题
                // 获取内容解析者对象
                ContentResolver contentResolver = getContentResolver();
                // 获取指定内容提供者进行指定路径下的数据查询的结果接口抽象表
                Cursor cursor = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null,
                        null, null);
                // moveToNext 表示下移数据表
                // 过程：
                // 1.先挪动指针
                // 2.判断是否指向数据表末尾
                // 3.判断字段类型
                // 4.调用getXxx获取数据。
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    autoFillData(cursor);
                    // Message 0 is sent only from the last row, so a query with no rows never sets
                    // an adapter and the list stays blank.
                    if (cursor.isLast()) {
                        handler.sendEmptyMessage(0);
                    }

                }

            }
        });

    }

    /**
     * 把图片归入所在目录的文件夹
     */
    private final void getFolder(QjImageInfoBean imageInfo) {
        // 获取图片的文件目录名称
        String name = getFileDirName(imageInfo.path);

        // 继续判断是否更新属于相同目录文件夹的图片
        for (QjImageFolderBean folderInfo : list) {
            // Folders match on the extracted name alone, so any paths that yield the same name
            // share one folder; lookup is linear in the number of folders so far.
            if (name.equals(folderInfo.getName())) {
                folderInfo.getImages().add(imageInfo);
                return;
            }
        }
        // 不存在相同目录的文件夹，需要多创建一个文件夹实体对象
        QjImageFolderBean newfolder = new QjImageFolderBean();

        newfolder.setName(name);

        newfolder.getImages().add(imageInfo);
        // New folders are appended, so folders keep the order in which their first image came from
        // the cursor.
        list.add(newfolder);
    }

    /**
     * 利用handler更新ui
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    mListView.setAdapter(new ImageFolderAdapter(context, list));
                    break;

                default:
                    break;
            }
        }

        ;
    };
    /*================辅助方法==================*/

    /**
     * 用正则取出文件所在目录名
     */
    private String getFileDirName(String path) {

        Pattern p = Pattern.compile(REGEX);
        Matcher m = p.matcher(path);
        // Only the first match is used; a path with no match falls back to one fixed decoded name,
        // so all such images share a folder.
        if (m.find()) {
            return m.group(1);
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Runs when any screen posts ActivityFinishEvent, including this screen's own cancel button,
     * so the whole picker closes together.
     */
    @Subscriber
    public void finishActivity(ActivityFinishEvent event) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {

        // Registered here and unregistered in onDestroy, so finish events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);

        mListView = (ListView) findViewById(R.id.lv);
        mListView.setDivider(null);
        mListView.setSelector(android.R.color.transparent);
        mListView.setCacheColorHint(0);
        // One dp of spacing between rows, e.g. 3 px on a density-3 screen.
        int spacingPixels = DensityUtils.dp2px(context, 1.0F);
        mListView.setDividerHeight(spacingPixels);

        btn_cancel = findViewById(R.id.btn_cancel);

        ArrayList<QjImageInfoBean> selectedImagess = (ArrayList) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // No extra means a fresh pick, so the shared selection is cleared; otherwise the passed
        // list itself becomes the shared selection.
        if (selectedImagess == null) {
            SelectedImageStore.clearSelected();
        } else {
            SelectedImageStore.selectedImages = selectedImagess;
        }

        // Started after the selection store is set, so the adapters built later see the right
        // selection.
        getData();

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The event is posted before finish so other registered picker screens close as
                // well.
                EventBus.getDefault().post(new ActivityFinishEvent());
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_activity_choose_main_new;
    }

    @Override
    public void setStatusBar() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
