/*
 * Shows conversation rows from a list the adapter owns and changes only through its own methods.
 * Each row is bound from a MessageInfo, with fallbacks for missing values. Taps on the row body or
 * on its delete button go to a single listener, together with the row's current adapter position.
 */
package com.garmefen.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garmefen.chat.R;
import com.garmefen.chat.enity.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 会话列表适配器（用于 SlideRecyclerView）：每行的最后一个子View是左滑出来的删除按钮。
 * 点击行内容回调 tag "llItem"，点击删除回调 tag "tvDelete"，position 是该行在适配器中的位置。
 * 增删数据的方法都会自己刷新列表。
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    public interface onItemClickListener {
        void onItemClick(int position, String tag);
    }

    private final Context mContext;
    /**
     * The adapter's own list: addAll and insertAll copy the given elements into it, so later
     * changes to the caller's list are not seen here.
     */
    private final List<MessageInfo> mList = new ArrayList<>();
    /**
     * Null until addItemClickListener is called; taps before that are dropped.
     */
    private onItemClickListener mListener;

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    public void addItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 追加到末尾
     */
    public void addAll(List<MessageInfo> list) {
        // A null list changes nothing and triggers no refresh; an empty list still refreshes.
        if (list == null) return;
        mList.addAll(list);
        // A full refresh, so a range notify the caller sends after this cannot leave the list
        // inconsistent.
        notifyDataSetChanged();
    }

    /**
     * 从 index 起插入
     */
    public void insertAll(List<MessageInfo> list, int index) {
        if (list == null) return;
        // index must lie in 0..size, or ArrayList throws IndexOutOfBoundsException; with 3 rows,
        // index 0 puts the new rows on top and index 3 appends them.
        mList.addAll(index, list);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_message_list, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Listeners are set once per holder here rather than on each bind, so they read the
        // position at tap time.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION comes while the row is being removed or before layout has caught up
                // with a data change; such taps are dropped.
                if (mListener != null && position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(position, "llItem");
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mListener != null && position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(position, "tvDelete");
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageInfo info = mList.get(position);
        // A recycled row may still be swiped open.
        holder.itemView.scrollTo(0, 0);

        // An empty or null nickname falls back to user_id.
        holder.tvNickname.setText(TextUtils.isEmpty(info.getUser_nickname()) ? info.getUser_id() : info.getUser_nickname());
        // A row without content shows an empty line.
        holder.tvContent.setText(info.getMessage_content() == null ? "" : info.getMessage_content().getContent());
        holder.tvTime.setText(formatTime(info.getSend_time()));
        // Zero or a negative count hides the badge; above 99 the count is capped, so 150 shows
        // "99+" and 7 shows "7".
        if (info.getNo_read_num() > 0) {
            holder.tvUnread.setVisibility(View.VISIBLE);
            holder.tvUnread.setText(info.getNo_read_num() > 99 ? "99+" : String.valueOf(info.getNo_read_num()));
        } else {
            holder.tvUnread.setVisibility(View.GONE);
        }
        // The default avatar shows while loading and when loading fails.
        Glide.with(mContext).load(info.getUser_avatar())
                .placeholder(R.mipmap.ic_personal_avatar)
                .error(R.mipmap.ic_personal_avatar)
                .into(holder.ivAvatar);
    }

    /**
     * send_time 是秒：今天的只显示时分，其它显示月日
     */
    private static String formatTime(long sendTime) {
        if (sendTime <= 0) return "";
        // Converts seconds to the milliseconds Date expects: 90 becomes 90000.
        Date date = new Date(sendTime * 1000);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // yyyyMMdd includes the year, so the same month and day of another year is not taken as
        // today; both dates use the default time zone.
        if (day.format(date).equals(day.format(new Date()))) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * Looks each child view up once, so binding a recycled row makes no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View llItem;
        ImageView ivAvatar;
        TextView tvNickname;
        TextView tvContent;
        TextView tvTime;
        TextView tvUnread;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.llItem);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvNickname = itemView.findViewById(R.id.tvNickname);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvUnread = itemView.findViewById(R.id.tvUnread);
            tvDelete = itemView.findViewById(R.id.tvDelete);
        }
    }
}
