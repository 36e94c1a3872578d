/*
 * Loads images into a SimpleDraweeView through Fresco, from a URL string or a resource id, with an
 * optional postprocessor, decode size and controller listener. loadUrl and loadRes only build the
 * Uri and share the private load, which builds the ImageRequest and controller.
 * setControllerListener reuses that path with a listener that, once the final image is set,
 * resizes the view's layout params to the image's aspect ratio.
 */
package com.dalvifen.zhizhu.utils.fresco;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

/**
 * Fresco 加载图片
 */
public class FrescoUtils {

    public static void loadUrl(String url, SimpleDraweeView view, Postprocessor processor, int width, int height,
                               ControllerListener<ImageInfo> listener) {
        load(Uri.parse(url), view, processor, width, height, listener);
    }

    public static void loadRes(int resId, SimpleDraweeView view, Postprocessor processor, int width, int height,
                               ControllerListener<ImageInfo> listener) {
        load(UriUtil.getUriForResourceId(resId), view, processor, width, height, listener);
    }

    private static void load(Uri uri, SimpleDraweeView view, Postprocessor processor, int width, int height,
                             ControllerListener<ImageInfo> listener) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri).setPostprocessor(processor);
        // ResizeOptions are added only when both sizes are positive; passing 0 for either, as
        // setControllerListener does, decodes at full size.
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        // Passing the current controller as the old one lets Fresco reuse it rather than build a
        // new one on each load.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builder.build())
                .setControllerListener(listener)
                .setOldController(view.getController())
                .build());
    }

    /**
     * 单张图片按原图比例显示，长边为 size
     */
    public static void setControllerListener(final SimpleDraweeView view, String url, final int size) {
        ControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                // Null info or a zero dimension would divide by zero below, so the layout is left
                // as it is.
                if (info == null || info.getWidth() <= 0 || info.getHeight() <= 0) {
                    return;
                }
                // The params are edited in place, so the view must already have layout params.
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // The longer side gets size and the other scales with truncating integer division:
                // 400x300 with size 200 gives 200x150, 300x400 gives 150x200; squares take this
                // branch.
                if (info.getWidth() >= info.getHeight()) {
                    lp.width = size;
                    lp.height = size * info.getHeight() / info.getWidth();
                } else {
                    lp.height = size;
                    lp.width = size * info.getWidth() / info.getHeight();
                }
                view.setLayoutParams(lp);
            }
        };
        // No postprocessor and no resize, so only the view's size is limited, not the decode.
        loadUrl(url, view, null, 0, 0, listener);
    }
}
