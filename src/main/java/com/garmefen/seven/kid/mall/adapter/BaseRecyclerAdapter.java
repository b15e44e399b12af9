/*
 * Base for RecyclerView adapters: it keeps a context and inflater for subclasses and holds one
 * OnRecyclerClickListener. Subclasses call addItemListener while binding, so item clicks and long
 * clicks are routed to that listener with the row's position. loadImageByGlide forwards image
 * loads to the shared ImageLoaderUtil.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

@SuppressWarnings("rawtypes")
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {

    protected LayoutInflater inflater;

    protected Context context;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Read when a click occurs rather than at bind time, so it can be set or replaced after rows
     * are bound.
     */
    private OnRecyclerClickListener mListener;

    public void setOnRecyclerClickListenter(OnRecyclerClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 添加点击事件给view
     *
     * @param view     需要添加点击事件的view
     * @param position 需要传递的数据
     */
    @SuppressWarnings("unchecked")
    protected void addItemListener(final View view, final int position, Object data) {
        // The data is attached as the view's tag, so the listener can recover it from the view it
        // receives.
        if (data != null)
            view.setTag(data);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.mRecyclerItemViewOnClick(view, position);
            }
        });
        // Returning true consumes the long press, so no ordinary click follows it.
        view.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (mListener != null)
                    mListener.mRecyclerItemViewOnLongClick(view, position);
                return true;
            }
        });
    }

    /**
     * 使用Glide框架加载图片
     *
     * @param obj  字符串/Integer类型的图片地址或资源ID
     * @param view 图片对应的ImageView
     * @param <K>  类型
     */
    protected <K> void loadImageByGlide(K obj, ImageView view) {
        // Values that are neither String nor Integer are ignored.
        if (obj instanceof String || obj instanceof Integer) {
            ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(context, obj, view);
        }
    }
}
