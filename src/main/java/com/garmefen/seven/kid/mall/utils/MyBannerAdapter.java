/*
 * Feeds a banner carousel with pages that are either a still image or a video player, chosen for
 * each entry by the bean's video flag. The flag drives getItemViewType, which picks the layout in
 * onCreateHolder. onBindView then routes by holder class to setImage, which loads the URL with
 * Glide, or to setVideo, which sets up the player. setVideo also records the player it bound in a
 * shared field, so setVideoStop and getMyvideo act only on the most recently bound video page.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.garmefen.seven.kid.mall.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyBannerAdapter extends BannerAdapter<MyBannerAdapter.BannerListBean, RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and compared in onCreateHolder; any value other
     * than VEDIO falls through to the image layout.
     */
    public static final int VEDIO = 1;
    public static final int IMAGE = 2;
    protected Context mContext;

    /**
     * The constructor replaces this empty list with the same reference it passes to the super
     * constructor, so getItemViewType reads the entries the banner pages through.
     */
    protected List<BannerListBean> mDataList = new ArrayList<>();

    protected LayoutInflater mInflater;

    /**
     * The last player bound by setVideo, or null before any video page has been bound; read by
     * setVideoStop and getMyvideo.
     */
    private StandardGSYVideoPlayer myvideo=null;


    public MyBannerAdapter(Context mContext, List<BannerListBean> mDataList) {
        super(mDataList);
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // VEDIO items get a VideoHolder and all other items get an ImageHolder, as built in
        // onCreateHolder. A looping banner's page is mapped to its entry first.
        return mDataList.get(getRealPosition(position)).isVedio() ? VEDIO : IMAGE;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // viewType is the value getItemViewType returned for the page being created.
        if (viewType == VEDIO) {
            // attachToRoot is false so RecyclerView can attach the page view itself.
            View view = inflater.inflate(R.layout.item_gsyvideopay, parent, false);
            holder = new VideoHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_banner_image, parent, false);
            holder = new ImageHolder(view);
        }
        return holder;
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, MyBannerAdapter.BannerListBean data, int position, int size) {
        // Routing is by holder class rather than by data, so a holder always gets the binder that
        // matches the layout it was built with.
        if (holder instanceof VideoHolder) {
            setVideo(holder, data, position, size);
        } else {
            setImage(holder, data, position, size);
        }
    }

    private void setImage(RecyclerView.ViewHolder holder, MyBannerAdapter.BannerListBean data, int position, int size) {
        ImageView imageView = ((ImageHolder) holder).image;
        // The placeholder shows until the image arrives; because Glide ties the request to the
        // view, binding a reused holder replaces its earlier request.
        Glide.with(mContext).load(data.getUrl())
                .placeholder(R.mipmap.default_load_fail)
                .into(imageView);
    }

    private void setVideo(RecyclerView.ViewHolder holder, MyBannerAdapter.BannerListBean data, int position, int size) {
        StandardGSYVideoPlayer video = ((VideoHolder) holder).video;
        // Overwritten on every video bind, so only the latest bound player is tracked and earlier
        // ones are no longer reachable from here.
        myvideo=video;
        video.setUp(data.getUrl(), true, "");

        //增加封面
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .frame(5000 * 200);
        // Glide takes the frame time in microseconds, so 5000 * 200 = 1,000,000 µs picks the frame
        // at the one-second mark as the cover; the memory cache is skipped and all variants go to
        // the disk cache.
        options.centerCrop();
        // A fresh ImageView is built on each bind and handed to the player as its thumbnail, so
        // the cover always comes from the current URL.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).setDefaultRequestOptions(options).load(data.getUrl())
                .placeholder(R.mipmap.default_load_fail)
                .into(imageView);
        video.setThumbImageView(imageView);

        //隐藏title
        video.getTitleTextView().setVisibility(View.GONE);

        //设置返回键
        video.getBackButton().setVisibility(View.GONE);

        //设置全屏按键功能
        video.getFullscreenButton().setVisibility(View.GONE);

        video.setReleaseWhenLossAudio(true);

        video.setAutoFullWithSize(false);

        // With the title, back and fullscreen controls hidden, automatic fullscreen by size off
        // and the touch-widget setting off, the player stays a plain inline banner page.
        video.setIsTouchWiget(false);
    }

    @Override
    public int getItemCount() {
        // A looping banner has a copy of each end entry as well.
        return super.getItemCount();
    }

    /**
     * 关闭视频
     */
    public void setVideoStop() {
        // Does nothing before any video page has been bound; otherwise it releases only the most
        // recently bound player.
        if (myvideo !=null) {
            myvideo.release();
        }
    }

    class VideoHolder extends RecyclerView.ViewHolder {
        private StandardGSYVideoPlayer video;

        public VideoHolder(View view) {
            super(view);
            video = view.findViewById(R.id.banner_vp);
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.banner_iv);
        }
    }

    public static class BannerListBean {
        /**
         * Defaults to false, so an entry whose flag is never set is shown as an image.
         */
        private boolean isVedio = false;
        private String url;

        public boolean isVedio() {
            return isVedio;
        }

        public void setVedio(boolean vedio) {
            isVedio = vedio;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Returns null until setVideo has run at least once.
     */
    public StandardGSYVideoPlayer getMyvideo() {
        return myvideo;
    }

}
