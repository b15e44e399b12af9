/*
 * Shows one system message: onCreate reads a message id from the "value" extra and asks the
 * presenter for its details, and systemMessageSucceed writes the title, creation time and body
 * into three text views. When the extra is missing nothing is requested and the views keep their
 * layout contents.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.LogisticsInfo;
import com.garmefen.seven.kid.mall.entity.SystemMessageInfo;
import com.garmefen.seven.kid.mall.presenter.MessageDetailsPresenter;
import com.garmefen.seven.kid.mall.view.IMessageDetailView;

public class SystemMessageActivity extends BaseActivity<IMessageDetailView, MessageDetailsPresenter> implements IMessageDetailView{

  @BindView(R.id.tv_title_asm)
  TextView tvTitleAsm;
  @BindView(R.id.tv_time_asm)
  TextView tvTimeAsm;
  @BindView(R.id.tv_body_asm)
  TextView tvBodyAsm;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Status bar styling is applied before super.onCreate and before the content view is set.
    initWhiteStatusBar();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_system_message);
    ButterKnife.bind(this);
    initTitle("消息详情");
    initBackClick(R.id.NO_RES, new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        finish();
      }
    });
    Bundle extras = getIntent().getExtras();
    if(extras != null && extras.containsKey("value")) {
      String messageId = extras.getString("value");
      // The details arrive later through systemMessageSucceed, which needs the views bound just
      // above.
      presenter.getSystemMessageDetails(messageId);
    }
  }

  @Override
  protected MessageDetailsPresenter initPresenter() {
    return new MessageDetailsPresenter();
  }

  @Override
  public void systemMessageSucceed(SystemMessageInfo bean) {
    tvTitleAsm.setText(bean.getMessage_title());
    tvTimeAsm.setText(bean.getCreatetime());
    tvBodyAsm.setText(bean.getMessage_value());
  }

  @Override
  public void logisticsMessageSucceed(LogisticsInfo result) {

  }
}
