// Stand-in for Kalle's JsonBody written for this project.
package com.yanzhenjie.kalle;

public class JsonBody extends StringBody {
    public JsonBody(String json) {
        super(json, "application/json; charset=utf-8");
    }
}
