/*
 * Builds cards for a grid of live broadcasts, one card per AliveInfo. Each card is half the screen
 * width less a 12dp gap, and its height follows a 170:282 ratio. A card shows a rounded cover
 * image, the title, the first guest's user name, and a status badge chosen by alive_state. Every
 * getView call inflates a new view and ignores convertView.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.AliveInfo;
import com.garmefen.seven.kid.mall.entity.GuestInfo;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class LikeDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the caller's list by reference.
     */
    private List<AliveInfo> plList = new ArrayList<>();

    public LikeDetailAdapter(Context context, List<AliveInfo> list) {
        this.context = context;
        this.plList = list;
    }


    @Override
    public int getCount() {
        return plList.size();
    }

    @Override
    public Object getItem(int position) {
        return plList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AliveInfo likeDetailInfo = plList.get(position);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.like_detail_item, null);
        // Worked size on a 1080 px screen at density 3: the gap is 36 px, so width is 522 and
        // height is 522*282/170 = 865 with integer division.
        int intervals = dip2px(12);
        //计算item的宽高（宽度是屏幕宽度减去间距（即intervals）后除以2）
        int width = (parent.getResources().getDisplayMetrics().widthPixels - intervals) / 2;
        int height = width * 282 / 170;//设置item的高度      (比例是170*282)
        RecyclerView.LayoutParams glp = new RecyclerView.LayoutParams(width, height);
        view.setLayoutParams(glp);
        ImageView coverImageView = view.findViewById(R.id.cover); //封面
        // The cover takes the full card size; it already has layout params because it is inflated
        // inside its parent layout.
        setWH(coverImageView,width,height);
        TextView titleTextView = view.findViewById(R.id.tv_title); //标题
        TextView userNameTextView = view.findViewById(R.id.tv_shop_name); //店铺名称
        TextView aliveStateTextView = view.findViewById(R.id.tv_alive_state); //直播状态
        ImageView playGifImageView = view.findViewById(R.id.iv_play); //播放图标
        // The cover's corners are rounded to 6dp, converted to pixels by CommonUtils.
        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(context, likeDetailInfo.getImg_url(),
                R.mipmap.image_loading, R.mipmap.image_loading,
                coverImageView, CommonUtils.dip2px_(context, 6.0f));
        titleTextView.setText(likeDetailInfo.getTitle());
        // The guest list must be non-null; when it is empty, the shop name keeps whatever text the
        // layout defines.
        if (likeDetailInfo.getGuest_list().size() > 0) {
            userNameTextView.setText(((GuestInfo) likeDetailInfo.getGuest_list().get(0)).getUser_name());
        }
        Drawable drawable = null;
        // States 0 and 2 use a gray badge and show the play icon, while state 1 uses an orange
        // badge and hides it. Any other value leaves drawable null and the badge as inflated.
        switch (likeDetailInfo.getAlive_state()) {
            case 0: //未开始
                aliveStateTextView.setVisibility(View.VISIBLE);
                drawable = context.getResources().getDrawable(R.mipmap.icon_not_start);
                aliveStateTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_radius_8));
                aliveStateTextView.setText("未开始");
                playGifImageView.setVisibility(View.VISIBLE);
                break;
            case 1: //进行中
                aliveStateTextView.setVisibility(View.VISIBLE);
                drawable = context.getResources().getDrawable(R.mipmap.zbz_img);
                aliveStateTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_orange_radius_8));
                aliveStateTextView.setText("直播中");
                playGifImageView.setVisibility(View.GONE);
                break;
            case 2: //已结束
                aliveStateTextView.setVisibility(View.VISIBLE);
                drawable = context.getResources().getDrawable(R.mipmap.icon_finished);
                aliveStateTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_radius_8));
                aliveStateTextView.setText("已结束");
                playGifImageView.setVisibility(View.VISIBLE);
                break;
        }
        // The status icon goes on the badge's left side at its own size; a null drawable clears
        // it.
        aliveStateTextView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        return view;
    }

    /**
     * 设置控件的宽和高
     */
    public static void setWH(View view, int W, int H) {
        //拿到当前控件的LayoutParams参数
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        //设置给定的宽度和高度
        layoutParams.width = W;
        // Changes the view's existing params object; setLayoutParams below makes the view apply
        // the new size.
        layoutParams.height = H;
        //重新设置好新的宽高的LayoutParams
        view.setLayoutParams(layoutParams);
    }

    /**
     * dp转成px
     */
    private int dip2px(float dpVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 12dp at density 2.625 gives 31.5 + 0.5 = 32 px.
        return (int) (dpVal * scale + 0.5f);
    }
}
