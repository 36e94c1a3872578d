/*
 * Turns a Kalle HTTP response into a SimpleResponse. It parses the whole body as JSON into the
 * success type, using the shared Gson from Http. It then copies the status code, headers and cache
 * flag into the built result, and nothing goes in the failed slot.
 */
package com.dalvifen.zhizhu.lib.net;

import android.content.Context;

import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

public class JsonConverter implements Converter {
    private Context mContext;

    public JsonConverter(Context context) {
        this.mContext = context;
    }

    @Override
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception {
        S succeedResult = Http.GSON().fromJson(response.body().string(), succeed);
        return SimpleResponse.<S, F>newBuilder()
                .code(response.code())
                .headers(response.headers())
                .fromCache(fromCache)
                .succeed(succeedResult)
                .build();
    }
}
