/*
 * Loads images for the SDK through Glide, either into an ImageView or as a Bitmap. The
 * server-bound loads first check the URL's shape, then wrap it in a GlideUrl that carries session
 * and user headers taken from SDK state. If either step fails, the view gets the placeholder and
 * no request is made, and the Bitmap variant returns null. The callback variants add a listener
 * that turns the loaded drawable into a Bitmap through toBitmap, or passes null on failure, and
 * still lets Glide show the result in the view. The headers need the auth token and ids to be set
 * elsewhere first, so loads made before then fall back to the placeholder.
 */
package com.bradavio.konapayment.sdk.image;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.model.data.UserBasicData;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class ImageLoader {

    static {
        new HashMap<>();
    }

    /**
     * Receives the loaded image as a Bitmap, or null when the Glide request failed.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Returns the drawable's own backing bitmap when it has one, which is shared with the drawable
     * and not a copy; any other drawable is rendered into a new ARGB_8888 bitmap.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            if (bd.getBitmap() != null) {
                return bd.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables with no intrinsic size, such as a ColorDrawable, report -1, so they get a 1x1
        // bitmap instead of a bitmap of invalid size; a 48x48 drawable gives a 48x48 bitmap.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the whole canvas, or draw() would paint into the drawable's
        // previous bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;

    }

    /**
     * Returns null when any value needed for the headers is missing, and callers treat that null
     * as "show the placeholder". All the lookups run before the checks, so the DAOs and the
     * package manager are queried even when the token is absent.
     */
    private static GlideUrl buildGlideUrl(String url) {
        Context context = KonaPaymentSdk.getInstance().getApplicationContext();
        PackageInfo packageInfo = null;
        try {
            // If the lookup throws, packageInfo stays null and the check further down returns
            // null.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        WalletPropertiesDao walletPropertiesDao = KonaPaymentDaoFactory.getInstance().getWalletPropertiesDao();
        String aspId = walletPropertiesDao.getAspId();
        UserBasicData userBasicData = KonaPaymentDaoFactory.getInstance().getUserInfoDao().getUserInfo();


        if (KonaPaymentSdk.getInstance().getXAuthToken() == null) {
            return null;
        }

        if (aspId == null) {
            return null;
        }

        if (KonaPaymentSdk.getInstance().getDfsApplicationType().getCode() == null) {
            return null;
        }

        if (walletPropertiesDao.getMpaId() == null) {
            return null;
        }

        if (userBasicData.getUserId() == null) {
            return null;
        }

        if (packageInfo == null) {
            return null;
        }

        // The User-Agent header joins the app's versionCode to a fixed prefix, so versionCode 42
        // gives "ANDROID/42"; the other headers pass the values through as read.
        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("X-KM-AppCode", KonaPaymentSdk.getInstance().getDfsApplicationType().getCode())
                .addHeader("X-KM-User-AspId", aspId)
                .addHeader("X-KM-User-Agent", "ANDROID/" + packageInfo.versionCode)
                .addHeader("X-KM-User-MpaId", walletPropertiesDao.getMpaId())
                .addHeader("X-KM-UserId", userBasicData.getUserId())
                .addHeader("X-KM-AUTH-TOKEN", KonaPaymentSdk.getInstance().getXAuthToken())
                .build();
        return new GlideUrl(url, headers);
    }

    /**
     * Both checks must pass: URLUtil accepts any well-formed URL, and the WEB_URL pattern also
     * requires the whole string to look like a web address.
     */
    private static boolean isValidWebUrl(String url) {
        return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }
    /**
     * Loads a server image with auth headers; when the URL is rejected or a header value is
     * missing, the placeholder is set at once and Glide is never called.
     */
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        if (!isValidWebUrl(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        GlideUrl glideUrl = buildGlideUrl(url);
        if (glideUrl == null) {
            imageView.setImageResource(placeholder);
            return;
        }

        // The request is tied to the application context, not to the view's host, so it is not
        // cancelled when that screen's lifecycle ends; the placeholder also serves as the error
        // image.
        Glide
                .with(KonaPaymentSdk.getInstance().getApplicationContext())
                .load(glideUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * Loads the raw URL string with no URL check and no headers, keeps the result on disk but not
     * in the memory cache, and reports the outcome through bitmapCallback.
     */
    public static void loadImageWithImageAware(ImageView imageView, String url, int placeholder, final BitmapCallback bitmapCallback) {
        Glide
                .with(KonaPaymentSdk.getInstance().getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .placeholder(placeholder)
                .error(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The callback gets null on failure; returning false lets Glide go on to
                        // show the error placeholder in the view.
                        bitmapCallback.onBitmapLoaded(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // If Glide hands over a null resource, the callback is not called at all.
                        if (resource != null) {
                            bitmapCallback.onBitmapLoaded(toBitmap(resource));
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Same as loadImageWithImageAware, but loads through buildGlideUrl with auth headers and
     * checks the URL first.
     */
    public static void loadImageWithImageAwareFromServer(ImageView imageView, String url, int placeholder, final BitmapCallback bitmapCallback) {
        // On these early exits the callback is never called; only the view gets the placeholder.
        if (!isValidWebUrl(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        GlideUrl glideUrl = buildGlideUrl(url);
        if (glideUrl == null) {
            imageView.setImageResource(placeholder);
            return;
        }
        Glide
                .with(KonaPaymentSdk.getInstance().getApplicationContext())
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .placeholder(placeholder)
                .error(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        bitmapCallback.onBitmapLoaded(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            bitmapCallback.onBitmapLoaded(toBitmap(resource));
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Blocks the calling thread until Glide finishes decoding, and returns null when the URL or
     * the headers are rejected, the load fails, or the wait is interrupted.
     */
    public static Bitmap loadImage(String url) {
        if (!isValidWebUrl(url)) {
            return null;
        }
        GlideUrl glideUrl = buildGlideUrl(url);
        if (glideUrl == null) {
            return null;
        }
        RequestBuilder<Bitmap> requestBuilder = Glide
                .with(KonaPaymentSdk.getInstance().getApplicationContext())
                .asBitmap()
                .load(glideUrl);
        // submit() starts the load at its original size and returns a Future, which get() then
        // waits on.
        Future<Bitmap> bitmapFuture = requestBuilder.submit();
        try {
            return bitmapFuture.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
            return null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
