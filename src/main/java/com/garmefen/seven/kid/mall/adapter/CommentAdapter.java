/*
 * Shows a RecyclerView row of comment images from a list of address strings, loading each through
 * Glide. When an ItemViewOnClick has been set, tapping an image reports its position to it.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garmefen.seven.kid.mall.R;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    /**
     * Public and possibly null; getItemCount treats null as an empty list.
     */
    public List<String> datas = null;
    private Context context;
    public CommentAdapter(List<String> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_commentimgs, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        loadImageByGlide(datas.get(position), holder.mImageView);
        // The listener is attached only if it was set before this row was bound; rows bound
        // earlier get no click handling.
        if(itemOnClick!=null){
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnClick.setItemViewOnclick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if(datas==null) {
            return 0;
        }else {
            return datas.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public ViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.iv_commentimgs);
        }
    }

    /**
     * 使用Glide框架加载图片
     *
     * @param obj  字符串/Integer类型的图片地址或资源ID
     * @param view 图片对应的ImageView
     * @param <K>  类型
     */
    private <K> void loadImageByGlide(K obj, ImageView view) {
        // Anything other than a String or Integer loads nothing.
        if (obj instanceof String || obj instanceof Integer) {
            // Uses a placeholder colour while loading and a fallback image on error. Caches the
            // decoded result on disk and shows a tenth-size thumbnail first, at high priority.
            Glide.with(context)
                    .asBitmap()
                    .load(obj)
                    .placeholder(R.color.image_pre_load)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.mipmap.default_load_fail)
                    .thumbnail(0.1f)
                    .priority(Priority.HIGH)
                    .into(view);
        }
    }

    /**
     * Optional; when null, images are shown without click handling.
     */
    private ItemViewOnClick itemOnClick ;

    public void setItemViewOnclick(ItemViewOnClick m){
        this.itemOnClick =m;
    }

    public interface ItemViewOnClick{
        public void setItemViewOnclick(int position);
    }
}
