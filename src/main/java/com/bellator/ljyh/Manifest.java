/*
 * Holds permission name strings as compile-time constants in a nested permission class, so code
 * can refer to each name without repeating the literal.
 */
package com.bellator.ljyh;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.funwin.ljyh.permission.C2D_MESSAGE";

        public static final String JPUSH_MESSAGE = "com.funwin.ljyh.permission.JPUSH_MESSAGE";

        public static final String MESSAGE = "com.funwin.ljyh.push.permission.MESSAGE";

        public static final String MIPUSH_RECEIVE = "com.funwin.ljyh.permission.MIPUSH_RECEIVE";
    }
}
