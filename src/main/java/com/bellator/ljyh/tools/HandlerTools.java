/*
 * Delivers messages on the main thread to a listener held only weakly, so a pending message does
 * not keep the listener in memory; once it has been collected, messages are dropped.
 */
package com.bellator.ljyh.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 不泄漏页面的 Handler：HandlerHolder 以弱引用持有接收者，页面销毁后消息不再送达。
 */
public class HandlerTools {

    /**
     * 收到消息的页面实现此接口
     */
    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }

    /**
     * 在主线程处理消息，转给 OnReceiveMessageListener
     */
    public static class HandlerHolder extends Handler {

        private final WeakReference<OnReceiveMessageListener> mListenerWeakReference;

        public HandlerHolder(OnReceiveMessageListener listener) {
            // Binds to the main looper, whatever thread builds the handler.
            super(Looper.getMainLooper());
            mListenerWeakReference = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null once the listener has been garbage collected.
            OnReceiveMessageListener listener = mListenerWeakReference.get();
            if (listener != null) {
                listener.handlerMessage(msg);
            }
        }
    }
}
