/*
 * Reports the active network as a type string from a lazily created singleton; setContext must be
 * called before getNetworkType, because the context field starts out null. Wi-Fi and non-mobile
 * networks are told apart by connection type, and mobile connections are grouped by radio subtype.
 */
package com.bellator.ljyh.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 当前网络类型(供 H5 页面查询)：WIFI、2G、3G、4G、NONE 或 UNKNOWN。
 */
public class NetworkInformation {

    private static NetworkInformation instance;
    private Context context;

    public static synchronized NetworkInformation sharedManager() {
        if (instance == null) {
            instance = new NetworkInformation();
        }
        return instance;
    }

    public void setContext(Context context) {
        // Only the application context is kept, so the process-wide singleton does not hold on to
        // an Activity.
        this.context = context.getApplicationContext();
    }

    public String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, or one that is not yet connected, reports NONE.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Ethernet, Bluetooth and other non-mobile types report UNKNOWN.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "UNKNOWN";
        }
        // Subtypes not listed here, including 5G NR and newer codes, fall through to UNKNOWN; only
        // LTE counts as 4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "UNKNOWN";
        }
    }
}
