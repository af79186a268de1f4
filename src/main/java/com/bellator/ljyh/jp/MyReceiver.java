/*
 * Handles broadcasts from the push SDK. For each intent it logs the extras, reads a "type" and
 * "param_value" pair from the JSON EXTRA string, then branches on the intent action. A tapped
 * notification is the only action that leads to navigation: type selects which screen starts, and
 * param_value goes along as its id extra. Registration, received messages and notifications,
 * rich-push callbacks and connection changes are only logged, and custom messages are also passed
 * to an empty handler. Both fields are rewritten on every broadcast before the action is checked.
 * Any exception anywhere in that sequence is caught and logged, and the broadcast is then dropped.
 */
package com.bellator.ljyh.jp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.My.activity.AuditStatusActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    /**
     * Set from the EXTRA's "type" on each broadcast. optInt yields 0 when the key is absent or
     * cannot be read as a number, and 0 matches no navigation case.
     */
    private int type;
    /**
     * Set from the EXTRA's "param_value" on each broadcast. optString gives an empty string when
     * the key is missing, and the cases below forward the value unchanged.
     */
    private String param_value;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every exception is caught by the single catch at the end, including a null bundle or a
        // malformed EXTRA. Nothing is rethrown to the system, so a failing broadcast just ends
        // after one error log.
        try {

            Bundle bundle = intent.getExtras();
            // printBundle runs first and dereferences the bundle, so an intent without extras
            // fails here and goes straight to the catch.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            System.out.print("=============极光返回附加EXTRA_EXTRA：" + bundle.getString("cn.jpush.android.EXTRA"));
            System.out.print("=============极光返回附加EXTRA_APP_KEY：" + bundle.getString("cn.jpush.android.APPKEY"));
            // Parsed before the action is checked. A missing or empty EXTRA is treated as an empty
            // object; an EXTRA that is not a JSON object throws and is dropped by the catch,
            // including registration and connection events.
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            JSONObject jsonObject = TextUtils.isEmpty(extra) ? new JSONObject() : new JSONObject(extra);
            type = jsonObject.optInt("type");
            param_value = jsonObject.optString("param_value");
            // Actions are compared as literal strings against intent.getAction(). An action that
            // matches none of them reaches the final else and is only logged.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                Log.d("kkkkkkkkkkkkkk", "接收到推送下来的自定义消息" + bundle.getString("cn.jpush.android.MESSAGE"));
                // The message text is logged above, and processCustomMessage does nothing with the
                // bundle.
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt returns 0 if the notification id extra is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                //打开自定义的Activity
                Log.d("jjjjjjjjjjj", "用户点击打开了通知" + type);

                // Type values 5 to 12 map to screens, and any other value opens nothing, including
                // the 0 produced when the EXTRA has no type. Example: the EXTRA
                // {"type":8,"param_value":"42"} gives type 8 and param_value "42", so
                // AuditStatusActivity starts with work_id "42".
                switch (type) {
                    case 5:
                        Intent goodsEvaluateIntent = new Intent(context, GoodsDetailsActivity.class);
                        goodsEvaluateIntent.putExtra("goodsId",param_value);
                        // The receiver's context is not an activity, so Android requires
                        // FLAG_ACTIVITY_NEW_TASK to start one from here.
                        goodsEvaluateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // setFlags replaces rather than ORs, so this second call alone decides the
                        // flags: NEW_TASK plus CLEAR_TOP. CLEAR_TOP finishes the activities above
                        // an existing instance of the target in its task.
                        goodsEvaluateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(goodsEvaluateIntent);
                        break;
                    case 6:
                        // Types 6 and 7 both open MainActivity with no extras, so param_value is
                        // ignored for them.
                        Intent orderDetailsIntent = new Intent(context, MainActivity.class);
                        orderDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        orderDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(orderDetailsIntent);
                        break;
                    case 7:
                        Intent completionIntent = new Intent(context, MainActivity.class);
                        completionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        completionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(completionIntent);
                        break;
                    case 8:
                        Intent auditStatusIntent = new Intent(context, AuditStatusActivity.class);
                        // Types 8 and 9 build the same intent: AuditStatusActivity with
                        // param_value under "work_id".
                        auditStatusIntent.putExtra("work_id",param_value);
                        auditStatusIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        auditStatusIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(auditStatusIntent);
                        break;
                    case 9:
                        Intent auditStatusAdvance = new Intent(context, AuditStatusActivity.class);
                        auditStatusAdvance.putExtra("work_id",param_value);
                        auditStatusAdvance.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        auditStatusAdvance.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(auditStatusAdvance);
                        break;
                    case 10:
                        // Types 10, 11 and 12 all start OrderDetailsActivity with param_value as
                        // "orderId" and "isSelectAddress" set to true. Only the local variable
                        // names differ.
                        Intent sendOrdersIntent = new Intent(context, OrderDetailsActivity.class);
                        sendOrdersIntent.putExtra("orderId",param_value);
                        sendOrdersIntent.putExtra("isSelectAddress",true);
                        sendOrdersIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        sendOrdersIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(sendOrdersIntent);
                        break;
                    case 11:
                        Intent signIntent = new Intent(context, OrderDetailsActivity.class);
                        signIntent.putExtra("orderId",param_value);
                        signIntent.putExtra("isSelectAddress",true);
                        signIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        signIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(signIntent);
                        break;
                    case 12:
                        Intent cancelIntent = new Intent(context, OrderDetailsActivity.class);
                        cancelIntent.putExtra("orderId",param_value);
                        cancelIntent.putExtra("isSelectAddress",true);
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(cancelIntent);
                        break;
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Read from the intent directly with a false default, so a missing flag is logged
                // as a change to not connected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Only the exception's toString is logged, with no stack trace.
            Logger.e(TAG, "[MyReceiver] onReceive error: " + e);
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is read with getInt and the connection flag with getBoolean. If
            // a value is stored under another type, these getters return their default, 0 or
            // false, instead of failing.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA adds no line to the result, only an info log.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    // A valid EXTRA is expanded into one line per JSON key, each tagged with the
                    // EXTRA key. For example, {"type":5} yields "key:cn.jpush.android.EXTRA,
                    // value: [type - 5]".
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed EXTRA is only logged here and the loop moves on to the next key.
                    // onReceive then parses the same string itself, which throws into its catch.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key is printed by concatenating bundle.get, so a null value shows as
                // "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        // Returns an empty string when the bundle has no keys.
        return sb.toString();
    }

    // Custom messages are not handled any further.
    private void processCustomMessage(Context context, Bundle bundle) {
    }
}
