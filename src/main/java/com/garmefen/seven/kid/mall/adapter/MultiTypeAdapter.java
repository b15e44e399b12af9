/*
 * A generic RecyclerView adapter for lists of Visitable items, used for the nested menu and news
 * lists among others. Each item reports its view type by calling type() on a shared TypeFactory,
 * and that type is a layout resource id. The same factory later builds the holder for that layout.
 * Holders bind themselves and get this adapter back, so they can call its click-wiring and
 * image-loading helpers. Those helpers send clicks to whichever listener the owner registered.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.entity.TypeFactoryForList;
import com.garmefen.seven.kid.mall.holder.BaseViewHolder;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerSweepViewClickListener;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerViewHolderClickListener;
import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;
import com.garmefen.seven.kid.mall.view.SweepView;
import com.garmefen.seven.kid.mall.view.imageloader.IImageLoader;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Can hold any Visitable subtype, and is replaced wholesale by setDataList.
     */
    private List<? extends Visitable> dataList;
    /**
     * The one factory shared by getItemViewType and onCreateViewHolder, so the id an item reports
     * always has a holder built for it.
     */
    private TypeFactory typeFactory;
    private Context context;
    private boolean isEditMode;
    private OnRecyclerClickListener mListener;
    private OnRecyclerViewHolderClickListener mViewHolderListener;
    private OnRecyclerSweepViewClickListener mViewHolderSweepViewListener;
    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    private RecyclerView mRecyclerView;

    /**
     * A null list becomes an empty one, so getItemCount and getItemViewType work even when there
     * is no data.
     */
    public MultiTypeAdapter(Context context, List<? extends Visitable> data) {
        if (data == null) {
            dataList = new ArrayList<Visitable>();
        } else {
            dataList = data;
        }
        this.context = context;
        typeFactory = new TypeFactoryForList();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is used directly as the layout id to inflate, so every value returned by
        // Visitable.type must be a valid layout resource.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return typeFactory.onCreateViewHolder(viewType, view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The holder gets this adapter so it can reach addItemListener, loadImageByGlide,
        // getContext and the edit-mode flag.
        holder.onBindViewHolder(dataList.get(position), position, this);
    }

    @Override
    public int getItemViewType(int position) {
        // Each item picks its own type by calling back into the factory, so adding a row kind
        // means changes to the item class and the factory, not to this adapter.
        return (dataList.get(position)).type(typeFactory);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Two overloads share this name, told apart by the listener type. This one stores the listener
     * that gets the view and position, and it is used by the position-only addItemListener.
     */
    public void setOnRecyclerClickListenter(OnRecyclerClickListener listener) {
        mListener = listener;
    }

    /**
     * The position is captured when the item is bound. After inserts or removals, a click reports
     * the old index until the item is bound again.
     */
    public void addItemListener(final View view, final int position, Object data) {
        if (data != null) {
            // The tag is left as it is when data is null, so listeners can read the bound object
            // back with getTag.
            view.setTag(data);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.mRecyclerItemViewOnClick(view, position);
                }

            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.mRecyclerItemViewOnLongClick(view, position);
                }
                // Returning true consumes the long press, so a normal click does not also fire
                // when the finger lifts.
                return true;
            }
        });
    }

    /**
     * Stores the listener that also gets the ViewHolder, used only by the four-argument
     * addItemListener.
     */
    public void setOnRecyclerClickListenter(OnRecyclerViewHolderClickListener listener) {
        mViewHolderListener = listener;
    }

    public void setOnRecyclerSweepViewClickListenter(OnRecyclerSweepViewClickListener listener) {
        mViewHolderSweepViewListener = listener;
    }

    /**
     * Calls the sweep listener directly, so setOnRecyclerSweepViewClickListenter must be called
     * before any holder reports a sweep change.
     */
    public void addItemSweepViewListener(final SweepView textView, boolean isSweep) {
        mViewHolderSweepViewListener.onSweepChanged(textView, isSweep);
    }

    public void addItemListener(final RecyclerView.ViewHolder viewHolder, final View view, final int position, Object data) {
        if (data != null) {
            view.setTag(data);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewHolderListener != null) {
                    mViewHolderListener.mRecyclerItemViewOnClick(view, viewHolder, position);
                }

            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mViewHolderListener != null) {
                    mViewHolderListener.mRecyclerItemViewOnLongClick(view, viewHolder, position);
                }
                return true;
            }
        });
    }


    public <K> void loadImageByGlide(K source, ImageView imageView) {

        // Only String and Integer sources are loaded. Any other source is ignored, and the
        // ImageView keeps whatever it showed before.
        if (source instanceof String || source instanceof Integer) {
            IImageLoader imageLoaderUtil = ImageLoaderUtil.getImageLoaderInstance();
            imageLoaderUtil.loadImgDefault(context, source, imageView);
        }
    }

    public Context getContext() {
        return context;
    }


    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Holders read this flag when they bind, so a change shows only on items that are bound again.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public List<? extends Visitable> getDataList() {
        return dataList;
    }

    /**
     * Swaps the list reference without notifying RecyclerView, so the caller must call a notify
     * method afterwards.
     */
    public void setDataList(List<? extends Visitable> dataList) {
        this.dataList = dataList;
    }
}
