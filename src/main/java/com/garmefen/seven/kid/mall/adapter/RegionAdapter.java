/*
 * Supplies a list of city entries, each drawn as an image, and highlights at most one of them.
 * setClickData stores the chosen index and asks the host view to redraw. getView then compares
 * each position with that index and sets the selected and pressed state of the row's image. The
 * image's drawable can use that state to show the highlight.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.ActiveCityInfo;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class RegionAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and as the context for image loading.
     */
    private Context context;
    private List<ActiveCityInfo> list = new ArrayList<>();
    //点击的城市
    private int clickPosition=-1;
    public RegionAdapter(Context context, List<ActiveCityInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View con, ViewGroup parent) {

        // A new row is inflated on every call and the recycled view is ignored, so no state from a
        // previous position can carry over.
        View view = LayoutInflater.from(context).inflate(R.layout.regin_item, null);
        ImageView mImg = (ImageView) view.findViewById(R.id.img);
        ScaleFrameLayout mScaleFrameLayout=(ScaleFrameLayout) view.findViewById(R.id.rl_img);
        ActiveCityInfo activeCityInfo = list.get(position);

        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangleInt(context, activeCityInfo.getImg(), 0,0,mImg, CommonUtils.dip2px(6));
        // Starting at -1 matches no position, so nothing is highlighted until setClickData is
        // called. Both states are set in each branch so the image always reflects the current
        // clickPosition.
        if(clickPosition==position){
            mImg.setSelected(true);
            mImg.setPressed(true);
        }else{
            mImg.setSelected(false);
            mImg.setPressed(false);
        }
        return view;
    }

    /**
     * notifyDataSetChanged makes the host request its rows again, which clears the old highlight
     * and draws the new one. Passing -1, or any index outside the list, leaves every row
     * unhighlighted.
     */
    public void setClickData(int position){
        clickPosition=position;
        notifyDataSetChanged();
    }

}
