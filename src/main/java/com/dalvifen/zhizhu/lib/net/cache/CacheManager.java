/*
 * Caches successful JSON responses of selected POST endpoints on disk and reads them back by key.
 * The single instance, built lazily by getInstance, opens a DiskLruCache under the app's cache
 * directory and fills cacheMap with the method names worth caching. setCache(Request, Response)
 * parses the request body, derives a key from data.methodName plus an id for some methods, and
 * stores the response text through putCache; getCache and removeCache use the same keys. Keys are
 * hashed with encryptMD5 before reaching disk.
 */
package com.dalvifen.zhizhu.lib.net.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheManager {

    public static final String TAG = "CacheManager=";

    private static final int DISK_CACHE_INDEX = 0;
    private DiskLruCache mDiskLruCache;
    private static final long DISK_CACHE_SIZE = 1024 * 1024 * 50; // 50MB
    private static final String CACHE_DIR = "responses";

    //单例模式
    private volatile static CacheManager mCacheManager;

    /**
     * Only the presence of a method name matters; isNeedCache ignores the Boolean value.
     */
    public HashMap<String, Boolean> cacheMap = new HashMap<>();//记录需要缓存的使用缓存的接口


    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check stops two threads that both saw null from each constructing
     * one.
     */
    public static CacheManager getInstance() {
        if (mCacheManager == null) {
            synchronized (CacheManager.class) {
                if (mCacheManager == null) {
                    mCacheManager = new CacheManager();
                }
            }
        }
        return mCacheManager;
    }

    private CacheManager() {
        File diskCacheDir = getDiskCacheDir(App.app, CACHE_DIR);
        if (!diskCacheDir.exists()) {
            boolean flag = diskCacheDir.mkdirs();
            Log.d(TAG, "!diskCacheDir.exists() --- diskCacheDir.mkdirs()=" + flag);
        }
        // With 50MB or less of usable space the cache is never opened, mDiskLruCache stays null,
        // and putCache, getCache and removeCache then do nothing and return null or false.
        if (diskCacheDir.getUsableSpace() > DISK_CACHE_SIZE) {
            try {
                // The app's versionCode is the cache version, with one value slot per entry, read
                // and written at DISK_CACHE_INDEX.
                mDiskLruCache = DiskLruCache.open(diskCacheDir, getAppVersion(App.app), 1, DISK_CACHE_SIZE);
                Log.d(TAG, "mDiskLruCache created");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(cacheMap.size()==0){
            /**
             *   由该请求是获取json中的methodName做不同的操作，所以获取到的响应报文也不知道缓存为什么名字，故记录方法
             */
            cacheMap.put("communityCircleRotationMap", true);
            cacheMap.put("listOfTheCircle", true);
            cacheMap.put("masterClassRecommendedVidea", true);
            cacheMap.put("detailsOfIndividualCircles", true);
            cacheMap.put("singleCircleDynamic", true);
            cacheMap.put("getEachCircleTwentyHotLabel", true);
            cacheMap.put("queryMyUserDynamicList", true);
            cacheMap.put("queryMyLikeDynamicList", true);
        }
    }


    /**
     * 根据请求缓存到本地
     */
    public void setCache(Request request, Response response) {
        RequestBody requestBody = request.body();
        Charset charset = Charset.forName("UTF-8");

        /**
         * 获取请求参数,判断是否需要缓存
         */
        StringBuilder sbParams = new StringBuilder();
        // Only POST bodies are read; for other methods sbParams stays empty, new JSONObject("")
        // throws, methodName stays empty, and isNeedCache rejects it so nothing is stored.
        if (request.method().equals("POST")) {
            MediaType type = requestBody.contentType();
            if (type != null) {
                charset = type.charset(Charset.forName("UTF-8"));
            }
            Buffer buffer = new Buffer();
            try {
                requestBody.writeTo(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Decoded with the request's declared charset, or UTF-8 when there is no content type
            // or it names no charset.
            String params = buffer.readString(charset);
            sbParams.append(params);
            buffer.close();
        }

        String key = "";
        String methodName = "";
        boolean pageIsFirst = true;
        try {
            //请求参数-转换为JSONObject
            JSONObject paramsJson = new JSONObject(sbParams.toString());
            //获取请求参数中的 methodName
            methodName = paramsJson.getJSONObject("data").getString("methodName");
            //缓存接口中记录那些方法需要缓存， 如果请求方法中需要缓存，则拼接key
            if ("detailsOfIndividualCircles".equals(methodName) ) {
                key = getKey(methodName, paramsJson.getJSONObject("data").getString("id"));
            } else if("singleCircleDynamic".equals(methodName)){
                key = getKey(methodName, paramsJson.getJSONObject("data").getString("circleId"));
            } else if("getEachCircleTwentyHotLabel".equals(methodName)){
                key = getKey(methodName, paramsJson.getJSONObject("data").getString("circleId"));
            } else {
                key = methodName;
            }

            /**
             * 有分页的接口只缓存首页
             */
            if (sbParams.indexOf("pageNumber") > -1) {
                if (!"1".equals(paramsJson.getJSONObject("data").getString("pageNumber"))) {
                    pageIsFirst = false;
                }
            }

        } catch (JSONException e) {
            // key 未拼接成功时退回到方法名
            if (key.isEmpty()) {
                key = methodName;
            }
            e.printStackTrace();
            LogUtil.d("request", "CacheManager=cache-> error:"+e.toString());
        }

        if (!isNeedCache(methodName)) {
            return;
        }
        LogUtil.d("request", "CacheManager= MethodName="+methodName);

        //保存接口数据到本地
        ResponseBody responseBody = response.body();
        //okhttp3 里面的 responseBody.string() 的坑（只能调用一次） 导致第二次调用时为空
        MediaType contentType = responseBody.contentType();

        BufferedSource source = responseBody.source();
        try {
            // The whole body is pulled into the source's buffer, and reading from buffer.clone()
            // leaves those bytes in place, so whoever consumes the response afterwards still gets
            // the full body.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();
        // Without a response content type the request's charset is reused; with one, its charset
        // or else UTF-8 applies.
        Charset charset1 = charset;
        if (contentType != null) {
            charset1 = contentType.charset(Charset.forName("UTF-8"));
        }
        String responseStr = buffer.clone().readString(charset1);

        /**
         * 缓存没有错误的数据
         */
        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            String code = jsonObject.getString("code");
            // Stored only when the body is a JSON object whose code is "0000" and the request was
            // for the first page; non-JSON bodies or a missing code throw into the catch below
            // without storing.
            if("0000".equals(code) && pageIsFirst){ //接口没错，首页
                //保存接口数据到本地

                CacheManager.getInstance().putCache(key, responseStr);
                LogUtil.d("request", "CacheManager=put cache-> key:"+key+"-> json:"+responseStr);
            } else {
                LogUtil.d("request", "CacheManager=no-cache(不需要缓存)-> key:"+key+"-> json:"+responseStr);
            }
        } catch (Exception e) {
            //初步判断不是json格式数据， 不做缓存
            e.printStackTrace();
            LogUtil.d("request", "CacheManager=cache-> error:"+e.toString());
        }
    }


    /**
     * 判断方法是否需要缓存
     */
    public boolean isNeedCache(String methodName){
        // A null or empty methodName is not a map key, so this returns false.
        return cacheMap.get(methodName) != null;
    }


    public String getKey(String methodName, String id){
        return methodName + "-id="+ id;
    }


    // 添加缓存
    public void putCache(String key, String value) {
        DiskLruCache.Editor edit = null;
        OutputStream fo = null;
        if (mDiskLruCache == null) return;
        try {
            // The disk key is the MD5 hex of the logical key; the value is written with the
            // platform default charset, which getCache also uses when decoding.
            edit = mDiskLruCache.edit(encryptMD5(key));
            fo = edit.newOutputStream(DISK_CACHE_INDEX);
            fo.write(value.getBytes());
            fo.flush();
            edit.commit();
            // Any failure is logged and swallowed, and the stream is still closed in finally.
            mDiskLruCache.flush();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "保存缓存error = " + e.toString());
        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 新开线程保存缓存
     *
     * @param key 缓存key
     * @param value 缓存value
     */
    public void setCache(final String key, final String value){
        // Each call starts its own thread with no ordering between them, so two quick writes to
        // the same key may finish in either order.
        new Thread(){
            @Override
            public void run() {
                putCache(key, value);
            }
        }.start();
    }

    // 获取缓存
    public String getCache(String key) {
        if (mDiskLruCache == null) return null;
        String json = null;
        FileInputStream mInputStream = null;
        try {
            DiskLruCache.Snapshot sp = mDiskLruCache.get(encryptMD5(key));
            // A key that was never stored, or was removed, has no snapshot and yields null.
            if (sp == null) {
                return null;
            }
            mInputStream = (FileInputStream) sp.getInputStream(DISK_CACHE_INDEX);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len = -1;
            // Copies the stored value in 1024-byte chunks until end of stream; on an IOException
            // the method logs it and returns null.
            while ((len = mInputStream.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            byte[] data = baos.toByteArray();
            json = new String(data);
            LogUtil.d(TAG, "获取缓存key = " + key + " -  json = " + json);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.d(TAG, "获取缓存error = " + e.toString());
        } finally {
            if (mInputStream != null) {
                try {
                    mInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }

    /**
     * 移除指定的缓存
     *
     * @param key
     * @return 如果缓存成功移除返回true，未成功移除或有错误发生返回false
     */
    public boolean removeCache(String key) {
        if (mDiskLruCache == null) {
            return false;
        }
        try {
            // Returns what remove reports for the hashed key; an IOException is logged and gives
            // false.
            return mDiskLruCache.remove(encryptMD5(key));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获得要存取的目录
     */
    private File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath = context.getCacheDir().getPath();
        return new File(cachePath + File.separator + uniqueName);
    }


    public String encryptMD5(String str) {
        String md5 = str;
        try {
            byte mess[] = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder(mess.length * 2);
            for (byte b : mess) {
                // Masking maps the signed byte to 0..255 and the padding keeps two hex digits per
                // byte, e.g. 0x0A becomes "0a" not "a", so the 16-byte digest always gives 32
                // characters.
                int small = ((int) b) & 0xFF;
                if (small < 16) builder.append("0");
                builder.append(Integer.toHexString(small));
            }
            md5 = builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If MD5 or UTF-8 is unavailable, the input string itself is returned as the key.
        return md5;
    }

    // 根据包名，获得版本号
    private int getAppVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pkg;
        try {
            pkg = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package or null package info gives version 0.
            return 0;
        }
        return pkg != null ? pkg.versionCode : 0;
    }
}
