/*
 * Shows one search suggestion title with the first occurrence of the keyword in red, and hands the
 * row to the adapter for its item listener.
 */
package com.garmefen.seven.kid.mall.holder;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.SearchRecommenInfo;

public class SearchRecommendItemViewHolder extends BaseViewHolder<SearchRecommenInfo.SearchRecommen> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;

    public SearchRecommendItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(SearchRecommenInfo.SearchRecommen data, int position, final MultiTypeAdapter adapter) {
        // A null title, or one lacking the keyword, is set as plain text. An empty keyword counts
        // as contained: indexof is 0 and length 0, so the whole title lands uncoloured in the
        // trailing part.
        if(data.getTitle()!=null && data.getTitle().contains(data.getKeyword())){
            // highlight the matched keyword in red
            int indexof = data.getTitle().indexOf(data.getKeyword());
            int length = data.getKeyword().length();
            // Each part is HTML-escaped before joining, so characters like < in the title stay
            // text instead of markup. For title "red apple" and keyword "apple": indexof is 4 and
            // length 5, giving "red ", a red "apple" and an empty tail.
            String str = TextUtils.htmlEncode(data.getTitle().substring(0, indexof));
            String str1 = "<font color=#ff0000>" + TextUtils.htmlEncode(data.getTitle().substring(indexof, indexof + length)) + "</font>";
            String str2 = TextUtils.htmlEncode(data.getTitle().substring( indexof + length, data.getTitle().length()));
            Spanned spannedText = Html.fromHtml(str+str1+str2);
            tvTitle.setText(spannedText);
        }else{
            tvTitle.setText(data.getTitle());
        }


        // Registers the row's main layout with the adapter for this position and data, on every
        // bind.
        adapter.addItemListener(mLlMain, position, data);
    }
}
