package com.dalvifen.zhizhu.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/** The start command's main (README): runs {@link ShowLauncher} under Robolectric and exits with its outcome. */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.method(ShowLauncher.class, "show"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
