// Stand-in for Kalle's simple.SimpleCallback written for this project: its methods run on the main thread.
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class SimpleCallback<S> {
    public abstract void onResponse(SimpleResponse<S, String> response);

    public void onException(Exception e) {
    }

    /** The success type named by the subclass, e.g. LoginResult for SimpleCallback&lt;LoginResult&gt;. */
    Type getSucceed() {
        for (Class<?> c = getClass(); c != SimpleCallback.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == SimpleCallback.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return String.class;
    }
}
