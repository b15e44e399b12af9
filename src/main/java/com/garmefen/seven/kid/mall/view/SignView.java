/*
 * Draws the current month as a grid seven columns wide starting on Sunday: one row of weekday
 * titles followed by week rows of day numbers. The month length, the weekday of the 1st and
 * today's date are taken from the device calendar once, when the view is built, and onDraw places
 * every cell from them and the view's size minus padding. Each day's look comes from the adapter's
 * getType, called with a zero-based day index; with no adapter every day is drawn as not yet
 * reached. setAdapter and notifyDataSetChanged only invalidate, so the adapter is read again on
 * every draw.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.CalendarAdapter;

import java.util.Calendar;

/**
 * 签到日历：显示本月的日历（第一行为星期），每一天按 CalendarAdapter 给出的 DayType 绘制：
 * 已签到为实心圆，今天待签到为空心圆，漏签为灰色并标 "未签"，未到的日子为浅灰色
 */
public class SignView extends View {

    private static final String[] WEEK_TITLES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLUMN_COUNT = 7;

    /**
     * Queried on each draw; may be null, in which case every day uses the not-reached style.
     */
    private CalendarAdapter adapter;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int mColorAccent;
    private final int mColorText = Color.parseColor("#333333");
    private final int mColorGray = Color.parseColor("#999999");
    private final int mColorLightGray = Color.parseColor("#CCCCCC");

    /**
     * 本月天数、1号是星期几（0 为星期日）、今天是几号
     */
    private int dayOfMonthToday;
    private int maxDayOfMonth;
    private int firstDayOfWeek;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mColorAccent = getResources().getColor(R.color.colorAccent);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        initMonth();
    }

    private void initMonth() {
        Calendar calendar = Calendar.getInstance();
        dayOfMonthToday = calendar.get(Calendar.DAY_OF_MONTH);
        maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting it gives 0 for Sunday up to 6 for
        // Saturday, which is the column of the 1st.
        firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    /**
     * 设置每一天的状态来源，并重绘
     */
    public void setAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    /**
     * 今天是本月的几号（从1开始）
     */
    public int getDayOfMonthToday() {
        return dayOfMonthToday;
    }

    /**
     * 数据变化后重绘
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // One title row plus as many week rows as the month needs (5 or 6, 4 for a February
        // starting on Sunday).
        int weekRows = (firstDayOfWeek + maxDayOfMonth + COLUMN_COUNT - 1) / COLUMN_COUNT;
        float cellWidth = width / (float) COLUMN_COUNT;
        // The height is split into weekRows + 1 rows: a 31-day month starting on Saturday gives (6
        // + 31 + 6) / 7 = 6 week rows, a 30-day month starting on Wednesday gives (3 + 30 + 6) / 7
        // = 5.
        float cellHeight = height / (float) (weekRows + 1);
        // Taking 0.38 of the smaller cell side keeps each circle's diameter at 76 percent of a
        // cell, so neighbouring circles never touch.
        float radius = Math.min(cellWidth, cellHeight) * 0.38f;

        // 星期
        mTextPaint.setTextSize(radius * 0.7f);
        mTextPaint.setColor(mColorGray);
        for (int i = 0; i < COLUMN_COUNT; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            float cy = getPaddingTop() + cellHeight * 0.5f;
            drawCenterText(canvas, WEEK_TITLES[i], cx, cy);
        }

        // 日期
        for (int i = 0; i < maxDayOfMonth; i++) {
            // With the 1st on Wednesday (3), the 10th (i = 9) lands in cell 12: row 12 / 7 + 1 =
            // 2, counting the title row, and column 5, Friday.
            int cell = firstDayOfWeek + i;
            int row = cell / COLUMN_COUNT + 1;
            int column = cell % COLUMN_COUNT;
            float cx = getPaddingLeft() + cellWidth * (column + 0.5f);
            float cy = getPaddingTop() + cellHeight * (row + 0.5f);
            // The adapter gets the zero-based index, so index 0 is the 1st of the month.
            DayType type = adapter == null ? DayType.UNREACHABLE : adapter.getType(i);
            drawDay(canvas, String.valueOf(i + 1), type, cx, cy, radius);
        }
    }

    private void drawDay(Canvas canvas, String day, DayType type, float cx, float cy, float radius) {
        // Reset for every day because the UNSIGNED branch shrinks the shared paint for its small
        // label.
        mTextPaint.setTextSize(radius * 0.75f);
        switch (type) {
            case SIGNED:
                mCirclePaint.setStyle(Paint.Style.FILL);
                mCirclePaint.setColor(mColorAccent);
                canvas.drawCircle(cx, cy, radius, mCirclePaint);
                mTextPaint.setColor(Color.WHITE);
                drawCenterText(canvas, day, cx, cy);
                break;
            case WAITING:
                mCirclePaint.setStyle(Paint.Style.STROKE);
                // Only the outlined circle uses the stroke width; the FILL style of the signed
                // circle ignores it.
                mCirclePaint.setStrokeWidth(radius * 0.08f);
                mCirclePaint.setColor(mColorAccent);
                canvas.drawCircle(cx, cy, radius, mCirclePaint);
                mTextPaint.setColor(mColorAccent);
                drawCenterText(canvas, day, cx, cy);
                break;
            case UNSIGNED:
                mTextPaint.setColor(mColorText);
                // Without a circle, the day number sits a quarter radius above centre and the
                // small label half a radius below, sharing the cell.
                drawCenterText(canvas, day, cx, cy - radius * 0.25f);
                mTextPaint.setTextSize(radius * 0.45f);
                mTextPaint.setColor(mColorGray);
                drawCenterText(canvas, "未签", cx, cy + radius * 0.5f);
                break;
            case UNREACHABLE:
            default:
                mTextPaint.setColor(mColorLightGray);
                drawCenterText(canvas, day, cx, cy);
                break;
        }
    }

    /**
     * 以 (cx, cy) 为中心画文字
     */
    private void drawCenterText(Canvas canvas, String text, float cx, float cy) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The baseline is shifted by half the sum of ascent, which is negative, and descent: with
        // ascent -30 and descent 8 the text is drawn at cy + 11, centring its glyph box on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }

    /**
     * 每一天的状态
     */
    public enum DayType {
        /**
         * 已签到
         */
        SIGNED(0),
        /**
         * 漏签
         */
        UNSIGNED(1),
        /**
         * 今天，待签到
         */
        WAITING(2),
        /**
         * 还没到的日子
         */
        UNREACHABLE(3);

        /**
         * Stored explicitly, so valueOf(int) matches on this code rather than on declaration
         * order.
         */
        private final int value;

        DayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * 由 getValue() 的值得到 DayType；不认识的值按 UNREACHABLE
         */
        public static DayType valueOf(int value) {
            // A linear search over the four constants; a code such as 7 or -1 matches none and
            // gives UNREACHABLE.
            for (DayType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNREACHABLE;
        }
    }
}
