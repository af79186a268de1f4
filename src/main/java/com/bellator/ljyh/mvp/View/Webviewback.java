/*
 * Declares two no-argument notifications, pagestart and pagefinsh, for an implementer.
 */
package com.bellator.ljyh.mvp.View;

public interface Webviewback {
     void pagestart();
     void pagefinsh();
}
