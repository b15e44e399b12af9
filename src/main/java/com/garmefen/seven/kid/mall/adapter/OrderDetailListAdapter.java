/*
 * Lists the goods in one order, each with an image, name, quantity and paid price. A product can
 * carry a pre-sale mark and a rounded badge before its name. An after-sale label and button is
 * shown or hidden depending on the order's state, whether it is a welfare order, and the item's
 * refund status. Taps on that label go to a SubClickListener with the item's position.
 * setOrderState and setIsWelfareOrder have to be called before the first bind, because
 * onBindViewHolder reads both values.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.OrderDetailListInfo;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;

import java.util.List;

public class OrderDetailListAdapter extends RecyclerView.Adapter<OrderDetailListAdapter.ViewHolder> {

    /**
     * Kept by reference and may be null; getItemCount then reports zero.
     */
    public List<OrderDetailListInfo> orderDetailListInfos;
    public Context context;
    /**
     * Order-level values that decide, for every row at once, whether the after-sale label can
     * appear.
     */
    private String orderState;
    private String isWelfareOrder;

    public OrderDetailListAdapter(List<OrderDetailListInfo> orderDetailListInfos, Context context) {
        this.orderDetailListInfos = orderDetailListInfos;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_order_detail_list, parent, false);
        OrderDetailListAdapter.ViewHolder holder = new OrderDetailListAdapter.ViewHolder(view);
        ButterKnife.bind(parent);
        return holder;
    }

    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    /**
     * Optional; a tap on the after-sale label does nothing while it is unset.
     */
    private SubClickListener subClickListener;

    @Override
    public void onBindViewHolder(@NonNull OrderDetailListAdapter.ViewHolder holder, final int position) {
        // The image loads only if the goods image value is a String or an Integer.
        loadImageByGlide(orderDetailListInfos.get(position).getGoods_img(), holder.mImageView);

        // The pre-sale mark shows only when sale_status is 1. Because it is set on every bind,
        // recycled rows never keep a stale mark.
        holder.tv_pre_mark.setVisibility(orderDetailListInfos.get(position).getSale_status() == 1 ? View.VISIBLE : View.GONE);
        // Multi-line mode is turned off explicitly, and maxLines then limits the name to one line.
        holder.mTextViewName.setSingleLine(false);
        holder.mTextViewName.setMaxLines(1);
        if (orderDetailListInfos.get(position).getIs_own_shop() == 1) {
            // Shop-owned items get a rounded badge (orange background, white text, radius 10)
            // followed by two spaces and the goods name.
            holder.mTextViewName.setText(SpanStringUtils.setTextRadius("万讯自营", "#FF7033", "#FFFFFF", 10).append("  " + orderDetailListInfos.get(position).getGoods_name()));
        } else {
            holder.mTextViewName.setText(orderDetailListInfos.get(position).getGoods_name());

        }
        holder.mTextViewNum.setText("数量：" + orderDetailListInfos.get(position).getGoods_num());
        holder.mTextViewPrice.setText("¥" + orderDetailListInfos.get(position).getGoods_pay_price());


        // The label is hidden for every row when orderState is "0" or "10", or when isWelfareOrder
        // is "1". These are string comparisons, so both fields must be non-null here.
        if (orderState.equals("0") || orderState.equals("10") || isWelfareOrder.equals("1")) {
            holder.mTextViewService.setVisibility(View.GONE);
        } else {
            int isrefund = orderDetailListInfos.get(position).getIs_refund();
            // An is_refund of -1 hides the label. Any other value shows it, with the text chosen
            // below.
            holder.mTextViewService.setVisibility(isrefund == -1 ? View.GONE : View.VISIBLE);
            // Refund status 1 and 2 show state 2 text, 3 and 5 show state 3 text, and 0, 4 and any
            // other value show state 1 text. For example, status 7 falls to default and shows
            // state 1.
            switch (isrefund) {
                case 1:
                case 2:
                    holder.mTextViewService.setText(context.getString(R.string.after_sale_state_2));
                    break;
                case 3:
                    holder.mTextViewService.setText(context.getString(R.string.after_sale_state_3));

                    break;
                case 0:
                    holder.mTextViewService.setText(context.getString(R.string.after_sale_state_1));
                    break;
                case 4:
                    holder.mTextViewService.setText(context.getString(R.string.after_sale_state_1));
                    break;
                case 5:
                    holder.mTextViewService.setText(context.getString(R.string.after_sale_state_3));
                    break;
                default:
                    holder.mTextViewService.setText(context.getString(R.string.after_sale_state_1));
                    break;
            }

            // The listener is attached only when the label can be visible. It reports the adapter
            // position captured at bind time.
            holder.mTextViewService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subClickListener != null) {
                        subClickListener.OntopicClickListener(v, position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, so RecyclerView never asks to bind a row then.
        return orderDetailListInfos == null ? 0 : orderDetailListInfos.size();
    }

    /**
     * Looks up every row view once, when the holder is created, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public TextView mTextViewName;
        public TextView mTextViewNum;
        public TextView mTextViewPrice;
        public TextView mTextViewService;
        public TextView tv_pre_mark;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_goodsimg);
            tv_pre_mark = itemView.findViewById(R.id.tv_pre_mark);
            mTextViewName = itemView.findViewById(R.id.tv_goodsname);
            mTextViewNum = itemView.findViewById(R.id.tv_goodsnum);
            mTextViewPrice = itemView.findViewById(R.id.tv_goodsprice);
            mTextViewService = itemView.findViewById(R.id.tv_customerservice);
        }
    }

    public interface SubClickListener {
        void OntopicClickListener(View v, int position);
    }


    /**
     * Only String and Integer sources start a load. A colour placeholder shows while loading and a
     * fallback image on error. The disk cache keeps only the decoded, transformed result, and the
     * request is sent at high priority.
     */
    private <K> void loadImageByGlide(K source, ImageView imageView) {
        if (source instanceof String || source instanceof Integer) {
            Glide.with(context)
                    .asBitmap()
                    .load(source)
                    .placeholder(R.color.image_pre_load)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.mipmap.default_load_fail)//加载错误
                    .thumbnail(0.1f) // 原有图大小的10%                                                     //即：如果原图是300*400，那么缩略图大小就是30*40
                    .priority(Priority.HIGH)
                    .into(imageView);
        }
    }

    /**
     * Returns the state last set, which is what onBindViewHolder compares against.
     */
    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setIsWelfareOrder(String isWelfareOrder) {
        this.isWelfareOrder = isWelfareOrder;
    }
}
