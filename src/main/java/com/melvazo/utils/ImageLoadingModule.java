/*
 * Loads images into Fresco SimpleDraweeViews along two paths. loadImageWithUrlString sets a
 * failure placeholder and, for sell pictures, may resize the decode to within 500x500 using
 * ImageUtils. The loadImage overloads funnel into the ProgressBar/Uri variant, which adds an
 * optional low-res preview, tap-to-retry and progress-bar handling. Both paths pass the view's
 * current controller as the old controller, so Fresco can reuse it. clearCache evicts a URL from
 * Fresco's caches so that the next load fetches it again.
 */
package com.melvazo.utils;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;

public class ImageLoadingModule {

    /**
     * Treats the image as a normal picture, with no resizing.
     */
    public static void loadImageWithUrlString(String url, View simpleDraweeView) {

        loadImageWithUrlString(url, simpleDraweeView, false);
    }

    public static void loadImageWithUrlString(String url, View simpleDraweeView, boolean isSellPicture) {

        DebugHelper.printData("url : " + url);

        // The view must be a SimpleDraweeView, or this cast throws ClassCastException.
        SimpleDraweeView draweeView = (SimpleDraweeView)simpleDraweeView;
        GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        // The placeholder is set on the view's hierarchy, so it stays on that view for any later
        // load.
        hierarchy.setFailureImage(R.drawable.no_image_small,
                ScalingUtils.ScaleType.CENTER_INSIDE);

        ImageRequest imageRequest;

        if(isSellPicture) {
            // A null result from ImageUtils falls back to an unresized request built from the same
            // URL.
            ResizeOptions resizeOptions = ImageUtils.getImageResizeOptionForSellPictures(
                    simpleDraweeView.getContext(), Uri.parse(url), 500, 500);
            if(resizeOptions != null) {
                imageRequest = ImageRequestBuilder.newBuilderWithSource(
                        Uri.parse(url)).setResizeOptions(resizeOptions).build();
                DebugHelper.printData("resizeImage.width: " + resizeOptions.width + " resizeImage.height: " + resizeOptions.height);
            } else {
                imageRequest = ImageRequest.fromUri(url);
            }
        } else {
            imageRequest = ImageRequest.fromUri(url);
        }

        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setOldController(draweeView.getController());
        // Callbacks only log; no other state changes on load or failure.
        controller.setControllerListener(new ControllerListener<ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                DebugHelper.printData("image loaded height " + imageInfo.getHeight());
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                DebugHelper.printData("immage loading failed " + throwable.getMessage());
            }

            @Override
            public void onRelease(String id) {
            }
        });

        draweeView.setController(controller.build());
    }

    public static void clearCache(String url) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Eviction covers Fresco's memory and disk caches for this URI.
        imagePipeline.evictFromCache(Uri.parse(url));
    }

    /**
     * Same as loadImageWithUrlString(url, view).
     */
    public static void loadImage(String url, View simpleDraweeView) {
        loadImageWithUrlString(url, simpleDraweeView);
    }

    public static void loadImage(View simpleDraweeView, Uri highResImage) {
        // Passes no low-res image and no progress bar.
        loadImage((SimpleDraweeView) simpleDraweeView, highResImage, null);
    }

    public static void loadImage(View simpleDraweeView, String highResImage, String lowResImage) {
        loadImage(simpleDraweeView, null, highResImage, lowResImage);
    }

    public static void loadImage(SimpleDraweeView simpleDraweeView, Uri highResImage, Uri lowResImage) {
        loadImage(simpleDraweeView, null, highResImage, lowResImage);
    }

    public static void loadImage(View simpleDraweeView, ProgressBar progressBar,
                                 String highResImage, String lowResImage) {
        // The low-res URI is parsed only when ValueVerificationHelper reports the value as
        // present; otherwise null is passed and no preview request is made.
        loadImage((SimpleDraweeView) simpleDraweeView, progressBar, Uri.parse(highResImage),
                !ValueVerificationHelper.isValueMissing(lowResImage) ? Uri.parse(lowResImage) : null);
    }

    public static void loadImage(SimpleDraweeView simpleDraweeView, final ProgressBar progressBar,
                                 Uri highResImage, Uri lowResImage) {
        DebugHelper.printData("highResImage : " + highResImage);
        DebugHelper.printData("lowResImage : " + lowResImage);

        // The bar becomes visible before the request and is hidden only in onFinalImageSet or
        // onFailure.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(highResImage))
                .setOldController(simpleDraweeView.getController())
                .setTapToRetryEnabled(true);

        if(lowResImage != null){
            // The low-res image is shown until the high-res one arrives.
            controller.setLowResImageRequest(ImageRequest.fromUri(lowResImage));
        }

        controller.setControllerListener(new ControllerListener<ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                DebugHelper.printData("image loaded height " + imageInfo.getHeight());
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                DebugHelper.printData("immage loading failed " + throwable.getMessage());
                // The bar is hidden on failure as well, so it does not stay visible after an
                // error.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRelease(String id) {
            }
        });

        simpleDraweeView.setController(controller.build());
    }

}
