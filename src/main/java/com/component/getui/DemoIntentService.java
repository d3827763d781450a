/*
 * Receives callbacks from the Getui push SDK by extending GTIntentService, and mostly writes what
 * arrives to the log. Each callback builds its log line by joining decoded label strings with the
 * values it was given. onReceiveClientId is the only callback that changes state: it passes the
 * new client id to GetuiManager.INSTANCE.
 */
package com.component.getui;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import unnamed.StringDecoder;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */

public class DemoIntentService extends GTIntentService {


    /**
     * Logs the process id of the push service. The pid is appended to a decoded prefix.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The transmitted message is appended as an object, so its toString output decides what is
        // logged.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // This callback logs at error level, while the others log at debug level.
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + clientId);
        // The client id is stored in the GetuiManager singleton. This is the only place in this
        // class where a value outlives its callback.
        GetuiManager.INSTANCE.setCid(clientId);

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + online);
    }

    //收到通知消息
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

        // Joins seven notification fields, from app id to content, each after its own decoded
        // label. The getters are called directly on msg, so a null message would throw here.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getAppid() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTaskId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getMessageId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getPkgName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getClientId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTitle() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getContent()
        );

    }

    //收到通知消息被点击
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Uses the same field order and labels as the arrival log, so arrival and click lines for
        // one message can be matched by task or message id.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getAppid() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTaskId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getMessageId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getPkgName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getClientId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTitle() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getContent());
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // The command result is logged through its toString. No action is taken on it.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cmdMessage);
    }
}
