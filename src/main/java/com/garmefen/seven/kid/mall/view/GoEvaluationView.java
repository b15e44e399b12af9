package com.garmefen.seven.kid.mall.view;

/**
 * Screen contract for writing an evaluation: an uploaded picture comes back through
 * setAfterCropAvatarBitmap and a submitted evaluation through successEvaluation.
 */
public interface GoEvaluationView extends IBaseInterfacesView {

    void successEvaluation(int position);

    void setAfterCropAvatarBitmap(String url);
}
