// Stand-in for DKPlayer 3.x's com.dueeeke L (logging) written for this project: hands on to xyz.doikki's L.
package com.dueeeke.videoplayer.util;

public final class L {
    private L() {
    }

    public static void d(String msg) {
        xyz.doikki.videoplayer.util.L.d(msg);
    }

    public static void i(String msg) {
        xyz.doikki.videoplayer.util.L.i(msg);
    }
}
