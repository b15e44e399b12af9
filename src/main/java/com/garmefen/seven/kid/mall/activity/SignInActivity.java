/*
 * Shows the current month's sign-in calendar and lets the user sign in for today. onCreate asks
 * the presenter for the month's log, and getSignInLogSucceed passes it to init. init marks each
 * day of the month as signed, waiting, unsigned or unreachable, fills the header, sets the button
 * state and reveals the calendar with an animation. signInSucceed updates the count, the button
 * and today's cell in place, reusing signTimes and signEntities from init.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.SignAdapter;
import com.garmefen.seven.kid.mall.entity.SignEntity;
import com.garmefen.seven.kid.mall.entity.SignInInfo;
import com.garmefen.seven.kid.mall.entity.SignInTimeInfo;
import com.garmefen.seven.kid.mall.presenter.SignInPresenter;
import com.garmefen.seven.kid.mall.utils.DateConvertor;
import com.garmefen.seven.kid.mall.utils.ResolutionUtil;
import com.garmefen.seven.kid.mall.view.ISignInView;
import com.garmefen.seven.kid.mall.view.SignView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignInActivity extends BaseActivity<ISignInView, SignInPresenter> implements ISignInView {

    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;


    @BindView(R.id.tv_sign_day)
    TextView tvSignDay;


    @BindView(R.id.sv)
    SignView sv;

    @BindView(R.id.tv_sign)
    TextView tvSign;


    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * signTimes holds the addtime strings from the log; signEntities holds one cell per day, with
     * index 0 for day 1.
     */
    private List<String> signTimes;
    private List<SignEntity> signEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        presenter.getSignInList(DateConvertor.getDateStringYyyyMM());
    }

    private void init(List<SignInTimeInfo> timeInfos) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResolutionUtil.getInstance().formatVertical(900));
        sv.setLayoutParams(layoutParams);

        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // The number of days in the current month sets how many cells the calendar gets.
        int maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dayOfMonthToday = calendar.get(Calendar.DAY_OF_MONTH);

        signEntities = new ArrayList<>();
        signTimes = new ArrayList<>();
        //获取本月的签到数据
        for (int i = 0; i < timeInfos.size(); i++) {
            signTimes.add(timeInfos.get(i).getAddtime());
        }
        for (int i = 0; i < maxDayOfMonth; i++) {
            SignEntity signEntity = new SignEntity();
            // Today's cell is signed or waiting. Earlier days are signed or unsigned by string
            // match. Later days are unreachable. Because the loop index is zero-based, i <
            // dayOfMonthToday covers days 1 to today minus 1.
            if (dayOfMonthToday == i + 1) {
                if (isTodaySignIn(timeInfos)) {
                    signEntity.setDayType(SignView.DayType.SIGNED.getValue());
                } else {
                    signEntity.setDayType(SignView.DayType.WAITING.getValue());
                }
            } else if (i < dayOfMonthToday) {
                // The key is built from zero-based Calendar values, and getDay adds one to each.
                // Month index 2 with loop index 4 gives a key ending in -03-05.
                if (isEndSignIn(year + "-" + getDay(month) + "-" + getDay(i))) {
                    signEntity.setDayType(SignView.DayType.SIGNED.getValue());
                } else {
                    signEntity.setDayType(SignView.DayType.UNSIGNED.getValue());
                }
            } else {
                signEntity.setDayType(SignView.DayType.UNREACHABLE.getValue());
            }
            signEntities.add(signEntity);
        }
        // Calendar.MONTH counts from zero, so one is added for display.
        tvTimeTitle.setText(year + "年" + (month + 1) + "月");
        // The count is the number of log entries returned, not a count of matched days.
        tvSignDay.setText("本月已签到" + timeInfos.size() + "天");
        SignAdapter adapter = new SignAdapter(signEntities);
        sv.setAdapter(adapter);

        if (isTodaySignIn(timeInfos)) {
            tvSign.setText("今天已签到");
            tvSign.setEnabled(false);
        } else {
            tvSign.setText("立即签到");
            tvSign.setEnabled(true);
        }
        // Each calendar child fades in over 250 ms while sliding in from one width to its right
        // over 150 ms. Children start a quarter of an animation apart.
        AnimationSet set = new AnimationSet(true);
        Animation animation;
        animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(250);
        set.addAnimation(animation);

        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0
        );
        animation.setDuration(150);
        set.addAnimation(animation);
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.25f);
        scrollView.setLayoutAnimation(controller);
        // The scroll view is made visible only here, after the month's data has been loaded and
        // applied.
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Linear scan with exact string equality, so a log time in any other format never matches.
     */
    private boolean isEndSignIn(String time) {

        for (int i = 0; i < signTimes.size(); i++) {
            if (signTimes.get(i).equals(time)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts a zero-based index to a two-digit, one-based string: 0 gives "01", 8 gives "09", 9
     * gives "10".
     */
    private String getDay(int i) {
        i = i + 1;
        if (String.valueOf(i).length() == 1) {
            return "0" + i;
        } else {
            return "" + i;
        }
    }

    /**
     * Today's string from DateConvertor is compared with each addtime directly, not through the
     * key built in init.
     */
    private boolean isTodaySignIn(List<SignInTimeInfo> timeInfos) {
        for (int i = 0; i < timeInfos.size(); i++) {
            if (DateConvertor.getDateString().equals(timeInfos.get(i).getAddtime())) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected SignInPresenter initPresenter() {
        return new SignInPresenter();
    }

    @Override
    public void getSignInLogSucceed(List<SignInTimeInfo> info) {
        init(info);
    }

    @Override
    public void signInSucceed(SignInInfo signInInfo) {
        showToast("签到成功");
        // The new count is the loaded log size plus one for the sign-in just made.
        tvSignDay.setText("本月已签到" + (signTimes.size() + 1) + "天");
        tvSign.setText("今天已签到");
        tvSign.setEnabled(false);
        // The view's day of month is one-based, so subtracting one gives today's cell index in
        // signEntities.
        signEntities.get(sv.getDayOfMonthToday() - 1).setDayType(SignView.DayType.SIGNED.getValue());
        sv.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_cancel, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.tv_sign:
                // A sign-in request is sent only once init has built at least one day cell.
                if (!signEntities.isEmpty()) {
                    presenter.signIn();
                }
                break;
        }
    }
}
