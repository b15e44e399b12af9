/*
 * Binds one goods entry of an order evaluation form and writes the user's input back into the
 * EvaluationEntity. Typed text goes to setMessage through a TextWatcher, and a rating set by the
 * user goes to setStar as a rounded whole number. The add-images icon and the anonymous checkbox
 * frame are registered with the adapter's item listener, so this holder only reads the checkbox
 * state from the entity. Each bind replaces the text watcher and the rating listener, which keeps
 * a recycled holder from writing into the entity it showed before.
 */
package com.garmefen.seven.kid.mall.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.GridViewAddImgesAdpter;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.EvaluationEntity;

public class EvaluationViewHolder extends BaseViewHolder<EvaluationEntity> {
    @BindView(R.id.iv_orderimgs)
    ImageView iv_orderimgs;
    @BindView(R.id.et_ie)
    EditText editText;
    @BindView(R.id.rb_score)
    RatingBar rb_score;
    @BindView(R.id.cb_paper_invoice)
    CheckBox cb_paper_invoice;
    @BindView(R.id.gw)
    GridView gw;
    @BindView(R.id.iv_addimgs)
    ImageView iv_addimgs;
    @BindView(R.id.tv_ratingbarstatus)
    TextView tv_ratingbarstatus;
    @BindView(R.id.fl_paper_invoice)
    FrameLayout fl_paper_invoice;

    private TextWatcher textWatcher;

    public EvaluationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void onBindViewHolder(final EvaluationEntity data, int position, final MultiTypeAdapter multiTypeAdapter) {

        // Values other than "1" and "0" leave the checkbox as the previous bind set it.
        if (data.getIsanonymous().equals("1")) {
            cb_paper_invoice.setChecked(true);
        } else if (data.getIsanonymous().equals("0")) {
            cb_paper_invoice.setChecked(false);
        }


        multiTypeAdapter.addItemListener(iv_addimgs, position, data);
        multiTypeAdapter.addItemListener(fl_paper_invoice, position, data);



        // The old watcher is removed before setText so it cannot copy this row's message into the
        // previous entity. The new watcher is added only after setText so that setText does not
        // trigger it.
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        editText.setText(data.getMessage());
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The message is stored trimmed, so typing "  good " saves "good" in the entity
                // while the field still shows the spaces.
                data.setMessage(editText.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        editText.addTextChangedListener(textWatcher);

        GridViewAddImgesAdpter adpter = new GridViewAddImgesAdpter(data.getImgList(), multiTypeAdapter.getContext());
        gw.setAdapter(adpter);


        rb_score.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only changes made by the user update the label and the star. A rating above 4
                // gets the top label; above 3 up to 4 the next; above 2 up to 3 the middle; above
                // 1 up to 2 the next; above 0 up to 1 the lowest. A rating of 0 matches no branch
                // and keeps the old label.
                if (fromUser) {
                    rb_score.setRating(rating);
                    if (rating > 4) {
                        tv_ratingbarstatus.setText("非常好");
                    } else if (rating > 3 && rating < 4) {
                        tv_ratingbarstatus.setText("好");
                    } else if (rating == 4) {
                        tv_ratingbarstatus.setText("好");
                    } else if (rating > 2 && rating < 3) {
                        tv_ratingbarstatus.setText("一般");
                    } else if (rating == 3) {
                        tv_ratingbarstatus.setText("一般");
                    } else if (rating > 1 && rating < 2) {
                        tv_ratingbarstatus.setText("差");
                    } else if (rating == 2) {
                        tv_ratingbarstatus.setText("差");
                    } else if (rating > 0 && rating < 1) {
                        tv_ratingbarstatus.setText("非常差");
                    } else if (rating == 1) {
                        tv_ratingbarstatus.setText("非常差");
                    }

                    // Math.round rounds halves up, so a rating of 3.5 stores "4" and 2.5 stores
                    // "3".
                    data.setStar(String.valueOf(Math.round(rb_score.getRating())));
                }

            }
        });


        multiTypeAdapter.loadImageByGlide(data.getGoodsImg(),iv_orderimgs);
    }
}
