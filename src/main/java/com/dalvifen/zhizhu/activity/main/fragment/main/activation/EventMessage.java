/*
 * Wraps a single public integer type code carried as a message object.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

public class EventMessage {
    public int type;

    public EventMessage(int type) {
        this.type = type;
    }
}
