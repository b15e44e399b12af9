/*
 * Shows area names as tappable tiles in a FlowLayout: each NewAreaInfo becomes one inflated item
 * labelled with its area name. Tapping a tile reports its position to the SearchItemOnclick
 * callback. The position given at construction marks the tile drawn as selected.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.NewAreaInfo;
import com.garmefen.seven.kid.mall.view.FlowLayout;

import java.util.List;

public class ActiviteCityAdapter extends FlowLayout.Adapter<ActiviteCityAdapter.FlowViewHolder> {
 private static final String TAG = "FlowAdapter";
 private List<NewAreaInfo> mHotKeywordList;
 private Activity mContext;
 /**
  * Index of the tile drawn as selected; a value outside 0..size-1 selects none.
  */
 private int clickPosition=0;

 public ActiviteCityAdapter(Activity context,
                            List<NewAreaInfo> list,int clickPosition) {
  this.mContext = context;
  this.mHotKeywordList = list;
  this.clickPosition=clickPosition;
 }
 private SearchItemOnclick mSearchItemOnclick;
 public void setmSearchItemOnclick(SearchItemOnclick searchItemOnclick){
  mSearchItemOnclick=searchItemOnclick;
 }
 @Override
 public FlowViewHolder onCreateViewHolder(ViewGroup parent) {
  final View view = LayoutInflater.from(mContext).inflate(
    R.layout.activite_city_item, parent, false);

  // Copies the inflated params into margin params so a 5dp gap can be set on every side of each
  // tile.
  ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
    view.getLayoutParams());
  int margin = dip2px(mContext, 5);
  lp.setMargins(margin, margin, margin, margin);
  view.setLayoutParams(lp); 
  return new FlowViewHolder(view);
 }

 /**
  * Multiplies dp by screen density and adds 0.5 before truncating, which rounds to nearest; 5dp at
  * density 2.75 gives 13.75 + 0.5 = 14.25, so 14 pixels.
  */
 public static int dip2px(Context context, float dpValue) {
  final float scale = context.getResources().getDisplayMetrics().density;
  return (int) (dpValue * scale + 0.5f);
 }

 @Override
 public void onBindViewHolder(FlowViewHolder holder, final int position) {
  NewAreaInfo mInfo=mHotKeywordList.get(position);
  holder.content.setText(mInfo.getArea_name());
  // Reports the position captured at bind time.
  holder.content.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    mSearchItemOnclick.onItemOnclick(position);
   }
  });
  if(position==clickPosition){
   holder.content.setSelected(true);
  }
 }

 @Override
 public int getItemCount() {
  return mHotKeywordList.size();
 }

 class FlowViewHolder extends FlowLayout.ViewHolder {
  TextView content;
  public FlowViewHolder(View view) {
   super(view);
   content = (TextView) view.findViewById(R.id.text_name);
  }
 }
 public interface SearchItemOnclick{
  public void onItemOnclick(int position);
 }
}
