/*
 * Shows brands grouped alphabetically in a RecyclerView. The constructor sorts the given list by
 * its zimu letter and inserts a header entry of type 1001 before each letter group.
 * getItemViewType then maps stored type 1000 to a brand row, 1001 to a full-width header, and
 * anything else to an empty row. Because the list is used without copying, the sorting and
 * inserted headers change the caller's list too.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.BrandInfo;
import com.garmefen.seven.kid.mall.holder.CategoryBrandEmptyViewHolder;
import com.garmefen.seven.kid.mall.holder.CategoryBrandHeaderViewHolder;
import com.garmefen.seven.kid.mall.holder.CategoryBrandViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CategoryBrandAdapter extends BaseRecyclerAdapter {

	private List<BrandInfo> dataList;

	/**
	 * View-type codes; TYPE_HEADER is 1002, while header entries store 1001, so getItemViewType
	 * translates between them.
	 */
	private final int TYPE_NORMAL = 1000;
	private final int TYPE_EMPTY = 1001;
	private final int TYPE_HEADER=1002;

	public CategoryBrandAdapter(Context context, List<BrandInfo> dataList) {
		super(context);
		if (dataList == null)
			this.dataList = new ArrayList<BrandInfo>();
		else
			this.dataList = dataList;
		// Must run before the first bind, since positions include the inserted headers.
		dealBrandList();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TYPE_NORMAL) {
			View view = inflater.inflate(R.layout.listview_item_brand, parent, false);
			return new CategoryBrandViewHolder(view);
		}else if(viewType == TYPE_HEADER){
			// 外层布局必须设置成StaggeredGridLayoutManager布局，
			View view = inflater.inflate(R.layout.listview_item_brand_header, parent, false);
			StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
			// A full span makes the header stretch across every column of the staggered grid.
			layoutParams.setFullSpan(true);
			view.setLayoutParams(layoutParams);
			return new CategoryBrandHeaderViewHolder(view);
		} else {
			View view = inflater.inflate(R.layout.listview_item_brand_empty, parent, false);
			return new CategoryBrandEmptyViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (getItemViewType(position) == TYPE_NORMAL) {
			CategoryBrandViewHolder brandViewHolder = (CategoryBrandViewHolder) holder;
			// Positions index the list including headers, so no offset is needed.
			BrandInfo brand = dataList.get(position);
			addItemListener(brandViewHolder.container, position, brand);
			loadImageByGlide(brand.getLogo(), brandViewHolder.imgPic);
			brandViewHolder.tvName.setText(brand.getBrand_name());
			brandViewHolder.tvProductAddress.setText("产地："+brand.getPlace());
			brandViewHolder.tvIntroduce.setText(brand.getDescription());
		} else if(getItemViewType(position) == TYPE_HEADER){
			CategoryBrandHeaderViewHolder viewHolder = (CategoryBrandHeaderViewHolder) holder;
			BrandInfo brandInfo= dataList.get(position);
			viewHolder.tvName.setText(brandInfo.getZimu());
		}
	}

	@Override
	public int getItemViewType(int position) {
		if(dataList.get(position).getType()==1000){
			return TYPE_NORMAL;
		}else if(dataList.get(position).getType()==1001){
			return TYPE_HEADER;
		}
		return TYPE_EMPTY;
	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}
	//排序按字母分类排序处理.
	private void dealBrandList(){
		// An empty list gets no headers; the header insertion at index 0 below needs at least one
		// element.
		if(dataList==null||dataList.isEmpty())
			return;
		// Orders by the letter string's natural order, so entries sharing a letter become
		// neighbours.
		Collections.sort(dataList, new Comparator<BrandInfo>() {
			public int compare(BrandInfo arg0, BrandInfo arg1) {
				return arg0.getZimu().compareTo(arg1.getZimu());//从小到大
			}
		});
		List<BrandInfo> temp= new ArrayList<BrandInfo>();
		for(int i=0;i<dataList.size();i++){
			// Collects the first entry of each letter group except the first group, whose header
			// is added last.
			if(i!=0&&!(dataList.get(i).getZimu().equals(dataList.get(i-1).getZimu()))){
				temp.add(dataList.get(i));
			}
		}
		for(int j=0;j<temp.size();j++){
			// Inserting a header shifts later entries, so each index is looked up again. For
			// letters A,A,B,C this gives A,A,hB,B,C and then A,A,hB,B,hC,C.
			int index=dataList.indexOf(temp.get(j));
			BrandInfo brandInfo=new BrandInfo();
			brandInfo.setZimu(temp.get(j).getZimu());
			brandInfo.setType(1001);
			dataList.add(index,brandInfo);
		}
		BrandInfo brandInfo=new BrandInfo();
		brandInfo.setZimu(dataList.get(0).getZimu());
		brandInfo.setType(1001);
		// Completes the example as hA,A,A,hB,B,hC,C.
		dataList.add(0,brandInfo);
	}


}
