/*
 * Shows the room options as a four-column grid of tags, keeps at most one of them picked by
 * clicking, and reports the choice through a Callback. The selection flags live on the RoomsBean
 * objects of the list passed in, so the caller's list holds the same state. On confirm, checkData
 * turns the flags into an index in roomPosition and hands it to sured. Clear, or a tap on the
 * outer parent layout, unselects every item, resets roomPosition to -1 and then calls clear or
 * closePopup.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.HouseConditionInfo;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.view.DividerGridSpaceItemDecoration;
import com.garmefen.seven.kid.mall.view.widget.SimpleRecycleViewAdapter;
import com.garmefen.seven.kid.mall.view.widget.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RoomTypeTabView implements ITabView {
    private Context mContext;
    @BindView(R.id.rv_house_type)
    RecyclerView rv_house_type;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    private List<HouseConditionInfo.RoomsBean> roomList = new ArrayList<>();
    private final View mRoomView;
    private Callback mCallback;

    /**
     * -1 means nothing is chosen; otherwise this is an index into roomList. checkData or
     * setSelected sets it.
     */
    private int roomPosition;


    public RoomTypeTabView(Context context, List<HouseConditionInfo.RoomsBean> list, Callback callback) {
        this.mContext = context;
        this.roomList = list;
        this.mCallback = callback;
        // Inflated without a parent. The caller adds the view returned by getView to its own
        // container.
        mRoomView = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_tab_house_type_new, null);
        // Must run before initView, since rv_house_type stays null until binding fills it.
        ButterKnife.bind(this, mRoomView);
        initView();

    }

    public View getView() {
        return mRoomView;
    }

    private void initView() {
        initRecycerView();
    }

    private void initRecycerView() {
        rv_house_type.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Adds 16dp of transparent spacing between grid cells, converted to pixels for this
        // context.
        rv_house_type.addItemDecoration(new DividerGridSpaceItemDecoration(DensityUtil.dp2px(mContext, 16f), mContext.getResources().getColor(R.color.transparentColor)));
        rv_house_type.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.RoomsBean>(mContext, roomList, R.layout.item_tab_select) {
            @Override
            protected void convert(ViewHolder holder, HouseConditionInfo.RoomsBean houseType, int position) {
                TextView tvTag = holder.getTextView(R.id.tv_tag);
                tvTag.setText(houseType.getRoom_desc());
                tvTag.setSelected(houseType.isSelected());
            }

            @Override
            public void setItemOnClick(View v, int position) {
                // Tapping the tag that is already selected does nothing, so a tap never turns a
                // choice off. Only clear or a parent tap unselect it.
                if (!roomList.get(position).isSelected()) {
                    for (int i = 0; i < roomList.size(); i++) {
                        // Leaves exactly the tapped item selected. For example, tapping position 2
                        // in a list of 5 sets item 2 true and items 0, 1, 3 and 4 false.
                        roomList.get(i).setSelected(i == position);
                    }
                    rv_house_type.getAdapter().notifyDataSetChanged();
                }
            }
        });

    }


    @OnClick({R.id.ll_tab_room_parent, R.id.tv_clear, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_room_parent:
                roomPosition = -1;
                clearItem();
                if (null != mCallback) {
                    mCallback.closePopup();
                }
                break;
            case R.id.tv_clear:
                roomPosition = -1;
                clearItem();
                if (null != mCallback) {
                    mCallback.clear();
                }
                break;

            case R.id.tv_sure:
                // checkData recomputes roomPosition from the flags first, so sured gets the
                // current selection and not a value left by setSelected.
                if (!checkData()) {
                    // With nothing selected, a short toast is shown and sured is not called.
                    ToastUtils.showShort(mContext, "请选择筛选条件");
                    return;
                }
                if (null != mCallback) {
                    mCallback.sured(roomPosition);
                }
                break;
        }
    }

    @Override
    public void clearItem() {
        for (HouseConditionInfo.RoomsBean roomsBean : roomList) {
            roomsBean.setSelected(false);
        }
        rv_house_type.getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean checkData() {
        roomPosition = -1;
        boolean hasPosition = false;
        // The loop does not stop at the first match, so if several items are selected the highest
        // index wins. For example, flags on items 1 and 3 give roomPosition 3.
        for(int i = 0, len = roomList.size(); i < len; i++){
            if(roomList.get(i).isSelected()){
                roomPosition = i;
                hasPosition = true;
            }
        }
        return hasPosition;
    }

    public void setSelected(int i){
        // -1 means nothing to restore. Other values are not range-checked, so i must be below the
        // list size.
        if (roomList == null || roomList.isEmpty() || i == -1){
            return;
        }
        roomPosition = i;
        // Other items are not cleared here, so any item already selected stays selected beside
        // this one.
        roomList.get(roomPosition).setSelected(true);
        rv_house_type.getAdapter().notifyDataSetChanged();
    }



    public interface Callback {
        void closePopup();

        void clear();

        void sured(int roomPosition);

    }

}
